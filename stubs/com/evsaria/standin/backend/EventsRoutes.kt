/*
 * Routes of the backend stand-in (BackendStandIn) for the program home of JSP (program 8) and the
 * events part of the quiz game: the program summary (GET /v2/learning/{userId}/programs/{programId}),
 * its rank and points computed from the mastery SspState keeps.
 */
package com.evsaria.standin.backend

internal object EventsRoutes {

    private const val P2 = "/v2/learning/{userId}/programs/{programId}"

    /** The rank of a learner who has mastered this many topics. */
    private fun rank(mastered: Int) = when {
        mastered >= 3 -> linkedMapOf("id" to 3, "name" to "Master")
        mastered >= 1 -> linkedMapOf("id" to 2, "name" to "Scholar")
        else -> linkedMapOf("id" to 1, "name" to "Novice")
    }

    fun register(s: BackendStandIn) {
        val state = s.state
        val ssp = s.ssp

        s.route("GET", P2) { c ->
            val user = AccountRoutes.authorised(state, c)
            val programId = c.param("programId").toInt()
            val program = state.programs.firstOrNull { it.id == programId }
            val mastery = ssp.topics.map { ssp.mastery[user.userId to it.id] ?: 0 }
            val points = mastery.sum()
            Reply.ok(linkedMapOf(
                "id" to programId, "badges" to emptyList<Any>(), "course_hierarchy" to 2,
                "current_week_battle" to 0, "current_week_points" to points,
                "description" to program?.description, "game_id" to (program?.gameId ?: programId),
                "last_attempt_date" to 0, "logo" to null, "long_description" to program?.description,
                "min_battle" to 3, "min_points" to 100, "name" to (program?.name ?: "Junior School Program"),
                "percentage_completed" to if (mastery.isEmpty()) 0 else mastery.sum() / mastery.size,
                "rank" to rank(mastery.count { it >= 100 }), "short_name" to (program?.shortName ?: "JSP"),
                "total_points" to points, "version" to 1
            ))
        }
    }
}
