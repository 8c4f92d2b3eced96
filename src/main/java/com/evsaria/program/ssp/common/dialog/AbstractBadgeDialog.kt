/*
 * Shows a fullscreen badge dialog whose text, image, progress and share data come from abstract
 * getters that a subclass supplies. onCreateView inflates the binding, and onViewCreated fills the
 * views from those getters and wires the accept, share, dismiss and tap handlers. The share path
 * logs the event through the view model, builds a ShareContent and opens the sharing activity. The
 * view model is resolved lazily and may be null, so every call on it is null-safe, and onDestroy
 * calls its cleanup.
 */
package com.evsaria.program.ssp.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.core.util.extensions.setOnTap
import com.evsaria.program.ssp.common.dialog.viewmodel.BadgeDialogViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import com.evsaria.program.ssp.sharing.activity.AchievementSharingActivity
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import app.databinding.NewBadgeDialogBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sharing.ShareContent

abstract class AbstractBadgeDialog : FullscreenDialog() {
    override fun isFullscreen() = true
    /**
     * Set in onCreateView, so it may be read only from onViewCreated onwards.
     */
    protected lateinit var binding: NewBadgeDialogBinding

    abstract fun getTitle(): CharSequence
    abstract fun getHeadlines(): Pair<String, String>
    abstract fun getSubject(): String
    abstract fun getDescription(): String
    abstract fun getTopic(): String
    abstract fun getProgress(): Int
    abstract fun getKingdomImage(): Int
    /**
     * First element is the tracking event name and second an optional key/value pair; null skips
     * tracking.
     */
    abstract fun getShareData(): Pair<String, Pair<String, String>?>?

    // Shared view model of the parent fragment, else of the activity; null when none can be resolved.
    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            // Any exception during lookup yields null rather than crashing the dialog; NONE mode
            // assumes access on the main thread only.
            try {
                val parentViewModel = parentFragment?.getViewModel(BadgeDialogViewModel::class)
                parentViewModel ?: requireActivity().getViewModel(BadgeDialogViewModel::class)
            } catch (ignore: Exception) {
                null
            }
        }

    override val viewModel: BadgeDialogViewModel?
        get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewBadgeDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.cleanup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subclass getters are called here, after the subclass's onCreate has run.
        binding.image.loadImage(getKingdomImage())
        binding.titleText.text = getTitle()
        binding.subtitleText.text = getDescription()
        binding.accept.setOnClick { dismiss() }
        binding.shareButton.setOnClick {
            getShareData()?.let {
                viewModel?.trackShare(it.first, it.second)
            }

            // Both parts are needed for the localized phrase; if either is empty the subtitle is
            // empty.
            val topic = if (getTopic().isNotEmpty() && getSubject().isNotEmpty()) {
                getString(R.string.in_subject_topic, getSubject(), getTopic())
            } else {
                ""
            }

            val sharingData =
                ShareContent(
                    title = getHeadlines().first,
                    description = getHeadlines().second,
                    subtitle = topic,
                    badgeDrawable = getKingdomImage(),
                    subtitleColor = com.evsaria.R.color.golden_green,
                    subtitleGreenBold = Pair(getSubject().length + 6, topic.length),
                )

            startActivity(AchievementSharingActivity.createIntent(requireActivity(), sharingData))
        }
        initToolbar()

        // Tapping anywhere on the dialog replays its enter transition.
        binding.root.setOnTap { binding.motionLayout.playEnterAnimation() }

        // Each emitted drawable id replaces the toolbar's assistant image.
        viewModel?.getAssistantDrawable()?.observe(this) { drawableId ->
            binding.toolbar.setAssistantDrawable(drawableId)
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            // Progress from the subclass is shown as the toolbar's assistant count.
            setAssistantCount(getProgress())
            setOnDismissClick {
                dismiss()
            }
        }
    }
}

/** Plays the dialog's enter transition again from its start. */
private fun androidx.constraintlayout.motion.widget.MotionLayout.playEnterAnimation() {
    // Resetting to the start first makes the transition run again even if it already finished.
    progress = 0f
    transitionToEnd()
}
