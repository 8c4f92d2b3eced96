/*
 * Turns each public auth call into an operation object, attaches the app, user and callbacks
 * through with* builders, and runs it with executeWrite (or executeRead for access tokens). The
 * resulting task goes to applyCallback, which pairs it with an OperationContinuation. Construction
 * starts the client load via ModuleLoadTask, and getClientsFuture returns that stored future
 * afterwards. toFirebaseUser is the shared step operations use in handleResult to rebuild a user
 * from an account response.
 */
package auth.operations;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.a1_2;
import com.google.android.gms.internal.firebase_auth.f1_2;
import com.google.android.gms.internal.firebase_auth.j1_2;
import com.google.android.gms.internal.firebase_auth.m1_2;
import com.google.android.gms.internal.firebase_auth.x1_2;

import impl.AccountMetadata;
import impl.AuthUserImpl;
import impl.LinkedInfoConverter;
import impl.SignInCallback;
import impl.UserCallback;
import impl.UserInfoEntry;
import model.AccessTokenResult;
import model.AuthUser;
import model.SignInResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class AuthOperations extends BaseAuthApi {
  private final Context appContext;
  private final ApiKeyOptions firebaseOptions;
  /**
   * Assigned once in the constructor; getClientsFuture returns it whenever it is set, so later
   * calls reuse one client load instead of starting another.
   */
  private final Future<ApiClients<ApiKeyOptions>> initFuture;

  /**
   * The two assignments must come before getClientsFuture is called, since while initFuture is
   * still null that method reads appContext and firebaseOptions to build the load task.
   */
  AuthOperations(Context context, ApiKeyOptions apiKeyOptions) {
    this.appContext = context;
    this.firebaseOptions = apiKeyOptions;
    this.initFuture = getClientsFuture();
  }

  /**
   * Every public operation method ends here: the task from executeWrite or executeRead goes to
   * opMaybe.k together with an OperationContinuation built from this instance and the operation,
   * and the task k returns is what the caller receives.
   */
  private final <ResultT> com.google.android.gms.tasks.c_2<ResultT> applyCallback(
      com.google.android.gms.tasks.c_2<ResultT> opMaybe, ApiOperation<AuthClient, ResultT> callback) {
    return opMaybe.k(new OperationContinuation(this, callback));
  }

  /**
   * The info list always starts with a UserInfoEntry for the account itself tagged "firebase",
   * followed by one entry per item of b0() in order; an account with two b0() items yields three
   * entries, and a null or empty b0() leaves just the first. Metadata is built from T() and Q(),
   * then Y(), a0() and the converted Z() are copied onto the user.
   */
  static AuthUserImpl toFirebaseUser(
      com.google.firebase.c_2 firebaseApp, a1_2 user) {
    com.google.android.gms.common.internal.k_2.k(firebaseApp);
    com.google.android.gms.common.internal.k_2.k(user);
    List firebaseInfos = new ArrayList<>();
    firebaseInfos.add(new UserInfoEntry(user, "firebase"));

    List<f1_2> providerInfos = user.b0();
    if (providerInfos != null && !providerInfos.isEmpty()) {
      for (int i = 0; i < providerInfos.size(); i++) {
        firebaseInfos.add(new UserInfoEntry(providerInfos.get(i)));
      }
    }
    AuthUserImpl firebaseUser = new AuthUserImpl(firebaseApp, firebaseInfos);
    firebaseUser.setMetadata(new AccountMetadata(user.T(), user.Q()));
    firebaseUser.setAnonymous(user.Y());
    firebaseUser.setPhoneNumber(user.a0());
    firebaseUser.setLinkedInfo(LinkedInfoConverter.convert(user.Z()));
    return firebaseUser;
  }

  /**
   * While initFuture is still null, as during construction, a ModuleLoadTask over the stored
   * context and options is submitted to the executor from j1_2.a().a(x1_2.a), and that future is
   * returned without being stored here.
   */
  @Override
  final Future<ApiClients<ApiKeyOptions>> getClientsFuture() {
    Future<ApiClients<ApiKeyOptions>> future = this.initFuture;
    if (future != null) {
      return future;
    }

    Context context = this.appContext;
    ApiKeyOptions options = this.firebaseOptions;
    ModuleLoadTask callable = new ModuleLoadTask(options, context);
    return j1_2.a().a(x1_2.a).submit(callable);
  }

  /**
   * Sign-in style operations attach only the app and a SignInCallback, with no user; the casts are
   * needed because the with* builders return a wider type than the concrete operation.
   */
  public final com.google.android.gms.tasks.c_2<SignInResult> signInWithEmail(
      com.google.firebase.c_2 firebaseApp,
      com.google.firebase.auth.a_2 credential,
      String tenantId,
      SignInCallback callback) {
    SignInWithEmailOperation op = (SignInWithEmailOperation) new SignInWithEmailOperation(credential, tenantId)
        .withApp(firebaseApp).withCallback(callback);
    return this.applyCallback(this.executeWrite(op), op);
  }

  public final com.google.android.gms.tasks.c_2<SignInResult> signInWithEmailCredential(
      com.google.firebase.c_2 firebaseApp,
      com.google.firebase.auth.b_2 credential,
      SignInCallback callback) {
    SignInWithEmailCredentialOperation op = (SignInWithEmailCredentialOperation) new SignInWithEmailCredentialOperation(
        credential).withApp(firebaseApp).withCallback(callback);
    return this.applyCallback(this.executeWrite(op), op);
  }

  public final com.google.android.gms.tasks.c_2<SignInResult> signInWithPhoneNumber(
      com.google.firebase.c_2 firebaseApp,
      com.google.firebase.auth.g_2 phoneAuthCredential,
      String tenantId,
      SignInCallback callback) {
    SignInWithPhoneNumberOperation op = (SignInWithPhoneNumberOperation) new SignInWithPhoneNumberOperation(
        phoneAuthCredential, tenantId)
        .withApp(firebaseApp).withCallback(callback);
    return this.applyCallback(this.executeWrite(op), op);
  }

  /**
   * Returns early, without any service call, when the user's provider ids already contain
   * credential.Q(): the returned task comes from f_2.d with the exception AuthErrors.fromStatus
   * makes for Status 17015. A null provider id list skips that check.
   */
  public final com.google.android.gms.tasks.c_2<SignInResult> reauthenticate(
      com.google.firebase.c_2 firebaseApp,
      AuthUser user,
      com.google.firebase.auth.a_2 credential,
      UserCallback callback) {
    com.google.android.gms.common.internal.k_2.k(firebaseApp);
    com.google.android.gms.common.internal.k_2.k(credential);
    com.google.android.gms.common.internal.k_2.k(user);
    com.google.android.gms.common.internal.k_2.k(callback);
    List<String> providerIds = user.getProviderIds();
    if (providerIds != null && providerIds.contains(credential.Q())) {
      return com.google.android.gms.tasks.f_2.d(AuthErrors.fromStatus(new Status(17015)));
    }

    // The credential's runtime type picks the operation, and each branch passes callback both as
    // the operation callback and as the user callback.
    if (credential instanceof com.google.firebase.auth.b_2) {
      com.google.firebase.auth.b_2 emailCredential = (com.google.firebase.auth.b_2) credential;
      // Within b_2, W() true selects the email-link operation, and false selects the plain email
      // credential operation.
      if (emailCredential.W()) {
        LinkEmailLinkOperation op = (LinkEmailLinkOperation) new LinkEmailLinkOperation(emailCredential)
            .withApp(firebaseApp).withUser(user).withCallback(callback).withUserCallback(callback);
        return applyCallback(this.executeWrite(op), op);
      } else {
        LinkEmailCredentialOperation op = (LinkEmailCredentialOperation) new LinkEmailCredentialOperation(
            emailCredential)
            .withApp(firebaseApp).withUser(user).withCallback(callback).withUserCallback(callback);
        return applyCallback(this.executeWrite(op), op);
      }

    } else if (credential instanceof com.google.firebase.auth.g_2) {
      // Phone credentials (g_2) go to LinkPhoneCredentialOperation.
      LinkPhoneCredentialOperation op = (LinkPhoneCredentialOperation) new LinkPhoneCredentialOperation(
          (com.google.firebase.auth.g_2) credential)
          .withApp(firebaseApp).withUser(user).withCallback(callback).withUserCallback(callback);
      return applyCallback(this.executeWrite(op), op);
    }
    com.google.android.gms.common.internal.k_2.k(firebaseApp);
    com.google.android.gms.common.internal.k_2.k(credential);
    com.google.android.gms.common.internal.k_2.k(user);
    com.google.android.gms.common.internal.k_2.k(callback);
    // Any credential that is neither b_2 nor g_2 ends up here.
    LinkFederatedCredentialOperation op = (LinkFederatedCredentialOperation) new LinkFederatedCredentialOperation(
        credential)
        .withApp(firebaseApp).withUser(user).withCallback(callback).withUserCallback(callback);
    return applyCallback(this.executeWrite(op), op);
  }

  /**
   * The only method here that runs through executeRead instead of executeWrite; refreshToken
   * becomes the request GetAccessTokenOperation sends.
   */
  public final com.google.android.gms.tasks.c_2<AccessTokenResult> getAccessToken(
      com.google.firebase.c_2 firebaseApp,
      AuthUser user, String refreshToken,
      UserCallback callback) {
    GetAccessTokenOperation op = (GetAccessTokenOperation) new GetAccessTokenOperation(refreshToken)
        .withApp(firebaseApp).withUser(user).withCallback(callback).withUserCallback(callback);
    return applyCallback(this.executeRead(op), op);
  }

  /**
   * Returns nothing and drops the task from applyCallback; the caller hears back through
   * callbacks, registered along with activity and executor via withVerificationCallbacks.
   */
  public final void verifyPhoneNumber(
      com.google.firebase.c_2 firebaseApp,
      m1_2 confirmationRequest,
      com.google.firebase.auth.h_2.b_2 callbacks, Activity activity, Executor executor) {
    VerifyPhoneNumberOperation op = (VerifyPhoneNumberOperation) new VerifyPhoneNumberOperation(confirmationRequest)
        .withApp(firebaseApp)
        .withVerificationCallbacks(callbacks, activity, executor);
    applyCallback(this.executeWrite(op), op);
  }

  /**
   * Link methods, unlike sign-in, also attach the user and pass callback both as the operation
   * callback and as the user callback.
   */
  public final com.google.android.gms.tasks.c_2<SignInResult> linkWithCredential(
      com.google.firebase.c_2 firebaseApp,
      AuthUser user,
      com.google.firebase.auth.a_2 credential,
      String tenantId,
      UserCallback callback) {
    LinkWithCredentialOperation op = (LinkWithCredentialOperation) new LinkWithCredentialOperation(credential, tenantId)
        .withApp(firebaseApp).withUser(user).withCallback(callback).withUserCallback(callback);
    return applyCallback(this.executeWrite(op), op);
  }

  public final com.google.android.gms.tasks.c_2<SignInResult> linkWithEmailCredential(
      com.google.firebase.c_2 firebaseApp,
      AuthUser user,
      com.google.firebase.auth.b_2 credential,
      UserCallback callback) {
    LinkWithEmailCredentialOperation op = (LinkWithEmailCredentialOperation) new LinkWithEmailCredentialOperation(
        credential)
        .withApp(firebaseApp).withUser(user).withCallback(callback).withUserCallback(callback);
    return applyCallback(this.executeWrite(op), op);
  }

  public final com.google.android.gms.tasks.c_2<SignInResult> linkWithPhoneCredential(
      com.google.firebase.c_2 firebaseApp,
      AuthUser user,
      com.google.firebase.auth.g_2 phoneAuthCredential,
      String tenantId,
      UserCallback callback) {
    LinkWithPhoneCredentialOperation op = (LinkWithPhoneCredentialOperation) new LinkWithPhoneCredentialOperation(
        phoneAuthCredential, tenantId)
        .withApp(firebaseApp).withUser(user).withCallback(callback).withUserCallback(callback);
    return applyCallback(this.executeWrite(op), op);
  }

  /**
   * Needs the current user, like the link methods, and passes email, tenantId and password to the
   * operation in that order.
   */
  public final com.google.android.gms.tasks.c_2<SignInResult> updateEmail(
      com.google.firebase.c_2 firebaseApp,
      AuthUser user, String email, String tenantId,
      String password, UserCallback callback) {
    UpdateEmailOperation op = (UpdateEmailOperation) new UpdateEmailOperation(email, tenantId, password)
        .withApp(firebaseApp).withUser(user).withCallback(callback).withUserCallback(callback);
    return applyCallback(this.executeWrite(op), op);
  }

  /**
   * Creates an account without a user, so only the app and a SignInCallback are attached, as for
   * sign-in.
   */
  public final com.google.android.gms.tasks.c_2<SignInResult> createUserWithEmail(
      com.google.firebase.c_2 firebaseApp,
      String email,
      String password,
      String tenantId,
      SignInCallback callback) {
    CreateUserWithEmailOperation op = (CreateUserWithEmailOperation) new CreateUserWithEmailOperation(
        email, password, tenantId)
        .withApp(firebaseApp).withCallback(callback);
    return applyCallback(this.executeWrite(op), op);
  }
}
