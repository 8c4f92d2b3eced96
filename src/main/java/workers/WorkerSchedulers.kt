package workers

import rx.Scheduler
import rx.schedulers.Schedulers

/**
 * The scheduler for background work (file and network io), for RxJava 1 streams.
 */
object WorkerSchedulers {
    fun background(): Scheduler = Schedulers.io()
}
