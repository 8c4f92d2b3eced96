package com.evsaria.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.evsaria.onboarding.viewmodel.WelcomeViewModel
import com.evsaria.util.BaseFragment
import app.databinding2.FragmentWelcomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeFragment : BaseFragment() {

    override val viewModel: WelcomeViewModel by viewModel()
    private lateinit var binding: FragmentWelcomeBinding

    companion object {

        fun newInstance(): WelcomeFragment {
            // Unlike the other fragments, no arguments bundle is set.
            return WelcomeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the view is created, including after a configuration change.
        viewModel.onFirstExitPrompt()

        // Back is intercepted while the view exists and never finishes the activity directly: a
        // second press within two seconds of the first exits through the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })

        // The binding's field names are crossed against the view ids: loginButton holds
        // get_started_button (sign up), signupButton holds log_in_button (log in).
        binding.loginButton.setOnClickListener(::onStartClick)

        binding.signupButton.setOnClickListener(::onLoginClick)
    }

    private fun onStartClick(v: View) {
        viewModel.onGetStartedClicked()
    }

    private fun onLoginClick(v: View) {
        viewModel.onLoginClicked()
    }
}
