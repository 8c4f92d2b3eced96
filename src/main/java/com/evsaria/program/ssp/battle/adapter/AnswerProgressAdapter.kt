/*
 * Draws one coloured cell per QuestionResult in a RecyclerView, so the row reads as a progress
 * strip of answers. Each item's answerEvaluation doubles as its view type, and onBindViewHolder
 * reads it back from the holder to choose the drawable. setAnswers swaps the whole list and
 * redraws every cell.
 */
package com.evsaria.program.ssp.battle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.programs.dto.QuestionResult
import com.evsaria.ssp.R
import java.util.ArrayList

/**
 * The list may be null; getItemCount then reports zero, so no other callback is reached.
 */
class AnswerProgressAdapter(private var answers: List<QuestionResult>? = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setAnswers(answers: List<QuestionResult>) {
        this.answers = answers
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (answers != null) answers!!.size else 0
    }

    /**
     * Using answerEvaluation as the view type keeps recycled holders pooled per evaluation value;
     * getItemCount must be non-zero for this to be called, so the non-null assertion holds.
     */
    override fun getItemViewType(position: Int): Int {
        return answers!![position].answerEvaluation
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as AnswerStatusViewHolder
        val context = holder.statusView.context
        // Evaluation 0 or any unknown value gives white, 1 gives green and 2 gives red; for
        // example, a result with answerEvaluation 2 shows the red cell.
        when (viewHolder.getItemViewType()) {
            0 -> holder.statusView.background = context.resources.getDrawable(R.drawable.battle_progress_item_white)
            1 -> holder.statusView.background = context.resources.getDrawable(R.drawable.battle_progress_item_green)
            2 -> holder.statusView.background = context.resources.getDrawable(R.drawable.battle_progress_item_red)
            else -> holder.statusView.background = context.resources.getDrawable(R.drawable.battle_progress_item_white)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_battle_ssp_quiz_answer_progress, parent, false)
        return AnswerStatusViewHolder(view)
    }

    inner class AnswerStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val statusView: View = view.findViewById(R.id.status)
    }
}
