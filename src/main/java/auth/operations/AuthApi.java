/*
 * Registers the auth API descriptor once, in a static initializer, and hands out AuthOperations
 * bound to a context and API key options.
 */
package auth.operations;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public final class AuthApi {
    private static final Api.ClientKey<AuthClient> clientKey;
    private static final Api.AbstractClientBuilder<AuthClient, ApiKeyOptions> clientBuilder;
    public static final Api<ApiKeyOptions> firebaseAuthApi;

    static {
        // The key and builder are assigned first because the Api constructor on the next steps
        // takes both of them.
        clientKey = new Api.ClientKey<>();
        clientBuilder = new AuthClientBuilder();
        firebaseAuthApi = new Api<>("InternalFirebaseAuth.FIREBASE_AUTH_API", clientBuilder, clientKey);
    }

    public static AuthOperations create(Context context, ApiKeyOptions apiKeyOptions) {
        return new AuthOperations(context, apiKeyOptions);
    }
}
