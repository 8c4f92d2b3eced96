/*
 * Supplies BasePagerAdapter with the two reset-password tabs, email then phone number; titles and
 * fragments share that order, so each index pairs a title with its page.
 */
package com.evsaria.auth.adapter

import androidx.fragment.app.Fragment
import com.evsaria.R
import com.evsaria.auth.fragment.BaseResetPasswordFragment
import com.evsaria.auth.fragment.ResetPasswordWithEmailFragment
import com.evsaria.auth.fragment.ResetPasswordWithPhoneFragment
import com.evsaria.core.util.BasePagerAdapter

class ResetPasswordPagerAdapter(fragment: Fragment) : BasePagerAdapter(fragment) {
    /**
     * Rebuilt on each getFragments call, giving fresh fragment instances every time, while titles
     * resolve once at construction.
     */
    private fun fragments(): List<BaseResetPasswordFragment> = listOf(
        ResetPasswordWithEmailFragment.newInstance(),
        ResetPasswordWithPhoneFragment.newInstance()
    )
    private val titles: List<String> = listOf(
        fragment.getString(R.string.email),
        fragment.getString(R.string.phone_number)
    )

    override fun getTitles() = titles

    override fun getFragments() = fragments()
}
