/*
 * Sends an s0_2 request pairing a phone credential with a tenant id to the service. handleResult
 * rebuilds the user from the account response, hands it to the callback with the token response,
 * and completes with a SignInResultImpl.
 */
package auth.operations;

import com.google.android.gms.internal.firebase_auth.s0_2;
import com.google.android.gms.internal.firebase_auth.v0_2;

import impl.AuthUserImpl;
import impl.SignInCallback;
import impl.SignInResultImpl;
import model.SignInResult;

final class SignInWithPhoneNumberOperation
    extends AuthOperation<SignInResult, SignInCallback> {
  private final s0_2 request;

  public SignInWithPhoneNumberOperation(
      com.google.firebase.auth.g_2 phoneCredential, String tenantId) {
    super(2);
    com.google.android.gms.common.internal.k_2.k(phoneCredential);
    this.request = new s0_2(phoneCredential, tenantId);
  }

  @Override
  public final com.google.android.gms.common.api.internal.s_2<AuthClient, SignInResult> createRunner() {
    return com.google.android.gms.common.api.internal.s_2.a().c(false)
        .d(this.legacyMode ? null : new com.google.android.gms.common.d_2[]{v0_2.b})
        .b((c, tcs) -> {
          callbackHolder = new AuthCallbackHolder<>(this, tcs);
          // Legacy mode sends request.Q() instead of the full request object.
          if (this.legacyMode) {
            c.getService().signInWithPhoneNumberLegacy(request.Q(), serviceCallbacks);
          } else {
            c.getService().signInWithPhoneNumber(this.request, serviceCallbacks);
          }
        }).a();
  }

  @Override
  public final void handleResult() {
    // No user is attached to this operation by AuthOperations, so the user comes entirely from
    // accountInfo.
    AuthUserImpl firebaseUser = AuthOperations.toFirebaseUser(firebaseApp, accountInfo);
    callback.onTokenUpdated(tokenResponse, firebaseUser);
    complete(new SignInResultImpl(firebaseUser));
  }

  @Override
  public final String getOperationName() {
    return "signInWithPhoneNumber";
  }
}
