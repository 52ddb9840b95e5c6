/*
 * Shows the about screen: onCreate fills a version label and gives each of four buttons a listener
 * object from app.commands, each built with this activity. rateApp and mailToDeveloper take a
 * View, which fits the form of an XML onClick handler, and each starts an external app through an
 * Intent.
 */
package com.aldelia.alexavoicecommands;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.commands.CommandUtils;
import app.commands.ShareAppClickListener;
import app.commands.PrivacyPolicyClickListener;
import app.commands.MoreAppsClickListener;
import app.commands.OkGoogleAppClickListener;

public class AboutActivity extends AppCompatActivity
{
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView textView = findViewById(R.id.versionName);
        // The label is the version string resource, a space, then the app's version name; with
        // "Version" and "2.1" it reads "Version 2.1".
        String versionName = getResources().getString(R.string.version)
                + " " + CommandUtils.getAppVersionName(getApplicationContext());
        textView.setText(versionName);
        Button privacy = findViewById(R.id.privacyPolicy);
        privacy.setOnClickListener(new PrivacyPolicyClickListener(this));
        Button shareApp = findViewById(R.id.shareApp);
        shareApp.setOnClickListener(new ShareAppClickListener(this));
        Button moreApps = findViewById(R.id.more_apps);
        moreApps.setOnClickListener(new MoreAppsClickListener(this));
        Button okGoogleApp = findViewById(R.id.ok_google_app);
        okGoogleApp.setOnClickListener(new OkGoogleAppClickListener(this));
    }

    public void rateApp(View view)
    {
        // Opens the store link built from the application context in whichever app handles
        // ACTION_VIEW.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(CommandUtils.buildPlayStoreLink(getApplicationContext())));
        startActivity(browserIntent);
    }

    public void mailToDeveloper(View view)
    {
        // The rfc822 type narrows the chooser to apps that handle mail, and EXTRA_EMAIL has to be
        // a String array even for a single recipient.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Regarding Ok Google Voice Commands");
        emailIntent.setType("message/rfc822");
        startActivity(Intent.createChooser(emailIntent, "Choose Mail App"));
    }

}
