/*
 * Shows the levels of one course as tabs over a ViewPager, with each page listing the topics for
 * that course and level. newInstance stores the course id, and onViewCreated pushes it into the
 * activity-shared TrainViewModel, asks for a topic update, then observes the view model and
 * attaches an adapter that starts empty. Each new level list replaces the adapter contents and
 * moves the pager to the page of the stored selected level. Swiping writes that page's level id
 * back to the view model, so the selection survives the next list update.
 */
package com.evsaria.programs.ssp.train.fragment

import com.evsaria.programs.ssp.train.viewmodel.*
import com.evsaria.programs.dto.*
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import api.GenericUIModel
import app.databinding2.TopicSelectionBinding
import com.evsaria.programs.dto.ProgramCourse
import com.evsaria.programs.dto.ProgramLevel
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.ssp.train.viewmodel.TrainViewModel
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TrainTopicSelectionFragment : Fragment() {
    private lateinit var binding: TopicSelectionBinding
    private var viewPager: ViewPager? = null
    private var courseId: Int = 0
    private var tabLayout: TabLayout? = null
    private var adapter: LevelPagerAdapter? = null
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so other fragments there
     * see the same selected course and level.
     */
    private val viewModel: TrainViewModel by sharedViewModel()

    private var listener: TopicSelectionListener? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Must run before the pager is configured in onViewCreated, because the listener is attached
     * there with !!.
     */
    private fun createPageChangeListener() {
        pageChangeListener = object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                // The adapter is created before this listener is attached, and the pager only
                // reports positions below the adapter's count.
                val levelId = adapter!!.getLevel(position).id
                viewModel.setSelectedLevelId(levelId)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)


        // The host must implement TopicSelectionListener or attaching fails.
        if (context is TopicSelectionListener) {
            listener = context
        } else {
            throw RuntimeException("$context  must implement FragmentListener")
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getInt returns 0 when the key is missing.
            courseId = requireArguments().getInt("courseId")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TopicSelectionBinding.inflate(inflater, container, false)
        tabLayout = binding.tabLayout
        viewPager = binding.viewPager
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The course id is set before the topic update is requested.
        viewModel.setSelectedCourseId(courseId)
        viewModel.updateProgramTopics()

        createPageChangeListener()

        observeViewModel()

        // LiveData delivers values only once the view lifecycle is started, which is after
        // onViewCreated returns, so the adapter exists before handleLevelsChanged first runs.
        adapter = LevelPagerAdapter(childFragmentManager)
        adapter!!.setLevels(listOf<ProgramLevel>())

        viewPager?.let {
            it.adapter = adapter
            it.addOnPageChangeListener(pageChangeListener!!)
        }
        // The tabs are built from the adapter's page titles and rebuilt when its data set changes.
        tabLayout?.setupWithViewPager(viewPager)

    }

    private fun observeViewModel() {
        viewModel.getTopicStatusUI().observe(viewLifecycleOwner) {
            this.handleLoadingState(it)
        }

        viewModel.getSelectedCourse().observe(viewLifecycleOwner) {
            handleCourseChanged(it)
        }

        viewModel.topicLevelsLiveData.observe(viewLifecycleOwner) {
            this.handleLevelsChanged(it)
        }
    }

    private fun handleLoadingState(state: GenericUIModel) {
        if (state.isLoading) showLoading()
        else hideLoading()

    }

    private fun handleCourseChanged(course: ProgramCourse?) {

        viewModel.setTitle(course?.name ?: "")
    }

    private fun handleLevelsChanged(list: List<ProgramLevel>) {

        val count: Int = list.size
        val selectedLevel: Int = viewModel.selectedLevelId
        "levels changed $count SelectedLevelId $selectedLevel"

        // Example: for level ids [7, 9, 12] with 9 selected, the loop stops after one increment
        // and page 1 is shown.
        var selectedIndex = 0

        // A selected id of zero or less means no level is chosen yet, so the first level is
        // selected and the index stays 0.
        if (viewModel.selectedLevelId <= 0) {

            if (list.isNotEmpty()) {
                viewModel.setSelectedLevelId(list[0].id)
            }

        } else {

            // Ends at list.size when no level matches the selected id
            for (level in list) {
                if (level.id == viewModel.selectedLevelId) break
                selectedIndex++
            }

        }


        // The pager is notified before currentItem is set, so it knows the new page count when the
        // index is applied.
        adapter?.setLevels(list)
        adapter?.notifyDataSetChanged()
        viewPager?.currentItem = selectedIndex


    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Being inner lets getItem read the fragment's courseId; it is built on childFragmentManager
     * so the pages are owned by this fragment.
     */
    inner class LevelPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        private var levels: List<ProgramLevel> = ArrayList()

        override fun getCount(): Int {
            return levels.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return levels[position].name
        }

        override fun getItem(position: Int): Fragment {
            val level: ProgramLevel = levels[position]
            // Each page is a new fragment created from the course id and the level id at that
            // position.
            return TopicListViewPagerFragment.newInstance(courseId, level.id)
        }

        fun setLevels(levelList: List<ProgramLevel>) {
            this.levels = levelList
        }

        fun getLevel(position: Int): ProgramLevel {
            // Throws for a position outside the current level list.
            return levels[position]
        }

    }


    companion object {

        fun newInstance(courseId: Int): TrainTopicSelectionFragment {

            val fragment = TrainTopicSelectionFragment()

            val bundle = Bundle()
            bundle.putInt("courseId", courseId)
            fragment.arguments = bundle

            return fragment
        }

    }

    interface TopicSelectionListener {
        fun onTopicSelected(programTopic: ProgramTopic)
    }


}
