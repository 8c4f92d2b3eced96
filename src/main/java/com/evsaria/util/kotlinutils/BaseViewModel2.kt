/*
 * A ViewModel base that collects RxJava 2 disposables and, when cleared, disposes them and
 * unsubscribes an RxJava 1 subscription group before the framework's own clearing.
 */
package com.evsaria.util.kotlinutils

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import rx.subscriptions.CompositeSubscription

abstract class BaseViewModel2: ViewModel(){
    private val scope = CompositeSubscription()
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        scope.unsubscribe()

        super.onCleared()
    }

    /**
     * The task runs immediately. Anything added after clearing is disposed at once by the
     * composite.
     */
    fun addDisposable(task: () -> Disposable) {
        disposables.add(task.invoke())
    }
}
