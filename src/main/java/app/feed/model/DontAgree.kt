/*
 * Holds four optional integer counts parsed by Gson and writes a presence marker before each one
 * when parcelling. A null field is written as a single 0 and a present one as 1 followed by its
 * value, so a stored 0 still comes back as 0 rather than null.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DontAgree(
        @SerializedName("answers") private var answers: Int? = 0,
        @SerializedName("dont_agree_type") private var dontAgreeType: Int? = 0,
        @SerializedName("explanations") private var explanations: Int? = 0,
        @SerializedName("typo") private var typo: Int? = 0
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: answers, dontAgreeType,
     * explanations, then typo. For example, typo 3 arrives as 1 then 3.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let{if(it==0) null else parcel.readInt()},
            parcel.readInt().let{if(it==0) null else parcel.readInt()},
            parcel.readInt().let{if(it==0) null else parcel.readInt()},
            parcel.readInt().let{if(it==0) null else parcel.readInt()}) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        answers?.let{ parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        dontAgreeType?.let{ parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        explanations?.let{ parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        typo?.let{ parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DontAgree> {
        override fun createFromParcel(parcel: Parcel): DontAgree {
            return DontAgree(parcel)
        }

        override fun newArray(size: Int): Array<DontAgree?> {
            return arrayOfNulls(size)
        }
    }
}
