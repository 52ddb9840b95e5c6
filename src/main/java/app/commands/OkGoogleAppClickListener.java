/*
 * Starts a view intent for one fixed app listing in the store when its view is clicked, using the
 * activity it was built with; AboutActivityTest checks the exact address.
 */
package app.commands;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.aldelia.alexavoicecommands.AboutActivity;

public final class OkGoogleAppClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public OkGoogleAppClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The same page that the menu's action_try_google_assistant opens.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.assistantcommands")));
    }
}
