/*
 * Pages three profile tabs in a ViewPager2, building each page's fragment with the same two flags
 * and giving a title for each position.
 */
package app.profile.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evsaria.R
import com.evsaria.profile.fragment.LearningProfileFragment
import com.evsaria.profile.fragment.PersonalProfileFragment
import com.evsaria.profile.fragment.SecurityProfileFragment
import com.evsaria.util.BaseFragment

class ProfilePagerAdapter(
    activity: FragmentActivity,
    flagOne: Boolean,
    flagTwo: Boolean,
) : FragmentStateAdapter(activity) {

    /**
     * Fragment factories are kept here and createFragment builds a new instance each call. The list and
     * fragmentTitles must stay the same length and order.
     */
    private val fragments: List<() -> BaseFragment> = listOf(
        { LearningProfileFragment.newInstance(flagOne, flagTwo) },
        { PersonalProfileFragment.newInstance(flagOne, flagTwo) },
        { SecurityProfileFragment.newInstance(flagOne, flagTwo) }
    )
    /**
     * Resolved once at construction; a later resource change does not update these titles.
     */
    private val fragmentTitles = listOf(
        activity.getString(R.string.learning),
        activity.getString(R.string.personal),
        activity.getString(R.string.security)
    )

    override fun createFragment(position: Int): Fragment {
        return fragments[position]()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Positions run 0 to 2, matching createFragment; any other value makes the list lookup throw.
     */
    fun getPageTitle(position: Int): String {
        return fragmentTitles[position]
    }

}
