/*
 * Performance tab. It binds a vertical list to an InsightsAdapter and maps each item the view
 * model emits into a row carrying the average. Then it asks the view model to load.
 */
package com.evsaria.insights.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.InsightsPerformanceBinding
import com.evsaria.insights.adapter.InsightsAdapter
import com.evsaria.insights.viewmodel.PerformanceViewModel
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The performance tab of InsightsActivity: each measure with the learner's value and the average. */
class PerformanceFragment : BaseFragment() {

    override val viewModel: PerformanceViewModel by viewModel()

    private lateinit var binding: InsightsPerformanceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is not attached here because the fragment manager adds the returned view
        // itself.
        binding = InsightsPerformanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = InsightsAdapter()
        binding.insightsList.layoutManager = LinearLayoutManager(requireContext())
        binding.insightsList.adapter = adapter
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so an
        // emission cannot reach a discarded binding. An item whose average is null still renders
        // as a statistics card, because the adapter picks the layout from average.
        viewModel.performanceItems.observe(viewLifecycleOwner) { items ->
            adapter.submit(items.map { InsightsAdapter.Row(it.icon, it.background, it.title, it.value, it.average) })
        }
        // Runs after the observer is registered, and again each time the view is recreated.
        viewModel.loadPerformance()
    }
}
