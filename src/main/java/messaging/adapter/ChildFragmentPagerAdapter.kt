package messaging.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.l_2
import androidx.fragment.app.u_2
import androidx.viewpager.widget.PagerAdapter
import com.evsaria.messaging.childfragment.PhotoPreviewFragment

/**
 * A pager adapter that returns a fragment for
 * one of the pages.
 */
class ChildFragmentPagerAdapter(fragmentManager: l_2?,
    private val fragments: List<PhotoPreviewFragment>
) : u_2(fragmentManager!!) {
    /**
     * Positions must stay within the list; the fragment instances are owned by the caller.
     */
    override fun t(position: Int): Fragment {
        return fragments[position]
    }

    // Returns total number of pages
    override fun d(): Int {
        return fragments.size
    }

    /**
     * Returning POSITION_NONE makes the pager recreate every page on each data change, so a
     * changed fragment list is always shown.
     */
    override fun e(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
