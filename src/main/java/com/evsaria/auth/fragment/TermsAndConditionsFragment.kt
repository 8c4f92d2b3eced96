/*
 * Displays the terms of service in a WebView under a toolbar with a back button and an agreement
 * checkbox. The checkbox only toggles whether actionButton is enabled. A failed resource load
 * raises a network-error toast, while each link the page tries to follow is handed to another app
 * through an ACTION_VIEW intent instead of loading in place.
 */
package com.evsaria.auth.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evsaria.R
import com.evsaria.util.kotlinutils.ToastUtil
import app.databinding2.WebContentBinding

class TermsAndConditionsFragment : Fragment() {
    private lateinit var binding: WebContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The generic inflate casts its result to WebContentBinding, so the layout id must produce
        // that binding type.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_terms_n_conditions, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.titleText.apply {
            isVisible = true
            text = getString(R.string.terms_and_policies)
        }

        binding.toolbar.button.setOnClickListener(::onBackClick)

        binding.webView.apply {
            loadUrl("https://app.example/terms-of-service")
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Called for failed subresource requests as well as the main page, so one load can
                // show several toasts.
                ToastUtil.showFragmentToastResource(this@TermsAndConditionsFragment, R.string.error_network_connection)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, request!!.url)
                startActivity(intent)
                // Returning true stops the WebView from loading the URL itself once the intent has
                // been started.
                return true
            }
        }

        binding.agreeCheckBox.setOnCheckedChangeListener(::onTermsCheckedChanged)
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onTermsCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The enabled state follows the checkbox on every change, turning off again when it is
        // unchecked.
        binding.actionButton.isEnabled = isChecked
    }

    companion object {
        fun create(): TermsAndConditionsFragment {
            val fragment = TermsAndConditionsFragment()
            val args = Bundle()
            fragment.arguments = args

            return fragment
        }
    }
}
