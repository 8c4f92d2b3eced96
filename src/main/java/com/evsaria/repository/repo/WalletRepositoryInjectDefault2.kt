package com.evsaria.repository.repo

import com.evsaria.repository.remote.WalletApiService
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import sl.a_2

/**
 * Lazy provider that resolves WalletApiService from Koin each time it is invoked, passing the
 * qualifier and parameters through.
 */
class WalletRepositoryInjectDefault2(
    private val koinComponent: KoinComponent,
    private val qualifier: a_2?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any =
        koinComponent.getKoin().e().j().g(WalletApiService::class, qualifier, parameters)
}
