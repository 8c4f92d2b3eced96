package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.evsaria.program.ssp.battle.viewmodel.BattlePlayerListViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattlePlayersViewModel
import com.evsaria.program.ssp.model.Player
import com.evsaria.program.ssp.util.extension.setOnClick
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The players a group battle's host may invite (groupBattlePlayersDialog,
 * BattleDirections.toGroupBattlePlayers): players are ticked, and the add-players button hands the
 * ticked ones to the waiting room, which invites them.
 */
class GroupBattlePlayersDialog : BattlePlayersDialog() {

    private val args: GroupBattlePlayersDialogArgs by navArgs()

    override val viewModel: BattlePlayerListViewModel by sharedViewModel()
    override val playersViewModel: BattlePlayersViewModel get() = viewModel

    // the base hands these on as the view model's init(topicId, inviteUrl, guestUrl, ...)
    override val matchMode: Int get() = args.topicId
    override val secondaryLabel: String get() = args.inviteUrl
    override val primaryLabel: String get() = args.guestUrl

    override val isOpponentMode: Boolean get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.primaryButton.setOnClick { viewModel.setPlayerList(playerAdapter.getSelectedItems()) }
    }

    override fun onSelectionChanged(list: List<Player>) = viewModel.updateHasPlayers(list)
}
