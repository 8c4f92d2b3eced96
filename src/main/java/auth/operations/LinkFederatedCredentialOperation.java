/*
 * Sends a request built from an arbitrary credential, together with the current user's auth token,
 * to the service. It then turns the account response into a user and a SignInResult.
 * AuthOperations.reauthenticate uses it for any credential that is neither b_2 nor g_2.
 */
package auth.operations;

import com.google.android.gms.internal.firebase_auth.f0_2;
import com.google.android.gms.internal.firebase_auth.q1_2;
import com.google.android.gms.internal.firebase_auth.v0_2;

import impl.AuthUserImpl;
import impl.CredentialRequests;
import impl.SignInCallback;
import impl.SignInResultImpl;
import model.SignInResult;

final class LinkFederatedCredentialOperation extends AuthOperation<SignInResult, SignInCallback> {
  private final q1_2 credentialRequest;

  public LinkFederatedCredentialOperation(com.google.firebase.auth.a_2 credential) {
    super(2);
    com.google.android.gms.common.internal.k_2.l(credential, "credential cannot be null");
    this.credentialRequest = CredentialRequests.fromCredential(credential, null);
  }

  @Override
  public final com.google.android.gms.common.api.internal.s_2<AuthClient, SignInResult> createRunner() {
    return com.google.android.gms.common.api.internal.s_2.a().c(false)
        .d(this.legacyMode ? null : new com.google.android.gms.common.d_2[]{v0_2.b})
        .b((c, tcs) -> {
          callbackHolder = new AuthCallbackHolder<>(this, tcs);
          // Legacy mode passes the token and the request as separate arguments; otherwise both are
          // wrapped together in one f0_2.
          if (this.legacyMode) {
            c.getService().setAccountEmail(
                user.getAuthToken(), this.credentialRequest, this.serviceCallbacks);
          } else {
            c.getService().deleteAccount(new f0_2(
                this.user.getAuthToken(), this.credentialRequest), this.serviceCallbacks);
          }
        }).a();
  }

  @Override
  public final void handleResult() {
    // The callback receives the rebuilt user with the token response before the task completes, so
    // it sees the update first.
    AuthUserImpl firebaseUser = AuthOperations.toFirebaseUser(firebaseApp, accountInfo);
    callback.onTokenUpdated(tokenResponse, firebaseUser);
    complete(new SignInResultImpl(firebaseUser));
  }

  @Override
  public final String getOperationName() {
    return "linkFederatedCredential";
  }
}
