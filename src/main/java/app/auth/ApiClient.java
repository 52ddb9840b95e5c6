/*
 * Declares the connection callback and failure listener types that a client uses, each extending
 * its Base counterpart with nothing added.
 */
package app.auth;

import app.connection.BaseConnectionCallbacks;
import app.connection.BaseConnectionFailedListener;

/**
 * A client of the APIs; its callback types are subtypes of the Base ones.
 */
public interface ApiClient {
    interface ConnectionCallbacks extends BaseConnectionCallbacks {
    }

    interface OnConnectionFailedListener extends BaseConnectionFailedListener {
    }
}
