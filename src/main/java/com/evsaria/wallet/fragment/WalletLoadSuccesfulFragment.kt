/*
 * Shows a dialog confirming a completed wallet load. The creator passes a JSON-encoded flag in the
 * arguments, and bindViews parses it back to decide the back label; if parsing fails, the flag
 * counts as false. Both the back text and the close arrow dismiss the dialog. Once the view
 * exists, the dialog makes its window background transparent and requests the balance. When the
 * view is destroyed, it resets the FragmentViewModel it shares with its parent or activity.
 */
package com.evsaria.wallet.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.toJson
import com.evsaria.wallet.viewmodel.WalletViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WalletLoadSuccesfulFragment : BaseDialogFragment() {

    private lateinit var backToMyGidisTextView: TextView

    private lateinit var loadGidiTitle: TextView

    // Shared with the parent fragment when there is one, otherwise with the activity.
    private val activityViewModel: FragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy block runs on first access, which here is in onDestroyView, so the parent
        // fragment is looked up at that point.
        parentFragment?.getViewModel(FragmentViewModel::class)
            ?: requireActivity().getViewModel(FragmentViewModel::class)
    }

    private val walletViewModel: WalletViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(
            WalletViewModel::class
        )
    }

    private fun bindViews(view: View) {
        val closeArrow = view.findViewById<ImageView>(R.id.wallet_close_dialog_arrow)
        backToMyGidisTextView = view.findViewById(R.id.back_to_my_gidis_tv)

        val arguments = this.arguments
        val isFromSubscriptionExtra = arguments?.getString(EXTRA_FROM_SUBSCRIPTION)
        // A missing argument gives a null string, which Gson returns as null, so the elvis falls
        // back to false; malformed JSON throws and is also mapped to false.
        val isFromSubscription = try {
            Gson().fromJson<Boolean>(
                isFromSubscriptionExtra,
                object : TypeToken<Boolean>() {}.type
            )
                ?: false

        } catch (ex: Exception) {
            false
        }
        // When the flag is false, the label keeps the text from the layout.
        if (isFromSubscription)
            backToMyGidisTextView.text = getString(R.string.back)




        backToMyGidisTextView.setOnClickListener {
            dismiss()
        }

        closeArrow.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null root, so the container passed in is not used for layout parameters.
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_wallet_share_success, null)
        loadGidiTitle = view.findViewById(R.id.tv_share_gidi)
        loadGidiTitle.text = getString(R.string.load_gidi)
        bindViews(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared model outlives this dialog, so its state is reset each time the dialog's view
        // is torn down.
        activityViewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Asks the shared wallet model to fetch the balance again after the load.
        walletViewModel.getBalance()
    }

    /**
     * Hands the base class the parent- or activity-scoped instance rather than one scoped to this
     * dialog.
     */
    override val viewModel: FragmentViewModel get() {
        return activityViewModel
    }

    companion object {
        private const val EXTRA_FROM_SUBSCRIPTION = "EXTRA_FROM_SUBSCRIPTION"
        fun newInstance(isFromSubscription: Boolean): WalletLoadSuccesfulFragment {
            val fragment = WalletLoadSuccesfulFragment()
            val bundle = Bundle()
            // Stored as a JSON string rather than a Boolean, so bindViews must keep parsing it
            // with Gson to match.
            bundle.putString(EXTRA_FROM_SUBSCRIPTION, isFromSubscription.toJson())
            fragment.arguments = bundle
            return fragment
        }
    }
}
