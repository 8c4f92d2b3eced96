/*
 * Hosts a tabbed pager of payment pages. Once the view exists, the fragment sets a pager adapter,
 * then links the tab layout to the pager with a mediator. The mediator names each tab from the
 * adapter's title for that position.
 */
package com.evsaria.subscription.fragment

import app.adapter.PaymentPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.util.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.SubscriptionHomeBinding

class SubscriptionHomeFragment : BaseFragment() {

    private lateinit var binding: SubscriptionHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubscriptionHomeBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built on this fragment, so its pages are held by this fragment and follow
        // its view.
        val adapter = PaymentPagerAdapter(this)
        binding.pager.adapter = adapter
        // The pager adapter has to be set before attach, because the mediator reads it to create
        // one tab per page and calls setupTab for each position.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab: TabLayout.Tab, position: Int ->
            setupTab(adapter, tab, position)
        }.attach()
    }

    private fun setupTab(adapter: PaymentPagerAdapter, tab: TabLayout.Tab, position: Int) {
        // Position 0 gets the adapter's first title, and so on for each page.
        tab.text = adapter.getTitle(position)
    }

    companion object
}
