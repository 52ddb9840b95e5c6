/*
 * Sends an assist request to one specific app package and shows a short prompt. If starting it
 * fails for any reason, it shows a longer toast asking the user to install that app.
 */
package app.commands;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class AssistantClickListener implements View.OnClickListener {
    public final	CommandListAdapter adapter;
    public AssistantClickListener(	CommandListAdapter adapter)	{		this	.adapter	=	adapter;	}

    @Override
    public final void onClick(View v) {
        try {
            // NEW_TASK lets startActivity work from a context that is not an Activity.
            Intent intent = new Intent(Intent.ACTION_ASSIST).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.amazon.dee.app");
            adapter.context.startActivity(intent);
            Toast.makeText(adapter.context, "Try your Query...", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(adapter.context, "Please install Alexa App to use all features of this Application.", Toast.LENGTH_LONG).show();
        }
    }
}
