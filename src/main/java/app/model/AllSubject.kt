/*
 * Models a subject with its logo, name and optional list of AllTopic entries, parcelled for
 * passing between Android components. writeToParcel writes the flagged id, logoUrl and name, then
 * a flagged topic count followed by each topic's own parcel data. createFromParcel reads these
 * back in exactly that order and hands each topic record to AllTopic. equals and hashCode include
 * the topic list, so two subjects with different topics are not equal.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AllSubject(

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("logoUrl")
    val logoUrl: String? = null,

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("topics")
    val topics: List<AllTopic>? = null

) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(logoUrl)
        parcel.writeString(name)
        // Null topics write only the flag 0, while an empty list writes 1 and then a count of 0,
        // so null and empty stay distinct after a round trip. Three topics write 1, 3, then three
        // topic records.
        if (topics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topics.size)
            topics.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllSubject) return false

        if (id != other.id) return false
        if (logoUrl != other.logoUrl) return false
        if (name != other.name) return false
        if (topics != other.topics) return false

        return true
    }

    override fun hashCode(): Int {
        // id is already an Int, so it seeds the hash directly, with null counted as 0.
        var result = id ?: 0
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (topics?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AllSubject(id=$id, logoUrl=$logoUrl, name=$name, topics=$topics)"
    }


    companion object CREATOR : Parcelable.Creator<AllSubject> {
        override fun createFromParcel(parcel: Parcel): AllSubject {
            return AllSubject(

                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<AllTopic>(count)
                        .apply {
                            // The list is presized to count and filled by reading count topic
                            // records in sequence, and each record is read fully before the next
                            // one starts.
                            repeat(count) {
                                add(AllTopic.createFromParcel(parcel))
                            }
                        }
                }

            )
        }

        override fun newArray(size: Int): Array<AllSubject?> {
            return arrayOfNulls(size)
        }
    }
}
