package mainthread

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers

/**
 * The scheduler of the main (UI) thread, for RxJava 1 streams.
 */
object MainThreadSchedulers {
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
