/*
 * Converts dp and sp to pixels, reads colors and drawables from resources or theme attributes, and
 * shows short toasts. Theme attributes go through resolveAttr, and the attribute helpers then load
 * the resource that the attribute resolved to. All toasts share the file-level lastToast, so each
 * call cancels the one before it and then shows its own.
 */
package com.evsaria.core.util.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * The most recent toast from showToastText, kept so that the next call can cancel it.
 */
private var lastToast: Toast? = null

fun Context.dpToPx(dp: Float): Float {
    // Scales by the display density, so at density 2.0, 16dp gives 32f.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
}
fun Context.spToPx(sp: Float): Float {
    // Unlike dpToPx, this also follows the user's font scale setting.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
}
fun Context.getDimenPx(@DimenRes id: Int): Int {
    return resources.getDimensionPixelSize(id)
}
fun Context.getColorCompat(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}
fun Context.getColorFromAttr(@AttrRes id: Int): Int {
    val typedValue = resolveAttr(id)
    return getColorCompat(typedValue.resourceId)
}
/**
 * Unlike getColorFromAttr, an attribute holding an inline color value gives that value; one
 * pointing at a color (or color state list) resource gives the resource's default color.
 */
fun Context.getCompatColorAttr(@AttrRes id: Int): Int {
    val typedValue = resolveAttr(id)
    return if (typedValue.resourceId != 0) getColorCompat(typedValue.resourceId) else typedValue.data
}
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}
fun Context.getDrawableFromAttr(@AttrRes id: Int): Drawable? {
    val typedValue = resolveAttr(id)
    return getDrawableCompat(typedValue.resourceId)
}
fun Context.getTintedDrawable(@DrawableRes drawableId: Int, @ColorRes colorId: Int): Drawable? {
    // The color is looked up first, so a bad color id throws even when the drawable id has no
    // drawable.
    val color = getColorCompat(colorId)
    return ContextCompat.getDrawable(this, drawableId)
        ?.let {
            DrawableCompat.wrap(it).apply {
                DrawableCompat.setTint(this, color)
            }
        }
}
fun Context.resolveAttr(attr: Int): TypedValue {
    val typedValue = TypedValue()
    // resolveRefs is true, so a chain of attribute references is followed to the final value or
    // resource.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue
}
fun Context?.showToast(@StringRes resId: Int) {
    val text = this?.getString(resId)
    showToastText(text)
}
fun Context?.showToastText(text: String?) {
    var result: String? = text
    // A numeric text is treated as a string resource id
    if (text != null && "[-+]?\\d*\\.?\\d+".toRegex().matches(text)) {
        result = if (this == null) {
            null
        } else {
            // A decimal such as "1.5" fails toInt, and an id with no string resource fails
            // getString. In both cases the text is shown as it is.
            try {
                this.getString(text.toInt())
            } catch (e: Exception) {
                text
            }
        }
    }
    // This runs even when the context is null, so a null context only removes the previous toast.
    lastToast?.cancel()
    this?.let {
        lastToast = Toast.makeText(it.applicationContext, result, Toast.LENGTH_SHORT)
        lastToast?.show()
    }
}

/** [Context.dpToPx] with the context as an argument. */
@JvmName("dpToPxIn")
fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)
/** The toast of string [resId] on [context], in the argument form some screens call. */
@JvmName("showToastIn")
fun showToast(context: Context?, @StringRes resId: Int) = context.showToast(resId)
