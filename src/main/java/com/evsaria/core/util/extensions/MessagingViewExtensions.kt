package com.evsaria.core.util.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun ImageView.setDrawableResource(@DrawableRes drawable: Int) = setImageResource(drawable)

// Passes on only the values that are not null
fun <T : Any> LiveData<T?>.filterNotNull(): LiveData<T> = MediatorLiveData<T>().also { result ->
    result.addSource(this) { value -> if (value != null) result.value = value }
}

// Shows the dialog over the fragment, as showDialogFromFragment does
fun DialogFragment.showFromFragment(fragment: Fragment) = showDialogFromFragment(fragment)

// Shows the fragment of the given class in the container, made by the factory when given
inline fun <reified T : Fragment> Fragment.addChildFragmentWithFactory(
    @androidx.annotation.IdRes containerId: Int,
    type: kotlin.reflect.KClass<T>,
    bundle: android.os.Bundle? = null,
    noinline factory: (() -> T)? = null
) = addChildFragment(containerId, type, bundle, factory)

inline fun <reified T : Fragment> Fragment.addChildFragmentByType(
    @androidx.annotation.IdRes containerId: Int,
    type: kotlin.reflect.KClass<T>
) = addChildFragment(containerId, type)
