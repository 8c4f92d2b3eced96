/*
 * Feeds a plain list of TopicNew values to a BaseAdapter, inflating the caller's layout and
 * filling views looked up by id. setItems replaces the list with duplicates removed and notifies
 * observers; getView then colours the row lines, sets the name and configures the mastery icon. It
 * keeps no selection, so the bottom line is always highlight-coloured and the top line always
 * border-coloured.
 */
package com.evsaria.program.ssp.gradesubject.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.evsaria.core.util.extensions.getColorFromAttr
import com.evsaria.core.util.extensions.setMastered
import com.evsaria.program.ssp.model.TopicNew
import com.evsaria.ssp.R

class TopicNewListAdapter(
    context: Context,
    private val layoutResId: Int,
    private val startedOnly: Boolean = false
) : BaseAdapter() {

    lateinit var context: Context

    init {
        this.context = context
    }

    private var items: List<TopicNew> = emptyList()

    fun setItems(list: List<TopicNew>) {
        // Drop duplicate topics, keeping the first occurrence
        items = list.toSet().toList()
        // Observers rebuild their views from the new list; before the first call, the adapter
        // reports zero items.
        refresh()
    }

    private fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Returns null for an out-of-range position, unlike getItem, which throws.
     */
    fun getTopic(position: Int): TopicNew? = items.getOrNull(position)

    fun getTopicName(item: TopicNew): String = item.name

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Ids are just positions, so they do not follow a topic when setItems reorders the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused, which is why every view property below is set again
        // for each position.
        val view =
            convertView ?: LayoutInflater.from(context).inflate(layoutResId, parent, false)

        val borderColor = context.getColorFromAttr(R.attr.color_border)
        val highlightColor = context.getColorFromAttr(R.attr.color_highlight)

        view.findViewById<View>(R.id.line_top).apply {
            // Only the first row shows its top line; the others rely on the bottom line of the row
            // above.
            isVisible = position == 0
            background = ColorDrawable(borderColor)
        }

        view.findViewById<View>(R.id.line_bottom).apply {
            background = ColorDrawable(highlightColor)
        }

        val topicNew = items[position]
        view.findViewById<TextView>(R.id.textView).text = topicNew.name

        view.findViewById<ImageView>(R.id.icon).apply {
            setMastered(topicNew.mastered)
            // With startedOnly left false, the icon stays hidden on every row.
            isVisible = topicNew.started && startedOnly
        }

        return view
    }
}
