/*
 * A wallet screen that shows the Gidi balance, the rate of one Gidi and the first page of recent
 * transactions, with collapsible panels for loading Gidi (a preset or typed amount plus an
 * optional promo code) and for sharing Gidi to a phone number. Data comes in through LiveData from
 * a WalletViewModel shared with the host activity. User input goes back out by writing values into
 * that view model and calling the host through WalletActionListener. newInstance fills the
 * arguments, onCreate turns them into selectedAmount, onCreateView wires the preset radios, and
 * onViewCreated binds views before it starts the observers that write into them.
 */
package com.evsaria.wallet.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evsaria.R
import app.auth.CountryCode
import com.evsaria.core.util.extensions.toJson
import com.evsaria.ui.country.adapter.CountryCodeAdapter
import com.evsaria.util.EventLogger
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import com.evsaria.util.Toaster
import com.evsaria.wallet.adapter.TransactionAdapter
import com.evsaria.wallet.dto.Transaction
import com.evsaria.wallet.viewmodel.WalletViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.math.roundToInt

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as its own View.OnClickListener only for the four preset radio buttons registered in
 * onCreateView; every other control gets an anonymous listener in bindViews.
 */
class WalletHomeFragment : Fragment(), View.OnClickListener {

    /**
     * Resolved by Koin from the host activity's scope, so values set here are visible to other
     * fragments of the same activity that use the shared view model.
     */
    private val viewModel: WalletViewModel by sharedViewModel()

    /**
     * Both injected values are used only to log the wallet_load event when a load is submitted.
     */
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    private val sharedPref: SharedPref by inject()

    /**
     * Set to the host in onAttach and cleared in onDetach; the !! calls elsewhere in this class
     * expect the fragment to be attached.
     */
    private var listener: WalletActionListener? = null

    private lateinit var loadGidiView: RelativeLayout
    private lateinit var shareGidiView: RelativeLayout

    private lateinit var shareGidiSection: ConstraintLayout
    private lateinit var loadGidiSection: ConstraintLayout
    private lateinit var gidiAmountSection: ConstraintLayout

    private lateinit var evsariaCodeTextView: TextView
    private lateinit var walletBalanceTextView: TextView

    // Share Gidi Section
    private lateinit var shareGidiAmountEditText: EditText
    private lateinit var recipientNumberEditText: EditText

    /**
     * Assigned in bindViews and configured in setupCountryCodeSpinner, which must run after it is
     * bound.
     */
    private var countryCodeSpinner: Spinner? = null
    /**
     * Holds the text of the spinner's selected item; it is set only by the spinner's selection
     * listener, and the share button strips it down to digits.
     */
    private var countryCode: String? = null

    // Load Gidi Section
    private lateinit var amountToLoadEditText: EditText
    /**
     * The amount to load, in Gidi, shared by four writers: onCreate (from arguments), the preset
     * radio handler, the typed-amount watcher and the load button's fallback parse. The load
     * button submits it only when it is at least 50.
     */
    private var selectedAmount: Int = 0

    // Gidi amount section
    private lateinit var selectAmountSection: LinearLayout
    private lateinit var amountRadioGroup: RadioGroup
    private lateinit var radioButton100Gidis: RadioButton
    private lateinit var radioButton500Gidis: RadioButton
    private lateinit var radioButton1000Gidis: RadioButton
    private lateinit var radioButton3000Gidis: RadioButton
    private lateinit var amountTextView: TextView

    // Apply promotion
    private lateinit var promoCodeEditText: EditText

    // Input Code section
    private lateinit var inputCodeSectionLinearLayout: LinearLayout

    // RecyclerView
    private lateinit var recentTransactionsRecyclerview: RecyclerView

    /**
     * The adapter starts with the list held in transactions; observeTransactions later replaces
     * that list with the fetched one.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var transactionAdapter: TransactionAdapter? = null
    private var transactions: MutableList<Transaction> = mutableListOf()
    private lateinit var shareGidiButton: Button

    /**
     * Filled from walletData and shown in the rate label next to the rate.
     */
    private var currencyCode: String? = null

