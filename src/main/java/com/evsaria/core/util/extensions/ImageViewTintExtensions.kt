/*
 * Image view helpers that tint the current image with a colour resource or set a drawable
 * resource, both resolved against the view's own context.
 */
package com.evsaria.core.util.extensions

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import android.content.res.ColorStateList

// Tints the image with a colour resource
fun ImageView.tintImage(@ColorRes color: Int) {
    // The tint list holds one colour for every state, so pressed or disabled views tint alike.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}

fun ImageView.setImageDrawableRes(@DrawableRes drawable: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, drawable))
}
