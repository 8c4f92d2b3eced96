/*
 * Builds ParamHolder instances: empty() gives one with no values, and of() wraps up to five
 * arguments, throwing DefinitionParameterException for six or more.
 */
package app.di.params

import org.koin.core.error.DefinitionParameterException

/**
 * Functions to build into ParamHolder
 */
object ParamHolderFactory {

    @JvmStatic
    fun empty(): ParamHolder {
        return ParamHolder()
    }

    @JvmStatic
    fun of(vararg parameters: @JvmSuppressWildcards Any?): ParamHolder {
        if (parameters.size > 5) {
            throw DefinitionParameterException("Can't build DefinitionParameters for more than 5 arguments")
        }
        return ParamHolder(*parameters)
    }
}
