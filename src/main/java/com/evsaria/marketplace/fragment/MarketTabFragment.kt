/*
 * Shows the user's reward balance and a grouped list of rewards, and lets them redeem one reward
 * to a phone number. The view model is refreshed and then its balance and reward groups are
 * observed for as long as the view lives. Tapping a reward opens a bottom sheet. The sheet checks
 * the typed number, puts the chosen dial code in front of it and passes it to the view model. When
 * the view model calls back, the sheet closes and a second sheet confirms the reward and the
 * number.
 */
package com.evsaria.marketplace.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding2.DataRewardDialogBinding
import app.databinding2.FragmentMarketTabBinding
import app.databinding2.RewardSuccessDialogBinding
import app.auth.CountryCode
import com.evsaria.marketplace.model.MarketChildItem
import com.evsaria.marketplace.model.RedeemRequest
import com.evsaria.R
import com.evsaria.auth.adapter.PhoneSpinnerAdapter
import com.evsaria.auth.customui.PhoneNumberTextInputLayout
import com.evsaria.marketplace.adapter.MarketGroupItemAdapter
import com.evsaria.marketplace.model.MarketGroupItem
import com.evsaria.marketplace.viewmodel.MarketTabViewModel
import com.evsaria.util.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketTabFragment : BaseFragment() {

    override val viewModel by viewModel<MarketTabViewModel>()
    private lateinit var binding: FragmentMarketTabBinding
    /**
     * Reads the lateinit binding, so it may only be used after onCreateView has run; earlier
     * access throws.
     */
    override val loadingLayout: View
        get() = binding.loadingLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMarketTabBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh is started before the observers are added, and the observers are tied to
        // viewLifecycleOwner so they stop when the view is destroyed.
        viewModel.refresh()

        // The adapter hands back both the group and the chosen child, because the sheet's texts
        // need the group's displayName as well as the child's fields.
        val adapter = MarketGroupItemAdapter { parentItem, childItem ->
            showDataRewardDialog(parentItem, childItem)
        }
        binding.recyclerView.adapter = adapter

        viewModel.balance.observe(viewLifecycleOwner) {
            // An empty balance string is shown as the R.string._0 resource instead of a blank
            // label.
            binding.balanceTextView.text = it.accountBalance.ifEmpty { getString(R.string._0) }
        }

        viewModel.rewards.observe(viewLifecycleOwner) {
            // An empty list hides the content and shows the unavailable layout; the adapter still
            // receives the list either way.
            val hasItems = it.isNotEmpty()
            binding.contentLayout.isVisible = hasItems
            binding.unavailableLayout.root.isVisible = !hasItems
            adapter.setItems(it)
        }
    }

    private fun showDataRewardDialog(parentItem: MarketGroupItem, childItem: MarketChildItem) {

        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val dialogBinding = DataRewardDialogBinding.inflate(layoutInflater, null, false)
        bottomSheetDialog.setContentView(dialogBinding.root)

        val phoneLayout = dialogBinding.phoneNumberLayout
        // Only the exact type "Data" gets the network-specific texts; every other type, including
        // a null or differently cased value, gets the voucher texts.
        if (childItem.type == "Data") {
            dialogBinding.titleTextView.text = getString(R.string.data_reward_desc, childItem.name, childItem.description)
            dialogBinding.descriptionTextView.text = getString(R.string.data_reward_msg, parentItem.displayName)
            phoneLayout.hint = getString(R.string.network_phone_number, parentItem.displayName)
        } else {
            dialogBinding.titleTextView.text = childItem.description
            dialogBinding.descriptionTextView.text = getString(R.string.voucher_reward_msd)
            phoneLayout.hint = getString(R.string.phone_number)
        }

        // These locals are captured by the spinner and text-watcher callbacks and read only when
        // the button is clicked. The code stays null until the spinner reports a selection.
        var selectedCountryCode: CountryCode? = null
        var phoneNumber = ""
        val phoneSpinnerAdapter = PhoneSpinnerAdapter(requireContext())
        val adapter = phoneSpinnerAdapter
        phoneLayout.setSpinnerAdapter(adapter) { selectedCountryCode = adapter.getItemAt(it) }
        // When the adapter has no default position, nothing is preselected, and the button reports
        // an error until the user picks a country.
        adapter.getDefaultPosition()?.let(phoneLayout::setSelection)

        phoneLayout.setPhoneNumberWatcher { phoneNumber = it.toString() }

        dialogBinding.actionButton.setOnClickListener {
            val phone = selectedCountryCode
            // Rejects a missing dial code, an empty entry, or anything that is not made of digits
            // only.
            if (phone == null || phoneNumber.isEmpty() || !Regex("\\d+").matches(phoneNumber)) {
                dialogBinding.phoneNumberLayout.errorText = getString(R.string.phone_number_cannot_be_empty)
                return@setOnClickListener
            }

            // A leading zero is replaced by the selected dial code
            val number = if (phoneNumber.substring(0, 1) == "0") {
                phone.dialCode() + phoneNumber.drop(1)
            } else {
                phone.dialCode() + phoneNumber
            }

            if (number.isEmpty() && number.isBlank()) {
                dialogBinding.phoneNumberLayout.errorText = getString(R.string.phone_number_cannot_be_empty)
                return@setOnClickListener
            }

            // The request carries the child's id and the full international number built above.
            viewModel.redeemRewards(RedeemRequest(childItem.id, number)) {
                // The view model outlives this fragment when the screen turns; a gone fragment
                // has no sheet or context left to show the answer in.
                if (!isAdded) return@redeemRewards
                bottomSheetDialog.dismiss()
                // The success text shows the same number that was sent in the request.
                showSuccessDialog(childItem.name, number)
            }
        }
        // Closing through the icon dismisses the sheet without sending anything.
        dialogBinding.iconImageView.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * The value is the reward's name; the message shows it together with the number it was sent
     * to.
     */
    private fun showSuccessDialog(value: String, phoneNumber: String) {

        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val dialogBinding = RewardSuccessDialogBinding.inflate(layoutInflater, null, false)
        bottomSheetDialog.setContentView(dialogBinding.root)
        val title = getString(R.string.marketplace_success_msg, value, phoneNumber)

        dialogBinding.successMessage.text = title
        dialogBinding.doneButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

}

/** The phone number input of the redeem sheet. */
private val DataRewardDialogBinding.phoneNumberLayout: PhoneNumberTextInputLayout
    get() = phoneNumberTextInputLayout

/** The country's calling code as dialled before a national number, e.g. "+234". */
private fun CountryCode.dialCode(): String = "+$callingCode"

/** The reward points the user holds. */
private val MarketTabViewModel.balance get() = getBalance()

/** The rewards on offer, grouped by network. */
private val MarketTabViewModel.rewards get() = getRewardGroups()

/**
 * Replaces the adapter's whole item list with the new one.
 */
private fun MarketGroupItemAdapter.setItems(list: List<MarketGroupItem>) {
    items = list
}
