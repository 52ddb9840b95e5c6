/*
 * When its preference is clicked, explains how to use the app in a dialog with a fixed title and
 * text from resources and one OK button. Nothing is stored, so every click shows the same dialog.
 */
package app.commands;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.aldelia.alexavoicecommands.R;
import com.aldelia.alexavoicecommands.SettingsActivity;

public final class UseAppPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public UseAppPreferenceListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        new AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.use_app)
                .setMessage(R.string.use_app_text)
                .setPositiveButton(R.string.ok, DismissDialogClickListener.INSTANCE)
                .show();
        // True marks the click as handled.
        return true;
    }
}
