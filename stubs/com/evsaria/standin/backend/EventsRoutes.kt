/*
 * Routes of the backend stand-in (BackendStandIn) for the program home of JSP (program 8) and the
 * events part of the quiz game: the program summary (GET /v2/learning/{userId}/programs/{programId}),
 * its rank and points computed from the mastery SspState keeps; and the GMQ events and challenges
 * (GET .../events?type=, the upcoming ones counting down to their start, the ended ones past;
 * GET .../events/next, the one not ended that starts soonest);
 * and the tournament of the quiz game (/v1/learning/{userId}/programs/{programId}/tournament...):
 * the user's status in it, computed from the check-in window and whether the user may play (a
 * subscription or trial of the program in WalletBook), and checking in with the tournament's
 * subjects (the v2 courses); its matches (GET .../tournament/match, POST .../match/{m} starts one
 * with its questions, PUT .../match/{m} takes the answers and scores them against the questions'
 * right answers and a house opponent's), its leaderboard (the checked-in players ranked by matches
 * won, then right answers) and its prizes. User challenges (POST .../events/challenge, joining by
 * a user's token or chat id, GET .../events/challenge/{c}) are kept with their participants, and
 * listed among the challenges of the learners who created or joined them. An event's leaderboard
 * (GET .../events/{e}/leaderboard) ranks its players by the badges they earned in it; the
 * program's (GET .../leaderboard?duration=) ranks the learners by the badges they have earned.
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
    class GmqEvent(val id: Int, val name: String, val kind: String, val eventType: String, val startsAt: Long, val endsAt: Long, val description: String,
                   val badgeGoal: Int = 0, val badgeType: Int = 0) {
        /** The badges each player (user id) earned in the event. */
        val badges = LinkedHashMap<String, Int>()
    }

    /** The next tournament: check-in is open until [checkInEndsAt], play starts at [startsAt] (epoch ms). */
    class Tournament(val id: Int, val name: String, var checkInEndsAt: Long, var startsAt: Long) {
        /** The subject ids each checked-in user chose. */
        val checkedIn = LinkedHashMap<String, List<Int>>()
        /** Each user's matches, the last one the current. */
        val matches = LinkedHashMap<String, MutableList<Match>>()
        var lastMatchId = 0
    }

    /** A match of [userId] against the house player; [answers] is question id -> answer id (0: skipped). */
    class Match(val id: String, val userId: String, val round: Int) {
        var started = false
        var answers: Map<Long, Long>? = null
        var playerRight = 0
        var opponentRight = 0
        val won get() = playerRight > opponentRight
    }

    /** A tournament question: [options] are answer id -> text, [right] the right answer's id. */
    class Question(val id: Long, val text: String, val options: List<Pair<Long, String>>, val right: Long)

    /** A user challenge: get [badgeGoal] badges of [badgeType] before [endsAt]. */
    class Challenge(val id: Int, val creator: String, val name: String, val badgeType: Int, val badgeGoal: Int, val duration: String, val endsAt: Long) {
        val participants = LinkedHashSet<String>()
    }

    private val tournaments = java.util.WeakHashMap<BackendStandIn, Tournament>()
    private val challengeBooks = java.util.WeakHashMap<BackendStandIn, MutableList<Challenge>>()
    private val eventBooks = java.util.WeakHashMap<BackendStandIn, MutableList<GmqEvent>>()

    /** The stand-in's tournament, for a test to set its clock or seed check-ins. */
    fun tournament(s: BackendStandIn): Tournament = synchronized(tournaments) { tournaments.getValue(s) }

    /** The stand-in's GMQ events, for a test to seed them or what their players earned. */
    fun events(s: BackendStandIn): MutableList<GmqEvent> = synchronized(eventBooks) { eventBooks.getValue(s) }

    /** The user challenges created so far. */
    fun challenges(s: BackendStandIn): MutableList<Challenge> = synchronized(challengeBooks) { challengeBooks.getOrPut(s) { mutableListOf() } }

    /** The questions of every match, and the house opponent who answers the first [HOUSE_RIGHT] of them right. */
    private val matchQuestions = listOf(
        Question(701, "What is 7 x 8?", listOf(7011L to "54", 7012L to "56", 7013L to "64"), 7012),
        Question(702, "Which gas do green plants take in?", listOf(7021L to "Oxygen", 7022L to "Carbon dioxide", 7023L to "Nitrogen"), 7022),
        Question(703, "Which of these is a noun?", listOf(7031L to "Quickly", 7032L to "Happiness", 7033L to "Run"), 7032)
    )
    private const val HOUSE_RIGHT = 1
    private const val MATCH_SECONDS = 20
    private const val LIVES = 3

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
        synchronized(eventBooks) { eventBooks[s] = events }

        fun eventJson(e: GmqEvent, at: Long) = linkedMapOf(
            "id" to e.id, "name" to e.name, "description" to e.description, "eventtype" to e.eventType,
            "countdown" to maxOf(0L, (e.startsAt - at) / 1000), "checkin_countdown" to maxOf(0L, (e.startsAt - hour - at) / 1000),
            "leaderboard" to (e.endsAt < at), "logo" to null, "winner_name" to null, "winner_profile_url" to null,
            "click_event" to null, "badge_goal" to e.badgeGoal, "badge_type" to e.badgeType, "user_badge" to 0
        )

        val tournament = Tournament(7, "Weekend Maths Tournament", now + hour, now + 2 * hour)
        synchronized(tournaments) { tournaments[s] = tournament }
        val house = linkedMapOf("player_id" to "house", "first_name" to "Kemi", "last_name" to "Bello", "profile_url" to "")
        val p1 = "/v1/learning/{userId}/programs/{programId}/tournament"
        fun mayPlay(userId: String, programId: Int) = state.wallet.subscriptionOf(userId, programId) != null

        s.route("GET", p1) { c ->
            val user = AccountRoutes.authorised(state, c)
            val at = System.currentTimeMillis()
            val chosen = tournament.checkedIn[user.userId]
            val played = tournament.matches[user.userId].orEmpty().filter { it.answers != null }
            val lost = played.count { !it.won }
            Reply.ok(linkedMapOf(
                "tournament_id" to tournament.id, "type" to "Playoff", "name" to tournament.name,
                "check_in_countdown" to 0, "check_in_end_countdown" to maxOf(0L, (tournament.checkInEndsAt - at) / 1000),
                "tournament_start_countdown" to maxOf(0L, (tournament.startsAt - at) / 1000),
                "checked_in" to (chosen != null), "eligible" to mayPlay(user.userId, c.param("programId").toInt()),
                "started" to (at >= tournament.startsAt), "completed" to false,
                "matches_completed" to played.size, "matches_won" to played.size - lost, "matches_lost" to lost,
                "no_lives" to LIVES - lost, "knockedout" to (lost >= LIVES),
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
        // the user's next match: none before the tournament starts or for a user not checked in
        s.route("GET", "$p1/match") { c ->
            val user = AccountRoutes.authorised(state, c)
            val at = System.currentTimeMillis()
            if (user.userId !in tournament.checkedIn || at < tournament.startsAt)
                return@route Reply.ok(linkedMapOf("match_id" to null, "status" to 0,
                    "match_start_countdown" to maxOf(0L, (tournament.startsAt - at) / 1000)))
            val matches = tournament.matches.getOrPut(user.userId) { mutableListOf() }
            if (matches.count { !it.won && it.answers != null } >= LIVES)
                return@route Reply.ok(linkedMapOf("knockedOut" to true, "match_id" to null, "status" to 0))
            val match = matches.lastOrNull()?.takeIf { it.answers == null }
                ?: Match("match-${tournament.id}-${++tournament.lastMatchId}", user.userId, matches.size + 1).also { matches.add(it) }
            Reply.ok(linkedMapOf("knockedOut" to false, "match_id" to match.id, "match_start_countdown" to 0,
                "status" to 1, "opponent" to house, "reward_countdown" to 0))
        }
        fun matchOf(c: Call): Match {
            val user = AccountRoutes.authorised(state, c)
            return tournament.matches[user.userId].orEmpty().firstOrNull { it.id == c.param("matchId") }
                ?: throw Refusal(404, "No match ${c.param("matchId")}")
        }
        fun playerJson(first: String, last: String, id: String, right: Int, answered: Int, winner: Boolean) = linkedMapOf(
            "player_id" to id, "first_name" to first, "last_name" to last, "profile_url" to "",
            "correct_answers" to right, "answered_questions" to answered,
            "unanswered_questions" to matchQuestions.size - answered, "winner" to winner
        )
        // starting a match hands out its questions
        s.route("POST", "$p1/match/{matchId}") { c ->
            val match = matchOf(c)
            if (match.answers != null) throw Refusal(400, "The match has ended")
            match.started = true
            Reply.ok(linkedMapOf(
                "match_id" to match.id, "status" to 1, "timer_duration" to MATCH_SECONDS, "opponent" to house,
                "questions" to matchQuestions.mapIndexed { i, q ->
                    linkedMapOf("id" to q.id, "no" to i + 1, "question" to q.text, "question_type" to 1,
                        "answers" to q.options.map { (id, text) -> linkedMapOf("id" to id, "answer" to text) })
                }
            ))
        }
        // the answers end the match once every question has one (or was skipped): scored here
        s.route("PUT", "$p1/match/{matchId}") { c ->
            val match = matchOf(c)
            if (!match.started) throw Refusal(400, "The match has not started")
            val user = state.user(match.userId)!!
            val given = c.json.getAsJsonArray("answers")?.map { it.asJsonObject }.orEmpty()
                .filter { a -> matchQuestions.any { it.id == a.get("question_id").asLong } }
                .associate { it.get("question_id").asLong to (if (it.get("skipped")?.asBoolean == true) 0L else it.get("answer_id").asLong) }
            val finished = given.size == matchQuestions.size
            if (finished && match.answers == null) {
                match.answers = given
                match.playerRight = matchQuestions.count { given[it.id] == it.right }
                match.opponentRight = HOUSE_RIGHT
            }
            val answered = given.values.count { it != 0L }
            Reply.ok(linkedMapOf(
                "match_id" to match.id, "status" to if (finished) 4 else 1, "knockedout" to false,
                "player" to playerJson(user.firstName, user.lastName, user.userId, match.playerRight, answered, finished && match.won),
                "opponent" to playerJson(house["first_name"]!!, house["last_name"]!!, "house", if (finished) match.opponentRight else 0,
                    if (finished) matchQuestions.size else 0, finished && !match.won),
                "questions" to matchQuestions.map { q ->
                    linkedMapOf("question_id" to q.id, "answer_evaluation" to if (given[q.id] == q.right) 1 else 0)
                }
            ))
        }
        // the checked-in players by matches won, then right answers
        s.route("GET", "$p1/{tournamentId}/leaderboard") { c ->
            val user = AccountRoutes.authorised(state, c)
            if (c.param("tournamentId").toIntOrNull() != tournament.id) throw Refusal(404, "No tournament ${c.param("tournamentId")}")
            val ranked = tournament.checkedIn.keys.mapNotNull { state.user(it) }.sortedWith(
                compareByDescending<BackendState.User> { u -> tournament.matches[u.userId].orEmpty().count { it.answers != null && it.won } }
                    .thenByDescending { u -> tournament.matches[u.userId].orEmpty().sumOf { it.playerRight } }
            )
            fun entry(u: BackendState.User, position: Int) = linkedMapOf(
                "id" to u.id, "first_name" to u.firstName, "last_name" to u.lastName, "position" to position,
                "profile_url" to u.profilePicture, "total_badges" to tournament.matches[u.userId].orEmpty().count { it.answers != null && it.won }
            )
            val mine = ranked.indexOfFirst { it.userId == user.userId }
            Reply.ok(linkedMapOf(
                "event" to tournament.name,
                "event_date" to java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(java.util.Date(tournament.startsAt)),
                "user_position" to if (mine < 0) null else entry(ranked[mine], mine + 1),
                "winners" to ranked.mapIndexed { i, u -> entry(u, i + 1) }
            ))
        }
        // how the tournament is played, as text in the envelope's message (the app reads no data)
        s.route("GET", "$p1/instructions") { c ->
            AccountRoutes.authorised(state, c)
            val compulsory = tournamentSubjects.take(2).joinToString(" and ") { it.second }
            Reply.ok(null, message = "Check in to ${tournament.name} with $TOURNAMENT_SUBJECTS subjects ($compulsory are compulsory). " +
                "Each match has ${matchQuestions.size} questions and ${MATCH_SECONDS} seconds; you have $LIVES lives, and every match lost takes one.")
        }
        // the prizes, a page of them (no envelope around the list but the page's own fields)
        s.route("GET", "$p1/prizes") { c ->
            AccountRoutes.authorised(state, c)
            Reply(200, BackendStandIn.toJson(linkedMapOf("code" to 200, "message" to "Successful", "nextIndex" to null, "data" to listOf(
                linkedMapOf("position" to 1, "position_title" to "1st", "name" to "Tablet computer", "description" to "The champion's prize", "picture_url" to ""),
                linkedMapOf("position" to 2, "position_title" to "2nd", "name" to "Headphones", "description" to "For the runner-up", "picture_url" to ""),
                linkedMapOf("position" to 3, "position_title" to "3rd", "name" to "Airtime", "description" to "For the third place", "picture_url" to "")
            ))))
        }

        // user challenges: created with a name, a badge type and goal and a duration in days
        val challenges = challenges(s)
        fun challengeJson(ch: Challenge, userId: String?, at: Long) = linkedMapOf(
            "id" to ch.id, "badge_goal" to ch.badgeGoal, "badge_type" to ch.badgeType, "duration" to ch.duration, "name" to ch.name,
            "end_countdown" to maxOf(0L, (ch.endsAt - at) / 1000), "invite_link" to "${s.url}/gmq/challenge/${ch.id}",
            "joined" to (userId in ch.participants),
            "participants" to ch.participants.mapNotNull { state.user(it) }.mapIndexed { i, u ->
                linkedMapOf("user_id" to u.userId, "first_name" to u.firstName, "last_name" to u.lastName,
                    "position" to i + 1, "profile_url" to u.profilePicture, "badges" to 0)
            }
        )
        s.route("POST", "$P2/events/challenge") { c ->
            val user = AccountRoutes.authorised(state, c)
            val name = c.field("name")?.trim() ?: throw Refusal(400, "name is required")
            val badgeType = c.field("badge_type")?.toIntOrNull()?.takeIf { it in listOf(1, 3, 4) } ?: throw Refusal(400, "Unknown badge_type")
            val goal = c.field("badge_goal")?.toIntOrNull()?.takeIf { it > 0 } ?: throw Refusal(400, "badge_goal must be above 0")
            val days = c.field("duration")?.toIntOrNull()?.takeIf { it in 1..30 } ?: throw Refusal(400, "duration is 1 to 30 days")
            // the events' and the challenges' ids are of one table in the app: challenges count on from 100
            val ch = Challenge(100 + challenges.size + 1, user.userId, name, badgeType, goal, days.toString(), System.currentTimeMillis() + days * 24 * hour)
            challenges.add(ch)
            Reply.ok(challengeJson(ch, user.userId, System.currentTimeMillis()))
        }
        s.route("POST", "$P2/events/challenge/join") { c ->
            AccountRoutes.authorised(state, c)
            val ch = challenges.firstOrNull { it.id.toString() == c.field("event_id") } ?: throw Refusal(404, "No challenge ${c.field("event_id")}")
            val who = c.field("user_id") ?: throw Refusal(400, "user_id is required")
            val joiner = state.resolveUser(who) ?: state.users.values.firstOrNull { it.chatId == who } ?: throw Refusal(404, "No user $who")
            if (System.currentTimeMillis() >= ch.endsAt) throw Refusal(400, "The challenge has ended")
            ch.participants.add(joiner.userId)
            Reply.ok(challengeJson(ch, joiner.userId, System.currentTimeMillis()))
        }
        s.route("GET", "$P2/events/challenge/{challengeId}") { c ->
            val user = AccountRoutes.authorised(state, c)
            val ch = challenges.firstOrNull { it.id.toString() == c.param("challengeId") } ?: throw Refusal(404, "No challenge ${c.param("challengeId")}")
            Reply.ok(challengeJson(ch, user.userId, System.currentTimeMillis()))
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

        // the program's events and the learner's own challenges, open from their creation to their end
        fun listed(userId: String) = events + challenges.filter { it.creator == userId || userId in it.participants }.map { ch ->
            GmqEvent(ch.id, ch.name, "challenge", "USER_CHALLENGE", ch.endsAt - ch.duration.toInt() * 24 * hour, ch.endsAt, "",
                ch.badgeGoal, ch.badgeType)
        }
        s.route("GET", "$P2/events") { c ->
            val user = AccountRoutes.authorised(state, c)
            val type = c.query["type"].orEmpty()
            val at = System.currentTimeMillis()
            val chosen = listed(user.userId).filter { type.isEmpty() || it.kind == type }
            Reply.ok(linkedMapOf(
                "id" to c.param("programId").toInt(),
                "past" to chosen.filter { it.endsAt < at }.map { eventJson(it, at) },
                "upcoming" to chosen.filter { it.endsAt >= at }.map { eventJson(it, at) }
            ))
        }
        // the next event: of the listed ones not ended, the one that starts soonest
        s.route("GET", "$P2/events/next") { c ->
            val user = AccountRoutes.authorised(state, c)
            val at = System.currentTimeMillis()
            val next = listed(user.userId).filter { it.endsAt >= at }.minByOrNull { it.startsAt }
            if (next == null) Reply.ok(null, message = "No upcoming event") else Reply.ok(eventJson(next, at))
        }

        // an event's players by the badges they earned in it
        s.route("GET", "$P2/events/{eventId}/leaderboard") { c ->
            val user = AccountRoutes.authorised(state, c)
            val event = events.firstOrNull { it.id.toString() == c.param("eventId") } ?: throw Refusal(404, "No event ${c.param("eventId")}")
            val ranked = event.badges.entries.sortedByDescending { it.value }.mapNotNull { (id, n) -> state.user(id)?.let { it to n } }
            fun entry(u: BackendState.User, badges: Int, position: Int) = linkedMapOf(
                "id" to u.id, "first_name" to u.firstName, "last_name" to u.lastName, "position" to position,
                "profile_url" to u.profilePicture, "total_badges" to badges
            )
            val mine = ranked.indexOfFirst { it.first.userId == user.userId }
            Reply.ok(linkedMapOf(
                "event" to event.name,
                "event_date" to java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(java.util.Date(event.startsAt)),
                "user_position" to if (mine < 0) null else entry(ranked[mine].first, ranked[mine].second, mine + 1),
                "winners" to ranked.mapIndexed { i, (u, n) -> entry(u, n, i + 1) }
            ))
        }
        // the program's learners by the badges they have earned; the stand-in's state is new with
        // each start, so this week's board (duration "week") and all time's ("") count the same badges
        s.route("GET", "$P2/leaderboard") { c ->
            val user = AccountRoutes.authorised(state, c)
            val duration = c.query["duration"].orEmpty()
            val ranked = state.users.values.filter { !it.anonymous }.sortedByDescending { ssp.badges[it.userId] ?: 0 }
            fun entry(u: BackendState.User) = linkedMapOf(
                // a row's id is its board's own (the app keys its stored rows by it): a learner has a row on each board
                "id" to (if (duration.isEmpty()) 0 else 100_000) + u.id, "first_name" to u.firstName, "last_name" to u.lastName, "position" to ranked.indexOf(u) + 1,
                "profile_url" to u.profilePicture, "total_badges" to (ssp.badges[u.userId] ?: 0), "duration" to duration
            )
            Reply.ok(linkedMapOf("users" to ranked.map(::entry), "user_position" to entry(user)))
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
