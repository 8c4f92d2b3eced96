/*
 * Hands out one shared ExecutorFactory: the first getInstance call creates a
 * DefaultExecutorFactory and later calls return it; being synchronized on the class, concurrent
 * first calls cannot create two.
 */
package app.executor;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.ScheduledExecutorService;

@Deprecated
public class ExecutorProvider {

    public interface ExecutorFactory {
        @Deprecated
        @RecentlyNonNull
        ScheduledExecutorService newScheduledExecutor();
    }
    @Deprecated
    @RecentlyNonNull
    public static synchronized ExecutorFactory getInstance() {
        if (instance == null) {
            instance = new DefaultExecutorFactory();
        }

        return instance;
    }

    private static ExecutorFactory instance;
}
