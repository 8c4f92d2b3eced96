/*
 * A deferred provider whose invoke resolves SharedPref from the component's Koin container on
 * every call, forwarding the stored qualifier and parameters as Any.
 */
package com.evsaria.repository.repo

import com.evsaria.util.SharedPref
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WalletRepositoryInjectDefault4(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any =
        koinComponent.getKoin().get<Any>(SharedPref::class, qualifier, parameters)
}
