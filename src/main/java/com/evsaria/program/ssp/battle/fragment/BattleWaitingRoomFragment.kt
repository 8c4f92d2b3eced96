package com.evsaria.program.ssp.battle.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.WaitingRoomFragmentBinding
import com.evsaria.community.activity.CreatePostActivity
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.viewmodel.BattlePlayerListViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleWaitingRoomViewModel
import com.evsaria.program.ssp.battle.viewmodel.InviteGuestViewModel
import com.evsaria.program.ssp.battle.viewmodel.ShareBattleDialogViewModel
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Base of the battle waiting rooms (fragment_battle_waiting_room): the room's title, host line,
 * player count and countdown from [battleWaitingRoomViewModel]; the buttons invite players, open
 * the room's chat and start the battle; closing the panel leaves the room. A subclass names the
 * room's type, its countdown and minimum number of players, and its view models.
 */
abstract class BattleWaitingRoomFragment : BaseFragment() {

    /** The players the host picked in the players dialog (shared with it). */
    abstract val sharedViewModel: BattlePlayerListViewModel

    abstract val battleWaitingRoomViewModel: BattleWaitingRoomViewModel<*>

    abstract val battleType: BattleType

    /** The room's countdown (seconds), or null for none. */
    abstract val countdownSeconds: Long?

    abstract val minPlayers: Int

    protected lateinit var vb: WaitingRoomFragmentBinding

    /** The share dialog's (shared with it). */
    private val shareViewModel: ShareBattleDialogViewModel by sharedViewModel()

    /** The invite-a-guest dialog's (shared with it). */
    private val inviteGuestViewModel: InviteGuestViewModel by sharedViewModel()

    protected val binding: WaitingRoomFragmentBinding get() = vb

    /** Create post, opened on the room's invite. */
    private val createPost = registerForActivityResult(CreatePostActivity.CreatePostNavigator.CreatePostContract()) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = DataBindingUtil.inflate(inflater, R.layout.fragment_battle_waiting_room, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val roomViewModel = battleWaitingRoomViewModel
        roomViewModel.initialize(battleType, minPlayers, countdownSeconds)

        vb.panelView.onCancelClicked { roomViewModel.leaveRoom() }
        vb.addPlayerButton.setOnClick { roomViewModel.onInviteClicked() }
        vb.chatLayout.setOnClick { roomViewModel.showChatDialog() }
        vb.battleInfoButton.setOnClick { roomViewModel.onChatClicked() }
        vb.startBattleButton.setOnClick { roomViewModel.onBattleReady() }

        roomViewModel.observeTitleText().observe(viewLifecycleOwner) { vb.panelView.setTitle(it) }
        roomViewModel.observeBattleInfo().observe(viewLifecycleOwner) { vb.isHostTextView.text = it }
        roomViewModel.observeShowBattleInfo().observe(viewLifecycleOwner) {
            vb.isHostTextView.visibility = if (it) View.VISIBLE else View.GONE
        }
        roomViewModel.observeBattleInfoText().observe(viewLifecycleOwner) { vb.battleAutomaticallyStartsTextView.text = it }
        roomViewModel.observePlayerCount().observe(viewLifecycleOwner) { vb.noOfPlayers.text = it.toString() }
        roomViewModel.observeShowAddPlayer.observe(viewLifecycleOwner) {
            vb.addPlayerButton.visibility = if (it) View.VISIBLE else View.GONE
        }
        roomViewModel.observeEnableStartBattle().observe(viewLifecycleOwner) { vb.startBattleButton.isEnabled = it }
        roomViewModel.observeShareMessage().observe(viewLifecycleOwner) { shareText(it) }
        // the share dialog's confirmation puts the room's invite in a community post
        shareViewModel.getShareEvent().observe(viewLifecycleOwner) { roomViewModel.proceedToInviteBot() }
        roomViewModel.observeCreatePostEvent().observe(viewLifecycleOwner) { createPost.launch(it) }
        // the invite-a-guest dialog's Proceed shares the room's link
        inviteGuestViewModel.observeCloseEvent().observe(viewLifecycleOwner) { roomViewModel.proceedToInviteGuest() }
    }

    /** Hands the room's invite text to the app the user picks. */
    private fun shareText(text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, getString(R.string.select_app_to_share_with)))
    }
}

/** The waiting room's message line (the automatic-start text). */
val WaitingRoomFragmentBinding.tvMessage get() = battleAutomaticallyStartsTextView
