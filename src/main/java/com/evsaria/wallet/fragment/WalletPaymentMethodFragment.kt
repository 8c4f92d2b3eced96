/*
 * Shows a dialog where the user picks a bank to pay with and sees the price of a gidi amount. The
 * host activity must implement PaymentOptionListener, or onAttach throws. onCreateView binds the
 * views and the confirm button. onViewCreated then builds the list adapter around the listener and
 * observes two LiveData streams from the shared WalletViewModel: the bank list fills the adapter,
 * and the statement fills the cost text. Confirm reads the selected code from the view model's
 * paymentOptionCode and forwards it to the listener, or asks the user to choose one.
 */
package com.evsaria.wallet.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.util.Logger
import com.evsaria.util.Toaster
import com.evsaria.wallet.adapter.PaymentOptionAdapter
import com.evsaria.wallet.model.Bank
import com.evsaria.wallet.viewmodel.WalletViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class WalletPaymentMethodFragment : BaseDialogFragment() {
    private lateinit var progressBar: ProgressBar
    private var gidisTextView: TextView? = null
    private var costTextView: TextView? = null
    private lateinit var paymentOptionRv: RecyclerView
    private var confirmButton: Button? = null
    /**
     * Holds the gidis from the latest statement emission and stays 0.0 until one arrives.
     */
    private var gidiCount: Double = 0.0
    private var listener: PaymentOptionListener? = null
    private val walletViewModel: WalletViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel(WalletViewModel::class) }
    /**
     * Starts empty, so the adapter shows no rows until the first bank list arrives, and each list
     * replaces the previous one.
     */
    private var paymentOptions = emptyList<Bank>()
    private var paymentOptionAdapter: PaymentOptionAdapter? = null
    private val firebaseAnalytics by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<FirebaseAnalytics>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_wallet_payment_method, container, false)
        bindViews(view)
        gidisTextView = view.findViewById(R.id.tv_num_of_gidis)
        costTextView = view.findViewById(R.id.tv_cost_of_gidi)
        bindCloseArrow(view, this)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from the host context here, and onViewCreated and the confirm
        // button later dereference it with !!, so attach must have succeeded first.
        if (context is PaymentOptionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the activity so the detached fragment no longer calls into it.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The label is built from the selected wallet id followed by the word gidi.
        gidisTextView!!.text = String.format("%s gidi", walletViewModel.getSelectedWalletId())

        paymentOptionRv.layoutManager = LinearLayoutManager(activity)
        paymentOptionAdapter = PaymentOptionAdapter(paymentOptions, listener!!)
        paymentOptionRv.adapter = paymentOptionAdapter

        // Both observers drive the same progress bar, and whichever emits last wins. If the bank
        // list finishes while the statement is still loading, the bar is set INVISIBLE and then
        // shown again by the statement's next loading emission.
        walletViewModel.getBankList().observe(this, Observer { resource ->

            progressBar.visibility = if (resource.isLoading) View.VISIBLE else View.INVISIBLE

            // An error toast appears only when there is no data; a resource with neither data nor
            // error changes nothing but the progress bar.
            resource.data?.let { banks ->
                paymentOptions = banks
                paymentOptionAdapter!!.setItems(banks)
            } ?: run {

                resource.error?.let { error ->
                    Toaster.showToast(context, error)
                }

            }

        })

        // Finished loads hide the bar with GONE, unlike the bank observer, which uses INVISIBLE
        // and keeps the bar's space.
        walletViewModel.getStatement(4, walletViewModel.getSelectedWalletId()).observe(this, Observer { resource ->

            progressBar.visibility = if (resource.isLoading) View.VISIBLE else View.GONE

            resource.data?.let { conversion ->
                gidiCount = conversion.gidis
                Logger.log("no of gidis", gidiCount.toString())

                val format = getString(R.string.convert_gidi_amount)
                // The format string receives the amount first and the gidi count second, so its
                // placeholders must follow that order.
                costTextView!!.text = format.format(conversion.amount, gidiCount)
            } ?: run {

                resource.error?.let { error ->
                    Toaster.showError(activity, error)
                }

            }

        })

    }

    interface PaymentOptionListener {
        fun onPaymentOptionSelected(paymentCode: String)
        fun onPaymentFailed(message: String)
    }

    private fun bindViews(view: View) {
        paymentOptionRv = view.findViewById(R.id.rv_payment_option)
        progressBar = view.findViewById(R.id.progress_bar)
        confirmButton = view.findViewById(R.id.button_confirm)

        // A null paymentOptionCode means nothing has been picked yet, so the user sees a toast and
        // the listener is not called.
        confirmButton!!.setOnClickListener {
            walletViewModel.paymentOptionCode.value?.let { code ->
                listener!!.onPaymentOptionSelected(code)
            } ?: run {
                Toaster.showToast(context, "Please select payment method")
            }
        }
    }

    private fun bindCloseArrow(view: View, paymentMethodFragment: WalletPaymentMethodFragment) {
        val closeArrow = view.findViewById<ImageView>(R.id.wallet_close_dialog_arrow)
        closeArrow.setOnClickListener {
            // Dismisses through the dialog itself; the fragment argument is not used.
            dialog!!.dismiss()
        }
    }

    companion object {
        fun newInstance(): WalletPaymentMethodFragment {
            return WalletPaymentMethodFragment()
        }
    }

}
