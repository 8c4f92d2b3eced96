/*
 * Holds one payment option in both a field and its arguments, and shows it as the dialog's
 * message. OK hands the option to the hosting activity.
 */
package com.evsaria.wallet.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evsaria.R

/**
 * Asks the user to go on with one payment option; going on hands it to the host's
 * [WalletPaymentMethodFragment.PaymentOptionListener].
 */
class OptionFragment : DialogFragment() {
    private var paymentOption: String? = null

    fun setPaymentOption(option: String?) {
        paymentOption = option
        // The arguments copy outlives recreation of the fragment, when the field is back to null.
        arguments = Bundle().apply { putString(EXTRA_OPTION, option) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The field is read first, and after recreation only the arguments still hold the option.
        val option = paymentOption ?: arguments?.getString(EXTRA_OPTION)
        return AlertDialog.Builder(requireContext())
            .setMessage(option.orEmpty())
            .setPositiveButton(R.string.ok) { _, _ ->
                val host = activity
                // Nothing is sent when no option was set or the activity is not the listener, and
                // the dialog still closes.
                if (option != null && host is WalletPaymentMethodFragment.PaymentOptionListener) {
                    host.onPaymentOptionSelected(option)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        private const val EXTRA_OPTION = "EXTRA_OPTION"

        /**
         * Call setPaymentOption before showing; otherwise the message is empty and OK sends
         * nothing.
         */
        fun newInstance(): OptionFragment = OptionFragment()
    }
}
