package app.commands;

import android.view.View;

public final class SpeakCommandClickListener implements View.OnClickListener {
    public final	CommandListAdapter presenter;
    public final	int	position;
    public SpeakCommandClickListener(	CommandListAdapter presenter,	int	position) {
        this	.presenter	=	presenter;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        // Reads the command at the bound position from the adapter's current list.
        String	command	=	presenter.commands.get(position).command;
        // Uses the single engine owned by the adapter.
        presenter.tts.speak(	command	,	0,	null,
                null);	}
}
