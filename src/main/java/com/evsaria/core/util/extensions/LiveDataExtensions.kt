package com.evsaria.core.util.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.ConsumableValue
import com.evsaria.core.util.WrappedLiveData

/*
 * Maps each [ConsumableValue] to its content; once a value has been handled, null content is not delivered.
 */
fun <T> MutableLiveData<ConsumableValue<T>>.asSingleEventLiveData(): LiveData<T> {
    // Each new ConsumableValue builds a fresh mapped source bound to this same LiveData.
    return Transformations.switchMap(this) { value ->
        val handled = value.isConsumed
        // Taking the content marks the value handled, so later observers of it get null.
        val content = value.take()
        val contentLiveData = Transformations.map(this) { content }
        if (handled) contentLiveData.nonNull() else contentLiveData
    }
}
fun <T> LiveData<T>.nonNull(): LiveData<T> {
    val mediator = MediatorLiveData<T>()
    mediator.addSource(this) {
        // Null values are dropped, so observers only ever see non-null emissions.
        if (it != null) mediator.setValue(it)
    }
    return mediator
}
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/** The values set on this [WrappedLiveData], each delivered as it is (also to later observers). */
@Suppress("UNCHECKED_CAST")
fun <T> WrappedLiveData<T>.asLiveData(): LiveData<T> =
    Transformations.map(this) { it.peek() }.nonNull() as LiveData<T>

/** The values set on this [WrappedLiveData], each delivered once. */
@Suppress("UNCHECKED_CAST")
fun <T> WrappedLiveData<T>.asSingleEventLiveData(): LiveData<T> =
    (this as MutableLiveData<ConsumableValue<T?>>).asSingleEventLiveData().nonNull() as LiveData<T>
