/*
 * Checks that an Api's ClientBuilder passes every build argument unchanged to buildClient and
 * returns its client. Also checks that a builder which overrides nothing refuses to build.
 * Robolectric supplies the application context and the main looper.
 */
package app.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import app.client.ClientSettings;
import app.connection.BaseConnectionCallbacks;
import app.connection.BaseConnectionFailedListener;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    final Context context = RuntimeEnvironment.getApplication();
    final ClientSettings settings = new ClientSettings();
    final ApiClient.ConnectionCallbacks callbacks = new ApiClient.ConnectionCallbacks() {};
    final ApiClient.OnConnectionFailedListener failed = new ApiClient.OnConnectionFailedListener() {};

    @Test
    public void buildHandsItsArgumentsToBuildClientWhichSubclassesMustOverride() {
        // A dynamic proxy gives a distinct Api.Client whose methods all return null, so assertSame
        // can tell it apart from any other client.
        final Api.Client client = (Api.Client) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Api.Client.class}, (proxy, method, args) -> null);
        // A one-slot array lets the anonymous builder record its arguments, because it cannot
        // assign a local variable of the test.
        final Object[][] received = new Object[1][];
        Api<Api.ApiOptions.NoOptions> api = new Api<>("test", new Api.ClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            @Override
            public Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
                    Api.ApiOptions.NoOptions apiOptions, BaseConnectionCallbacks callbacks,
                    BaseConnectionFailedListener onFailedListener) {
                received[0] = new Object[] {context, looper, clientSettings, apiOptions, callbacks, onFailedListener};
                return client;
            }
        }, new Api.ClientKey<>());
        Looper looper = Looper.getMainLooper();
        // The returned client is checked for identity, and assertArrayEquals compares each
        // argument in its position, so passing callbacks and failed in swapped order would fail.
        assertSame(client, api.clientBuilder.build(context, looper, settings, Api.ApiOptions.NO_OPTIONS, callbacks, failed));
        assertArrayEquals(new Object[] {context, looper, settings, Api.ApiOptions.NO_OPTIONS, callbacks, failed}, received[0]);

        // An empty anonymous subclass keeps the default build path, which must throw
        // UnsupportedOperationException.
        Api.ClientBuilder<Api.Client, Api.ApiOptions.NoOptions> base = new Api.ClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {};
        assertThrows(UnsupportedOperationException.class,
                () -> base.build(context, looper, settings, Api.ApiOptions.NO_OPTIONS, callbacks, failed));
    }
}
