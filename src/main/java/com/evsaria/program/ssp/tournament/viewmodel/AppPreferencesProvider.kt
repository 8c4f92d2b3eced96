/*
 * Resolves AppPreferences from the Koin container of the given component whenever it is invoked,
 * passing the qualifier and parameters captured at construction.
 */
package com.evsaria.program.ssp.tournament.viewmodel

import com.evsaria.program.ssp.util.AppPreferences
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AppPreferencesProvider(
    private val thisInject: KoinComponent, private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AppPreferences> {
    /**
     * The lookup repeats on every call and is not cached here.
     */
    override fun invoke(): AppPreferences = thisInject.getKoin().get(qualifier, parameters)
}
