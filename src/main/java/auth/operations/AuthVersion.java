/*
 * Looks up the library's version string and turns a missing or unknown value into a fixed
 * placeholder.
 */
package auth.operations;

import android.text.TextUtils;

import common.LibraryVersion;

public final class AuthVersion {
    private static String resolveVersion(String sdkName) {
        String version = LibraryVersion.getInstance().getVersion(sdkName);
        // Null, empty or the literal "UNKNOWN" all map to "-1", so callers always get a non-null
        // string; any other value passes through unchanged.
        return (TextUtils.isEmpty(version) || version.equals("UNKNOWN")) ? "-1" : version;
    }

    public static String getLibraryVersion() {
        return resolveVersion("firebase-auth");
    }
}
