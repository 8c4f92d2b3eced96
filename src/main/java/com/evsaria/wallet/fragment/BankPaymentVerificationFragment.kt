/*
 * A dialog fragment that steps a user through a bank payment verification. The host first calls
 * setVerificationData to give the message, the current step type and a reference. onViewCreated
 * then binds the views and wires the listeners. Continue reads the visible input field, wraps it
 * with the reference in a ProfileRequest and sends it to the WalletViewModel call chosen by
 * verificationType. Each result goes through handlePaymentResponse, which does one of three
 * things: closes the dialog and notifies the host, shows a separate message dialog, or moves to
 * the next step named by the returned status.
 */
package com.evsaria.wallet.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.DateUtil
import com.evsaria.util.Logger
import com.evsaria.util.Toaster
import com.evsaria.wallet.model.PaymentResponse
import com.evsaria.wallet.model.ProfileRequest
import com.evsaria.wallet.viewmodel.WalletViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Step state lives in verificationType and reference, and it carries over from one server response
 * to the next while the dialog stays open.
 */
class BankPaymentVerificationFragment : BaseDialogFragment() {
    private lateinit var verificationTextView: TextView
    private lateinit var amountOfGidiTextView: TextView
    private lateinit var numberOfGidiTextView: TextView
    private lateinit var verificationEditText: EditText
    private lateinit var verificationFocusableEditText: EditText
    private var closeButton: ImageView? = null
    private lateinit var buttonContinue: Button
    private var verificationInputSection: ConstraintLayout? = null
    private var listener: OnVerificationListener? = null
    /**
     * The three birth fields hold the last date that passed validation; they are zero until then,
     * and showDatePicker treats a year of 10 or less as not yet picked.
     */
    private var birthDay: Int = 0
    private var birthMonth: Int = 0
    private var birthYear: Int = 0
    /**
     * Set in bindViews from getSelectedWalletId and used both for the label and as the second
     * argument of getStatement.
     */
    private var gidiCount: Int = 0
    private var gidiAmount: Int = 0
    private var progressBar: ProgressBar? = null
    private var verificationMessage: String? = null
    /**
     * The current step; the click listeners read it at click time, and handlePaymentResponse
     * replaces it with the server's status, so it can change while the dialog is open.
     */
    var verificationType: String = ""
        private set
    /**
     * Passed unchanged into every ProfileRequest this dialog sends.
     */
    var reference: String? = null
        private set
    private var secondaryInfo: String? = null
    private var tertiaryInfo: String? = null

    /**
     * The Koin sharedViewModel delegate returns the ViewModel scoped to the host activity, so the
     * wallet selection made elsewhere is visible here.
     */
    private val walletViewModel: WalletViewModel by sharedViewModel()
    private lateinit var layoutView: View

    companion object {
        /**
         * Returns an unconfigured instance; setVerificationData must run before the view is
         * created, because bindViews copies verificationMessage into the text view only once.
         */
        fun create() = BankPaymentVerificationFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        layoutView = inflater.inflate(R.layout.dialog_wallet_bank_payment_verification, container, false)

        // Looked up here rather than in bindViews; bindViews dereferences it with !!, which holds
        // because onCreateView runs before onViewCreated.
        closeButton = layoutView.findViewById(R.id.close_button)
        return layoutView
    }

    /**
     * Runs once from onViewCreated and registers every observer and click listener for the
     * dialog's lifetime.
     */
    private fun bindViews(layoutView: View) {
        verificationEditText = layoutView.findViewById(R.id.bank_payment_verification_edit_text)
        verificationFocusableEditText = layoutView.findViewById(R.id.bank_payment_verification_edit_text_focusable)
        verificationTextView = layoutView.findViewById(R.id.bank_payment_verification_text_view)
        verificationInputSection = layoutView.findViewById(R.id.verification_input_section)
        amountOfGidiTextView = layoutView.findViewById(R.id.bank_amount_of_gidis_text_view)
        numberOfGidiTextView = layoutView.findViewById(R.id.bank_num_of_gidis_text_view)
        buttonContinue = layoutView.findViewById(R.id.button_bank_verification_payment)
        progressBar = layoutView.findViewById(R.id.progress_bar)

        verificationTextView.text = verificationMessage
        gidiCount = walletViewModel.getSelectedWalletId()
        // A count of 3, for example, shows as "3 gidi".
        numberOfGidiTextView.text = String.format("%s gidi", gidiCount)

        // Observed with the fragment as lifecycle owner; only a non-null data payload updates the
        // label, filling the convert_gidi_amount format with the currency code and amount.
        walletViewModel.getStatement(4, gidiCount).observe(this, Observer { resource ->
            resource.data?.let {
                val amountText = getString(R.string.convert_gidi_amount)
                amountOfGidiTextView.text = String.format(amountText, it.currencyCode, it.amount)
            }
        })

        // The plain field opens the date picker only in the birthday step; in other steps a click
        // on it does nothing more.
        verificationEditText.setOnClickListener {
            if (verificationType == "send_birthday") {
                showDatePicker()
            }
        }

        buttonContinue.setOnClickListener {
            // The value comes from whichever field is visible; the birthday step uses the plain
            // field and the other known steps use the focusable one.
            val verificationValue =
                if (verificationEditText.visibility == View.VISIBLE) {
                    verificationEditText.text.toString()
                } else {
                    verificationFocusableEditText.text.toString()
                }

            val profileRequest = ProfileRequest(verificationValue, reference)
            when (verificationType) {
                "send_birthday" -> submitBirthday(profileRequest)
                "send_phone" -> submitPhone(profileRequest)
                "send_otp" -> submitOtp(profileRequest)
                "send_pin" -> submitPin(profileRequest)
                else -> {
                    // An unknown step type closes this dialog and reports the transaction as
                    // pending in a separate dialog.
                    dialog!!.dismiss()
                    showErrorDialog(getString(R.string.transaction_pending))
                }
            }
        }

        closeButton!!.setOnClickListener { dialog!!.dismiss() }
    }

