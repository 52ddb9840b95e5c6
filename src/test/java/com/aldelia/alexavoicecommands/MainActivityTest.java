/*
 * Tests MainActivity's category list, its search and its menu actions under Robolectric. Helpers
 * read the list's rows and wait for the asynchronous filter. The activity reads the chosen
 * commands language from the "settings" preferences when it is built, so tests write the language
 * first. STORE_LINK is shared with the other screen tests.
 */
package com.aldelia.alexavoicecommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * The app's own store listing, which the rate and share actions must produce.
     */
    static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.aldelia.alexavoicecommands";

    static List<String> shown(ListView listView)
    {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++)
        {
            // A null convertView makes the adapter build a fresh row each time; the cast requires
            // each row to be a single TextView.
            TextView row = (TextView) listView.getAdapter().getView(i, null, listView);
            names.add(row.getText().toString());
        }
        return names;
    }

    /**
     * Sets the query without submitting it, then waits until the adapter count reaches expected.
     */
    static void search(MainActivity activity, SearchView searchView, String query, int expected)
            throws InterruptedException
    {
        searchView.setQuery(query, false);
        // The filter runs on its own thread and publishes on the main looper.
        for (int i = 0; i < 200 && activity.adapter.getCount() != expected; i++)
        {
            // Gives up after 200 polls of 10 ms, about two seconds, and never fails by itself, so
            // a wrong count shows up in the caller's next assert.
            Thread.sleep(10);
            // Each idle delivers any filter result that is already posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listShowsTheChosenLanguagesCategoriesSorted()
    {
        // commit writes synchronously, so the activity built next reads the new language.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putString("commandsLanguage", "ar").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("الأخبار", "الطقس", "المنبه", "الموسيقى"), shown(activity.listView));

        // A language with no commands file lists nothing.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putString("commandsLanguage", "de").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, activity.listView.getAdapter().getCount());
    }

    @Test
    public void searchFiltersCaseInsensitivelyAndKeepsTheOrder() throws InterruptedException
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A bare MenuBuilder lets the test call onCreateOptionsMenu directly and reach the
        // SearchView it installs.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // "S" matches Alarms, Music and News regardless of case and leaves out Weather, so three
        // rows remain in their original order.
        search(activity, searchView, "S", 3);
        assertEquals(Arrays.asList("Alarms and Timers", "Music", "News"), shown(activity.listView));
        // An empty query brings back all four categories.
        search(activity, searchView, "", 4);
        assertEquals(Arrays.asList("Alarms and Timers", "Music", "News", "Weather"),
                shown(activity.listView));
    }

    @Test
    public void menuSpeakStartsTheAssistantOrAsksToInstallIt()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.action_speak);
        Intent assist = shadow.getNextStartedActivity();
        // Speak sends an assist intent aimed at one specific package and shows a hint toast.
        assertEquals("android.intent.action.ASSIST", assist.getAction());
        assertEquals("com.amazon.dee.app", assist.getPackage());
        assertEquals("Try your Query...", ShadowToast.getTextOfLatestToast());

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves, and the activity responds with an install prompt toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadow.clickMenuItem(R.id.action_speak);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please install Alexa App"));
    }

    @Test
    public void menuItemsStartTheirScreensAndLinks()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.action_try_google_assistant);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.assistantcommands",
                shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.action_rate);
        assertEquals(STORE_LINK, shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.action_share);
        // Share wraps its send intent in a chooser, and the text inside ends with the store link.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_LINK));
        // About and settings open the app's own screens by explicit class.
        shadow.clickMenuItem(R.id.action_about);
        assertEquals(AboutActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
        shadow.clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
