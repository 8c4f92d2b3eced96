/*
 * Client handle whose getService gives operation runners the AuthService they call.
 */
package auth.operations;

import android.os.DeadObjectException;

public interface AuthClient extends com.google.android.gms.common.api.a_2.f_2 {
  AuthService getService() throws DeadObjectException;
}
