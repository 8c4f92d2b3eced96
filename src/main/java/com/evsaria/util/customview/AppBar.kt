/*
 * Custom app bar: a LinearLayout that inflates its own toolbar layout, configures itself from
 * AppBar XML attributes, and then exposes setters for the title, navigation, profile picture and
 * background. Child views added to it go into an inner container instead of the bar itself. The
 * profile-picture visibility chosen through setProfilePictureVisible is stored so that later image
 * loads keep it.
 */
package com.evsaria.util.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding

import app.databinding2.AppBarLayoutBinding
import app.media.loadProfileImage

import com.evsaria.R

class AppBar @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    val binding: AppBarLayoutBinding

    init {

        // attachToRoot is true, so the inflated layout becomes this bar's child.
        binding = AppBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // The picture beside the title (a back arrow unless the screen sets another) is the
        // screen's navigation: a tap on it does what the screen gives the nav button.
        binding.navBackImageView.setImageResource(R.drawable.ic_nav_back)
        binding.navBackImageView.setOnClickListener { binding.navButton.performClick() }

        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AppBar, defStyleAttr, 0)

        run {

            // These are read by index from R.styleable.AppBar. When an attribute is unset, the
            // defaults apply: the picture is hidden, the title is plain, the background is left as
            // it is and the divider is shown.
            val showProfilePicture = obtainStyledAttributes.getBoolean(3, false)
            val titleText = obtainStyledAttributes.getString(4)
            val boldedTitleText = obtainStyledAttributes.getBoolean(2, false)
            val backgroundColor = obtainStyledAttributes.getDrawable(0)

            val showDivider = obtainStyledAttributes.getBoolean(1, true)

            binding.profilePictureImageView.visibility = if (showProfilePicture) View.VISIBLE else View.GONE

            if (titleText != null) {
                setTitle(titleText)
            }

            if (boldedTitleText) {
                binding.nameText.setTypeface(binding.nameText.typeface, Typeface.BOLD)
            }

            backgroundColor?.let {
                binding.toolbar.background = it
            }

            binding.divider.visibility = if (!showDivider) View.GONE else View.VISIBLE

            // Recycled only after every read, because the TypedArray must not be used after
            // recycle.
            obtainStyledAttributes.recycle()
        }
    }

    fun addBindingView(binding: ViewDataBinding?) {
        addView(binding?.root)
    }

    /**
     * Only this one-argument overload is redirected into containerLayout. The other addView
     * overloads still add directly to the bar.
     */
    override fun addView(child: View?) {
        binding.containerLayout.addView(child)
    }

    fun setNavButtonVisible(visible: Boolean) {
        binding.navButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Defaults to true and is set only by setProfilePictureVisible. setProfilePicture reapplies it
     * each time it loads an image.
     */
    private var profilePictureVisible: Boolean = true

    fun setProfilePictureVisible(visible: Boolean) {
        profilePictureVisible = visible

        binding.profilePictureImageView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Tints the toolbar's current background, including a drawable set from XML, instead of
     * replacing it.
     */
    fun setBackgroundTint(@ColorInt color: Int) {

        val tint = ColorStateList.valueOf(color)

        ViewCompat.setBackgroundTintList(binding.toolbar, tint)
    }

    fun setNavBarDrawable(@DrawableRes resId: Int) {
        binding.navBackImageView.setImageResource(resId)
    }

    /**
     * getText keeps any styling in the string resource.
     */
    fun setNavButtonText(@StringRes resId: Int) = context.let {
        binding.navButton.text = it.getText(resId)
    }

    /**
     * The visibility is reset before loading, so a picture hidden through setProfilePictureVisible
     * stays hidden when a new URI arrives.
     */
    fun setProfilePicture(imageUri: String?) {

        binding.profilePictureImageView.visibility = if (profilePictureVisible) View.VISIBLE else View.GONE

        binding.profilePictureImageView.loadProfileImage(imageUri)
    }

    fun setTitle(title: String) {
        binding.nameText.text = title
    }

    fun setTitle(title: CharSequence?) {
        binding.nameText.text = title
    }

    fun setTitleFontFamily(typeface: Typeface?) {
        binding.nameText.typeface = typeface
    }

    /**
     * Loads the font resource and passes it to the Typeface overload.
     */
    fun setTitleFontFamily(@FontRes resId: Int) {

        val typeface = ResourcesCompat.getFont(context, resId)

        setTitleFontFamily(typeface)
    }

    /**
     * TextView.setTextSize(float) reads the value in scaled pixels (sp).
     */
    fun setTitleFontSize(fontSize: Float) {
        binding.nameText.textSize = fontSize
    }
}
