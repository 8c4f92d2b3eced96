/*
 * Shows the answer options of one battle question and, once revealed, marks the correct and chosen
 * answers and shows the explanation. setQuestion loads the answers, both ids and the explanation,
 * and resets the reveal. showExplanation, set directly or through setReviewMode, redraws every
 * row. Each bind picks the row's colors from the reveal flag and the two ids, then renders the
 * answer and, on the correct row only, the explanation.
 */
package com.evsaria.program.ssp.battle.adapter

import android.graphics.Color
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MathViewsBinding
import app.model.Answer
import app.model.Question
import com.evsaria.core.util.MathViewStyler
import com.evsaria.core.util.StringUtils
import com.evsaria.program.ssp.battle.adapter.ContextExtensions
import com.evsaria.ssp.R
import java.nio.charset.StandardCharsets

class BattleQuestionAdapter : RecyclerView.Adapter<BattleQuestionAdapter.QuestionOptionViewHolder>() {

    private var answers: List<Answer> = emptyList()
    private var correctAnswerId: Long? = null
    private var userAnswerId: Long? = null
    /**
     * Its setter calls notifyDataSetChanged, so changing it rebinds every visible row with either
     * the revealed or the neutral colors.
     */
    var showExplanation: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var explanation: String? = ""

    /**
     * Replaces all question state at once and hides the explanation, so a new question never
     * starts out revealed.
     */
    fun setQuestion(question: Question) {
        answers = question.answers
        correctAnswerId = question.correctAnswerId
        userAnswerId = question.userAnswerId
        showExplanation = false
        explanation = question.explanation
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionOptionViewHolder {
        val binding: MathViewsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_battle_question_option,
            parent,
            false
        )
        return QuestionOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionOptionViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = answers.size

    inner class QuestionOptionViewHolder(private val binding: MathViewsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is a getter, so the context is read from itemView on each use rather than stored.
         */
        private val context get() = itemView.context

        fun bind(position: Int) {
            val answer = answers[position]
            // A null correctAnswerId marks no row as correct, so after reveal only the red case
            // can apply.
            val isCorrect = correctAnswerId != null && answer.id == correctAnswerId
            val isSelected = answer.id == userAnswerId

            // Example: the correct id is 7, the user chose 3 and the reveal is on. Option 3 gets
            // the red background, option 7 gets green, and the rest get the default drawable with
            // the themed text color. Before the reveal, every row takes the default branch.
            val (bgRes, textColor) = when {
                showExplanation && !isCorrect && isSelected ->
                    Pair(com.evsaria.R.drawable.background_ssp_question_button_red, Color.WHITE)
                showExplanation && isCorrect ->
                    Pair(com.evsaria.R.drawable.background_ssp_question_button_green, Color.WHITE)
                else ->
                    Pair(
                        R.drawable.background_ssp_question_button_default_styled,
                        ContextExtensions.getColorFromAttr(
                            context,
                            R.attr.questionOptionTextColor
                        )
                    )
            }

            binding.rootLayout.background = ContextCompat.getDrawable(context, bgRes)

            binding.firstMathView.apply {
                val styler = MathViewStyler()
                styler.setTextColor(textColor)
                styler.setTextSize(context, R.dimen.text_size_medium)
                styler.prepare()
                // A null result from decoding becomes an empty string, so the row shows blank
                // instead of failing.
                setText(styler.format(StringUtils.decodeBase64(answer.answer) ?: ""))
            }

            // Show math explanation only when this answer is the correct one after reveal
            binding.secondMathView.apply {
                visibility = if (showExplanation && isCorrect) View.VISIBLE else View.GONE
                if (visibility == View.VISIBLE) {
                    val styler = MathViewStyler()
                    styler.setTextColor(Color.WHITE)
                    styler.setTextSize(context, R.dimen.text_size_medium)
                    styler.setFontFamily("Rubik")
                    // The explanation is decoded from Base64 into UTF-8. If Base64.decode throws
                    // on malformed input, the raw text is shown trimmed instead, and a null
                    // explanation shows as empty.
                    setText(styler.format(explanation?.let {
                        try {
                            String(Base64.decode(it, Base64.DEFAULT), StandardCharsets.UTF_8).trim()
                        } catch (e: Exception) {
                            it.trim()
                        }
                    } ?: ""))
                }
            }

            // Show the explanation header only on the correct answer, only after reveal
            binding.explanationHeader.visibility =
                if (showExplanation && isCorrect) View.VISIBLE else View.GONE
        }
    }

    /** In review the answers are read, not answered: the correct one and its explanation show. */
    fun setReviewMode(review: Boolean) {
        // This assignment goes through the showExplanation setter, so the whole list redraws.
        showExplanation = review
    }
}
