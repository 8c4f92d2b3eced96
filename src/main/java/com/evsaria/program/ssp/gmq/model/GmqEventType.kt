package com.evsaria.program.ssp.gmq.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GmqEventType(val id: Type, val query: String) : Parcelable {
    enum class Type {
        EVENT, CHALLENGE
    }

    /**
     * Shared presets; query holds the lowercase text that goes with each Type.
     */
    companion object {
        val event = GmqEventType(Type.EVENT, "event")
        val challenge = GmqEventType(Type.CHALLENGE, "challenge")

        /** The type a GMQ screen shows when nothing chose one: events. */
        fun defaultType() = event

        /** Every type at once: the query names none. */
        fun getAllEvents() = GmqEventType(Type.EVENT, "")
    }

    /** The preset itself, for the callers that name a preset with a call (`GmqEventType.event()`). */
    operator fun invoke() = this
}
