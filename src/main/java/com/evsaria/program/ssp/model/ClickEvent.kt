/*
 * Holds a named UI event with optional string parameters, maps the event name onto a fixed set of
 * categories, and parcels itself for Android. The parcel layout is the event string, then a 0/1
 * flag for whether params exists, then, when params exists, a count followed by alternating key
 * and value strings. createFromParcel reads exactly this sequence.
 */
package com.evsaria.program.ssp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClickEvent(
    @SerializedName("event") val event: String?,
    @SerializedName("params") val params: HashMap<String, String>?
) : Parcelable {
    enum class ClickEventType {
        COMMUNITY,
        BATTLE,
        TRAIN,
        PLAYOFF,
        TOURNAMENT,
        OTHER,
        USER_CHALLENGE
    }

    /**
     * Matching is exact and case-sensitive, so a null event or any unlisted name such as "battle"
     * yields OTHER.
     */
    fun getEventType(): ClickEventType {
        return when(event) {
            "Tournament" -> ClickEventType.TOURNAMENT
            "Playoff" -> ClickEventType.PLAYOFF
            "Train" -> ClickEventType.TRAIN
            "Community" -> ClickEventType.COMMUNITY
            "Battle" -> ClickEventType.BATTLE
            "User_Challenge" -> ClickEventType.USER_CHALLENGE
            else -> ClickEventType.OTHER
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        // The flag lets a null map survive the round trip as distinct from an empty one, which
        // writes 1 and then a size of 0.
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(params.size)
            for (entry in params) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClickEvent> {
            // Entries are stored as read, null keys or values included
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ClickEvent {
                return ClickEvent(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // Capacity is the written count. For params with two entries, the loop
                        // reads four strings in key, value, key, value order.
                        val map = HashMap<String?, String?>(size)
                        for (i in 0 until size) {
                            map.put(parcel.readString(), parcel.readString())
                        }
                        map as HashMap<String, String>
                    }
                )
            }

            override fun newArray(size: Int): Array<ClickEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
