package app.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication

/**
 * KoinContext is used by GlobalKoin
 */
interface KoinContext {

    /**
     * A second start on the same context is expected to fail.
     */
    fun start(koinApplication: KoinApplication)

    fun get(): Koin

}
