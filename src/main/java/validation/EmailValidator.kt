package validation

import androidx.core.util.PatternsCompat
import java.util.regex.Pattern

/**
 * Checks that a text is an e-mail address.
 */
object EmailValidator {
    @JvmField
    val EMAIL_PATTERN: Pattern = PatternsCompat.EMAIL_ADDRESS

    fun isValid(email: String?): Boolean = email != null && EMAIL_PATTERN.matcher(email).matches()
}
