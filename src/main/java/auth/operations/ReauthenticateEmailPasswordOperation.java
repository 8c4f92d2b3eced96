/*
 * Reauthenticates the current user with an email and password. The constructor validates the
 * inputs and packs them into one request object. createRunner sends that request through either
 * the deprecated string-based method or the newer request-based one, depending on
 * isReauthentication. handleResult saves and succeeds only when the returned user matches the
 * current user ignoring case; otherwise it fails with status 17024 and stores nothing.
 */
package auth.operations;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth.o0_2;
import com.google.android.gms.internal.firebase_auth.v0_2;

import authapi.AuthResult;
import authinternal.OperationResult;
import authinternal.SuccessResult;
import authinternal.UserRecord;

final class ReauthenticateEmailPasswordOperation extends AuthOperation<AuthResult, OperationResult> {
    private final o0_2 emailPasswordRequest;

    public ReauthenticateEmailPasswordOperation(String email, String password, String tenantId) {
        super(2);
        // Email and password must each be non-empty and fail with their own message. tenantId is
        // not checked and may be null.
        Preconditions.checkNotEmpty(email, "email cannot be null or empty");
        Preconditions.checkNotEmpty(password, "password cannot be null or empty");
        this.emailPasswordRequest = new o0_2(email, password, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailPasswordWithData";
    }

    @Override
    public final TaskApiCall<AuthClient, AuthResult> createRunner() {
        // When the flag is true, no feature is declared; otherwise the single feature is required
        // without auto-resolution.
        return TaskApiCall.<AuthClient, AuthResult>builder().setAutoResolveMissingFeatures(false).setFeatures(this.isReauthentication ? null : new Feature[]{v0_2.b}).run((client, taskCompletionSource) -> {
            this.task = new Task<>(this, taskCompletionSource);
            if (this.isReauthentication) {
                // Flag-true path: sends Q() and R() of the request as two separate strings through
                // signInWithEmailPassword; the other path passes the whole request to
                // signUpWithPassword.
                client.getService().signInWithEmailPassword(this.emailPasswordRequest.Q(), this.emailPasswordRequest.R(), this.callbacks);
                return;
            }
            client.getService().signUpWithPassword(this.emailPasswordRequest, this.callbacks);
        }).build();
    }

    @Override
    public final void handleResult() {
        UserRecord userRecord = AuthOperations.toFirebaseUser(this.firebaseApp, this.response);
        // Same case-insensitive identity check as the other reauthentication operations; only a
        // match reaches the session store.
        if (this.currentUser.U().equalsIgnoreCase(userRecord.U())) {
            this.sessionStore.save(this.apiKey, userRecord);
            setResult(new SuccessResult(userRecord));
            return;
        }
        setFailure(new Status(17024));
    }
}
