/*
 * Reads the command at the bound position aloud through the adapter's shared TextToSpeech engine;
 * QUEUE_FLUSH drops anything still queued or speaking, so each tap interrupts the previous one.
 */
package app.commands;

import android.speech.tts.TextToSpeech;
import android.view.View;

public final class SpeakCommandClickListener implements View.OnClickListener {
    public final	CommandListAdapter adapter;
    public final	int	position;
    public SpeakCommandClickListener(	CommandListAdapter adapter,	int	position) {
        this	.adapter	=	adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        String	command	=	adapter.commands.get(position).command;
        adapter.tts.speak(	command	,	TextToSpeech.QUEUE_FLUSH,	null,
                null);	}
}
