/*
 * Opens the same fixed privacy-policy page from a settings preference with an ACTION_VIEW intent.
 * Returning true reports the click as handled, so the preference does no default handling of its
 * own.
 */
package app.commands;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.aldelia.alexavoicecommands.SettingsActivity;

public final class PrivacyPolicyPreferenceListener implements Preference.OnPreferenceClickListener {
    public final	SettingsActivity.SettingsFragment fragment;

    public PrivacyPolicyPreferenceListener(	SettingsActivity.SettingsFragment	fragment) {this	.fragment	=	fragment;}
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html")));
        return true;
    }
}
