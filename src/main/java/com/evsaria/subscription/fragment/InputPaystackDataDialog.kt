package com.evsaria.subscription.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evsaria.R
import com.evsaria.subscription.viewmodel.PaystackInputViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Asks for the input a pending Paystack bank charge waits for (PIN, OTP, phone or birthday); the
 * answer goes to the bank transfer screen through the shared PaystackInputViewModel.
 */
class InputPaystackDataDialog : DialogFragment() {

    private val viewModel: PaystackInputViewModel by sharedViewModel()
    private val args: PaystackInputArgs by lazy { PaystackInputArgs.fromBundle(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_input_paystack_data, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.title_textView)
        val input = view.findViewById<EditText>(R.id.editText)
        val confirm = view.findViewById<View>(R.id.confirm_button)

        // init must come first: the input handlers read what it sets.
        viewModel.init(args)
        title.text = args.title
        confirm.isEnabled = false
        confirm.setOnClickListener { viewModel.submit(); dismiss() }
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.onInputChanged(s)

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewModel.getValidity().observe(viewLifecycleOwner) { confirm.isEnabled = it }
        viewModel.getDateText().observe(viewLifecycleOwner) { input.setText(it) }
        viewModel.getDateSelection().observe(viewLifecycleOwner) {
            // A birthday is picked from a calendar rather than typed.
            val now = java.util.Calendar.getInstance()
            DatePickerDialog(requireContext(), { _, year, month, day -> viewModel.onDateSelected(year, month, day) },
                now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DAY_OF_MONTH)).show()
        }
    }
}
