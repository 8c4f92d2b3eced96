package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.DialogRandomBattleSearchBinding
import com.evsaria.program.ssp.battle.viewmodel.RandomBattleSearchViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Searches a random opponent for the topic: a countdown while the invite is out; a bot stands in
 * shortly before it runs out; an accepted invite leads to the battle.
 */
class RandomBattleSearchDialog : FullscreenDialog() {

    override val viewModel: RandomBattleSearchViewModel by viewModel()
    private val args: RandomBattleSearchDialogArgs by navArgs()

    private lateinit var binding: DialogRandomBattleSearchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRandomBattleSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.panelView.onCancelClicked { viewModel.onCancelClicked() }
        viewModel.getCountdownText().observe(viewLifecycleOwner) { binding.counterTextView.text = it }
        viewModel.start(args)
    }
}
