/*
 * Builds the language-choice screen. It inflates the layout, wires the radio group to a
 * CommandLanguageCheckListener and wires the next button to a FirstTimeLaunchClickListener, and
 * both share one LanguagePreferences. The context field must be set before either is made, since
 * the preferences and the launch intent use it.
 */
package app.commands;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.aldelia.alexavoicecommands.R;

public class CommandLanguageFragment extends Fragment {

    public Context	context;

    /**
     * This constructor leaves context null; onCreateView then takes the attached one.
     */
    public CommandLanguageFragment() {
    }

    public  CommandLanguageFragment (Context context)
    {
        this.context = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view	=	inflater.inflate(R.layout.fragment_command_language,	container,	false);
        // The framework recreates fragments through the no-argument constructor, so falling back
        // to the application context covers that path.
        if (context == null) {
            context = requireContext().getApplicationContext();
        }

        LanguagePreferences prefs = new LanguagePreferences(context);

        Button	button	=	view	.findViewById(R.id.btn_next);
        RadioGroup langRadioGroup = view	.findViewById(R.id.commandLangRadioGroup);
        langRadioGroup.setOnCheckedChangeListener(new CommandLanguageCheckListener(prefs,	button));
        button.setOnClickListener(new FirstTimeLaunchClickListener(this, prefs));
        return view;
    }
}
