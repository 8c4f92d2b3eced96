/*
 * Package-private default ExecutorFactory: each newScheduledExecutor call returns what the
 * PlayerSearchFilterAdapter singleton's createScheduledExecutor gives for arguments 1 and
 * KingdomPlayerAdapter.DEFAULT.
 */
package app.executor;

import threading.KingdomPlayerAdapter;
import threading.PlayerSearchFilterAdapter;

import java.util.concurrent.ScheduledExecutorService;

final class DefaultExecutorFactory implements ExecutorProvider.ExecutorFactory {

    @Override
    public final ScheduledExecutorService newScheduledExecutor() {
        return PlayerSearchFilterAdapter.getInstance().createScheduledExecutor(1, KingdomPlayerAdapter.DEFAULT);
    }
}
