/*
 * Koin definition function that creates a new TrainSummaryViewModel for each invoke call, with no
 * dependencies taken from the scope.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.train.viewmodel.TrainSummaryViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TrainSummaryViewModelDefinition :
    Function2<Scope, DefinitionParameters, TrainSummaryViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TrainSummaryViewModel()
}
