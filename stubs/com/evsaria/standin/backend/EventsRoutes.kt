/*
 * Routes of the backend stand-in (BackendStandIn) for the program home of JSP (program 8) and the
 * events part of the quiz game: the program summary (GET /v2/learning/{userId}/programs/{programId}),
 * its rank and points computed from the mastery SspState keeps; and the GMQ events and challenges
 * (GET .../events?type=, the upcoming ones counting down to their start, the ended ones past);
 * and the tournament of the quiz game (/v1/learning/{userId}/programs/{programId}/tournament...):
 * the user's status in it, computed from the check-in window and whether the user may play (a
 * subscription or trial of the program in WalletBook), and checking in with the tournament's
 * subjects (the v2 courses).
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

    /** A GMQ event or challenge ("event" / "challenge"), open between [startsAt] and [endsAt] (epoch ms). */
    class GmqEvent(val id: Int, val name: String, val kind: String, val eventType: String, val startsAt: Long, val endsAt: Long, val description: String)

    /** The next tournament: check-in is open until [checkInEndsAt], play starts at [startsAt] (epoch ms). */
    class Tournament(val id: Int, val name: String, val checkInEndsAt: Long, val startsAt: Long) {
        /** The subject ids each checked-in user chose. */
        val checkedIn = LinkedHashMap<String, List<Int>>()
    }

    /** The subjects a tournament is played in; Mathematics and English Language are compulsory. */
    private val tournamentSubjects = listOf(
        12 to "English Language", 11 to "Mathematics", 41 to "Biology", 42 to "Chemistry",
        43 to "Physics", 44 to "Economics", 45 to "Literature in English"
    )
    private const val TOURNAMENT_SUBJECTS = 5

    fun register(s: BackendStandIn) {
        val state = s.state
        val ssp = s.ssp
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        val events = mutableListOf(
            GmqEvent(1, "Weekend Maths Tournament", "event", "TOURNAMENT", now + 48 * hour, now + 50 * hour, "Knockout battles in Mathematics"),
            GmqEvent(2, "Spelling Bee", "event", "CHALLENGE", now - 72 * hour, now - 70 * hour, "Spell the words right"),
            GmqEvent(3, "Daily Challenge", "challenge", "DAILY_CHALLENGE", now + 2 * hour, now + 26 * hour, "Win three battles today")
        )

        fun eventJson(e: GmqEvent, at: Long) = linkedMapOf(
            "id" to e.id, "name" to e.name, "description" to e.description, "eventtype" to e.eventType,
            "countdown" to maxOf(0L, (e.startsAt - at) / 1000), "checkin_countdown" to maxOf(0L, (e.startsAt - hour - at) / 1000),
            "leaderboard" to (e.endsAt < at), "logo" to null, "winner_name" to null, "winner_profile_url" to null,
            "click_event" to null, "badge_goal" to 0, "badge_type" to 0, "user_badge" to 0
        )

        val tournament = Tournament(7, "Weekend Maths Tournament", now + hour, now + 2 * hour)
        val p1 = "/v1/learning/{userId}/programs/{programId}/tournament"
        fun mayPlay(userId: String, programId: Int) = state.wallet.subscriptionOf(userId, programId) != null

        s.route("GET", p1) { c ->
            val user = AccountRoutes.authorised(state, c)
            val at = System.currentTimeMillis()
            val chosen = tournament.checkedIn[user.userId]
            Reply.ok(linkedMapOf(
                "tournament_id" to tournament.id, "type" to "Playoff", "name" to tournament.name,
                "check_in_countdown" to 0, "check_in_end_countdown" to maxOf(0L, (tournament.checkInEndsAt - at) / 1000),
                "tournament_start_countdown" to maxOf(0L, (tournament.startsAt - at) / 1000),
                "checked_in" to (chosen != null), "eligible" to mayPlay(user.userId, c.param("programId").toInt()),
                "started" to (at >= tournament.startsAt), "completed" to false, "knockedout" to false,
                "matches_completed" to 0, "matches_won" to 0, "matches_lost" to 0, "no_lives" to 3,
                "players_remaining" to tournament.checkedIn.size, "pending_matches" to 0,
                "channel_id" to "tournament-${tournament.id}", "winner" to null
            ))
        }
        s.route("POST", p1) { c ->
            val user = AccountRoutes.authorised(state, c)
            if (!mayPlay(user.userId, c.param("programId").toInt())) throw Refusal(403, "Subscribe to play in the tournament")
            if (System.currentTimeMillis() >= tournament.checkInEndsAt) throw Refusal(400, "Check-in has closed")
            if (c.json.get("check_in")?.asBoolean != true) throw Refusal(400, "check_in is required")
            val subjects = c.json.getAsJsonArray("subjects")?.map { it.asInt }.orEmpty()
            val known = tournamentSubjects.map { it.first }
            if (subjects.size != TOURNAMENT_SUBJECTS || subjects.toSet().size != subjects.size || !subjects.all { it in known })
                throw Refusal(400, "Choose $TOURNAMENT_SUBJECTS subjects")
            if (!subjects.containsAll(known.take(2))) throw Refusal(400, "English Language and Mathematics are compulsory")
            tournament.checkedIn[user.userId] = subjects
            Reply.ok(null)
        }
        // power-ops are earned in the tournament's matches; none before it starts
        s.route("GET", "$p1/rewards") { c ->
            AccountRoutes.authorised(state, c)
            Reply.ok(emptyList<Any>())
        }
        s.route("GET", "$P2/courses") { c ->
            val user = AccountRoutes.authorised(state, c)
            Reply.ok(linkedMapOf("courses" to tournamentSubjects.map { (id, name) ->
                val topics = ssp.topics.filter { it.subjectId == id }
                linkedMapOf(
                    "id" to id, "name" to name, "icon" to "", "version" to 1, "no_of_topics" to topics.size,
                    "completed_topics" to topics.count { (ssp.mastery[user.userId to it.id] ?: 0) >= 100 },
                    "mastery_level" to if (topics.isEmpty()) 0 else topics.sumOf { ssp.mastery[user.userId to it.id] ?: 0 } / topics.size
                )
            }))
        }

        s.route("GET", "$P2/events") { c ->
            AccountRoutes.authorised(state, c)
            val type = c.query["type"].orEmpty()
            val at = System.currentTimeMillis()
            val chosen = events.filter { type.isEmpty() || it.kind == type }
            Reply.ok(linkedMapOf(
                "id" to c.param("programId").toInt(),
                "past" to chosen.filter { it.endsAt < at }.map { eventJson(it, at) },
                "upcoming" to chosen.filter { it.endsAt >= at }.map { eventJson(it, at) }
            ))
        }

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
