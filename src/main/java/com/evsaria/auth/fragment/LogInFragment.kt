/*
 * Hosts the log-in tabs, which are a ViewPager2 filled by LogInPagerAdapter and a TabLayout
 * labelled by the adapter's getTitle. It talks to the activity only through the shared
 * AuthActivityViewModel. When its view is made, it posts the no-account toast text, and when the
 * finish event fires it asks that model to process OPEN_SIGN_UP.
 */
package com.evsaria.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.R
import com.evsaria.auth.AuthActivity
import com.evsaria.auth.adapter.LogInPagerAdapter
import com.evsaria.auth.viewmodel.AuthActivityViewModel
import com.evsaria.util.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.AuthLogInFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LogInFragment : BaseFragment() {

    private lateinit var binding: AuthLogInFragmentBinding

    /**
     * sharedViewModel gives the instance scoped to the host activity, so events posted here reach
     * the activity and its other fragments.
     */
    private val activityViewModel: AuthActivityViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AuthLogInFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Setup view pager.
         * */
        requireActivity().run {
            // The adapter is built with this fragment as its host, so its pages belong to this
            // fragment and follow its view.
            val adapter = LogInPagerAdapter(this@LogInFragment)
            binding.viewPager.adapter = adapter
            // Swiping is off, so the page changes only when a tab is selected through the
            // mediator.
            binding.viewPager.isUserInputEnabled = false
            // attach must run after the adapter is set on viewPager, since the mediator reads the
            // adapter when it attaches.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        // The position passed here is the page index, so tab n shows the title of
                        // adapter page n.
                        adapter.getTitle(position).let(tab::setText)
                    }
                }
            ).attach()
        }

        /**
         * Display message.
         * */
        activityViewModel.postToastMessage(getString(R.string.no_account_sign_up))
        // The toast text is posted again on every view creation, while this observer is dropped
        // together with the view.
        activityViewModel.getFinishEvent().observe(viewLifecycleOwner, ::openSignUpScreen)
    }

    private fun openSignUpScreen(@Suppress("UNUSED_PARAMETER") unit: Unit?) =
        activityViewModel.processExtra(AuthActivity.AuthExtra.OPEN_SIGN_UP)

    companion object {
        fun newInstance(): LogInFragment {
            return LogInFragment()
        }
    }
}
