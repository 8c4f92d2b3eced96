package com.evsaria.util.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The Rx schedulers the older wallet view model subscribes and observes on; tests may hand in
 * others.
 */
interface DispatcherProvider {
    fun io(): Scheduler

    fun main(): Scheduler
}

/** Requests on the io pool, results on Android's main thread. */
class AppDispatcherProvider : DispatcherProvider {
    override fun io(): Scheduler = Schedulers.io()

    override fun main(): Scheduler = AndroidSchedulers.mainThread()
}
