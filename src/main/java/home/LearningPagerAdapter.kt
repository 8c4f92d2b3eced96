/*
 * Backs a two-page ViewPager2, journey then achievements, and gives tab titles read from string
 * resources when the adapter is built.
 */
package home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evsaria.program.ssp.home.fragment.AchievementsFragment
import com.evsaria.program.ssp.home.fragment.JourneyContainerFragment
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment

class LearningPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * Only the size of this list is used, as the page count.
     */
    private val fragments: List<BaseFragment> =
        listOf(JourneyContainerFragment.newInstance(), AchievementsFragment.newInstance())

    private val titles: List<String> = listOf(
        fragment.getString(R.string.journey),
        fragment.getString(R.string.achievements)
    )

    /**
     * Any position other than 0 yields the achievements page, so an out-of-range position does not
     * throw here.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> JourneyContainerFragment.newInstance()
        else -> AchievementsFragment.newInstance()
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * titles is indexed directly, so a position outside 0..1 throws IndexOutOfBoundsException.
     */
    fun getTitle(position: Int): String = titles[position]

    fun isFirstPage(position: Int): Boolean = position == 0


}
