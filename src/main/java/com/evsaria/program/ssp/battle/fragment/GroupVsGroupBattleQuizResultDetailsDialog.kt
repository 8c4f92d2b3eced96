/*
 * Shows a fullscreen dialog with two player lists, one for each group of a battle quiz result.
 * Once the view exists, the navigation arguments go to the view model, and each group's LiveData
 * replaces its list's adapter whenever it emits.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.evsaria.program.ssp.battle.adapter.BattlePlayerDetailsAdapter as PlayerListAdapter
import com.evsaria.program.ssp.battle.viewmodel.BattleGroupsViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import app.databinding.DialogGroupVsGroupQuizResultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupVsGroupBattleQuizResultDetailsDialog : FullscreenDialog() {

    private lateinit var binding: DialogGroupVsGroupQuizResultBinding

    override val viewModel: BattleGroupsViewModel by viewModel()
    private val navArgs by navArgs<BattleGroupsArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGroupVsGroupQuizResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view passes the same navigation
        // arguments to the view model again.
        viewModel.setArgs(navArgs)
        binding.doneButton.setOnClickListener { dismiss() }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so a stale
        // binding is never touched; each emission builds a new adapter rather than updating the
        // old one.
        viewModel.firstGroup.observe(viewLifecycleOwner) { list ->
            binding.playerListGroupA.adapter = PlayerListAdapter(requireContext(), list)
        }

        viewModel.secondGroup.observe(viewLifecycleOwner) { list ->
            binding.playerListGroupB.adapter = PlayerListAdapter(requireContext(), list)
        }
    }
}
