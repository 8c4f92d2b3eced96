package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.dictionary.viewmodel.TrainDictionaryViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.di.params.ParamHolder

/**
 * Factory for TrainDictionaryViewModel; each invoke returns a new instance and ignores both scope
 * and parameters.
 */
object TrainDictionaryViewModelDefinition :
    Function2<Scope, ParamHolder, TrainDictionaryViewModel> {
    override fun invoke(scope: Scope, parameters: ParamHolder) = TrainDictionaryViewModel()
}
