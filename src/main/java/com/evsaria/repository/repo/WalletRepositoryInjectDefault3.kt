package com.evsaria.repository.repo

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import sl.a_2

/**
 * Lazy provider that resolves AuthRepository from Koin when invoked, forwarding the qualifier and
 * parameters.
 */
class WalletRepositoryInjectDefault3(
    private val koinComponent: KoinComponent,
    private val qualifier: a_2?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any =
        koinComponent.getKoin().e().j().g(AuthRepository::class, qualifier, parameters)
}
