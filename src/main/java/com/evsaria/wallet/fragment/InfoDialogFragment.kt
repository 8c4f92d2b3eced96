/*
 * Shows a success dialog after gidis are shared. onCreateView inflates and fills the layout, and
 * onViewCreated then clears the dialog window's background.
 */
package com.evsaria.wallet.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evsaria.R

/**
 * Tells the user the gidis were shared; either close control dismisses it.
 */
class InfoDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_wallet_share_success, container, false)
        // The safe calls leave the layout unchanged when it lacks one of these ids.
        view.findViewById<TextView>(R.id.tv_share_gidi)?.text = getString(R.string.successful)
        view.findViewById<View>(R.id.wallet_close_dialog_arrow)?.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.back_to_my_gidis_tv)?.setOnClickListener { dismiss() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window's default background, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /**
         * Takes no arguments, so nothing has to be restored when the dialog is recreated.
         */
        fun newInstance(): InfoDialogFragment = InfoDialogFragment()
    }
}
