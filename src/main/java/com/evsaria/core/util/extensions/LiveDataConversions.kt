package com.evsaria.core.util.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The read-only view of this MutableLiveData: observers see every value set on it. */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this
