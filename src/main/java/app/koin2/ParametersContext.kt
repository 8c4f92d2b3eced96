package app.koin2

import app.di.params.ParamHolder
import app.di.params.ParamHolderFactory
import org.koin.core.Koin
import org.koin.core.scope.Scope

/**
 * Carries the scope and the lazily supplied parameters for one resolution.
 */
class ParametersContext(
    koin: Koin,
    val scope: Scope,
    private val parametersProvider:
    (() -> ParamHolder)? = null
) {

    /**
     * Invoked once at construction; without a provider an empty holder is used, so parameters is
     * never null.
     */
    val parameters: ParamHolder =
        parametersProvider
            ?.invoke()
            ?: ParamHolderFactory.empty()

}
