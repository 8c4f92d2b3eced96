/*
 * Koin definition function that creates a new TrainQuestionViewModel for each invoke call, using
 * neither the scope nor the parameters.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.train.viewmodel.TrainQuestionViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TrainQuestionViewModelDefinition :
    Function2<Scope, DefinitionParameters, TrainQuestionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TrainQuestionViewModel()
}
