package app.connection;

/**
 * Callbacks of a client's connection, as buildClient receives them.
 */
public interface BaseConnectionCallbacks {
}
