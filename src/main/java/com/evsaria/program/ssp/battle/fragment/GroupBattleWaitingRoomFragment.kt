/*
 * Runs a group battle's waiting room on top of BattleWaitingRoomFragment, taking battle type,
 * countdown and player minimum from navigation arguments. After the base view setup, it hands
 * rematch data to GroupBattleWaitingRoomViewModel, shows that model's messages, and forwards
 * player lists and invite signals from the activity-shared BattlePlayerListViewModel into the
 * room's view model.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.viewmodel.BattlePlayerListViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleWaitingRoomViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupBattleWaitingRoomViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class GroupBattleWaitingRoomFragment : BattleWaitingRoomFragment() {
    override val viewModel: GroupBattleWaitingRoomViewModel by viewModel()
    override val sharedViewModel: BattlePlayerListViewModel by sharedViewModel()
    /**
     * Exposes the same instance as viewModel under the base class's wider type.
     */
    override val battleWaitingRoomViewModel: BattleWaitingRoomViewModel<*> get() = viewModel

    private val args: GroupBattleWaitingRoomFragmentArgs by navArgs()
    /**
     * Both delegates ask Koin for the activity-scoped BattlePlayerListViewModel, so they resolve
     * to one shared instance.
     */
    private val battleSharedViewModel: BattlePlayerListViewModel by sharedViewModel()

    override val battleType: BattleType get() = args.battleType
    // a negative argument is passed on as no value
    override val countdownSeconds: Long? get() = if (args.roomId < 0) null else args.roomId
    override val minPlayers: Int get() = args.topicId

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onRematchReceived(args.rematchData)
        viewModel.messages.observe(viewLifecycleOwner) {
            // Text of only spaces hides the message just as null does.
            vb.tvMessage.isVisible = !it.isNullOrBlank()
            vb.tvMessage.text = it
        }
        battleSharedViewModel.getPlayerList().observe(viewLifecycleOwner) {
            viewModel.inviteOpponents(it)
        }
        // the players dialog's community and guest buttons lead on to the room's own invites
        battleSharedViewModel.getCommunityInviteSignal().observe(viewLifecycleOwner) { viewModel.onInviteClicked() }
        battleSharedViewModel.getGuestInviteSignal().observe(viewLifecycleOwner) { viewModel.onChatClicked() }
    }
}
