/*
 * Installs a WebViewClient that shows a toast with the error description whenever the WebView
 * reports a load error.
 */
package com.evsaria.core.util.extensions

import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi

fun WebView.setupErrorHandling() {
    webViewClient = object : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            context.showToastText(description)
        }

        // From API 23 the framework calls this overload instead. It unpacks the request and error
        // and passes them to the older overload, so both paths show the same toast.
        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            req: WebResourceRequest,
            rerr: WebResourceError
        ) {
            // Redirect to the deprecated overload
            onReceivedError(
                view,
                rerr.errorCode,
                rerr.description.toString(),
                req.url.toString()
            )
        }
    }
}
