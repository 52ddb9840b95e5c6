/*
 * Loads the command catalogue for the saved language from a JSON asset into CommandCategory
 * objects sorted by name. It also offers small helpers for the store link, the app's version name
 * and a fixed speech locale. Read and parse failures are printed rather than thrown, so callers
 * get a list back either way.
 */
package app.commands;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandUtils {

    public static ArrayList<CommandCategory> loadCommands(Context context) {
        /* Load the selected language from shared preference */

        SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Falls back to en when no language has been saved yet.
        String selectedLanguage = settings.getString("commandsLanguage","en");

        // A saved code such as ar picks the asset named from a fixed prefix, that code and .json.
        String json_file_name = "alexa_" + selectedLanguage + ".json";

        String json = null;
        try {
            InputStream is = context.getAssets().open(json_file_name);

            StringBuilder out = new StringBuilder();
            if (is != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String str;
                // readLine strips line endings, so the lines are joined with nothing between them;
                // the text is decoded with the platform default charset, which is UTF-8 on
                // Android.
                while ((str = reader.readLine()) != null) {
                    out.append(str);
                }
                reader.close();
            }

            json = out.toString();


        } catch (IOException ex) {
            // A missing or unreadable file gives no categories.
            ex.printStackTrace();
            return new ArrayList<>();
        }

        CommandCategory category;
        ArrayList<CommandCategory> categories = new ArrayList<>();
        try {
            // Expected shape: an object with app_name and a command_types array; each entry has a
            // category and a commandList array of objects with command and hint.
            JSONObject jsonObject = new JSONObject(json);
            // getString throws when app_name is missing, so a file without that key gives no
            // categories.
            jsonObject.getString("app_name");
            JSONArray jsonArray = jsonObject.getJSONArray("command_types");

            for (int i = 0; i < jsonArray.length(); i++) {
                category = new CommandCategory();

                JSONObject obj = jsonArray.getJSONObject(i);
                String str_category = obj.getString("category");
                JSONArray arrayCommandList = obj.getJSONArray("commandList");

                ArrayList<Command> arrayListCommandList = new ArrayList<>();
                for (int j = 0; j < arrayCommandList.length(); j++) {
                    Command command = new Command();
                    JSONObject object = arrayCommandList.getJSONObject(j);
                    command.command = object.getString("command");
                    command.hint = object.getString("hint");
                    arrayListCommandList.add(command);
                }

                category.category = str_category;
                category.commands = arrayListCommandList;

                categories.add(category);
            }

        } catch (JSONException e) {
            // Parsing stops at the first bad entry; categories already added are kept, sorted and
            // returned.
            e.printStackTrace();
        }
        Collections.sort(categories, new CommandCategoryComparator());
        return categories;
    }

    public static String buildPlayStoreLink(Context context) {
        // Appends the application's package name to a fixed store page address.
        return ("https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName()).trim();
    }

    public static String getAppVersionName(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return (pInfo != null) ? pInfo.versionName : null;
    }

    public static Locale getDefaultLocale() {
        // Always en-US, whatever command language is saved; CommandListAdapter uses it for speech.
        return new Locale("en", "US");
    }
}
