package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ShareBattleDialogBinding
import com.evsaria.program.ssp.battle.viewmodel.ShareBattleDialogViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import com.evsaria.program.ssp.util.extension.setOnClick
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Asks before the waiting room's invite goes to the community (shareBattleDialog): the box keeps
 * the choice not to ask again; sharing is told through the (shared) view model's share event.
 */
class ShareBattleDialog : FullscreenDialog() {

    override val viewModel: ShareBattleDialogViewModel by sharedViewModel()

    private lateinit var binding: ShareBattleDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShareBattleDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.checkBox.setOnCheckedChangeListener { _, checked -> viewModel.applyShareSetting(checked) }
        binding.shareButton.setOnClick { viewModel.confirmShare() }
        binding.cancelButton.setOnClick { dismiss() }
        binding.panelView.setOnCloseListener { dismiss() }
    }
}
