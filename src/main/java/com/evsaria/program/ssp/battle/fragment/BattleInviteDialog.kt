/*
 * Presents an incoming battle invite to answer. newInstance puts the invite into the fragment's
 * arguments under a private key. onViewCreated wires the accept and decline buttons and the
 * observers that fill the message and the inviter's badge, then reads the invite back and binds it
 * to the view model. It shares its layout with the accepted-invite dialog, but here both buttons
 * stay visible.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.AcceptedInvitationBinding
import com.evsaria.model.socket.server.BattleInviteResponse
import com.evsaria.program.ssp.battle.viewmodel.BattleInviteViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import com.evsaria.program.ssp.util.extension.setOnClick
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A battle invite to answer (SspActivity shows it for the invite its intent carries): who invites,
 * to which battle and topic; accepting tells the inviter and opens the battle's waiting room,
 * declining tells them too. An expired invite offers a bot instead.
 */
class BattleInviteDialog : FullscreenDialog() {

    override val viewModel: BattleInviteViewModel by viewModel()

    private lateinit var binding: AcceptedInvitationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme comes from the view model and must be set in onCreate, before the dialog
        // window is built.
        setStyle(STYLE_NO_TITLE, viewModel.theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AcceptedInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons only forward to the view model; this dialog does no navigation or dismissal
        // itself.
        binding.acceptButton.setOnClick { viewModel.accept() }
        binding.declineButton.setOnClick { viewModel.decline() }
        viewModel.apply {
            getInviteMessage().observe(viewLifecycleOwner) { binding.messageHtml.text = it }
            getPlayerName().observe(viewLifecycleOwner) { binding.opponentBadge.setName(it) }
            getRank().observe(viewLifecycleOwner) { binding.opponentBadge.setBadgeName(it) }
            getRankLevel().observe(viewLifecycleOwner) { binding.opponentBadge.setBadgeIcon(it) }
            getProfileUrl().observe(viewLifecycleOwner) { it?.let { url -> binding.opponentBadge.setProfilePicture(url) } }
        }
        // requireArguments throws IllegalStateException when no arguments were set, and the !!
        // throws NullPointerException when the invite key is absent, so create the dialog only
        // through newInstance.
        viewModel.bind(requireArguments().getParcelable<BattleInviteResponse>(ARG_INVITE)!!)
    }

    companion object {
        /**
         * The key newInstance writes and onViewCreated reads; both must use the same one.
         */
        private const val ARG_INVITE = "battle_invite"

        /**
         * bundleOf stores the invite as a Parcelable, matching the getParcelable read in
         * onViewCreated.
         */
        fun newInstance(invite: BattleInviteResponse) = BattleInviteDialog().apply {
            arguments = bundleOf(ARG_INVITE to invite)
        }
    }
}
