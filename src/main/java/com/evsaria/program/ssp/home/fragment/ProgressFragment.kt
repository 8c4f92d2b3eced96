package com.evsaria.program.ssp.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.FragmentGmqProgressBinding
import app.databinding.ProgressItemBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.model.ProgressInfo
import com.evsaria.core.util.extensions.loadImageResource
import com.evsaria.core.util.extensions.setTextColorRes
import com.evsaria.core.util.extensions.setVisibleState
import com.evsaria.core.util.extensions.showDialogFromFragment
import com.evsaria.program.ssp.home.dialog.GrandmasterIntroDialog
import com.evsaria.program.ssp.home.dialog.Jg1IntroDialog
import com.evsaria.program.ssp.home.dialog.Jg2IntroDialog
import com.evsaria.program.ssp.home.viewmodel.ProgressFragmentViewModel
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment

/** Fragment to display the progress */
class ProgressFragment : BaseFragment() {
    private lateinit var binding: FragmentGmqProgressBinding

    /**
     * The view model is shared with the activity, so other fragments see the same progress.
     */
    override val viewModel: ProgressFragmentViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here, because the fragment manager adds it to the container.
        binding = FragmentGmqProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            progress.observe(viewLifecycleOwner) { progressInfo ->
                updateStartButton(progressInfo)
                when (progressInfo) {
                    // A null progress resets to level 0 at 0%, so every badge is shown empty and
                    // inactive.
                    null -> resetProgress()
                    else -> applyProgressState(progressInfo)
                }
            }
        }

        binding.apply {
            // Each badge's click listener reads root.isActivated at click time, so the dialog is
            // told whether that level was completed.
            gm.bindBadge(R.string.gm, R.drawable.ic_badge_gm)
                .root.setOnClickListener(::onGmClick)
            jg1.bindBadge(R.string.jg1, R.drawable.ic_badge_jg1)
                .root.setOnClickListener(::onJg1Click)
            jg2.bindBadge(R.string.jg2, R.drawable.ic_badge_jg2)
                .root.setOnClickListener(::onJg2Click)
            // The button stays hidden until the first progress value arrives.
            startImageView.setVisibleState(false)
        }
    }

    /** Apply [progressInfo] to the progress bars */
    private fun applyProgressState(progressInfo: ProgressInfo) {
        updateProgress(progressInfo.levelOrder, progressInfo.completedPercent)
    }

    private fun resetProgress() = updateProgress(0, 0)

    /** Update the progress bars according to the [currentLevelOrder] and [currentProgress] */
    private fun updateProgress(currentLevelOrder: Int, currentProgress: Int) = binding.run {
        // handle current selected level
        when(currentLevelOrder) {
            // Order 0 is jg2, 1 is jg1 and 2 is gm, so the badges run from jg2 up to gm. The same
            // mapping is repeated in the two loops below and has to stay in step.
            0 -> jg2
            1 -> jg1
            2 -> gm
            else -> null
        }?.setBadgeProgress(currentProgress)

        // any levels below current level should be activated
        for(levelOrder in currentLevelOrder - 1 downTo 0) {
            when(levelOrder) {
                0 -> jg2
                1 -> jg1
                2 -> gm
                else -> null
            }?.activateBadge()
        }
        // any levels above current level should be deactivated
        for(levelOrder in currentLevelOrder + 1 until 3) {
            when(levelOrder) {
                0 -> jg2
                1 -> jg1
                2 -> gm
                else -> null
            }?.deactivateBadge()
        }
    }

    /** See [setBadgeProgress] */
    private fun ProgressItemBinding.activateBadge() = setBadgeProgress(100)

    /** See [setBadgeProgress] */
    private fun ProgressItemBinding.deactivateBadge() = setBadgeProgress(0)

    /** Apply changes based on the [progress] to the [ProgressItemBinding] */
    private fun ProgressItemBinding.setBadgeProgress(progress: Int) = apply {
        // Only exactly 100 counts as activated; 99 leaves the badge inactive, with a grey label
        // and the icon hidden.
        val activated = progress == 100 // completed = 100%
        root.isActivated = activated
        textView.setTextActive(activated)
        imageView.setVisibleState(activated)
        progressBar.progress = progress
    }

    /**
     * Set the badge's text to [textResId] and its icon to [iconResId].
     */
    private fun ProgressItemBinding.bindBadge(textResId: Int, iconResId: Int) = apply {
        textView.text = getText(textResId)
        imageView.apply {
            // The request from loadImageRes is passed to applyImage against this image view.
            loadImageResource(iconResId)
        }
    }

    /** Update the start button according to the [progressInfo]. Shown only for a known user who is not new */
    private fun updateStartButton(progressInfo: ProgressInfo?) {
        // hide start button if there is no progress info or the user is new
        val enable = progressInfo?.isNewUser == false
        binding.startImageView.setVisibleState(enable)
        binding.startTextView.setTextActive(enable) // match start button text color to its state
    }

    /** onClick implementation for the Grandmaster [it] */
    private fun onGmClick(it: View) = showDialogFromFragment(GrandmasterIntroDialog.newInstance(it.isActivated), this)

    /** onClick implementation for the jg1 badge [it] */
    private fun onJg1Click(it: View) = showDialogFromFragment(Jg1IntroDialog.newInstance(it.isActivated), this)

    /** onClick implementation for the jg2 badge [it] */
    private fun onJg2Click(it: View) = showDialogFromFragment(Jg2IntroDialog.newInstance(it.isActivated), this)

    /** Set Text Color Resource based on [active] */
    private fun TextView.setTextActive(active: Boolean) = apply {
        setTextColorRes(active.textColorRes)
    }

    /** ssp_home_text_grey if not active, milk white if active */
    private val Boolean.textColorRes
        get() = if (this) R.color.milk_white else R.color.ssp_home_text_grey

    /**
     * This is empty.
     */
    companion object
}

// The progress layout's three level badges, lowest first, and each badge's views
private val FragmentGmqProgressBinding.jg2 get() = firstProgress
private val FragmentGmqProgressBinding.jg1 get() = secondProgress
private val FragmentGmqProgressBinding.gm get() = thirdProgress
private val ProgressItemBinding.textView get() = valueTextView
private val ProgressItemBinding.imageView get() = iconImageView

private val ProgressFragmentViewModel.progress get() = getProgress()

private val ProgressInfo.isNewUser get() = newUser

private fun showDialogFromFragment(dialog: androidx.fragment.app.DialogFragment, fragment: androidx.fragment.app.Fragment) =
    dialog.showDialogFromFragment(fragment)
