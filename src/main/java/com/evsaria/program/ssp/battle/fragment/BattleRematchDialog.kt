/*
 * Shows a fullscreen dialog with rematch, exit and new-match buttons. Each button only forwards to
 * BattleRematchViewModel, which is scoped to the host activity, and the dialog's navigation
 * arguments are handed to that view model once the view exists.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.DialogBattleRematchBinding
import com.evsaria.program.ssp.battle.viewmodel.BattleRematchViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BattleRematchDialog : FullscreenDialog() {
    /**
     * Because it is scoped to the activity, this view model outlives the dialog, and other screens
     * in the same activity share the instance.
     */
    override val viewModel: BattleRematchViewModel by sharedViewModel()

    private val navArgs: BattleRematchDialogArgs by navArgs()
    private lateinit var binding: DialogBattleRematchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBattleRematchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rematchButton.setOnClickListener {
            viewModel.startRematch()
        }

        binding.exitButton.setOnClickListener {
            viewModel.close()
        }

        binding.newMatchButton.setOnClickListener {
            viewModel.openLobby()
        }

        // Reading navArgs throws if the dialog has no arguments. Clicks are handled only after
        // this method returns, so the view model has the arguments before any button action runs.
        viewModel.setArgs(navArgs)
    }
}
