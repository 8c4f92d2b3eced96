/*
 * Creates the concrete auth client when the API framework asks for one. It forwards the context,
 * looper, settings, connection callbacks and key options unchanged.
 */
package auth.operations;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import common.ClientSettings;

final class AuthClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper handler, ClientSettings clientSettings, Object optionsObject, GoogleApiClient.ConnectionCallbacks connectionCallback, GoogleApiClient.OnConnectionFailedListener disconnectionCallback) {
        // The options arrive as Object because the superclass is used as a raw type, so anything
        // other than ApiKeyOptions throws ClassCastException here.
        ApiKeyOptions apiKeyOptions = (ApiKeyOptions) optionsObject;
        return new AuthClientImpl(context, handler, clientSettings, apiKeyOptions, connectionCallback, disconnectionCallback);
    }
}
