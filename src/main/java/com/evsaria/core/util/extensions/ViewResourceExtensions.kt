package com.evsaria.core.util.extensions

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows [drawableRes] in this image view (the exhausted-plan and assistant images). */
fun ImageView.setImage(@DrawableRes drawableRes: Int) = setImageResource(drawableRes)

fun View.setButtonBackground(@DrawableRes drawableRes: Int) = setBackgroundResource(drawableRes)

/** Loads the image at [url], showing [placeholder] while it loads or when there is none. */
fun ImageView.setImageUrl(url: String?, @DrawableRes placeholder: Int? = null) = loadIcon(url, placeholder)

/** Reports each change of [checkBox]'s checked state to [listener]. */
fun setOnCheckedChange(checkBox: CompoundButton, listener: (Boolean) -> Unit) =
    checkBox.setOnCheckedListener(listener)
