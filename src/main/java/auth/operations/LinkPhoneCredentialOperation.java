/*
 * Sends a phone credential, paired with the current user's auth token, to the service, then turns
 * the account response into a user and a SignInResult. AuthOperations.reauthenticate picks it for
 * g_2 credentials.
 */
package auth.operations;

import com.google.android.gms.internal.firebase_auth.h0_2;
import com.google.android.gms.internal.firebase_auth.v0_2;

import impl.AuthUserImpl;
import impl.SignInCallback;
import impl.SignInResultImpl;
import model.SignInResult;

final class LinkPhoneCredentialOperation extends AuthOperation<SignInResult, SignInCallback> {
  private final com.google.firebase.auth.g_2 credential;

  public LinkPhoneCredentialOperation(com.google.firebase.auth.g_2 phoneCredential) {
    super(2);
    this.credential = com.google.android.gms.common.internal.k_2.l(phoneCredential, "credential cannot be null");
  }

  @Override
  public final com.google.android.gms.common.api.internal.s_2<AuthClient, SignInResult> createRunner() {
    return com.google.android.gms.common.api.internal.s_2.a().c(false)
        .d(this.legacyMode ? null : new com.google.android.gms.common.d_2[]{v0_2.b})
        .b((c, tcs) -> {
          callbackHolder = new AuthCallbackHolder<>(this, tcs);
          // Legacy mode passes the token and the credential separately; otherwise both travel in
          // one h0_2.
          if (legacyMode) {
            c.getService().updatePassword(
                user.getAuthToken(), credential, serviceCallbacks);
          } else {
            c.getService().refreshToken(new h0_2(this.user.getAuthToken(),
                this.credential), serviceCallbacks);
          }
        }).a();
  }

  @Override
  public final void handleResult() {
    // The user is rebuilt from accountInfo via toFirebaseUser and given to the callback with
    // tokenResponse before complete runs.
    AuthUserImpl firebaseUser = AuthOperations.toFirebaseUser(firebaseApp, accountInfo);
    callback.onTokenUpdated(tokenResponse, firebaseUser);
    complete(new SignInResultImpl(firebaseUser));
  }

  @Override
  public final String getOperationName() {
    return "linkPhoneAuthCredential";
  }
}
