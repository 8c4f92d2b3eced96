/*
 * RecyclerView adapter shared by both insights tabs. submit swaps in a new list of rows and
 * redraws everything. The view type is the layout resource id itself, chosen by whether a row has
 * an average, so onCreateViewHolder can inflate viewType directly. Holder then fills the icon,
 * title, value, optional average and optional hours label.
 */
package com.evsaria.insights.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R

/**
 * The cards of the insights tabs: a performance row (item_insight_performance) when it has an
 * average, a statistics card (item_insight_statistics) otherwise.
 */
class InsightsAdapter : RecyclerView.Adapter<InsightsAdapter.Holder>() {

    /**
     * icon, background and title are resource ids. value and average are shown as numbers. A
     * non-null average selects the performance layout, and hours toggles the hours label.
     */
    class Row(val icon: Int, val background: Int, val title: Int, val value: Int, val average: Int? = null, val hours: Boolean = false)

    private var rows: List<Row> = emptyList()

    /**
     * Keeps the given list without copying it. notifyDataSetChanged rebinds every row whatever
     * changed.
     */
    fun submit(items: List<Row>) {
        rows = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * A row with average 72 gets item_insight_performance. A row with a null average gets
     * item_insight_statistics.
     */
    override fun getItemViewType(position: Int) =
        if (rows[position].average != null) R.layout.item_insight_performance else R.layout.item_insight_statistics

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(rows[position])

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(row: Row) {
            (itemView as? CardView)?.setCardBackgroundColor(ContextCompat.getColor(itemView.context, row.background))
            // icon, title and value are looked up without a null check, so both layouts must
            // contain those ids.
            itemView.findViewById<ImageView>(R.id.icon).setImageResource(row.icon)
            itemView.findViewById<TextView>(R.id.title).setText(row.title)
            itemView.findViewById<TextView>(R.id.value).text = row.value.toString()
            // These lookups use ?., so a layout without avg_value or hours_label simply skips the
            // line. A null average sets null text.
            itemView.findViewById<TextView>(R.id.avg_value)?.text = row.average?.toString()
            itemView.findViewById<View>(R.id.hours_label)?.visibility = if (row.hours) View.VISIBLE else View.GONE
        }
    }
}
