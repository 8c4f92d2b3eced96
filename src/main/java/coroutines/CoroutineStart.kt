/*
 * Starts coroutines through their interceptor with resumeCancellableWith, and turns any throwable
 * raised during that call into a failed result on the completion instead of letting it reach the
 * caller. The three functions differ only in whether the continuation already exists, is built
 * from a plain suspend lambda, or is built with a receiver and an optional cancellation callback.
 */
package coroutines

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/*
 * Catching coroutine start functions.
 */

@OptIn(InternalCoroutinesApi::class)
fun Continuation<Unit>.startCoroutineCatching(completion: Continuation<*>) {
	// Only throwables raised synchronously inside this call are caught; work that runs later on a
	// dispatcher reports its own outcome to completion.
	try {
		intercepted().resumeCancellableWith(Result.success(Unit))
	} catch (e: Throwable) {
		completion.resumeWith(Result.failure(e))
	}
}

@OptIn(InternalCoroutinesApi::class)
fun <T> (suspend () -> T).startCoroutineUndispatchedCatching(completion: Continuation<T>) {
	try {
		createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
	} catch (e: Throwable) {
		completion.resumeWith(Result.failure(e))
	}
}

@OptIn(InternalCoroutinesApi::class)
fun <R, T> (suspend R.() -> T).startCoroutineCancellableCatching(
	receiver: R,
	completion: Continuation<T>,
	onCancellation: ((Throwable) -> Unit)? = null
) {
	try {
		createCoroutineUnintercepted(receiver, completion).intercepted()
			.resumeCancellableWith(Result.success(Unit), onCancellation)
	} catch (e: Throwable) {
		completion.resumeWith(Result.failure(e))
	}
}
