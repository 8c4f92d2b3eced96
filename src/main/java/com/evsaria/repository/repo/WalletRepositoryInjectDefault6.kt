package com.evsaria.repository.repo

import com.evsaria.repository.local.WalletItemDao
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazy provider that resolves WalletItemDao from Koin when invoked, forwarding the optional
 * qualifier and parameters.
 */
class WalletRepositoryInjectDefault6(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any =
        koinComponent.getKoin().get<Any>(WalletItemDao::class, qualifier, parameters)
}
