package paystack

import com.evsaria.wallet.dto.InputPaystackData

/**
 * What the Paystack input dialog collects for a charge step: the kind of input asked for
 * ([inputData]) and the text entered ([data]: PIN, OTP, phone number or birthday).
 */
data class PaystackData(val inputData: InputPaystackData, val data: String)
