package com.evsaria.core.util.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows the drawable [drawableRes] (see loadImageResource). */
fun ImageView.loadImage(@DrawableRes drawableRes: Int) = loadImageResource(drawableRes)
