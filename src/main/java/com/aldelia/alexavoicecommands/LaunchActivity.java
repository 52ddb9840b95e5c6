/*
 * Chooses on every start between the language screen and the command list, based on a first-launch
 * flag read through LanguagePreferences.
 */
package com.aldelia.alexavoicecommands;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.commands.CommandLanguageFragment;
import app.commands.LanguagePreferences;

/**
 * The launcher screen: on a first launch it asks for the commands language, otherwise it opens
 * MainActivity.
 */
public class LaunchActivity extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LanguagePreferences prefs = new LanguagePreferences(getApplicationContext());
        // A missing flag reads as true, so a fresh install or cleared data shows the language
        // screen.
        if (prefs.preferences.getBoolean("IsFirstTimeLaunch", true))
        {
            // FirstTimeLaunchClickListener stores false and opens MainActivity.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new CommandLanguageFragment(getApplicationContext()))
                    .commit();
        }
        else
        {
            startActivity(new Intent(this, MainActivity.class));
            // finish removes this activity from the back stack, so pressing Back in MainActivity
            // leaves the app instead of returning here.
            finish();
        }
    }
}
