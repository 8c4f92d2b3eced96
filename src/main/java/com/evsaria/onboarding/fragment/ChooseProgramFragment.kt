/*
 * Lets the user pick a learning program during onboarding and saves the chosen name and id to
 * SharedPref. The OnBoardingType passed to newInstance decides which view model event the system
 * back button and the toolbar navigation icon trigger. onStart asks the shared view model to load
 * programs. programsLiveData then pushes each list into a ChooseProgramAdapter that is built with
 * this fragment. The continue action on the retry button is only attached once a program has been
 * selected.
 */
package com.evsaria.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager

import app.onboarding.ChooseProgramAdapter
import app.databinding2.FragmentChooseProgramBinding

import com.evsaria.R
import com.evsaria.onboarding.model.OnBoardingType
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.programs.dto.NewProgram
import com.evsaria.util.BaseFragment
import com.evsaria.util.SharedPref

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChooseProgramFragment : BaseFragment() {

    /**
     * Assigned from arguments in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: OnBoardingType
    private lateinit var binding: FragmentChooseProgramBinding
    override val viewModel by sharedViewModel<AssistantViewModel>()
    private val sharedPref by inject<SharedPref>()

    companion object {
        // Stores the type under "EXTRA_DATA", the same key that onViewCreated reads back.
        fun newInstance(type: OnBoardingType): ChooseProgramFragment {
            ChooseProgramFragment()
            return ChooseProgramFragment().apply {
                arguments = Bundle().apply { putSerializable("EXTRA_DATA", type) }
            }
        }
    }

    private fun onProgramTitleChanged(title: String) {
        binding.descriptionText.text = getString(R.string.hey_phoebe_do_you_know_what_you_want_to_learn, title)
    }

    private fun onProgramListChanged(
        programAdapter: ChooseProgramAdapter,
        list: List<NewProgram>
    ) {
        programAdapter.setPrograms(list)
    }

    private fun onContinueClicked(view: View) {
        viewModel.logAndResetCompleteOnboardingEvent()
    }

    /**
     * Each call overwrites the stored name and id, so the last selection wins. Until the first
     * call, this class attaches no click listener to retryButton, so continuing requires a
     * selection.
     */
    fun onProgramSelected(program: NewProgram) {
        sharedPref.setAnonymousProgramName(program.name)
        sharedPref.anonymousProgramId = program.id
        binding.retryButton.setOnClickListener { onContinueClicked(it) }
    }

    /**
     * Hands BaseFragment the binding's loading view; it is valid only after onCreateView has set
     * binding.
     */
    override val loadingLayout: View get() = binding.loadingLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChooseProgramBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * onStart runs every time the fragment becomes visible again, so loadPrograms is called on
     * each return, not only once.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadPrograms()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // as? turns a missing or wrongly typed argument into null and !! then throws, so the
        // fragment must be created through newInstance.
        data = (arguments?.getSerializable("EXTRA_DATA") as? OnBoardingType)!!

        // NEW_USER_SIGN_UP_LATER sends both system back and toolbar navigation to
        // resetOpenAssistantEvent. Every other type sends both to resetGoBackEvent.
        if (data == OnBoardingType.NEW_USER_SIGN_UP_LATER) {
            val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.resetOpenAssistantEvent()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

            binding.appBar.setNavigationOnClickListener {
                viewModel.resetOpenAssistantEvent()
            }
        } else {
            val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.resetGoBackEvent()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

            binding.appBar.setNavigationOnClickListener {
                viewModel.resetGoBackEvent()
            }
        }

        // A fresh adapter is made for each view; the programs observer captures this instance, so
        // new lists always reach the adapter currently on screen.
        val programAdapter = ChooseProgramAdapter(this)
        binding.countrySelectRecycler.layoutManager = LinearLayoutManager(context)
        binding.countrySelectRecycler.adapter = programAdapter

        // The assistant name is put into the description's format string, replacing its argument.
        viewModel.assistantNameLiveData.observe(viewLifecycleOwner, { onProgramTitleChanged(it) })
        viewModel.programsLiveData.observe(viewLifecycleOwner, { onProgramListChanged(programAdapter, it) })
    }
}
