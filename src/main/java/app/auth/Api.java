/*
 * Describes an API by a name plus the ClientBuilder that makes its Client, with ApiOptions as the
 * typed configuration handed to that builder. The constructor's ClientKey only ties the builder's
 * client type to a key type at compile time. Client is the contract a built client fulfils:
 * connecting, disconnecting, signing out, and queries for scopes and features. ClientBuilder.build
 * forwards to buildClient, whose base version throws, so each concrete builder has to override
 * buildClient.
 */
package app.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import app.client.AccountAccessor;
import app.client.BaseClient;
import app.client.ClientSettings;
import app.connection.BaseConnectionCallbacks;
import app.connection.BaseConnectionFailedListener;
import app.feature.ApiFeature;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    public final String name;
    /**
     * Wildcard client type: once stored, callers see only Client, not the concrete type the
     * constructor checked.
     */
    public final ClientBuilder<?, O> clientBuilder;

    // The key only fixes the client type; it is not stored.
    public <C extends Client> Api(
            @RecentlyNonNull String name,
            @RecentlyNonNull ClientBuilder<C, O> clientBuilder,
            @RecentlyNonNull ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    public interface Client {
        boolean isConnected();

        void connect(@RecentlyNonNull BaseClient.ProgressCallbacks callbacks);

        Set<Scope> getScopes();

        void signOut(@RecentlyNonNull BaseClient.SignOutCallbacks callbacks);

        void disconnect(@RecentlyNonNull String reason);

        boolean requiresSignIn();

        int getMinApkVersion();

        void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes);

        boolean requiresAccount();

        @RecentlyNonNull
        ApiFeature[] getAvailableFeatures();

        @RecentlyNonNull
        String getEndpointPackageName();

        @RecentlyNullable
        String getAttributionTag();

        boolean requiresGooglePlayServices();
    }

    /**
     * Carries no state; only its type parameter, bounded to Client, matters to the Api
     * constructor.
     */
    public static final class ClientKey<C extends Client> extends AnyClientKey<C> {
    }

    public static class AnyClientKey<C> {
    }

    public interface ApiOptions {
        /**
         * One shared instance for APIs that take no options.
         */
        @RecentlyNonNull
        NoOptions NO_OPTIONS = new NoOptions();

        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }
        }

        /**
         * Options variant that may carry a signed-in account, or null.
         */
        interface HasGoogleSignInAccountOptions extends ApiOptions {
            @RecentlyNullable
            GoogleSignInAccount getGoogleSignInAccount();
        }

        interface HasAccountOptions extends ApiOptions {
            @RecentlyNonNull
            Account getAccount();
        }
    }

    public abstract static class ClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {

        @Deprecated
        @RecentlyNonNull
        public T build(
                @RecentlyNonNull Context context,
                @RecentlyNonNull Looper looper,
                @RecentlyNonNull ClientSettings clientSettings,
                @RecentlyNonNull O apiOptions,
                @RecentlyNonNull ApiClient.ConnectionCallbacks callbacks,
                @RecentlyNonNull ApiClient.OnConnectionFailedListener onFailedListener) {
            // This compiles only because ApiClient's callback and listener types can be passed
            // where buildClient takes the Base types.
            return buildClient(context, looper, clientSettings, apiOptions, callbacks, onFailedListener);
        }

        @RecentlyNonNull
        public T buildClient(
                @RecentlyNonNull Context context,
                @RecentlyNonNull Looper looper,
                @RecentlyNonNull ClientSettings clientSettings,
                @RecentlyNonNull O apiOptions,
                @RecentlyNonNull BaseConnectionCallbacks callbacks,
                @RecentlyNonNull BaseConnectionFailedListener onFailedListener) {
            // Thrown for any builder that does not override buildClient, including calls made
            // through build.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    /**
     * Empty; it only carries the client and options type parameters for ClientBuilder.
     */
    public abstract static class ClientBuilderBase<T, O> {
    }
}
