package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.home.viewmodel.TournamentFragmentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.di.params.ParamHolder

/**
 * Factory for TournamentFragmentViewModel; builds a fresh instance per call, reading neither scope
 * nor parameters.
 */
internal object TournamentFragmentViewModelDefinition :
    Function2<Scope, ParamHolder, TournamentFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: ParamHolder) = TournamentFragmentViewModel()
}
