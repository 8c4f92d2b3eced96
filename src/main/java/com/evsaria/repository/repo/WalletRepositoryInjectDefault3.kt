/*
 * A deferred provider whose invoke resolves AuthRepository from the component's Koin container
 * each call, forwarding the stored qualifier and parameters, typed as Any.
 */
package com.evsaria.repository.repo

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WalletRepositoryInjectDefault3(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any =
        koinComponent.getKoin().get<Any>(AuthRepository::class, qualifier, parameters)
}
