/*
 * Top bar for the sign-in flow: it inflates its own layout and reads an optional progress value
 * and a progress-bar flag from XML. It exposes click hooks for a navigation button and a link
 * button. Progress always goes through setProgress, which allows 0–100, shows the bar and throws
 * otherwise. Several alias methods and a nullable property all route to the same navigation-button
 * listener.
 */
package com.evsaria.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.databinding2.AuthAppBarBinding

import com.evsaria.R

import resources.TypedArrayUtil

class AuthAppBar @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
{
    private val binding: AuthAppBarBinding

    init {

        binding = AuthAppBarBinding.inflate(LayoutInflater.from(context), this, true)

        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AuthAppBar, defStyleAttr, 0)

        run {

            // A false flag hides the bar, but setProgress below shows it again whenever a progress
            // attribute is present.
            val progressVisible = obtainStyledAttributes.getBoolean(1, false)

            // Any exception while reading the attribute counts as no progress, so the bar keeps
            // the visibility set by the flag.
            val progress= try {
                TypedArrayUtil.getNumberOrNull(obtainStyledAttributes, 0)
            } catch (e: Exception) {
                null
            }


            binding.progressBar.visibility = if (progressVisible) View.VISIBLE else View.GONE

            // toInt truncates, so 42.9 becomes 42. An out-of-range value makes setProgress throw
            // during inflation.
            progress?.toInt()?.let {
                setProgress(it)
            }

            obtainStyledAttributes.recycle()
        }
    }

    fun setNavButtonClickListener(listener:()->Unit) {
        binding.button.setOnClickListener {
            listener()
        }
    }

    fun setLinkButtonClickListener(listener:()->Unit) {
        binding.linkButton.setOnClickListener {
            listener()
        }
    }

    /**
     * Multiplication comes before integer division, so 3 of 8 gives 300/8 = 37. A maxCount of 0
     * throws ArithmeticException, and a count above maxCount exceeds 100 and makes setProgress
     * throw.
     */
    fun setProgressFromCounts(count: Int, maxCount: Int) {
        setProgress((count * 100/maxCount))
    }

    fun setLinkButtonText(text: String?) {
        binding.linkButton.text = text
        binding.linkButton.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setProgress(progress: Int) {

        if (progress in 0..100) {
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.progress = progress
        } else {
            // When the value is out of range, the bar's visibility and value are left as they
            // were.
            throw Exception("Progress must be between 0 and 100")
        }
    }

    /** The navigation button's click action, as a property. */
    var navButtonClickListener: (() -> Unit)? = null
        /**
         * The setter's default JVM signature would match setNavButtonClickListener((() -> Unit)),
         * so it is renamed to avoid a clash.
         */
        @JvmName("assignNavButtonClickListener")
        set(value) {
            field = value
            // null removes the click listener. Listeners set through the methods directly do not
            // update this field.
            if (value != null) setNavButtonClickListener(value) else binding.button.setOnClickListener(null)
        }

    // The names the screens give the navigation button's click action.
    fun setNavigationOnClickListener(listener: () -> Unit) = setNavButtonClickListener(listener)

    fun setNavigationClickListener(listener: () -> Unit) = setNavButtonClickListener(listener)

    fun setOnBackClickListener(listener: () -> Unit) = setNavButtonClickListener(listener)

    fun doAfterNavigationClicked(listener: () -> Unit) = setNavButtonClickListener(listener)
}
