// Stands in for Koin 2.2's org.koin.core.component.KoinComponent and inject on Koin 2.1.6,
// where the same names live in org.koin.core.
package org.koin.core.component

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

typealias KoinComponent = org.koin.core.KoinComponent

inline fun <reified T> org.koin.core.KoinComponent.inject(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<T>(qualifier, parameters) }
