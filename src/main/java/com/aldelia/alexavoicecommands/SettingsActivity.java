/*
 * Hosts a preference screen: the activity swaps a SettingsFragment into its container. The
 * fragment builds the screen from XML, points it at the "settings" shared preferences file and
 * fills two summaries. The language summary turns the stored code into a display name through an
 * inline JSON table, and the version summary joins a label with the app's version name. Other
 * preferences get click listeners from app.commands, each built with the fragment, while the about
 * item opens AboutActivity directly.
 */
package com.aldelia.alexavoicecommands;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.commands.LanguagePreferences;
import app.commands.PrivacyPolicyPreferenceListener;
import app.commands.RateUsPreferenceListener;
import app.commands.ContactPreferenceListener;
import app.commands.UseAppPreferenceListener;
import app.commands.LanguageChangeListener;
import app.commands.AppVersionPreferenceListener;
import app.commands.CommandUtils;

public class SettingsActivity extends AppCompatActivity
{
    @Override public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // replace removes any fragment already in the container, so each creation leaves a single
        // settings fragment showing.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings, new SettingsFragment(getApplicationContext()))
                .commit();
    }

    /**
     * Public and static, as the system requires in order to recreate the fragment without an outer
     * activity instance.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat
    {
        public static final int DEFAULT_VALUE = 0;

        /**
         * Set by the one-argument constructor or in onCreatePreferences, and not read elsewhere in
         * this class.
         */
        public LanguagePreferences settingsStore;

        public Context context;

        /**
         * The given context is used for the shared preferences and version lookups. When the
         * system recreates the fragment through the no-argument constructor, onCreatePreferences
         * sets both from the attached context.
         */
        public SettingsFragment(Context context)
        {
            this.context = context;
            settingsStore = new LanguagePreferences(context);
        }

        public SettingsFragment()
        {
            // getContext returns null before the fragment is attached, which is what lets
            // onCreatePreferences detect this path.
            context = getContext();
        }

        @Override public void onCreatePreferences(final Bundle savedInstanceState,
                                                  final String rootKey)
        {
            if (context == null)
            {
                // The application context is taken here, matching what SettingsActivity passes to
                // the other constructor. settingsStore is rebuilt from it so the two fields are
                // set together.
                context = requireContext().getApplicationContext();
                settingsStore = new LanguagePreferences(context);
            }
            // The list preference stores its value in the "settings" file that the app reads.
            getPreferenceManager().setSharedPreferencesName("settings");
            // Load the Preferences from the XML file.
            setPreferencesFromResource(R.xml.settings_screen, rootKey);
            // findPreference returns null when settings_screen lacks the key, so this key and the
            // seven looked up below must all exist there, or attaching their listeners fails.
            ListPreference languageList = findPreference("commandsLanguage");
            // The summary starts as the description text plus a space, and the language name is
            // appended once it is known.
            StringBuilder summary = new StringBuilder()
                    .append(getString(R.string.commands_setting_desc))
                    .append(" ");
            // Reads the same file the list preference saves into, and falls back to "en" when
            // nothing is stored yet.
            SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            String languageCode = sharedPreferences.getString("commandsLanguage", "en");
            // Display name of the stored language code; stays null if the code is unknown.
            String languageName = null;
            try
            {
                // getString throws JSONException for a code the table lacks; the catch logs it and
                // leaves languageName null. For a stored "de" the lookup gives "German", so the
                // summary becomes the description, a space, then "German".
                languageName = new JSONObject("{\n   \"af\":\"Afrikaans\",\n   \"sq\":\"Albanian\",\n   \"am\":\"Amharic\",\n   \"ar\":\"Arabic\",\n   \"hy\":\"Armenian\",\n   \"az\":\"Azerbaijani\",\n   \"eu\":\"Basque\",\n   \"be\":\"Belarusian\",\n   \"bn\":\"Bengali\",\n   \"bs\":\"Bosnian\",\n   \"bg\":\"Bulgarian\",\n   \"ca\":\"Catalan\",\n   \"ceb\":\"Cebuano\",\n   \"ny\":\"Chichewa\",\n   \"zh\":\"Chinese (Simplified)\",\n   \"zh-tw\":\"Chinese (Traditional)\",\n   \"co\":\"Corsican\",\n   \"hr\":\"Croatian\",\n   \"cs\":\"Czech\",\n   \"da\":\"Danish\",\n   \"nl\":\"Dutch\",\n   \"en\":\"English\",\n   \"eo\":\"Esperanto\",\n   \"et\":\"Estonian\",\n   \"tl\":\"Filipino\",\n   \"fi\":\"Finnish\",\n   \"fr\":\"French (Fran\u00e7ais)\",\n   \"fy\":\"Frisian\",\n   \"gl\":\"Galician\",\n   \"ka\":\"Georgian\",\n   \"de\":\"German\",\n   \"el\":\"Greek\",\n   \"gu\":\"Gujarati\",\n   \"ht\":\"Haitian Creole\",\n   \"ha\":\"Hausa\",\n   \"haw\":\"Hawaiian\",\n   \"he\":\"Hebrew\",\n   \"hi\":\"Hindi (\u0939\u093f\u0928\u094d\u0926\u0940)\",\n   \"hmn\":\"Hmong\",\n   \"hu\":\"Hungarian\",\n   \"is\":\"Icelandic\",\n   \"ig\":\"Igbo\",\n   \"id\":\"Indonesian\",\n   \"ga\":\"Irish\",\n   \"it\":\"Italian\",\n   \"ja\":\"Japanese\",\n   \"jw\":\"Javanese\",\n   \"kn\":\"Kannada\",\n   \"kk\":\"Kazakh\",\n   \"km\":\"Khmer\",\n   \"ko\":\"Korean\",\n   \"ku\":\"Kurdish (Kurmanji)\",\n   \"ky\":\"Kyrgyz\",\n   \"lo\":\"Lao\",\n   \"la\":\"Latin\",\n   \"lv\":\"Latvian\",\n   \"lt\":\"Lithuanian\",\n   \"lb\":\"Luxembourgish\",\n   \"mk\":\"Macedonian\",\n   \"mg\":\"Malagasy\",\n   \"ms\":\"Malay\",\n   \"ml\":\"Malayalam\",\n   \"mt\":\"Maltese\",\n   \"mi\":\"Maori\",\n   \"mr\":\"Marathi\",\n   \"mn\":\"Mongolian\",\n   \"my\":\"Myanmar (Burmese)\",\n   \"ne\":\"Nepali\",\n   \"no\":\"Norwegian\",\n   \"or\":\"Odia\",\n   \"ps\":\"Pashto\",\n   \"fa\":\"Persian\",\n   \"pl\":\"Polish\",\n   \"pt\":\"Portuguese\",\n   \"pa\":\"Punjabi\",\n   \"ro\":\"Romanian\",\n   \"ru\":\"Russian\",\n   \"sm\":\"Samoan\",\n   \"gd\":\"Scots Gaelic\",\n   \"sr\":\"Serbian\",\n   \"st\":\"Sesotho\",\n   \"sn\":\"Shona\",\n   \"sd\":\"Sindhi\",\n   \"si\":\"Sinhala\",\n   \"sk\":\"Slovak\",\n   \"sl\":\"Slovenian\",\n   \"so\":\"Somali\",\n   \"es\":\"Spanish ((Espa\u00f1ol))\",\n   \"su\":\"Sundanese\",\n   \"sw\":\"Swahili\",\n   \"sv\":\"Swedish\",\n   \"tg\":\"Tajik\",\n   \"ta\":\"Tamil\",\n   \"te\":\"Telugu\",\n   \"th\":\"Thai\",\n   \"tr\":\"Turkish\",\n   \"uk\":\"Ukrainian\",\n   \"ur\":\"Urdu\",\n   \"ug\":\"Uyghur\",\n   \"uz\":\"Uzbek\",\n   \"vi\":\"Vietnamese\",\n   \"cy\":\"Welsh\",\n   \"xh\":\"Xhosa\",\n   \"yi\":\"Yiddish\",\n   \"yo\":\"Yoruba\",\n   \"zu\":\"Zulu\"\n}")
                        .getString(languageCode);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            // The summary is set only while the screen is built; the change listener below does
            // not update it.
            languageList.setSummary(summary.append(languageName).toString());
            languageList
                    .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
                    {
                        @Override
                        public boolean onPreferenceChange(Preference preference,
                                                          Object newValue)
                        {
                            // Returning true lets the preference save the newly chosen code.
                            return true;
                        }
                    });
            Preference privacyPolicy = findPreference("privacyPolicy");
            Preference appInfo = findPreference("about_app");
            Preference appVersion = findPreference("app_version");
            Preference useApp = findPreference("use_app");
            Preference rateUs = findPreference("rateUs");
            Preference contact = findPreference("contact");
            Preference language = findPreference("app_lang_change");
            // The about item is the only one handled inline; returning true marks the click as
            // consumed.
            appInfo.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override public boolean onPreferenceClick(final Preference preference)
                {
                    SettingsFragment.this.startActivity(
                            new Intent(SettingsFragment.this.getActivity(), AboutActivity.class));
                    return true;
                }
            });
            // With a version label of "Version" and a version name of "3.0", the summary reads
            // "Version 3.0".
            String versionInfo = new StringBuilder().append(
                    getResources().getString(R.string.version)).append(" ")
                    .append(CommandUtils.getAppVersionName(context)).toString();
            appVersion.setSummary(versionInfo);
            // These listeners are built with the fragment itself rather than with a context.
            appVersion.setOnPreferenceClickListener(new AppVersionPreferenceListener(this));
            privacyPolicy.setOnPreferenceClickListener(new PrivacyPolicyPreferenceListener(this));
            rateUs.setOnPreferenceClickListener(new RateUsPreferenceListener(this));
            contact.setOnPreferenceClickListener(new ContactPreferenceListener(this));
            useApp.setOnPreferenceClickListener(new UseAppPreferenceListener(this));
            language.setOnPreferenceClickListener(new LanguageChangeListener(this));
        }
    }
}
