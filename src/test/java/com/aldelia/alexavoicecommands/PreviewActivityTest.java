/*
 * Tests PreviewActivity, the screen that lists one category's commands, reaching it the way a user
 * does: by clicking a category in MainActivity and building the screen from the intent that click
 * started. Rows are read as the RecyclerView's laid-out children. The activity and the row adapter
 * each own a TextToSpeech engine. The tests supply the voice-data check result and call onInit by
 * hand, and they check that both engines shut down with the screen.
 */
package com.aldelia.alexavoicecommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import app.commands.CommandListAdapter;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest
{
    /**
     * Clicks the list row whose category name matches and builds PreviewActivity from the intent
     * that click started. It then idles the main looper so the RecyclerView lays out its rows.
     */
    static PreviewActivity open(String category)
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < main.categories.size(); i++)
        {
            if (main.categories.get(i).category.equals(category))
            {
                main.listView.performItemClick(null, i, i);
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        PreviewActivity activity =
                Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View row(PreviewActivity activity, int position)
    {
        // Returns the laid-out child at position, which matches the adapter position only while
        // the list is scrolled to its first row.
        return ((RecyclerView) activity.findViewById(R.id.categoryRecyclerView)).getChildAt(position);
    }

    @Test
    public void showsTheCategorysCommandsAndHidesAnEmptyHint()
    {
        PreviewActivity activity = open("Weather");
        assertEquals("Weather", activity.getSupportActionBar().getTitle());
        // Weather holds two commands, and both are laid out.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.categoryRecyclerView)).getChildCount());
        TextView hint = row(activity, 0).findViewById(R.id.commandHint);
        assertEquals("Alexa, what's the weather today?",
                ((TextView) row(activity, 0).findViewById(R.id.commands)).getText().toString());
        // A command with a hint shows it; the second row's command has none, so its hint view is
        // GONE instead of an empty line.
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("The forecast for your location", hint.getText().toString());
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.commandHint).getVisibility());
    }

    @Test
    public void listenSpeaksTheRowsCommandInUsEnglish()
    {
        // Marking US English as available lets the shadow engine accept setLanguage.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        PreviewActivity activity = open("Music");
        CommandListAdapter adapter = (CommandListAdapter)
                ((RecyclerView) activity.findViewById(R.id.categoryRecyclerView)).getAdapter();
        // onInit is called by hand with SUCCESS, which is where the adapter sets its engine to the
        // US locale.
        adapter.onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, shadowOf(adapter.tts).getCurrentLanguage());
        // The listen button on the second Music row speaks that row's command text.
        row(activity, 1).findViewById(R.id.listenCom).performClick();
        assertEquals("Alexa, turn the volume up.", shadowOf(adapter.tts).getLastSpokenText());
    }

    @Test
    public void speakStartsTheAssistantOrAsksToInstallIt()
    {
        PreviewActivity activity = open("News");
        // Each row's speak button behaves like the main screen's speak item: it sends an assist
        // intent, or shows an install toast when nothing resolves the intent.
        row(activity, 0).findViewById(R.id.speakCom).performClick();
        Intent assist = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.action.ASSIST", assist.getAction());
        assertEquals("com.amazon.dee.app", assist.getPackage());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(activity, 0).findViewById(R.id.speakCom).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please install Alexa App"));
    }

    @Test
    public void shareOffersTheCommandWithTheStoreLink()
    {
        PreviewActivity activity = open("News");
        row(activity, 0).findViewById(R.id.shareCom).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text has an exact layout: a label, the command, a line pointing to the link,
        // then the store link, joined by newlines.
        assertEquals("Command : \nAlexa, what's the news?\n\nPlease find the App Link below: \n\n"
                + MainActivityTest.STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuHidesSpeakSearchAndSettings()
    {
        PreviewActivity activity = open("News");
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        // Speak, search and settings are hidden on this screen, while about stays visible.
        assertFalse(menu.findItem(R.id.action_speak).isVisible());
        assertFalse(menu.findItem(R.id.action_search).isVisible());
        assertFalse(menu.findItem(R.id.action_settings).isVisible());
        assertTrue(menu.findItem(R.id.action_about).isVisible());
    }

    @Test
    public void voiceDataCheckCreatesTheEngineOrStartsTheInstall()
    {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        PreviewActivity passed = open("News");
        ShadowActivity shadow = shadowOf(passed);
        // Building the screen starts the voice-data check for a result, and the test answers it
        // with PASS.
        Intent check = shadow.getNextStartedActivityForResult().intent;
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        // A PASS result makes the activity create its own textToSpeech, and that engine's onInit
        // then sets the US locale.
        shadow.receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        assertNotNull(passed.textToSpeech);
        passed.onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, shadowOf(passed.textToSpeech).getCurrentLanguage());

        PreviewActivity failed = open("News");
        // A FAIL result starts the install-voice-data action instead.
        shadowOf(failed).receiveResult(shadowOf(failed).getNextStartedActivityForResult().intent,
                TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, new Intent());
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
                shadowOf(failed).getNextStartedActivity().getAction());
    }

    @Test
    public void leavingTheScreenShutsDownItsSpeechEngines()
    {
        // This screen is built directly from an intent with a category extra, without going
        // through MainActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("category", "News");
        ActivityController<PreviewActivity> controller =
                Robolectric.buildActivity(PreviewActivity.class, intent).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent,
                TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        TextToSpeech screenEngine = controller.get().textToSpeech;
        // The adapter keeps a second engine of its own in tts.
        TextToSpeech rowsEngine = ((CommandListAdapter) ((RecyclerView) controller.get()
                .findViewById(R.id.categoryRecyclerView)).getAdapter()).tts;
        // Going through pause, stop and destroy must shut down both engines, the activity's and
        // the adapter's.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(screenEngine).isShutdown());
        assertTrue(shadowOf(rowsEngine).isShutdown());
    }
}
