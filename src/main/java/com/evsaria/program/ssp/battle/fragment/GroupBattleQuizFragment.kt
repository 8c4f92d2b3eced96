package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.evsaria.core.util.extensions.showDialogFromActivity
import com.evsaria.program.ssp.battle.viewmodel.AbstractBattleQuizViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleOpponentSelectViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupBattleQuizFragmentViewModel
import com.evsaria.program.ssp.util.extension.bindOpponentPanel
import com.evsaria.program.ssp.util.extension.bindPlayerPanel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A group battle's questions (groupBattleQuizFragment, BattleDirections.toGroupBattleQuizFragment):
 * the battle the socket started, answered against the clock. The progress header shows the
 * player's own answers beside those of the player they follow; the badge opens the chooser of the
 * other players (GroupBattleChangeOpponentDialog). The battle's end leads to the group's result.
 */
class GroupBattleQuizFragment : BattleQuizFragment() {
    override val viewModel: GroupBattleQuizFragmentViewModel by viewModel()
    override val battleViewModel: AbstractBattleQuizViewModel get() = viewModel

    /** Shared with the chooser dialog. */
    private val opponentSelectViewModel: BattleOpponentSelectViewModel by sharedViewModel()

    private val args: GroupBattleQuizFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // before onViewCreated binds the progress header from the battle
        viewModel.initialize(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.quizProgress.badgeImageView.apply {
            isVisible = true
            setOnClickListener { GroupBattleChangeOpponentDialog().showDialogFromActivity(requireActivity()) }
        }
        viewModel.opponentLiveData.observe(viewLifecycleOwner) { binding.quizProgress.bindPlayerPanel(it) }
        viewModel.selectedOpponentLiveData.observe(viewLifecycleOwner) { binding.quizProgress.bindOpponentPanel(it) }
        viewModel.playersLiveData.observe(viewLifecycleOwner) { opponentSelectViewModel.setOpponents(it) }
        opponentSelectViewModel.getSelectedOpponent().observe(viewLifecycleOwner) { viewModel.selectOpponent(it) }
    }
}
