/*
 * Screen that shows the user's badges and game levels. onViewCreated attaches the adapter, asks
 * the view model to load, fills the badge slots at once from Badges.getAll, and then rebinds the
 * badges and resubmits the level list each time the view model's LiveData emits. Observers are
 * tied to viewLifecycleOwner. The private extensions at the end map the four header slots and
 * adapt the adapter call.
 */
package com.evsaria.program.ssp.home.fragment

import home.LevelAdapter2 as AwardsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AchievementsFragmentBinding
import com.evsaria.program.ssp.home.viewmodel.AchievementsViewModel
import com.evsaria.program.ssp.util.extension.bindBadge
import com.evsaria.programs.dto.Badge
import com.evsaria.util.BaseFragment
import model.Badges
import org.koin.androidx.viewmodel.ext.android.viewModel

class AchievementsFragment : BaseFragment() {

    companion object {
        fun newInstance() = AchievementsFragment()
    }

    private lateinit var binding: AchievementsFragmentBinding

    /* get ViewModel instance by koin */
    override val viewModel by viewModel<AchievementsViewModel>()

    /* fragment lifecycle events */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = AchievementsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the event again.
        viewModel.logAssistantEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val awardsAdapter = AwardsAdapter()

        binding.achievementList.adapter = awardsAdapter

        viewModel.load()

        // Fills the slots from the local badge data so they are populated even before the view
        // model emits.
        bindBadges(Badges.getAll(requireContext()))

        viewModel.getBadges().observe(viewLifecycleOwner) {
            bindBadges(it)
        }

        viewModel.getGameInfoLevels().observe(viewLifecycleOwner) {
            awardsAdapter.setList(it)
        }
    }

    private fun bindBadges(badges: List<Badge>) {
        // Ids outside 1 to 4 are skipped, and if two badges share an id, the later one in the list
        // overwrites the slot.
        badges.forEach { badge ->
            // the badge id selects its slot in the badges layout
            when (badge.id) {
                1 -> bindBadge(binding.badgesLayout.star, badge)
                2 -> bindBadge(binding.badgesLayout.diamond, badge)
                3 -> bindBadge(binding.badgesLayout.masteryBadge, badge)
                4 -> bindBadge(binding.badgesLayout.winBadge, badge)
            }
        }
    }
}

// The header's four badge slots, in badge id order
private val app.databinding.AchievementsFragmentBinding.badgesLayout get() = header
private val app.databinding.FourPanelBinding.star get() = itemOne
private val app.databinding.FourPanelBinding.diamond get() = itemTwo
private val app.databinding.FourPanelBinding.masteryBadge get() = itemThree
private val app.databinding.FourPanelBinding.winBadge get() = itemFour

/**
 * Forwards to the bindBadge extension on the slot binding; the two-argument calls in bindBadges
 * resolve to this function.
 */
private fun bindBadge(slot: app.databinding.LabeledValueBinding, badge: Badge) = slot.bindBadge(badge)

/**
 * Delegates to submitItems, which receives each emitted level list.
 */
private fun AwardsAdapter.setList(levels: List<app.model.GameInfoLevel>) = submitItems(levels)
