/*
 * Lets the user pick a grade, subject and topic from three dropdowns and then confirm. Each
 * dropdown passes its selection to the view model. The view model publishes grade, subject and
 * topic lists plus the selected subject and topic through LiveData, which refill the dropdowns and
 * set their selections. The game type from the activity-shared SspViewModel decides which topic
 * adapter is built and what the view model loads.
 */
package com.evsaria.program.ssp.gradesubject.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SelectGradeSubjectTopicBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.battle.viewmodel.SspViewModel
import com.evsaria.program.ssp.gradesubject.adapter.GradeSubjectDropdownAdapter
import com.evsaria.program.ssp.gradesubject.adapter.TopicNewListAdapter
import com.evsaria.program.ssp.gradesubject.adapter.TopicSubjectDropdownAdapter
import com.evsaria.program.ssp.gradesubject.viewmodel.SelectGradeSubjectTopicViewModel
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment

class SelectGradeSubjectTopicFragment : BaseFragment() {
    lateinit var binding: SelectGradeSubjectTopicBinding

    /**
     * Shared with the hosting activity through Koin, so the gameType set on an earlier screen is
     * read here.
     */
    val sspViewModel: SspViewModel by sharedViewModel()
    override val viewModel: SelectGradeSubjectTopicViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectGradeSubjectTopicBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gradeAdapter = GradeSubjectDropdownAdapter(requireContext())
        val subjectAdapter = TopicSubjectDropdownAdapter(requireContext())
        // Only TRAIN passes the extra true argument to the topic adapter; every other game type
        // uses the two-argument form.
        val topicAdapter = when (sspViewModel.gameType) {
            GameType.TRAIN -> TopicNewListAdapter(requireContext(), R.layout.item_select_topic, true)
            else -> TopicNewListAdapter(requireContext(), R.layout.item_select_topic)
        }

        binding.gradeDropdown.bind(gradeAdapter) { viewModel.onGradeSelected(it) }
        binding.subjectDropdown.bind(subjectAdapter) { viewModel.onSubjectSelected(it) }
        binding.topicDropdown.bind(topicAdapter) { viewModel.onTopicSelected(it) }
        binding.confirmButton.setOnClickListener { viewModel.onConfirmClick() }

        with(viewModel) {
            // Loading is started before the observers attach, but the list values still reach them
            // once the view lifecycle is active.
            loadFor(sspViewModel.gameType)

            grades.observe(viewLifecycleOwner, { gradeAdapter.setItems(it) })
            subjects.observe(viewLifecycleOwner, { subjectAdapter.setItems(it) })
            topics.observe(viewLifecycleOwner, { topicAdapter.setItems(it) })
            // Each selection is applied through the same adapter that received that dropdown's
            // items above, so select works against the current list.
            observeSelectedTopic().observe(viewLifecycleOwner, { binding.topicDropdown.select(topicAdapter, it) })
            observeSelectedSubject().observe(viewLifecycleOwner, { binding.subjectDropdown.select(subjectAdapter, it) })
        }
    }
}
