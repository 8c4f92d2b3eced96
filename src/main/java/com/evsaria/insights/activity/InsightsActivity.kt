/*
 * Insights screen. It inflates its layout through data binding, puts two fragments in a ViewPager2
 * and links them to the tab layout through TabLayoutMediator. It also shows the user's picture
 * from the view model's live data. The close image ends the activity.
 */
package com.evsaria.insights.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding2.ActivityInsightsBinding
import app.media.loadProfileImage
import com.evsaria.R
import com.evsaria.insights.fragment.PerformanceFragment
import com.evsaria.insights.fragment.StatisticsFragment
import com.evsaria.insights.viewmodel.InsightsViewModel
import com.evsaria.util.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Insights (drawer): the learner's performance against the average and their statistics, each in
 * a tab, under the learner's picture.
 */
class InsightsActivity : BaseActivity() {

    override val viewModel: InsightsViewModel by viewModel()

    private lateinit var binding: ActivityInsightsBinding

    /**
     * Drives both the page count and the tab labels, so its order must match createFragment.
     * Position 0 is Performance and every other position is Statistics.
     */
    private val tabTitles = intArrayOf(R.string.insights_performance, R.string.insights_statistics)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insights)
        binding.imageView.setOnClickListener { finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size
            // Any position other than 0 gets StatisticsFragment. A third title would therefore
            // show a second statistics page.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) PerformanceFragment() else StatisticsFragment()
        }
        // attach() needs the pager's adapter already set, which is why the adapter is assigned
        // first. The lambda labels each tab from tabTitles by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
        // Every emission reloads the avatar. A null user passes a null picture to
        // loadProfileImage.
        viewModel.userLiveData.observe(this) { user ->
            binding.avatarImage.loadProfileImage(user?.profilePicture)
        }
    }
}
