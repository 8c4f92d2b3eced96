/*
 * A fullscreen dialog that inflates its layout, routes its action button to the view model's
 * cancel, and copies each of the view model's LiveData values into the opponent badge, the three
 * badge counters and the title and subtitle texts. The observers are tied to viewLifecycleOwner,
 * so they stop with the dialog's view. They are registered before viewModel.init(args) runs. The
 * navigation arguments go only to the view model, which decides accept, timeout and cancel.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.DialogWaitingForOpponentBinding
import com.evsaria.program.ssp.battle.viewmodel.WaitingForOpponentViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import com.evsaria.program.ssp.util.extension.setOnClick
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Waits for the invited player (waitingForOpponentDialog): their badge and badge counts, the
 * waiting message and the seconds left; an accepted invite starts the battle, a timeout offers a
 * bot, the button cancels.
 */
class WaitingForOpponentDialog : FullscreenDialog() {

    override val viewModel: WaitingForOpponentViewModel by viewModel()
    private val args: WaitingForOpponentDialogArgs by navArgs()

    /**
     * Set in onCreateView; reading it before then throws, so all view access waits for
     * onViewCreated.
     */
    private lateinit var binding: DialogWaitingForOpponentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogWaitingForOpponentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClick { viewModel.onCancel() }
        viewModel.apply {
            playerName.observe(viewLifecycleOwner) { binding.opponentBadge.setName(it) }
            playerRank.observe(viewLifecycleOwner) { binding.opponentBadge.setBadgeName(it) }
            playerRankIcon.observe(viewLifecycleOwner) { binding.opponentBadge.setBadgeIcon(it) }
            // A null URL leaves the current picture as it is rather than clearing it.
            playerProfileUrl.observe(viewLifecycleOwner) { it?.let { url -> binding.opponentBadge.setProfilePicture(url) } }
            playerMasteryBadgeCount.observe(viewLifecycleOwner) { binding.firstBadgeCount.setCount(it) }
            playerDiamondBadgeCount.observe(viewLifecycleOwner) { binding.secondBadgeCount.setCount(it) }
            playerStarBadgeCount.observe(viewLifecycleOwner) { binding.thirdBadgeCount.setCount(it) }
            waitingMessage.observe(viewLifecycleOwner) { binding.subtitleText.text = it }
            // The count is shown as a plain number, so 30 seconds left sets the title to "30".
            secondsLeft.observe(viewLifecycleOwner) { binding.titleText.text = it.toString() }
        }
        // Runs after every observer is attached, so values the view model sets while starting up
        // reach the views.
        viewModel.init(args)
    }
}
