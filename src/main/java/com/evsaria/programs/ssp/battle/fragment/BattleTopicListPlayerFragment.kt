/*
 * Shows the topic levels of one course as tabs over a ViewPager, with a search box for opponents
 * and loading progress reported to the host. The course id comes in through the arguments set by
 * newInstance and goes to the shared BattleSelectionViewModel, which is then asked to load topics
 * and players. When topicLevels emits, onLevelsChanged gives the list to the pager adapter and
 * moves to the level whose id the view model keeps as battleIndex, and swiping to another page
 * writes that page's level id back. Each page is a BattleTopicViewPagerFragment built from the
 * course id and that page's level id.
 */
package com.evsaria.programs.ssp.battle.fragment

import com.evsaria.programs.ssp.battle.viewmodel.*
import com.evsaria.programs.dto.*
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evsaria.R
import com.evsaria.programs.dto.ProgramCourse
import com.evsaria.programs.dto.ProgramLevel
import com.evsaria.programs.ssp.battle.viewmodel.BattleSelectionViewModel
import com.evsaria.util.Logger
import com.google.android.material.tabs.TabLayout
import api.GenericUIModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BattleTopicListPlayerFragment : Fragment() {
    /**
     * Built in setupPageListener, which onViewCreated calls before registering it, since the !!
     * there needs it set.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var subjectNameView: TextView? = null
    private var searchEditText: EditText? = null
    /**
     * Sent to the view model and to every page fragment the adapter builds.
     */
    private var courseId: Int = 0
    private var listener: FragmentListener? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var pagerAdapter: TopicLevelPagerAdapter? = null

    private val viewModel: BattleSelectionViewModel by sharedViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when (context) {
            is FragmentListener -> context
            else -> {
                throw RuntimeException("$context  must implement FragmentListener")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt gives 0 when the key is missing, so courseId then stays 0.
            courseId = it.getInt(ARG_COURSE_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ssp_battle_topiclist, container, false)
        tabLayout = view.findViewById(R.id.topic_tablayout)
        viewPager = view.findViewById(R.id.topic_viewpager)
        subjectNameView= view.findViewById(R.id.subject_name_textview)
        searchEditText= view.findViewById(R.id.search_opponent_edittext)
        searchEditText?.run {
            // A search action with an empty box reloads the full player list instead of searching;
            // returning false leaves the event unconsumed.
            setOnEditorActionListener { textView, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEditText?.text.toString().isEmpty())
                        viewModel.getBattleTopicLevelPlayers()
                    else{
                        viewModel.searchForPlayers(searchEditText?.text.toString())
                    }
                }
                false
            }
        }

        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setSelectedCourseId comes first so the view model already holds this course when the
        // topic and player loads start.
        viewModel.setSelectedCourseId(courseId)
        viewModel.updateProgramTopics()
        viewModel.getBattleTopicLevelPlayers()
        setupPageListener()
        observeViewModel()

        // The adapter starts empty, and the topicLevels observer fills it later. It uses
        // childFragmentManager, so the page fragments belong to this fragment, not to the parent.
        pagerAdapter = TopicLevelPagerAdapter(childFragmentManager)
        pagerAdapter?.setLevels(emptyList())
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(pageChangeListener!!)
        tabLayout?.setupWithViewPager(viewPager)
    }

    private fun setupPageListener() {
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                Logger.logVerbose("com.evsaria.log", "TopicListViewPagerAdapter selected $position")

                // Maps the tab position to its level id and stores it as battleIndex, which
                // onLevelsChanged uses to pick the page on the next level update.
                val level = pagerAdapter!!.getLevel(position)
                val levelId = level.id
                viewModel.setBattleIndex(levelId)
                Logger.logVerbose("com.evsaria.log", "TopicListViewPagerAdapter selected level $levelId")
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            // These observers are tied to viewLifecycleOwner, so they are removed when the view
            // is destroyed and registered again with the new view.
            topicStatusUIOf.observe(viewLifecycleOwner) {
                onTopicsLoadingChanged(it)
            }

            // The topic and player-search loading flags drive the same host progress, so whichever
            // emits last decides whether it shows.
            topicPlayerSearchStatus.observe(viewLifecycleOwner){
                onLevelsLoadingChanged(it)
            }

            courseLiveData.observe(viewLifecycleOwner) { program ->
                onSubjectNameChanged(program)
            }

            topicLevels.observe(viewLifecycleOwner) { levels ->
                onLevelsChanged(levels)
            }

        }
    }

    private fun onTopicsLoadingChanged(ui: GenericUIModel) {
        if (ui.isLoading) {
            listener?.onShowProgress()
        } else {
            listener?.onHideProgress()
        }
    }

    private fun onLevelsLoadingChanged(ui: GenericUIModel) {
        if (ui.isLoading) {
            listener?.onShowProgress()
        } else {
            listener?.onHideProgress()
        }
    }

    private fun onSubjectNameChanged(course: ProgramCourse?) {
        // A null course clears the name.
        subjectNameView?.text=course?.name
    }

    /**
     * levels must not be null, or the !! throws. With a saved battleIndex above 0 the pager jumps
     * to the matching level. With no saved index it stays on page 0 and stores the first level's
     * id. If no level matches, it falls back to page 0 and stores the first level's id.
     */
    private fun onLevelsChanged(levels: List<ProgramLevel>?) {
        Logger.logInfo("com.evsaria.log", "levels changed ${levels?.size} SelectedLevelId ${viewModel.battleIndex}")

        var levelIndex=0
        // find the position of the selected level
        if(viewModel.battleIndex>0 ) {
            // E.g. ids [4, 7, 9] with battleIndex 7 stop the loop at levelIndex 1; battleIndex 5
            // runs it to 3, equal to the size, which the check below resets.
            for (programLevel in levels!!) {
                if (programLevel.id == viewModel.battleIndex)
                    break
                levelIndex++
            }
            if (levelIndex >= levels.size) {
                levelIndex = 0
                if (levels.isNotEmpty()) viewModel.setBattleIndex(levels.first().id)
            }
        }
        else{
            if(levels!!.isNotEmpty()){
                viewModel.setBattleIndex(levels.first().id)
            }
        }
        pagerAdapter?.setLevels(levels!!)
        // setLevels only swaps the list reference, so the pager has to be told that its count and
        // pages changed.
        pagerAdapter?.notifyDataSetChanged()
        // Moving to a different page also fires onPageSelected, which stores that page's level id
        // again.
        viewPager?.setCurrentItem(levelIndex)
    }

    interface FragmentListener {
        fun onShowProgress()
        fun onHideProgress()
    }

    /**
     * An inner class so getItem can read the fragment's courseId; with an empty list getCount is 0
     * and no tabs are shown.
     */
    inner class TopicLevelPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        private var levels: List<ProgramLevel> = mutableListOf()

        override fun getCount(): Int {
            return levels.size
        }

        /**
         * setupWithViewPager takes these titles as the tab labels.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return levels[position].name
        }

        /**
         * A new page fragment is built whenever the pager asks for a position, since the state
         * adapter may destroy and recreate pages as the user swipes.
         */
        override fun getItem(position: Int): Fragment {
            val level = levels[position]
            return BattleTopicViewPagerFragment.newInstance(courseId, level.id)
        }

        fun setLevels(list: List<ProgramLevel>) {
            levels = list
        }

        /**
         * Throws for a position outside the current list, e.g. 0 when the list is empty.
         */
        fun getLevel(position: Int): ProgramLevel {
            return levels[position]
        }
    }

    companion object {
        private const val ARG_COURSE_ID = "courseId"

        @JvmStatic
        fun newInstance(courseId: Int): BattleTopicListPlayerFragment {
            val fragment = BattleTopicListPlayerFragment()
            val args = Bundle()
            // Stored under ARG_COURSE_ID, the same key onCreate reads back.
            args.putInt(ARG_COURSE_ID, courseId)
            fragment.arguments = args
            return fragment
        }
    }

}
