/*
 * Shows two lists, battle modes and recent battles, each in its own vertical RecyclerView, and
 * forwards taps on either list to the view model. onViewCreated first builds the adapters and
 * their listeners, then observes the view model's modes and history with the view's lifecycle.
 * Only after that does it hand the navigation arguments to the view model through setArgs, so
 * anything the view model posts in response reaches observers that are already attached.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentBattleSelectModeBinding
import com.evsaria.program.ssp.battle.adapter.BattleChallengeAdapter
import com.evsaria.program.ssp.battle.adapter.BattleTypeAdapter
import com.evsaria.program.ssp.battle.model.BattleHistoryItem
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.viewmodel.BattleSelectModeViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.PagedItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The battle modes for the chosen topic (single, random, group, group-vs-group) and the player's
 * recent battles; a mode opens its flow, a recent battle its review.
 */
class BattleSelectModeFragment : BaseFragment() {

    override val viewModel: BattleSelectModeViewModel by viewModel()
    /**
     * Read lazily from the fragment's arguments on first access, which here happens in
     * onViewCreated.
     */
    private val args: BattleSelectModeFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentBattleSelectModeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBattleSelectModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val typeAdapter = BattleTypeAdapter()
        typeAdapter.setListener(object : PagedItemAdapter.PagedAdapterListener<BattleType> {
            override fun onItemClick(item: BattleType) = viewModel.onTypeSelected(item)
        })
        val historyAdapter = BattleChallengeAdapter()
        historyAdapter.setListener(object : BattleChallengeAdapter.OnChallengeClickListener {
            override fun onChallengeClick(item: BattleHistoryItem) = viewModel.onHistorySelected(item)
        })
        binding.battleTypeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.battleTypeRecyclerView.adapter = typeAdapter
        binding.recentActivityRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recentActivityRecyclerView.adapter = historyAdapter

        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and a re-created view doesn't pile up old observers.
        viewModel.getModes().observe(viewLifecycleOwner) { typeAdapter.submitItems(it) }
        viewModel.getHistoryItems().observe(viewLifecycleOwner) { historyAdapter.submitItems(it) }
        viewModel.setArgs(args)
    }
}
