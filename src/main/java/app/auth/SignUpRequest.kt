package app.auth

import android.os.Parcelable
import com.evsaria.onboarding.model.OnBoardingType
import kotlinx.parcelize.Parcelize

/**
 * What the first sign-up step collected (name and e-mail, or the verified phone number), handed to
 * CompleteSignUpFragment, which adds the password and signs up.
 */
@Parcelize
data class SignUpRequest(
    val phoneNumber: String,
    val country: String,
    val countryCode: String,
    val email: String,
    val birthDate: String,
    val firstName: String,
    val lastName: String,
    val type: OnBoardingType,
    val nickname: String = ""
) : Parcelable {
    /** The request after a phone number was verified. */
    constructor(data: PhoneVerificationResponse, firstName: String, lastName: String, type: OnBoardingType) :
        this(data.phoneNumber, data.displayCountry ?: "", data.countryCode, "", "", firstName, lastName, type)
}
