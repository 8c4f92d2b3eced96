/*
 * Shows the dialog for a finished topic. onViewCreated takes the topic from the fragment arguments
 * that newInstance sets, or else from the navigation arguments, and hands it to the view model.
 * The view model then publishes the topic's name as the panel title. The done button asks the view
 * model to open the training summary, while the confirm button and the panel's close control
 * dismiss the dialog.
 */
package com.evsaria.program.ssp.train.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.putParcelableArgument
import com.evsaria.program.ssp.model.TopicNew
import com.evsaria.program.ssp.train.viewmodel.TopicCompletedDialogViewModel
import com.evsaria.ssp.R
import app.databinding.TopicCompletedDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TopicCompletedDialog : BaseDialogFragment() {
    override val viewModel: TopicCompletedDialogViewModel by viewModel()

    /**
     * The navArgs delegate is lazy, so it is only read when the elvis fallback reaches it. A
     * dialog built through newInstance therefore never needs a "topic_new" navigation argument.
     */
    private val args: TopicCompletedDialogArgs by navArgs()

    /**
     * Assigned in onCreateView, so every other method here runs after the binding exists.
     */
    private lateinit var binding: TopicCompletedDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TopicCompletedDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A topic passed through newInstance takes precedence over the navigation arguments
        val topic =
            this.arguments?.getParcelable<TopicNew>(ARGS_TOPIC_NEW) ?: args.topicNew

        // This must run before the listeners are attached, because openTrainSummary reads the view
        // model's lateinit topic.
        viewModel.setTopic(topic)
        initViews()
        initListeners()
        subscribeToDataBinding()
    }

    private fun initViews() {
        binding.closeIcon.setImageResource(R.drawable.ic_badge_mastery)
        binding.panelView.setOnCloseListener { dismiss() }
    }

    private fun initListeners() {
        // These method references fit View.OnClickListener because each handler takes the clicked
        // View.
        binding.doneButton.setOnClickListener(::onOpenSummaryClick)
        binding.confirmButton.setOnClickListener(::onCloseClick)
    }

    private fun subscribeToDataBinding() {
        // The title arrives through postValue, so the panel title changes on a later main-thread
        // dispatch, not inside setTopic.
        viewModel.title.observe(this, ::onTitleChanged)
    }

    private fun onOpenSummaryClick(view: View) {
        viewModel.openTrainSummary()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onTitleChanged(title: String?) {
        binding.panelView.setTitle(title)
    }

    companion object {
        private const val ARGS_TOPIC_NEW = "Args_TopicNew"

        /**
         * The topic is stored under ARGS_TOPIC_NEW, which is the key onViewCreated checks before
         * the navigation arguments.
         */
        fun newInstance(topic: TopicNew) = TopicCompletedDialog().apply { putParcelableArgument(ARGS_TOPIC_NEW, topic) }
    }
}

// The dialog's buttons under the names it gives them: open the summary, or close
private val TopicCompletedDialogBinding.doneButton get() = tvSubmit
private val TopicCompletedDialogBinding.confirmButton get() = tvConfirm
