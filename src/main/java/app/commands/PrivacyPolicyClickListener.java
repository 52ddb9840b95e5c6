/*
 * Opens a fixed privacy-policy web page from the About screen with an ACTION_VIEW intent, letting
 * the system choose the app that shows it.
 */
package app.commands;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.aldelia.alexavoicecommands.AboutActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public PrivacyPolicyClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://policy.example/privacy-policy.html")));
    }
}
