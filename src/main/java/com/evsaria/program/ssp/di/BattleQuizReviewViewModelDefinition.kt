/*
 * Koin definition function that builds a new BattleQuizReviewViewModel on each invoke, ignoring
 * both the scope and the definition parameters.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.battle.viewmodel.BattleQuizReviewViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object BattleQuizReviewViewModelDefinition :
    Function2<Scope, DefinitionParameters, BattleQuizReviewViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = BattleQuizReviewViewModel()
}
