/*
 * Hosts the challenge screen: it builds a custom app bar with a badge list, an overflow button and
 * an info button, then drives all of them from the view model's live data. Each challenge event
 * from the view model is shown as a fragment inside an in-layout container, not as a dialog. The
 * challenge fragment reports dismissal through DismissListener, and back presses hide that
 * container before leaving. The binding must be inflated in onCreate before the container is first
 * accessed.
 */
package com.evsaria.program.ssp.gmq.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityGmqBinding
import view.badge.BadgeListView
import com.evsaria.core.util.extensions.addFragment
import com.evsaria.core.util.extensions.showDialogFromActivity
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.core.util.setImageFromResource
import com.evsaria.program.ssp.activity.PreCreateActivity
import com.evsaria.program.ssp.gmq.dialog.DialogGmqInventory
import com.evsaria.program.ssp.gmq.fragment.GmqChallengeFragment
import com.evsaria.program.ssp.gmq.fragment.GmqInfoFragment
import com.evsaria.program.ssp.gmq.viewmodel.GmqActivityViewModel
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.ssp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class GmqActivity : PreCreateActivity(), GmqChallengeFragment.DismissListener {
    /**
     * Lazy because binding is lateinit and is only assigned in onCreate, so touching this earlier
     * would throw.
     */
    private val challengeFragmentContainer by lazy { binding.contentFrame }

    override val viewModel by viewModel<GmqActivityViewModel>()

    private fun openChallengeDialog(event: GmqEvent) {
        // The container is made visible before the fragment is added so the fragment is never
        // placed into a hidden view.
        challengeFragmentContainer.visibility = View.VISIBLE
        addFragment(
            this, challengeFragmentContainer.id,
            GmqChallengeFragment::class.java
        ) { GmqChallengeFragment.newInstance(event) }
    }

    private fun showInfoDialog() {
        showDialogFromActivity(GmqInfoFragment.newInstance(), this)
    }

    /**
     * Only hides the container. The fragment is not removed here, so the next event adds a
     * fragment into the same container.
     */
    override fun onDismiss() {
        hideChallengeFragment()
    }

    private fun hideChallengeFragment() {
        challengeFragmentContainer.visibility = View.GONE
    }

    /**
     * The warning is suppressed because super is skipped whenever the back press is used up by
     * hiding the challenge container.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // The first back press with the challenge showing only hides it. A second press reaches
        // the default handling.
        if (challengeFragmentContainer.visibility == View.VISIBLE) hideChallengeFragment()
        else super.onBackPressed()
    }

    private lateinit var binding: ActivityGmqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any use of challengeFragmentContainer, which reads binding lazily.
        binding = ActivityGmqBinding.inflate(layoutInflater).apply { setContentView(root) }

        val activity = this@GmqActivity

        // It is created detached because its root is added to the app bar by hand below.
        val badgesListView = BadgeListView(activity, attachToRoot = false)
        val moreButton = ImageView(activity).apply {
            setImageFromResource(R.drawable.ic_more_vertical_blue)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // MarginLayoutParams margins are in raw pixels, so the spacing changes with screen
                // density.
                leftMargin = 12
                rightMargin = 24
            }
            setOnClickListener { showOverflowMenu(this, activity) }
            // The button starts hidden, and the welcome-shown observer reveals it.
            visibility = View.GONE
        }
        val infoButton = ImageView(activity).apply {
            setImageFromResource(com.evsaria.R.drawable.ic_info_grey)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = 12
                rightMargin = 15
            }
            setOnClickListener { showInfoDialog() }
            // The button starts hidden until the tutorial-shown flag emits true.
            visibility = View.GONE
        }

        binding.appBar.apply {
            // The order of addView calls sets the order of the views inside the app bar: badges,
            // then overflow, then info.
            addView(badgesListView.root)
            addView(moreButton)
            addView(infoButton)

            // "binding" here is the app bar's own binding
            binding.navButton.setOnClickListener { onBackPressed() }

            setTitleFontFamily(ResourcesCompat.getFont(this@GmqActivity, com.evsaria.R.font.rubik_medium))
        }

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.navController?.addOnDestinationChangedListener { _, destination, _ ->
                destination.getAction(R.id.gmq_home_fragment)
            }

        viewModel.profilePicture.observe(activity) { binding.appBar.setProfilePicture(it) }
        viewModel.badges.observe(activity) { badgesListView.bindBadges(it) }
        viewModel.getMessageText().observe(activity) { binding.appBar.setTitle(it) }

        // The busy flag goes straight to setContentVisible, so busy true means the badge content
        // is visible.
        viewModel.getBusy().observe(activity) { badgesListView.setContentVisible(it) }
        // Each event opens the challenge container again, even if it is already showing.
        viewModel.getGmqEvent().observe(activity) { openChallengeDialog(it) }

        viewModel.getWelcomeShown().observe(activity) {
            moreButton.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.getTutorialShown().observe(activity) { infoButton.visibility = if (it) View.VISIBLE else View.GONE }
    }

    /**
     * The activity is passed explicitly because, inside the PopupMenu apply block, this refers to
     * the menu.
     */
    private fun showOverflowMenu(anchor: ImageView, activity: GmqActivity) {
        PopupMenu(anchor.context, anchor).apply {
            menuInflater.inflate(R.menu.menu_gmq_home, menu)

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_inventory -> {
                        showDialogIfAbsentFromActivity(
                            DialogGmqInventory.newInstance(), activity
                        )

                        // Returning true marks the inventory item as handled. Every other item id
                        // returns false and is left to default handling.
                        true
                    }
                    else -> false
                }
            }

            show()
        }
    }

    companion object {
        /**
         * The intent carries no extras; the screen loads its state through its view model.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, GmqActivity::class.java)
    }
}
