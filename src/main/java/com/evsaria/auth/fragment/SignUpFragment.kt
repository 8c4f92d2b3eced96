/*
 * Hosts the sign-up screen: a ViewPager2 of pages from SignUpPagerAdapter, tabs titled by the
 * adapter, and buttons that route to terms or log-in through the activity-scoped
 * AuthActivityViewModel. The shared view model carries navigation, a toast and a finish event
 * between this fragment and its activity, while SignUpFragmentViewModel reacts to the finish
 * event.
 */
package com.evsaria.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.R
import com.evsaria.auth.AuthActivity
import com.evsaria.auth.adapter.SignUpPagerAdapter
import com.evsaria.auth.viewmodel.AuthActivityViewModel
import com.evsaria.auth.viewmodel.SignUpFragmentViewModel
import com.evsaria.util.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.FragmentSignupBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BaseFragment() {

    override val viewModel: SignUpFragmentViewModel by viewModel()
    /**
     * sharedViewModel scopes this to the hosting activity, so processExtra and the finish event go
     * through the instance the activity also holds.
     */
    private val authActivityViewModel: AuthActivityViewModel by sharedViewModel()
    override val loadingLayout: View get() = binding.loadingLayout

    private lateinit var binding: FragmentSignupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // binding is lateinit and set only here, so it must not be read before onCreateView runs.
        binding = FragmentSignupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = SignUpPagerAdapter(this)
        binding.viewPager.apply {
            this.adapter = adapter
            // With swiping off, pages change only through the tabs.
            isUserInputEnabled = false
        }
        binding.tabLayout.let {
            TabLayoutMediator(it, binding.viewPager) { tab, position ->
                tab.text = adapter.getTitle(position)
            }.attach()
        }

        binding.signupButton.setOnClickListener {
            authActivityViewModel.processExtra(AuthActivity.AuthExtra.OPEN_TERMS_AND_CONDITIONS)
        }

        binding.loginButton.setOnClickListener {
            authActivityViewModel.processExtra(AuthActivity.AuthExtra.OPEN_LOG_IN)
        }

        authActivityViewModel.postToastMessage(getString(R.string.sign_up_later))

        authActivityViewModel.getFinishEvent().observe(viewLifecycleOwner) {
            viewModel.onSignUpLaterClicked()
        }
    }

    companion object {
        fun newInstance() = SignUpFragment()
    }
}
