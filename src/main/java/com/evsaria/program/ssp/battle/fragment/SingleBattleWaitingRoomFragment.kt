package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.viewmodel.BattlePlayerListViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattlePlayerSelectViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleWaitingRoomViewModel
import com.evsaria.program.ssp.battle.viewmodel.SingleBattleWaitingRoomViewModel
import com.evsaria.ssp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The single battle's waiting room (singleBattleWaitingRoomFragment): the host's room opens on
 * the socket; its start button lists the players to challenge (SingleBattlePlayersDialog), and the
 * player picked there is invited, the screen then waiting for them (WaitingForOpponentDialog). A
 * room id in the arguments (an accepted invite) joins that room instead.
 */
class SingleBattleWaitingRoomFragment : BattleWaitingRoomFragment() {
    override val viewModel: SingleBattleWaitingRoomViewModel by viewModel()
    override val sharedViewModel: BattlePlayerListViewModel by sharedViewModel()
    override val battleWaitingRoomViewModel: BattleWaitingRoomViewModel<*> get() = viewModel

    private val args: SingleBattleWaitingRoomFragmentArgs by navArgs()
    /** The player picked in the players dialog (shared with it). */
    private val playerSelectViewModel: BattlePlayerSelectViewModel by sharedViewModel()

    override val battleType: BattleType get() = args.battleType
    // as in the group room: the base hands these on as initialize's topic id and room id
    override val countdownSeconds: Long? get() = if (args.roomId < 0) null else args.roomId
    override val minPlayers: Int get() = args.topicId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerSelectViewModel.getSelectedPlayer().observe(viewLifecycleOwner) {
            // the players dialog closes first, so that the invite's waiting dialog opens from this room
            findNavController().popBackStack(R.id.singleBattleWaitingRoomFragment, false)
            viewModel.inviteOpponent(it)
        }
        // the players dialog's community and guest buttons lead on to the room's own invites
        playerSelectViewModel.getCommunityInviteSignal().observe(viewLifecycleOwner) { viewModel.onInviteClicked() }
        playerSelectViewModel.getGuestInviteSignal().observe(viewLifecycleOwner) { viewModel.onChatClicked() }
    }
}
