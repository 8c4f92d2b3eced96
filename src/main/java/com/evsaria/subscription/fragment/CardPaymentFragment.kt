package com.evsaria.subscription.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.annotation.DrawableRes
import androidx.navigation.fragment.navArgs
import app.databinding2.CardPaymentFragmentBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.evsaria.core.util.ExpiryDateTextWatcher
import com.evsaria.core.util.SpacedNumberWatcher
import com.evsaria.core.util.extensions.getDrawableCompat
import com.evsaria.subscription.viewmodel.CardPaymentFragmentViewModel
import com.evsaria.subscription.viewmodel.PaymentEventViewModel
import com.evsaria.util.BaseFragment
import kotlin.LazyThreadSafetyMode

class CardPaymentFragment : BaseFragment() {
    /**
     * Created lazily without synchronization; only touched from main-thread lifecycle callbacks.
     */
    override val viewModel: CardPaymentFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    /**
     * Shared with the hosting activity, so payment events from other screens reach this fragment.
     */
    private val sharedViewModel: PaymentEventViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel() }
    private val args: CardPaymentFragmentArgs by navArgs()

    private lateinit var binding: CardPaymentFragmentBinding

    override val loadingLayout: View get() = binding.loadingLayout

    private fun onFirstOptionChecked(group: RadioGroup, id: Int) {
        // The save-card flag is true only when the second button of the billing group is checked;
        // any other id, including -1 on clear, sets it false.
        val selected = id == binding.secondRadioButton.id
        viewModel.setSaveCard(selected)
    }

    private fun onSecondOptionChecked(group: RadioGroup, id: Int) {
        // Auto-renew is true only when the first button of the payment type group is checked, the
        // reverse position of the billing group rule.
        val selected = id == binding.firstRadioButton.id
        viewModel.setAutoRenew(selected)
    }

    private fun onPayClick(view: View) = viewModel.submitPayment(requireActivity())

    private fun updateEndIcon(@DrawableRes id: Int) {
        binding.cardNumberLayout.endIconDrawable = requireContext().getDrawableCompat(id)
    }

    private fun updateButtonEnabled(enabled: Boolean) {
        binding.payButton.isEnabled = enabled
    }

    /**
     * Any shared payment event, whose value is ignored, triggers navigation.
     */
    private fun onRetry(ignored: Unit) = viewModel.navigate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardPaymentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize runs before the watchers are attached so prefilled values from args are not
        // reported back as user edits.
        viewModel.initialize(args)
        binding.cardNumberEditText.addTextChangedListener(SpacedNumberWatcher(binding.cardNumberEditText) {
            viewModel.onCardNumberChanged(it)
        })

        binding.expiryDateEditText.addTextChangedListener(ExpiryDateTextWatcher(binding.expiryDateEditText) {
            viewModel.onExpiryChanged(it)
        })

        binding.cvvEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The editable may be null per the TextWatcher signature and is forwarded without
                // a null check.
                viewModel.onCvvChanged(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.billingTypeGroup.setOnCheckedChangeListener(this::onFirstOptionChecked)
        binding.paymentTypeGroup.setOnCheckedChangeListener(this::onSecondOptionChecked)
        binding.payButton.setOnClickListener(this::onPayClick)
        // Observers use lifecycleOwner from the base class, so updates stop with that owner's
        // lifecycle.
        viewModel.getCardIcon().observe(lifecycleOwner) { updateEndIcon(it ?: return@observe) }
        viewModel.getFormValid().observe(lifecycleOwner) { updateButtonEnabled(it ?: return@observe) }
        sharedViewModel.getEvents().observe(lifecycleOwner) { onRetry(it ?: return@observe) }
    }
}
