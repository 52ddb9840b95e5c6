/*
 * Opens the private settings preferences and one editor at construction; listeners share that
 * editor, and saveLanguage stores a code under commandsLanguage with a synchronous commit.
 */
package app.commands;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePreferences {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public	LanguagePreferences(Context	context){
        this	.preferences	=	context	.
                getSharedPreferences("settings",	Context	.MODE_PRIVATE);
        this	.editor	=	preferences	.edit();}
        public	void	saveLanguage(String	language){
            editor	.putString("commandsLanguage",	language);
            editor	.commit();
        }
    }
