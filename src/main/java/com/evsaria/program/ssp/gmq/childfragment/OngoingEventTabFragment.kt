/*
 * Shows a vertical list of events for the GmqEventType passed in through its arguments, and swaps
 * in an empty-state image and text whenever that list is empty. newInstance stores the type under
 * EXTRA_DATA. onViewCreated reads it back, asks the view model to load events for it, and then
 * observes two streams. One is a full event list that is handed to the adapter, and the other is a
 * bare change signal that makes the adapter rebind every row. Row clicks go back to the view
 * model.
 */
package com.evsaria.program.ssp.gmq.childfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evsaria.core.util.extensions.putParcelableArgument
import com.evsaria.core.util.extensions.setImageDrawableRes
import app.databinding.UpcomingEventsTabBinding
import com.evsaria.program.ssp.event.adapter.EventsAdapter
import com.evsaria.program.ssp.gmq.childviewmodel.OngoingEventsTabViewModel
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.ssp.R
import com.evsaria.util.BaseAdapter
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OngoingEventTabFragment : BaseFragment() {

    private lateinit var binding: UpcomingEventsTabBinding

    companion object Factory {

        const val EXTRA_DATA = "EXTRA_DATA"

        fun newInstance(
            gmqEventType: GmqEventType
        ): OngoingEventTabFragment = OngoingEventTabFragment().apply { putParcelableArgument(EXTRA_DATA, gmqEventType) }
    }

    /**
     * Koin's viewModel() scopes this instance to the fragment itself, so each fragment instance
     * gets its own view model.
     */
    override val viewModel: OngoingEventsTabViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = UpcomingEventsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = EventsAdapter()
        adapter.setListener(object : BaseAdapter.Listener<GmqEvent> {
            override fun onItemClick(item: GmqEvent) {
                viewModel.onEventClicked(item)
            }

            // The list and the empty-state views are shown exclusively, never at the same time.
            override fun onEmptyChanged(isEmpty: Boolean) {
                binding.recyclerView.isVisible = !isEmpty
                binding.emptyTextView.isVisible = isEmpty
                binding.emptyImageView.isVisible = isEmpty
            }
        })
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
        // The empty-state image and text are set once here, not on each list update.
        binding.emptyImageView.setImageDrawableRes(R.drawable.ic_sports_and_competition)
        binding.emptyTextView.text = getString(R.string.coming_soon)
        // Loading starts before the observers below attach, and LiveData still delivers the latest
        // value once they do. The !! throws if the fragment was built without newInstance, because
        // EXTRA_DATA would then be absent.
        viewModel.loadEvents(arguments?.getParcelable(EXTRA_DATA)!!)
        with(viewModel) {
            // Tying the observers to viewLifecycleOwner removes them when the view is destroyed,
            // so they never reach a binding that is out of date.
            events().observe(viewLifecycleOwner, EventListObserver(adapter))
            eventsChanged().observe(viewLifecycleOwner, EventsChangedObserver(adapter))
        }
    }

    /**
     * The signal carries no payload and the list is unchanged, so every bound row is simply
     * redrawn in place.
     */
    private class EventsChangedObserver(private val adapter: EventsAdapter) : Observer<Unit> {
        override fun onChanged(t: Unit?) {
            adapter.notifyDataSetChanged()
        }
    }

    private class EventListObserver(private val adapter: EventsAdapter) : Observer<List<GmqEvent>> {

        override fun onChanged(t: List<GmqEvent>) {
            // map { it } hands the adapter a new list instance rather than the LiveData's own list
            // object.
            adapter.submitList(t.map { it })
        }
    }
}
