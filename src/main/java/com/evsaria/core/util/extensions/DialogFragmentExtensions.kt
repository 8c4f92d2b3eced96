/*
 * Shows a DialogFragment on the support fragment manager of an activity, or on the child fragment
 * manager of a fragment. Its tag is built from the app package and the dialog's class name. The
 * IfAbsent variants first check fragmentManager.hasFragment(this) and skip showing when it is
 * true. hideSystemUI is a separate step on a dialog that already exists: it installs a show
 * listener that switches the window to immersive mode.
 */
package com.evsaria.core.util.extensions

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evsaria.core.util.DebugLog
import app.logging2.AppConfig

fun DialogFragment.showDialog(fragmentManager: FragmentManager) {
    showDialogNow(fragmentManager)
}
fun DialogFragment.showDialogIfAbsent(fragmentManager: FragmentManager) {
    showDialogIfAbsentNow(fragmentManager)
}
private fun DialogFragment.showDialogNow(fragmentManager: FragmentManager) {
    // Every instance of the same dialog class gets the same tag.
    show(fragmentManager, "${AppConfig.getPackage()}.${this.javaClass.name}")
}
/*
Makes sure to only show one of this DialogFragment at a time.
 */
private fun DialogFragment.showDialogIfAbsentNow(fragmentManager: FragmentManager) {
    if (!fragmentManager.hasFragment(this)) {
        show(fragmentManager, "${AppConfig.getPackage()}.${this.javaClass.name}")
    }
}
fun DialogFragment.showDialogFromActivity(activity: Activity) {
    if (activity is AppCompatActivity) {
        val fragmentManager = activity.supportFragmentManager
        showDialog(fragmentManager)
    } else {
        // Only AppCompatActivity exposes supportFragmentManager, so any other activity throws
        // here.
        throw Exception("Activity is not AppCompact")
    }
}
fun DialogFragment.showDialogIfAbsentFromActivity(activity: Activity) {
    if (activity is AppCompatActivity) {
        val fragmentManager = activity.supportFragmentManager
        showDialogIfAbsent(fragmentManager)
    } else {
        throw Exception("Activity is not AppCompact")
    }
}
fun DialogFragment.showDialogFromFragment(fragment: Fragment) {
    val fragmentManager = fragment.childFragmentManager
    // The dialog goes on the fragment's child manager, so it belongs to that fragment and not to
    // the activity.
    showDialogNow(fragmentManager)
}
fun DialogFragment.showDialogIfAbsentFromFragment(fragment: Fragment) {
    val fragmentManager = fragment.childFragmentManager
    showDialogIfAbsentNow(fragmentManager)
}
fun DialogFragment.hideSystemUI(isCancelable: Boolean = false) {
    // Does nothing while dialog is null, so this must run after the dialog has been created.
    dialog?.let { dialog ->
        dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // The window stays non-focusable from here until the listener clears the flag after
        // immersive mode is set. updateViewLayout then applies the changed attributes to the
        // window that is already shown.
        dialog.setOnShowListener {
            // requireActivity below throws once the fragment is no longer added, so the listener
            // skips that case.
            if (isAdded) {
                try {
                    /** Hide the system bars */
                    dialog.window.setImmersiveMode()
                    /** Reset the flag since we are done.*/
                    dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    /** Force redraw on Window Manager with a new state (focusable or not) */
                    val wm: WindowManager? = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                    wm?.updateViewLayout(dialog.window!!.decorView, dialog.window!!.attributes)
                } catch (e: Exception) {
                    // A failure is only logged, and the dialog stays shown with whatever window
                    // flags it has at that point.
                    DebugLog.logDebug("${AppConfig.getPackage()}.${dialog.javaClass.name}".toString(),
                            "Unable to hide system ui")
                }
            }
        }
    }
}
