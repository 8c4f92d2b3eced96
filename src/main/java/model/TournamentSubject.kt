package model

import com.google.gson.annotations.SerializedName

/**
 * The program's courses as the tournament check-in reads them: each course is a subject to
 * choose.
 */
data class TournamentSubject(
    @SerializedName("courses")
    val subjects: List<app.model.TournamentSubject>? = null
)
