/*
 * Shared no-op CompletionListener: onComplete accepts any status and does nothing, so one INSTANCE
 * serves every caller.
 */
package app.commands;

import app.startup.CompletionListener;
import app.startup.CompletionStatus;

public final class CommandsLanguageListener implements CompletionListener {
    public static final CommandsLanguageListener INSTANCE = new CommandsLanguageListener();

    @Override
    public final void onComplete(CompletionStatus status) {
        // Intentionally empty.
    }
}
