/*
 * Keeps one Koin per context: start stores the application's Koin once and throws on a second
 * start, and get fails until start has run.
 */
package app.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

/**
 * default KoinContext implementation
 */
internal class GlobalKoinContext : KoinContext {

    private var koin: Koin? = null

    override fun start(koinApplication: KoinApplication) {
        // The lock makes the null check and the assignment one step, so two concurrent starts
        // cannot both succeed.
        synchronized(this) {
            if (this.koin != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            this.koin = koinApplication.koin
        }
    }

    override fun get(): Koin {
        return this.koin ?: error("KoinApplication has not been started")
    }
}
