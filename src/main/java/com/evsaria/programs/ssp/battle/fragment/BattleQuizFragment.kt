package com.evsaria.programs.ssp.battle.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.Button
import androidx.fragment.app.Fragment
import api.DataUIModel
import app.test.TestQuestionAdapter
import battle.BattleQuizResponse
import battle.questions
import com.evsaria.R
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.programs.ssp.battle.viewmodel.BattleQuizViewModel
import com.evsaria.util.ToastHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The questions of a REST battle, one at a time. The battle is started on the server when the
 * screen opens, and its questions come back in the start response. Each answer goes to the host,
 * which sends it at once; after the last question the host submits the quiz.
 */
class BattleQuizFragment : Fragment() {

    private val viewModel: BattleQuizViewModel by sharedViewModel()
    private var listener: BattleQuizListener? = null
    private var questionFlipper: AdapterViewFlipper? = null
    private var nextButton: Button? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is BattleQuizListener) {
            throw RuntimeException("$context  must implement BattleQuizListener")
        }
        listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_ssp_topic_test_question, container, false)
        questionFlipper = view.findViewById(R.id.test_question_viewflipper)
        questionFlipper?.visibility = INVISIBLE
        nextButton = view.findViewById(R.id.question_button)
        nextButton?.visibility = GONE
        // Hidden on tap so a second tap cannot skip a question; the next answer shows it again.
        nextButton?.setOnClickListener {
            nextButton?.visibility = GONE
            if (!showNextQuestion()) listener?.submitBattleQuiz()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startBattleQuizResponseLiveData.observe(viewLifecycleOwner, { onStartResponse(it) })
        if (viewModel.questions.isEmpty()) viewModel.startBattleQuiz() else showQuestions(viewModel.questions)
    }

    private fun onStartResponse(state: DataUIModel<BattleQuizResponse>) {
        if (state.isLoading) listener?.onShowProgress() else listener?.onHideProgress()
        val response = state.data
        if (response != null) {
            viewModel.questions = response.questions ?: emptyList()
            showQuestions(viewModel.questions)
        } else if (!state.isLoading && !state.error.isNullOrEmpty()) {
            ToastHelper.showToast(context, state.error)
        }
    }

    private fun showQuestions(questions: List<TestQuestion>) {
        // The adapter takes the activity as its listener, so answers reach the host directly.
        questionFlipper?.adapter = TestQuestionAdapter(requireActivity(), questions)
        questionFlipper?.visibility = VISIBLE
    }

    private fun showNextQuestion(): Boolean {
        val flipper = questionFlipper ?: return false
        return if (flipper.displayedChild + 1 < flipper.count) {
            flipper.showNext()
            true
        } else {
            false
        }
    }

    /** Shown after each answer: Next, or Submit on the last question. */
    fun showSubmitButton() {
        val flipper = questionFlipper ?: return
        nextButton?.setText(if (flipper.displayedChild + 1 < flipper.count) R.string.next else R.string.submit)
        nextButton?.visibility = VISIBLE
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface BattleQuizListener : TestQuestionAdapter.AdapterListener {
        fun onQuestionAnswered(question: TestQuestion, answerId: Long, selectedOption: Int)

        fun submitBattleQuiz()

        fun onShowProgress()

        fun onHideProgress()

        /** The question adapter's answer, with the time taken, goes on as an answered question. */
        override fun onAnswerSelected(question: TestQuestion, answer: Long, timeTaken: Int) =
            onQuestionAnswered(question, answer, timeTaken)
    }

    companion object {
        fun newInstance(): BattleQuizFragment = BattleQuizFragment()
    }
}
