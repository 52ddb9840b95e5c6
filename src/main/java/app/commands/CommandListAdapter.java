/*
 * Shows each Command as a row with its text, an optional hint and three buttons: share, send to
 * the assistant app, and read aloud. The adapter owns one TextToSpeech engine, made in the
 * constructor with the adapter itself as init listener; onInit later sets its language, and every
 * row's speak listener reuses that engine. The row listeners read commands and context from the
 * adapter.
 */
package app.commands;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.alexavoicecommands.R;

import java.util.ArrayList;

public class CommandListAdapter extends RecyclerView.Adapter<CommandListAdapter.CommandViewHolder> implements TextToSpeech.OnInitListener {

    public ArrayList<Command> commands;
    public Context context;
    public TextToSpeech tts;

    public CommandListAdapter(Context context, ArrayList<Command> commands) {
        this.commands = commands;
        this.context = context;

        this.tts = new TextToSpeech(context, this);
    }

    @Override
    public CommandViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.command_layout, parent, false);
        return new CommandViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(CommandViewHolder holder, int position) {
        holder.title.setText(commands.get(position).command);
        if (commands.get(position).hint.equals("")) {
            // Hide the hint since it is empty
            holder.hint.setVisibility(View.GONE);
        } else {
            // A recycled holder may have its hint hidden
            holder.hint.setVisibility(View.VISIBLE);
            holder.hint.setText(commands.get(position).hint);
        }


        // New listeners are made on each bind, so a recycled holder acts on the position it was
        // last bound to.
        holder.shareButton.setOnClickListener(new ShareCommandClickListener(this,	position));
        holder.speakButton.setOnClickListener(new AssistantClickListener(this));
        holder.listenButton.setOnClickListener(new SpeakCommandClickListener(this,	position));
    }

    @Override
    public int getItemCount() {
        return commands.size();
    }

    @Override
    public void onInit(int status) {
        // Runs once the engine finishes starting; a status other than SUCCESS or ERROR does
        // nothing.
        if (status == TextToSpeech.SUCCESS) {
            // LANG_AVAILABLE, LANG_COUNTRY_AVAILABLE and LANG_COUNTRY_VAR_AVAILABLE all mean the
            // engine has the language.
            if(tts.isLanguageAvailable(CommandUtils.getDefaultLocale()) >= TextToSpeech.LANG_AVAILABLE) {
                // The lower results, missing data or not supported, skip this call and leave the
                // engine's default language in place.
                tts.setLanguage(CommandUtils.getDefaultLocale());
            }
        } else if (status == TextToSpeech.ERROR) {
            Toast.makeText(context, "Sorry ! Error While Speaking.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up the five child views once per inflated row, so a bind only sets text, visibility
     * and listeners.
     */
    public class CommandViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView hint;
        public ImageView listenButton;
        public ImageView speakButton;
        public ImageView shareButton;

        public CommandViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.commands);
            hint = itemView.findViewById(R.id.commandHint);
            listenButton = itemView.findViewById(R.id.listenCom);
            speakButton = itemView.findViewById(R.id.speakCom);
            shareButton = itemView.findViewById(R.id.shareCom);
        }
    }
}
