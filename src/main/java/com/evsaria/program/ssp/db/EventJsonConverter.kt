/*
 * Converts click events, user positions and winner lists to JSON for Room and back, using one
 * shared Gson. Only the ClickEvent methods let null through; the others take non-null values.
 * Winners are read as an array and copied into a List so that Gson keeps the Winner type.
 */
package com.evsaria.program.ssp.db

import androidx.room.TypeConverter
import com.evsaria.program.ssp.model.ClickEvent
import com.google.gson.Gson
import app.model.UserPosition
import app.model.Winner

internal class EventJsonConverter {

    private val gson: Gson = Gson()

    // ClickEvent
    @TypeConverter
    fun clickEventToJson(clickEvent: ClickEvent?): String? = clickEvent?.let { gson.toJson(it) }

    @TypeConverter
    fun clickEventFromJson(clickEvent: String?): ClickEvent? =
            clickEvent?.let { gson.fromJson(it, ClickEvent::class.java) }

    // UserPosition
    @TypeConverter
    fun userPositionToJson(userPosition: UserPosition): String = gson.toJson(userPosition)

    @TypeConverter
    fun userPositionFromJson(userPosition: String): UserPosition =
            gson.fromJson(userPosition, UserPosition::class.java)

    // Winner
    @TypeConverter
    fun winnersToJson(winners: List<Winner>): String = gson.toJson(winners)

    @TypeConverter
    fun winnersFromJson(winners: String): List<Winner> =
            gson.fromJson(winners, Array<Winner>::class.java).toList()
}
