package com.evsaria.core.util.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows [drawableRes] in this image view (the game's icon, badge and assistant images). */
fun ImageView.setDrawableRes(@DrawableRes drawableRes: Int) = setImageResource(drawableRes)

fun ImageView.setImageRes(@DrawableRes drawableRes: Int) = setImageResource(drawableRes)

fun ImageView.setImage(@DrawableRes drawableRes: Int) = setImageResource(drawableRes)

/** Sets [drawableRes] as the background; 0 clears it. */
fun View.setBackgroundRes(@DrawableRes drawableRes: Int) = setBackgroundResource(drawableRes)

fun View.setBackgroundDrawableRes(@DrawableRes drawableRes: Int) = setBackgroundResource(drawableRes)

fun View.setButtonBackground(@DrawableRes drawableRes: Int) = setBackgroundResource(drawableRes)

/** Sets [drawable] as the background, keeping the view's padding. */
fun View.setBackgroundCompat(drawable: Drawable?) = setBackgroundKeepPadding(drawable)

/** A mastered topic's icon shows in full colour; one still to master is greyed. */
fun ImageView.setMastered(mastered: Boolean) {
    if (mastered) restoreColor() else grayscale()
}

/** Loads the icon at [url], showing [placeholder] while it loads or when there is none. */
fun ImageView.loadIcon(url: String?, @DrawableRes placeholder: Int? = null) {
    if (url.isNullOrEmpty()) loadPlaceholder(placeholder) else loadImage(url, placeholder)
}

fun ImageView.setImageUrl(url: String?, @DrawableRes placeholder: Int? = null) = loadIcon(url, placeholder)

/** Reports each change of [checkBox]'s checked state to [listener]. */
fun setOnCheckedChange(checkBox: CompoundButton, listener: (Boolean) -> Unit) =
    checkBox.setOnCheckedListener(listener)

