/*
 * Runs LaunchActivity twice against the same stored settings. The first run shows the language
 * screen and clears the first-launch flag, and the second goes straight to MainActivity. A second
 * test checks that the language screen still works after the activity is recreated.
 */
package com.aldelia.alexavoicecommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest
{
    @Test
    public void firstLaunchAsksForTheLanguageAndLaterLaunchesOpenTheList()
    {
        LaunchActivity first = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Button next = first.findViewById(R.id.btn_next);
        // Next stays disabled until a language is chosen.
        assertFalse(next.isEnabled());
        first.findViewById(R.id.hin).performClick();
        assertTrue(next.isEnabled());
        SharedPreferences settings = first.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Tapping a language stores its code at once, before Next is pressed; the hin button saves
        // "hi".
        assertEquals("hi", settings.getString("commandsLanguage", null));

        next.performClick();
        assertFalse(settings.getBoolean("IsFirstTimeLaunch", true));
        assertEquals(MainActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Preferences persist between activities within one test, so this launch sees the flag as
        // false and shows no Next button.
        LaunchActivity later = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertNull(later.findViewById(R.id.btn_next));
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void theLanguageScreenWorksAfterTheSystemRecreatesIt()
    {
        // recreate() tears the activity down and rebuilds it from saved state, so the restored
        // language fragment must still have working buttons.
        LaunchActivity first = Robolectric.buildActivity(LaunchActivity.class).setup().recreate().get();
        first.findViewById(R.id.hin).performClick();
        first.findViewById(R.id.btn_next).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }
}
