/*
 * Koin definition function producing a fresh WaitingRoomViewModel on every invoke, with no scope
 * lookups and no use of parameters.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.battle.viewmodel.WaitingRoomViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object WaitingRoomViewModelDefinition :
    Function2<Scope, DefinitionParameters, WaitingRoomViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = WaitingRoomViewModel()
}