    /**
     * Each call adds a new observer to the LiveData from getPromoCode, bound to the view
     * lifecycle. Progress follows the loading flag. When data arrives, its message (if any) is
     * shown as a toast and the host activity is finished. An error message is shown as a snackbar.
     * The code is read here before the load button clears the field.
     */
    private fun applyPromoCode() {
        val code = promoCodeEditText.text.toString()

        viewModel.getPromoCode(code).observe(
            viewLifecycleOwner,
            Observer { resource ->
                when {
                    // Safe calls, so no progress callback is made if the fragment is detached.
                    resource.isLoading -> listener?.onShowProgress()
                    else -> listener?.onHideProgress()
                }

                resource.data?.let {
                    if (!resource.data.message.isNullOrEmpty()) {
                        Toaster.showToast(activity, resource.data.message)

                    }

                    // Finishing does not depend on the message: any non-null data ends the
                    // activity.
                    requireActivity().finish()
                }

                if (resource.message != null && resource.message.isNotEmpty()) {
                    Toaster.showSnackBar(activity, resource.message)
                }
            }
        )
    }

    private fun setupCountryCodeSpinner() {
        // Built from the view model's phone number utility and its default region; its string form
        // is used to preselect the matching adapter entry.
        val contact = CountryCode(viewModel.phoneNumberUtil.get(), viewModel.phoneNumberUtil.getDefaultRegion())

        val countryCodeSpinnerAdapter = CountryCodeAdapter(requireActivity(), viewModel.getContacts())
        countryCodeSpinner!!.adapter = countryCodeSpinnerAdapter

        // getPosition looks up the item equal to contact.toString(), so the default region's entry
        // starts out selected.
        countryCodeSpinner!!.setSelection(countryCodeSpinnerAdapter.getPosition(contact.toString()))
        countryCodeSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // For a label such as "(+44)", the share button's non-digit strip later leaves
                // "44".
                countryCode = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Writes the rate label whenever walletData has data. For example, an amountInNaira of 50 and
     * a code of "NGN" give "1 Gidi = 50NGN " through the "%s%s " format.
     */
    private fun observeGidiRate() {

        viewModel.walletData.observe(viewLifecycleOwner, Observer { resource ->
            resource.data?.let {

                val gidiRate = resource.data!!.amountInNaira
                currencyCode = resource.data!!.code.toString()

                val rateLabel = String.format("1 Gidi = %s%s ", gidiRate, currencyCode)
                amountTextView.text = rateLabel
                Logger.d("com.evsaria.log", currencyCode)
            }
        })

        // Runs once, when the observer is set up, with selectedAmount as it stands then; an amount
        // of 0 is sent as "0".
        viewModel.setNameInput(selectedAmount.toString())
    }

    /**
     * Progress is shown or hidden on every emission, the balance text is replaced whenever data is
     * present, and any message becomes a toast.
     */
    private fun observeWalletBalance() {
        viewModel.balance.observe(
            viewLifecycleOwner,
            Observer { resource ->
                Logger.d("com.evsaria.log", "It is Empty wallet")
                showOrHideProgress(resource.isLoading)

                resource.data?.let {
                    walletBalanceTextView.text = resource.data!!.gidiBalance
                    Logger.d("com.evsaria.log", resource.data!!.gidiBalance)
                }

                if (resource.message != null) {
                    Toaster.showToast(context, resource.message)
                }
            }
        )
    }

    private fun observeTransactions() {
        // Only the first page is ever requested.
        val page = 1

        viewModel.fetchTransactions(page).observe(this@WalletHomeFragment.viewLifecycleOwner,
            Observer { resource ->

                showOrHideProgress(resource.isLoading)

                when {
                    resource.data != null -> {
                        // The field is replaced as well as the adapter's data, so a rebuilt view
                        // hands the last loaded list to its new adapter in bindViews.
                        transactions = resource.data!!.list
                        transactionAdapter!!.setTransactions(transactions)
                    }
                    resource.message != null -> Logger.log("err", resource.message)
                }
            })
    }

    private fun setupBackButton(view: View) {
        // The close arrow defers to the activity's back handling.
        view.findViewById<ImageView>(R.id.wallet_home_fragment_close_arrow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                requireActivity().onBackPressed()
            }
        })
    }

    /**
     * Looks up every view, wires all listeners and may fire the load button. Order matters: the
     * amount is written into the edit text before the text watcher is attached, so the prefill
     * does not uncheck presets or call setNumericInput. The load listener is set before the
     * auto-load check clicks it.
     */
    private fun bindViews(view: View) {
        val dropDownLoadGidi = view.findViewById<ImageView>(R.id.image_view_drop_down_load_gidi)
        val dropDownShareGidi = view.findViewById<ImageView>(R.id.image_view_drop_down_share_gidi)
        val dropUpGidiAmountSection =
            view.findViewById<ImageView>(R.id.image_view_drop_up_gidi_amount_section)
        val dropDownLoadGidiSection =
            view.findViewById<ImageView>(R.id.image_view_drop_down_load_gidi_section)
        val dropDownShareGidiSection =
            view.findViewById<ImageView>(R.id.image_view_drop_down_share_gidi_section)

        evsariaCodeTextView = view.findViewById(R.id.tv_have_a_evsaria_code)
        walletBalanceTextView = view.findViewById(R.id.tv_number_of_gidi_balance)
        loadGidiView = view.findViewById(R.id.load_gidi_view)
        shareGidiView = view.findViewById(R.id.share_gidi_view)
        shareGidiSection = view.findViewById(R.id.share_gidi_section)
        loadGidiSection = view.findViewById(R.id.load_gidi_section)
        gidiAmountSection = view.findViewById(R.id.gidi_amount_section)

        shareGidiAmountEditText = view.findViewById(R.id.edit_text_share_gidi_amount)
        recipientNumberEditText = view.findViewById(R.id.edit_text_recipient_phone_no)
        countryCodeSpinner = view.findViewById(R.id.country_code_drop_down)

        amountToLoadEditText = view.findViewById(R.id.edit_text_amount_to_load)

        // Only a positive amount from the arguments is shown; zero leaves the field empty.
        if (selectedAmount > 0) {
            amountToLoadEditText.setText(selectedAmount.toString())
        }

        selectAmountSection = view.findViewById(R.id.select_amount_section)
        val straightLine = view.findViewById<View>(R.id.straight_line)
        val button = view.findViewById<Button>(R.id.button_load_gidi)
        shareGidiButton = view.findViewById(R.id.button_share_gidi)
        amountRadioGroup = view.findViewById(R.id.amountRadioGroup)
        radioButton100Gidis = view.findViewById(R.id.radioButton_100_gidis)
        radioButton1000Gidis = view.findViewById(R.id.radioButton_1000_gidis)
        radioButton500Gidis = view.findViewById(R.id.radioButton_500_gidis)
        radioButton3000Gidis = view.findViewById(R.id.radioButton_3000_gidis)
        amountTextView = view.findViewById(R.id.tv_1_gidi)

        promoCodeEditText = view.findViewById(R.id.edit_text_input_code)
        inputCodeSectionLinearLayout = view.findViewById(R.id.input_code_section)

        // Set up the recent transactions list
        recentTransactionsRecyclerview = view.findViewById(R.id.recentTransactionRecyclerView)
        // The list's size does not depend on its adapter's contents, so RecyclerView can skip
        // re-measuring itself when items change.
        recentTransactionsRecyclerview.setHasFixedSize(true)

        // Bind a LayoutManager to the RecyclerView
        linearLayoutManager = LinearLayoutManager(activity)
        recentTransactionsRecyclerview.layoutManager = linearLayoutManager
        transactionAdapter = TransactionAdapter(transactions)
        recentTransactionsRecyclerview.adapter = transactionAdapter

        amountToLoadEditText.addTextChangedListener(object : TextWatcher {
            // Any edit to the typed amount unchecks every preset, so a typed value and a preset
            // are never both shown. If the text is empty, the parse throws and selectedAmount
            // keeps its last value. Other text that does not parse resets it to zero.
            override fun afterTextChanged(editable: Editable) {
                try {
                    radioButton100Gidis.isChecked = false
                    radioButton1000Gidis.isChecked = false
                    radioButton500Gidis.isChecked = false
                    radioButton3000Gidis.isChecked = false

                    // setNumericInput is reached only when the text parses as an Int.
                    selectedAmount = Integer.parseInt(amountToLoadEditText.text.toString())
                    viewModel.setNumericInput(selectedAmount)
                } catch (e: NumberFormatException) {
                    if (amountToLoadEditText.text.isNotEmpty()) {
                        selectedAmount = 0
                    }
                    println("not a number")
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Each of the four arrows below swaps a collapsed row with its expanded section, so only
        // one of the two is visible after any click.
        dropDownLoadGidi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                loadGidiView.visibility = View.GONE
                loadGidiSection.visibility = View.VISIBLE
            }
        })

        dropDownShareGidi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                shareGidiView.visibility = View.GONE
                shareGidiSection.visibility = View.VISIBLE
            }
        })

        dropDownLoadGidiSection.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                loadGidiView.visibility = View.VISIBLE
                loadGidiSection.visibility = View.GONE
            }
        })

        dropDownShareGidiSection.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                shareGidiView.visibility = View.VISIBLE
                shareGidiSection.visibility = View.GONE
            }
        })

        // Toggle the promo code input section
        evsariaCodeTextView.apply {
            val formattedText = getString(R.string.have_a_evsaria_code)
            // The string resource holds markup that Html.fromHtml turns into styled text.
            text = Html.fromHtml(formattedText)
            setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Each tap of the code prompt flips the promo input between shown and
                        // gone.
                        if (inputCodeSectionLinearLayout.visibility == View.GONE) {
                            inputCodeSectionLinearLayout.visibility = View.VISIBLE
                        } else {
                            inputCodeSectionLinearLayout.visibility = View.GONE
                        }
                    }
                }
            )
        }

        dropUpGidiAmountSection.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The separator line's visibility is the open/closed flag for the preset
                    // group; the radio group and the arrow icon follow it.
                    if (straightLine.visibility == View.GONE) {
                        amountRadioGroup.visibility = View.VISIBLE
                        straightLine.visibility = View.VISIBLE
                        // setMinimumHeight takes pixels, so this is 40 px, not 40 dp.
                        selectAmountSection.minimumHeight = 40
                        dropUpGidiAmountSection.setImageDrawable(requireContext().resources.getDrawable(R.drawable.ic_arrow_drop_up_dark_blue_30dp))
                    } else if (straightLine.visibility != View.GONE) {
                        amountRadioGroup.visibility = View.GONE
                        straightLine.visibility = View.GONE
                        dropUpGidiAmountSection.setImageDrawable(requireContext().resources.getDrawable(R.drawable.ic_arrow_drop_down_grey_blue))
                    }
                }
            }
        )

        button.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {

                    // When a promo code is sent, the invalid-amount toast is skipped, so
                    // submitting only a code gives no amount error.
                    var isPromoApplied = false

                    // The typed text is read only when no positive amount is held. The watcher
                    // keeps an empty field from resetting selectedAmount, so a value from earlier
                    // remains. For example, with 0 held and "75" typed, the amount becomes 75.
                    // Text such as "7a" gives 0.
                    if (selectedAmount <= 0) {
                        val amountToLoad = amountToLoadEditText.text.toString()

                        if (amountToLoad.isNotEmpty()) {
                            selectedAmount = amountToLoad.toIntOrNull() ?: 0
                        }
                    }

                    val promo = promoCodeEditText.text

                    if (promo.isNotEmpty()) {
                        // applyPromoCode reads the field before the clear on the next line empties
                        // it.
                        applyPromoCode()
                        promoCodeEditText.text.clear()
                        isPromoApplied = true
                    }

                    // With 75 this branch runs: setSelectedWalletId(75), a wallet_load event with
                    // payment_amount 75, then onLoadGidi. With 30 the next branch shows the
                    // invalid-amount toast.
                    if (selectedAmount >= 50) {
                        viewModel.setSelectedWalletId(selectedAmount)

                        with(Bundle()) {
                            // The Bundle becomes the analytics event's parameters under the key
                            // payment_amount.
                            putInt("payment_amount", selectedAmount)

                            EventLogger.sendLogEvent(
                                firebaseAnalytics,
                                sharedPref,
                                "wallet_load",
                                this
                            )
                        }

                        listener!!.onLoadGidi()
                    } else if (selectedAmount < 50) {

                        if (!isPromoApplied) {
                            Toaster.showToast(activity, getString(R.string.invalid_amt))
                        }
                    } else if (!isPromoApplied) {
                        Toaster.showToast(activity, getString(R.string.enter_valid_amount))
                    }
                }
            }
        )

        arguments!!.let {

            // The flag is stored as a JSON string by newInstance and parsed back into a Boolean
            // with Gson.
            val shouldAutoLoad = Gson().fromJson<Boolean>(
                it.getString("EXTRA_AUTO_LOAD"),
                object : TypeToken<Boolean>() {}.type
            )

            if (shouldAutoLoad!!) {
                // The flag is set to false in the arguments before the click. A later bindViews on
                // the same arguments, for example after the view is rebuilt, then does not load
                // again.
                it.putString("EXTRA_AUTO_LOAD", false.toJson())
                button.performClick()
            }
        }

        shareGidiButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Builds the recipient from the stripped country code and the number with one
                    // leading zero removed, then checks the fields. For example, "08031234567"
                    // becomes "8031234567".
                    var recipientPhoneNumber = recipientNumberEditText.text.toString()

                    if (countryCode!!.isNotEmpty()) {
                        countryCode = countryCode!!.replace("\\D".toRegex(), "") // Delete non-digits from Country code
                    }

                    // Remove the starting zero from phone number
                    if (recipientPhoneNumber.startsWith("0")) {
                        // The startsWith check ensures that the first "0" matched is the leading
                        // one.
                        recipientPhoneNumber = recipientPhoneNumber.replaceFirst("0".toRegex(), "")
                    }

                    // Get 'Share Gidi' amount
                    val shareGidiAmount = shareGidiAmountEditText.text.toString()

                    // onShareGidi is called only when both the number and the amount are
                    // non-empty; otherwise one toast names the first empty field.
                    if (recipientPhoneNumber.isNotEmpty() && shareGidiAmount.isNotEmpty()) {

                        listener!!.onShareGidi()
                    } else if (recipientPhoneNumber.isEmpty()) {
                        Toaster.showToast(activity, "Please enter a recipient number")
                    } else if (shareGidiAmount.isEmpty()) {
                        Toaster.showToast(activity, "Please enter an amountInGidi to Share")
                    }

                    // The view model's phone and amount inputs are written after onShareGidi runs,
                    // and they are also written when validation fails.
                    viewModel.setPhoneInput(getString(R.string.recipent_number, countryCode, recipientPhoneNumber))
                    Logger.log("recipent number", getString(R.string.recipent_number, countryCode, recipientPhoneNumber))
                    viewModel.setShareAmount(shareGidiAmount)
                }
            }
        )

        setupCountryCodeSpinner()
    }

    /**
     * Passes the loading flag to the host; it relies on listener being set.
     */
    private fun showOrHideProgress(loading: Boolean) {

        if (loading) {
            listener!!.onShowProgress()
        } else {
            listener!!.onHideProgress()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement WalletActionListener; any other context stops
        // attachment with a RuntimeException that carries the context's string form.
        listener = if (context is WalletActionListener) {
            context
        } else {
            throw RuntimeException(context.toString())
        }
    }

    /**
     * The cast means this handler only takes RadioButton clicks. Each preset sets its amount,
     * unchecks the other three, and clears both the typed amount and the promo code. If clearing
     * the typed field fires the text watcher, the empty text leaves selectedAmount at the preset
     * value.
     */
    override fun onClick(view: View) {

        // Is the clicked radio button now checked?
        val checked = (view as RadioButton).isChecked
        val codeEditText = promoCodeEditText.text.toString()

        // Check which radio button was clicked
        when (view.getId()) {
            R.id.radioButton_100_gidis ->
                if (checked) {
                    // Presets are mutually exclusive by these explicit unchecks, and a click that
                    // leaves the button unchecked changes nothing.
                    selectedAmount = 100
                    radioButton500Gidis.isChecked = false
                    radioButton1000Gidis.isChecked = false
                    radioButton3000Gidis.isChecked = false

                    amountToLoadEditText.text.clear()
                    promoCodeEditText.text.clear()
                }

            R.id.radioButton_500_gidis -> if (checked) {
                selectedAmount = 500
                radioButton100Gidis.isChecked = false
                radioButton1000Gidis.isChecked = false
                radioButton3000Gidis.isChecked = false

                amountToLoadEditText.text.clear()
                promoCodeEditText.text.clear()
            }

            R.id.radioButton_1000_gidis -> if (checked) {
                selectedAmount = 1000
                radioButton100Gidis.isChecked = false
                radioButton500Gidis.isChecked = false
                radioButton3000Gidis.isChecked = false

                amountToLoadEditText.text.clear()
                promoCodeEditText.text.clear()
            }

            R.id.radioButton_3000_gidis -> if (checked) {
                selectedAmount = 3000
                radioButton100Gidis.isChecked = false
                radioButton1000Gidis.isChecked = false
                radioButton500Gidis.isChecked = false

                amountToLoadEditText.text.clear()
                promoCodeEditText.text.clear()
            }

            R.id.edit_text_input_code -> if (codeEditText.isNotEmpty()) {
                radioButton100Gidis.isChecked = false
                radioButton1000Gidis.isChecked = false
                radioButton500Gidis.isChecked = false

                amountToLoadEditText.text.clear()
                radioButton3000Gidis.isChecked = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view is inflated without attaching it to the container, since the fragment manager
        // adds it.
        val view = inflater.inflate(R.layout.fragment_wallet_home, container, false)
        // The four preset radios send their clicks to onClick in this class.
        view.findViewById<View>(R.id.radioButton_100_gidis).setOnClickListener(this)
        view.findViewById<View>(R.id.radioButton_500_gidis).setOnClickListener(this)
        view.findViewById<View>(R.id.radioButton_1000_gidis).setOnClickListener(this)
        view.findViewById<View>(R.id.radioButton_3000_gidis).setOnClickListener(this)
        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops callbacks to a host the fragment no longer belongs to.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be bound before the observers start, because their callbacks write into those
        // views.
        bindViews(view)
        setupBackButton(view)

        observeWalletBalance()
        observeGidiRate()
        observeTransactions()
    }

    /**
     * Callbacks the host activity must provide for progress display and for the load and share
     * actions.
     */
    interface WalletActionListener {

        fun onShowProgress()

        fun onLoadGidi()

        fun onHideProgress()

        fun onShareGidi()

        /** A payment option asked for from outside the method list. */
        fun onOptionRequested(option: String?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The amount is read as a Double and rounded to the nearest Int; 149.6 becomes 150.
            // With no arguments the amount stays 0.
            selectedAmount = requireArguments().getDouble("amount", 0.0).roundToInt()
        }
    }

    companion object {

        /**
         * Creates the fragment with arguments that onCreate and bindViews read back: the amount as
         * a Double, and the auto-load flag as a string from toJson that Gson parses.
         */
        fun newInstance(amount: Double, shouldAutoLoad: Boolean) =
            WalletHomeFragment().apply {

                arguments = Bundle().apply {
                    putDouble("amount", amount)
                    putString("EXTRA_AUTO_LOAD", shouldAutoLoad.toJson())
                }
            }
    }
}
