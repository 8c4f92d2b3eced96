/*
 * Collects an API key and turns it into an ApiKeyOptions, whose constructor rejects a null or
 * empty key.
 */
package auth.operations;

import com.google.android.gms.common.internal.Preconditions;

public final class ApiKeyBuilder {
    private String apiKey;

    public ApiKeyBuilder(String apiKey) {
        this.apiKey = Preconditions.g(apiKey);
    }

    public final ApiKeyOptions build() {
        return new ApiKeyOptions(this.apiKey);
    }
}
