/*
 * Routes of the backend stand-in (BackendStandIn) for the older program screens of
 * com.evsaria.programs (TrainApiService and the legacy half of ProgramApiService): a program's
 * courses and their topics, a topic's questions and the answers to them, the replay list,
 * disagreeing with or sharing a question, topic tests (evaluation tests), learning sessions and the
 * data-reward claims. The courses are SspState's subjects and the topics its topics with their
 * question bank, so both generations of the quiz game see the same mastery. Every score is computed
 * from the answers sent against the questions served.
 */
package com.evsaria.standin.backend

class LegacyProgramRoutes private constructor() {

    /** A topic test served: its topic and questions, and once answered the answers given. */
    class EvaluationTest(val id: Int, val userId: String, val topicId: Int, val questionIds: List<Long>) {
        val answers = LinkedHashMap<Long, Long?>()
        var secondsTaken = 0
    }

    /**
     * A battle of the older screens between two users on one topic. Status: 1 invited, 2 accepted,
     * 3 started (questions served), 4 finished (both answered every question), 0 declined.
     */
    class Challenge(val id: String, val programId: Int, val inviterId: String, val opponentId: String, val courseId: Int, val topicId: Int) {
        var status = 1
        var questionIds: List<Long> = emptyList()
        val answers = HashMap<String, LinkedHashMap<Long, Long?>>()
    }

    val challenges = LinkedHashMap<String, Challenge>()
    private var nextChallenge = 1

    private val tests = HashMap<Int, EvaluationTest>()
    private var nextTest = 900

    /** What the screens sent that the state doesn't keep elsewhere, for tests to read. */
    val replayList = HashMap<String, MutableSet<Long>>()
    val learningSessions = ArrayList<String>()
    val dataRewardClaims = ArrayList<String>()

