package com.evsaria.program.ssp.sharing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.util.SharedPref
import user.User
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The signed-in user as the preferences hold it. */
fun SharedPref.getUser(): User = user

fun <T> asLiveData(data: MutableLiveData<T>): LiveData<T> = data

fun <T> asSingleEventLiveData(data: WrappedLiveData<T>): LiveData<T> = data.asSingleEventLiveData()

/**
 * Runs [onBackground] off the main thread; a failure is handed to [onError] on the main thread.
 */
fun com.evsaria.core.util.BaseViewModel.runTask(
    onError: (Exception) -> Unit = {},
    onBackground: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
): kotlinx.coroutines.Job = viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
        try {
            onBackground()
        } catch (e: Exception) {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { onError(e) }
        }
}
