/*
 * Shared stateless dialog button listener that dismisses the dialog whichever button was pressed;
 * reuse INSTANCE rather than creating more.
 */
package app.commands;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
