/*
 * Lists the topics of a subject in a vertical list and sends taps to the view model. The
 * activity-shared SspViewModel supplies the game type. That game type is passed with the nav args
 * into SelectTopicViewModel, picks the adapter variant, and decides on each tap between preview
 * and normal selection. Topics and the subject name come back as LiveData and fill the adapter and
 * the toolbar title.
 */
package com.evsaria.program.ssp.gradesubject.fragment

import com.evsaria.program.ssp.util.customview.title
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentSelectTopicBinding
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.battle.viewmodel.SspViewModel
import com.evsaria.program.ssp.gradesubject.adapter.SelectTopicAdapter
import com.evsaria.program.ssp.gradesubject.viewmodel.SelectTopicViewModel
import com.evsaria.program.ssp.model.TopicNew
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import com.evsaria.util.PagedItemAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectTopicFragment : BaseFragment() {

    lateinit var binding: FragmentSelectTopicBinding

    val sharedViewModel: SspViewModel by sharedViewModel()

    override val viewModel: SelectTopicViewModel by viewModel()
    private val args: SelectTopicFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated before the topics observer is attached, so submitTopics never runs
     * with it unset.
     */
    lateinit var selectTopicAdapter: SelectTopicAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectTopicBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so the view model holds the ids and game type before getTopics and
        // getSubjectName are observed below.
        viewModel.setArguments(args, sharedViewModel.gameType)
        binding.instructionText.text = getString(R.string.select_a_topic)

        // Only GameType.TRAIN builds the adapter with the true flag; every other game type uses
        // the default constructor.
        selectTopicAdapter = when (sharedViewModel.gameType) {
            GameType.TRAIN -> SelectTopicAdapter(true)
            else -> SelectTopicAdapter()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = selectTopicAdapter
        selectTopicAdapter.setListener(object : PagedItemAdapter.PagedAdapterListener<TopicNew> {
            override fun onItemClick(item: TopicNew) {
                // A topic goes to preview only when it is mastered and the mode is TRAIN. For
                // example, a mastered topic in any other mode goes to onTopicClick, and so does an
                // unmastered topic in TRAIN.
                if (item.mastered && sharedViewModel.gameType == GameType.TRAIN) {
                    viewModel.onTopicPreview(item)
                } else {
                    viewModel.onTopicClick(item)
                }
            }
        })

        viewModel.getTopics().observe(viewLifecycleOwner) { list -> submitTopics(list) }
        viewModel.getSubjectName().observe(viewLifecycleOwner) { subject ->
            setToolbarTitle(subject)
        }
    }

    private fun submitTopics(topics: List<TopicNew>) {
        selectTopicAdapter.submitItems(topics)
    }

    private fun setToolbarTitle(s: String?) {
        binding.panelView.title = s
    }
}
