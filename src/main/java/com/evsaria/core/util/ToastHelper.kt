package com.evsaria.core.util

import android.content.Context
import android.content.res.Resources
import android.widget.Toast

class ToastHelper {
    companion object {
        var currentToast: Toast? = null

        /**
         * Only one error toast is kept visible: the previous one is cancelled first.
         */
        fun showError(context: Context, error: String) {
            if (currentToast != null) {
                currentToast?.cancel()
            }
            val appContext = context.applicationContext
            //check for toast id number and toast error string message
            currentToast =
                if (isNumber(error)) {
                    // A numeric message is treated as a string resource id; a decimal or
                    // unknown number is shown as plain text instead.
                    try {
                        Toast.makeText(appContext, Integer.parseInt(error), Toast.LENGTH_LONG)
                    } catch (e: NumberFormatException) {
                        Toast.makeText(appContext, error, Toast.LENGTH_LONG)
                    } catch (e: Resources.NotFoundException) {
                        Toast.makeText(appContext, error, Toast.LENGTH_LONG)
                    }
                } else {
                    Toast.makeText(appContext, error, Toast.LENGTH_LONG)
                }
            currentToast?.show()
        }

        fun showMessage(context: Context?, s: String?) {
            Toast.makeText(context, s, Toast.LENGTH_LONG).show()
        }
    }
}
