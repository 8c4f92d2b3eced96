/*
 * A card with a frame-animated background that shows one of two groups: upcoming available or no
 * upcoming. It also fills two text lines, titleText and scoreText, each with its own text, color
 * and leading drawable, plus a subtitle and a logo image. Construction inflates the layout and
 * starts the animation. The setters after that only write to bound views, so callers may use them
 * in any order.
 */
package com.evsaria.program.ssp.home.util.customview

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CardViewGmqActivitiesBinding
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.core.util.extensions.setBackgroundRes
import com.evsaria.core.util.extensions.syncProgressListener
import com.evsaria.ssp.R

class GmqActivitiesCardView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // With attachToParent true, the inflated views become children of this card as soon as it is
    // built.
    private val binding =
        CardViewGmqActivitiesBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.motionLayout.apply {
            // The cast two lines below requires this background to be an AnimationDrawable.
            setBackgroundRes(R.drawable.background_ssp_event_animation_list)
            syncProgressListener()
            (background as AnimationDrawable).start()
        }
    }

    /**
     * Controls whether to show the upcoming-available or the no-upcoming state
     *
     * @param upcomingAvailable Shows the upcoming-available group if true, otherwise the
     *   no-upcoming group
     */
    fun setUpcomingAvailable(upcomingAvailable: Boolean) {
        // The two groups always get opposite visibility, so exactly one shows. For example, false
        // shows noUpcomingGroup and hides upcomingAvailableGroup. GONE also frees the hidden
        // group's layout space.
        binding.noUpcomingGroup.visibility =
            if (upcomingAvailable) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.upcomingAvailableGroup.visibility =
            if (upcomingAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    // The checkin-timer setters write to titleText, while the plain timer setters write to
    // scoreText.
    fun setCheckinTimerColor(@ColorInt color: Int) {
        binding.titleText.setTextColor(color)
    }

    fun setCheckinTimerDrawable(@DrawableRes drawable: Int) {
        // Puts the drawable at the start edge (left in LTR, right in RTL) at its intrinsic size.
        // Each 0 clears that side.
        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    fun setCheckinTimerText(text: String?) {
        binding.titleText.text = text
    }

    fun setEventLogo(url: String?) {
        binding.eventLogo.loadImage(url, R.drawable.trophy_gmq_ssp_home)
    }

    // The title goes to subtitleText, not titleText.
    fun setEventTitle(title: String?) {
        binding.subtitleText.text = title
    }

    // This overload takes a Kotlin lambda and puts the listener on binding.root. It does not call
    // the inherited View.setOnClickListener for this view.
    fun setOnClickListener(action: () -> Unit) {
        binding.root.setOnClickListener(ClickActionListener(action))
    }

    fun setTimerColor(@ColorInt color: Int) {
        binding.scoreText.setTextColor(color)
    }

    fun setTimerDrawable(@DrawableRes drawable: Int) {
        binding.scoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    fun setTimerText(text: String?) {
        binding.scoreText.text = text
    }

    // Adapts the lambda to View.OnClickListener and ignores the clicked view.
    private class ClickActionListener(val action: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            action()
        }
    }
}
