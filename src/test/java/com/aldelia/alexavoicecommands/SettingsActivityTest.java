/*
 * Robolectric tests that drive the settings screen: each test uses a SettingsActivity, looks up
 * preferences in its fragment by key, clicks them, and checks summaries, dialogs, started intents
 * and the "settings" shared preferences file. The helpers idle the main looper around every lookup
 * and click, so that queued fragment and dialog work has run before a test inspects anything.
 * Tests that depend on a stored value write it first and then rebuild the activity, so that the
 * screen reads the new value.
 */
package com.aldelia.alexavoicecommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest
{
    /**
     * JUnit creates a new instance for each test, so every test starts with a freshly built
     * activity; it reads the settings file before the test body writes anything to it.
     */
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    SharedPreferences settings =
            RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);

    Preference find(String key)
    {
        // Runs queued main-thread work first, so the transaction that adds the settings fragment
        // has finished before findFragmentById looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return ((SettingsActivity.SettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.settings)).findPreference(key);
    }

    void click(String key)
    {
        find(key).performClick();
        // Lets the dialog or activity start triggered by the click happen before the caller
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast assumes the last dialog shown is an androidx AlertDialog, which holds for every
     * preference these tests click.
     */
    static AlertDialog latestDialog()
    {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog)
    {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void summariesShowTheStoredLanguageAndTheVersion()
    {
        // commit() writes synchronously, so the activity built on the next line already sees "ar"
        // when it computes the summary.
        settings.edit().putString("commandsLanguage", "ar").commit();
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Commands are shown in Arabic", find("commandsLanguage").getSummary().toString());
        assertEquals("Version 1.0", find("app_version").getSummary().toString());

        // The system recreates the screen, and its fragment, after a configuration change.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().recreate().get();
        assertEquals("Commands are shown in Arabic", find("commandsLanguage").getSummary().toString());
    }

    @Test
    public void choosingHindiInTheListMakesTheMainScreenListHindi()
    {
        click("commandsLanguage");
        // Picks list position 2, which the last test shows is the entry for "hi", so the main
        // screen built afterwards should list Hindi names.
        latestDialog().getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("अलार्म", "मौसम", "संगीत", "समाचार"),
                MainActivityTest.shown(main.listView));
    }

    @Test
    public void linkPreferencesStartTheirIntents()
    {
        click("about_app");
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click("privacyPolicy");
        assertEquals("https://policy.example/privacy-policy.html",
                shadowOf(activity).getNextStartedActivity().getDataString());
        click("rateUs");
        assertEquals(MainActivityTest.STORE_LINK, shadowOf(activity).getNextStartedActivity().getDataString());
        click("contact");
        // The contact link starts a chooser, and the mail intent it offers travels inside
        // EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("Regarding Ok Google Voice Commands", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void useAppAndVersionShowTheirDialogs()
    {
        click("use_app");
        AlertDialog dialog = latestDialog();
        assertTrue(message(dialog).startsWith("Pick a category"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        click("app_version");
        assertEquals("Version 1.0", message(latestDialog()));
    }

    @Test
    public void languageChangeStoresTheChosenCode()
    {
        settings.edit().putString("commandsLanguage", "hi").commit();
        click("app_lang_change");
        AlertDialog dialog = latestDialog();
        // With "hi" stored, the dialog preselects position 2; clicking position 1 should write
        // "ar" and close the dialog.
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        dialog.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ar", settings.getString("commandsLanguage", null));
        assertFalse(dialog.isShowing());
    }
}
