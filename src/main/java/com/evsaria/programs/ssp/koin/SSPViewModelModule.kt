/*
 * Koin module that registers the battle and train view models so screens can obtain them by type.
 */
package com.evsaria.programs.ssp.koin

import com.evsaria.programs.ssp.battle.viewmodel.BattleQuizViewModel
import com.evsaria.programs.ssp.battle.viewmodel.BattleSelectionViewModel
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicTestViewModel
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicViewModel
import com.evsaria.programs.ssp.train.viewmodel.TrainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val sspViewModelModule = module {
    // battle
    viewModel { BattleQuizViewModel(get(), get()) }
    viewModel { BattleSelectionViewModel(get()) }
    // train
    viewModel { TrainTopicTestViewModel(get(), get(), get()) }
    viewModel { TrainTopicViewModel(get(), get(), get()) }
    viewModel { TrainViewModel(get(), get(), get()) }
}
