package com.evsaria.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.FragmentOnboardingParentStartBinding
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The parent's first onboarding screen; its button opens the introduction pages. */
class OnboardingParentStart : BaseFragment() {

    private lateinit var binding: FragmentOnboardingParentStartBinding
    override val viewModel: AssistantViewModel by sharedViewModel()

    companion object {
        fun newInstance() = OnboardingParentStart().apply { arguments = Bundle() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingParentStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { viewModel.onParentHome() }
    }
}
