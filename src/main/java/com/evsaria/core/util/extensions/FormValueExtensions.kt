package com.evsaria.core.util.extensions

import androidx.lifecycle.LiveData
import com.evsaria.core.util.WrappedLiveData

/** The values of [liveData] as a LiveData observers can't set. */
fun <T> readOnly(liveData: WrappedLiveData<T>): LiveData<T> = liveData.asLiveData()

/** The typed text as a form keeps it: a missing text is empty. */
fun CharSequence?.toEditableValue(): String = toStringOrEmpty()
