package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.evsaria.program.ssp.battle.viewmodel.AbstractBattleQuizViewModel
import com.evsaria.program.ssp.battle.viewmodel.SingleBattleQuizFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A one-to-one battle's questions (singleBattleQuizFragment, BattleDirections.toSingleBattleQuizFragment):
 * the battle the socket started, answered against the clock; its end leads to the result.
 */
class SingleBattleQuizFragment : BattleQuizFragment() {
    override val viewModel: SingleBattleQuizFragmentViewModel by viewModel()
    override val battleViewModel: AbstractBattleQuizViewModel get() = viewModel

    private val args: SingleBattleQuizFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // before onViewCreated binds the progress header from the battle
        viewModel.startBattle(args)
    }
}
