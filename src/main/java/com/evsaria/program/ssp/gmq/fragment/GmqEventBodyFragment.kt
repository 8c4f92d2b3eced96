/*
 * Lists events in a vertical RecyclerView, filled from the sorted events of this fragment's own
 * view model. A tap on an item is routed by its click type: playoff and tournament events go to
 * the home view model, and every other event goes to the activity view model. Both of those view
 * models are shared with the host activity. Two buttons ask the home view model to navigate or
 * refresh, and a separate tick stream redraws every row without supplying a new list.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentGmqEventChallengeBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapter.GmqEventAdapter
import com.evsaria.program.ssp.gmq.viewmodel.GmqActivityViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqEventBodyViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqHomeViewModel
import com.evsaria.program.ssp.model.ClickEvent
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.util.BaseFragment
import com.evsaria.util.PagedItemAdapter

class GmqEventBodyFragment : BaseFragment() {

    private val activityViewModel by sharedViewModel<GmqActivityViewModel>()

    private val homeViewModel by sharedViewModel<GmqHomeViewModel>()

    private val eventBodyViewModel by viewModel<GmqEventBodyViewModel>()

    private lateinit var binding: FragmentGmqEventChallengeBinding

    override val viewModel: GmqEventBodyViewModel get() = eventBodyViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGmqEventChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built each time the view is created; the getSortedEvents() observer below
        // fills it again.
        val adapter = GmqEventAdapter()
        adapter.setListener(object : PagedItemAdapter.PagedAdapterListener<GmqEvent> {
            override fun onItemClick(item: GmqEvent) {
                // A missing clickEvent gives a null type, which matches neither branch below, so
                // that item goes to the activity view model.
                val eventType = item.clickEvent?.getEventType()
                if (eventType == ClickEvent.ClickEventType.PLAYOFF || eventType == ClickEvent.ClickEventType.TOURNAMENT) {
                    homeViewModel.handleEventClick(item)
                } else {
                    activityViewModel.setGmqEvent(item)
                }
            }
        })

        // Vertical and not reversed, so the list starts with the first sorted event.
        binding.rvEventChallenge.layoutManager = LinearLayoutManager(binding.rvEventChallenge.context, LinearLayoutManager.VERTICAL, false)
        binding.rvEventChallenge.adapter = adapter

        binding.firstButton.setOnClickListener { homeViewModel.triggerNavigate() }
        binding.secondButton.setOnClickListener { homeViewModel.triggerRefresh() }

        // Each emission replaces the adapter's whole list, so the view model decides the order.
        viewModel.getSortedEvents().observe(viewLifecycleOwner) { adapter.submitItems(it) }
        // The tick value is ignored; each emission only rebinds every row from the list the
        // adapter already holds.
        viewModel.getTick().observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
    }

}
