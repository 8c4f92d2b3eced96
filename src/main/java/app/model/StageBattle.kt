/*
 * Holds a stage's instructions and zones from JSON and makes them Parcelable, with
 * createFromParcel reading the fields back in the order writeToParcel writes them. Both lists are
 * nullable, so each is written as a presence flag, then its size and items.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; JSON keys that
 * are missing leave stageId at 0 and the lists null.
 */
class StageBattle(
        @SerializedName("stageId")
        val stageId: Int = 0,
        @SerializedName("instructions")
        val instructions: List<Instruction>? = null,
        @SerializedName("zones")
        val zones: List<Zone>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StageBattle> {
        override fun createFromParcel(parcel: Parcel): StageBattle {
            val stageId = parcel.readInt()
            // each list is preceded by a presence flag
            val instructions = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                Instruction.CREATOR.createFromParcel(parcel)
            }
            val zones = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                Zone.CREATOR.createFromParcel(parcel)
            }
            return StageBattle(stageId, instructions, zones)
        }

        override fun newArray(size: Int): Array<StageBattle?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, instructions null and two zones write stageId, then 0, then 1, 2 and the fields
     * of each zone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stageId)
        if (instructions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(instructions.size)
            for (instruction in instructions) {
                instruction.writeToParcel(parcel, flags)
            }
        }
        if (zones == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(zones.size)
            for (zone in zones) {
                zone.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The lists compare element by element through the equals of Instruction and Zone, and a null
     * list equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StageBattle) return false

        if (stageId != other.stageId) return false
        if (instructions != other.instructions) return false
        if (zones != other.zones) return false

        return true
    }

    /**
     * Null lists hash as 0, which matches equals.
     */
    override fun hashCode(): Int {
        var result = stageId
        result = 31 * result + (instructions?.hashCode() ?: 0)
        result = 31 * result + (zones?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StageBattle(stageId=$stageId, instructions=$instructions, zones=$zones)"
    }
}
