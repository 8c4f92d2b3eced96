/*
 * Shows one page's list of program topics for a given course and level, and forwards topic taps to
 * the hosting activity. newInstance stores courseId and levelId in the arguments, and onCreate
 * reads them back. onCreateView builds a RecyclerView with a TopicAdapter, then observes the
 * shared TrainViewModel's getProgramLevels LiveData for that pair. Non-empty updates replace the
 * adapter's topics. Taps come back through onTopicSelected and go to the activity listener set in
 * onAttach.
 */
package com.evsaria.programs.ssp.train.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.test.TopicAdapter
import com.evsaria.R
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.ssp.train.viewmodel.TrainViewModel
import com.evsaria.util.Logger

class TopicListViewPagerFragment : Fragment(), TopicAdapter.TopicListener {

    private val viewModel: TrainViewModel by sharedViewModel()
    /**
     * Set in onAttach and cleared in onDetach, so a selection made while the fragment is detached
     * is dropped.
     */
    private var listener: TrainTopicSelectionFragment.TopicSelectionListener? = null
    /**
     * Both stay 0 when there are no arguments, and getInt also returns 0 for a missing key.
     */
    private var courseId: Int = 0
    private var levelId: Int = 0
    private var topicAdapter: TopicAdapter? = null
    private var topicRecyclerView: RecyclerView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement TopicSelectionListener; otherwise attaching fails with a
        // RuntimeException.
        if (context !is TrainTopicSelectionFragment.TopicSelectionListener)
            throw RuntimeException("$context  must implement FragmentListener")
        listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseId = it.getInt("courseId")
            levelId = it.getInt("levelId")
        }
        Logger.instance.logVerbose(
            "com.evsaria.log",
            "TopicViewPager courseId $courseId levelId $levelId"
        )
    }

    private fun onTopicsChanged(newTopics: List<ProgramTopic>?) {
        Logger.instance.logVerbose("com.evsaria.log", "topic view page observe $newTopics")
        // Null or empty lists are ignored, so the adapter keeps the last topics it showed instead
        // of being cleared.
        if (newTopics.isNullOrEmpty()) return

        topicAdapter?.setTopics(newTopics)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_ssp_topic_viewpager_list, container, false)
        topicRecyclerView = view.findViewById<RecyclerView>(R.id.topic_recyclerview)
        topicRecyclerView!!.apply {
            layoutManager = LinearLayoutManager(context)
            levelId.let {
                // The adapter starts with an empty list and is filled when the LiveData delivers
                // topics.
                topicAdapter =
                    TopicAdapter(
                        ArrayList(),
                        topicListener = this@TopicListViewPagerFragment
                    )
                adapter = topicAdapter
            }
            // Tells the RecyclerView that adapter content changes do not change its own size.
            setHasFixedSize(true)
        }
        // Observed with the view lifecycle as owner, so each new view's adapter receives the
        // latest topics.
        viewModel.getProgramLevels(courseId, levelId)
            .observe(viewLifecycleOwner, Observer<List<ProgramTopic>> {
                onTopicsChanged(it)
            })
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object TopicListPagerFactory {

        /**
         * Example: newInstance(3, 2) stores courseId=3 and levelId=2, which onCreate reads back to
         * request the topics for course 3, level 2.
         */
        fun newInstance(courseId: Int, levelId: Int) =
            TopicListViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt("courseId", courseId)
                    putInt("levelId", levelId)
                }
            }
    }

    /**
     * Called back by TopicAdapter, because this fragment was passed to it as topicListener.
     */
    override fun onTopicSelected(topic: ProgramTopic) {
        listener?.onTopicSelected(topic)
    }

}
