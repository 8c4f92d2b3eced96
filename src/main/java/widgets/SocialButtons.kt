package widgets

import android.view.View
import app.databinding2.SocialButtonBinding
import com.evsaria.R
import com.google.android.material.textfield.TextInputLayout

/** The social button row as the Facebook log-in button; the button is returned for its click. */
fun SocialButtonBinding.setUpAsFacebookButton(): View = button.apply { setText(R.string.continue_with_facebook) }

/** The social button row as the Google sign-in button. */
fun SocialButtonBinding.setUpAsGoogleButton(): View = button.apply { setText(R.string.continue_with_google) }

/** The social button row as the button back to the e-mail/phone log-in screen. */
fun SocialButtonBinding.setUpAsLogInButton(): View = button.apply { setText(R.string.log_in_with_email_or_phone) }

/** Shows [message] under the field, or clears the error when it is null. */
fun TextInputLayout.showError(message: String?) {
    error = message
    isErrorEnabled = message != null
}
