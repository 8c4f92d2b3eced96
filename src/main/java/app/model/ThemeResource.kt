/*
 * Theme resource record, filled by Gson and parcelable, whose fields are all nullable and private.
 * Strings go through writeString, which carries null, while id uses a flag int before its value;
 * writing and reading follow the same field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ThemeResource(
    @SerializedName("content") private val content: String? = null,
    @SerializedName("createdAt") private val createdAt: String? = null,
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("theme") private val theme: String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("updatedAt") private val updatedAt: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ThemeResource> {
        override fun createFromParcel(parcel: Parcel): ThemeResource {
            return ThemeResource(
                content = parcel.readString(),
                createdAt = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                theme = parcel.readString(),
                type = parcel.readString(),
                updatedAt = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ThemeResource?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(createdAt)
        // A null id writes only 0; id 7 writes 1 then 7, and the reader skips the second int when
        // it sees a 0 flag.
        if (id == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(id)
        }
        out.writeString(name)
        out.writeString(theme)
        out.writeString(type)
        out.writeString(updatedAt)
    }
}
