package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evsaria.R
import com.evsaria.subscription.fragment.PlansFragment
import com.evsaria.subscription.fragment.WalletFragment
import com.evsaria.util.BaseFragment

class PaymentPagerAdapter(
    fa: FragmentActivity
) : FragmentStateAdapter(fa) {

    /**
     * A new fragment is built for each page the pager asks for. Page order and the titles list
     * below must stay aligned by index.
     */
    private val fragments = listOf<BaseFragment>(
        PlansFragment.newInstance(),
        WalletFragment.newInstance(),
    )

    private val titles = listOf(
        fa.getString(R.string.plans),
        fa.getString(R.string.wallet),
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
