package com.evsaria.repository.repo

import android.content.Context
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import sl.a_2

/**
 * Lazy provider that resolves a Context from Koin, using the given qualifier and parameters, when
 * invoked.
 */
class WalletRepositoryInjectDefault1(
    private val koinComponent: KoinComponent,
    private val qualifier: a_2?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any =
        koinComponent.getKoin().e().j().g(Context::class, qualifier, parameters)
}