    private fun showErrorDialog(errorMessage: String) {
        // A standalone Dialog, separate from this fragment's own dialog, so it can still be shown
        // after that one is dismissed.
        val dialog = Dialog(requireContext())

        dialog.setContentView(R.layout.dialog_wallet_load_fail)
        val successView = dialog.findViewById(R.id.tv_successful) as TextView
        val dialogArrow = dialog.findViewById(R.id.wallet_close_dialog_arrow) as ImageView
        successView.text = errorMessage
        dialog.show()

        // The arrow closes only this message dialog.
        dialogArrow.setOnClickListener(DismissClickListener(dialog))
    }

    /**
     * Example: status "send_otp" shows body.message, clears the focusable field, sets
     * verificationType to "send_otp" and shows the field with hint "123456", so the next Continue
     * calls submitOtp. A null body or null status is ignored.
     */
    private fun handlePaymentResponse(body: PaymentResponse?) {
        if (body == null || body.status == null) return
        if (body.status == "success") {
            dialog!!.dismiss()
            // Relies on onAttach having stored a host that implements OnVerificationListener.
            listener!!.onPaymentSuccess()
        } else if (body.status == "failed") {
            dialog!!.dismiss()
            // A failed status with a null error shows an empty message.
            showErrorDialog(body.error ?: "")
        } else if (body.status == "pending") {
            // Unlike "failed", "pending" leaves this dialog open behind the message.
            showErrorDialog(getString(R.string.transaction_pending))
        } else {
            verificationTextView.text = body.message
            verificationFocusableEditText.text.clear()
            verificationType = body.status ?: ""
            updateInputVisibility(verificationType)
        }
    }

    private fun showDatePicker() {
        // The picker opens on the last valid choice, or on today's date while no valid choice
        // exists (initial year 0).
        var birthYearer = birthYear
        var birthMonther = birthMonth
        var birthDayer = birthDay
        if (birthYearer <= 10) {
            val calendar = Calendar.getInstance()
            birthYearer = calendar[Calendar.YEAR]
            birthMonther = calendar[Calendar.MONTH]
            birthDayer = calendar[Calendar.DAY_OF_MONTH]
        }

        //date picker dialog
        val datePicker = DatePickerDialog(requireActivity(),
                { _: DatePicker?, successMessage: Int, month: Int, day: Int ->
                    Logger.d("com.evsaria.log", "successMessage = $successMessage month = $month day = $day")
                    // The second lambda parameter is the year the picker chose; the month is
                    // zero-based, as in Calendar.
                    val dobValid: Boolean = DateUtil.isValidDateOfBirth(successMessage, month, day)
                    Logger.d("com.evsaria.log", "dobValid = $dobValid")
                    if (dobValid) {
                        birthDay = day
                        birthMonth = month
                        birthYear = successMessage
                        val calendar = Calendar.getInstance()
                        // Calendar.set(year, month, day) keeps today's time of day; for year 1990,
                        // month 4 and day 7 the formatter produces "1990-05-07".
                        calendar[successMessage, month] = day
                        val formatter = SimpleDateFormat("yyyy-MM-dd")
                        verificationEditText.setText(formatter.format(calendar.timeInMillis))
                    } else {
                        // Nothing is stored on an invalid date, so the next picker opens on the
                        // previous valid choice again.
                        Toast.makeText(activity, R.string.invalid_age, Toast.LENGTH_LONG).show()

                    }
                },
                birthYearer, birthMonther, birthDayer)
        datePicker.show()
    }

