/*
 * Shows a paged deck of two-sided picture cards, one fragment per page, with a "page/total"
 * counter and previous/next menu actions. onCreate reads the file prefix and slide count from the
 * launching intent into companion fields, which the nested adapter and fragments then read. Each
 * SlideFragment loads a front and a back bitmap and flips between them in two halves: startFlip
 * turns the container to 90 degrees, then FlipRunnable swaps the visible image and turns it the
 * rest of the way. Page changes rebuild the options menu so the actions match the new position.
 */
package com.evsaria.component.flashcards

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import animation.Rotate3dAnimation
import com.evsaria.R
import images.BackBitmapLoader
import images.FrontBitmapLoader
import kotlin.properties.Delegates

class FlashCards : AppCompatActivity() {
    private lateinit var pictureFragmentPagerAdapter: SlidePagerAdapter
    private lateinit var viewPager: ViewPager
    private lateinit var displaycounter: TextView
    private var currentPage = 1

    /**
     * The counter is 1-based over the total, e.g. page 3 of 10 shows "3/10".
     */
    private fun setCounterText(page: Int) {
        displaycounter.text = "$page/$NUM_ITEMS"
    }

    /**
     * These fields are shared by every activity and fragment instance; NUM_ITEMS throws
     * IllegalStateException if read before onCreate sets it.
     */
    companion object FlashCardsCompanion {
        private lateinit var filePath: String
        private var NUM_ITEMS: Int by Delegates.notNull()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flash_cards)
        val intent = getIntent()
        filePath = intent.getStringExtra("filePath")?: ""
        val resourceName = intent.getStringExtra("resourceName")
        // With the default of 0 the adapter reports no pages.
        val noOfSlides = intent.getIntExtra("noOfSlides", 0)
        val actionBar = supportActionBar!!
        actionBar.setTitle(resourceName)
        // Only the first four characters are kept, e.g. "abcdefg" becomes "abcd"; a value shorter
        // than four characters, including the "" fallback, makes substring throw.
        filePath = filePath.substring(0, 4)
        // Set before the adapter is created and attached, because getCount reads it.
        NUM_ITEMS = noOfSlides
        displaycounter = findViewById<View>(R.id.count) as TextView
        setCounterText(currentPage)
        pictureFragmentPagerAdapter = SlidePagerAdapter(supportFragmentManager)
        viewPager = findViewById<View>(R.id.pager) as ViewPager
        viewPager.setAdapter(pictureFragmentPagerAdapter)
        viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Triggers onCreateOptionsMenu again so the previous item's enabled state and the
                // next/finish label match the new page.
                invalidateOptionsMenu()
                setCounterText(viewPager.currentItem + 1)
            }
        })
    }

    /**
     * Reads viewPager, so it relies on onCreate having set it up.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = getMenuInflater()
        inflater.inflate(R.menu.menu_flash_cards, menu)
        val previousMenuItem = menu.findItem(R.id.action_previous)
        // Previous is disabled on the first page.
        previousMenuItem.setEnabled(viewPager.currentItem > 0)
        val currentPosition = viewPager.currentItem
        // The label switches to finish on the last page, e.g. with 5 slides at position 4.
        val nextMenuItem = menu.add(
            Menu.NONE, R.id.action_next, Menu.NONE,
            if (currentPosition == pictureFragmentPagerAdapter.count - 1) R.string.action_finish else R.string.action_next
        )
        nextMenuItem.setShowAsAction(5)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                val upIntent = Intent(this, FlashCards::class.java)
                NavUtils.navigateUpTo(this, upIntent)
                return true
            }
            R.id.action_previous -> {
                viewPager.setCurrentItem(viewPager.currentItem - 1)
                return true
            }
            R.id.action_next -> {
                viewPager.setCurrentItem(viewPager.currentItem + 1)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each page is a new SlideFragment carrying its position; the page count comes from the shared
     * NUM_ITEMS.
     */
    class SlidePagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

        override fun getCount(): Int {
            return NUM_ITEMS
        }

        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            SlideFragment()
            return FlashCards.SlideFragment.SlideFragmentFactory.newInstance(position)
        }
    }

    class SlideFragment : androidx.fragment.app.Fragment() {
        var container: ViewGroup? = null
        var frontImage: ImageView? = null
        var backImage: ImageView? = null
        var position = 0

        /**
         * When the first half of the flip ends, the second half is posted to the container so it
         * starts on a later pass of the message loop rather than inside this callback.
         */
        private inner class FlipAnimationListener constructor(private val position: Int) :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                container!!.post(FlipRunnable(position))
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        }

        /**
         * A position above -1 means a front-to-back flip (90 to 180 degrees); -1 means
         * back-to-front (90 to 0). The visibility swap happens while the card is edge-on.
         */
        private inner class FlipRunnable constructor(private val position: Int) : Runnable {
            override fun run() {
                val centerX = container!!.width / 2f
                val centerY = container!!.height / 2f
                val rotation: Animation
                if (position > -1) {
                    frontImage!!.setVisibility(View.GONE)
                    backImage!!.setVisibility(View.VISIBLE)
                    backImage!!.requestFocus()
                    rotation = Rotate3dAnimation(						90f, 180f, centerX, centerY, 310.0f, false
                    )
                } else {
                    backImage!!.setVisibility(View.GONE)
                    frontImage!!.setVisibility(View.VISIBLE)
                    frontImage!!.requestFocus()
                    rotation = Rotate3dAnimation(						90f, 0f, centerX, centerY, 310.0f, false
                    )
                }
                rotation.setDuration(500)
                // Keeps the final transformation applied after the animation ends, so the card
                // holds its end angle instead of snapping back.
                rotation.setFillAfter(true)
                rotation.setInterpolator(DecelerateInterpolator())
                container!!.startAnimation(rotation)
            }
        }

        /**
         * First half of the flip, accelerating into the edge-on angle; the listener carries the
         * position marker that picks the direction of the second half.
         */
        private fun startFlip(position: Int, fromDegrees: Float, toDegrees: Float) {
            val centerX = container!!.width / 2f
            val centerY = container!!.height / 2f
            val rotation = Rotate3dAnimation(fromDegrees, toDegrees, centerX, centerY, 310.0f, true)
            rotation.setDuration(500)
            rotation.setFillAfter(true)
            rotation.setInterpolator(AccelerateInterpolator())
            rotation.setAnimationListener(FlipAnimationListener(position))
            container!!.startAnimation(rotation)
        }

        private fun onFrontClicked(v: View) {
            // Passes the page position, which is never below 0, so FlipRunnable turns to the back.
            startFlip(position, 0f, 90f)
        }

        private fun onBackClicked(v: View) {
            // Passes -1 so FlipRunnable turns back to the front.
            startFlip(-1, 180f, 90f)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val rootView = inflater.inflate(R.layout.fragment_screen_slide, group, false)
            container = rootView.findViewById<View>(R.id.container) as ViewGroup
            frontImage = rootView.findViewById<View>(R.id.front) as ImageView
            backImage = rootView.findViewById<View>(R.id.back) as ImageView
            // Requires creation through newInstance; a fragment with no arguments throws here.
            val args: Bundle = arguments!!
            position = args.getInt("position")
            // Names use the prefix plus the 1-based index, e.g. prefix "abcd" at position 2 gives
            // "abcd3_front" and "abcd3_back".
            val frontFileName = filePath + (position + 1) + "_front"
            val backFileName = filePath + (position + 1) + "_back"
            val appContext = requireActivity().getApplicationContext()
            frontImage!!.setImageBitmap(FrontBitmapLoader.loadBitmap(					appContext,
                frontFileName
            ))
            backImage!!.setImageBitmap(BackBitmapLoader.loadBitmap(					appContext,
                backFileName
            ))
            frontImage!!.setClickable(true)
            frontImage!!.setFocusable(true)
            frontImage!!.setOnClickListener({ v -> onFrontClicked(v) })
            backImage!!.setClickable(true)
            backImage!!.setFocusable(true)
            backImage!!.setOnClickListener({ v -> onBackClicked(v) })
            // Asks the container to keep its drawing cache across animations.
            container!!.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE)
            return rootView
        }

        companion object SlideFragmentFactory {
            /**
             * The position goes into the arguments bundle, which the framework keeps when it
             * recreates the fragment.
             */
            fun newInstance(position: Int): SlideFragment {
                val fragment = SlideFragment()
                val args = Bundle()
                args.putInt("position", position)
                fragment.setArguments(args)
                return fragment
            }
        }
    }
}
