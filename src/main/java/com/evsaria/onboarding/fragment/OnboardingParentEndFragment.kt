package com.evsaria.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.OnboardingParentEndBinding
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The parent's last onboarding screen; its button leaves onboarding for the screen that follows. */
class OnboardingParentEndFragment : BaseFragment() {

    private lateinit var binding: OnboardingParentEndBinding
    override val viewModel: AssistantViewModel by sharedViewModel()

    companion object {
        fun newInstance() = OnboardingParentEndFragment().apply { arguments = Bundle() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingParentEndBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { viewModel.showNextScreen() }
    }
}
