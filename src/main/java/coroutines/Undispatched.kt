/*
 * Runs a suspend block directly on the calling thread, without a dispatcher, up to its first
 * suspension, and delivers or returns any immediate outcome. The two start functions pass the
 * completion through f_2.a, use what it returns as the completion, and report a thrown error or a
 * non-suspended value to it, while a suspended block resumes it later itself. The two u_2
 * extensions use the receiver itself as the completion, pass the raw result through o0, and map
 * the state into COROUTINE_SUSPENDED, a thrown exception, or the value from h2_2.h.
 */
package coroutines

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.c_2
import kotlin.coroutines.jvm.internal.f_2
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.g0_2
import kotlinx.coroutines.h2_2
import kotlinx.coroutines.internal.ThreadContextKt
import kotlinx.coroutines.internal.u_2
import kotlinx.coroutines.internal.v_2
import kotlinx.coroutines.s0_2

/*
 * Undispatched coroutine start functions.
 */

fun <T> startUndispatched(block: suspend () -> T, completion: Continuation<T>) {
	val probeCompletion = f_2.a(completion)
	val result = try {
		// The block runs in the completion's thread context, which is restored afterwards
		val context = completion.context
		val nonUpdatedCopyOfStateDuringResumption = ThreadContextKt.c(context, null)
		try {
			// Returns the block's value, or COROUTINE_SUSPENDED if it suspended before finishing.
			block.startCoroutineUninterceptedOrReturn(probeCompletion)
		} finally {
			// The finally step runs whether the block returns, suspends or throws, so the two
			// ThreadContextKt calls always come as a pair.
			ThreadContextKt.a(context, nonUpdatedCopyOfStateDuringResumption)
		}
	} catch (e: Throwable) {
		// A throw from the block fails the completion, and return skips the success path below so
		// the completion is resumed once.
		probeCompletion.resumeWith(Result.failure(e))
		return
	}
	// COROUTINE_SUSPENDED means the block resumes probeCompletion itself later, so resuming here
	// too would complete it twice.
	if (result !== COROUTINE_SUSPENDED) {
		probeCompletion.resumeWith(Result.success(result as T))
	}
}

/**
 * Same steps as startUndispatched, with receiver bound as the block's this.
 */
fun <R, T> startUndispatchedWithReceiver(
	block: suspend R.() -> T,
	receiver: R,
	completion: Continuation<T>
) {
	val probeCompletion = f_2.a(completion)
	val result = try {
		val context = completion.context
		val nonUpdatedCopyOfStateDuringResumption = ThreadContextKt.c(context, null)
		try {
			block.startCoroutineUninterceptedOrReturn(receiver, probeCompletion)
		} finally {
			ThreadContextKt.a(context, nonUpdatedCopyOfStateDuringResumption)
		}
	} catch (e: Throwable) {
		probeCompletion.resumeWith(Result.failure(e))
		return
	}
	if (result !== COROUTINE_SUSPENDED) {
		probeCompletion.resumeWith(Result.success(result as T))
	}
}

fun <T, R> u_2<T>.undispatchedResult(
	receiver: R,
	block: suspend R.() -> T
): Any? {
	val result: Any? = try {
		block.startCoroutineUninterceptedOrReturn(receiver, this)
	} catch (e: Throwable) {
		// A thrown exception is wrapped as g0_2 so it takes the same state path as a returned
		// value.
		g0_2(e)
	}
	if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
	val state = o0(result)
	when {
		// A state identical to h2_2.b is also reported to the caller as suspended.
		state === h2_2.b -> return COROUTINE_SUSPENDED
		state is g0_2 -> {
			val exception = state.a
			val continuation = o
			// When s0_2.d() holds and the continuation o is a c_2, the exception goes through
			// v_2.a before being thrown; otherwise it is thrown as is.
			throw if (s0_2.d() && continuation is c_2) v_2.a(exception, continuation)
			else exception
		}
		else -> return h2_2.h(state)
	}
}

fun <T, R> u_2<T>.undispatchedResultIgnoringTimeout(
	receiver: R,
	block: suspend R.() -> T
): Any? {
	var result = try {
		block.startCoroutineUninterceptedOrReturn(receiver, this)
	} catch (e: Throwable) {
		g0_2(e)
	}

	if (result === COROUTINE_SUSPENDED) {
		result = COROUTINE_SUSPENDED
	} else {
		val state = o0(result)
		when {
			state === h2_2.b -> result = COROUTINE_SUSPENDED
			state is g0_2 -> {
				val exception = state.a

				// A timeout raised by this coroutine itself is not rethrown
				val shouldRethrow = exception !is TimeoutCancellationException || exception.coroutine !== this

				if (shouldRethrow) {
					val continuation = o
					throw if (s0_2.d() && continuation is c_2) v_2.a(exception, continuation)
					else exception
				}
				// Reached only for a TimeoutCancellationException owned by this coroutine; if the
				// block threw or returned a g0_2, that g0_2's own cause is thrown instead.
				if (result is g0_2) {
					val cause = result.a
					val continuation = o
					throw if (s0_2.d() && continuation is c_2) v_2.a(cause, continuation)
					else cause
				}
			}
			else -> result = h2_2.h(state)
		}
	}

	// For an own timeout whose raw result was not a g0_2, the raw block result is returned
	// unchanged.
	return result
}
