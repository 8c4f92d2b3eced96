package app.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evsaria.R
import com.evsaria.subscription.fragment.PlansFragment
import com.evsaria.subscription.fragment.WalletFragment
import com.evsaria.util.BaseFragment

class PaymentPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * A new fragment is built for each page the pager asks for. Page order and the titles list
     * below must stay aligned by index.
     */
    private val fragments = listOf<BaseFragment>(
        PlansFragment.newInstance(),
        WalletFragment.newInstance(),
    )

    private val titles = listOf(
        fragment.getString(R.string.plans),
        fragment.getString(R.string.wallet),
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) PlansFragment.newInstance() else WalletFragment.newInstance()
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside 0..1.
     */
    fun getTitle(position: Int): String {
        return titles[position]
    }
}
