/*
 * Shows a list of GmqEvent items in a RecyclerView by borrowing the view holder class of a
 * separate GmqEventAdapter instance, while BaseAdapter keeps the list and does the diffing. The
 * inner adapter is kept only for its holder class and its listener. Clicks that reach that
 * listener are passed on to onItemClicked, so callers set their one listener on this adapter.
 */
package com.evsaria.program.ssp.event.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapter.GmqEventAdapter
import app.databinding.GmqEventChallengeItemBinding
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.util.BaseAdapter
import com.evsaria.util.PagedItemAdapter

/**
 * The GMQ events of one tab, each drawn as the event card of [GmqEventAdapter] (status,
 * countdown and check-in styling); a click on a card goes to the listener.
 */
class EventsAdapter : BaseAdapter<GmqEvent, RecyclerView.ViewHolder>(diffCallback) {

    private val cards = GmqEventAdapter().apply {
        setListener(object : PagedItemAdapter.PagedAdapterListener<GmqEvent> {
            override fun onItemClick(item: GmqEvent) = onItemClicked(item)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        cards.GmqEventViewHolder(GmqEventChallengeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The cast holds because onCreateViewHolder only ever creates GmqEventViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GmqEventAdapter.GmqEventViewHolder).bind(getItem(position))
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GmqEvent>() {
            // Rows match by id, so an event whose fields change is rebound in place instead of
            // being removed and inserted again. areContentsTheSame uses equals to tell whether
            // that rebind is needed.
            override fun areItemsTheSame(oldItem: GmqEvent, newItem: GmqEvent) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: GmqEvent, newItem: GmqEvent) = oldItem == newItem
        }
    }
}
