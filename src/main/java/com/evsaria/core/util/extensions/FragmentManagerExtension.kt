/*
 * Finds, shows and removes fragments under a tag built from the app's tag prefix and the
 * fragment's class name. Loading first looks for a fragment under that tag. If there is none, it
 * builds one with the caller's creator or with the class's no-argument constructor, then commits a
 * fading replace that gives it the same tag. Removal looks the fragment up by that same tag.
 */
package com.evsaria.core.util.extensions

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.logging2.AppConfig
import kotlin.reflect.KClass

fun FragmentManager.hasFragment(value: Fragment): Boolean {
    return hasFragmentOfClass(value::class.java)
}

/**
 * Only the class name is matched, so any instance of that class counts.
 */
fun FragmentManager.hasFragmentOfClass(value: Class<out Fragment>) =
    findFragmentByTag("${AppConfig.tagPrefix()}.${value.name}") != null

@SuppressLint("CommitTransaction")
fun <T : Fragment> FragmentManager.replaceFragment(
    id: Int,
    value: KClass<T>,
    creator: (() -> T)? = null,
    bundle: Bundle? = null
) = loadFragment(id, value.java, creator, false, bundle)

@SuppressLint("CommitTransaction")
fun <T : Fragment> FragmentManager.loadFragment(
    id: Int,
    value: Class<T>,
    creator: (() -> T)? = null,
    forceNew: Boolean = false,
    bundle: Bundle? = null
) {
    // With forceNew the lookup is skipped, so a fresh instance replaces one that is already shown.
    val existing =
        if (forceNew) null else findFragmentByTag("${AppConfig.tagPrefix()}.${value.name}")
    // The default builder needs a public no-argument constructor. The bundle is applied only here,
    // never to an existing fragment or to one from creator.
    var defaultBuilder: (() -> T)? = {
        value.newInstance().also { if (bundle != null) it.arguments = bundle }
    }
    commitFragment(id, existing ?: (creator ?: defaultBuilder)!!.invoke())
}

/**
 * Removes the fragment of type [value] when there is one (its callers close a picker with it).
 */
fun FragmentManager.addChildFragmentType(value: KClass<out Fragment>) = removeFragment(value)

@SuppressLint("CommitTransaction")
fun FragmentManager.removeFragment(value: KClass<out Fragment>) = removeFragmentOfClass(value.java)

@SuppressLint("CommitTransaction")
fun FragmentManager.removeFragmentOfClass(value: Class<out Fragment>) {
    findFragmentByTag("${AppConfig.tagPrefix()}.${value.name}")?.let {
        beginTransaction().remove(it)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }
}

fun FragmentManager.commitFragment(id: Int, fragment: Fragment) {
    beginTransaction().replace(id, fragment, "${AppConfig.tagPrefix()}.${fragment.javaClass.name}")
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
}
