/*
 * Carries a user's battle summary parsed from JSON by Gson and passes it between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, each behind a
 * 1/0 presence flag. Lists are stored as a count followed by each element through its own
 * writeToParcel. The CREATOR reads the identical sequence and rebuilds the object through the
 * constructor, so adding or reordering a field means changing both methods together.
 */
package battle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * available has no SerializedName, so Gson matches it by the property name. The other keys differ
 * from the property names: completed_challenges fills completedBattles and no_challenge_completed
 * fills noBattlesCompleted.
 */
data class UserBattleStatus(

    var available: Boolean? = false,

    @SerializedName("completed_challenges")
    var completedBattles: List<CompletedBattle>? = null,

    @SerializedName("no_challenge_completed")
    var noBattlesCompleted: Int? = 0,

    @SerializedName("received_invites")
    var receivedInvites: List<ReceivedBattleInvite>? = null,

    @SerializedName("sent_invites")
    var sentInvites: List<SentBattleInvite>? = null

) : Parcelable {


    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * The !! calls follow null checks because var properties cannot be smart-cast after the check.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        if (available == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            out.writeInt(if (available!!) 1 else 0)
        }
        if (completedBattles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements. Three completed battles write 1, 3, then three
            // battle records.
            out.writeInt(completedBattles!!.size)
            for (completedBattle in completedBattles!!) {
                completedBattle.writeToParcel(out, flags)
            }
        }
        if (noBattlesCompleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written only when present, right after its flag.
            out.writeInt(noBattlesCompleted!!)
        }
        if (receivedInvites == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(receivedInvites!!.size)
            for (receivedBattleInvite in receivedInvites!!) {
                receivedBattleInvite.writeToParcel(out, flags)
            }
        }
        if (sentInvites == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sentInvites!!.size)
            for (sentBattleInvite in sentInvites!!) {
                sentBattleInvite.writeToParcel(out, flags)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBattleStatus> =
            object : Parcelable.Creator<UserBattleStatus> {

                // Reads mirror writeToParcel in order. A list written as absent comes back as
                // null, not as an empty list.
                override fun createFromParcel(parcel: Parcel): UserBattleStatus {

                    var available: Boolean? = null
                    if (parcel.readInt() != 0) {
                        available = parcel.readInt() != 0
                    }
                    var completedBattles: ArrayList<CompletedBattle>? = null
                    if (parcel.readInt() != 0) {
                        val n = parcel.readInt()
                        // The list is presized from the stored count and then filled by the
                        // element CREATOR.
                        completedBattles = ArrayList(n)
                        for (j in 0 until n) {
                            completedBattles.add(CompletedBattle.CREATOR.createFromParcel(parcel))
                        }
                    }
                    var noBattlesCompleted: Int? = null
                    if (parcel.readInt() != 0) {
                        noBattlesCompleted = parcel.readInt()
                    }
                    var receivedInvites: ArrayList<ReceivedBattleInvite>? = null
                    if (parcel.readInt() != 0) {
                        val n = parcel.readInt()
                        receivedInvites = ArrayList(n)
                        for (j in 0 until n) {
                            // Each invite is rebuilt by its own CREATOR, which must consume
                            // exactly what its writeToParcel wrote.
                            receivedInvites.add(ReceivedBattleInvite.CREATOR.createFromParcel(parcel))
                        }
                    }
                    var sentInvites: ArrayList<SentBattleInvite>? = null
                    if (parcel.readInt() != 0) {
                        val n = parcel.readInt()
                        sentInvites = ArrayList(n)
                        for (j in 0 until n) {
                            sentInvites.add(SentBattleInvite.CREATOR.createFromParcel(parcel))
                        }
                    }
                    // Positional arguments follow the constructor's declaration order, the same
                    // order the parcel uses.
                    return UserBattleStatus(available, completedBattles, noBattlesCompleted, receivedInvites, sentInvites)
                }

                // Android calls this to build typed arrays, and every slot starts as null.
                override fun newArray(size: Int): Array<UserBattleStatus?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
