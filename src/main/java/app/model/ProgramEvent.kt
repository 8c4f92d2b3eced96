/*
 * Groups past and upcoming events, read from the past and upcoming keys, beside a private id.
 */
package app.model

import com.evsaria.program.ssp.model.GmqEvent
import com.google.gson.annotations.SerializedName

data class ProgramEvent(
    private var id: Int,
    @SerializedName("past")
    var past: List<GmqEvent>,
    @SerializedName("upcoming")
    var upcoming: List<GmqEvent>
)
