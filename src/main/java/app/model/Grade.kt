/*
 * Describes a grade level with an id, name, program id and optional description, parcelled field
 * by field in declaration order. As a data class it gets equality, hashing and toString from all
 * four constructor properties. programId has no SerializedName, so Gson maps it by its field name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Grade(
    @SerializedName("level_id")
    val levelId: Int,

    @SerializedName("level_name")
    val levelName: String,

    val programId: Int,

    @SerializedName("description")
    val description: String?
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(levelId)
        parcel.writeString(levelName)
        parcel.writeInt(programId)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<Grade> {
        override fun createFromParcel(parcel: Parcel): Grade {
            return Grade(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Grade?> {
            return arrayOfNulls(size)
        }
    }
}
