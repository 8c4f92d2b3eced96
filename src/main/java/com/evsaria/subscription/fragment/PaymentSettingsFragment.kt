/*
 * Binds the payment settings screen to PaymentSettingsFragmentViewModel. Each LiveData the view
 * model exposes fills one view, and clicks, the renew radio group and the method list call back
 * into it. onViewCreated attaches every listener and observer first and calls loadAll last. The
 * renew group works in both directions, and the showingAutoRenew flag stops a value pushed from
 * the view model from being saved back as though the user had picked it.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SavedPaymentMethodAdapter
import com.evsaria.R
import com.evsaria.subscription.viewmodel.PaymentSettingsFragmentViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.wallet.dto.SavedPaymentMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The current plan's settings: plan, period, price and next payment, whether it renews by itself,
 * a plan change waiting for the next period, and the saved payment methods.
 */
class PaymentSettingsFragment : BaseFragment() {

    override val viewModel: PaymentSettingsFragmentViewModel by viewModel()

    /**
     * Assigned in onCreateView; because it is lateinit, reading loadingLayout before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var root: View

    /**
     * The view is looked up on every access rather than cached.
     */
    override val loadingLayout: View
        get() = root.findViewById(R.id.loading_layout)

    /** Set while the stored choice is shown, so showing it is not taken for the user's change. */
    private var showingAutoRenew = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_payment_settings, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val planName = view.findViewById<TextView>(R.id.plan_name)
        val frequency = view.findViewById<EditText>(R.id.frequency_editText)
        val amount = view.findViewById<EditText>(R.id.amount_editText)
        val nextPaymentDate = view.findViewById<EditText>(R.id.next_payment_date_editText)
        val renewGroup = view.findViewById<RadioGroup>(R.id.renew_radioGroup)
        val yesRenew = view.findViewById<RadioButton>(R.id.yes_renew_radioButton)
        val noRenew = view.findViewById<RadioButton>(R.id.no_renew_radioButton)
        val floatSettings = view.findViewById<View>(R.id.float_settings_layout)
        val methods = view.findViewById<RecyclerView>(R.id.payment_method_recyclerView)

        view.findViewById<View>(R.id.change_button).setOnClickListener { viewModel.navigateToPlanSelection() }
        view.findViewById<View>(R.id.see_details_button).setOnClickListener { viewModel.navigateToPaymentSettings() }
        view.findViewById<View>(R.id.remove_layout).setOnClickListener { viewModel.deleteSelectedMethod() }
        view.findViewById<View>(R.id.add_new_payment_method_button).setOnClickListener { viewModel.navigateToAddMethod() }

        // Each user change sets the value and saves it straight away, so there is no separate save
        // step. Any checkedId other than the yes button, including -1 from a cleared group, counts
        // as no.
        renewGroup.setOnCheckedChangeListener { _, checkedId ->
            if (showingAutoRenew) return@setOnCheckedChangeListener
            viewModel.setAutoRenewEnabled(checkedId == R.id.yes_renew_radioButton)
            viewModel.saveSettings()
        }

        val adapter = SavedPaymentMethodAdapter().apply {
            setListener(object : SavedPaymentMethodAdapter.SavedPaymentMethodListener {
                override fun onSelectedItemChanged(selectedItem: SavedPaymentMethod?) {
                    // A null selection makes no call, so the view model keeps whatever method it
                    // was last given.
                    selectedItem?.let { viewModel.setSelectedMethod(it) }
                }
            })
        }
        methods.adapter = adapter

        viewModel.getPlanLiveData().observe(lifecycleOwner) { planName.text = it }
        viewModel.getDurationLiveData().observe(lifecycleOwner) { frequency.setText(it) }
        viewModel.getPriceLiveData().observe(lifecycleOwner) { amount.setText(it) }
        viewModel.getExpiryDateLiveData().observe(lifecycleOwner) { nextPaymentDate.setText(it) }
        // Checking one button of the RadioGroup unchecks the other and fires the group's listener.
        // Raising the flag around that makes the listener return early, so showing the stored
        // value does not save it again.
        viewModel.getAutoRenewLiveData().observe(lifecycleOwner) { autoRenew ->
            showingAutoRenew = true
            if (autoRenew) yesRenew.isChecked = true else noRenew.isChecked = true
            showingAutoRenew = false
        }
        // The pending-change area is visible only when both the settings and their
        // pendingSubscriptionSettings are non-null; a null settings hides it.
        viewModel.getPaymentSettingsLiveData().observe(lifecycleOwner) { settings ->
            floatSettings.isVisible = settings?.pendingSubscriptionSettings != null
        }
        viewModel.getSavedPaymentMethodsLiveData().observe(lifecycleOwner) { adapter.submitItems(it) }

        // Runs last, after every observer and listener has been attached.
        viewModel.loadAll()
    }
}
