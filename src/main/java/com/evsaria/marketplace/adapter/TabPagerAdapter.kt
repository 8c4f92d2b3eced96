/*
 * Supplies two tabs to a ViewPager2, rewards first and market second, with titles read from string
 * resources at construction. Fragment factories and titles share one index, so a position selects
 * both.
 */
package com.evsaria.marketplace.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evsaria.R
import com.evsaria.marketplace.fragment.MarketTabFragment
import com.evsaria.marketplace.fragment.RewardsTabFragment

class TabPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * Each fragment is created anew by position whenever requested; the order must match titles.
     */
    private val fragments = listOf<() -> Fragment>(
        { RewardsTabFragment() },
        { MarketTabFragment() }
    )

    private val titles = listOf(
        fragment.getString(R.string.rewards),
        fragment.getString(R.string.market)
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]()

    fun getTitle(position: Int): String = titles[position]
}
