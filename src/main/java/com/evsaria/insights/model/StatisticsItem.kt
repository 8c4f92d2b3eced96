/*
 * Lists the four statistics tiles as enum constants with icon, background color and title resource
 * ids. Each also has a mutable value starting at zero and a showHoursLabel flag starting as false.
 */
package com.evsaria.insights.model

import com.evsaria.R

/**
 * Both vars live on process-wide enum singletons, so an assignment persists for every later
 * reader.
 */
enum class StatisticsItem(val icon: Int, val background: Int, val title: Int,
                          var value: Int = 0, var showHoursLabel: Boolean = false) {

    TOTAL_BATTLES(icon = R.drawable.ic_insight_battles_played,
        background = R.color.snowy_mint, title = R.string.battles_played),

    TOTAL_BATTLES_WON(icon = R.drawable.ic_insight_battles_won,
        background = R.color.half_colonial_white, title = R.string.battles_won),

    TOTAL_SESSION_TIME(icon = R.drawable.ic_insight_session_time,
        background = R.color.hawkes_blue, title = R.string.session_time),

    TOTAL_TOPICS_MASTERED(icon = R.drawable.ic_insight_topics_mastered,
        background = R.color.pippin_pink, title = R.string.topics_mastered);

}
