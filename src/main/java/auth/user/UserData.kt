package auth.user

import android.os.Parcel
import android.os.Parcelable
import bg.c_2

data class UserData(
    @c_2("id")
    val id: Long = 1,

    @c_2("chat_id")
    val chatId: String? = "",

    @c_2("email_verified")
    val emailVerified: Boolean = false,

    @c_2("first_name")
    val firstName: String? = "",

    @c_2("last_name")
    val lastName: String? = "",

    @c_2("phone_number_verified")
    val phoneNumVerified: Boolean = false,

    @c_2("profile_picture")
    val profilePicture: String? = null,

    @c_2("user_id")
    val userId: String = "",

    val phoneNumber: String = "",

    @c_2("email")
    val email: String = "",

    val authProvider: String = "",

    @c_2("token")
    val token: String = "",

    @c_2("country_code")
    val countryCode: String = ""
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly, or fields shift.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(chatId)
        // Booleans are stored as 1 or 0 and read back as non-zero.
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
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null names become empty, and trim drops the spare space: a null first name with last name
     * "B" gives "B".
     */
    fun getFullName() = "${firstName ?: ""} ${lastName ?: ""}".trim()

    companion object CREATOR : Parcelable.Creator<UserData> {
        // Strings after profilePicture are read with !!, so a null written to a non-null field
        // fails here.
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
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}
