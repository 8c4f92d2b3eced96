/*
 * Holds one learning resource as parsed from JSON, with Gson mapping each snake_case key to a
 * property, and lets it travel between Android components in a Parcel. writeToParcel writes the
 * fields in a fixed order and CREATOR reads them back in exactly that order, so the two must
 * change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LearningResource(
    @SerializedName("resource_id")
    var resourceId: Int,
    @SerializedName("name")
    var name: String?,
    @SerializedName("resource_type")
    var resourceType: Int,
    @SerializedName("compulsory")
    var compulsory: Boolean,
    @SerializedName("description")
    var description: String?,
    @SerializedName("content")
    var content: String,
    @SerializedName("url")
    var url: String?,
    @SerializedName("mimetype")
    var mimetype: String?,
    @SerializedName("order_no")
    var orderNo: Int,
    @SerializedName("version")
    var version: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resourceId)
        dest.writeString(name)
        dest.writeInt(resourceType)
        // The flag travels as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (compulsory) 1 else 0)
        dest.writeString(description)
        dest.writeString(content)
        dest.writeString(url)
        dest.writeString(mimetype)
        dest.writeInt(orderNo)
        // Version goes out as a presence marker and then the value, so 7 becomes 1,7 and null
        // becomes a lone 0; the reader uses the marker to know whether a second int follows.
        dest.apply { version?.also { writeInt(1);writeInt(it) } ?: run { writeInt(0) } }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearningResource> = object : Parcelable.Creator<LearningResource> {
            override fun createFromParcel(source: Parcel): LearningResource = LearningResource(
                resourceId = source.readInt(),
                name = source.readString(),
                resourceType = source.readInt(),
                compulsory = source.readInt() != 0,
                description = source.readString(),
                content = source.readString()!!,
                url = source.readString(),
                mimetype = source.readString(),
                orderNo = source.readInt(),
                version = if (source.readInt() == 0) null else source.readInt(),
            )

            override fun newArray(size: Int): Array<LearningResource?> = arrayOfNulls(size)
        }
    }
}
