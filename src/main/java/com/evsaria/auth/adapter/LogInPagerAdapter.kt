/*
 * Supplies BasePagerAdapter with two log-in tabs, email and phone number, through getTitles and
 * getFragments; both lists put email first, so index 0 pairs the email title with the email
 * fragment.
 */
package com.evsaria.auth.adapter

import androidx.fragment.app.Fragment
import com.evsaria.R
import com.evsaria.auth.fragment.BaseLogInFragment
import com.evsaria.auth.fragment.LogInWithEmailFragment
import com.evsaria.auth.fragment.LogInWithPhoneFragment
import com.evsaria.core.util.BasePagerAdapter

class LogInPagerAdapter(fragment: Fragment) : BasePagerAdapter(fragment) {
    /**
     * A function rather than a property, so each getFragments call builds new fragment instances.
     */
    private fun fragments(): List<BaseLogInFragment> = listOf(
        LogInWithEmailFragment.newInstance(),
        LogInWithPhoneFragment.newInstance()
    )
    private val titles: List<String> = listOf(
        fragment.getString(R.string.email),
        fragment.getString(R.string.phone_number)
    )

    override fun getTitles() = titles

    override fun getFragments() = fragments()
}
