/*
 * Drives one Paystack input step, where the user either types text or picks a birth date. init
 * must run first: it stores the arguments, chooses date or text mode, and publishes a step number.
 * onInputChanged keeps inputText and onDateSelected keeps selectedDate, and both publish validity.
 * submit then wraps the requested data kind and inputText into a PaystackData value. Most outputs
 * are single-event LiveData, so each value arrives as a one-off signal.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.DateUtils2
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.formatIsoDate
import com.evsaria.profile.model.DateFormat
import com.evsaria.subscription.fragment.PaystackInputArgs
import com.evsaria.wallet.dto.InputPaystackData
import java.util.Calendar
import kotlin.properties.Delegates
import paystack.PaystackData

class PaystackInputViewModel : BaseViewModel() {
  private val stepResource = MutableLiveData<Int>()
  private val completion = RefreshTrigger()
  private val dateSelection = WrappedLiveData<DateFormat>()
  private val validity = WrappedLiveData<Boolean>()
  private val dateText = WrappedLiveData<String>()
  private val paystackData = WrappedLiveData<PaystackData>()
  /**
   * The last date the user picked, valid or not; loadDefaultDate reuses it so the picker reopens
   * on that date.
   */
  private var selectedDate: DateFormat? = null

  private var inputText = ""
  private lateinit var args: PaystackInputArgs

  // True when the requested input is a birth date rather than free text
  private var isDate by Delegates.notNull<Boolean>()

  /**
   * Pairs the requested data kind from args with the latest inputText; this throws if init has not
   * yet set args.
   */
  fun submit() {
    val data = args.data
    val input = inputText
    val result = PaystackData(data, input)

    paystackData.setWrappedValue(result)
    refreshUi()
  }

  fun getPaystackData(): LiveData<PaystackData> = asSingleEventLiveData(paystackData)

  fun getValidity(): LiveData<Boolean> = asSingleEventLiveData(validity)

  fun getDateText(): LiveData<String> = asSingleEventLiveData(dateText)

  fun getStepResource(): LiveData<Int> = stepResource.asLiveData()

  fun getDateSelection(): LiveData<DateFormat> = asSingleEventLiveData(dateSelection)

  fun getCompletion(): LiveData<Unit> = asSingleEventLiveData(completion)

  /**
   * Call this before any input arrives: onInputChanged reads isDate, and a Delegates.notNull
   * property throws while it is unset.
   */
  fun init(args: PaystackInputArgs) {
    this.args = args
    isDate = args.data == InputPaystackData.SEND_BIRTHDAY

    // Birth-date mode signals completion at once, before the step number is published.
    if (isDate) {
      completion.emit()
    }
    // Maps the requested data to a step value: SEND_PIN gives 18, and SEND_BIRTHDAY falls through
    // to the default 1.
    val step =
        when (args.data) {
          InputPaystackData.SEND_OTP -> 2
          InputPaystackData.SEND_PIN -> 18
          InputPaystackData.SEND_PHONE -> 3
          else -> 1
        }
    stepResource.value = step
  }

  /**
   * Without an earlier pick, the default is today's month and day ten years back; month is
   * zero-based, as Calendar returns it.
   */
  fun loadDefaultDate() {
    val tempDate =
        selectedDate
            ?: run {
              val now = Calendar.getInstance()
              val year = now.get(Calendar.YEAR) - 10
              val month = now.get(Calendar.MONTH)
              val day = now.get(Calendar.DAY_OF_MONTH)
              DateFormat(year, month, day)
            }
    dateSelection.setWrappedValue(tempDate)
  }

  fun onDateSelected(year: Int, month: Int, day: Int) {
    val isValid = DateUtils2.isPlausibleBirthDate(year, month, day)
    // set changes only the date fields, so the time of day stays at the current time; month is
    // zero-based, as in Calendar.
    val calendar = Calendar.getInstance()
    calendar.set(year, month, day)

    val date = calendar.time
    val displayDate = date.formatIsoDate()
    selectedDate = DateFormat(year, month, day)
    // Validity and display text are published even for an implausible date, so the UI still shows
    // what was chosen.
    validity.setWrappedValue(isValid)
    dateText.setWrappedValue(displayDate)

    if (!isValid) {
      showMessage(R.string.invalid_age)
    }
  }

  /**
   * Null text is stored as empty. In date mode, only onDateSelected sets validity; otherwise blank
   * or whitespace-only text counts as invalid.
   */
  fun onInputChanged(text: CharSequence?) {
    inputText = text?.toString().orEmpty()
    if (!isDate) {
      val isValid = !(text.isNullOrBlank())
      validity.setWrappedValue(isValid)
    }
  }
}
