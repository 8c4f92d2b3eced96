/*
 * Records the stage and rank a user last visited, deserialized by Gson and sent between components
 * as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastVisitedStage(
    @SerializedName(value = "stageId") val stageId: Int,
    @SerializedName(value = "stageName") val stageName: String,
    @SerializedName(value = "rankId") val rankId: Int,
    @SerializedName("rankName") val rankName: String,
    @SerializedName(value = "lastVisitDate") val lastVisitDate: Long
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LastVisitedStage> {
        /**
         * No presence flags are needed because every field is non-null. The five values are read
         * in exactly the order writeToParcel writes them, and !! throws if a string slot holds
         * null.
         */
        override fun createFromParcel(parcel: Parcel): LastVisitedStage =
            LastVisitedStage(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<LastVisitedStage?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(stageId)
        out.writeString(stageName)
        out.writeInt(rankId)
        out.writeString(rankName)
        out.writeLong(lastVisitDate)
    }
}
