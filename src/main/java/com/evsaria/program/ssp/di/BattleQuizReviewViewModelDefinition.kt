package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.battle.viewmodel.BattleQuizReviewViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.di.params.ParamHolder

/**
 * Factory for BattleQuizReviewViewModel; a fresh instance per call, with scope and parameters left
 * unused entirely.
 */
object BattleQuizReviewViewModelDefinition :
    Function2<Scope, ParamHolder, BattleQuizReviewViewModel> {
    override fun invoke(scope: Scope, parameters: ParamHolder) = BattleQuizReviewViewModel()
}
