package lifecycle

import rx.Observable

/**
 * Ends the stream it is composed into when its lifecycle reaches the given event.
 */
class LifecycleTransformer<T>(private val until: Observable<*>) : Observable.Transformer<T, T> {
    override fun call(source: Observable<T>): Observable<T> = source.takeUntil(until)
}

object LifecycleUtils {
    // Streams bound this way complete once [lifecycle] emits [event]
    fun <T, E> bindUntilEvent(lifecycle: Observable<E>, event: E): LifecycleTransformer<T> =
        LifecycleTransformer(lifecycle.filter { it == event }.take(1))
}
