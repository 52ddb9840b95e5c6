/*
 * Sends a view intent for a fixed store address when its view is clicked, and lets the system
 * choose the app that opens it.
 */
package app.commands;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.aldelia.alexavoicecommands.AboutActivity;

public final class MoreAppsClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public MoreAppsClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The publisher's page of the store.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=example")));
    }
}
