/*
 * Holds the stage, topic and user identifiers of a request so it can travel between Android
 * components as a Parcelable. writeToParcel and createFromParcel must agree on the order stageId,
 * topicId, userId, with each nullable Int preceded by a presence flag. Equality and hashing cover
 * the same three fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AddBattleZoneReq(
    @SerializedName("stageId")
    val stageId: Int? = null,

    @SerializedName("topicId")
    val topicId: Int? = null,

    @SerializedName("userId")
    val userId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Int is written as the single flag 0 and a present one as 1 followed by the value,
        // so stageId 5 becomes 1, 5.
        if (stageId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stageId)
        }
        if (topicId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicId)
        }
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddBattleZoneReq) return false

        if (stageId != other.stageId) return false
        if (topicId != other.topicId) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * With stageId 1, topicId 2 and no userId the hash is 1, then 31*1+2=33, then 31*33+0=1023.
     */
    override fun hashCode(): Int {
        var result = stageId?.hashCode() ?: 0
        result = 31 * result + (topicId?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddBattleZoneReq(stageId=$stageId, topicId=$topicId, userId=$userId)"
    }


    companion object CREATOR : Parcelable.Creator<AddBattleZoneReq> {
        override fun createFromParcel(parcel: Parcel): AddBattleZoneReq {
            // Arguments are evaluated left to right, so each flag is read before its value, and a
            // 0 flag gives null without reading a value.
            return AddBattleZoneReq(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddBattleZoneReq?> {
            return arrayOfNulls(size)
        }
    }
}
