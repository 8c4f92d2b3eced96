package app.di.params

/**
 * Parameter Holder to inject into definition allowing multiple parameters
 */
class ParamHolder(vararg val values: @JvmSuppressWildcards Any?) {
    /**
     * Empty companion, present so that extension functions can be attached to ParamHolder.
     */
    companion object
}
