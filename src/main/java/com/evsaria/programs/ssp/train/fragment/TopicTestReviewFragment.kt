/*
 * Lists the questions of a finished topic test and lets the user pick one to review. When the view
 * is created, the fragment asks the shared TrainTopicTestViewModel to load review data and then
 * observes the review state. A loading flag toggles the host's progress indicator, and a 200 code
 * pushes the view model's question list into the TestReviewAdapter. Any other code shows a toast
 * for a non-empty error. A tapped question is stored as the view model's current question before
 * the host is notified, so it is already set when the host reacts.
 */
package com.evsaria.programs.ssp.train.fragment

import com.evsaria.programs.ssp.train.viewmodel.*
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
import com.evsaria.R
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicTestViewModel
import com.evsaria.util.Logger
import com.evsaria.util.ToastHelper

class TopicTestReviewFragment : Fragment(), TestReviewAdapter.ReviewListener {

    private val viewModel: TrainTopicTestViewModel by sharedViewModel()

    private var listener: FragmentListener? = null

    private var recyclerView: RecyclerView? = null
    private var adapter: TestReviewAdapter? = null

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
            inflater.inflate(R.layout.fragment_ssp_topic_test_review, container, false)
        recyclerView =
            view.findViewById<RecyclerView>(R.id.test_questions_recyclerview)
        // The adapter starts empty and is kept in a field, so the observer can fill it once the
        // questions have loaded.
        recyclerView!!.apply {
            // use a linear layout manager
            layoutManager = LinearLayoutManager(context)
            val reviewAdapter = TestReviewAdapter(ArrayList(), this@TopicTestReviewFragment)
            // The this@ qualifier is needed because, inside apply, a bare adapter refers to the
            // RecyclerView's own property.
            this@TopicTestReviewFragment.adapter = reviewAdapter
            adapter = reviewAdapter
            setHasFixedSize(true)
        }

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs again whenever the view is recreated. The observer is attached after the
        // request, and LiveData still delivers the latest value it holds.
        viewModel.getTestReviewData()
        viewModel.getTestReviewUIData().observe(viewLifecycleOwner) {
            Logger.logVerbose("com.evsaria.log", "test review fragment observer")
            when {
                it.isLoading -> listener?.onShowProgress()
                else -> listener?.onHideProgress()
            }
            if (it.code == 200) {
                Logger.logVerbose(
                    "com.evsaria.log",
                    "test review fragment observer question ${viewModel.getTestQuestions()}"
                )
                // The list comes from getTestQuestions on the view model, not from the emitted
                // state object.
                adapter?.setQuestions(viewModel.getTestQuestions())
            } else {
                // A null or empty error leaves the current list in place and shows nothing.
                it.error?.let { error ->
                    if (error.isNotEmpty())
                        ToastHelper.showToast(context, error)
                }
            }

        }
    }

    /**
     * The question is stored first, so the view model already holds it when the host acts on the
     * selection.
     */
    override fun onReviewClicked(question: TestQuestion) {
        viewModel.setCurrentQuestion(question)
        listener?.onReviewQuestionSelected()
    }

    interface FragmentListener {
        fun onShowProgress()
        fun onHideProgress()
        fun onReviewQuestionSelected()
    }

    companion object {
        fun newInstance() = TopicTestReviewFragment()
    }
}
