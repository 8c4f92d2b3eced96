/*
 * Koin definition function returning a new TopicCompletedDialogViewModel from each invoke, built
 * without dependencies, so scope and parameters are unused.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.train.viewmodel.TopicCompletedDialogViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TopicCompletedDialogViewModelDefinition :
    Function2<Scope, DefinitionParameters, TopicCompletedDialogViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TopicCompletedDialogViewModel()
}
