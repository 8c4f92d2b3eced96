/*
 * Base presenter holding a nullable view and a BehaviorSubject of lifecycle events that starts
 * with CREATE. Streams composed with bindToLifecycle end when detach emits DETACH, and detach also
 * drops the view, so subclasses must null-check view afterwards.
 */
package presenter

import com.evsaria.messaging.presenter.QiscusPresenterEvent
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.RxLifecycle
import rx.subjects.BehaviorSubject

abstract class BasePresenter<V : BasePresenter.BaseView>(view: V) {
    interface BaseView

    /**
     * A BehaviorSubject replays its latest event to late subscribers.
     */
    private val lifecycleSubject: BehaviorSubject<QiscusPresenterEvent> = BehaviorSubject.create()

    protected var view: V? = view

    init {
        lifecycleSubject.onNext(QiscusPresenterEvent.CREATE)
    }

    fun <T> bindToLifecycle(): LifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent(lifecycleSubject, QiscusPresenterEvent.DETACH)


    /**
     * Ends every stream bound to this presenter and lets go of the view.
     */
    open fun detach() {
        lifecycleSubject.onNext(QiscusPresenterEvent.DETACH)
        view = null
    }
}
