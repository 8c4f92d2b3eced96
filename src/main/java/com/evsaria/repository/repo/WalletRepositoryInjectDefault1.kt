/*
 * A deferred provider: each invoke asks the component's Koin container for the Context registered
 * with the stored qualifier and parameters, typed as Any.
 */
package com.evsaria.repository.repo

import android.content.Context
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WalletRepositoryInjectDefault1(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any =
        koinComponent.getKoin().get<Any>(Context::class, qualifier, parameters)
}
