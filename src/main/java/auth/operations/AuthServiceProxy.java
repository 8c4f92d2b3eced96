/*
 * Client-side Binder proxy for the remote auth service. Each method takes a fresh Parcel from k(),
 * writes its arguments in declaration order with the callbacks object last, and passes the parcel
 * together with an integer code to o(). No method reads a reply, so outcomes reach the caller only
 * through AuthCallbacks. Each of the 18 methods uses a different code. The code and the order of
 * writes together form the contract with the receiving side, because a Parcel is read back
 * sequentially.
 */
package auth.operations;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth.b0_2;
import com.google.android.gms.internal.firebase_auth.d0_2;
import com.google.android.gms.internal.firebase_auth.f0_2;
import com.google.android.gms.internal.firebase_auth.h0_2;
import com.google.android.gms.internal.firebase_auth.j0_2;
import com.google.android.gms.internal.firebase_auth.k0_2;
import com.google.android.gms.internal.firebase_auth.m0_2;
import com.google.android.gms.internal.firebase_auth.m1_2;
import com.google.android.gms.internal.firebase_auth.o0_2;
import com.google.android.gms.internal.firebase_auth.q0_2;
import com.google.android.gms.internal.firebase_auth.q1_2;
import com.google.android.gms.internal.firebase_auth.s0_2;
import com.google.android.gms.internal.firebase_auth.w_2;
import com.google.firebase.auth.b_2;
import com.google.firebase.auth.g_2;

public final class AuthServiceProxy extends w_2 implements AuthService {
    AuthServiceProxy(IBinder binder) {
        // Interface descriptor handed to the superclass along with the binder. It names the remote
        // interface these calls target.
        super(binder, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    @Override
    public final void getAccountInfo(d0_2 accountInfoRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        // Every call builds its own parcel; none is shared or reused between calls.
        Parcel parcel = k();
        k0_2.c(parcel, accountInfoRequest);
        k0_2.b(parcel, firebaseAuthCallbacks);
        // Several methods write the same request-then-callbacks layout, so the number passed here
        // is all that tells this call apart from, for example, createUser or refreshToken.
        o(111, parcel);
    }

    @Override
    public final void createUser(m1_2 createUserRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        k0_2.c(parcel, createUserRequest);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(22, parcel);
    }

    @Override
    public final void signUpWithPassword(o0_2 emailPasswordRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        k0_2.c(parcel, emailPasswordRequest);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(108, parcel);
    }

    @Override
    public final void signInWithEmailPassword(String email, String password, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        // Email first, then password, then callbacks. Reordering these writes would make the
        // receiver read the fields in the wrong slots.
        parcel.writeString(email);
        parcel.writeString(password);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(8, parcel);
    }

    @Override
    public final void refreshToken(h0_2 refreshTokenRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        k0_2.c(parcel, refreshTokenRequest);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(124, parcel);
    }

    @Override
    public final void getCustomToken(s0_2 customTokenRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        k0_2.c(parcel, customTokenRequest);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(123, parcel);
    }

    @Override
    public final void reauthenticateWithCredential(q1_2 credentialRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        k0_2.c(parcel, credentialRequest);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(3, parcel);
    }

    @Override
    public final void sendPasswordResetEmail(String body, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = this.k();
        // The single string is the only payload before the callbacks.
        parcel.writeString(body);
        k0_2.b(parcel, firebaseAuthCallbacks);
        this.o(1, parcel);
    }

    @Override
    public final void confirmPasswordReset(String oobCode, String newPassword, String tenantId, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        parcel.writeString(oobCode);
        parcel.writeString(newPassword);
        // tenantId is still written when it is null, which keeps the position of the callbacks
        // fixed after three string slots.
        parcel.writeString(tenantId);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(11, parcel);
    }

    @Override
    public final void linkWithCredential(b_2 authCredential, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        k0_2.c(parcel, authCredential);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(29, parcel);
    }

    @Override
    public final void setAccountEmail(String email, q1_2 credentialRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = this.k();
        // Mixed layout: a plain string, then the request object, then the callbacks. The receiver
        // must read them in that same order.
        parcel.writeString(email);
        k0_2.c(parcel, credentialRequest);
        k0_2.b(parcel, firebaseAuthCallbacks);
        this.o(12, parcel);
    }

    @Override
    public final void deleteAccount(f0_2 deleteAccountRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        k0_2.c(parcel, deleteAccountRequest);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(112, parcel);
    }

    @Override
    public final void reauthenticate(m0_2 reauthCredential, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        k0_2.c(parcel, reauthCredential);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(103, parcel);
    }

    @Override
    public final void sendVerificationCode(j0_2 sendVerificationCodeRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        k0_2.c(parcel, sendVerificationCodeRequest);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(122, parcel);
    }

    @Override
    public final void updatePassword(String password, g_2 firebaseUser, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        // The password string comes before the user object, the reverse of the parameter grouping
        // used by unlinkProvider, which writes only the user.
        parcel.writeString(password);
        k0_2.c(parcel, firebaseUser);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(24, parcel);
    }

    @Override
    public final void unlinkProvider(g_2 firebaseUser, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        k0_2.c(parcel, firebaseUser);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(23, parcel);
    }

    @Override
    public final void signInAnonymously(b0_2 signInAnonymouslyRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        k0_2.c(parcel, signInAnonymouslyRequest);
        k0_2.b(parcel, firebaseAuthCallbacks);
        o(101, parcel);
    }

    @Override
    public final void linkEmailCredential(q0_2 emailLinkCredential, AuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel parcel = k();
        k0_2.c(parcel, emailLinkCredential);
        k0_2.b(parcel, firebaseAuthCallbacks);
        // Newest code among the link calls. The deprecated linkWithCredential path uses a
        // different code and a different argument type.
        o(129, parcel);
    }
}
