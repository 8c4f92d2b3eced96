/*
 * Draws a row of numbered indicators, one per question, whose look depends on whether the question
 * is answered and whether it is selected. getItemViewType asks the listener for the answered ids
 * and maps each position to one of four type codes. onBindViewHolder then styles the number by
 * that code. A tap goes through onClick, which moves selectedPosition, requests refreshes of the
 * old and new items and reports the new position to the listener. Answered state lives with the
 * listener, so the indicators change only when the adapter is notified.
 */
package app.subject.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.ssp.R

class QuestionIndicatorAdapter(adapterListener: IndicatorListener, questions: List<TestQuestion>): RecyclerView.Adapter<QuestionIndicatorAdapter.IndicatorViewHolder>(), View.OnClickListener {

    /**
     * -1 means no indicator is selected. The field is public and plain, so assigning it from
     * outside does not redraw anything.
     */
    var selectedPosition = -1
    /**
     * The three codes are distinct from each other and from 0, which getItemViewType returns for a
     * question that is unanswered and not selected, so RecyclerView keeps a separate holder pool
     * for each.
     */
    private val currentUnansweredViewType = 3
    private val answeredViewType = 5
    private val currentAnsweredViewType = 7
    private var listener: IndicatorListener = adapterListener
    private var questions: List<TestQuestion> = questions

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        // The tag carries the position so the shared onClick can tell which item was tapped. It is
        // rewritten on every bind because holders are recycled across positions.
        holder.itemView.tag = IndicatorTag(position)
        holder.itemView.setOnClickListener(this)
        // Numbers are 1-based: position 0 shows "1".
        holder.indicatorText.text = (position + 1).toString()
        val viewType = holder.itemViewType
        // Only the answered, unselected code gets the white outline and white text. The other
        // three codes share the default circle and colour.
        if (viewType == this.currentUnansweredViewType) {
            holder.indicatorText.setBackgroundResource(R.drawable.circle_tournament_question_indicator_default)
            holder.indicatorText.setTextColor(holder.itemView.context.resources.getColor(R.color.tourn_ques_indic_default))
        } else if (viewType == this.answeredViewType) {
            holder.indicatorText.setBackgroundResource(R.drawable.circle_outline_white)
            holder.indicatorText.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
        } else if (viewType == this.currentAnsweredViewType) {
            holder.indicatorText.setBackgroundResource(R.drawable.circle_tournament_question_indicator_default)
            holder.indicatorText.setTextColor(holder.itemView.context.resources.getColor(R.color.tourn_ques_indic_default))
        } else {
            holder.indicatorText.setBackgroundResource(R.drawable.circle_tournament_question_indicator_default)
            holder.indicatorText.setTextColor(holder.itemView.context.resources.getColor(R.color.tourn_ques_indic_default))
        }
    }


    override fun getItemCount(): Int = this.questions.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_ssp_tournament_match_ques_indicator_adapter, parent, false)
        return IndicatorViewHolder(itemView)
    }


    override fun getItemViewType(position: Int): Int {
        // The listener is asked for each position. Example: with selectedPosition 2 and question
        // 2's id in the set, position 2 gives the current-answered code, while an answered
        // question at position 4 gives the answered code.
        val answeredQuestions = this.listener.getAnsweredQuestionIds()
        val question = this.questions[position]
        val questionId = question.id

        return if (position == this.selectedPosition && !answeredQuestions.contains(questionId))
            this.currentUnansweredViewType
        else if (answeredQuestions.contains(questionId) && position != this.selectedPosition)
            this.answeredViewType
        else if (answeredQuestions.contains(questionId) && position == this.selectedPosition)
            this.currentAnsweredViewType
        else
            0 //unanswered, unclicked
    }


    /**
     * The newly tapped item and the previously selected position are both refreshed.
     */
    override fun onClick(view: View) {
        val tag = view.tag as IndicatorTag
        val previousPosition = this.selectedPosition
        this.selectedPosition = tag.position
        // The old item is refreshed only if it was a real selection and differs from the new one,
        // so tapping the selected item again refreshes it just once.
        if (previousPosition != -1 && previousPosition != this.selectedPosition) this.notifyItemChanged(previousPosition)

        // The listener hears of the new position before the refresh is requested, so any change it
        // makes to the answered ids is already in place when types are recomputed.
        this.listener.onIndicatorClicked(this.selectedPosition)
        this.notifyItemChanged(this.selectedPosition)
    }

    inner class IndicatorViewHolder: RecyclerView.ViewHolder {
        val indicatorText: TextView

        constructor(itemView: View) : super(itemView) {
            this.indicatorText = itemView.findViewById(R.id.footer_item_text)
        }
    }


    inner class IndicatorTag(positionValue: Int) {
        val position = positionValue
    }

    /**
     * getAnsweredQuestionIds is called for every position each time item types are computed.
     */
    interface IndicatorListener {
        fun onIndicatorClicked(tappedPosition: Int)
        fun getAnsweredQuestionIds(): Set<Long>
    }
}
