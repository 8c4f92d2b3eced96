/*
 * Shows a fullscreen dialog that cannot be cancelled while waiting for an opponent. Its title
 * mirrors the time text from a BattleTimeViewModel shared with the host activity, so whichever
 * screen updates that view model drives what this dialog shows.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.WaitingOpponentDialogBinding
import com.evsaria.program.ssp.battle.viewmodel.BattleTimeViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BattleQuizWaitingForOpponent : FullscreenDialog() {
    override val viewModel: BattleTimeViewModel by sharedViewModel()

    private lateinit var binding: WaitingOpponentDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WaitingOpponentDialogBinding.inflate(inflater, container, false)
        // Back presses and outside touches do not close the dialog, so code must dismiss it.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getTimeText().observe(lifecycleOwner) {
            binding.titleText.text = it
        }
    }

    companion object {
        fun newInstance() = BattleQuizWaitingForOpponent()

        /** The holder the quiz screens create this dialog through. */
        val factory get() = this

        /**
         * factory.create() and newInstance() both return a new dialog with no arguments.
         */
        fun create() = newInstance()
    }
}
