/*
 * Holds a Gson-mapped list of badges, kept beside a private id number.
 */
package app.model

import com.evsaria.programs.dto.Badge
import com.google.gson.annotations.SerializedName

data class ProgramBadges(
    @SerializedName("id")
    private var id: Int,
    @SerializedName("badges")
    var badges: List<Badge>
)
