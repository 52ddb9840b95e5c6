/*
 * Shows the commands of one category, named by the "category" intent extra, in a RecyclerView with
 * two banner ads. It first asks the platform whether speech data is present. onActivityResult then
 * either builds a TextToSpeech with this activity as its init listener or starts the data install.
 * onInit sets the default locale when the engine supports it. onDestroy shuts down both this
 * engine and the one held by the list adapter, and the menu offers a reduced set of the main
 * screen's items.
 */
package com.aldelia.alexavoicecommands;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.commands.CommandCategory;
import app.commands.CommandListAdapter;
import app.commands.CommandUtils;
import app.commands.Command;

public class PreviewActivity extends AppCompatActivity implements TextToSpeech.OnInitListener
{
    ArrayList<Command> commands = new ArrayList<>();

    public TextToSpeech textToSpeech;

    /**
     * Stays null when the activity is started without the "category" extra.
     */
    public String category = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        // Request code 0 is the value onActivityResult matches to recognise this check coming
        // back.
        startActivityForResult(checkIntent, 0);
        RecyclerView categoryRecyclerView = findViewById(R.id.categoryRecyclerView);
        Intent intent = getIntent();
        if (intent != null)
        {
            category = intent.getStringExtra("category");
        }
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle(category);
        }
        ArrayList<Command> commands = new ArrayList<>();
        // The loop scans every category without stopping, so if two share a name the last one
        // wins. With no match, or a null category, the adapter gets an empty list.
        for (CommandCategory commandCategory : CommandUtils.loadCommands(PreviewActivity.this))
        {
            if (commandCategory.category.equals(category))
            {
                commands = commandCategory.commands;
            }
        }
        CommandListAdapter adapter = new CommandListAdapter(PreviewActivity.this,commands);
        categoryRecyclerView.setAdapter(adapter);
        AdView mAdView = findViewById(R.id.bottom_banner_ad1);
        // The bottom and top banners each load their own separate request.
        mAdView.loadAd(new AdRequest.Builder().build());
        AdView mAdView1 = findViewById(R.id.top_banner_ad);
        mAdView1.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onDestroy()
    {
        // This activity's own engine exists only if the data check passed, hence the null test.
        // The adapter's engine is shut down separately before the superclass teardown.
        if (textToSpeech != null)
        {
            textToSpeech.shutdown();
        }
        ((CommandListAdapter) ((RecyclerView) findViewById(R.id.categoryRecyclerView))
                .getAdapter()).tts.shutdown();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // Any other result code, including a cancelled check, leads to the install screen
            // instead of an engine.
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                // The platform has the necessary data to power the text-to-speech engine.
                textToSpeech = new TextToSpeech(this, this);
            } else {
                // Data files are missing, so launch the install Activity to fix.
                Intent install = new Intent();
                install.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(install);
                // The toast shows while the install screen opens. No engine is built in this
                // branch, and the check runs only in onCreate, so textToSpeech stays null until
                // the activity is created again.
                Toast.makeText(this, "Downloading Text to Speech data...",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onInit(int status)
    {
        if (status == TextToSpeech.SUCCESS)
        {
            // Negative answers, such as missing data or an unsupported language, skip setLanguage
            // and leave the engine on its own default language.
            int result = textToSpeech
                    .isLanguageAvailable(CommandUtils.getDefaultLocale());
            // Any available answer sets the language: LANG_AVAILABLE, LANG_COUNTRY_AVAILABLE or
            // LANG_COUNTRY_VAR_AVAILABLE.
            if (result >= TextToSpeech.LANG_AVAILABLE)
            {
                textToSpeech
                        .setLanguage(CommandUtils.getDefaultLocale());
            }
        }
        else if (status == TextToSpeech.ERROR)
        {
            // A failed init only shows a toast; nothing retries it.
            Toast.makeText(PreviewActivity.this, "Sorry ! " +
                    "Error While Speaking.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Speak, search and settings are hidden here, so the handler below reacts only to about,
        // rate, share and the assistant-commands link.
        menu.findItem(R.id.action_speak).setVisible(false);
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_settings).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.action_about)
        {
            Intent intent = new Intent(PreviewActivity.this, AboutActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.action_rate)
        {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(CommandUtils.buildPlayStoreLink(PreviewActivity.this)));
            startActivity(browserIntent);
        }
        else if (id == R.id.action_share)
        {
            String appText =
                    "Want to perform some actions with Amazon Echo devices and Talk with Alexa?"
                            + "\nHere are the List of Alexa Commands that will help you "
                            + "to perform actions with your smartphone,Echo Devices and etc"
                            + ";\n\nPlease find the Link below: \n\n"
                            + CommandUtils.buildPlayStoreLink(getApplicationContext());
            Intent localIntent = new Intent(Intent.ACTION_SEND);
            localIntent.putExtra(Intent.EXTRA_TEXT, appText.trim());
            localIntent.setType("text/plain");
            startActivity(Intent.createChooser(localIntent, "Share the ❤ "));
        }
        else if (id == R.id.action_try_google_assistant)
        {
            // Points to the same fixed store page as the main screen's matching item.
            Intent intent =
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.assistantcommands"));
            startActivity(intent);
        }
        // As on the main screen, items handled above still reach the superclass.
        return super.onOptionsItemSelected(item);
    }

}
