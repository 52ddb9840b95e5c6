/*
 * When its preference is clicked, opens a chooser of mail apps with a new message that already has
 * a recipient and a subject.
 */
package app.commands;

import android.content.Intent;

import androidx.preference.Preference;

import com.aldelia.alexavoicecommands.SettingsActivity;

public final class ContactPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public ContactPreferenceListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The same mail chooser as AboutActivity.mailToDeveloper.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Regarding Ok Google Voice Commands");
        // The message/rfc822 type limits the chooser to apps that take mail rather than every
        // share target.
        emailIntent.setType("message/rfc822");
        fragment.startActivity(Intent.createChooser(emailIntent, "Choose Mail App"));
        // True marks the click as handled.
        return true;
    }
}
