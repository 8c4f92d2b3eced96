package com.evsaria.programs.ssp.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evsaria.R
import app.databinding2.ClassicToolbarBinding
import app.media.loadProfileImage
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Toolbar with a title, a back button, the profile image, star and mastery badges
 * and a points progress bar. The title can be set from XML through the
 * ClassicToolbar styleable.
 */
class ClassicToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ClassicToolbarBinding = ClassicToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Index 0 in getString below is the first attribute of the ClassicToolbar styleable, so
        // the title attribute must stay first in that declaration.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ClassicToolbar, defStyleAttr, 0)
        val title = attributes.getString(0)
        // The string is read out before recycle, because the TypedArray must not be used after
        // recycling. With no title attribute, title is null and the text is cleared.
        attributes.recycle()
        binding.titleText.text = title
    }

    fun setStarsBadgeCount(count: Int) {
        binding.starsBadge.setCount(count)
    }

    fun setMasteryBadgeCount(count: Int) {
        binding.masteryBadge.setCount(count)
    }

    /**
     * Both the bar and the label are refreshed on each call, so they always show the same points
     * and target.
     */
    fun setWeeklyPoints(points: Int, target: Int) {
        updateProgress(points, target)
        binding.pointsText.text = context.getString(R.string.classic_weekly_points_text, points, target)
    }

    fun setBattlePoints(points: Int, target: Int) {
        updateProgress(points, target)
        binding.pointsText.text = context.getString(R.string.classic_battle_points_text, points, target)
    }

    fun setOnBackPressedListener(listener: () -> Unit) {
        // This replaces any earlier click listener on the back button.
        binding.backButton.setOnClickListener { listener.invoke() }
    }

    fun setTitle(text: String) {
        binding.titleText.text = text
    }

    fun setProfileImage(image: String?) {
        binding.profileImageView.loadProfileImage(image)
    }

    // Progress in percent, capped at 100; 0 when there is no positive target
    private fun updateProgress(currentValue: Int, target: Int) {
        // Target at or below zero gives 0, since dividing by zero would give Infinity or NaN, and
        // roundToInt throws on NaN. Example: 45 of 60 is 75; 130 of 100 rounds to 130 and is
        // capped at 100.
        val progress = if (target <= 0) 0 else min((currentValue / target.toDouble() * 100).roundToInt(), 100)
        binding.progressBar.progress = progress
    }
}
