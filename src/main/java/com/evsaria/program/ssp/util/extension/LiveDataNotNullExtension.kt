package com.evsaria.program.ssp.util.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** The non-null values of a LiveData of nullable values, typed as such; nulls are dropped. */
fun <T : Any> LiveData<T?>.notNullValues(): LiveData<T> {
    val mediator = MediatorLiveData<T>()
    mediator.addSource(this) { if (it != null) mediator.value = it }
    return mediator
}
