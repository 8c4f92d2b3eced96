package com.evsaria.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.PersonalizeGoalsBinding
import app.learning.DailyGoal
import app.onboarding.PaymentOptionAdapter
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.onboarding.viewmodel.PersonalizeGoalsViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.PagedItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Last onboarding step: the learner's daily goal (30 minutes a day unless another is picked) and
 * learning time (7:00 by default). Continuing saves them to the program's profile, marks
 * onboarding complete and opens the home screen on the profile.
 */
class PersonalizeGoalsFragment : BaseFragment() {

    private lateinit var binding: PersonalizeGoalsBinding
    override val viewModel: PersonalizeGoalsViewModel by viewModel()
    private val goalsAdapter = PaymentOptionAdapter()

    /** Opened from choosing an assistant (sign up now), when no program was chosen yet. */
    private val fromChooseAssistant: Boolean
        get() = arguments?.getBoolean(EXTRA_FROM_CHOOSE_ASSISTANT) ?: false

    override val loadingLayout: View get() = binding.divider

    companion object {
        private const val EXTRA_FROM_CHOOSE_ASSISTANT = "FROM_CHOOSE_ASSISTANT"

        fun newInstance(fromChooseAssistant: Boolean) = PersonalizeGoalsFragment().apply {
            arguments = Bundle().apply { putBoolean(EXTRA_FROM_CHOOSE_ASSISTANT, fromChooseAssistant) }
        }
    }

    private fun onGoalChosen(goal: DailyGoal) {
        goalsAdapter.setSelectedItem(goal)
        viewModel.selectLearningRate(goal)
    }

    private fun onContinueClicked(view: View) {
        viewModel.onSeeProfileClicked(fromChooseAssistant)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PersonalizeGoalsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()

        binding.appBar.setNavButtonClickListener { finishActivity() }
        binding.goalsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.goalsRecyclerView.adapter = goalsAdapter
        goalsAdapter.setListener(object : PagedItemAdapter.PagedAdapterListener<DailyGoal> {
            override fun onItemClick(item: DailyGoal) = onGoalChosen(item)
        })

        binding.nextButton.setOnClickListener(::onContinueClicked)
        // Skipping keeps the defaults and goes on the same way.
        binding.skipButton.setOnClickListener(::onContinueClicked)

        viewModel.getLearningRates().observe(viewLifecycleOwner) { goalsAdapter.submitItems(it) }
        viewModel.getSelectedLearningRate().observe(viewLifecycleOwner) { goalsAdapter.selectIfNoneSelected(it) }
    }
}
