/*
 * Image helpers: a dp-to-pixel conversion and two Glide loaders. For a null or empty URL the
 * loaders set the placeholder directly; otherwise they show it while loading and cache the results
 * on disk.
 */
package com.evsaria.core.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

fun dpToPx(dp: Float, context: Context): Float {
    val metrics = context.resources.displayMetrics
    // Scales by density relative to 160 dpi; at 480 dpi the factor is 3, so 10 dp gives 30 px.
    val fpixels = metrics.densityDpi / 160f
    return dp * fpixels
}

fun loadImage(context: Context, imageView: ImageView, imageUrl: String?, placeHolderResource: Int) {
    if (imageUrl.isNullOrEmpty()) {
        imageView.setImageResource(placeHolderResource)
    } else {
        Glide
            .with(context)
            .load(imageUrl)
            .placeholder(placeHolderResource)
            .apply(RequestOptions.centerCropTransform())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
}

/**
 * Same as loadImage but without the center-crop transformation.
 */
fun loadImageSimple(context: Context, imageView: ImageView, imageUrl: String?, placeHolderResource: Int) {
    if (imageUrl.isNullOrEmpty()) {
        imageView.setImageResource(placeHolderResource)
    } else {
        Glide
            .with(context)
            .load(imageUrl)
            .placeholder(placeHolderResource)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
}

fun ImageView.setImageFromResource(@DrawableRes drawableRes: Int) {
    this.setImageDrawable(ContextCompat.getDrawable(this.context, drawableRes))
}
