package app.auth

import android.os.Parcelable
import com.evsaria.auth.dto.PhoneVerificationMedium
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Answer of GET /v1/user/phonenumber/verification/medium/{countryCode}: how the code reaches the
 * user (the SMS retriever flow or Firebase phone auth).
 */
@Parcelize
data class VerificationResponse(
    @SerializedName("medium") val medium: PhoneVerificationMedium = PhoneVerificationMedium.DEFAULT
) : Parcelable {
    /** The medium's name, as analytics records it. */
    val method: String get() = medium.name
}
