/*
 * Statistics tab. It lays rows out two per line in a grid and maps each view model item into a row
 * without an average, so every card uses the statistics layout. Then it starts the load.
 */
package com.evsaria.insights.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.InsightsStatisticsBinding
import com.evsaria.insights.adapter.InsightsAdapter
import com.evsaria.insights.viewmodel.StatisticsViewModel
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The statistics tab of InsightsActivity: battles played and won, session time, topics mastered. */
class StatisticsFragment : BaseFragment() {

    override val viewModel: StatisticsViewModel by viewModel()

    private lateinit var binding: InsightsStatisticsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InsightsStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = InsightsAdapter()
        // 2 is the column count. Four statistics therefore fill two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        viewModel.statisticsItems.observe(viewLifecycleOwner) { items ->
            adapter.submit(items.map { InsightsAdapter.Row(it.icon, it.background, it.title, it.value, hours = it.showHoursLabel) })
        }
        // Called after observe so the first result has a listener. It repeats on each view
        // recreation.
        viewModel.loadStatistics()
    }
}
