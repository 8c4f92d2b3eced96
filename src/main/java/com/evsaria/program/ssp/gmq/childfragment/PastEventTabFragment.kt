/*
 * Lists the ended events of one GmqEventType taken from the arguments. When there are none, it
 * swaps the list for an empty-state image and text. The type goes into this tab's own view model,
 * whose past-events LiveData feeds EventsAdapter. A click goes instead to the event-list view
 * model shared with the host, which decides what opens. The tab must be built through newInstance
 * so the arguments hold the type before onViewCreated reads it.
 */
package com.evsaria.program.ssp.gmq.childfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.UpcomingEventsTabBinding
import com.evsaria.core.util.extensions.putParcelableArgument
import com.evsaria.core.util.extensions.setImageDrawableRes
import com.evsaria.program.ssp.event.adapter.EventsAdapter
import com.evsaria.program.ssp.gmq.childviewmodel.PastEventTabViewModel
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.program.ssp.gmq.viewmodel.GmqEventListViewModel
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.ssp.R
import com.evsaria.util.BaseAdapter
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tab of the GMQ event list with the events of one type that have ended, the latest first; a
 * tap on one opens its leaderboard.
 */
class PastEventTabFragment : BaseFragment() {

    private lateinit var binding: UpcomingEventsTabBinding

    companion object Factory {
        const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * The type is stored under EXTRA_DATA. onViewCreated reads it with !!, so a fragment built
         * without this factory crashes there.
         */
        fun newInstance(gmqEventType: GmqEventType): PastEventTabFragment =
            PastEventTabFragment().apply { putParcelableArgument(EXTRA_DATA, gmqEventType) }
    }

    override val viewModel: PastEventTabViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the activity, so it is the same instance the event
     * list screen around the tabs works with.
     */
    private val listViewModel: GmqEventListViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UpcomingEventsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = EventsAdapter()
        adapter.setListener(object : BaseAdapter.Listener<GmqEvent> {
            // An ended event opens its leaderboard, through the event list that holds this tab.
            override fun onItemClick(item: GmqEvent) = listViewModel.selectEvent(item)

            // Called as the list goes between empty and non-empty, so exactly one of the list and
            // the empty state (image plus text) is visible.
            override fun onEmptyChanged(isEmpty: Boolean) {
                binding.recyclerView.isVisible = !isEmpty
                binding.emptyTextView.isVisible = isEmpty
                binding.emptyImageView.isVisible = isEmpty
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.emptyImageView.setImageDrawableRes(R.drawable.ic_sports_and_competition)
        binding.emptyTextView.text = getString(R.string.no_past_events)

        viewModel.setType(requireArguments().getParcelable(EXTRA_DATA)!!)
        viewModel.getPastEvents().observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
