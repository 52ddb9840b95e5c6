package app.connection;

/**
 * Listener of a failed connection, as buildClient receives it.
 */
public interface BaseConnectionFailedListener {
}
