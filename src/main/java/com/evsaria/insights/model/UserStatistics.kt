/*
 * Holds the user's totals for battles, wins, session time and topics mastered, each filled by Gson
 * from the JSON key named beside it.
 */
package com.evsaria.insights.model

import com.google.gson.annotations.SerializedName

data class UserStatistics(
    @SerializedName("total_battles") val totalBattles: Int,
    @SerializedName("total_battles_won") val totalBattlesWon: Int,
    @SerializedName("total_session_time") val totalSessionTime: Int,
    @SerializedName("total_topics_mastered") val totalTopicsMastered: Int) {

}
