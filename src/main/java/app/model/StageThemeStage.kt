/*
 * Holds a stage with its instructions, slides and themes, which Gson fills and which can be moved
 * between Android components as a Parcel. writeToParcel writes the fields in one order and puts a
 * 0 or 1 flag before id and before each list. Each present list is written as its size followed by
 * its elements. createFromParcel reads everything back in that same order. Each element writes
 * itself inline and is read back by StageInstruction.CREATOR or StageSlide.CREATOR, so a mismatch
 * inside any element shifts every later read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StageThemeStage(
        @SerializedName("createdAt")
        val createdAt: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("logoUrl")
        val logoUrl: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("stageInstructions")
        val stageInstructions: List<StageInstruction>? = null,
        @SerializedName("stageSlides")
        val stageSlides: List<StageSlide>? = null,
        @SerializedName("themes")
        val themes: List<StageSlide>? = null,
        @SerializedName("updatedAt")
        val updatedAt: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StageThemeStage> {

        override fun createFromParcel(parcel: Parcel): StageThemeStage {
            return with(parcel) {

                val createdAt = readString()
                val description = readString()
                // A null id takes one int in the parcel, and a present id takes two.
                val id = if (readInt() == 0) null else readInt()
                val logoUrl = readString()
                val name = readString()
                val stageInstructionsSize: Int
                // The size is read only when the flag is non-zero. A flag of 0 gives null rather
                // than an empty list, so null and empty stay distinct.
                val stageInstructions: List<StageInstruction>? = if (readInt() != 0) {
                    stageInstructionsSize = readInt()
                    List(stageInstructionsSize) { StageInstruction.CREATOR.createFromParcel(parcel) }
                } else null
                val stageSlidesSize: Int
                val stageSlides: List<StageSlide>? = if (readInt() != 0) {
                    stageSlidesSize = readInt()
                    List(stageSlidesSize) { StageSlide.CREATOR.createFromParcel(parcel) }
                } else null
                val themesSize: Int
                // themes holds StageSlide elements, so it is read with StageSlide.CREATOR in the
                // same way as stageSlides.
                val themes: List<StageSlide>? = if (readInt() != 0) {
                    themesSize = readInt()
                    List(themesSize) { StageSlide.CREATOR.createFromParcel(parcel) }
                } else null
                // updatedAt is read last, after all three lists, which matches where writeToParcel
                // puts it.
                StageThemeStage(createdAt, description, id, logoUrl, name, stageInstructions, stageSlides, themes, readString())
            }
        }

        override fun newArray(size: Int): Array<StageThemeStage?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(createdAt)
            writeString(description)
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(logoUrl)
            writeString(name)
            if (stageInstructions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // An empty list is written as flag 1 and size 0, so it reads back as an empty list
                // and not as null.
                writeInt(stageInstructions.size)
                stageInstructions.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (stageSlides == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stageSlides.size)
                stageSlides.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (themes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(themes.size)
                themes.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(updatedAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
