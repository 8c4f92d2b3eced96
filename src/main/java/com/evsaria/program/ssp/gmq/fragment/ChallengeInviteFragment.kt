/*
 * A dialog that shows a challenge's invite link and lets the user share it. The challenge arrives
 * through nav args and is handed to the view model, which publishes the link. On each new link the
 * text and the image click handler are set again. The share text combines the challenge name from
 * the args with that link and goes out through the system chooser.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.ChallengeInviteBinding
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.program.ssp.gmq.viewmodel.InviteLinkViewModel
import com.evsaria.ssp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A challenge just created: its invite link, shared to any app, and the way to add friends to it.
 */
class ChallengeInviteFragment : BaseDialogFragment() {

    private lateinit var binding: ChallengeInviteBinding

    private val navArgs: ChallengeInviteFragmentArgs by navArgs()

    override val viewModel: InviteLinkViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChallengeInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bindArgs(navArgs)
        viewModel.inviteLinkLive.observe(viewLifecycleOwner) { link ->
            binding.messageText.text = link
            // A null link is shared as an empty string inside the message instead of failing.
            binding.image.setOnClickListener { share(link.orEmpty()) }
        }
        // This button goes through the view model, unlike the image, which shares directly from
        // this fragment.
        binding.inviteButton.setOnClickListener { viewModel.shareInvite() }
        view.findViewById<View>(R.id.close_dialog_imageview).setOnClickListener { dismiss() }
    }

    private fun share(link: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.challenge_invite_message, navArgs.challenge.name, link))
        startActivity(Intent.createChooser(intent, getString(R.string.select_app_to_share_with)))
    }
}
