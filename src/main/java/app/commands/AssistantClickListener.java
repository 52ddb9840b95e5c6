package app.commands;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class AssistantClickListener implements View.OnClickListener {
    public final	CommandListAdapter presenter;
    public AssistantClickListener(	CommandListAdapter presenter)	{		this	.presenter	=	presenter;	}

    @Override
    public final void onClick(View v) {
        try {
            // setPackage limits the intent to that one app.
            Intent intent = (new Intent("android.intent.action.ASSIST")).setFlags(268435456);
            intent.setPackage("com.amazon.dee.app");
            presenter.context.startActivity(intent);
            Toast.makeText(presenter.context, "Try your Query...", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(presenter.context, "Please install Alexa App to use all features of this Application.", Toast.LENGTH_LONG).show();
        };
    }
}
