/*
 * Builds the API clients the auth operations run on; AuthOperations submits it to an executor.
 * call probes module availability and creates a client preferring the dynamite module and a
 * fallback client that does not, each only when its probe is nonzero. It then bundles both clients
 * with the probe results in ApiClients.
 */
package auth.operations;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collections;
import java.util.concurrent.Callable;

final class ModuleLoadTask implements Callable {
  private final ApiKeyOptions settings;
  private final Context context;

  public ModuleLoadTask(ApiKeyOptions settings, Context context) {
    this.settings = settings;
    this.context = context;
  }

  private final com.google.android.gms.common.api.c_2<ApiKeyOptions> createClient(boolean preferDynamite,
      Context context) throws CloneNotSupportedException {
    // preferDynamite is set on the object clone returns, not on this.settings directly.
    ApiKeyOptions settings = (ApiKeyOptions) this.settings.clone();
    settings.preferDynamite = preferDynamite;
    return new AuthApiClient<>(
        context,
        AuthApi.firebaseAuthApi,
        settings,
        new com.google.firebase.h_2());
  }

  @Override
  public final Object call() throws Exception {
    // If DynamiteModule.a returns 0, no preferring client is made and the Play services check is
    // skipped, so gmsModuleVersion stays 1 and the fallback client is still built.
    int loadDynamite = DynamiteModule.a(this.context, "com.google.firebase.auth");
    int gmsModuleVersion = 1;
    com.google.android.gms.common.api.c_2 authClient = null;
    if (loadDynamite != 0) {
      authClient = createClient(/*preferDynamiteVersion=*/true, this.context);
    }

    if (loadDynamite != 0) {
      // The GMS module is only looked up when Play services reports status 0 or 2.
      int availability = com.google.android.gms.common.e_2.r().j(this.context, 12451000);
      // Any other status sets gmsModuleVersion to 0, so no fallback client is created.
      if (availability != 0 && availability != 2) {
        gmsModuleVersion = 0;
      } else {
        gmsModuleVersion = DynamiteModule.c(this.context, "com.google.android.gms.firebase_auth");
      }
    }

    com.google.android.gms.common.api.c_2 authFallbackClient = null;
    if (gmsModuleVersion != 0) {
      authFallbackClient = createClient(/*preferDynamiteVersion=*/false, this.context);
    }

    // Either client passed below may be null, depending on the two probe results.
    ModuleVersions dynamiteResult = new ModuleVersions(gmsModuleVersion, loadDynamite,
        Collections.emptyMap());

    return new ApiClients<>(authFallbackClient, authClient, dynamiteResult);
  }
}
