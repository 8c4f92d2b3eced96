/*
 * Drives the progress header of a group-versus-group quiz on top of BattleQuizFragment. Arguments
 * are loaded into GroupVsGroupBattleQuizFragmentViewModel, whose two groups fill the header. The
 * badge opens GroupBattleChangeOpponentDialog with group A and iconA opens it with group B, each
 * passing players and a stored window position through the activity-shared
 * BattleOpponentSelectViewModel. A choice made in the dialog goes back to the quiz view model, and
 * its selectedPlayerA and selectedPlayerB streams rebind the player and opponent panels.
 */
package com.evsaria.program.ssp.battle.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer
import com.evsaria.core.util.extensions.showDialogFromActivity
import com.evsaria.program.ssp.battle.viewmodel.AbstractBattleQuizViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleOpponentSelectViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupVsGroupBattleQuizFragmentViewModel
import com.evsaria.program.ssp.util.extension.bindGroupVsGroup
import com.evsaria.program.ssp.util.extension.bindOpponentPanel
import com.evsaria.program.ssp.util.extension.bindPlayerPanel
import com.evsaria.program.ssp.util.extension.groupvsgroupChooserView
import com.evsaria.program.ssp.util.extension.groupvsgroupDefaultView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class GroupVsGroupBattleQuizFragment : BattleQuizFragment() {
    override val viewModel: GroupVsGroupBattleQuizFragmentViewModel by viewModel()
    private val sharedViewModel: BattleOpponentSelectViewModel by sharedViewModel()
    override val battleViewModel: AbstractBattleQuizViewModel get() = viewModel

    private val args: GroupVsGroupBattleQuizFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the group data read in onViewCreated is already set from the
        // arguments.
        viewModel.initializeFromArgs(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.quizProgress.bindGroupVsGroup(viewModel.battleGroupA, viewModel.battleGroupB)
        binding.quizProgress.badgeImageView.apply {
            isVisible = true
            setOnClickListener { onChooserClick(it) }
            // Posted so the position is read after layout, when getLocationInWindow returns placed
            // coordinates; it is kept in the view model for the dialog opened on tap.
            post { reportChooserPosition(this) }
        }
        binding.quizProgress.iconA.apply {
            isVisible = true
            setOnClickListener { onDefaultViewClick(it) }
            // Same deferred read, stored as the group B position.
            post { reportDefaultPosition(this) }
        }
        viewModel.selectedPlayerA.observe(viewLifecycleOwner) {
            bindProgressPrimary(it)
        }
        viewModel.selectedPlayerB.observe(viewLifecycleOwner) {
            bindProgressSecondary(it)
        }
        // A player picked in the dialog arrives here through the shared view model and is handed
        // to selectPlayer.
        sharedViewModel.getSelectedOpponent().observe(viewLifecycleOwner) {
            onSelectionChanged(it)
        }
        sharedViewModel.getDismissEvent().observe(viewLifecycleOwner) {
            // Any dismiss of the dialog switches back to the default view.
            setChooserVisible(false)
        }
    }

    /**
     * Chooser and default views are always shown as opposites.
     */
    private fun setChooserVisible(visible: Boolean) {
        binding.quizProgress.groupvsgroupChooserView.isVisible = visible
        binding.quizProgress.groupvsgroupDefaultView.isVisible = !visible
    }

    private fun onChooserClick(view: View) {
        setChooserVisible(true)
        // The dialog reads its player list and anchor point from the shared view model, so both
        // are set before it is shown; this handler uses group A's.
        sharedViewModel.setOpponents(viewModel.battleGroupA.players)
        sharedViewModel.dialogPosition = viewModel.dialogPositionGroupA
        GroupBattleChangeOpponentDialog().showDialogFromActivity(requireActivity())
    }

    private fun reportChooserPosition(view: ImageView) {
        // getLocationInWindow fills [x, y]; a badge at 40, 300 in the window is stored as
        // Point(40, 300).
        val (x, y) = IntArray(2).apply { view.getLocationInWindow(this) }
        viewModel.dialogPositionGroupA = Point(x, y)
    }

    private fun onDefaultViewClick(view: View) {
        setChooserVisible(true)
        // This handler fills the dialog with group B's players and position.
        sharedViewModel.setOpponents(viewModel.battleGroupB.players)
        sharedViewModel.dialogPosition = viewModel.dialogPositionGroupB
        GroupBattleChangeOpponentDialog().showDialogFromActivity(requireActivity())
    }

    private fun reportDefaultPosition(view: ImageView) {
        val (x, y) = IntArray(2).apply { view.getLocationInWindow(this) }
        viewModel.dialogPositionGroupB = Point(x, y)
    }

    private fun bindProgressPrimary(player: GroupBattlePlayer) {
        binding.quizProgress.bindPlayerPanel(player)
    }

    private fun bindProgressSecondary(player: GroupBattlePlayer) {
        binding.quizProgress.bindOpponentPanel(player)
    }

    private fun onSelectionChanged(player: GroupBattlePlayer) {
        viewModel.selectPlayer(player)
    }
}