    private fun register(s: BackendStandIn) {
        val state = s.state
        val ssp = s.ssp
        this.ssp = ssp

        fun topicJson(userId: String, topic: SspState.TopicItem, withResources: Boolean): Map<String, Any?> {
            val mastery = ssp.mastery[userId to topic.id] ?: 0
            return linkedMapOf(
                "id" to topic.id, "name" to topic.name, "version" to 1, "mastery_level" to mastery,
                "mastered" to (mastery >= 100), "summary" to "Summary of ${topic.name}",
                "badges" to linkedMapOf("bronze" to if (mastery >= 30) 1 else 0, "silver" to if (mastery >= 60) 1 else 0, "gold" to if (mastery >= 100) 1 else 0),
                "last_attempt_date" to null,
                "resources" to if (!withResources) null else listOf(linkedMapOf(
                    "resource_id" to topic.id * 10, "name" to topic.name, "resource_type" to 1, "compulsory" to true,
                    "description" to "Summary of ${topic.name}", "content" to "Summary of ${topic.name}", "url" to null, "order_no" to 1,
                    "mimetype" to "text/html", "version" to 1
                ))
            )
        }

        fun questionJson(q: SspState.QuestionItem, i: Int, topic: SspState.TopicItem, userAnswer: Long? = null) = linkedMapOf(
            "id" to q.id, "no" to i + 1, "question" to q.text, "question_type" to 1,
            "answers" to q.options.map { linkedMapOf("id" to it.id, "answer" to it.text) },
            "correct_answer_id" to q.correctId, "correct_answer" to (userAnswer == q.correctId),
            "explanation" to q.explanation, "explanation_image_url" to null, "image_url" to null,
            "course" to (ssp.subjects.firstOrNull { it.id == topic.subjectId }?.name ?: ""), "topic" to topic.name,
            "resources" to emptyList<Any>(), "user_answer_id" to userAnswer
        )

        fun question(id: Long) = ssp.topics.flatMap { t -> t.questions.map { t to it } }.firstOrNull { it.second.id == id }
            ?: throw Refusal(404, "Question not found")

        // --- the program's courses and topics ------------------------------------------------------
        s.route("GET", "$U/programs/{programId}/courses") { c ->
            val user = AccountRoutes.authorised(state, c)
            val programId = c.param("programId").toInt()
            fun courseJson(subject: SspState.SubjectItem): Map<String, Any?> {
                val topics = ssp.topics.filter { it.subjectId == subject.id }
                val mastered = topics.count { (ssp.mastery[user.userId to it.id] ?: 0) >= 100 }
                return linkedMapOf(
                    "id" to subject.id, "name" to subject.name, "icon" to "", "version" to 1, "program_id" to programId,
                    "no_of_topics" to topics.size, "completed_topics" to mastered,
                    "mastery_level" to if (topics.isEmpty()) 0 else topics.sumOf { ssp.mastery[user.userId to it.id] ?: 0 } / topics.size
                )
            }
            // The courses grouped by the level (class) they are taught in (course_hierarchy 1).
            Reply.ok(linkedMapOf(
                "course_hierarchy" to 1, "program_id" to programId, "program_name" to "Senior School Program", "version" to 1,
                "levels" to ssp.subjects.map { it.levelId }.distinct().map { levelId ->
                    linkedMapOf("id" to levelId, "name" to "Level $levelId", "program_id" to programId,
                        "courses" to ssp.subjects.filter { it.levelId == levelId }.map { courseJson(it) })
                }
            ))
        }
        s.route("GET", "$U/programs/{programId}") { c ->
            val user = AccountRoutes.authorised(state, c)
            val points = ssp.topics.sumOf { ssp.mastery[user.userId to it.id] ?: 0 }.toDouble()
            Reply.ok(linkedMapOf(
                "program_id" to c.param("programId").toInt(), "total_points" to points, "weekly_points" to points,
                "weekly_challenges" to 0, "tournament_countdown" to 0, "tournament_time_left" to null
            ))
        }
        s.route("GET", "$U/programs/courses/{courseId}/topics") { c ->
            val user = AccountRoutes.authorised(state, c)
            val courseId = c.param("courseId").toInt()
            val levelId = ssp.subjects.firstOrNull { it.id == courseId }?.levelId ?: 1
            Reply.ok(linkedMapOf(
                "course_id" to courseId, "course_hierarchy" to 1, "version" to 1,
                "levels" to listOf(linkedMapOf("id" to levelId, "name" to "Level $levelId", "program_id" to 0,
                    "topics" to ssp.topics.filter { it.subjectId == courseId }.map { topicJson(user.userId, it, false) }))
            ))
        }
        s.route("GET", "$TOPICS/{topicId}/{version}") { c ->
            val user = AccountRoutes.authorised(state, c)
            Reply.ok(topicJson(user.userId, ssp.topic(c.param("topicId").toInt()), true))
        }

        // --- training a topic ------------------------------------------------------------------------
        s.route("GET", "$TOPICS/{topicId}/questions") { c ->
            val user = AccountRoutes.authorised(state, c)
            val topic = ssp.topic(c.param("topicId").toInt())
            val session = ssp.newSession(user.userId, topic)
            val mastery = ssp.mastery[user.userId to topic.id] ?: 0
            topicReply(mastery, linkedMapOf(
                "mastery_level" to mastery,
                "preload_questions" to false, "session_id" to session.id,
                "questions" to topic.questions.mapIndexed { i, q -> questionJson(q, i, topic) }
            ))
        }
        s.route("POST", "$TOPICS/{topicId}/questions/answers") { c ->
            val user = AccountRoutes.authorised(state, c)
            val topic = ssp.topic(c.param("topicId").toInt())
            var right = 0
            c.json.getAsJsonArray("answers")?.forEach { element ->
                val answer = element.asJsonObject
                val q = topic.questions.firstOrNull { it.id == answer.get("question_id")?.asLong } ?: return@forEach
                if (answer.get("answer_id")?.asLong == q.correctId) right++
            }
            // Each right answer is worth a share of the topic's mastery, up to 100.
            val before = ssp.mastery[user.userId to topic.id] ?: 0
            val after = minOf(100, before + right * 100 / maxOf(1, topic.questions.size))
            ssp.mastery[user.userId to topic.id] = after
            val newBadge = when {
                before < 100 && after >= 100 -> "gold"
                before < 60 && after >= 60 -> "silver"
                before < 30 && after >= 30 -> "bronze"
                else -> null
            }
            val points = ssp.topics.sumOf { ssp.mastery[user.userId to it.id] ?: 0 }.toDouble()
            topicReply(after, linkedMapOf(
                "mastery_level" to after, "new_badge" to newBadge, "points" to points, "current_week_points" to points,
                "badges" to linkedMapOf("bronze" to if (after >= 30) 1 else 0, "silver" to if (after >= 60) 1 else 0, "gold" to if (after >= 100) 1 else 0)
            ))
        }
        s.route("POST", "$U/replayList/{questionId}") { c ->
            val user = AccountRoutes.authorised(state, c)
            question(c.param("questionId").toLong())
            replayList.getOrPut(user.userId) { LinkedHashSet() }.add(c.param("questionId").toLong())
            Reply.empty()
        }
        s.route("DELETE", "$U/replayList/{questionId}") { c ->
            val user = AccountRoutes.authorised(state, c)
            if (replayList[user.userId]?.remove(c.param("questionId").toLong()) != true) throw Refusal(404, "Not in the replay list")
            Reply.empty()
        }
        s.route("POST", "$U/dontAgree") { c ->
            AccountRoutes.authorised(state, c)
            question(c.json.get("question_id")?.asLong ?: throw Refusal(400, "question_id is required"))
            if (c.field("user_comment") == null) throw Refusal(400, "A comment is required")
            ssp.flagged.add(c.json)
            Reply.empty()
        }
        for (audience in listOf("community", "friends")) {
            s.route("POST", "$U/shareQuestion/$audience") { c ->
                AccountRoutes.authorised(state, c)
                question(c.json.get("question_id")?.asLong ?: throw Refusal(400, "question_id is required"))
                Reply.empty()
            }
        }
        s.route("POST", "$U/programs/{programId}/learningsession") { c ->
            val user = AccountRoutes.authorised(state, c)
            learningSessions.add("${user.userId}:${c.param("programId")}:${c.body}")
            Reply.ok(null)
        }
        s.route("POST", "$TOPICS/resources/history") { c ->
            AccountRoutes.authorised(state, c)
            Reply.ok(null)
        }

        // --- topic tests -----------------------------------------------------------------------------
        s.route("POST", "$U/evaluationTests") { c ->
            val user = AccountRoutes.authorised(state, c)
            val topic = ssp.topic(c.json.get("topic_id")?.asInt ?: throw Refusal(400, "topic_id is required"))
            val test = EvaluationTest(nextTest++, user.userId, topic.id, topic.questions.map { it.id })
            tests[test.id] = test
            Reply.ok(linkedMapOf("evaluation_test_id" to test.id))
        }
        fun test(c: Call): EvaluationTest {
            val user = AccountRoutes.authorised(state, c)
            return tests[c.param("testId").toInt()]?.takeIf { it.userId == user.userId } ?: throw Refusal(404, "Test not found")
        }
        s.route("GET", "$U/evaluationTests/{testId}/questions") { c ->
            val test = test(c)
            val topic = ssp.topic(test.topicId)
            Reply.ok(linkedMapOf(
                "evaluation_test_id" to test.id,
                "questions" to topic.questions.filter { it.id in test.questionIds }.mapIndexed { i, q -> questionJson(q, i, topic) }
            ))
        }
        s.route("POST", "$U/evaluationTests/{testId}/answers") { c ->
            val test = test(c)
            val topic = ssp.topic(test.topicId)
            c.json.getAsJsonArray("answers")?.forEach { element ->
                val answer = element.asJsonObject
                val id = answer.get("question_id")?.asLong ?: return@forEach
                if (id in test.questionIds) {
                    test.answers[id] = answer.get("answer_id")?.takeUnless { it.isJsonNull }?.asLong
                    test.secondsTaken += answer.get("duration")?.asInt ?: 0
                }
            }
            val right = topic.questions.count { test.answers[it.id] == it.correctId }
            val score = right * 100 / maxOf(1, test.questionIds.size)
            // A pass masters the topic.
            val passed = score >= PASS_MARK
            val before = ssp.mastery[test.userId to topic.id] ?: 0
            if (passed) ssp.mastery[test.userId to topic.id] = 100
            val masteredTopics = ssp.topics.count { (ssp.mastery[test.userId to it.id] ?: 0) >= 100 }
            Reply.ok(linkedMapOf(
                "test_score" to score, "pass_mark" to PASS_MARK, "mastered" to passed,
                "mastery_level" to (ssp.mastery[test.userId to topic.id] ?: 0), "points" to right * 10,
                "time_taken" to test.secondsTaken, "week_points" to right * 10,
                "performance" to if (passed) "Excellent" else "Keep practising",
                "current_rank" to rank(masteredTopics),
                "new_rank" to if (passed && before < 100 && rank(masteredTopics) != rank(masteredTopics - 1)) rank(masteredTopics) else null,
                "next_rank" to rank(masteredTopics + 1), "topics_next_rank" to 1
            ))
        }
        s.route("GET", "$U/evaluationTests/{testId}") { c ->
            val test = test(c)
            val topic = ssp.topic(test.topicId)
            val questions = topic.questions.filter { it.id in test.questionIds }
            val right = questions.count { test.answers[it.id] == it.correctId }
            val unanswered = questions.count { test.answers[it.id] == null }
            Reply.ok(linkedMapOf(
                "evaluation_test_id" to test.id, "no_of_questions" to questions.size, "correct_answer" to right,
                "wrong_answer" to questions.size - right - unanswered, "not_answered" to unanswered,
                "test_score" to right * 100 / maxOf(1, questions.size), "time_taken" to test.secondsTaken,
                "questions" to questions.mapIndexed { i, q -> questionJson(q, i, topic, test.answers[q.id]) }
            ))
        }

        // --- battles (challenges) --------------------------------------------------------------------
        val C = "$U/programs/{programId}/challenges"

        fun playerJson(u: BackendState.User, topicId: Int) = linkedMapOf(
            "player_id" to u.userId, "first_name" to u.firstName, "last_name" to u.lastName,
            "profile_url" to u.profilePicture, "rank" to "0", "online_status" to 1, "no_challenge_completed" to
                challenges.values.count { it.status == 4 && (it.inviterId == u.userId || it.opponentId == u.userId) },
            "topic_badge" to linkedMapOf("bronze" to if ((ssp.mastery[u.userId to topicId] ?: 0) >= 30) 1 else 0,
                "silver" to if ((ssp.mastery[u.userId to topicId] ?: 0) >= 60) 1 else 0,
                "gold" to if ((ssp.mastery[u.userId to topicId] ?: 0) >= 100) 1 else 0)
        )

        fun otherPlayers(userId: String) = state.users.values.filter { it.userId != userId && !it.anonymous }

        fun topicPlayersJson(userId: String, topic: SspState.TopicItem, filter: String?) = linkedMapOf(
            "topic_id" to topic.id, "name" to topic.name,
            "players" to otherPlayers(userId)
                // "Available" players have no battle going on; "Friends" are those played before.
                .filter { p ->
                    when (filter) {
                        "Available" -> challenges.values.none { it.status in 1..3 && (it.inviterId == p.userId || it.opponentId == p.userId) }
                        "Friends" -> challenges.values.any { (it.inviterId == userId && it.opponentId == p.userId) || (it.opponentId == userId && it.inviterId == p.userId) }
                        else -> true
                    }
                }
                .map { playerJson(it, topic.id) }
        )

        fun challenge(c: Call, userId: String) = challenges[c.param("challengeId")]
            ?.takeIf { it.inviterId == userId || it.opponentId == userId } ?: throw Refusal(404, "Challenge not found")

        fun inviteJson(ch: Challenge, userId: String): Map<String, Any?> {
            val other = state.user(if (ch.inviterId == userId) ch.opponentId else ch.inviterId)
            return linkedMapOf(
                "challenge_id" to ch.id, "status" to ch.status,
                "type" to if (ch.status == 4) 1 else if (ch.inviterId == userId) 2 else 3,
                "player" to other?.let { playerJson(it, ch.topicId) }, "opponent" to other?.let { playerJson(it, ch.topicId) },
                "expiration_time" to if (ch.status == 1) 300 else 0
            )
        }

        fun quizJson(ch: Challenge, userId: String): Map<String, Any?> {
            val topic = ssp.topic(ch.topicId)
            fun side(id: String): Map<String, Any?>? {
                val u = state.user(id) ?: return null
                val given = ch.answers[id] ?: emptyMap<Long, Long?>()
                val correct = topic.questions.count { given[it.id] == it.correctId }
                val otherId = if (id == ch.inviterId) ch.opponentId else ch.inviterId
                val otherCorrect = topic.questions.count { (ch.answers[otherId] ?: emptyMap<Long, Long?>())[it.id] == it.correctId }
                return playerJson(u, ch.topicId) + linkedMapOf(
                    "answered_questions" to given.size, "correct_answers" to correct,
                    "winner" to (ch.status == 4 && correct > otherCorrect),
                    "question_result" to topic.questions.filter { it.id in given }.map {
                        // 1 right, 2 wrong (AnswerListAdapter's colours)
                        linkedMapOf("question_id" to it.id, "answer_evaluation" to if (given[it.id] == it.correctId) 1 else 2)
                    }
                )
            }
            return linkedMapOf(
                "challenge_id" to ch.id, "status" to ch.status, "timer_duration" to if (ch.status == 3) 60 else 0,
                "player" to side(userId), "opponent" to side(if (userId == ch.inviterId) ch.opponentId else ch.inviterId),
                "questions" to if (ch.status >= 3) topic.questions.filter { it.id in ch.questionIds }.mapIndexed { i, q -> questionJson(q, i, topic) } else null
            )
        }

        s.route("GET", C) { c ->
            val user = AccountRoutes.authorised(state, c)
            val programId = c.param("programId").toInt()
            val mine = challenges.values.filter { it.programId == programId && (it.inviterId == user.userId || it.opponentId == user.userId) }
            Reply.ok(linkedMapOf(
                "available" to true,
                "no_challenge_completed" to mine.count { it.status == 4 },
                "completed_challenges" to mine.filter { it.status == 4 }.map { inviteJson(it, user.userId) },
                "received_invites" to mine.filter { it.status == 1 && it.opponentId == user.userId }.map { inviteJson(it, user.userId) },
                "sent_invites" to mine.filter { it.status in 0..3 && it.inviterId == user.userId }.map { inviteJson(it, user.userId) }
            ))
        }
        s.route("POST", "$C/invites") { c ->
            val user = AccountRoutes.authorised(state, c)
            val opponent = state.user(c.field("player_id") ?: throw Refusal(400, "player_id is required"))
                ?: throw Refusal(404, "Player not found")
            val topic = ssp.topic(c.json.get("topic_id")?.asInt ?: throw Refusal(400, "topic_id is required"))
            val ch = Challenge("challenge-${nextChallenge++}", c.param("programId").toInt(), user.userId, opponent.userId,
                c.json.get("course_id")?.asInt ?: topic.subjectId, topic.id)
            challenges[ch.id] = ch
            Reply.ok(inviteJson(ch, user.userId))
        }
        s.route("GET", "$C/{challengeId}/invites") { c ->
            val user = AccountRoutes.authorised(state, c)
            Reply.ok(inviteJson(challenge(c, user.userId), user.userId))
        }
        s.route("PUT", "$C/{challengeId}/invites") { c ->
            val user = AccountRoutes.authorised(state, c)
            val ch = challenge(c, user.userId)
            if (ch.opponentId != user.userId || ch.status != 1) throw Refusal(400, "This invite can't be accepted")
            ch.status = 2
            Reply.empty()
        }
        s.route("DELETE", "$C/{challengeId}/invites") { c ->
            val user = AccountRoutes.authorised(state, c)
            val ch = challenge(c, user.userId)
            if (ch.status != 1) throw Refusal(400, "This invite can't be declined")
            ch.status = 0
            Reply.empty()
        }
        s.route("POST", "$C/{challengeId}/quiz") { c ->
            val user = AccountRoutes.authorised(state, c)
            val ch = challenge(c, user.userId)
            if (ch.status < 2) throw Refusal(400, "The battle hasn't been accepted")
            if (ch.status == 2) {
                ch.status = 3
                ch.questionIds = ssp.topic(ch.topicId).questions.map { it.id }
            }
            Reply.ok(quizJson(ch, user.userId))
        }
        s.route("PUT", "$C/{challengeId}/quiz") { c ->
            val user = AccountRoutes.authorised(state, c)
            val ch = challenge(c, user.userId)
            // once both have finished, a submission gets the battle's result
            if (ch.status == 4) return@route Reply.ok(quizJson(ch, user.userId))
            if (ch.status != 3) throw Refusal(400, "The battle isn't on")
            val given = ch.answers.getOrPut(user.userId) { LinkedHashMap() }
            c.json.getAsJsonArray("answers")?.forEach { element ->
                val answer = element.asJsonObject
                val id = answer.get("question_id")?.asLong ?: return@forEach
                if (id in ch.questionIds) given[id] = answer.get("answer_id")?.takeUnless { it.isJsonNull }?.asLong
            }
            if (listOf(ch.inviterId, ch.opponentId).all { (ch.answers[it]?.size ?: 0) >= ch.questionIds.size }) ch.status = 4
            Reply.ok(quizJson(ch, user.userId))
        }
        s.route("GET", "$C/{challengeId}") { c ->
            val user = AccountRoutes.authorised(state, c)
            Reply.ok(quizJson(challenge(c, user.userId), user.userId))
        }
        s.route("GET", "$C/{challengeId}/review") { c ->
            val user = AccountRoutes.authorised(state, c)
            val ch = challenge(c, user.userId)
            val topic = ssp.topic(ch.topicId)
            val given = ch.answers[user.userId] ?: emptyMap<Long, Long?>()
            val questions = topic.questions.filter { it.id in ch.questionIds }
            val right = questions.count { given[it.id] == it.correctId }
            Reply.ok(linkedMapOf(
                "no_of_questions" to questions.size, "correct_answer" to right,
                "wrong_answer" to questions.count { given[it.id] != null } - right, "not_answered" to questions.count { given[it.id] == null },
                "test_score" to right * 100 / maxOf(1, questions.size),
                "questions" to questions.mapIndexed { i, q -> questionJson(q, i, topic, given[q.id]) }
            ))
        }
        s.route("GET", "$C/topics/{topicId}/players") { c ->
            val user = AccountRoutes.authorised(state, c)
            Reply.ok(topicPlayersJson(user.userId, ssp.topic(c.param("topicId").toInt()), c.query["filter"]))
        }
        for (path in listOf("$C/courses/{courseId}/topiclevel/players", "$C/courses/{courseId}/players/search")) {
            s.route("GET", path) { c ->
                val user = AccountRoutes.authorised(state, c)
                val courseId = c.param("courseId").toInt()
                val term = c.query.entries.firstOrNull { it.key != "filter" }?.value?.lowercase()
                val levelId = ssp.subjects.firstOrNull { it.id == courseId }?.levelId ?: 1
                Reply.ok(linkedMapOf(
                    "course_id" to courseId,
                    "levels" to listOf(linkedMapOf("id" to levelId, "name" to "Level $levelId",
                        "topics" to ssp.topics.filter { it.subjectId == courseId }.map { topic ->
                            val players = topicPlayersJson(user.userId, topic, null)
                            if (term == null) players else players + ("players" to otherPlayers(user.userId)
                                .filter { "${it.firstName} ${it.lastName}".lowercase().contains(term) }.map { playerJson(it, topic.id) })
                        }))
                ))
            }
        }

        // --- data rewards ----------------------------------------------------------------------------
        for (kind in listOf("install", "firstsubscription", "invite")) {
            s.route("POST", "$U/datareward/$kind") { c ->
                val user = AccountRoutes.authorised(state, c)
                val phone = c.field("phone_number") ?: throw Refusal(400, "phone_number is required")
                if (kind == "invite" && c.field("invited_user_id") == null) throw Refusal(400, "invited_user_id is required")
                dataRewardClaims.add("${user.userId}:$kind:$phone")
                Reply(200, BackendStandIn.toJson(linkedMapOf(
                    "code" to 200, "message" to "Successful", "data" to "Your data reward will be sent to 0$phone"
                )))
            }
        }
    }

