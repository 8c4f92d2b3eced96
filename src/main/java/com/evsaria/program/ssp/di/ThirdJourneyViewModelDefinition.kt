package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.home.viewmodel.ThirdJourneyViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.di.params.ParamHolder

/**
 * Factory for ThirdJourneyViewModel; a new instance per call, with scope and parameters unused.
 */
object ThirdJourneyViewModelDefinition :
    Function2<Scope, ParamHolder, ThirdJourneyViewModel> {
    override fun invoke(scope: Scope, parameters: ParamHolder) = ThirdJourneyViewModel()
}
