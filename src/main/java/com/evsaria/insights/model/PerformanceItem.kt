/*
 * Lists the five performance tiles as enum constants. Each constant pairs drawable, color and
 * string resource ids with a mutable value and average, both starting at zero.
 */
package com.evsaria.insights.model

import com.evsaria.R

/**
 * value and average are vars on enum constants, which are singletons, so any assignment is seen by
 * every later reader of that constant until it is overwritten.
 */
enum class PerformanceItem(val icon: Int, val background: Int, val title: Int,
                           var value: Int = 0, var average: Int = 0) {

    LEARNING_ACCURACY(icon = R.drawable.ic_insight_accuracy,
        background = R.color.snowy_mint, title = R.string.accuracy),

    MASTERY_LEARNING(icon = R.drawable.ic_insight_mastery_learning,
        background = R.color.half_colonial_white, title = R.string.mastery_learning),

    PEER_LEARNING(icon = R.drawable.ic_insight_peer_learning,
        background = R.color.hawkes_blue, title = R.string.peer_learning),

    LEARNING_SPEED(icon = R.drawable.ic_insight_speed,
        background = R.color.pippin_pink, title = R.string.speed),

    TOTAL_SESSION_TIME(icon = R.drawable.ic_insight_session_time,
        background = R.color.old_lace, title = R.string.total_session_time);
}
