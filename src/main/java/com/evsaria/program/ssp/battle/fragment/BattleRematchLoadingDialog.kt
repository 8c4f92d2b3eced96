/*
 * Shows a waiting screen with a seconds countdown while a rematch is pending.
 * BattleRematchLoadingViewModel is initialized with the navigation arguments after the view is
 * created. Its secondsLeft and waitingMessage values then go into the counter and waiting text
 * views as they change. Cancel only dismisses the dialog and makes no call to the view model.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.DialogBattleRematchLoadingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleRematchLoadingViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog

class BattleRematchLoadingDialog : FullscreenDialog() {

  override val viewModel: BattleRematchLoadingViewModel by viewModel()
  private val args: BattleRematchLoadingArgs by navArgs()

  private lateinit var binding: DialogBattleRematchLoadingBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogBattleRematchLoadingBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.cancelButton.setOnClickListener { onCancelClick(it) }
    viewModel.initialize(args)
    viewModel.secondsLeft.observe(this) { showCountdown(it) }
    viewModel.waitingMessage.observe(this) { showMessage(it) }
  }

  private fun onCancelClick(view: View) {
    dismiss()
  }

  private fun showCountdown(seconds: Long) {
    // The Long is shown as plain digits, so 7 seconds displays as "7".
    binding.counterTextView.text = seconds.toString()
  }

  private fun showMessage(message: String) {
    binding.waitingForTextView.text = message
  }
}
