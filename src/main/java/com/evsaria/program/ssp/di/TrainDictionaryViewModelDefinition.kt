/*
 * Koin definition function that returns a freshly built TrainDictionaryViewModel on each invoke,
 * with nothing resolved from the scope or parameters.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.dictionary.viewmodel.TrainDictionaryViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TrainDictionaryViewModelDefinition :
    Function2<Scope, DefinitionParameters, TrainDictionaryViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TrainDictionaryViewModel()
}
