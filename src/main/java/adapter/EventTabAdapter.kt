/*
 * Supplies the two pages of an event screen, upcoming and past, each built for the given
 * GmqEventType, along with their tab titles. The pages live in the host fragment's child fragment
 * manager and follow its view lifecycle.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evsaria.program.ssp.gmq.childfragment.PastEventTabFragment
import com.evsaria.program.ssp.gmq.childfragment.UpcomingEventsTabFragment
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment

class EventTabAdapter(fragment: Fragment, gmqEventType: GmqEventType) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * Fragment factories are kept here and createFragment builds a new instance on every call.
     */
    private val fragments: List<() -> BaseFragment> = listOf(
        { UpcomingEventsTabFragment.newInstance(gmqEventType) },
        { PastEventTabFragment.newInstance(gmqEventType) }
    )

    private val fragmentTitles = listOf(
        fragment.getString(R.string.up_coming),
        fragment.getString(R.string.past)
    )

    override fun createFragment(position: Int): Fragment = fragments[position]()
    fun getPageTitle(position: Int) = fragmentTitles[position]
    /**
     * Positions 0 and 1 index both the factory list and the title list, so this count must match
     * their sizes.
     */
    override fun getItemCount(): Int = 2
}
