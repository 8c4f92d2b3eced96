/*
 * Shows one review row per test question in a RecyclerView. Each row's button is green when
 * correctAnswer is true and red otherwise, and its question text is formatted for the math view. A
 * tap on the button passes that row's question to the ReviewListener, and setQuestions replaces
 * the list and redraws every row.
 */
package app.test

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import app.databinding2.TopicTestReviewItemBinding

import com.evsaria.R
import com.evsaria.core.util.extensions.setButtonBackground
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.util.Logger
import com.evsaria.util.StringHelper

class TestReviewAdapter(
    private var questions: List<TestQuestion>,
    private val listener: ReviewListener
) : RecyclerView.Adapter<TestReviewAdapter.ReviewViewHolder>() {
    /**
     * The whole list is swapped and notifyDataSetChanged rebinds every row, since no per-item
     * change is worked out.
     */
    fun setQuestions(questions: List<TestQuestion>) {
        this.questions = questions
        Logger.instance.logVerbose("com.example.log", "TestReviewQuestionAdapter setQuestions " + questions.size)
        notifyDataSetChanged()
    }

    interface ReviewListener { fun onReviewClicked(question: TestQuestion) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding = TopicTestReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val question = questions[position]
        holder.bind(question)
        // The click listener is set on each bind, so a recycled row reports the question now bound
        // to it rather than the one it showed before.
        holder.itemView.findViewById<Button>(R.id.view_button)
            .setOnClickListener { listener.onReviewClicked(question) }
    }

    override fun getItemCount() = questions.size

    class ReviewViewHolder(private val binding: TopicTestReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(question: TestQuestion) {
            Logger.instance.logVerbose("com.example.log", "TestReviewQuestionAdapter view $question")
            // A null correctAnswer throws here.
            if (question.correctAnswer!!) {
                binding.viewButton.setButtonBackground(R.drawable.button_green_curved)
            } else {
                binding.viewButton.setButtonBackground(R.drawable.button_red_curved)
            }
            binding.mathView.text = formatText(question.question!!)
        }
        /**
         * decodeBase64 runs first, then stripParagraphTags, then cleanHtml, each on the previous
         * result.
         */
        private fun formatText(text: String): String {
            return StringHelper.cleanHtml(StringHelper.stripParagraphTags(StringHelper.decodeBase64(text)))
        }
    }
}
