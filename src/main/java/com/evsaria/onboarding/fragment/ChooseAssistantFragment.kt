/*
 * Lets the user pick a learning assistant during onboarding, then acts on that pick according to
 * the OnBoardingType passed in its arguments. create stores the type under "EXTRA_DATA", and
 * onViewCreated reads it back into data. onStart asks the shared AssistantViewModel to load
 * assistants, and the observer in onViewCreated hands each emitted list to ChooseAssistantAdapter.
 * enableSubmit arms the choose button with the picked name, and the button's handler reads data,
 * so it must run after onViewCreated.
 */
package com.evsaria.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ChooseAssistantBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.learning.LearningAssistantRequest
import app.onboarding.ChooseAssistantAdapter
import com.evsaria.R
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.onboarding.model.OnBoardingType
import com.evsaria.onboarding.model.OnBoardingType.ALREADY_REGISTERED_USER
import com.evsaria.onboarding.model.OnBoardingType.NEW_USER_SIGN_UP
import com.evsaria.onboarding.model.OnBoardingType.NEW_USER_SIGN_UP_LATER
import com.evsaria.onboarding.model.OnBoardingType.UPDATE_REGISTERED_USER
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.SharedPref

class ChooseAssistantFragment : BaseFragment() {
    private lateinit var binding: ChooseAssistantBinding
    override val viewModel: AssistantViewModel by sharedViewModel()
    private val pref by inject<SharedPref>()
    /**
     * Assigned in onViewCreated; reading it earlier throws an uninitialized-property exception.
     */
    lateinit var data: OnBoardingType
    /**
     * The button is only made green, enabled and clickable here, and each call replaces the click
     * listener, so the name from the latest call is the one submitted. Both sign-up types save the
     * name to SharedPref, while the registered-user types do not.
     */
    fun enableSubmit(assistant: String) {
        binding.chooseButton.apply {
            setBackgroundResource(R.drawable.button_green_curved)
            isEnabled = true
            setOnClickListener {
                viewModel.logChooseAssistantClicked()
                when (data) {
                    NEW_USER_SIGN_UP -> {
                        viewModel.openPersonalizeGoalFromChooseAssistant()
                        pref.assistantName = assistant
                    }

                    NEW_USER_SIGN_UP_LATER -> {
                        viewModel.resetOpenAssistantEvent()
                        pref.assistantName = assistant
                    }

                    ALREADY_REGISTERED_USER -> {
                        viewModel.completeProfile(true)
                        viewModel.updateOnboardingStatus()
                    }
                    UPDATE_REGISTERED_USER -> {
                        finishActivity()
                    }
                    else -> {
                        viewModel.resetPersonalizeGoalEvent()
                    }
                }
                // Runs after every branch, including the one that finishes the activity, so the
                // chosen assistant is always sent to the view model.
                viewModel.updateLearningAssistant(LearningAssistantRequest(assistant))
            }
        }
    }

    override val loadingLayout: View get() {
        return binding.loadingLayout
    }


    /**
     * Reads nothing from arguments; the onboarding type is read in onViewCreated instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseAssistantBinding.inflate(inflater, container, false)!!
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so the list reloads each time the fragment returns to the
        // foreground.
        viewModel.loadAssistant()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or non-OnBoardingType "EXTRA_DATA" argument becomes null and the !! throws
        // here.
        data = (arguments?.getSerializable("EXTRA_DATA") as? OnBoardingType)!!
        // Tapping the header image closes the host activity without choosing anything.
        binding.assistantImage.setOnClickListener {
            finishActivity()
        }
        val adapter = ChooseAssistantAdapter(this)
        with(binding.assistantList) {
            layoutManager =
                LinearLayoutManager(this@ChooseAssistantFragment.context)
            this.adapter = adapter
        }
        // Bound to viewLifecycleOwner, so list updates stop once the view is destroyed.
        viewModel.assistantListLiveData.observe(viewLifecycleOwner) {
            adapter.setAssistants(it)
        }
    }

    companion object {
        /**
         * Same as create; both put the type under the key that onViewCreated reads.
         */
        fun newInstance(type: OnBoardingType): ChooseAssistantFragment = create(type)

        fun create(type: OnBoardingType): ChooseAssistantFragment = ChooseAssistantFragment().apply {
            arguments = Bundle().apply {
                putSerializable("EXTRA_DATA", type)
            }
        }
    }
}
