/*
 * Holds one instruction of a stage, read from JSON and made Parcelable. All fields are private, so
 * outside this class they show only through equals, hashCode and toString. createFromParcel must
 * read the six fields in the same order that writeToParcel writes them, with a presence flag
 * before each nullable Int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin also emits a no-argument constructor, and any key
 * absent from the JSON stays null.
 */
class StageInstruction (
        @SerializedName("createdAt")
        private val createdAt: String? = null,
        @SerializedName("feature")
        private val feature: String? = null,
        @SerializedName("id")
        private val id: Int? = null,
        @SerializedName("instruction")
        private val instruction: String? = null,
        @SerializedName("instructionOrder")
        private val instructionOrder: Int? = null,
        @SerializedName("updatedAt")
        private val updatedAt: String? = null
): Parcelable{
    companion object CREATOR : Parcelable.Creator<StageInstruction> {
        override fun createFromParcel(parcel: Parcel): StageInstruction {
            // nullable numbers are preceded by a presence flag
            return StageInstruction(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<StageInstruction?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Strings need no flag because writeString and readString carry null themselves. For example,
     * id 5 and instructionOrder null write createdAt, feature, 1, 5, instruction, 0, updatedAt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(feature)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(instruction)
        if (instructionOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(instructionOrder)
        }
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field may be null, and two nulls in the same field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StageInstruction) return false

        if (createdAt != other.createdAt) return false
        if (feature != other.feature) return false
        if (id != other.id) return false
        if (instruction != other.instruction) return false
        if (instructionOrder != other.instructionOrder) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Nulls hash as 0, and each step multiplies by 31 before adding the next field, so equal
     * instructions always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (feature?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (instruction?.hashCode() ?: 0)
        result = 31 * result + (instructionOrder?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StageInstruction(createdAt=$createdAt, feature=$feature, id=$id, instruction=$instruction, instructionOrder=$instructionOrder, updatedAt=$updatedAt)"
    }
}
