/*
 * Groups a zone's battles and its received and sent battle invites with its subject and topic
 * identifiers. Gson maps these from JSON, and Android passes them between components as a
 * Parcelable. writeToParcel writes each list as a count followed by its elements, handing each
 * element to that element's own writeToParcel, and then writes the scalar fields. ZoneCreator
 * reads the same sequence back, using each element type's CREATOR, so the two methods must stay in
 * step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Zone(

    @SerializedName("battles")
    val battles: List<ZoneBattle> = listOf(),

    @SerializedName("battleInvites")
    val battleInvites: List<ReceivedBattleInvite> = listOf(),

    @SerializedName("sentBattleInvites")
    val sentBattleInvites: List<SentBattleInvite> = listOf(),

    @SerializedName("id")
    val id: Long = -1,

    @SerializedName("subjectId")
    val subjectId: Int = -1,

    @SerializedName("subjectName")
    val subjectName: String = "",

    @SerializedName("topicId")
    val topicId: Int = -1,

    @SerializedName("topicName")
    val topicName: String = ""

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each list is length-prefixed. With two battles, this writes 2 and then two battle
        // records, and the reader loops exactly that many times before it reads the next count.
        out.writeInt(battles.size)
        for (battle in battles) {
            battle.writeToParcel(out, flags)
        }
        out.writeInt(battleInvites.size)
        for (battleInvite in battleInvites) {
            battleInvite.writeToParcel(out, flags)
        }
        out.writeInt(sentBattleInvites.size)
        for (sentBattleInvite in sentBattleInvites) {
            sentBattleInvite.writeToParcel(out, flags)
        }
        // The scalars come after all three lists, so they are read from the right position only if
        // every element's creator consumes exactly what its writeToParcel wrote.
        out.writeLong(id)
        out.writeInt(subjectId)
        out.writeString(subjectName)
        out.writeInt(topicId)
        out.writeString(topicName)
    }

    private class ZoneCreator : Parcelable.Creator<Zone> {

        override fun createFromParcel(parcel: Parcel): Zone {
            val battlesSize = parcel.readInt()
            // The list is presized to the count just read. With a count of zero, it stays empty
            // and no element is read from the parcel.
            val battles = ArrayList<ZoneBattle>(battlesSize).apply {
                repeat (battlesSize) {
                    add(ZoneBattle.CREATOR.createFromParcel(parcel))
                }
            }
            val battleInvitesSize = parcel.readInt()
            val battleInvites = ArrayList<ReceivedBattleInvite>(battleInvitesSize).apply {
                repeat (battleInvitesSize) {
                    add(ReceivedBattleInvite.CREATOR.createFromParcel(parcel))
                }
            }
            val sentBattleInvitesSize = parcel.readInt()
            val sentBattleInvites = ArrayList<SentBattleInvite>(sentBattleInvitesSize).apply {
                repeat (sentBattleInvitesSize) {
                    add(SentBattleInvite.CREATOR.createFromParcel(parcel))
                }
            }
            val id = parcel.readLong()
            val subjectId = parcel.readInt()
            // The !! throws if the parcel yields a null string where a name is expected.
            val subjectName = parcel.readString()!!
            val topicId = parcel.readInt()
            val topicName = parcel.readString()!!
            return Zone(
                battles = battles,
                battleInvites = battleInvites,
                sentBattleInvites = sentBattleInvites,
                id = id,
                subjectId = subjectId,
                subjectName = subjectName,
                topicId = topicId,
                topicName = topicName
            )
        }

        override fun newArray(size: Int): Array<Zone?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Zone> = ZoneCreator()
    }

}
