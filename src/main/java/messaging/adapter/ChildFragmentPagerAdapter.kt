package messaging.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.evsaria.messaging.childfragment.PhotoPreviewFragment

/**
 * A pager adapter that returns a fragment for
 * one of the pages.
 */
class ChildFragmentPagerAdapter(fragmentManager: FragmentManager?,
    private val fragments: List<PhotoPreviewFragment>
) : FragmentStatePagerAdapter(fragmentManager!!) {
    /**
     * Positions must stay within the list; the fragment instances are owned by the caller.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    // Returns total number of pages
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Returning POSITION_NONE makes the pager recreate every page on each data change, so a
     * changed fragment list is always shown.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
