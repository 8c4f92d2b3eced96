/*
 * Serves an in-memory list through the positional paging API and builds a PagedList over it.
 * loadInitial hands over the whole list at position 0 whatever size was requested, loadRange
 * slices it, and toPagedList runs loading on a background pool and posts the results to the main
 * thread.
 */
package paging

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import java.util.concurrent.Executor

class ListPositionalDataSource<T>(private val items: List<T>) : PositionalDataSource<T>() {

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<T>
    ) {
        callback.onResult(items, 0, items.size)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        // The end index is exclusive, so start 50 with load size 50 yields items 50 to 99.
        val dataBatch = items.subList(
            params.startPosition,
            params.startPosition + params.loadSize
        )
        callback.onResult(dataBatch)
    }

    fun toPagedList(pageSize: Int): PagedList<T> {
        return PagedList.Builder<Int, T>(this, pageSize)
            .setNotifyExecutor(MainThreadExecutor())
            .setFetchExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            .build()
    }

    private inner class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