    /**
     * The phone, PIN and OTP types use the focusable field with a sample hint. "send_birthday" uses
     * the plain field with a sample hint, and any other value, including empty, also falls back to
     * the plain field, which only opens the date picker when the type is "send_birthday".
     */
    private fun updateInputVisibility(verificationType: String) {
        if (verificationType.isNotEmpty() && verificationType == "send_birthday") {
            verificationEditText.hint = "2019-08-28"
            verificationEditText.visibility = View.VISIBLE
            verificationFocusableEditText.visibility = View.GONE
        } else if (verificationType.isNotEmpty() && verificationType == "send_phone") {
            verificationEditText.hint = "08000000000"
            verificationEditText.visibility = View.GONE
            verificationFocusableEditText.visibility = View.VISIBLE
        } else if (verificationType.isNotEmpty() && verificationType == "send_pin") {
            verificationEditText.hint = "1234"
            verificationEditText.visibility = View.GONE
            verificationFocusableEditText.visibility = View.VISIBLE
        } else if (verificationType.isNotEmpty() && verificationType == "send_otp") {
            verificationEditText.hint = "123456"
            verificationEditText.visibility = View.GONE
            verificationFocusableEditText.visibility = View.VISIBLE
        } else {
            verificationEditText.visibility = View.VISIBLE
            verificationFocusableEditText.visibility = View.GONE
        }
    }

    /**
     * Each submit method follows the same pattern. It starts a new LiveData request and uses
     * isLoading to toggle the progress bar. A response body goes to handlePaymentResponse; an
     * error message is shown as a toast and logged under a step tag.
     */
    private fun submitBirthday(profileRequest: ProfileRequest) {
        walletViewModel.getDobUpdate(profileRequest).observe(this, Observer { resource ->
            progressBar!!.visibility = if (resource.isLoading) View.VISIBLE else View.GONE
            if (resource.data != null) {
                handlePaymentResponse(resource.data)
            } else if (resource.message != null) {
                val errorMessage = resource.message
                Toaster.show(context, errorMessage)
                Logger.e("com.evsaria.log", "birthday: $errorMessage")
            }
        })
    }

    private fun submitOtp(profileRequest: ProfileRequest) {
        // The OTP step is sent through getVmRefUpdate.
        walletViewModel.getVmRefUpdate(profileRequest).observe(this, Observer { resource ->
            progressBar!!.visibility = if (resource.isLoading) View.VISIBLE else View.GONE
            if (resource.data != null) {
                handlePaymentResponse(resource.data)
            } else if (resource.message != null) {
                val errorMessage = resource.message
                Toaster.show(context, errorMessage)
                Logger.e("com.evsaria.log", "otp: $errorMessage")
            }
        })
    }

    private fun submitPhone(profileRequest: ProfileRequest) {
        // Sends the phone step's value.
        walletViewModel.getPhoneUpdate(profileRequest).observe(this, Observer { resource ->
            progressBar!!.visibility = if (resource.isLoading) View.VISIBLE else View.GONE
            if (resource.data != null) {
                handlePaymentResponse(resource.data)
            } else if (resource.message != null) {
                val errorMessage = resource.message
                Toaster.show(context, errorMessage)
                Logger.e("com.evsaria.log", "phone: $errorMessage")
            }
        })
    }

    private fun submitPin(profileRequest: ProfileRequest) {
        // Sends the PIN step's value.
        walletViewModel.getPinUpdate(profileRequest).observe(this, Observer { resource ->
            progressBar!!.visibility = if (resource.isLoading) View.VISIBLE else View.GONE
            if (resource.data != null) {
                handlePaymentResponse(resource.data)
            } else if (resource.message != null) {
                val errorMessage = resource.message
                Toaster.show(context, errorMessage)
                Logger.e("com.evsaria.log", "pin: $errorMessage")
            }
        })
    }

    /**
     * The host activity must implement this; onPaymentSuccess is called after the dialog closes on
     * a "success" status.
     */
    interface OnVerificationListener {
        fun onPaymentSuccess()
    }


    /**
     * The status becomes the starting verificationType; reference is reused for every later
     * request.
     */
    fun setVerificationData(message: String?, status: String, reference: String?, secondaryInfo: String?, amount: Int, tertiaryInfo: String?) {
        this.reference = reference
        verificationMessage = message
        verificationType = status
        gidiAmount = amount
        this.secondaryInfo = secondaryInfo
        this.tertiaryInfo = tertiaryInfo
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement OnVerificationListener fails at once with
        // a RuntimeException.
        if (context is OnVerificationListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the host reference when the fragment leaves it.
        listener = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the dialog window's default background with a transparent one, so only the
        // inflated layout's own background is drawn.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Binding happens here, once the view exists and the dialog's window has been styled.
        bindViews(layoutView)
    }

    /**
     * Holds the dialog it was given and dismisses only that one.
     */
    private class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }
}
