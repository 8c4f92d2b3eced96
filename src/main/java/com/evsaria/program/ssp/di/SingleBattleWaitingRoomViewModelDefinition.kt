/*
 * Koin definition function that constructs a new SingleBattleWaitingRoomViewModel with no
 * dependencies; the scope and definition parameters given to invoke go unused.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.battle.viewmodel.SingleBattleWaitingRoomViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object SingleBattleWaitingRoomViewModelDefinition :
    Function2<Scope, DefinitionParameters, SingleBattleWaitingRoomViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SingleBattleWaitingRoomViewModel()
}
