/*
 * Groups the instructions and tasks of one stage, parsed from JSON and parceled for Android. Both
 * lists are written as a count followed by their elements, with the stage id between them, and the
 * Parcel constructor reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StageTrain(
    @SerializedName("instructions")
    val instructions: List<Instruction>,
    @SerializedName("stageId")
    val stageId: Int,
    @SerializedName("tasks")
    val tasks: List<Task>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.run {
            // The count is decremented in the loop test, so a count of 2 adds two instructions;
            // the task list below is rebuilt the same way.
            var size = readInt()
            ArrayList<Instruction>(size).apply {
                while (0 < size--) {
                    add(Instruction.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt(),
        parcel.run {
            var size = readInt()
            ArrayList<Task>(size).apply {
                while (0 < size--) {
                    add(Task.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        with(instructions.size) {
            writeInt(this)
            instructions.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        writeInt(stageId)
        with(tasks.size) {
            writeInt(this)
            tasks.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // Makes the block's value Unit, matching the return type of writeToParcel.
        Unit
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "Train(instructions=$instructions, stageId=$stageId, tasks=$tasks)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StageTrain> {
            override fun createFromParcel(parcel: Parcel) = StageTrain(parcel)
            override fun newArray(size: Int) = arrayOfNulls<StageTrain>(size)
        }
    }
}
