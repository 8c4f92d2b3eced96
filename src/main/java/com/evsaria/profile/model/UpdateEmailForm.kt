/*
 * Email version of the detail-update form: supplies email-specific messages and accepts a new
 * email only when the whole string matches EmailValidator.EMAIL_PATTERN.
 */
package com.evsaria.profile.model

import android.content.Context
import com.evsaria.R
import org.koin.core.inject
import validation.EmailValidator

data class UpdateEmailForm(
    override val current: String,
    override val new: String = "",
    override val securityAnswer: String = ""
) : UpdateDetailForm() {
    private val context by inject<Context>()

    override val invalidMessage: String get() = context.getString(R.string.email_is_invalid)
    override val sameMessage: String
        get() = context.getString(R.string.new_email_is_same_as_current_email)

    override fun isInvalid(detail: String) = !EmailValidator.EMAIL_PATTERN.matcher(detail).matches()

    /**
     * The data class's generated copy is called here, since member functions win over the copy
     * extension declared for UpdateDetailForm.
     */
    override fun clone(
        securityAnswer: String,
        current: String,
        new: String
    ) = copy(
        current = current,
        new = new,
        securityAnswer = securityAnswer
    )
}
