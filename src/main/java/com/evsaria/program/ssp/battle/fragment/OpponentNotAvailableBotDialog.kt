/*
 * Full-screen dialog whose title, subtitle and profile picture are driven by
 * OpponentNotAvailableBotViewModel. The navigation arguments are handed to the view model once the
 * view exists, and three LiveData observers then fill the views. Both buttons only forward to the
 * view model: close goes to onCloseClicked and OK goes to requestBotBattle.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.evsaria.program.ssp.battle.viewmodel.OpponentNotAvailableBotViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import app.databinding.OpponentNotAvailableDialogBinding
import app.media.loadProfileImage
import org.koin.androidx.viewmodel.ext.android.viewModel

class OpponentNotAvailableBotDialog : FullscreenDialog() {

    override val viewModel: OpponentNotAvailableBotViewModel by viewModel()

    private val navArgs by navArgs<OpponentNotAvailableBotArgs>()
    private lateinit var binding: OpponentNotAvailableDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OpponentNotAvailableDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerView.setOnCloseClick { viewModel.onCloseClicked() }
        binding.okButton.setOnClickListener { onOkClick(it) }

        // The view model receives the navigation arguments here, and the observers below update
        // the text and image as values arrive.
        viewModel.initArgs(navArgs)
        viewModel.notAvailableMessage.observe(this, Observer { setTitle(it) })
        viewModel.readyMessage.observe(this, Observer { setSubtitle(it) })
        viewModel.opponentPicUrl.observe(this, Observer { setProfileImage(it) })
    }

    /**
     * The clicked view is unused; the request itself is handled by the view model.
     */
    private fun onOkClick(view: View){
        viewModel.requestBotBattle()
    }

    private fun setTitle(message: String) {
        binding.titleTextView.text = message
    }

    private fun setSubtitle(message: String) {
        binding.subtitleTextView.text = message
    }

    /**
     * The url may be null and is passed to loadProfileImage unchanged.
     */
    private fun setProfileImage(url: String?) {
        binding.profileImageView.loadProfileImage(url)
    }
}
