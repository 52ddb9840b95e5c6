/*
 * Saves the command language picked in a radio group as a code under commandsLanguage, committing
 * at once, and then enables the next button. CommandUtils.loadCommands reads the same key from the
 * same settings file to choose its asset.
 */
package app.commands;

import android.widget.Button;
import android.widget.RadioGroup;

import com.aldelia.alexavoicecommands.R;

public final class CommandLanguageCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final LanguagePreferences prefs;
    public final Button button;

    public CommandLanguageCheckListener(LanguagePreferences prefs, Button button) {
        this.prefs = prefs;
        this.button = button;
    }
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.ar:
                prefs.editor.putString("commandsLanguage", "ar");
                prefs.editor.commit();
                break;
            case R.id.eng:
                prefs.editor.putString("commandsLanguage", "en");
                prefs.editor.commit();
                break;
            case R.id.hin:
                prefs.editor.putString("commandsLanguage", "hi");
                prefs.editor.commit();
                break;
        }
        // Runs for any checked id, even one that matches no case above and so saves nothing.
        button.setEnabled(true);
    }
}
