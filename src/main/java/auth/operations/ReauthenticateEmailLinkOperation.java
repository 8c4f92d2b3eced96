/*
 * Reauthenticates the current user with an email-link credential. The credential is wrapped once
 * at construction and sent through one of two service methods, chosen by isReauthentication. The
 * returned user is accepted only if it matches the current user. A match is saved to the session
 * store and reported as success; a mismatch fails with status 17024 and stores nothing.
 */
package auth.operations;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth.q0_2;
import com.google.android.gms.internal.firebase_auth.v0_2;
import com.google.firebase.auth.b_2;

import authapi.AuthResult;
import authinternal.OperationResult;
import authinternal.SuccessResult;
import authinternal.UserRecord;

final class ReauthenticateEmailLinkOperation extends AuthOperation<AuthResult, OperationResult> {
    private final q0_2 emailLinkCredential;

    public ReauthenticateEmailLinkOperation(b_2 credential) {
        super(2);
        Preconditions.checkNotNull(credential, "credential cannot be null or empty");
        // Wrapped at construction, so unlike the link operation this request does not depend on
        // currentUser.
        this.emailLinkCredential = new q0_2(credential);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailLinkWithData";
    }

    @Override
    public final TaskApiCall<AuthClient, AuthResult> createRunner() {
        // The required feature is declared only when the flag is false, and missing features are
        // never auto-resolved.
        return TaskApiCall.<AuthClient, AuthResult>builder().setAutoResolveMissingFeatures(false).setFeatures(this.isReauthentication ? null : new Feature[]{v0_2.b}).run((client, taskCompletionSource) -> {
            this.task = new Task<>(this, taskCompletionSource);
            if (this.isReauthentication) {
                // Flag-true path: sends the Q() form through the deprecated method; the other path
                // sends the whole wrapper.
                client.getService().linkWithCredential(this.emailLinkCredential.Q(), this.callbacks);
                return;
            }
            client.getService().linkEmailCredential(this.emailLinkCredential, this.callbacks);
        }).build();
    }

    @Override
    public final void handleResult() {
        UserRecord userRecord = AuthOperations.toFirebaseUser(this.firebaseApp, this.response);
        // Compares U() of the current user and of the returned record without regard to case, so
        // values that differ only in letter case count as the same user.
        if (this.currentUser.U().equalsIgnoreCase(userRecord.U())) {
            this.sessionStore.save(this.apiKey, userRecord);
            setResult(new SuccessResult(userRecord));
            return;
        }
        // The session store is not written on this path, so a mismatched response leaves the saved
        // user unchanged.
        setFailure(new Status(17024));
    }
}
