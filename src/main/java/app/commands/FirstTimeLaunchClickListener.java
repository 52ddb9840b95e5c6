/*
 * Finishes first-run setup. It marks IsFirstTimeLaunch false in the settings file and commits
 * before leaving, opens MainActivity from the fragment's context, then finishes the hosting
 * activity so it drops off the back stack.
 */
package app.commands;

import android.content.Intent;
import android.view.View;

import com.aldelia.alexavoicecommands.MainActivity;

public final class FirstTimeLaunchClickListener implements View.OnClickListener{
    public final	CommandLanguageFragment owner;
    public final	LanguagePreferences prefs;

    public FirstTimeLaunchClickListener(CommandLanguageFragment owner, LanguagePreferences prefs) {
        this.owner = owner;
        this.prefs = prefs;
    }
    @Override
    public final void onClick(View v) {
        prefs.editor.putBoolean("IsFirstTimeLaunch", false);
        prefs.editor.commit();
        owner.startActivity(new Intent(owner.context, MainActivity.class));
        owner.requireActivity().finish();
    }
}
