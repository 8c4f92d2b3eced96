/*
 * Reauthenticates the current user with a provider credential plus optional tenantId. The
 * constructor converts the credential once through CredentialFactory. createRunner chooses the
 * deprecated or newer service method by isReauthentication. handleResult accepts the response only
 * if the returned user matches the current user ignoring case; otherwise it fails with status
 * 17024.
 */
package auth.operations;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth.m0_2;
import com.google.android.gms.internal.firebase_auth.v0_2;
import com.google.firebase.auth.a_2;

import authapi.AuthResult;
import authinternal.CredentialFactory;
import authinternal.OperationResult;
import authinternal.SuccessResult;
import authinternal.UserRecord;

final class ReauthenticateWithCredentialOperation extends AuthOperation<AuthResult, OperationResult> {
    private final m0_2 reauthCredential;

    public ReauthenticateWithCredentialOperation(a_2 providerCredential, String tenantId) {
        super(2);
        // Only the provider credential is null-checked; tenantId is passed on to CredentialFactory
        // as given.
        Preconditions.checkNotNull(providerCredential, "credential cannot be null");
        // Conversion runs eagerly, so any failure in CredentialFactory.create or R(false) surfaces
        // from the constructor rather than from the runner.
        this.reauthCredential = new m0_2(CredentialFactory.create(providerCredential, tenantId).R(false));
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithCredentialWithData";
    }

    @Override
    public final TaskApiCall<AuthClient, AuthResult> createRunner() {
        return TaskApiCall.<AuthClient, AuthResult>builder().setAutoResolveMissingFeatures(false).setFeatures(this.isReauthentication ? null : new Feature[]{v0_2.b}).run((client, taskCompletionSource) -> {
            this.task = new Task<>(this, taskCompletionSource);
            if (this.isReauthentication) {
                // Flag-true path: sends the Q() form to the deprecated
                // reauthenticateWithCredential; the else branch sends the whole request to
                // reauthenticate.
                client.getService().reauthenticateWithCredential(this.reauthCredential.Q(), this.callbacks);
            } else {
                client.getService().reauthenticate(this.reauthCredential, this.callbacks);
            }
        }).build();
    }

    @Override
    public final void handleResult() {
        UserRecord userRecord = AuthOperations.toFirebaseUser(this.firebaseApp, this.response);
        // On a match the record is saved under the API key before success is set, so the session
        // store is updated by the time the result is delivered.
        if (this.currentUser.U().equalsIgnoreCase(userRecord.U())) {
            this.sessionStore.save(this.apiKey, userRecord);
            setResult(new SuccessResult(userRecord));
            return;
        }
        setFailure(new Status(17024));
    }
}
