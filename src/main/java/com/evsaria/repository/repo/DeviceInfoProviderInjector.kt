package com.evsaria.repository.repo

import com.evsaria.util.kotlinutils.DeviceInfoProvider
import org.koin.core.KoinComponent
import sl.a_2

class DeviceInfoProviderInjector(
    private val thisInject: KoinComponent,
    private val qualifier: a_2?,
    private val parameters: (() -> Any?)?
) : () -> DeviceInfoProvider {
    /**
     * Looks up Koin on every call and never caches the result. Qualifier and parameters may be
     * null.
     */
    override fun invoke(): DeviceInfoProvider {
        return thisInject.getKoin()
            .e()
            .j().g(DeviceInfoProvider::class, qualifier, parameters)
    }
}
