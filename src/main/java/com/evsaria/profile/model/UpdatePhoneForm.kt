/*
 * Phone version of the detail-update form: whether a new number is valid is decided by an injected
 * PhoneNumberService, and its messages come from Android string resources.
 */
package com.evsaria.profile.model

import android.content.Context
import com.evsaria.R
import com.evsaria.component.phoneverification.util.PhoneNumberService
import org.koin.core.inject

data class UpdatePhoneForm(
    override val current: String,
    override val new: String = "",
    override val securityAnswer: String = ""
) : UpdateDetailForm() {
    private val context by inject<Context>()
    private val verifier by inject<PhoneNumberService>()

    /**
     * Builds a fresh instance, whose Koin-injected context and verifier are looked up again on
     * first use.
     */
    override fun clone(
        securityAnswer: String,
        current: String,
        new: String
    ): UpdateDetailForm = UpdatePhoneForm(
        current = current,
        new = new,
        securityAnswer = securityAnswer
    )
    override val invalidMessage: String get() = context.getString(R.string.phone_number_is_invalid)
    override val sameMessage: String
        get() = context.getString(R.string.new_phone_number_is_same_as_current_phone_number)

    override fun isInvalid(detail: String) = !verifier.isValidNumber(detail)
}
