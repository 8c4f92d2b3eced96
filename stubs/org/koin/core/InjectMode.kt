// Stands in for Koin 2.2's inject(mode, qualifier, parameters), whose lazy mode Koin 2.1.6's
// org.koin.core.inject does not take.
package org.koin.core

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T> KoinComponent.inject(
    mode: LazyThreadSafetyMode,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(mode) { getKoin().get<T>(qualifier, parameters) }
