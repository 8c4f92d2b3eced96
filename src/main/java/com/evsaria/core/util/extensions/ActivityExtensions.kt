/*
 * Lets any Activity host fragments through its support fragment manager and send the user to the
 * home screen. The fragment helpers accept only an AppCompatActivity. They pass the work to the
 * FragmentManager extensions, which find or create the fragment and commit it.
 */
package com.evsaria.core.util.extensions

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

fun <T : Fragment> Activity.replaceFragment(id: Int, value: KClass<T>, creator: (() -> T)? = null) {
    // Only AppCompatActivity has supportFragmentManager, so any other Activity throws before a
    // transaction starts.
    if (this !is AppCompatActivity)
        throw Exception("Activity is not AppCompact")
    supportFragmentManager.replaceFragment(id, value, creator)
}

fun <T : Fragment> Activity.loadFragment(id: Int, value: Class<T>, creator: (() -> T)?) {
    if (this !is AppCompatActivity)
        throw Exception("Activity is not AppCompact")
    supportFragmentManager.loadFragment(id, value, creator)
}

fun Activity.navigateHome() {
    Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_HOME)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }.also {
        startActivity(it)
    }
}

/** Shows the fragment of [value] in [id], the one already added if there is one, else [creator]'s. */
fun <T : Fragment> Activity.showFragment(id: Int, value: KClass<T>, creator: (() -> T)? = null) =
    loadFragment(id, value.java, creator)
