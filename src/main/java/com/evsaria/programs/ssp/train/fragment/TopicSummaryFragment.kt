/*
 * Shows a topic's summary as swipeable pages, with previous/next buttons and a progress bar, where
 * each page pairs at most one video resource with at most one text resource. Topic emissions from
 * the shared TrainTopicViewModel feed observeTopicResources. That method sorts resources of type 1
 * into text and video lists by MIME prefix and sets topicCount, and the inner TopicPagerAdapter
 * reads those lists and that count to build each page. Page changes, whether from swipes or
 * buttons, reach currentIndex and updateNavigation through the page-change listener. The host must
 * implement TopicSummaryListener and receives loading toggles and the finish signal.
 */
package com.evsaria.programs.ssp.train.fragment

import com.evsaria.programs.ssp.train.viewmodel.*
import com.evsaria.programs.dto.*
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import api.GenericUIModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import com.evsaria.R
import com.evsaria.core.util.customui.MathView
import com.evsaria.programs.dto.LearningResource
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.ssp.train.viewmodel.TrainTopicViewModel
import com.evsaria.util.Logger
import com.evsaria.util.StringHelper
import kotlin.LazyThreadSafetyMode
import com.evsaria.core.util.extensions.nonNull

/**
 * The fragment serves as the click listener for both navigation buttons, and its view references
 * are assigned in onCreateView.
 */
class TopicSummaryFragment : Fragment(), View.OnClickListener {

