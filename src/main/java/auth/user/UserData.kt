/*
 * Holds a user's profile fields and auth tokens, read from JSON by Gson through the annotated keys
 * and passed between Android components as a Parcelable. Fields without an annotation, phoneNumber
 * and authProvider, are matched by their Kotlin names. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order, so they have to change together. Booleans
 * travel as ints, 1 for true and 0 for false.
 */
package auth.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("id")
    val id: Long = 1,

    @SerializedName("chat_id")
    val chatId: String? = "",

    @SerializedName("email_verified")
    val emailVerified: Boolean = false,

    @SerializedName("first_name")
    val firstName: String? = "",

    @SerializedName("last_name")
    val lastName: String? = "",

    @SerializedName("phone_number_verified")
    val phoneNumVerified: Boolean = false,

    @SerializedName("profile_picture")
    val profilePicture: String? = null,

    @SerializedName("user_id")
    val userId: String = "",

    val phoneNumber: String = "",

    @SerializedName("email")
    val email: String = "",

    val authProvider: String = "",

    @SerializedName("token")
    val token: String = "",

    @SerializedName("country_code")
    val countryCode: String = "",

    @SerializedName("refresh_token")
    val refreshToken: String = ""
) : Parcelable {

    /**
     * The write order here is the read order in createFromParcel. Nullable strings may be written
     * as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(chatId)
        out.writeInt(if (emailVerified) 1 else 0)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeInt(if (phoneNumVerified) 1 else 0)
        out.writeString(profilePicture)
        out.writeString(userId)
        out.writeString(phoneNumber)
        out.writeString(email)
        out.writeString(authProvider)
        out.writeString(token)
        out.writeString(countryCode)
        out.writeString(refreshToken)
    }

    /**
     * Returns 0 because no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null names count as empty, and trim drops the space left between them, so firstName "Ann"
     * with lastName null gives "Ann".
     */
    fun getFullName() = "${firstName ?: ""} ${lastName ?: ""}".trim()

    companion object CREATOR : Parcelable.Creator<UserData> {
        // The last seven strings are non-null in the class, so writeToParcel never writes null for
        // them. The !! turns a corrupt parcel into a NullPointerException rather than a silent
        // null.
        override fun createFromParcel(parcel: Parcel): UserData {
            return UserData(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}
