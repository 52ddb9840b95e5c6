/*
 * Lists command categories and lets the user filter them, start an assistant app, share, rate, or
 * open the about and settings screens. The list and its adapter are rebuilt in onResume from
 * CommandUtils.loadCommands, and the search box in the action bar filters whichever adapter is
 * current. Each menu choice in onOptionsItemSelected starts one Intent and then falls through to
 * the superclass.
 */
package com.aldelia.alexavoicecommands;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.commands.CommandCategory;
import app.commands.CommandUtils;
import app.commands.CommandsAdapter;
import app.commands.MainItemClickListener;

public class MainActivity extends AppCompatActivity
{
    /**
     * Replaced wholesale in every onResume rather than appended to.
     */
    public ArrayList<CommandCategory> categories = new ArrayList<>();
    public ListView listView;
    public CommandsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.listView);
        AdView mAdView = findViewById(R.id.bottom_banner_ad);
        // The banner ad request goes out once per creation, not on every resume.
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloading here rebuilds the list each time the screen returns to the foreground, for
        // example after SettingsActivity closes. The new adapter also drops any filter that was
        // applied to the old one.
        categories = CommandUtils.loadCommands(MainActivity.this);
        adapter = new CommandsAdapter(MainActivity.this, categories);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MainItemClickListener(MainActivity.this));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The search view is forced open, non-iconified and focused, so the text field is ready as
        // soon as the menu shows.
        final SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setActivated(true);
        searchView.setQueryHint("Type Command...");
        searchView.onActionViewExpanded();
        searchView.setIconifiedByDefault(false);
        searchView.requestFocusFromTouch();
        searchView.setFocusable(true);
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Filters on every keystroke through the adapter field, so once onResume swaps
                // adapters the newest one is the one filtered.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.action_speak)
        {
            try
            {
                // The assist request is pinned to one fixed package. If that package is not
                // installed, startActivity throws, and the catch turns this into a long toast. The
                // short toast shows only after the launch succeeded.
                Intent intent = new Intent(Intent.ACTION_ASSIST);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.amazon.dee.app");
                startActivity(intent);
                Toast.makeText(MainActivity.this, "Try your Query...", Toast.LENGTH_SHORT).show();
            }
            catch (Exception e)
            {
                // If Alexa App is not installed.
                Toast.makeText(MainActivity.this, "Please install Alexa App to use all features of this Application.", Toast.LENGTH_LONG).show();
            }
        }
        else if (id == R.id.action_try_google_assistant)
        {
            Intent browserIntent =
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.assistantcommands"));
            startActivity(browserIntent);
        }
        else if (id == R.id.action_rate)
        {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(CommandUtils.buildPlayStoreLink(MainActivity.this)));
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
            // trim strips whitespace only at the two ends of the text, and the chooser makes the
            // user pick a target every time.
            localIntent.putExtra(Intent.EXTRA_TEXT, appText.trim());
            localIntent.setType("text/plain");
            startActivity(Intent.createChooser(localIntent, "Share the ❤ "));
        }
        else if (id == R.id.action_about)
        {
            Intent intent = new Intent(MainActivity.this, AboutActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.action_settings)
        {
            Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(intent);
        }
        // Items handled above still reach the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy()
    {
        // The activity holds no resources of its own, so this only defers to the superclass.
        super.onDestroy();
    }

}
