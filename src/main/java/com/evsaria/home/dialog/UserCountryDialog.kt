/*
 * A dialog for picking a country from an autocomplete field. It clears any earlier pick in a view
 * model it shares with its host, fills the field from that view model's country names, and records
 * each chosen name as an index into the full list. Confirm passes that index to the view model to
 * resolve and publish. Close only dismisses.
 */
package com.evsaria.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.sharedFragmentActivityViewModel
import app.databinding2.CountryPickerBindingBase

class UserCountryDialog : BaseDialogFragment() {
    // Shared with the parent fragment if there is one, otherwise with the activity
    override val viewModel: UserCountryViewModel by sharedFragmentActivityViewModel()

    private lateinit var binding: CountryPickerBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CountryPickerBindingBase.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared view model can outlive the dialog, so clearing here stops a pick from an
        // earlier showing being confirmed again.
        viewModel.clearSelection()
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.closeButton.setOnClickListener(::onCloseClick)

        val countryInput = binding.countryInput
        // The adapter lists the view model's own names, so an index in that list is also an index
        // into its locales.
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewModel.getCountryNames()
        )

        countryInput.setAdapter(adapter)
        countryInput.setOnItemClickListener(::onCountrySelected)
    }

    private fun onConfirmClick(view: View) {
        // Nothing is dismissed here; on success the view model calls close(), and without a pick
        // it shows a message.
        viewModel.confirmSelection()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCountrySelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The position refers to the filtered list, so map it back to the full list
        val countryName = parent?.getItemAtPosition(position) as? String
        // Example: with names [A, B, C], typing "C" leaves one item at filtered position 0, and
        // indexOf gives 2. If the name is not found, the raw position is used instead.
        val index = countryName?.let { viewModel.getCountryNames().indexOf(it) } ?: -1
        viewModel.selectCountry(if (index >= 0) index else position)
    }

    companion object {
        fun newInstance(): UserCountryDialog = UserCountryDialog()
    }
}
