/*
 * Presents a dialog, styled with Theme_Quest, in which the user picks a subscription period, sees
 * its benefits, chooses a payment option and subscribes. The view model is shared with the host
 * activity and is initialized from the program id argument. Its LiveData streams fill the period
 * spinner, move the spinner's selection, supply the filtered payment options, preselect a default
 * option and list the benefit lines. Input flows back the other way: a period choice sets the view
 * model's filter, a payment callback reports the chosen option, and the subscribe button sends the
 * adapter's current selection. While loading is in progress, the subscribe button is disabled.
 */
package com.evsaria.program.ssp.home.dialog

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evsaria.R
import com.evsaria.core.util.extensions.putExtra
import com.evsaria.program.ssp.databinding.DialogSubscriptionBinding
import com.evsaria.program.ssp.home.dialog.adapter.BenefitsAdapter
import com.evsaria.program.ssp.home.dialog.adapter.PaymentOptionsAdapter
import com.evsaria.program.ssp.home.dialog.adapter.PeriodSpinnerAdapter
import com.evsaria.program.ssp.home.dialog.viewmodel.SubscriptionDialogViewModel
import com.evsaria.programs.dto.PaymentOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SubscriptionDialog : BaseDialog() {

    private lateinit var binding: DialogSubscriptionBinding

    companion object Factory {

        const val EXTRA_PROGRAM_ID = "EXTRA_PROGRAM_ID"

        fun newInstance(programId: Int): SubscriptionDialog =
            SubscriptionDialog().apply { putExtra(EXTRA_PROGRAM_ID, programId) }
    }

    /**
     * sharedViewModel scopes this instance to the host activity, so any other fragment of that
     * activity that asks for it receives the same object.
     */
    override val viewModel: SubscriptionDialogViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cloning the inflater with a ContextThemeWrapper makes every inflated view resolve
        // attributes from Theme_Quest, whatever theme the host uses.
        binding = DialogSubscriptionBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(activity, R.style.Theme_Quest)),
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val periodAdapter = PeriodSpinnerAdapter(context)
        val benefitsAdapter = BenefitsAdapter()
        val paymentAdapter = PaymentOptionsAdapter()
        // A tap only marks the item in the adapter. The view model learns of the choice through
        // onItemSelected, not through the tap itself.
        paymentAdapter.setListener(object : PaymentOptionsAdapter.Listener {

            override fun onItemSelected(item: PaymentOptions) {
                viewModel.selectOption(item)
            }

            override fun onItemClick(item: PaymentOptions) {
                paymentAdapter.select(item)
            }
        })
        binding.closeButton.setOnClickListener { dismiss() }
        binding.apply {
            periodSpinner.apply {
                adapter = periodAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The position indexes the list most recently submitted by
                        // SpinnerItemsObserver.
                        val subscriptionPeriod = periodAdapter.itemAt(position)
                        viewModel.setPeriodFilter(subscriptionPeriod)
                    }

                    // When nothing is selected, the current period filter is left as it is.
                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
            }
            // Tapping periodSelector opens the spinner's dropdown, just as tapping the spinner
            // would.
            periodSelector.setOnClickListener { periodSpinner.performClick() }
        }
        binding.benefitsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = benefitsAdapter
        }
        binding.cardRecyclerView.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = paymentAdapter
        }
        binding.subscribeButton.setOnClickListener {
            // This sends whatever the adapter holds as selected at the moment of the click.
            viewModel.onSubscribeClicked(paymentAdapter.selected)
        }

        // The program id argument is read back as JSON.
        val programId = Gson().fromJson<Int>(
            arguments!!.getString(EXTRA_PROGRAM_ID),
            object : TypeToken<Int>() {}.type
        )
        with(viewModel) {
            // initialize runs before any observer attaches. Both arguments!! and programId!! throw
            // if the dialog was created without a program id argument, because Gson returns null
            // for a null string.
            initialize(programId!!)
            featureSet.observe(viewLifecycleOwner, SpinnerItemsObserver(periodAdapter))
            // positionOf yields null for a period that is not among the current spinner items, and
            // the selection then stays put. When a match does change the selection, the spinner
            // listener above fires and updates the period filter.
            planPeriod.observe(viewLifecycleOwner, object : Observer<String> {
                override fun onChanged(t: String) {
                    periodAdapter.positionOf(t)?.let {
                        binding.periodSpinner.setSelection(it, true)
                    }
                }
            })
            filteredOptions.observe(viewLifecycleOwner, PaymentOptionsListObserver(paymentAdapter))
            // The default option is marked through the same adapter.select call that a tap uses.
            defaultOption.observe(viewLifecycleOwner, SelectedPaymentObserver(paymentAdapter))
            featureLines.observe(viewLifecycleOwner, BenefitsObserver(benefitsAdapter))
        }
    }

    /**
     * This tells BaseDialog which view to show while loading is in progress.
     */
    override fun getLoadingLayout(): View = binding.loadingLayout

    override fun onLoading(isLoading: Boolean) {
        super.onLoading(isLoading)
        // Keeps the subscribe button from being pressed again while a load is running.
        binding.subscribeButton.isEnabled = !isLoading
    }

    private class SpinnerItemsObserver(private val adapter: PeriodSpinnerAdapter) :
        Observer<Set<String>> {
        override fun onChanged(t: Set<String>) {
            // The set becomes a list in its own iteration order, and that order fixes the
            // positions itemAt and positionOf rely on.
            adapter.submitList(t.toList())
        }

    }

    private class BenefitsObserver(private val adapter: BenefitsAdapter) : Observer<List<String>> {

        /**
         * Each new list of benefit lines replaces the one currently shown.
         */
        override fun onChanged(t: List<String>) = adapter.submitList(t)
    }

    private class SelectedPaymentObserver(private val adapter: PaymentOptionsAdapter) :
        Observer<PaymentOptions> {

        override fun onChanged(t: PaymentOptions) {
            adapter.select(t)
        }
    }

    private class PaymentOptionsListObserver(private val adapter: PaymentOptionsAdapter) :
        Observer<List<PaymentOptions>> {

        /**
         * Each emission replaces the payment options on screen with the view model's currently
         * filtered set.
         */
        override fun onChanged(t: List<PaymentOptions>) = adapter.submitList(t)

    }

}
