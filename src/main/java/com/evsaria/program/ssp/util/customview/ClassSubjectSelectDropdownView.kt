/*
 * Labelled dropdown that shows a title from a styled attribute and a text field standing for the
 * chosen item, with a spinner behind it. Tapping the text opens the spinner. Once an adapter is
 * bound, a selection listener writes the chosen item's label into the text and hands the item to
 * the caller's callback. There are two parallel paths, a generic one for ObjectListAdapter and one
 * for TopicNewListAdapter, and the bind and select overloads at the end only forward to them.
 * Selecting through select changes the shown text only, not the spinner's position or the
 * callback.
 */
package com.evsaria.program.ssp.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.LinearLayout
import app.databinding.ClassSubjectSelectDropdownBinding
import com.evsaria.ssp.R
import com.evsaria.core.util.ObjectListAdapter
import com.evsaria.core.util.extensions.disablePopupFocus
import com.evsaria.program.ssp.gradesubject.adapter.TopicNewListAdapter
import com.evsaria.program.ssp.model.TopicNew
import com.evsaria.program.ssp.util.extension.setOnClick

class ClassSubjectSelectDropdownView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ClassSubjectSelectDropdownBinding

    init {
        orientation = VERTICAL

        val layoutInflater = LayoutInflater.from(context)
        binding = ClassSubjectSelectDropdownBinding.inflate(layoutInflater, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClassSubjectSelectDropdownView, defStyleAttr, 0)

        // set attributes
        val customSelectDropdownTitle = typedArray.getString(0)
        setTitle(customSelectDropdownTitle)
        binding.spinner.disablePopupFocus()

        // The text view takes the taps, and performClick on the spinner opens its dropdown as if
        // the spinner itself were tapped.
        binding.itemTextView.setOnClick {
            binding.spinner.performClick()
        }

        typedArray.recycle()
    }

    private fun setItemText(text: CharSequence?) {
        binding.itemTextView.text = text
    }

    private fun setTitle(title: CharSequence?) {
        binding.labelView.text = title
    }

    // A null item yields null text, which clears the field.
    fun <T> setItemFromAdapter(adapter: ObjectListAdapter<T>, item: T?) {
        setItemText(item?.let { adapter.labelOf(it) })
    }

    fun setTopicItem(adapter: TopicNewListAdapter, topic: TopicNew?) {
        setItemText(topic?.let { adapter.getTopicName(it) })
    }

    // Binding again replaces both the adapter and the listener, so only the latest callback is
    // called.
    fun <T> bindAdapter(adapter: ObjectListAdapter<T>, onItemClicked: (T) -> Unit) {
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = GenericItemSelectedListener(adapter, this, onItemClicked) // set listener
    }

    fun bindTopicAdapter(adapter: TopicNewListAdapter, onItemClicked: (TopicNew) -> Unit) {
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = TopicItemSelectedListener(adapter, this, onItemClicked) // set listener
    }

    class GenericItemSelectedListener<T>(private val adapter: ObjectListAdapter<T>,
                                         private val owner: ClassSubjectSelectDropdownView,
                                         private val onItemClicked: (T) -> Unit) : OnItemSelectedListener {

        /**
         * A position for which getItemAt gives null is ignored, leaving both the text and the
         * callback untouched.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            adapter.getItemAt(position)?.let {
                owner.setItemText(adapter.labelOf(it))
                onItemClicked(it)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    class TopicItemSelectedListener(private val adapter: TopicNewListAdapter,
                                    private val owner: ClassSubjectSelectDropdownView,
                                    private val onItemClicked: (TopicNew) -> Unit) : OnItemSelectedListener {

        /**
         * Same flow as the generic listener, but it reads the item through getTopic and the label
         * through getTopicName.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            adapter.getTopic(position)?.let {
                owner.setItemText(adapter.getTopicName(it))
                onItemClicked(it)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    // The names the grade/subject/topic screen calls them by

    fun <T> bind(adapter: ObjectListAdapter<T>, onItemClicked: (T) -> Unit) = bindAdapter(adapter, onItemClicked)

    // Kotlin picks between these overloads by the adapter's static type, with the most specific
    // parameter type winning.
    fun bind(adapter: TopicNewListAdapter, onItemClicked: (TopicNew) -> Unit) = bindTopicAdapter(adapter, onItemClicked)

    fun <T> select(adapter: ObjectListAdapter<T>, item: T?) = setItemFromAdapter(adapter, item)

    fun select(adapter: TopicNewListAdapter, topic: TopicNew?) = setTopicItem(adapter, topic)
}
