/*
 * Shows the journey screen: a pager of journey pages sits beside a grid of progress levels, and
 * tapping a level moves the pager to that level's position. Swiping the pager is turned off, so in
 * this code the page changes only through those taps. The view model is loaded, and then its
 * progress-level LiveData refills the level adapter and sets the grid to one column per level.
 * Each resume logs a journey event.
 */
package com.evsaria.program.ssp.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.JourneyContainerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.model.UserProgressLevel
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.program.ssp.home.viewmodel.JourneyContainerViewModel
import com.evsaria.util.BaseFragment
import home.JourneyPagerAdapter
import home.LevelAdapter

class JourneyContainerFragment : BaseFragment() {

    companion object {
        fun newInstance(): JourneyContainerFragment = JourneyContainerFragment()
    }

    /**
     * Koin resolves this lazily, on first access, and scopes it to this fragment.
     */
    private val journeyContainerViewModel: JourneyContainerViewModel by viewModel()

    /**
     * Set in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: JourneyContainerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager.
        binding = JourneyContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Hands the fragment's own view model to BaseFragment's hook.
     */
    override val viewModel: JourneyContainerViewModel get() = journeyContainerViewModel

    override fun onResume() {
        super.onResume()

        viewModel.logJourneyEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pagerAdapter = JourneyPagerAdapter(this)
        val levelAdapter = LevelAdapter().apply {
            setListener(object : com.evsaria.util.PagedItemAdapter.PagedAdapterListener<UserProgressLevel> {
                override fun onItemClick(item: UserProgressLevel) {}

                // The level's adapter position is used as the page index, so the level order must
                // match the pager's page order.
                override fun onItemClickPosition(item: UserProgressLevel, position: Int) {
                    binding.viewPager.currentItem = position
                }

                fun onSpanCountChanged(spanCount: Int) {
                    binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
                }

            })
        }

        binding.viewPager.adapter = pagerAdapter
        // Stops swiping, so pages change only through level taps.
        binding.viewPager.isUserInputEnabled = false
        binding.recyclerView.adapter = levelAdapter
        binding.infoButton.setOnClickListener {
            showInfoDialog(it)
        }

        // load runs before observing, and the observer is bound to the view lifecycle, so it is
        // removed when the view is destroyed.
        viewModel.load()
        viewModel.progressLevels().observe(viewLifecycleOwner) {
            bindLevels(levelAdapter, it)
        }
    }

    private fun showInfoDialog(view: View) {
        val dialog = ScrollingDialogFragment.newInstance()
        dialog.showDialogIfAbsentFromActivity(requireActivity())
    }

    /**
     * An empty list still gives a span count of 1, since GridLayoutManager rejects a count below
     * 1; for example, 3 levels give 3 columns.
     */
    private fun bindLevels(levelAdapter: LevelAdapter, list: List<UserProgressLevel>) {
        levelAdapter.submitItems(list)
        // One column a level, so the levels sit side by side
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), list.size.coerceAtLeast(1))
    }
}
