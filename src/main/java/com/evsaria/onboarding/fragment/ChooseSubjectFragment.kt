package com.evsaria.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ChooseSubjectBinding
import app.learning.Topic
import app.onboarding.ChooseSubjectAdapter
import app.onboarding.ChooseTopicAdapter
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.SharedPref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Onboarding step after the grade: the level's subjects, then the chosen subject's topics. Once a
 * topic is picked, continuing opens the first training of that topic.
 */
class ChooseSubjectFragment : BaseFragment() {

    private lateinit var binding: ChooseSubjectBinding
    override val viewModel: AssistantViewModel by sharedViewModel()
    private val sharedPref: SharedPref by inject()

    private val subjectAdapter = ChooseSubjectAdapter(this)
    private val topicAdapter = ChooseTopicAdapter(this)

    override val loadingLayout: View get() = binding.divider

    companion object {
        fun newInstance() = ChooseSubjectFragment().apply { arguments = Bundle() }
    }

    /** A subject was picked: it is kept as the learner's subject until a topic is chosen. */
    fun onSubjectSelected(subject: String) {
        sharedPref.setAnonymousSubject(subject)
        binding.continueButton.isEnabled = false
    }

    fun showTopics(topics: List<Topic>) {
        topicAdapter.setTopics(topics)
    }

    fun onTopicSelected(topic: Topic) {
        viewModel.selectedTopic = topic
        viewModel.logTopicChosen()
        binding.continueButton.isEnabled = true
    }

    private fun onContinueClicked(view: View) {
        viewModel.onTopicTrainBegin()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseSubjectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadSubjectTopics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back returns to the grade screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onSignUp()
            }
        })
        binding.appBar.setNavButtonClickListener { viewModel.onSignUp() }

        binding.subjectList.layoutManager = LinearLayoutManager(context)
        binding.subjectList.adapter = subjectAdapter
        binding.gradeList.layoutManager = LinearLayoutManager(context)
        binding.gradeList.adapter = topicAdapter

        binding.continueButton.isEnabled = false
        binding.continueButton.setOnClickListener(::onContinueClicked)

        viewModel.subjectTopicListLiveData.observe(viewLifecycleOwner) { subjectAdapter.setSubjects(it) }
    }
}
