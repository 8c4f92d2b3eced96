/*
 * Shows a fullscreen rematch invitation and passes the user's answer to RematchInviteViewModel.
 * Once the view exists, the view model is bound to the battleInvite navigation argument. Its
 * rematchMessage fills the message view, and the confirm and cancel buttons call accept and
 * decline.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.navigation.fragment.navArgs
import app.databinding.BattleRematchInvitationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.program.ssp.battle.viewmodel.RematchInviteViewModel
import com.evsaria.program.ssp.di.Modules
import com.evsaria.program.ssp.home.dialog.FullscreenDialog

/**
 * Fullscreen dialog that lets an opponent accept or decline a rematch invite.
 */
@Keep
class BattleRematchInvitationDialog : FullscreenDialog() {
  override val viewModel: RematchInviteViewModel by viewModel()
  private val args: BattleRematchInvitationDialogArgs by navArgs()

  private lateinit var binding: BattleRematchInvitationBinding

  /**
   * This getter reads the lateinit binding, so asking for the loading layout before onCreateView
   * has run throws.
   */
  override val loadingLayout: View? get() = binding.loadingLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    // This runs before super.onCreate and before setStyle first reads the lazily resolved view
    // model, so Koin's module setup is in place when the view model is created.
    Modules.init()
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, viewModel.theme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BattleRematchInvitationBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.confirmButton.setOnClickListener { viewModel.accept() }
    binding.cancelButton.setOnClickListener { viewModel.decline() }

    viewModel.bind(args.battleInvite)

    viewModel.rematchMessage.observe(this) { message ->
      binding.messageTextView.text = message
    }
  }
}
