/*
 * Koin definition function that creates a TournamentSelectSubjectViewModel through its no-argument
 * constructor on each invoke; neither the scope nor the parameters are read.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.tournament.viewmodel.TournamentSelectSubjectViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TournamentSelectSubjectViewModelDefinition :
    Function2<Scope, DefinitionParameters, TournamentSelectSubjectViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TournamentSelectSubjectViewModel()
}
