/*
 * Shows the password-reset screen as a tab strip over a view pager whose pages and titles come
 * from ResetPasswordPagerAdapter. onCreateView inflates the binding, and onViewCreated then wires
 * the back button, the adapter and a TabLayoutMediator, so the binding must exist before that
 * second step.
 */
package com.evsaria.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.auth.adapter.ResetPasswordPagerAdapter
import com.evsaria.util.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.AuthResetPasswordBinding

class ResetPasswordFragment : BaseFragment() {

    private lateinit var binding: AuthResetPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AuthResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager adapter receives this fragment, which holds the pages.
        val adapter = ResetPasswordPagerAdapter(this)

        binding.apply {
            appBar.button.setOnClickListener(::onBackClick)
            pager.adapter = adapter
            // Swiping is off, so pages change only when a tab is selected or code sets the pager's
            // current item.
            pager.isUserInputEnabled = false

            // attach() builds one tab per adapter item and keeps tab selection and pager position
            // in step, calling the lambda for each tab to set its label.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                configureTab(adapter, tab, position)
            }.attach()
        }
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun configureTab(
        adapter: ResetPasswordPagerAdapter,
        tab: TabLayout.Tab,
        position: Int
    ) {
        tab.text = adapter.getTitle(position)
    }

    companion object {
        fun create() = ResetPasswordFragment()
    }
}
