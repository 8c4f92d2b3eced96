/*
 * A labelled dropdown: a title from XML sits above a text view that mirrors the chosen spinner
 * item. bindAdapter installs an ObjectListAdapter, and each selection then writes the adapter's
 * label into the text and forwards the item to the caller's callback. setItemFromAdapter writes
 * the text directly and leaves the spinner's selection alone.
 */
package com.evsaria.program.ssp.battle.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import app.databinding.BattleSelectDropdownBinding
import com.evsaria.core.util.ObjectListAdapter
import com.evsaria.core.util.extensions.disablePopupFocus
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R

class BattleSelectDropdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = BattleSelectDropdownBinding.inflate(LayoutInflater.from(context), this, true)

    private var title: CharSequence?
        get() = binding.setDeckNameTextView.text
        set(value) {
            binding.setDeckNameTextView.text = value
        }

    /**
     * Written both by setItemFromAdapter and by the selection listener, so whichever runs last
     * decides what is shown.
     */
    private var itemText: CharSequence?
        get() = binding.itemTextView.text
        set(value) {
            binding.itemTextView.text = value
        }

    init {
        orientation = VERTICAL

        val a = context.obtainStyledAttributes(attrs, R.styleable.BattleSelectDropdownView, defStyleAttr, 0)

        title = a.getString(0)

        binding.spinner.disablePopupFocus()

        // Tapping the text opens the spinner's own popup, so the text view acts as the visible
        // face of the spinner.
        binding.itemTextView.setOnClick {
            binding.spinner.performClick()
        }

        a.recycle()
    }

    fun <T> setItemFromAdapter(adapter: ObjectListAdapter<T>, item: T?) {
        // A null item clears the text; otherwise the adapter decides the label.
        itemText = item?.let {
            adapter.labelOf(it)
        }
    }

    fun <T> bindAdapter(adapter: ObjectListAdapter<T>, onItemClicked: (T) -> Unit) {
        binding.spinner.adapter = adapter

        // Replaces any earlier listener, so only the latest callback receives selections.
        binding.spinner.onItemSelectedListener = ItemSelectedListener(adapter, this, onItemClicked)
    }

    private class ItemSelectedListener<T>(
        private val adapter: ObjectListAdapter<T>,
        private val view: BattleSelectDropdownView,
        private val onItemClicked: (T) -> Unit
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
            // Positions the adapter cannot resolve are dropped, and then neither the text update
            // nor the callback runs.
            val item = adapter.getItemAt(position) ?: return
            view.itemText = adapter.labelOf(item)

            onItemClicked(item)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
