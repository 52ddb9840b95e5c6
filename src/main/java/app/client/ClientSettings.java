package app.client;

/**
 * Settings that a client is built with.
 */
public class ClientSettings {
}
