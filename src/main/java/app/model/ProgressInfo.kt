/*
 * Describes a user's progress in one level and derives a total and a completion percentage from
 * the completed and remaining stage counts. Its Parcel layout is a fixed sequence of seven values,
 * which createFromParcel reads back by position in constructor order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt
import com.google.gson.annotations.SerializedName

data class ProgressInfo(
    @SerializedName("levelId")
    private val levelId: Int,
    @SerializedName("levelName")
    private val levelName: String,
    @SerializedName("progressId")
    private val progressId: Int,
    @SerializedName("newUser")
    val newUser: Boolean,
    @SerializedName("completedStages")
    private val completedStages: Int,
    @SerializedName("stagesRemaining")
    private val stagesRemaining: Int,
    @SerializedName("levelOrder")
    val levelOrder: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(levelId)
        writeString(levelName)
        writeInt(progressId)
        // The boolean is stored as 1 or 0 and is read back with a != 0 test.
        writeInt(if (newUser) 1 else 0)
        writeInt(completedStages)
        writeInt(stagesRemaining)
        writeInt(levelOrder)
    }

    /**
     * Rounded percentage of finished stages, e.g. 3 completed and 5 remaining gives 300 / 8 =
     * 37.5, which roundToInt turns into a whole number. With no stages at all the
     * result is 0.
     */
    val completedPercent
        get() = if (totalStages == 0) 0 else ((completedStages * 100).toDouble() / totalStages).roundToInt()

    override fun describeContents() = 0

    /**
     * Sum of both counts, so 3 completed plus 5 remaining gives 8; completedPercent checks this
     * for 0 before dividing.
     */
    val totalStages get() = completedStages + stagesRemaining

    override fun toString(): String {
        return "Progress(levelId=$levelId, levelName=$levelName, progressId=$progressId, isNewUser=$newUser, completedStages=$completedStages, stagesRemaining=$stagesRemaining, order=$levelOrder)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgressInfo> {
            // levelName is asserted non-null because writeToParcel always writes a non-null String
            // in that slot.
            override fun createFromParcel(parcel: Parcel) = ProgressInfo(
                parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0,
                parcel.readInt(), parcel.readInt(), parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ProgressInfo>(size)
        }
    }
}
