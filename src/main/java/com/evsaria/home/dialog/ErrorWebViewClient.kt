/*
 * Shows a network-error toast whenever the WebView reports a load error, after the default
 * handling runs; it uses the context of the WebView passed in and shows no toast if that context
 * is null.
 */
package com.evsaria.home.dialog

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evsaria.R
import com.evsaria.util.kotlinutils.ToastUtil

class ErrorWebViewClient(private val webView: WebView) : WebViewClient() {
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)

        val context = webView.context
        if (context != null) {
            ToastUtil.showToastResource(context, R.string.error_network_connection)
        }
    }
}
