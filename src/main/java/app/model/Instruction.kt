/*
 * Represents one instruction text with its id and order, parcelled in the order id, text, order
 * and compared on all three fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Instruction(
    @SerializedName("id")
    val id: Int,

    @SerializedName("instruction")
    val instruction: String,

    @SerializedName("order")
    val order: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(instruction)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Instruction) return false

        if (id != other.id) return false
        if (instruction != other.instruction) return false
        if (order != other.order) return false

        return true
    }

    /**
     * The fields are combined with multiplier 31: for id 2, text "a" (hash 97) and order 3 the
     * hash is 2, then 31*2+97=159, then 31*159+3=4932.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + instruction.hashCode()
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "Instruction(id=$id, instruction=$instruction, order=$order)"
    }

    companion object CREATOR : Parcelable.Creator<Instruction> {
        /**
         * Reads the fields in the same order writeToParcel writes them. The text is non-null, so
         * the readString result is asserted with !! and throws if a null string is in that slot.
         */
        override fun createFromParcel(parcel: Parcel): Instruction {
            return Instruction(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Instruction?> {
            return arrayOfNulls(size)
        }
    }


}
