/*
 * Carries the scope for building an instance and resolves its parameters once, at construction,
 * falling back to an empty holder when no provider is given.
 */
package app.koin2

import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope

class ParametersContext(
    koin: Koin,
    val scope: Scope,
    private val parametersProvider:
    (() -> DefinitionParameters)? = null
) {

    val parameters: DefinitionParameters =
        parametersProvider
            ?.invoke()
            ?: emptyParametersHolder()

}
