/*
 * Stateless singleton with the same effect as DismissDialogClickListener: any button press
 * dismisses the dialog it belongs to.
 */
package app.commands;

import android.content.DialogInterface;

public final class DismissDialogClickListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener2 INSTANCE = new DismissDialogClickListener2();

    // No functionalities behind. Just close the dialog.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
