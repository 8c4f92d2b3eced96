/*
 * Koin definition function that returns a newly constructed SspViewModel on each invoke, leaving
 * the scope and parameters untouched.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.battle.viewmodel.SspViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object SspViewModelDefinition :
    Function2<Scope, DefinitionParameters, SspViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SspViewModel()
}
