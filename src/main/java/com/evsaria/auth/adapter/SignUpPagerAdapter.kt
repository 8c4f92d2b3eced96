/*
 * Supplies BasePagerAdapter with the sign-up tabs, email then phone number, keeping titles and
 * fragments in the same order so each index matches.
 */
package com.evsaria.auth.adapter

import androidx.fragment.app.Fragment
import com.evsaria.R
import com.evsaria.auth.fragment.AbstractSignUpFragment
import com.evsaria.auth.fragment.SignUpWithEmailFragment
import com.evsaria.auth.fragment.SignUpWithPhoneFragment
import com.evsaria.core.util.BasePagerAdapter

class SignUpPagerAdapter(fragment: Fragment) : BasePagerAdapter(fragment) {
    /**
     * Each call creates new fragments; the phone page comes from create() rather than
     * newInstance().
     */
    private fun fragments(): List<AbstractSignUpFragment> = listOf(
        SignUpWithEmailFragment.newInstance(),
        SignUpWithPhoneFragment.create()
    )
    private val titles: List<String> = listOf(
        fragment.getString(R.string.email),
        fragment.getString(R.string.phone_number)
    )

    override fun getTitles() = titles

    override fun getFragments() = fragments()
}
