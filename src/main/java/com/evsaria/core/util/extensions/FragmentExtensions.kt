/*
 * Fragment helpers that reach the host activity, the navigation controller, the child fragment
 * manager and the argument bundle. Child fragments are loaded on childFragmentManager through its
 * extensions addChildFragmentType, replaceFragment and loadFragment. The put helpers add into the
 * current arguments, or into a new Bundle when there are none, and then set that bundle back as
 * arguments. Toasts go through the nullable Context helpers, so a fragment without a context shows
 * no toast.
 */
package com.evsaria.core.util.extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import kotlin.reflect.KClass

fun Fragment.getNavController(): NavController? {
    return try {
        // findNavController throws IllegalStateException when no NavController is found for this
        // fragment, and that case becomes null.
        findNavController()
    } catch (e: Exception) {
        null
    }
}
fun Fragment.addChildFragmentType(type: KClass<out Fragment>) {
    childFragmentManager.addChildFragmentType(type)
}
inline fun <reified T : Fragment> Fragment.addChildFragment(@IdRes containerId: Int,
                                                            type: KClass<T>,
                                                            bundle: Bundle? = null,
                                                            noinline factory: (() -> T)? = null) {
    childFragmentManager.replaceFragment(containerId, type, factory, bundle)
}
inline fun <reified T : Fragment> Fragment.addChildFragmentByClass(@IdRes containerId: Int,
                                                                   type: Class<T>,
                                                                   noinline factory: (() -> T)? = null,
                                                                   bundle: Bundle? = null) {
    childFragmentManager.loadFragment(containerId, type, factory, false, bundle)
}
inline fun <reified T : Fragment> Fragment.addChildFragmentByClassOnce(@IdRes containerId: Int,
                                                                       type: Class<T>,
                                                                       noinline factory: (() -> T)? = null,
                                                                       oneTime: Boolean) {
    // Passes !oneTime, so oneTime = true sends the same false that addChildFragmentByClass sends.
    // No bundle is passed here.
    childFragmentManager.loadFragment(containerId, type, factory, !oneTime)
}
/**
 * Throws ClassCastException when the host activity is not an AppCompatActivity, and
 * IllegalStateException when the fragment is detached.
 */
fun Fragment.setToolbar(toolbar: Toolbar) {
    (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
}
fun Fragment.finishActivity() {
    requireActivity().finish()
}
fun Fragment.goBack() {
    // Goes through the activity's back handling instead of acting on this fragment directly.
    requireActivity().onBackPressed()
}
fun Fragment.showToastRes(@StringRes resId: Int) {
    context.showToast(resId)
}
fun Fragment.showToastText(text: String?) {
    context.showToastText(text)
}
/**
 * The value is stored as a JSON string from toJson, so a reader must parse that string instead of
 * reading the original type.
 */
fun Fragment.putArgument(key: String, value: Any?) {
    ((arguments ?: Bundle()).also { it.putString(key, value.toJson()) }).let { arguments = it }
}
fun <T : Parcelable> Fragment.putParcelableArgument(key: String, parcelable: T) {
    ((arguments ?: Bundle()).also { it.putParcelable(key, parcelable) }).let { arguments = it }
}
fun <T : Serializable> Fragment.putSerializableArgument(key: String, serializable: T) {
    ((arguments ?: Bundle()).also { it.putSerializable(key, serializable) }).let { arguments = it }
}

/** The fragment argument under [key], or [default] when it isn't there (or is of another type). */
inline fun <reified T> androidx.fragment.app.Fragment.getArgument(key: String, default: T): T =
    arguments?.get(key) as? T ?: default
