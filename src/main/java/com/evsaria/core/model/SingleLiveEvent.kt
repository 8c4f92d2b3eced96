package com.evsaria.core.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evsaria.core.util.DebugLog
import app.logging2.AppConfig
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * The observer is only called after an explicit call to setValue().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Set true by setValue and cleared by the first wrapped observer that consumes the value.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Every observer is still registered, but the shared flag lets only the first one run per
        // value.
        if (hasObservers()) {
            DebugLog.logWarning(AppConfig.tag, "Multiple observers registered but only one will be notified of changes.")
        }
        // Deliver a value only once after it has been set
        super.observe(owner, Observer { o -> if (pending.compareAndSet(true, false)) observer.onChanged(o) })
    }

    override fun setValue(value: T?) {
        // Must be set before super.setValue, which dispatches synchronously to observers.
        pending.set(true)
        super.setValue(value)
    }

}
