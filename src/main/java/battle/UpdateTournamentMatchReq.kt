/*
 * Gson-mapped request body sending a list of tournament match answers.
 */
package battle

import com.google.gson.annotations.SerializedName

data class UpdateTournamentMatchReq(

    @SerializedName("answers")
    val answers: List<TournamentMatchAnswer>? = null
)
