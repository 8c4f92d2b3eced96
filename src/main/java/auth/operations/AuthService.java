/*
 * Declares the remote auth service as an Android IInterface. Every method sends one request and
 * returns void, so results can come back only through the AuthCallbacks argument that each method
 * takes. Any method may throw RemoteException when the cross-process call fails. Deprecated
 * methods take plain strings or older request types, while their newer counterparts take a single
 * request object. The operation classes choose between the two forms on each call, based on their
 * reauthentication flag.
 */
package auth.operations;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth.b0_2;
import com.google.android.gms.internal.firebase_auth.d0_2;
import com.google.android.gms.internal.firebase_auth.f0_2;
import com.google.android.gms.internal.firebase_auth.h0_2;
import com.google.android.gms.internal.firebase_auth.j0_2;
import com.google.android.gms.internal.firebase_auth.m0_2;
import com.google.android.gms.internal.firebase_auth.m1_2;
import com.google.android.gms.internal.firebase_auth.o0_2;
import com.google.android.gms.internal.firebase_auth.q0_2;
import com.google.android.gms.internal.firebase_auth.q1_2;
import com.google.android.gms.internal.firebase_auth.s0_2;
import com.google.firebase.auth.b_2;
import com.google.firebase.auth.g_2;

public interface AuthService extends IInterface {
    void getAccountInfo(d0_2 accountInfoRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void createUser(m1_2 createUserRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void signUpWithPassword(o0_2 emailPasswordRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    /**
     * AuthServiceProxy writes email before password, so swapping the arguments changes what the
     * service receives.
     */
    @Deprecated
    void signInWithEmailPassword(String email, String password, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void refreshToken(h0_2 refreshTokenRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void getCustomToken(s0_2 customTokenRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void reauthenticateWithCredential(q1_2 credentialRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void sendPasswordResetEmail(String body, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    /**
     * All three strings are written as given and in this order. Parcel.writeString accepts null,
     * so a null tenantId is sent as null rather than rejected.
     */
    @Deprecated
    void confirmPasswordReset(String oobCode, String newPassword, String tenantId, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void linkWithCredential(b_2 authCredential, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void setAccountEmail(String idToken, q1_2 credentialRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void deleteAccount(f0_2 deleteAccountRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    /**
     * Newer form of reauthenticateWithCredential. ReauthenticateWithCredentialOperation calls this
     * one when its flag is false.
     */
    void reauthenticate(m0_2 reauthCredential, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void sendVerificationCode(j0_2 sendVerificationCodeRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void updatePassword(String password, g_2 firebaseUser, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void unlinkProvider(g_2 firebaseUser, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void signInAnonymously(b0_2 signInAnonymouslyRequest, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    /**
     * Newer form of linkWithCredential. The email-link operations call this one when their
     * reauthentication flag is false.
     */
    void linkEmailCredential(q0_2 emailLinkCredential, AuthCallbacks firebaseAuthCallbacks) throws RemoteException;
}
