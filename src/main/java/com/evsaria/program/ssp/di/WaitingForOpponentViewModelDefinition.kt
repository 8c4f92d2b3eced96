/*
 * Koin definition function that builds a new WaitingForOpponentViewModel per invoke with its
 * no-argument constructor, ignoring scope and parameters.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.battle.viewmodel.WaitingForOpponentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object WaitingForOpponentViewModelDefinition :
    Function2<Scope, DefinitionParameters, WaitingForOpponentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = WaitingForOpponentViewModel()
}
