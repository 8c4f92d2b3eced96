/*
 * Receives binder transactions addressed to the IFirebaseAuthCallbacks descriptor and turns each
 * into a call on the AuthCallbacks methods a subclass implements. The transaction code picks the
 * method, and arguments come from the data parcel, either as strings via readString or as
 * parcelables via k0_2.a with the matching CREATOR. Codes 1 through 15 return true after the call,
 * and any other code returns false.
 */
package auth.operations;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.a1_2;
import com.google.android.gms.internal.firebase_auth.c1_2;
import com.google.android.gms.internal.firebase_auth.k0_2;
import com.google.android.gms.internal.firebase_auth.l1_2;
import com.google.android.gms.internal.firebase_auth.u0_2;
import com.google.android.gms.internal.firebase_auth.x0_2;
import com.google.android.gms.internal.firebase_auth.y0_2;

public abstract class AuthCallbacksStub extends com.google.android.gms.internal.firebase_auth.a_2
    implements AuthCallbacks {
  public AuthCallbacksStub() {
    super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
  }

  @Override
  protected final boolean k(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (i) {
      case 1:
        onUserUpdate(k0_2.a(data, c1_2.CREATOR));
        break;
      case 2:
        onUserAndProvider(k0_2.a(data, c1_2.CREATOR), k0_2.a(data, a1_2.CREATOR));
        break;
      case 3:
        onPhoneCodeSent(k0_2.a(data, y0_2.CREATOR));
        break;
      case 4:
        onUserInfo(k0_2.a(data, l1_2.CREATOR));
        break;
      case 5:
        onStatus(k0_2.a(data, com.google.android.gms.common.api.Status.CREATOR));
        break;
      case 6:
        onComplete();
        break;
      case 7:
        onDone();
        break;
      case 8:
        onAccessToken(data.readString());
        break;
      case 9:
        onEmailSent(data.readString());
        break;
      case 10:
        onUserSignedIn(k0_2.a(data, com.google.firebase.auth.g_2.CREATOR));
        break;
      case 11:
        onPasswordReset(data.readString());
        break;
      case 12:
        onStatusAndUser(k0_2.a(data, com.google.android.gms.common.api.Status.CREATOR),
            k0_2.a(data, com.google.firebase.auth.g_2.CREATOR));
        break;
      case 13:
        onAccountDeleted();
        break;
      case 14:
        onLinkResult(k0_2.a(data, u0_2.CREATOR));
        break;
      case 15:
        onRecaptchaResponse(k0_2.a(data, x0_2.CREATOR));
        break;
      // An unknown code reads nothing from data.
      default:
        return false;
    }
    return true;
  }
}
