/*
 * Koin definition function, visible only within its module, that builds a new
 * TournamentFragmentViewModel per invoke while ignoring scope and parameters.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.home.viewmodel.TournamentFragmentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object TournamentFragmentViewModelDefinition :
    Function2<Scope, DefinitionParameters, TournamentFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TournamentFragmentViewModel()
}
