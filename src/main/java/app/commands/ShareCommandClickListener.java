/*
 * Shares one command's text plus the app's store link as plain text through a chooser. position is
 * the index captured when the row was bound, and it is read against adapter.commands at click
 * time; the chooser starts from the adapter's context.
 */
package app.commands;

import android.content.Intent;
import android.view.View;

public final class ShareCommandClickListener implements View.OnClickListener {
    public final	CommandListAdapter adapter;
    public final int position;
    public ShareCommandClickListener(	CommandListAdapter adapter,
                               int position) {
        this	.adapter	=	adapter;
        this.position = position;}
    @Override
    public final void onClick(View v) {
        String body = "Command : \n"
                + adapter.commands.get(position).command
                + "\n\nPlease find the App Link below: \n\n"
                + CommandUtils.buildPlayStoreLink(adapter.context);

        Intent mail = new Intent(Intent.ACTION_SEND);
        mail.putExtra(Intent.EXTRA_TEXT, body.trim());
        mail.setType("text/plain");
        adapter.context.startActivity(Intent.createChooser(mail, "Share the \u2764 "));
    }
}
