/*
 * Koin definition function whose invoke returns a fresh BattleTimeViewModel each time, using
 * neither the scope nor any passed parameters.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.battle.viewmodel.BattleTimeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object BattleTimeViewModelDefinition :
    Function2<Scope, DefinitionParameters, BattleTimeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = BattleTimeViewModel()
}
