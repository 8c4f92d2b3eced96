package com.evsaria.repository.repo

import com.evsaria.repository.local.SavedPaymentMethodDAO
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import sl.a_2

/**
 * Lazy provider that resolves SavedPaymentMethodDAO from Koin each time it is invoked, forwarding
 * the optional qualifier and parameters.
 */
class WalletRepositoryInjectDefault11(
    private val koinComponent: KoinComponent,
    private val qualifier: a_2?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any =
        koinComponent.getKoin().e().j().g(SavedPaymentMethodDAO::class, qualifier, parameters)
}
