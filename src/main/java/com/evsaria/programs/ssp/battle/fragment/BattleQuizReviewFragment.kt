/*
 * Shows the list of battle quiz questions for review and leaves progress display and
 * single-question review to the host activity. The fragment shares BattleQuizViewModel with its
 * activity. Once its view exists, it asks the model for the quiz result and observes
 * battleQuizReviewLiveData, passing loaded questions to a TestReviewAdapter. Tapping a row stores
 * that question as the model's currentQuestion, and then the host is told to show it.
 */
package com.evsaria.programs.ssp.battle.fragment

import com.evsaria.programs.ssp.battle.viewmodel.*
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.test.TestReviewAdapter
import api.DataUIModel
import com.evsaria.R
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.programs.ssp.battle.viewmodel.BattleQuizViewModel
import com.evsaria.util.Logger
import com.evsaria.util.ToastHelper

class BattleQuizReviewFragment : Fragment(), TestReviewAdapter.ReviewListener {

    private val viewModel: BattleQuizViewModel by sharedViewModel()

    private var listener: FragmentListener? = null

    private var recyclerView: RecyclerView? = null
    private var adapter: TestReviewAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, before the observer is registered, so every
        // recreation of the view requests the result again.
        viewModel.getBattleQuizResult()
        viewModel.battleQuizReviewLiveData.observe(viewLifecycleOwner, { state -> handleUiState(state) })
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement FragmentListener. Any other host fails here at attach time
        // instead of silently missing the progress and review callbacks.
        if (context is FragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context  must implement FragmentListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ssp_battle_quiz_result_review, container, false)
        with(view.findViewById<RecyclerView>(R.id.test_questions_recyclerview)) {
            this@BattleQuizReviewFragment.recyclerView = this
            layoutManager = LinearLayoutManager(this.context)
            val questions: ArrayList<TestQuestion> = ArrayList()
            val recyclerViewAdapter = TestReviewAdapter(questions, this@BattleQuizReviewFragment)
            // The labelled assignment keeps the adapter on the fragment for later setQuestions
            // calls. The unlabelled adapter on the next line is the RecyclerView's own property,
            // because with makes the RecyclerView the receiver.
            this@BattleQuizReviewFragment.adapter = recyclerViewAdapter
            adapter = recyclerViewAdapter
            setHasFixedSize(true)
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun handleUiState(event: DataUIModel<*>) {
        Logger.instance.logVerbose("com.evsaria.log", "battle quiz review fragment observer")

        // Progress follows isLoading on every emission, whatever the code.
        if (event.isLoading) {
            listener?.onShowProgress()
        } else {
            listener?.onHideProgress()
        }

        // Questions are read from the view model, not from the event. For any other code, only a
        // non-empty error is toasted, and the list keeps its previous rows.
        if (event.code == 200) {
            adapter?.setQuestions(viewModel.getQuestions())
        } else {
            val errorMessage = event.error
            if (!errorMessage.isNullOrEmpty()) {
                ToastHelper.instance.showToast(context, errorMessage)
            }
        }
    }

    interface FragmentListener {

        fun onShowProgress()
        fun onHideProgress()

        fun showQuestionReview()
    }

    override fun onReviewClicked(question: TestQuestion) {
        // This must be set before the host is asked to show the review. The review dialog reads it
        // with a non-null assertion when its view is created.
        viewModel.currentQuestion = question
        listener?.showQuestionReview()
    }

    companion object {

        fun newInstance() = BattleQuizReviewFragment()
    }

}
