/*
 * Shared intro dialog that shows a badge, a title, detail text and a flower image, each styled as
 * active or inactive. Subclasses supply the resource ids through the abstract methods and must set
 * initIsActive before calling this onViewCreated. onCreateView inflates the binding that
 * onViewCreated then fills, and tapping the close icon or the dialog layout dismisses the dialog.
 */
package com.evsaria.program.ssp.home.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.databinding.DialogRewardBinding
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.core.util.extensions.setActive
import com.evsaria.core.util.extensions.setTextColorRes
import com.evsaria.ssp.R
import kotlin.properties.Delegates

@SuppressLint("NonConstantResourceId")
abstract class IntroDialog : BaseDialogFragment() {

    private lateinit var binding: DialogRewardBinding

    /**
     * Delegates.notNull throws IllegalStateException on read until a subclass assigns it, so a
     * missing assignment fails at the first isActive use in onViewCreated.
     */
    protected var initIsActive: Boolean by Delegates.notNull()
    private val isActive get() = initIsActive

    @StringRes
    protected abstract fun detailTextActive(): Int

    @StringRes
    protected abstract fun detailTextInActive(): Int

    @DrawableRes
    protected abstract fun flowerImageRes(): Int

    @DrawableRes
    protected abstract fun badgeImageRes(): Int

    @ColorRes
    protected abstract fun titleColorRes(): Int

    @StringRes
    protected abstract fun titleTextRes(): Int

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every subclass inflates this same layout; only the resources filled in below differ.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_intro_grandmaster, container, false)
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.loadImage(badgeImageRes())
        binding.imageView.setActive(isActive)

        binding.titleTextView.text = getText(titleTextRes())
        // Inactive titles use the shared grey instead of the subclass colour, for example a false
        // flag always gives ssp_home_text_grey.
        binding.titleTextView.setTextColorRes(if (isActive) titleColorRes() else R.color.ssp_home_text_grey)

        val detailString = getString(if (isActive) detailTextActive() else detailTextInActive())
        // The detail strings are parsed as HTML, so markup inside them is rendered rather than
        // shown as text.
        binding.detailTextView.text = Html.fromHtml(detailString)

        binding.flowerImageView.loadImage(flowerImageRes())
        binding.flowerImageView.setActive(isActive)


        binding.cancelImageView.setOnClickListener { dismiss() }
        binding.dialogLayout.setOnClickListener { dismiss() }
    }
}
