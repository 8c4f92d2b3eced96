/*
 * Carries the backend's phone-verification result, read by Gson from the snake_case keys, and
 * passes it between Android components as a Parcelable. Two derived properties build on the stored
 * fields: displayCountry asks PhoneNumberUtil for a region or country name, and verificationId
 * picks uid or token according to medium. writeToParcel and createFromParcel must handle the
 * fields in the same order.
 */
package app.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evsaria.auth.dto.PhoneVerificationMedium
import com.evsaria.component.phoneverification.util.PhoneNumberUtil

data class PhoneVerificationResponse(
    @SerializedName("firebase_uid")
    private val uid: String?,
    @SerializedName("phonenumber")
    val phoneNumber: String,
    @SerializedName("phonenumber_countrycode")
    val countryCode: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("verification_status")
    val successful: Boolean,
    private val medium: PhoneVerificationMedium?
) : Parcelable {

    // Region code for the numeric country code, unless the region is already detected
    val displayCountry: String?
        get() {
            val phoneUtil = PhoneNumberUtil
            return if (!phoneUtil.isRegionDetected()) {
                // A numeric string such as "91" gives 91, while an empty or non-numeric
                // countryCode gives null, so the utility's own country code is used instead.
                val ccInt =
                    countryCode.toIntOrNull() ?: phoneUtil.getCountryCode()
                phoneUtil.getRegionCode(ccInt) ?: phoneUtil.getCountryName()
            } else phoneUtil.getCountryName()
        }

    // Firebase uid or SMS retriever token, depending on how the number was verified
    val verificationId: String
        get() = when (medium) {
            // An absent uid yields an empty id rather than null, and a null medium likewise falls
            // through to "".
            PhoneVerificationMedium.FIREBASE -> uid ?: ""
            PhoneVerificationMedium.SMS_RETRIEVER -> token
            else -> ""
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(phoneNumber)
        out.writeString(countryCode)
        out.writeString(token)
        // The boolean travels as 1 or 0, and createFromParcel treats any nonzero int as true.
        out.writeInt(if (successful) 1 else 0)
        // The 0/1 flag written before the enum name lets a null medium be read back as null.
        if (medium == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(medium.name)
        }
    }

    /** Whether the backend verified the number (verification_status). */
    fun isVerificationStatus(): Boolean = successful

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable classes
     * need.
     */
    companion object CREATOR : Parcelable.Creator<PhoneVerificationResponse> {
        override fun createFromParcel(parcel: Parcel): PhoneVerificationResponse {
            return PhoneVerificationResponse(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PhoneVerificationMedium.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PhoneVerificationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
