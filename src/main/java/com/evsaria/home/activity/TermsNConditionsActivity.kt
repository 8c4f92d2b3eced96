/*
 * Shows the terms page in a WebView under an action bar whose up arrow closes the activity. Only
 * when NetworkUtils reports the device online is a progress dialog shown and the page loaded;
 * offline, the web view stays empty. The dialog is dismissed when the WebChromeClient reports 100
 * percent progress. Link taps are filtered so that only terms and policy pages load in place.
 */
package com.evsaria.home.activity

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.evsaria.R
import com.evsaria.util.NetworkUtils
import dialogs.ProgressDialogFactory

class TermsNConditionsActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    private fun loadTermsPage() {
        webView.loadUrl("https://vendor.example/terms-of-service")
        webView.webViewClient = object : WebViewClient() {
            // Only the terms and policy pages stay in the web view; other links open externally
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Matching is by substring anywhere in the URL, so a link ending in
                // privacy-policy?lang=en still stays in the web view.
                if (url.contains("terms-of-service") || url.contains("privacy-policy")) {
                    return false
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // When no installed app can view the URL, the link is ignored.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    // Returning true tells the WebView not to load the URL itself, whether or not
                    // an external app took it.
                    return true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_terms_condition)

        supportActionBar!!.setTitle(R.string.terms_and_policies)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        //creating a progressDialog
        val progressDialog: ProgressDialog = ProgressDialogFactory.createProgressDialog(this, getString(R.string.please_wait))

        webView = findViewById<WebView>(R.id.webView_terms_n_conditions)

        if (NetworkUtils.isOnline(this)) {
            progressDialog.show()
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Only the value 100 dismisses the dialog; any lower progress leaves it
                    // showing.
                    if (newProgress == 100) progressDialog.dismiss()
                }
            }
            loadTermsPage()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
