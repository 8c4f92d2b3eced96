/*
 * Shows a list of Question items as styled math text, one row per question, each with an action
 * button that is activated when the item's correctAnswer is true. The list is replaced as a whole
 * through updateItems, and every row is then bound again from that list. A click on either the row
 * or its button goes to the same listener with the item, the row's binding and its position. The
 * listener must be assigned before any row is clicked, because it is lateinit and has no default.
 */
package com.evsaria.program.ssp.battle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.core.util.MathViewStyler
import com.evsaria.core.util.StringUtils
import com.evsaria.core.util.extensions.getColorFromAttr
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import app.databinding.MathViewBinding
import app.model.Question

class BattleReviewQuestionAdapter :
    RecyclerView.Adapter<BattleReviewQuestionAdapter.ViewHolder>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which here
     * happens on the first click.
     */
    lateinit var listener: OnItemClickListener

    inner class ViewHolder(private val binding: MathViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context
            get() = itemView.context

        fun bind(position: Int) {
            // The item and the position are read once here and captured by both click lambdas, so
            // a click reports the values from the last bind.
            val item = items[position]

            binding.root.setOnClick {
                listener.onItemClick(item, binding, position)
            }

            binding.actionButton.apply {
                setOnClick {
                    listener.onItemClick(item, binding, position)
                }
                // The activated state lets the button's drawable or colour state list mark whether
                // the answer was correct.
                isActivated = item.correctAnswer
            }

            binding.mathView.apply {
                // The question text is Base64-decoded before styling; if decoding returns null, an
                // empty string is styled instead, so the row shows blank text.
                setText(
                    MathViewStyler().apply {
                        setTextColor(this@ViewHolder.context.getColorFromAttr(android.R.attr.textColor))
                        setTextSize(binding.root.context, R.dimen.text_size_medium)
                        setFontFamily("Rubik")
                    }.style(StringUtils.decodeBase64(item.question) ?: "")
                )
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: Question, binding: MathViewBinding, position: Int)
    }

    private var items: List<Question> = emptyList()

    fun updateItems(list: List<Question>) {
        items = list
        // Every row is rebound without diffing, since the new list may differ in any item.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<MathViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_battle_review_question,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
}
