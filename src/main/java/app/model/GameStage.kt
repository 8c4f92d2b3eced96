/*
 * Holds one game stage that Gson fills and that can be passed as a Parcel. writeToParcel and
 * CREATOR.createFromParcel use one fixed field order and write no null flags, so __rankName relies
 * on writeString and readString handling null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GameStage(
        @SerializedName("stageId")
        val stageId: Int,
        @SerializedName("stageName")
        val stageName: String,
        @SerializedName("rankId")
        val rankId: Long,
        @SerializedName("rankName")
        val __rankName: String?,
        @SerializedName("completed")
        val completed: Boolean,
        val levelId: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GameStage> {
        override fun createFromParcel(parcel: Parcel): GameStage {
            return GameStage(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<GameStage?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(stageId)
            writeString(stageName)
            writeLong(rankId)
            writeString(__rankName)
            // completed is stored as 1 or 0, and the reader turns any non-zero int back into true.
            writeInt(if (completed) 1 else 0)
            writeInt(levelId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
