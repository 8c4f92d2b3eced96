/*
 * A deferred provider whose invoke resolves WalletBalanceDao from the component's Koin container
 * on every call, forwarding the stored qualifier and parameters and returning Any.
 */
package com.evsaria.repository.repo

import com.evsaria.repository.local.WalletBalanceDao
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WalletRepositoryInjectDefault12(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any =
        koinComponent.getKoin().get<Any>(WalletBalanceDao::class, qualifier, parameters)
}
