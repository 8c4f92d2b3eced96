/*
 * Gson-mapped response carrying badges, mastery level, current week and total points as Doubles,
 * and an optional new badge name.
 */
package battle

import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.Badges

data class SubmitTopicQuestionAnswersResp(
         @SerializedName("badges")val badges:Badges? = null,
        @SerializedName("mastery_level")val masteryLevel:Int? = 0,
        @SerializedName("current_week_points")val currentWeekPoints:Double? = 0.0,
        @SerializedName("new_badge")val newBadge:String?=null,
        @SerializedName("points")val points:Double? = 0.0
)
