/*
 * Shows the rank the learner reached in a topic test, taken from the submit result held by the
 * shared TrainTopicTestViewModel. Its Continue button hands control back to the host activity.
 * onAttach stores the host as the listener and onDetach drops it, so Continue reaches the host
 * only while the fragment is attached.
 */
package com.evsaria.programs.ssp.train.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.DataUIModel
import battle.SubmitEvaluationTestAnswersResp
import com.evsaria.R
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicTestViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shown after the mastery badge when the test raised the learner's rank: names the new rank from
 * the submit result; Continue closes the test through the host's badge listener.
 */
class NewRankFragment : Fragment() {
    private val viewModel: TrainTopicTestViewModel by sharedViewModel()
    private var listener: TopicMasteryBadgeFragment.TopicMasteryBadgeListener? = null
    private var rankTextView: TextView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at once when the host activity lacks the listener, because Continue has no other
        // way to close the test.
        if (context !is TopicMasteryBadgeFragment.TopicMasteryBadgeListener)
            throw RuntimeException("$context  must implement FragmentListener")
        listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_ssp_topic_newbadge, container, false)
        rankTextView = view.findViewById(R.id.badgeTextView)
        view.findViewById<Button>(R.id.continue_button).setOnClickListener { listener?.onClose() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData gives a new observer its current value, so a submit that finished before this
        // view existed still fills in the rank. Using viewLifecycleOwner stops the updates once
        // the view is destroyed.
        viewModel.submitTestAnswersUIData.observe(viewLifecycleOwner, { onSubmitResultChanged(it) })
    }

    private fun onSubmitResultChanged(result: DataUIModel<SubmitEvaluationTestAnswersResp>?) {
        val newRank = result?.data?.newRank
        // A null result, a missing response or an empty rank leaves the layout's own text in
        // place. Otherwise the rank is formatted into R.string.new_rank_reached.
        if (!newRank.isNullOrEmpty()) rankTextView?.text = getString(R.string.new_rank_reached, newRank)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        fun newInstance(): NewRankFragment = NewRankFragment()
    }
}
