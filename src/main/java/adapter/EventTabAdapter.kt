package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evsaria.program.ssp.gmq.childfragment.PastEventTabFragment
import com.evsaria.program.ssp.gmq.childfragment.UpcomingEventsTabFragment
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment

/**
 * Two tabs, upcoming then past, both for the same event type.
 */
class EventTabAdapter(fa: FragmentActivity, private val gmqEventType: GmqEventType) : FragmentStateAdapter(fa) {

    /**
     * The fragments are built once with the adapter; createFragment builds a new instance of the
     * same kind, in the same order, on every call.
     */
    private val fragments: List<BaseFragment> = listOf(
        UpcomingEventsTabFragment.newInstance(gmqEventType),
        PastEventTabFragment.newInstance(gmqEventType)
    )

    /**
     * Titles follow the same order as the fragments.
     */
    private val fragmentTitles = listOf(
        fa.getString(R.string.up_coming),
        fa.getString(R.string.past)
    )

    override fun createFragment(position: Int): Fragment =
        if (position == 0) UpcomingEventsTabFragment.newInstance(gmqEventType)
        else PastEventTabFragment.newInstance(gmqEventType)
    fun getPageTitle(position: Int) = fragmentTitles[position]
    /**
     * Fixed at two to match both lists; a position of 2 or more would throw.
     */
    override fun getItemCount(): Int = 2
}
