/*
 * Shows the opponent's picture with a title and a message, and offers two buttons.
 * BotBattleReadyViewModel is taken from sharedViewModel, so it belongs to the host activity and
 * outlives this dialog. It is initialized with BotBattleArgs, then feeds opponentPicUrl,
 * readyMessage and unavailableMessage into the image, title and message views. The ok button calls
 * confirmBot and the cancel button calls close on that view model, so what follows either choice
 * is decided there, not here.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.RematchUnavailableDialogBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.media.loadProfileImage
import com.evsaria.program.ssp.battle.viewmodel.BotBattleReadyViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog

class BattleRematchUnavailableDialog : FullscreenDialog() {

  override val viewModel: BotBattleReadyViewModel by sharedViewModel()
  private val args: BotBattleArgs by navArgs()

  private lateinit var binding: RematchUnavailableDialogBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RematchUnavailableDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.okButton.setOnClickListener { onCloseClick(it) }
    binding.cancelButton.setOnClickListener { onRetryClick(it) }

    viewModel.initialize(args)
    viewModel.opponentPicUrl.observe(this) { showProfileImage(it) }
    viewModel.readyMessage.observe(this) { showTitle(it) }
    viewModel.unavailableMessage.observe(this) { showMessage(it) }
  }

  companion object {
  }

  private fun onCloseClick(view: View) {
    viewModel.confirmBot()
  }

  private fun onRetryClick(view: View) {
    viewModel.close()
  }

  private fun showProfileImage(url: String) {
    // The URL is handed unchanged to the loadProfileImage extension on the image view.
    binding.profileImageView.loadProfileImage(url)
  }

  private fun showTitle(title: String) {
    binding.titleView.text = title
  }

  private fun showMessage(message: String) {
    binding.messageView.text = message
  }
}
