/*
 * Lets the user pick the commands language from a single-choice dialog. The shown names and the
 * saved codes come from two resource arrays read by the same index, and a pick saves at once and
 * closes the dialog.
 */
package app.commands;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.aldelia.alexavoicecommands.R;
import com.aldelia.alexavoicecommands.SettingsActivity;

import java.util.Arrays;

public final class LanguageChangeListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public LanguageChangeListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        final String[] codes = fragment.getResources().getStringArray(R.array.language_codes);
        // If nothing is stored yet, "en" counts as the current choice.
        String stored = fragment.settingsStore.preferences.getString("commandsLanguage", "en");
        // indexOf gives -1 when the stored code is not in language_codes, and then no item starts
        // checked; a code at index 2 checks the third name.
        new AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.change_language)
                .setSingleChoiceItems(R.array.language_names, Arrays.asList(codes).indexOf(stored),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Indexing codes by which requires language_names and
                                // language_codes to keep the same order and length.
                                fragment.settingsStore.saveLanguage(codes[which]);
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(R.string.cancel, DismissDialogClickListener.INSTANCE)
                .show();
        return true;
    }
}
