/*
 * Builds an "about" dialog that fills the fragment_about layout from string resources: the app
 * name with a registered-trademark sign, the installed version, developer text and a URL. The
 * version comes from PackageManager. Tapping the URL opens it with an ACTION_VIEW intent, but only
 * while NetworkUtils reports the device online. Instances come from the companion create().
 */
package com.evsaria.home.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evsaria.R
import com.evsaria.util.Logger
import com.evsaria.util.NetworkUtils
import com.evsaria.util.StringHelper

class AboutDialog : DialogFragment() {

    /**
     * When the device is offline the tap does nothing, and the view argument is not used.
     */
    private fun openGidiUrl(gidiUrl: String, view: View) {
        if (NetworkUtils.isOnline(activity)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(gidiUrl)))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Holds the version label, a space, then the package's versionName; if this package cannot
        // be looked up, the error is logged and the text stays empty.
        var versionName: String
        try {
            val packageManager = activity!!.packageManager
            val packageInfo = packageManager.getPackageInfo(activity!!.packageName, 0)
            versionName = getString(R.string.version) + " " + packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.logError("com.example.log", e.message, e)
            versionName = ""
        }

        val evsaria = getString(R.string.evsaria) + "\u00AE"
        val developedBy = getString(R.string.developer)
        val gidiMobile = getString(R.string.gml)
        val gidiUrl = getString(R.string.gidi_url)

        val layoutInflater = LayoutInflater.from(activity)
        val view = layoutInflater.inflate(R.layout.fragment_about, null)

        (view.findViewById<TextView>(R.id.textView_evsaria)).text = evsaria

        (view.findViewById<TextView>(R.id.textView_version)).text = versionName

        (view.findViewById<TextView>(R.id.textView_developed_by)).text = developedBy

        (view.findViewById<TextView>(R.id.textView_gidi_mobile)).text = gidiMobile

        (view.findViewById<TextView>(R.id.textView_gidi_url)).text = gidiUrl

        // Runs after the plain text is set on the same view, so whatever setHtmlText applies is
        // what the URL view ends with.
        StringHelper.setHtmlText(view.findViewById<TextView>(R.id.textView_gidi_url), gidiUrl)

        view.findViewById<View>(R.id.textView_gidi_url).setOnClickListener { view -> openGidiUrl(gidiUrl, view) }

        // The dialog has no title or buttons of its own; everything shown comes from the inflated
        // view.
        return AlertDialog.Builder(activity)
                .setView(view)
                .create()
    }

    companion object {
        fun create(): AboutDialog {
            return AboutDialog()
        }
    }
}
