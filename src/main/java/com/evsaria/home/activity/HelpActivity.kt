/*
 * Shows the FAQ page in a WebView with JavaScript on. The page stays hidden behind a loading
 * indicator until onPageFinished swaps their visibility.
 */
package com.evsaria.home.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.evsaria.R

class HelpActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var loadingIndicator: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_help)

        webView = findViewById<WebView>(R.id.webview)
        loadingIndicator = findViewById<View>(R.id.loading)
        // The page stays hidden until it has finished loading
        webView.visibility = View.INVISIBLE
        webView.settings.javaScriptEnabled = true

        setTitle(getString(R.string.help_activity_title))

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // After this the indicator is never made visible again, even on later loads.
                webView.visibility = View.VISIBLE
                loadingIndicator.visibility = View.INVISIBLE
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * Loading here rather than in onCreate means the page is requested again each time the
     * activity is started.
     */
    override fun onStart() {
        super.onStart()
        webView.loadUrl(getString(R.string.faq_url))
    }
}
