/*
 * Supplies coroutine code with its IO dispatcher through DispatcherProvider, using Dispatchers.IO
 * unless the constructor receives another one.
 */
package coroutines.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DefaultDispatcherProvider(
    io: CoroutineDispatcher = Dispatchers.IO,
    default: CoroutineDispatcher = Dispatchers.Default,
    main: MainCoroutineDispatcher = Dispatchers.Main,
    unconfined: CoroutineDispatcher = Dispatchers.Unconfined
) : DispatcherProvider {

    override val io: CoroutineDispatcher = io
}
