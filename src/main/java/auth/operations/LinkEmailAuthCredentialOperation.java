/*
 * Links an email credential to the signed-in user. createRunner issues one service call.
 * handleResult converts the response into a user record, saves it to the session store under the
 * API key and completes with success. Unlike the reauthentication operations, it performs no
 * identity check before saving.
 */
package auth.operations;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth.q0_2;
import com.google.android.gms.internal.firebase_auth.v0_2;
import com.google.firebase.auth.b_2;

import authapi.AuthResult;
import authinternal.OperationResult;
import authinternal.SuccessResult;
import authinternal.UserRecord;

final class LinkEmailAuthCredentialOperation extends AuthOperation<AuthResult, OperationResult> {
    private final b_2 credential;

    public LinkEmailAuthCredentialOperation(b_2 credential) {
        super(2);
        // A null credential throws NullPointerException with this message at construction, not
        // later inside the runner.
        this.credential = Preconditions.checkNotNull(credential, "credential cannot be null");
    }

    @Override
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }

    @Override
    public final TaskApiCall<AuthClient, AuthResult> createRunner() {
        // Only the flag-false path declares a required feature. Automatic resolution of missing
        // features is turned off for both paths.
        return TaskApiCall.<AuthClient, AuthResult>builder().setAutoResolveMissingFeatures(false).setFeatures(this.isReauthentication ? null : new Feature[]{v0_2.b}).run((client, taskCompletionSource) -> {
            // The task wrapping this completion source is stored on the operation before any
            // service call is issued.
            this.task = new Task<>(this, taskCompletionSource);
            // Built from currentUser at the moment the runner executes, not at construction, so it
            // uses whatever user was set on the operation by then.
            q0_2 credential = new q0_2(this.credential.U(this.currentUser));
            if (this.isReauthentication) {
                // Flag-true path: sends the Q() form of the wrapped credential through the
                // deprecated linkWithCredential instead of the request object.
                client.getService().linkWithCredential(credential.Q(), this.callbacks);
                return;
            }
            client.getService().linkEmailCredential(credential, this.callbacks);
        }).build();
    }

    @Override
    public final void handleResult() {
        UserRecord userRecord = AuthOperations.toFirebaseUser(this.firebaseApp, this.response);
        this.sessionStore.save(this.apiKey, userRecord);
        setResult(new SuccessResult(userRecord));
    }
}
