/*
 * Lists the answer options for one question in a paged list, and each row shows its answer as
 * formatted math text. Each answer is stored Base64-encoded and is decoded during bind, with the
 * raw text used when decoding fails. A row gets the green background when the answer's id equals
 * the questionId given to the constructor, and the default background otherwise. Clicks on the row
 * and on its math view both go to the listener's onItemClick. Private extensions at the end of the
 * file style the math text and redraw the view.
 */
package com.evsaria.community.adapter

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evsaria.core.util.MathViewStyler
import io.github.kexanie.library.MathView

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MathContentBinding
import app.feed.model.PostAnswer
import com.evsaria.R
import com.evsaria.core.util.extensions.setBackgroundDrawableRes
import com.evsaria.util.DefaultPagedAdapter
import java.nio.charset.StandardCharsets

class PostQuestionAdapter(val questionId: Long) : DefaultPagedAdapter<PostAnswer>(DIFF_CALLBACK){

    inner class ViewHolder(private val view: MathContentBinding): RecyclerView.ViewHolder(view.root){

        fun bind(item: PostAnswer) {
            // For example, with questionId 7, the answer with id 7 gets the green background and
            // every other answer gets the default one.
            val isCorrectAnswer = item.id == questionId
            view.root.setOnClickListener {getListener()?.onItemClick(item) }
            val answer = item.answer
            // Decode the Base64 answer text, falling back to the raw text if it can't be decoded
            val text = if (answer == null) {
                ""
            } else {
                // Base64.decode throws IllegalArgumentException on malformed input, so the catch
                // keeps plain text shown as it is. A null answer becomes an empty string.
                try {
                    String(Base64.decode(answer, Base64.DEFAULT), StandardCharsets.UTF_8).trim()
                } catch (e: Exception) {
                    answer.trim()
                }
            }
            view.horizontalMathView.setTextWithStyleSmall(text, R.color.colorSspQuestion) { render() }
            // The math view gets its own listener so that a tap on it reaches onItemClick in the
            // same way as a tap on the row.
            view.horizontalMathView.setOnClickListener {
                dispatchOptionClick(item, it)
            }
            // These are hidden on every bind, so a recycled row never shows an explanation.
            view.explanationMathView.visibility = View.GONE
            view.explanationHeaderTextView.visibility = View.GONE
            // Both branches set a background, so a recycled row that was green does not keep that
            // colour for an answer that does not match.
            view.rootLayout.setBackgroundDrawableRes(
                if (isCorrectAnswer) R.drawable.background_ssp_question_button_green
                else R.drawable.background_ssp_question_button_default
            )
        }

        private fun dispatchOptionClick(item: PostAnswer, view: View) {
            getListener()?.onItemClick(item)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup , viewType: Int , inflater: LayoutInflater) : RecyclerView.ViewHolder {
        val binding: MathContentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_ssp_question_option,
            parent,
            false)
        return ViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder , position: Int , item: PostAnswer) {
        holder as ViewHolder
        holder.bind(item)
    }

    private class QuestionDiffCallback : DiffUtil.ItemCallback<PostAnswer>() {
        override fun areItemsTheSame(oldItem: PostAnswer, newItem: PostAnswer): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PostAnswer, newItem: PostAnswer): Boolean {
            return oldItem == newItem
        }
    }

    companion object{
        private val DIFF_CALLBACK = QuestionDiffCallback()
    }


}

/** The view that shows an answer's explanation. */
private val MathContentBinding.explanationMathView: View get() = wideMathView

/** Shows [text] in the small answer style, coloured [colorRes]; [whenSet] then runs on the view. */
private fun MathView.setTextWithStyleSmall(text: String, @ColorRes colorRes: Int, whenSet: MathView.() -> Unit) {
    // The colour is resolved from the view's own context on each call, and the text size is fixed
    // at 14.
    this.text = MathViewStyler()
        .setTextSize(14f)
        .setTextColor(ContextCompat.getColor(context, colorRes))
        .prepare()
        .formattedStringFor(text)
    // This runs after the text is assigned, so the render callback passed from bind redraws with
    // the new text.
    whenSet()
}

/** Draws the view again with the text it holds. */
private fun MathView.render() = invalidate()
