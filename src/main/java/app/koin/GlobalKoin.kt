package app.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication

/**
 * The process-wide Koin of [startKoin]: the context registered last holds it.
 */
object GlobalKoin {

    private var context: KoinContext = GlobalKoinContext()

    fun register(koinContext: KoinContext) {
        context = koinContext
    }

    fun start(koinApplication: KoinApplication) = context.start(koinApplication)

    fun get(): Koin = context.get()
}
