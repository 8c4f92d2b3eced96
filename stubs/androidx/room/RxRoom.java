// Stands in for androidx.room:room-rxjava2 (RxRoom.createSingle), not served at Room 2.x; room-runtime 2.6.1 has no RxRoom.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {
    /** A Single that runs the query on subscription; a null result is an error. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T value = callable.call();
                if (value == null) {
                    emitter.tryOnError(new NullPointerException("Query returned empty result set"));
                } else {
                    emitter.onSuccess(value);
                }
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
