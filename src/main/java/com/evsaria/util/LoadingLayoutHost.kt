/*
 * Lets a screen show or hide its loading overlay without holding a reference to it.
 */
package com.evsaria.util

import android.view.View
import com.evsaria.R
import com.evsaria.core.util.ScreenContract

interface LoadingLayoutHost : ScreenContract {
    val loadingLayoutId: Int
        get() = R.id.loading_Layout


    fun setLoadingLayoutVisibility(visible: Boolean) {
        // A view the screen already holds comes first, then a lookup by id in the activity; if
        // neither exists, nothing changes.
        val layout = this.loadingLayout ?: componentActivity.findViewById<View>(loadingLayoutId)
        layout?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
