/*
 * Loads images into an ImageView through Glide and changes how they are coloured. Address and
 * placeholder loads go through one private helper. It stores the address in a view tag, uses the
 * placeholder for both loading and error, adds the request options and targets the view. Resource
 * loads call Glide directly. The colour helpers set a saturation filter, where 0 gives greys and 1
 * the original colours, or apply a tint.
 */
package com.evsaria.core.util.extensions

import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.evsaria.core.util.HexColor
import resources.ViewTagIds

fun ImageView.grayscale() = setSaturation(0f)

fun ImageView.loadPlaceholder(placeholder: Int?) {
    loadImage(placeholder = placeholder)
}

fun ImageView.loadCircleImage(url: String? = null, placeholder: Int? = null) {
    val requestOptions = RequestOptions.circleCropTransform()
    loadImage(url, placeholder, requestOptions)
}

fun ImageView.loadPlaceholderWithOptions(
    placeholder: Int? = null,
    requestOptions: RequestOptions = RequestOptions.fitCenterTransform()
) = applyGlideRequest(null, placeholder, requestOptions) { it.load(null as String?) }

private fun ImageView.applyGlideRequest(
    tag: Any?,
    placeholder: Int?,
    requestOptions: RequestOptions,
    load: (RequestManager) -> RequestBuilder<Drawable>
) {
    // Stores the address under the imageUrl tag id; a placeholder-only load stores null.
    setTag(ViewTagIds.imageUrl, tag)
    load(Glide.with(this)).apply {
        if (placeholder != null) {
            // The same drawable is shown while loading and when the load fails.
            placeholder(placeholder).error(placeholder)
        }
    }.apply(requestOptions).into(this)
}

fun ImageView.loadImage(
    url: String? = null,
    placeholder: Int? = null,
    requestOptions: RequestOptions = RequestOptions.fitCenterTransform()
) = applyGlideRequest(url, placeholder, requestOptions) { it.load(url) }

fun ImageView.loadImageResource(@DrawableRes drawableRes: Int) {
    Glide.with(this).load(drawableRes).into(this)
}

fun ImageView.loadIcon(@DrawableRes icon: Int) = setImageResource(icon)

fun ImageView.loadImageNoAnimation( url:String?) {
    // Turns off Glide's animations so the new image appears at once. No placeholder or transform
    // is applied here.
    Glide.with(this)
        .applyDefaultRequestOptions(RequestOptions().apply {
            dontAnimate()
        })
        .load(url)
        .into(this)
}


fun ImageView.setSaturation(saturation: Float): ImageView {
    // Values outside 0 to 100 leave the current filter in place; for example, -1 returns at once.
    if (saturation !in 0f..100f) return this
    // A ColorMatrix saturation of 0 is greyscale, 1 leaves colours as they are, and above 1
    // strengthens them.
    val cm = ColorMatrix().apply { setSaturation(saturation) }
    colorFilter = ColorMatrixColorFilter(cm)
    return this
}

/**
 * A null id clears the image. ContextCompat reads the drawable with the view's context.
 */
fun ImageView.setImageResource(@DrawableRes drawableRes: Int?): ImageView {
    if (drawableRes == null)
        setImageDrawable(null)
    else
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                drawableRes
            )
        )
    return this
}

fun ImageView.setTint(@ColorRes id: Int) {
    // Takes the colour from HexColor for this resource and applies it as one tint for every view
    // state.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(HexColor(context, id).color))
}

fun ImageView.setColorEnabled(enabled: Boolean): ImageView {
    if (enabled) {
        this.restoreColor()
    } else {
        this.grayscale()
    }
    return this
}

fun ImageView.restoreColor(): ImageView {
    // A saturation of 1 leaves colours unchanged, which undoes grayscale.
    return setSaturation(1f)
}

/** Shows a drawable resource through Glide, as [loadImage] does for an address. */
fun ImageView.loadImage(@DrawableRes drawableRes: Int) = loadImageResource(drawableRes)

fun ImageView.loadDrawable(@DrawableRes drawableRes: Int) = loadImageResource(drawableRes)

/** Sets a drawable resource directly, without Glide. */
fun ImageView.setDrawable(@DrawableRes drawableRes: Int) = setImageResource(drawableRes)

/** An inactive image is shown in greys; an active one in its colours. */
fun ImageView.setActive(active: Boolean) {
    isActivated = active
    // Also sets the activated state. An active view gets no filter at all, unlike restoreColor,
    // which sets a saturation-1 filter.
    colorFilter = if (active) null else ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
}
