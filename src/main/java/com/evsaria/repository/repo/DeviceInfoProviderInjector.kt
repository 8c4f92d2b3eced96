/*
 * Defers lookup of a DeviceInfoProvider until it is called, so whoever holds this function gets
 * the provider only when it is needed.
 */
package com.evsaria.repository.repo

import com.evsaria.util.kotlinutils.DeviceInfoProvider
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeviceInfoProviderInjector(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DeviceInfoProvider {
    override fun invoke(): DeviceInfoProvider {
        // Each call asks the component's Koin container again, passing the stored qualifier and
        // parameters.
        return thisInject.getKoin()
            .get(DeviceInfoProvider::class, qualifier, parameters)
    }
}
