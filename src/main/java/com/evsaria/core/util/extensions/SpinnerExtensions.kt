/*
 * Clears the focusable flag on the PopupWindow behind a spinner's dropdown by reading two private
 * fields by reflection. Any failed lookup is caught and printed, and a popup of an unexpected type
 * is silently skipped.
 */
package com.evsaria.core.util.extensions

import android.widget.ListPopupWindow
import android.widget.PopupWindow
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

// Reaches the spinner's internal popup window through reflection to make it non-focusable
fun Spinner.disablePopupFocus() {
    try {
        // getDeclaredField only sees fields declared on that exact class, so an AppCompatSpinner
        // must be searched on its own class rather than on Spinner.
        val spinnerClass = if (this is AppCompatSpinner) AppCompatSpinner::class.java else Spinner::class.java
        val popupClass = if (this is AppCompatSpinner) androidx.appcompat.widget.ListPopupWindow::class.java else ListPopupWindow::class.java
        val popupField = spinnerClass.getDeclaredField("mPopup")
        popupField.isAccessible = true
        val popup = popupField[this]
        if (popupClass.isInstance(popup)) {
            val popupWindowField = popupClass.getDeclaredField("mPopup")
            popupWindowField.isAccessible = true
            val popupWindow = popupWindowField[popup]
            (popupWindow as? PopupWindow)?.isFocusable = false
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
