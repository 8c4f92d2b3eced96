package app.model

import android.os.Parcel
import android.os.Parcelable
import bg.c_2

/**
 * Parcel fields are positional, so writeToParcel and createFromParcel must keep the same order:
 * stageId, stageName, rankId, __rankName, completed, levelId.
 */
data class GameStage(
        @c_2("stageId")
        val stageId: Int,
        @c_2("stageName")
        val stageName: String,
        @c_2("rankId")
        val rankId: Long,
        @c_2("rankName")
        val __rankName: String?,
        @c_2("completed")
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
            writeInt(if (completed) 1 else 0)
            writeInt(levelId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
