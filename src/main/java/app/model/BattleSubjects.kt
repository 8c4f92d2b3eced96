/*
 * Pairs a stage id with an optional list of subjects, parsed from JSON and parceled for Android.
 * The companion CREATOR rebuilds it by reading back exactly what writeToParcel wrote: the stage
 * id, then a flag telling whether the list exists, then the list's size and each AllSubject.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BattleSubjects(
    @SerializedName("stageId")
    val stageId: Int = 0,
    @SerializedName("subjects")
    val subjects: List<AllSubject>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(stageId)
        // A null list writes only the 0 flag, while an empty list writes 1 and then a size of 0,
        // so the reader keeps null and empty apart.
        subjects.let { subjects ->
            if (subjects == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(subjects.size)
                for (subject in subjects) subject.writeToParcel(dest, flags)
            }
        }
    }
 
    override fun describeContents() = 0
    override fun toString() = "BattleSubject(stageId=$stageId, subjects=$subjects)"

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BattleSubjects> {
            override fun createFromParcel(parcel: Parcel): BattleSubjects {
                val stageId = parcel.readInt()
                val subjects = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<AllSubject>(size)
                    for (index in 0 until size) {
                        list.add(AllSubject.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null
                return BattleSubjects(stageId, subjects)
            }
            override fun newArray(size: Int) = arrayOfNulls<BattleSubjects>(size)
        }
    }
}
