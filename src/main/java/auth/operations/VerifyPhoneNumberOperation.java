/*
 * Sends a j0_2 request built from an m1_2 to the service; AuthOperations.verifyPhoneNumber
 * attaches verification callbacks, activity and executor, and drops the returned task. The result
 * type is Void and handleResult does nothing.
 */
package auth.operations;

import com.google.android.gms.internal.firebase_auth.j0_2;
import com.google.android.gms.internal.firebase_auth.m1_2;
import com.google.android.gms.internal.firebase_auth.v0_2;

final class VerifyPhoneNumberOperation
    extends AuthOperation<Void, com.google.firebase.auth.h_2.b_2> {
  private final j0_2 request;

  public VerifyPhoneNumberOperation(m1_2 confirmationRequest) {
    super(8);
    com.google.android.gms.common.internal.k_2.k(confirmationRequest);
    this.request = new j0_2(confirmationRequest);
  }

  @Override
  public final com.google.android.gms.common.api.internal.s_2<AuthClient, Void> createRunner() {
    return com.google.android.gms.common.api.internal.s_2.a().c(false)
        .d(this.legacyMode ? null : new com.google.android.gms.common.d_2[]{v0_2.b})
        .b((c, tcs) -> {
          // callbackHolder is bound to tcs before either service call; legacy mode sends
          // request.Q() instead of the request.
          callbackHolder = new AuthCallbackHolder<>(this, tcs);
          if (this.legacyMode) {
            c.getService().sendVerificationCodeLegacy(request.Q(), serviceCallbacks);
          } else {
            c.getService().sendVerificationCode(this.request, serviceCallbacks);
          }
        }).a();
  }

  @Override
  public final String getOperationName() {
    return "verifyPhoneNumber";
  }

  @Override
  public final void handleResult() {
  }
}
