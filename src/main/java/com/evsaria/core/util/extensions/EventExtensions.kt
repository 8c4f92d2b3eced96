package com.evsaria.core.util.extensions

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.logging2.AppConfig
import com.bumptech.glide.request.RequestOptions
import com.evsaria.core.util.WrappedLiveData
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/** This live data, seen by its observers as read-only. */
fun <T> MutableLiveData<T>.readOnly(): LiveData<T> = this

/** Each value set on this [WrappedLiveData] (a refresh trigger), delivered once. */
fun <T> WrappedLiveData<T>.asEvent(): LiveData<T> = asSingleEventLiveData()

/** Only the values that differ from the one before. */
fun <T> LiveData<T>.distinctChanges(): LiveData<T> = Transformations.distinctUntilChanged(this)

/** Puts [value] in this fragment's arguments under [key]. */
fun Fragment.putExtra(key: String, value: Any?) = putArgument(key, value)

/** Puts [value] in this fragment's arguments under [key]. */
fun Fragment.setArguments(key: String, value: Any?) = putArgument(key, value)

/** Shows [fragment] (made by [creator], or a new instance of [value]) in this fragment's container [id]. */
fun <T : Fragment> Fragment.replaceFragmentWith(
    id: Int,
    value: Class<T>,
    creator: (() -> T)? = null,
    addToBackStack: Boolean = false
) {
    val tag = "${AppConfig.tagPrefix()}.${value.name}"
    val fragment = creator?.invoke() ?: value.newInstance()
    childFragmentManager.beginTransaction().replace(id, fragment, tag).apply {
        if (addToBackStack) addToBackStack(tag)
    }.commit()
}

/** [replaceFragmentWith] a new instance of [value]. */
fun <T : Fragment> Fragment.replaceFragment(id: Int, value: Class<T>, addToBackStack: Boolean = false) =
    replaceFragmentWith(id, value, null, addToBackStack)

/** Adds the fragment made by [creator] (or a new [value]) to [activity]'s container [id], unless one is there. */
fun <T : Fragment> addFragment(activity: AppCompatActivity, id: Int, value: Class<T>, creator: (() -> T)? = null) {
    val manager = activity.supportFragmentManager
    if (manager.hasFragmentOfClass(value)) return
    manager.beginTransaction()
        .add(id, creator?.invoke() ?: value.newInstance(), "${AppConfig.tagPrefix()}.${value.name}")
        .commit()
}

fun Activity.closeActivity() = finish()

/** The view model of the parent fragment, or of the activity when there is no parent. */
inline fun <reified VM : ViewModel> Fragment.sharedFragmentActivityViewModel(): Lazy<VM> = lazy {
    val parent = parentFragment
    parent?.getViewModel<VM>() ?: getSharedViewModel<VM>()
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setBackgroundColorRes(@ColorRes color: Int) = setBackgroundColor(ContextCompat.getColor(context, color))

fun ImageView.setProgressIcon(@DrawableRes icon: Int) = setImageResource(icon)

/** Full colour when [enabled], greyed out otherwise. */
fun ImageView.setIconEnabled(enabled: Boolean) {
    if (enabled) restoreColor() else grayscale()
}

fun ImageView.loadImageWithPlaceholder(url: String?, @DrawableRes placeholder: Int) = loadImage(url, placeholder)

/** A round avatar from [url], with the profile placeholder while it loads or when it fails. */
fun ImageView.loadAvatar(url: String?) =
    loadImage(url, com.evsaria.R.drawable.profile_image_placeholder, RequestOptions.circleCropTransform())

/** Tells [listener] each new checked state of this button. */
fun android.widget.CompoundButton.setOnCheckedChange(listener: (Boolean) -> Unit) = setOnCheckedChange(this, listener)

/** [showDialogFromActivity] with the dialog named first. */
fun showDialogFromActivity(dialog: androidx.fragment.app.DialogFragment, activity: Activity) =
    dialog.showDialogFromActivity(activity)

/** [showDialogIfAbsentFromActivity] with the dialog named first. */
fun showDialogIfAbsentFromActivity(dialog: androidx.fragment.app.DialogFragment, activity: Activity) =
    dialog.showDialogIfAbsentFromActivity(activity)

/** [showDialogIfAbsentFromFragment] with the dialog named first. */
fun showDialogIfAbsentFromFragment(dialog: androidx.fragment.app.DialogFragment, fragment: Fragment) =
    dialog.showDialogIfAbsentFromFragment(fragment)

/** [addChildFragmentByClass] of a Kotlin class. */
inline fun <reified T : Fragment> Fragment.addChildFragmentByClass(
    @androidx.annotation.IdRes containerId: Int,
    type: kotlin.reflect.KClass<T>,
    noinline factory: (() -> T)? = null,
    bundle: android.os.Bundle? = null
) = addChildFragmentByClass(containerId, type.java, factory, bundle)
