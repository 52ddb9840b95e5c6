/*
 * When its preference is clicked, shows a dialog titled with the app name, with that preference's
 * current summary as the message and one OK button.
 */
package app.commands;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.aldelia.alexavoicecommands.R;
import com.aldelia.alexavoicecommands.SettingsActivity;

public final class AppVersionPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public AppVersionPreferenceListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The summary that onCreatePreferences set: "version name".
        new AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.app_name)
                .setMessage(preference.getSummary())
                .setPositiveButton(R.string.ok, DismissDialogClickListener2.INSTANCE)
                .show();
        // Returning true tells the preference framework that the click was handled, so no further
        // action, such as launching the preference's intent, follows.
        return true;
    }
}
