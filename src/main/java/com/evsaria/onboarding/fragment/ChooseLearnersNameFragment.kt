/*
 * Collects a learner's name during onboarding, showing the current assistant's name and drawable
 * from a view model shared with the host activity. Both the system back button and the icon image
 * call resetGoBackEvent. The save button checks the typed text first and only stores it in
 * SharedPref when it is not blank.
 */
package com.evsaria.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback

import app.learning.LearningAssistant
import app.databinding2.ChooseLearnersNameBinding

import com.evsaria.R
import com.evsaria.core.util.extensions.setDrawable
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.SharedPref

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChooseLearnersNameFragment : BaseFragment() {

    /**
     * Set in onCreateView, and every click and observer handler reads it, so these handlers only
     * work once the view has been inflated.
     */
    private lateinit var binding: ChooseLearnersNameBinding
    override val viewModel: AssistantViewModel by sharedViewModel()
    private val sharedPref: SharedPref by inject()

    companion object {
        fun newInstance() = ChooseLearnersNameFragment().apply { arguments = Bundle().apply { } }
    }

    private fun onSkipClicked(view: View) {
        viewModel.resetGoBackEvent()
    }

    private fun onSaveNameClicked(view: View) {
        val name = binding.nameInput.text.toString()
        // Whitespace-only input counts as blank; for example "   " sets the error on the input
        // layout and nothing is stored.
        if (name.isEmpty() || name.isBlank()) {
            binding.nameInputLayout.error = getString(R.string.name_cannot_be_blank)
        } else {
            // Reached only for non-blank text, which is stored exactly as typed without trimming,
            // so " Ann " keeps its spaces.
            viewModel.logNoSignupOnboardingName()
            viewModel.resetPersonalizeGoalEvent()
            sharedPref.anonymousFirstName = name
        }
    }

    private fun onWelcomeMessageChanged(learningAssistant: LearningAssistant) {
        binding.descriptionText.text = getString(R.string.text_choose_learners_name_welcome_message, learningAssistant.name)
        binding.avatarChooseLearnerImageView.setDrawable(learningAssistant.drawable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChooseLearnersNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enabled from creation, so system back runs resetGoBackEvent instead of the default back
        // handling. Registering it with viewLifecycleOwner removes it when the view is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.resetGoBackEvent()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)


        binding.iconImage.setOnClickListener { onSkipClicked(it) }
        binding.saveButton.setOnClickListener { onSaveNameClicked(it) }
        // Each update rewrites the welcome text and the avatar together, so both always show the
        // same assistant.
        viewModel.learningAssistantLiveData.observe(viewLifecycleOwner, { onWelcomeMessageChanged(it) })
    }
}
