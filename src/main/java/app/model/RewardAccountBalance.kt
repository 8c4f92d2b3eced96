/*
 * Parcelable snapshot of a user's active, inactive and total reward balances, also mapped by Gson.
 * The parcel constructor and writeToParcel must agree on field order: userId, then the three
 * balances.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardAccountBalance(
    val userId: String,
    @SerializedName("active_balance")
    val activeBalance: Int,
    @SerializedName("inactive_balance")
    val inactiveBalance: Int,
    @SerializedName("total_balance")
    val totalBalance: Int
) : Parcelable {

    /**
     * The !! throws if the parcel holds a null string for userId.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Changing this order without changing the constructor would shift every balance into the
     * wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(userId)
        writeInt(activeBalance)
        writeInt(inactiveBalance)
        writeInt(totalBalance)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardAccountBalance> =
            object : Parcelable.Creator<RewardAccountBalance> {
                override fun createFromParcel(source: Parcel): RewardAccountBalance =
                    RewardAccountBalance(source)

                override fun newArray(size: Int): Array<RewardAccountBalance?> =
                    arrayOfNulls(size)
            }
    }
}
