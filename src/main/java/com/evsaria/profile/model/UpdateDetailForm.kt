/*
 * Shared validation for changing a contact detail that is guarded by a security answer. Subclasses
 * supply the current and new values, the two messages, the format check and clone. checkFields is
 * final, so every subclass runs the same rules. The copy extension edits only the new value or the
 * answer through clone and keeps the current value.
 */
package com.evsaria.profile.model

import android.content.Context
import com.evsaria.R
import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class UpdateDetailForm : ProfileForm<UpdateDetailFormField>(), KoinComponent {
    private val context by inject<Context>()

    abstract val securityAnswer: String
    abstract val current: String
    abstract val new: String
    abstract val invalidMessage: String
    abstract val sameMessage: String
    final override val fields get() = UpdateDetailFormField.values()

    final override fun checkFields(errors: HashMap<UpdateDetailFormField, String?>): HashMap<UpdateDetailFormField, String?> {
        errors.apply {
            if (securityAnswer.isBlank()) {
                set(UpdateDetailFormField.ANSWER, context.getString(R.string.answer_is_invalid))
            }
            // Case is ignored, so changing only letter case counts as the same detail.
            if (new.equals(current, true)) {
                set(UpdateDetailFormField.NEW_DETAIL, sameMessage)
            }
            // An invalid value replaces the "same as current" message
            if (new.isBlank() || isInvalid(new)) {
                set(UpdateDetailFormField.NEW_DETAIL, invalidMessage)
            }
        }

        return errors
    }

    abstract fun isInvalid(detail: String): Boolean
    /**
     * Rebuilds the concrete subclass with the given values; each default keeps the existing one.
     */
    abstract fun clone(
        securityAnswer: String = this.securityAnswer,
        current: String = this.current,
        new: String = this.new
    ): UpdateDetailForm
}

/** The form with [newDetail] and [securityAnswer] changed. */
fun UpdateDetailForm.copy(
    newDetail: String = new,
    securityAnswer: String = this.securityAnswer
): UpdateDetailForm = clone(securityAnswer = securityAnswer, new = newDetail)

/** The detail the user typed as the new one. */
val UpdateDetailForm.newDetail: String get() = new
