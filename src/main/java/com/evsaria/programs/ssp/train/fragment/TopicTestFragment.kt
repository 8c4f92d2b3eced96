/*
 * Shows a topic's name with two choices: Later asks the host to close, and Start now asks the
 * shared TrainTopicTestViewModel to create an evaluation test. The view model's status emissions
 * drive the host's progress indicator and error toasts. Once the view model holds a positive
 * testId, those emissions also trigger the switch to the questions screen. The host must implement
 * TopicTestListener, and onAttach enforces this.
 */
package com.evsaria.programs.ssp.train.fragment

import com.evsaria.programs.dto.*
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import api.GenericUIModel
import app.databinding2.SspTopicTestBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import com.evsaria.R
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicTestViewModel
import com.evsaria.util.Logger
import com.evsaria.util.ToastHelper
import kotlin.LazyThreadSafetyMode

class TopicTestFragment : Fragment() {

    /**
     * Set in onCreateView; getTopicTextView and the observers registered afterwards in
     * onViewCreated depend on it.
     */
    private lateinit var binding: SspTopicTestBinding
    private var listener: TopicTestListener? = null
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<TrainTopicTestViewModel>() }

    private fun getTopicTextView() = binding.topicTextView

    private fun onLaterClicked(clicked: View) {
        listener?.onClose()
    }

    private fun onStartNowClicked(clicked: View) {
        viewModel.createEvaluationTest()
    }

    private fun observeTitle(topic: ProgramTopic) {
        getTopicTextView().text = topic.name
    }

    private fun observeState(state: GenericUIModel) {
        // The block runs only when consume() returns non-null; otherwise the emission is ignored
        // entirely.
        state.consume()?.let {
            if (state.isLoading) {
                listener?.onShowProgress()
            } else {
                listener?.onHideProgress()
            }
            // A null or empty error message shows no toast.
            state.error?.takeIf { it.isNotEmpty() }?.let { error ->
                ToastHelper.showToast(context, error)
            }
            // This check runs on every handled emission, so once testId is above zero, each later
            // handled emission also calls onShowQuestions.
            if (viewModel.testId > 0) {
                Logger.logVerbose("com.evsaria.log", "testfragment observer show questions fragment for ${viewModel.testId}")
                listener?.onShowQuestions()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is TopicTestListener) {
            throw RuntimeException("$context  must implement FragmentListener")
        }
        listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SspTopicTestBinding.inflate(inflater, container, false)!!
        val view = binding.root
        view.findViewById<Button>(R.id.later_button).setOnClickListener { onLaterClicked(it) }
        view.findViewById<Button>(R.id.start_now_button).setOnClickListener { onStartNowClicked(it) }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title follows every topic emission for as long as the view exists.
        viewModel.topicLiveData.observe(viewLifecycleOwner) { observeTitle(it) }
        viewModel.topicStatusUIData.observe(viewLifecycleOwner) { observeState(it) }
    }

    interface TopicTestListener {
        fun onShowQuestions()

        fun onClose()

        fun onHideProgress()

        fun onShowProgress()
    }

    companion object {

        fun newInstance(): TopicTestFragment = TopicTestFragment()
    }
}
