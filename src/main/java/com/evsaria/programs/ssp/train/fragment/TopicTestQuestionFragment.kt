/*
 * Steps through a topic test one question at a time in an AdapterViewFlipper. Once its view
 * exists, it asks the shared view model to load questions and observes the UI data. Loading state
 * toggles the host's progress display, code 200 rebuilds the flipper with the loaded questions,
 * and other codes show the error as a toast. Each tap on the question button hides the button and
 * advances the flipper; past the last question it submits the answers and tells the host the test
 * is finished. The host activity must implement QuestionFragmentListener and must call
 * showQuestionButton to bring the button back.
 */
package com.evsaria.programs.ssp.train.fragment

import com.evsaria.programs.ssp.train.viewmodel.*
import app.test.TestQuestionAdapter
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
import com.evsaria.R
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicTestViewModel
import com.evsaria.util.Logger
import com.evsaria.util.ToastHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Displays the question for the topic test
 */
class TopicTestQuestionFragment : Fragment() {

    private var questionFlipper: AdapterViewFlipper? = null
    private var questionButton: Button? = null

    /**
     * Holds the host activity; cleared in onDetach so later calls through the safe operator do
     * nothing.
     */
    private var listener: QuestionFragmentListener? = null

    private var questionAdapter: TestQuestionAdapter? = null

    private val viewModel by sharedViewModel<TrainTopicTestViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time if the host cannot receive the callbacks.
        if (context !is QuestionFragmentListener) {
            throw RuntimeException("$context  must implement FragmentListener")
        } else {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_ssp_topic_test_question, container, false)
        questionFlipper = view.findViewById(R.id.test_question_viewflipper)
        // The flipper stays hidden with an empty adapter until a 200 result arrives.
        questionFlipper?.visibility = INVISIBLE
        questionFlipper?.adapter = createAdapter(listOf())

        questionButton = view.findViewById(R.id.question_button)
        questionButton?.setOnClickListener {
            // The button hides itself on each tap and reappears only through showQuestionButton.
            questionButton?.visibility = GONE
            if (!showNextQuestion()) {
                finishQuiz()
            }
        }

        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load request is made first, then the observer is tied to viewLifecycleOwner, so it
        // stops receiving updates when the view is destroyed.
        viewModel.getEvaluationTestQuestions()
        viewModel.getTestQuestionsUIData().observe(viewLifecycleOwner, { it ->
            when {
                it.isLoading -> {
                    listener?.onShowProgress()
                }
                else -> {
                    listener?.onHideProgress()
                }
            }

            when (it.code) {
                200 -> {
                    // (re)set the flipper to use the new question set
                    questionFlipper?.adapter = createAdapter(viewModel.getQuestions())
                    questionFlipper?.visibility = VISIBLE
                    // set initial page indicator
                    listener?.setPageIndicator("1" + "/" + viewModel.getQuestions().size)
                    Logger.logVerbose("com.evsaria.log", "testquestionfragment observer question size ${viewModel.getQuestions().size}")
                }
                else -> {
                    // A failure with no error text shows nothing.
                    if (!it.error.isNullOrEmpty()) {
                        ToastHelper.showToast(context, it.error!!)
                    }
                }
            }
        })
    }

    /**
     * Stores the adapter in questionAdapter as well as returning it; needs an attached context.
     */
    private fun createAdapter(list: List<TestQuestion>): TestQuestionAdapter {
        questionAdapter = TestQuestionAdapter(context!!, list)
        return questionAdapter!!
    }

    /**
     * Returns false when the flipper is null or there is no next child, and the click handler then
     * calls finishQuiz. Example: count 5 with child 2 showing gives next index 3, indicator "4/5",
     * and showNext.
     */
    private fun showNextQuestion(): Boolean {
        if (questionFlipper == null) {
            return false
        }
        val currentQuestionIndex = questionFlipper!!.displayedChild
        val nextQuestionIndex = currentQuestionIndex + 1
        val questionsSize = questionFlipper!!.count
        listener?.setPageIndicator((nextQuestionIndex + 1).toString() + "/" + questionsSize)

        return if (nextQuestionIndex < questionsSize) {
            questionFlipper!!.showNext()
            true
        } else {
            false
        }
    }

    fun showQuestionButton() {
        questionButton?.visibility = VISIBLE
    }

    /**
     * Shows progress, submits through the view model, hides the flipper, and then notifies the
     * host, in that order.
     */
    private fun finishQuiz() {
        listener?.onShowProgress()
        viewModel.submitTopicTestAnswers()
        questionFlipper?.visibility = GONE
        listener?.onTestFinished()
    }

    interface QuestionFragmentListener {
        fun setPageIndicator(text: String)

        fun onHideProgress()

        fun onShowProgress()

        fun onTestFinished()
    }

    companion object {
        fun create(): TopicTestQuestionFragment {
            return TopicTestQuestionFragment()
        }

        fun newInstance(): TopicTestQuestionFragment = create()
    }
}
