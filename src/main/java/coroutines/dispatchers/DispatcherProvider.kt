/*
 * Abstracts which coroutine dispatcher IO-bound work runs on, letting implementations swap it.
 */
package coroutines.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val io: CoroutineDispatcher
}
