package com.evsaria.insights.model

import bg.c_2

/**
 * Only the four totals are held here, with no averages or max values.
 */
data class UserStatistics(
    @c_2("total_battles") val totalBattles: Int,
    @c_2("total_battles_won") val totalBattlesWon: Int,
    @c_2("total_session_time") val totalSessionTime: Int,
    @c_2("total_topics_mastered") val totalTopicsMastered: Int) {

}
