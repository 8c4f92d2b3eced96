/*
 * Hosts the learning assistant as tabbed pages in a ViewPager2 with swiping turned off, so pages
 * change through the tabs. It shares SspHomeFragmentViewModel with its activity. While the
 * assistant is shown, a back press closes it. Each page selection also tells the shared model
 * whether to show the bottom navigation. Modules.init() runs before the binding is inflated, and
 * each resume logs an event.
 */
package com.evsaria.program.ssp.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentLearningAssistantBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.program.ssp.di.Modules
import com.evsaria.program.ssp.home.viewmodel.LearningAssistantFragmentViewModel
import com.evsaria.program.ssp.home.viewmodel.SspHomeFragmentViewModel
import com.evsaria.util.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import home.LearningPagerAdapter

class LearningAssistantFragment : BaseFragment() {

    companion object {
        fun newInstance(): LearningAssistantFragment = LearningAssistantFragment()
    }

    private val learningAssistantViewModel: LearningAssistantFragmentViewModel by viewModel()
    /**
     * This view model is scoped to the activity, so other fragments read the same assistant and
     * navigation state.
     */
    private val sharedViewModel: SspHomeFragmentViewModel by sharedViewModel()

    private lateinit var binding: FragmentLearningAssistantBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This call runs on every view creation, not only once per fragment.
        Modules.init()
        binding = FragmentLearningAssistantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val viewModel: LearningAssistantFragmentViewModel get() = learningAssistantViewModel

    override fun onResume() {
        super.onResume()

        viewModel.logLearningAssistantEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the callback is tied to viewLifecycleOwner, it is dropped when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (sharedViewModel.isAssistantShown()) {
                        sharedViewModel.toggleAssistant()
                    } else {
                        // The callback disables itself first, so the activity's back handling
                        // skips it and does not loop back here. It is enabled again afterwards so
                        // that the next press is intercepted.
                        isEnabled = false
                        requireActivity().onBackPressed()
                        isEnabled = true
                    }
                }
            }
        )
        val pagerAdapter = LearningPagerAdapter(this)

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, position 0 makes isFirstPage true, which sends
                // setShowBottomNavigation(false).
                sharedViewModel.setShowBottomNavigation(!pagerAdapter.hidesNavigationAt(position))
            }
        })

        // The adapter is already set above, and TabLayoutMediator needs it before attach().
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(pagerAdapter.getTabTitle(position))
        }.attach()
    }

}

/** The journey map (the first page) takes the whole screen, without the bottom navigation. */
private fun LearningPagerAdapter.hidesNavigationAt(position: Int): Boolean = isFirstPage(position)

/**
 * This only forwards to the adapter's getTitle.
 */
private fun LearningPagerAdapter.getTabTitle(position: Int): String = getTitle(position)
