/*
 * Koin definition function that builds a TournamentViewModel from two repositories resolved out of
 * the calling scope; resolution fails if either repository has no registered definition.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.repository.TournamentRepository
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.repository.repo.ProgramRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TournamentViewModelDefinition :
    Function2<Scope, DefinitionParameters, TournamentViewModel> {
    /**
     * Resolves TournamentRepository first and ProgramRepository second, matching the constructor's
     * argument order; the definition parameters are not consulted.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TournamentViewModel(
        scope.get<TournamentRepository>(),
        scope.get<ProgramRepository>()
    )
}
