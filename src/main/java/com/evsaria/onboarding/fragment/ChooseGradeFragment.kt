/*
 * Lets the user pick a grade from a dropdown during onboarding and routes onward from that choice.
 * onCreate reads an optional "program_id" (default 5). onViewCreated gives it to the shared
 * AssistantViewModel before onStart calls loadProgramLevelClasses, so the first load sees it. The
 * loaded levels arrive through assistantsLiveData and fill the dropdown. A pick is stored in
 * viewModel.selectedLevel, and the submit button routes by that level and by the OnBoardingType
 * from "EXTRA_DATA". System back and the app-bar navigation button both call the same reset
 * method.
 */
package com.evsaria.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import app.databinding2.ChooseGradeBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.learning.LearningAssistant
import app.learning.ProgramLevel
import app.onboarding.ExposedDropdownAdapter
import com.evsaria.R
import com.evsaria.core.util.extensions.loadDrawable
import com.evsaria.onboarding.model.OnBoardingType
import com.evsaria.onboarding.model.OnBoardingType.NEW_USER_SIGN_UP
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.SharedPref

/**
 * Grade picker. The chosen ProgramLevel is held in the shared viewmodel's selectedLevel.
 */
class ChooseGradeFragment : BaseFragment() {
    private lateinit var binding: ChooseGradeBinding
    override val viewModel: AssistantViewModel by sharedViewModel()
    private lateinit var data: OnBoardingType

    /**
     * create only stores "EXTRA_DATA", so fragments built through it keep this default of 5.
     */
    private var programId = 5
    private val pref by inject<SharedPref>()

    private fun showImpressiveMessage(assistantName: String) {
        binding.textTopicIntro.text =
            getString(R.string.impressive_message_choose_grade, assistantName)
    }

    private fun showAvatar(learningAssistant: LearningAssistant) {
        binding.avatarChooseGradeImageView.loadDrawable(learningAssistant.drawable)
    }

    override val loadingLayout: View get() {
        return binding.loadingLayout
    }

    private fun populateGrades(
        spinnerAdapter: ExposedDropdownAdapter,
        grades: List<ProgramLevel>
    ) {
        spinnerAdapter.setItems(grades)
    }

    /**
     * Only a level whose description is exactly "JSS" moves forward. NEW_USER_SIGN_UP goes to
     * personalize goal, and every other type goes to phone sign-up. Any other level, or no
     * selection (a null description never equals "JSS"), resets the personalize-grade event. The
     * pref and levelId writes after the branch run in every case.
     */
    private fun onSubmitClicked() {
        viewModel.logChooseGradeClicked()
        if (viewModel.selectedLevel?.description == "JSS") {
            when (data) {
                NEW_USER_SIGN_UP -> {
                    viewModel.openPersonalizeGoalFromChooseGrade()
                }

                else -> {
                    viewModel.openSignUpWithPhoneNumber()
                }

            }
        } else {
            viewModel.resetPersonalizeGradeEvent()
        }
        // With no selection, the null levelName becomes the string "null" through toString, and
        // that string is what gets stored.
        pref.anonymousGrade = viewModel.selectedLevel?.levelName.toString()
        // Becomes null when no level has been selected.
        viewModel.levelId.value = viewModel.selectedLevel?.levelId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            programId = getInt("program_id", 5)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseGradeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadProgramLevelClasses()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if "EXTRA_DATA" is absent or not an OnBoardingType, because of the !!.
        data = (arguments?.getSerializable("EXTRA_DATA") as? OnBoardingType)!!
        viewModel.setProgramId(programId)
        // The callback is enabled and tied to the view lifecycle, so while the view exists, back
        // runs only this reset instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.logAndResetCompleteOnboardingEvent()
            }
        })
        binding.appBar.doAfterNavigationClicked {
            viewModel.logAndResetCompleteOnboardingEvent()
        }
        val spinnerAdapter = ExposedDropdownAdapter(requireContext())
        viewModel.assistantNameLiveData.observe(viewLifecycleOwner) {
            showImpressiveMessage(it)
        }
        viewModel.learningAssistantLiveData.observe(viewLifecycleOwner) {
            showAvatar(it)
        }
        // In this fragment assistantsLiveData carries the ProgramLevel list that fills the
        // dropdown.
        viewModel.assistantsLiveData.observe(viewLifecycleOwner) {
            populateGrades(spinnerAdapter, it)
        }
        binding.chooseGradeSpinner.apply {
            setAdapter(spinnerAdapter)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Overwritten on each pick and read only at submit; an item that is not a
                    // ProgramLevel would throw ClassCastException here.
                    viewModel.selectedLevel = spinnerAdapter.getItemAt(position) as ProgramLevel
                }

                // Does nothing, so the previous selectedLevel stays in place.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
        }
        binding.chooseGradeButton.setOnClickListener {
            onSubmitClicked()
        }
    }

    companion object {
        /**
         * Same as create; the "program_id" argument is never set through either one.
         */
        fun newInstance(type: OnBoardingType): ChooseGradeFragment = create(type)

        fun create(type: OnBoardingType): ChooseGradeFragment =
            ChooseGradeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("EXTRA_DATA", type)
                }
            }
    }
}
