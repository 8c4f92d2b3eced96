/*
 * Declares the binder callback surface an auth service uses to report back: one method per kind of
 * outcome, from user, token and response payloads to bare completion signals and Status errors.
 * AuthCallbacksStub decodes incoming transactions and calls these methods.
 */
package auth.operations;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.a1_2;
import com.google.android.gms.internal.firebase_auth.c1_2;
import com.google.android.gms.internal.firebase_auth.l1_2;
import com.google.android.gms.internal.firebase_auth.u0_2;
import com.google.android.gms.internal.firebase_auth.x0_2;
import com.google.android.gms.internal.firebase_auth.y0_2;

public interface AuthCallbacks extends IInterface {
  void onRecaptchaResponse(x0_2 recaptchaResponse) throws RemoteException;

  void onUserSignedIn(com.google.firebase.auth.g_2 user) throws RemoteException;

  /**
   * Dispatched for transaction code 2; the user is unparcelled before the provider info.
   */
  void onUserAndProvider(
      c1_2 user,
      a1_2 providerInfo) throws RemoteException;

  /**
   * Dispatched for code 6; onDone is code 7.
   */
  void onComplete() throws RemoteException;

  void onUserUpdate(c1_2 user) throws RemoteException;

  void onPhoneCodeSent(y0_2 confirmationResponse) throws RemoteException;

  void onEmailSent(String email) throws RemoteException;

  void onAccessToken(String accessToken) throws RemoteException;

  void onStatus(Status status) throws RemoteException;

  void onPasswordReset(String email) throws RemoteException;

  void onDone() throws RemoteException;

  void onUserInfo(l1_2 refreshUserResponse) throws RemoteException;

  void onAccountDeleted() throws RemoteException;

  void onLinkResult(u0_2 linkResponse) throws RemoteException;

  /**
   * Dispatched for code 12, with the status read first and the user second.
   */
  void onStatusAndUser(Status status, com.google.firebase.auth.g_2 user) throws RemoteException;
}
