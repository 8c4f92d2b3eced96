/*
 * Wraps a refresh token in a b0_2 request and sends it to the service. On a result, it passes the
 * token response to the callback and then completes with an AccessTokenResult made from that
 * response.
 */
package auth.operations;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth.b0_2;
import com.google.android.gms.internal.firebase_auth.v0_2;

import impl.SignInCallback;
import model.AccessTokenResult;

final class GetAccessTokenOperation extends AuthOperation<AccessTokenResult, SignInCallback> {
  private final b0_2 refreshTokenRequest;

  public GetAccessTokenOperation(String refreshToken) {
    super(1);
    com.google.android.gms.common.internal.k_2.h(refreshToken, "refresh token cannot be null");
    this.refreshTokenRequest = new b0_2(refreshToken);
  }

  @Override
  public final com.google.android.gms.common.api.internal.s_2<AuthClient, AccessTokenResult> createRunner() {
    // The lambda assigns callbackHolder, binding this operation to tcs, before it calls the
    // service; outside legacy mode v0_2.b is handed to the builder's d, and in legacy mode null
    // is.
    return com.google.android.gms.common.api.internal.s_2.a().c(false)
        .d(this.legacyMode ? null : new com.google.android.gms.common.d_2[]{v0_2.b})
        .b((c, tcs) -> {
          callbackHolder = new AuthCallbackHolder<>(this, tcs);
          if (this.legacyMode) {
            // Legacy mode sends only the raw token from Q(), not the request object.
            c.getService().getAccessTokenLegacy(refreshTokenRequest.Q(), serviceCallbacks);
          } else {
            c.getService().signInAnonymously(refreshTokenRequest, serviceCallbacks);
          }
        }).a();
  }

  @Override
  public final void handleResult() {
    // Keep the refresh token from the request when the response carries none.
    if (TextUtils.isEmpty(this.tokenResponse.W())) {
      tokenResponse.S(this.refreshTokenRequest.Q());
    }
    callback.onTokenUpdated(tokenResponse, user);
    complete(com.google.firebase.auth.internal.c_2.a(tokenResponse.Q()));
  }

  @Override
  public final String getOperationName() {
    return "getAccessToken";
  }
}
