/*
 * Shows one row per QuestionResult, whose only content is a status view painted by that answer's
 * evaluation code. getItemViewType hands the code to RecyclerView, onCreateViewHolder inflates the
 * same layout for every code, and onBindViewHolder reads the code back from the holder to pick
 * green, red or white.
 */
package ui.battle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import com.evsaria.programs.dto.QuestionResult
import app.notify2.Medals

class AnswerListAdapter(private var answers: List<QuestionResult>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list gives zero rows, so the !! in the other methods is only reached once a list
        // is present.
        return if (answers != null) answers!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The evaluation code doubles as the view type, so a value outside evaluationNone,
        // evaluationCorrect and evaluationWrong binds with no colour set.
        return answers!![position].answerEvaluation
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as AnswerViewHolder
        val context = holder.status.context
        // The colour comes from the holder's view type rather than from the list; RecyclerView set
        // that view type from getItemViewType for this position.
        val itemViewType = viewHolder.getItemViewType()

        if (itemViewType == Medals.evaluationCorrect) {
            holder.status.setBackgroundColor(context.getResources().getColor(R.color.apple_green))
        } else if (itemViewType == Medals.evaluationWrong) {
            holder.status.setBackgroundColor(context.getResources().getColor(R.color.dashboard_red))
        } else if (itemViewType == Medals.evaluationNone) {
            holder.status.setBackgroundColor(context.getResources().getColor(R.color.white))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_battle_quiz_answer_progress, parent, false)
        return AnswerViewHolder(view)
    }

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Only this view is coloured, and nothing else in the row is bound.
         */
        var status: View = view.findViewById(R.id.status)
    }
}
