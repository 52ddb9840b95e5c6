package app.client;

/**
 * Gives a remote service access to an account.
 */
public interface AccountAccessor {
}
