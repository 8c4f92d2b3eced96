/*
 * Shows a check-in success dialog that shares the tournament view model with its host. The layout
 * is inflated through view binding. Tapping the close image reports the close to the view model
 * and then dismisses the dialog.
 */
package com.evsaria.program.ssp.tournament.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CheckinSuccessDialogBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel

class CheckinSuccessDialog : BaseDialogFragment() {

  private lateinit var binding: CheckinSuccessDialogBinding

  companion object {
    fun create() = CheckinSuccessDialog()
    /**
     * newInstance only forwards to create, so both return a new dialog with no arguments.
     */
    fun newInstance() = create()
  }

  override val viewModel: TournamentViewModel by sharedViewModel()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = CheckinSuccessDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override val hideSystemUi: Boolean
    get() = false

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.closeImage.setOnClickListener(::onCloseClicked)
  }

  /**
   * The view model is told first, so the close is reported before the dialog goes away.
   */
  private fun onCloseClicked(ignore: View) {
    viewModel.onCheckinClosed()
    dismiss()
  }
}
