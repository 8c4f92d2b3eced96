/*
 * Must be built while the host fragment has a view, because it binds to the view lifecycle; pages
 * come from getFragments by position, and titles come from getTitles at the same index.
 */
package com.evsaria.core.util

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BasePagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun createFragment(position: Int): Fragment = getFragments()[position]

    override fun getItemCount(): Int = getFragments().size

    protected abstract fun getTitles(): List<String>

    fun getTitle(position: Int): String = getTitles()[position]

    protected abstract fun getFragments(): List<Fragment>
}
