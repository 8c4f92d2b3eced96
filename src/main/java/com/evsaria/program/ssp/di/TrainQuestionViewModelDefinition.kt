package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.train.viewmodel.TrainQuestionViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.di.params.ParamHolder

/**
 * Factory for TrainQuestionViewModel; returns a new instance per invoke, ignoring scope and
 * parameters.
 */
object TrainQuestionViewModelDefinition :
    Function2<Scope, ParamHolder, TrainQuestionViewModel> {
    override fun invoke(scope: Scope, parameters: ParamHolder) = TrainQuestionViewModel()
}
