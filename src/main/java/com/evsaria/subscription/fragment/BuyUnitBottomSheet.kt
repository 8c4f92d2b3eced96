/*
 * A full-screen dialog where the user types an amount to buy. The view model supplies the starting
 * amount and the currency symbol shown in the hint. Each edit of the amount field turns the pay
 * button on or off. Paying first hands the typed text to the view model and then asks it to
 * confirm. A tap on the surrounding layout or the back image closes the dialog.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding2.BottomSheetBuyUnitBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.subscription.viewmodel.BuyUnitBottomSheetViewModel
import kotlin.LazyThreadSafetyMode

class BuyUnitBottomSheet : BaseDialogFragment() {
    override val viewModel: BuyUnitBottomSheetViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private val args: BuyUnitBottomSheetArgs by navArgs()

    private lateinit var binding: BottomSheetBuyUnitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window fills the screen, so rootLayout spreads around the sheet content and a tap beside it closes
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The view model gets the raw field text, which may be empty or not a number. It receives this
     * before confirmPurchase, so the confirmation sees what the user typed.
     */
    private fun onSubmitClick(view: View) {
        val amount = binding.buyUnitEditText.text.toString()
        viewModel.setLocalPrice(amount)
        viewModel.confirmPurchase()
    }

    /**
     * setText fires the text watcher, so the pay button state follows an amount the view model
     * pushes in.
     */
    private fun showAmount(amount: String) {
        binding.buyUnitEditText.setText(amount)
    }

    private fun showAmountHint(currencySymbol: String) {
        binding.currencyTextView.text = getString(R.string.please_type_the_amount, currencySymbol)
    }

    /**
     * The button is enabled only when the field holds at least one character; a null text counts
     * as empty. It is not checked until the text first changes, so it keeps its layout default
     * until then.
     */
    fun updateSubmitState() {
        val isEnabled = binding.buyUnitEditText.text?.isNotEmpty() ?: false
        binding.payButton.isEnabled = isEnabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetBuyUnitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootLayout.setOnClickListener(this::onCancelClick)
        binding.backImageView.setOnClickListener(this::onCloseClick)
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        }
        binding.buyUnitEditText.addTextChangedListener(textWatcher)
        binding.payButton.setOnClickListener(this::onSubmitClick)
        // The local price observer is attached before initialize(args), so an amount posted during
        // initialization is shown in the field.
        viewModel.observeLocalPrice().observe(this, this::showAmount)
        viewModel.initialize(args)
        viewModel.observeCurrencySymbol().observe(this, this::showAmountHint)
    }
}
