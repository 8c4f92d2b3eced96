/*
 * Shows the rematch-ready state, with countdown text and an accepted message supplied by
 * RematchCountdownViewModel. The view model comes from sharedViewModel, so it is scoped to the
 * host activity and shared with that activity's other screens rather than owned by this dialog. It
 * is initialized with the navigation arguments. Then countdownText sets the action button's label
 * and acceptedMessage fills the text view.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.DialogBattleRematchReadyBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.program.ssp.battle.viewmodel.RematchCountdownViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog

class BattleRematchReadyDialog : FullscreenDialog() {

  override val viewModel: RematchCountdownViewModel by sharedViewModel()
  private val args: BattleRematchReadyDialogArgs by navArgs()

  private lateinit var binding: DialogBattleRematchReadyBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogBattleRematchReadyBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.initialize(args)
    viewModel.countdownText.observe(this) { showTitle(it) }
    viewModel.acceptedMessage.observe(this) { showSubtitle(it) }
  }

  companion object {
  }

  private fun showTitle(title: String) {
    binding.actionButton.text = title
  }

  private fun showSubtitle(subtitle: String) {
    binding.textView.text = subtitle
  }
}
