/*
 * Shows the result of a submitted topic test and passes the user's next choice to the host
 * activity. The fragment observes the submit-answers state in the shared TrainTopicTestViewModel.
 * Each emission toggles the host's progress indicator. A 200 code fills the score and the pass or
 * fail texts. A non-empty error shows a toast and asks the host to close. The host must implement
 * FragmentListener, because onAttach throws otherwise.
 */
package com.evsaria.programs.ssp.train.fragment

import com.evsaria.programs.ssp.train.viewmodel.*
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.R
import com.evsaria.core.util.extensions.setDrawableBackground
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicTestViewModel
import com.evsaria.util.Logger
import com.evsaria.util.ToastHelper
import battle.SubmitEvaluationTestAnswersResp

class TopicTestResultFragment : Fragment() {

    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so this fragment reads the
     * submission state held there rather than creating its own.
     */
    private val viewModel: TrainTopicTestViewModel by sharedViewModel()

    /**
     * Set in onAttach and cleared in onDetach, so callbacks made after detaching are dropped by
     * the safe calls.
     */
    private var listener: FragmentListener? = null

    /**
     * These are filled in onCreateView and only used through ?. calls, so a view that was not
     * found is simply skipped.
     */
    private var leftButton: Button? = null
    private var rightButton: Button? = null
    private var scoreTextView: TextView? = null
    private var commentTextView: TextView? = null
    private var messageTextView: TextView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener)
            listener = context
        else
            throw RuntimeException("$context  must implement FragmentListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_ssp_topic_test_result, container, false)

        leftButton = view.findViewById(R.id.left_button)
        rightButton = view.findViewById(R.id.right_button)
        scoreTextView = view.findViewById(R.id.test_score_tv)
        commentTextView = view.findViewById(R.id.test_result_comment_tv)
        messageTextView = view.findViewById(R.id.test_result_message_tv)

        return view
    }

    @Suppress("USELESS_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Toast.makeText(activity, getString(R.string.test_submit_answer), Toast.LENGTH_SHORT).show()

        // Because the observer uses viewLifecycleOwner, it is removed when the view is destroyed
        // and never writes to views from an old inflation.
        viewModel.getSubmitTestAnswersUIData().observe(viewLifecycleOwner) {
            when {
                it.isLoading -> listener?.onShowProgress()
                else -> listener?.onHideProgress()
            }
            // The success check and the error check both run on every emission, so a 200 code that
            // also carries an error binds the result and then closes.
            if (it.code == 200) {
                Logger.logVerbose("com.evsaria.log", "submit test answers observer $it")
                // With a 200 code, this cast throws if data is null or is not a
                // SubmitEvaluationTestAnswersResp.
                val result = it.data as SubmitEvaluationTestAnswersResp
                bindResult(result)
            }
            val error = it.error
            if (!error.isNullOrEmpty()) {
                Logger.logVerbose("com.evsaria.log", "submit test answers observer error $it")
                ToastHelper.showToast(context, error)
                listener?.onClose()
            }
        }
    }

    private fun bindResult(result: SubmitEvaluationTestAnswersResp) {
        // For example, a testScore of 85 is shown as 85%.
        scoreTextView?.text = "${result.testScore}%"
        // The !! throws when mastered is null. When it is true, the left button is Review and the
        // right button is a primary-styled Accept.
        if (result.mastered!!) {
            commentTextView?.text = context?.resources?.getString(R.string.you_passed)
            messageTextView?.text =
                context?.resources?.getString(R.string.you_earned_mastery_badge)
            leftButton?.text = context?.resources?.getString(R.string.review)
            leftButton?.setOnClickListener { listener?.onReview() }
            rightButton?.text = context?.resources?.getString(R.string.accept)
            rightButton?.setDrawableBackground(R.drawable.primary_button)
            rightButton?.setOnClickListener { listener?.onAccept() }
        } else {

            // When the test is not mastered, the left button retakes the test and the
            // secondary-styled right button opens the review, so Review moves to the other side.
            commentTextView?.text = context?.resources?.getString(R.string.you_tried)
            messageTextView?.text =
                context?.resources?.getString(R.string.take_test_again)
            leftButton?.text = context?.resources?.getString(R.string.take_test)
            leftButton?.setOnClickListener { listener?.onTakeTest() }
            rightButton?.text = context?.resources?.getString(R.string.review)
            rightButton?.setDrawableBackground(R.drawable.secondary_button)
            rightButton?.setOnClickListener { listener?.onReview() }
        }
    }

    companion object {

        fun newInstance() = TopicTestResultFragment()
    }

    /**
     * The progress callbacks follow the loading flag. The others answer button taps or a failed
     * submission.
     */
    interface FragmentListener {
        fun onShowProgress()
        fun onHideProgress()
        fun onReview()
        fun onAccept()
        fun onTakeTest()
        fun onClose()
    }
}
