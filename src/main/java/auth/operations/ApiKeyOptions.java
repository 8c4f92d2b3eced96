/*
 * Immutable options object that carries one API key. Equality, hashing and cloning all depend only
 * on that key, so two instances built from the same string compare equal and hash alike.
 */
package auth.operations;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;

import common.ObjectUtils;

public final class ApiKeyOptions extends ApiOptionsBase implements Api.ApiOptions.c_2 {
    private final String apiKey;

    ApiKeyOptions(String apiKey) {
        // Throws IllegalArgumentException with this message when the key is null or empty, so
        // every instance holds a non-empty key.
        this.apiKey = Preconditions.checkNotEmpty(apiKey, "A valid API key must be provided");
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(this.apiKey);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Rebuilds through ApiKeyBuilder instead of calling Object.clone, which yields a new
        // instance equal to this one.
        return new ApiKeyBuilder(this.apiKey).build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKeyOptions)) {
            return false;
        }
        return ObjectUtils.equal(this.apiKey, ((ApiKeyOptions) obj).apiKey);
    }
}
