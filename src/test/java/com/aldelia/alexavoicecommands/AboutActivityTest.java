/*
 * Opens AboutActivity under Robolectric, checks the version text and clicks each button in turn.
 * It reads each started intent from the shadow's queue, which returns them in the order they were
 * started.
 */
package com.aldelia.alexavoicecommands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest
{
    @Test
    public void showsTheVersionAndEachButtonStartsItsIntent()
    {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.versionName)).getText().toString());

        activity.findViewById(R.id.privacyPolicy).performClick();
        assertEquals("https://policy.example/privacy-policy.html", shadow.getNextStartedActivity().getDataString());
        activity.findViewById(R.id.shareApp).performClick();
        // Share and mail go through a chooser, so the intent to check is the one inside its
        // EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        activity.findViewById(R.id.more_apps).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=example",
                shadow.getNextStartedActivity().getDataString());
        activity.findViewById(R.id.ok_google_app).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.assistantcommands",
                shadow.getNextStartedActivity().getDataString());

        // The rate and mail buttons call the activity through their onClick attributes.
        ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.versionName).getParent();
        // Children 5 and 6 of the version text's parent are the rate and mail buttons, so
        // reordering that layout breaks these lookups.
        buttons.getChildAt(5).performClick();
        // Rating opens the same store link that MainActivityTest expects from its rate menu item.
        assertEquals(MainActivityTest.STORE_LINK, shadow.getNextStartedActivity().getDataString());
        buttons.getChildAt(6).performClick();
        // The mail chooser carries the same message that ContactPreferenceListener builds: rfc822
        // type and one recipient.
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] { "support@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
