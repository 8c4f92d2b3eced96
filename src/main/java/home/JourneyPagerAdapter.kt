/*
 * Supplies the three journey pages to a ViewPager2, with fragments held by the host's child
 * fragment manager and tied to the host's view lifecycle. The page count comes from the fragments
 * list, while createFragment builds a fresh instance per position, so the list's own instances are
 * only counted.
 */
package home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evsaria.program.ssp.home.fragment.BaseJourneyFragment
import com.evsaria.program.ssp.home.fragment.DoctrinaJourneyFragment
import com.evsaria.program.ssp.home.fragment.KyrionJourneyFragment
import com.evsaria.program.ssp.home.fragment.UstadiJourneyFragment

/**
 * Reading viewLifecycleOwner requires that the host fragment's view already exists, so the adapter
 * must be built after the view is created.
 */
class JourneyPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * A new fragment is built for each requested position, which must be below
     * fragments.size. The page order is Kyrion, Doctrina, Ustadi.
     */
    private val fragments: List<BaseJourneyFragment> = listOf(
        KyrionJourneyFragment.newInstance(),
        DoctrinaJourneyFragment.newInstance(),
        UstadiJourneyFragment.newInstance()
    )

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> KyrionJourneyFragment.newInstance()
            1 -> DoctrinaJourneyFragment.newInstance()
            2 -> UstadiJourneyFragment.newInstance()
            else -> throw IndexOutOfBoundsException(position.toString())
        }
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
