/*
 * Tells the inviter that their battle invite was accepted, reusing the invitation layout with a
 * single button. The navigation arguments reach the view model once every observer is attached.
 * Its LiveData then fill the message and the opponent's badge, and the remaining button closes
 * through the view model.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.AcceptedInvitationBinding
import com.evsaria.program.ssp.battle.viewmodel.BattleInviteAcceptedViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import com.evsaria.program.ssp.util.extension.setOnClick
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tells the inviter who accepted (battleInviteAcceptedDialog, BattleDirections.toAcceptedInvitation):
 * the player's badge, the acceptance message and the battle's subject and topic.
 */
class BattleInviteAcceptedDialog : FullscreenDialog() {

    override val viewModel: BattleInviteAcceptedViewModel by viewModel()
    /**
     * Built on first access from the fragment's arguments through
     * BattleInviteAcceptedArgs.fromBundle.
     */
    private val args: BattleInviteAcceptedArgs by navArgs()

    private lateinit var binding: AcceptedInvitationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AcceptedInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.acceptButton.setOnClick { viewModel.close() }
        // Decline has no meaning once the invite is accepted, so the button is removed from the
        // layout.
        binding.declineButton.visibility = View.GONE
        viewModel.apply {
            getAcceptedMessage().observe(viewLifecycleOwner) { binding.messageHtml.text = it }
            getPlayerName().observe(viewLifecycleOwner) { binding.opponentBadge.setName(it) }
            getRank().observe(viewLifecycleOwner) { binding.opponentBadge.setBadgeName(it) }
            getRankLevel().observe(viewLifecycleOwner) { binding.opponentBadge.setBadgeIcon(it) }
            // A null URL leaves the badge's current picture as it is.
            getProfileUrl().observe(viewLifecycleOwner) { it?.let { url -> binding.opponentBadge.setProfilePicture(url) } }
        }
        // Runs on each view creation, so a recreated view hands the arguments to the view model
        // again.
        viewModel.init(args)
    }
}
