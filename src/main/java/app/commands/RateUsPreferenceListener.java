/*
 * Opens the app's own store listing when its preference is clicked. CommandUtils builds the
 * address from the fragment's context, and the fragment starts a view intent with it.
 */
package app.commands;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.aldelia.alexavoicecommands.SettingsActivity;

public final class RateUsPreferenceListener	implements Preference.OnPreferenceClickListener {
    public final	SettingsActivity.SettingsFragment fragment;
    public RateUsPreferenceListener(	SettingsActivity.SettingsFragment	fragment)	{this	.fragment	=	fragment;}

    @Override
    public final boolean onPreferenceClick(Preference preference)	{
        // Fill the url with the package name
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CommandUtils.buildPlayStoreLink(fragment.context))));
        // Returning true marks the click as handled.
        return true;	}

}