    private lateinit var ssp: SspState

    /**
     * Plays the invited side of [challengeId], for tests: accepts the invite, or once the battle is
     * on answers every question it serves, rightly or wrongly.
     */
    fun actForOpponent(challengeId: String, correctly: Boolean = false) {
        val ch = challenges.getValue(challengeId)
        when (ch.status) {
            1 -> ch.status = 2
            3 -> {
                ch.answers[ch.opponentId] = LinkedHashMap<Long, Long?>(ssp.topic(ch.topicId).questions.filter { it.id in ch.questionIds }
                    .associate { q -> q.id to if (correctly) q.correctId else q.options.first { it.id != q.correctId }.id })
                if ((ch.answers[ch.inviterId]?.size ?: 0) >= ch.questionIds.size) ch.status = 4
            }
        }
    }

    companion object {
        private const val U = "/v1/learning/{userId}"
        private const val TOPICS = "$U/programs/courses/topics"
        private const val PASS_MARK = 70
        private const val TOPIC_DONE = 20032

        /** A topic's questions are done once it is mastered: the answer says so (code 20032), and the app offers its test. */
        private fun topicReply(mastery: Int, data: Any) =
            if (mastery < 100) Reply.ok(data)
            else Reply(200, BackendStandIn.toJson(linkedMapOf("code" to TOPIC_DONE, "message" to "Topic completed", "data" to data)))

        /** Adds the routes to [s]; the returned object holds what they were sent. */
        fun register(s: BackendStandIn): LegacyProgramRoutes = LegacyProgramRoutes().also { it.register(s) }

        /** The rank of a learner who has mastered this many topics. */
        private fun rank(masteredTopics: Int) = when {
            masteredTopics >= 3 -> "Master"
            masteredTopics >= 1 -> "Scholar"
            else -> "Novice"
        }
    }
}
