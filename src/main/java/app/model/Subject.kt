/*
 * Models a subject's id, logo and name, parcelled as a presence flag and the nullable id, followed
 * by the two strings. The private topics property sits outside the constructor. writeToParcel,
 * equals, hashCode and toString use only the three constructor fields, and createFromParcel builds
 * a Subject whose topics stays null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Subject(
    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("logoUrl")
    val logoUrl: String? = null,

    @SerializedName("name")
    val name: String? = "",

    ) : Parcelable {

    @SerializedName("topics")
    private var topics: List<Topic>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes the flag 0 alone, while id 7 writes 1 and then 7. The reader checks the
        // flag before reading the value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(logoUrl)
        parcel.writeString(name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Subject) return false

        if (id != other.id) return false
        if (logoUrl != other.logoUrl) return false
        if (name != other.name) return false

        return true
    }

    /**
     * id seeds the hash directly, with null counted as 0.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Subject(id=$id, logoUrl=$logoUrl, name=$name)"
    }


    companion object CREATOR : Parcelable.Creator<Subject> {
        override fun createFromParcel(parcel: Parcel): Subject {
            return Subject(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Subject?> {
            return arrayOfNulls(size)
        }
    }
}
