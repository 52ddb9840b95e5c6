/*
 * Shares an invitation text that ends with the app's store link. The text is trimmed, sent as
 * text/plain with ACTION_SEND, and wrapped in a chooser so the user picks the target app each
 * time.
 */
package app.commands;

import android.content.Intent;
import android.view.View;

import com.aldelia.alexavoicecommands.AboutActivity;

public final class ShareAppClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public ShareAppClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The link comes last and is built from the application context's package name.
        String body = "Want to perform some actions with Amazon Echo devices and Talk with Alexa?\n"
                + "Here are the List of Alexa Commands that will help you to perform actions"
                +" with your smartphone,Echo Devices and etc;\n\nPlease find the Link below: \n\n"
                + CommandUtils.buildPlayStoreLink(activity.getApplicationContext());
        Intent mail = new Intent(Intent.ACTION_SEND);
        mail.putExtra(Intent.EXTRA_TEXT, body.trim());
        mail.setType("text/plain");
        activity.startActivity(Intent.createChooser(mail, "Share the \u2764 "));
    }
}
