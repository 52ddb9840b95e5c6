/*
 * Groups the progress and sign-out callback types of the clients.
 */
package app.client;

/**
 * Base of the clients; its callbacks report connection progress and sign-out.
 */
public abstract class BaseClient {
    public interface ProgressCallbacks {
    }

    public interface SignOutCallbacks {
    }
}
