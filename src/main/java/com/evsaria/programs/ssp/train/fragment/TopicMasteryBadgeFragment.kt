/*
 * Shows a mastery-badge message after a topic test and uses the shared TrainTopicTestViewModel's
 * submit-answers result to decide what the continue button does. onAttach requires the host to
 * implement TopicMasteryBadgeListener. onCreateView inflates the layout and renders the badge
 * string as HTML. onViewCreated observes submitTestAnswersUIData, and each emission rebinds the
 * button to onClose or onContinue, depending on whether the result carries a new rank.
 */
package com.evsaria.programs.ssp.train.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import api.DataUIModel
import battle.SubmitEvaluationTestAnswersResp
import com.evsaria.R
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicTestViewModel
import com.evsaria.util.Logger

class TopicMasteryBadgeFragment : Fragment() {
    /**
     * The button has no click listener until the first submit result is observed, so a tap before
     * that does nothing.
     */
    private var continueButton: Button? = null
    private val viewModel: TrainTopicTestViewModel by sharedViewModel()
    private var listener: TopicMasteryBadgeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context !is TopicMasteryBadgeListener)
            throw RuntimeException("$context  must implement FragmentListener")
        listener = context
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ssp_topic_masterybadge, container, false)
        continueButton = view.findViewById<Button>(R.id.continue_button)
        // Html.fromHtml interprets the markup in the string resource, so the badge text can carry
        // formatting.
        view.findViewById<TextView>(R.id.badgeTextView).text =
            Html.fromHtml(context?.resources?.getString(R.string.earned_mastery_badge))

        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.submitTestAnswersUIData
            .observe(viewLifecycleOwner, {
                onSubmitResultChanged(it)
            })
    }

    private fun onSubmitResultChanged(it: DataUIModel<SubmitEvaluationTestAnswersResp>?) {
        // it!! throws if the LiveData emits null.
        val resultData = it!!.data
        // Example: a newRank of null or "" binds the button to close, and a non-empty rank binds
        // it to continue; each emission replaces the previous listener.
        if (resultData?.newRank.isNullOrEmpty())
            continueButton?.setOnClickListener { onCloseClicked(it) }
        else {
            Logger.instance.logVerbose("com.evsaria.log", "new rank ${resultData?.newRank}")
            continueButton?.setOnClickListener { onContinueClicked(it) }
        }

    }

    private fun onCloseClicked(it: View) {
        listener?.onClose()
    }

    private fun onContinueClicked(it: View) {
        listener?.onContinue()
    }

    companion object TopicMasteryBadgeFactory {

        fun newInstance() =
            TopicMasteryBadgeFragment()
    }

    /**
     * The host activity implements this interface: onContinue is used when the result has a new
     * rank, and onClose otherwise.
     */
    interface TopicMasteryBadgeListener {
        fun onContinue()
        fun onClose()
    }
}