    private var previousButton: Button? = null
    private var nextButton: Button? = null
    private var progressBar: ProgressBar? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: TopicPagerAdapter? = null
    private var listener: TopicSummaryListener? = null
    /**
     * Zero-based index of the visible page; progress bar values run one above it.
     */
    private var currentIndex = 0
    /**
     * Page count, taken as the larger of the two resource lists, and returned by the adapter's
     * getCount.
     */
    private var topicCount: Int = 0

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<TrainTopicViewModel>() }
    /**
     * Text and video resources in arrival order; page N shows entry N of each list where that
     * entry exists.
     */
    private val summaryTextList = mutableListOf<LearningResource>()
    private val emptyVideoList = mutableListOf<LearningResource>()

    /**
     * A null or empty resource list leaves the current pages and count untouched.
     */
    private fun observeTopicResources(topic: ProgramTopic) {
        val resources = topic.resources
        if (!resources.isNullOrEmpty()) {
            // Each emission holds all the topic's resources: the pages are laid anew from it.
            summaryTextList.clear()
            emptyVideoList.clear()
            for (resource in resources) {
                Logger.logVerbose("com.evsaria.log", "topicResources observer $resource")
                // Only type 1 resources are paged, and among those a MIME type starting with
                // neither text nor video is dropped.
                if (resource.resourceType == 1) {
                    if (resource.mimetype!!.startsWith("text")) {
                        summaryTextList.add(resource)
                    } else if (resource.mimetype!!.startsWith("video")) {
                        emptyVideoList.add(resource)
                    }
                    // Example: 3 text and 2 video resources give 3 pages, and the third page has
                    // no video.
                    topicCount = if (summaryTextList.size > emptyVideoList.size) summaryTextList.size else emptyVideoList.size
                }
            }
            // A fresh adapter is built on every emission because the count may change.
            pagerAdapter = TopicPagerAdapter()
            viewPager?.adapter = pagerAdapter
            // The bar runs from 1 to topicCount, so the first page already shows one step filled.
            progressBar?.max = topicCount
            progressBar?.progress = 1
            // The index and button labels are set back to match the first page of the new adapter.
            currentIndex = 0
            updateNavigation(0)
        }
    }

    private fun observeLoading(state: GenericUIModel) {
        if (state.isLoading) {
            listener?.onShowProgress()
        } else {
            listener?.onHideProgress()
        }
    }

    /**
     * Hides Previous on the first page and labels Next as continue on the last page; with 3 pages,
     * position 2 shows continue and position 1 shows next.
     */
    private fun updateNavigation(position: Int) {
        if (position == 0) {
            previousButton?.visibility = View.INVISIBLE
            if (topicCount == 1) {
                nextButton?.text = resources.getString(R.string.continue_btn)
            }
        } else {
            previousButton?.visibility = View.VISIBLE
        }

        if (position == topicCount - 1) {
            nextButton?.text = resources.getString(R.string.continue_btn)
        } else {
            nextButton?.text =
                resources.getString(R.string.next)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is TopicSummaryListener) {
            throw RuntimeException("$context  must implement FragmentListener")
        }
        listener = context
    }

    /**
     * On the last page, Next hands control to the host instead of paging further.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.next_button -> {
                if (currentIndex == topicCount - 1) {
                    listener?.onTopicFinished()
                } else {
                    // Progress is one-based, so moving from index 1 to index 2 sets progress 3.
                    progressBar?.progress = currentIndex + 2
                    viewPager?.setCurrentItem(viewPager?.currentItem!! + 1, true)
                }
            }
            R.id.previous_button -> {
                // Moving back from index 2 to index 1 sets progress 2, which equals the current
                // index.
                progressBar?.progress = currentIndex
                viewPager?.setCurrentItem(viewPager?.currentItem!! - 1, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getInt(ARG_TOPIC_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_ssp_topic_summary, container, false)
        previousButton = view.findViewById(R.id.previous_button)
        nextButton = view.findViewById(R.id.next_button)
        progressBar = view.findViewById(R.id.progressBar)
        viewPager = view.findViewById(R.id.topic_summary_pager)
        pagerAdapter = TopicPagerAdapter()
        viewPager?.adapter = pagerAdapter
        previousButton?.setOnClickListener(this)
        nextButton?.setOnClickListener(this)
        // Swipes and button moves both end here, which keeps currentIndex and the button labels in
        // step with the visible page.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
                updateNavigation(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to the view lifecycle so they stop when the view is destroyed while
        // the fragment lives on.
        // the stored topic is null until the topic has been fetched once
        viewModel.topicLiveData.nonNull().observe(viewLifecycleOwner) { observeTopicResources(it) }
        viewModel.topicStatusUI.observe(viewLifecycleOwner) { observeLoading(it) }
    }

    private inner class TopicPagerAdapter : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The object is the page view that instantiateItem returned.
            container.removeView(`object` as View)
        }

        override fun getCount(): Int = topicCount

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_ssp_topic_summary, container, false)
            val video = view.findViewById<VideoView>(R.id.topic_summary_video)
            val mathView = view.findViewById<MathView>(R.id.topic_summary_mathview)
            val webView = view.findViewById<WebView>(R.id.topic_summary_webview)
            val textView = view.findViewById<TextView>(R.id.topic_summary_textview)

            // Pages past the end of the video list hide the player.
            if (position < emptyVideoList.size) {
                video.setVideoPath(emptyVideoList[position].url)
            } else {
                video.visibility = View.GONE
            }

            Logger.logVerbose("com.evsaria.log", "topic summary list ${summaryTextList.size}")

            if (position < summaryTextList.size) {
                val text = summaryTextList[position]
                // Inline content is used only when the resource has no URL; otherwise the WebView
                // loads the URL.
                if(text.url.isNullOrEmpty()) {
                    // LaTeX content goes to the MathView; any other content is rendered as HTML in
                    // the WebView with JavaScript switched off.
                    if (StringHelper.isLatex(text.content ?: "")) {
                        mathView.text = text.content ?: ""
                        mathView.visibility = View.VISIBLE
                        webView.visibility = View.GONE
                    } else {
                        webView.isVerticalScrollBarEnabled = true
                        webView.isHorizontalScrollBarEnabled = true
                        webView.settings.javaScriptEnabled = false
                        webView.loadData(text.content ?: "", "text/html; charset=utf-8", "UTF-8")
                        webView.visibility = View.VISIBLE
                        mathView.visibility = View.GONE
                    }
                } else {
                    webView.loadUrl(text.url ?: "")
                    webView.visibility = View.VISIBLE
                    webView.isVerticalScrollBarEnabled = true
                    webView.isHorizontalScrollBarEnabled = true
                    mathView.visibility = View.GONE
                }
            } else {
                // Pages past the end of the text list show only the video.
                mathView.visibility = View.GONE
                webView.visibility = View.GONE
            }
            // The page view doubles as the key object, which isViewFromObject matches by identity.
            container.addView(view, 0)
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
    }

    /**
     * Implemented by the host activity; onAttach throws for any context that does not implement
     * it.
     */
    interface TopicSummaryListener {
        fun onTopicFinished()

        fun onHideProgress()

        fun onShowProgress()
    }

    companion object {

        private const val ARG_TOPIC_ID = "topicId"

        /**
         * The topic id is stored in the arguments bundle, and onCreate reads it back.
         */
        fun newInstance(topicId: Int): TopicSummaryFragment {
            val fragment = TopicSummaryFragment()
            val args = Bundle()
            args.putInt(ARG_TOPIC_ID, topicId)
            fragment.arguments = args
            return fragment
        }
    }
}
