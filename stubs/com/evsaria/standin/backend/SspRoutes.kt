/*
 * Routes of the backend stand-in (BackendStandIn) for the quiz-game program (SSP, program 5, game 5):
 * the endpoints of com.evsaria.program.ssp.api's GameApi, GradeSubjectApi, TrainApi and
 * DictionaryApi, the reward balance and the program badges. Answers are computed
 * from [SspState]: a small question bank per topic, the sessions served (an answer is checked
 * against the question that session served), the mastery each topic has earned and the free-plan
 * quota of training sessions (beyond it the server answers code 40035).
 */
package com.evsaria.standin.backend

import com.google.gson.JsonObject

/** What the stand-in keeps for the game. Tests seed it through its plain fields. */
class SspState {
    class Option(val id: Long, val text: String)
    class QuestionItem(val id: Long, val text: String, val options: List<Option>, val correctId: Long, val explanation: String)
    class TopicItem(val id: Int, val name: String, val subjectId: Int, val questions: List<QuestionItem>)
    /** A subject of a level (class) of [programId]: the Senior School Program (5) or the Junior (8). */
    class SubjectItem(val id: Int, val name: String, val levelId: Int, val programId: Int = 5)
    class Session(val id: Int, val userId: String, val topicId: Int, val questionIds: List<Long>)

    val subjects = mutableListOf(
        SubjectItem(11, "Mathematics", 1), SubjectItem(12, "English Language", 1),
        SubjectItem(21, "Mathematics", 2), SubjectItem(31, "Mathematics", 3),
        SubjectItem(811, "Basic Science", 1, 8), SubjectItem(821, "Basic Technology", 2, 8), SubjectItem(831, "Social Studies", 3, 8)
    )
    val topics = mutableListOf(
        TopicItem(101, "Quadratic Equations", 11, listOf(
            QuestionItem(1001, "Solve x^2 - 4 = 0 for positive x", listOf(Option(1, "2"), Option(2, "4"), Option(3, "-2")), 1, "x^2 = 4, so x = 2"),
            QuestionItem(1002, "What is 3 x 4?", listOf(Option(4, "7"), Option(5, "12"), Option(6, "34")), 5, "3 x 4 = 12")
        )),
        TopicItem(102, "Indices", 11, listOf(
            QuestionItem(1003, "What is 2^3?", listOf(Option(7, "6"), Option(8, "8")), 8, "2 x 2 x 2 = 8")
        )),
        TopicItem(121, "Comprehension", 12, listOf(
            QuestionItem(1004, "Pick the noun", listOf(Option(9, "run"), Option(10, "table")), 10, "A table is a thing")
        )),
        TopicItem(8111, "Living Things", 811, listOf(
            QuestionItem(8001, "Which of these is a living thing?", listOf(Option(81, "stone"), Option(82, "goat")), 82, "A goat feeds, grows and breathes")
        )),
        TopicItem(8211, "Simple Machines", 821, listOf(
            QuestionItem(8002, "Which of these is a lever?", listOf(Option(83, "see-saw"), Option(84, "rope")), 83, "A see-saw turns about a pivot")
        )),
        TopicItem(8311, "Culture", 831, listOf(
            QuestionItem(8003, "Culture is a people's", listOf(Option(85, "way of life"), Option(86, "weather")), 85, "Culture is the way of life of a people")
        ))
    )
    /** Training sessions a user on the free plan may start; null means no limit (subscribed). */
    var freeTrainSessions: Int? = 3
    val sessionsStarted = HashMap<String, Int>()
    val sessions = HashMap<Int, Session>()
    /** Mastery (0..100) per user and topic. */
    val mastery = HashMap<Pair<String, Int>, Int>()
    /** Mastery badges per user: mastering a topic in training earns one. */
    val badges = HashMap<String, Int>()
    /** Star and diamond badges per user that the learner has earned (no route here earns them; tests seed them). */
    val stars = HashMap<String, Int>()
    val diamonds = HashMap<String, Int>()
    val flagged = ArrayList<JsonObject>()
    val words = mutableListOf("photosynthesis", "photograph", "photon", "quadratic", "equation")
    var rewardBalance = 250
    private var nextSession = 500

    fun topic(id: Int) = topics.firstOrNull { it.id == id } ?: throw Refusal(404, "Topic not found")

    fun newSession(userId: String, topic: TopicItem): Session {
        val s = Session(nextSession++, userId, topic.id, topic.questions.map { it.id })
        sessions[s.id] = s
        return s
    }
}

internal object SspRoutes {

    private const val G = "/v1/learning/{userId}/game/{gameId}"
    private const val P2 = "/v2/learning/{userId}/programs/{programId}"
    private const val FREE_PLAN_EXHAUSTED = 40035
    private const val TOPIC_FINISHED = 20032

    /** The question's texts go out Base64-encoded, as the app decodes them (TrainOptionAdapter, TrainQuestionActivity). */
    private fun base64(text: String) = java.util.Base64.getEncoder().encodeToString(text.toByteArray())

    /** The learner's badges as app Badge reads them: the four kinds (1 stars, 2 diamonds, 3 mastery, 4 wins), each with the total earned. */
    internal fun badges(s: BackendStandIn, userId: String) =
        listOf(s.ssp.stars[userId] ?: 0, s.ssp.diamonds[userId] ?: 0, s.ssp.badges[userId] ?: 0, BattleRoutes.of(s).wins(userId))
            .mapIndexed { i, total -> linkedMapOf("id" to i + 1, "name" to listOf("Star", "Diamond", "Mastery", "Win")[i], "logoUrl" to null, "total" to total) }

    fun register(s: BackendStandIn) {
        val state = s.state
        val ssp = s.ssp

        s.route("GET", "$G/info") { c ->
            val user = AccountRoutes.authorised(state, c)
            val last = ssp.mastery.keys.lastOrNull { it.first == user.userId }?.let { ssp.topic(it.second) }
            Reply.ok(linkedMapOf(
                "id" to c.param("gameId").toInt(),
                "name" to "Senior School Program",
                "programId" to 5,
                "newUser" to ssp.mastery.keys.none { it.first == user.userId },
                "badges" to badges(s, user.userId),
                "currentLevel" to linkedMapOf("levelName" to "Level 1"),
                "currentStage" to linkedMapOf("rankId" to 1, "rankName" to "Novice", "stageId" to 1, "stageName" to "Kyrion"),
                "gameLevels" to listOf(linkedMapOf("completedStages" to 0, "levelId" to 1, "levelName" to "Level 1", "title" to "Kyrion", "totalStages" to 3)),
                "lastTopic" to last?.let { linkedMapOf("id" to it.id, "name" to it.name) }
            ))
        }
        s.route("GET", "$G/progress") { c ->
            // app.model.UserProgress / UserProgressLevel's names: one level, available, completed
            // once every topic of the learner's program is mastered.
            val user = AccountRoutes.authorised(state, c)
            val programId = AccountRoutes.programOf(s, user, AccountRoutes.SSP)
            val own = ssp.topics.filter { t -> ssp.subjects.any { it.id == t.subjectId && it.programId == programId } }
            val mastered = own.count { (ssp.mastery[user.userId to it.id] ?: 0) >= 100 }
            Reply.ok(linkedMapOf("levels" to listOf(linkedMapOf(
                "available" to true, "completed" to (mastered == own.size), "levelId" to 1,
                "levelName" to "Level 1", "stages" to emptyList<Any>(), "title" to "Kyrion",
                "gameId" to c.param("gameId").toInt()
            ))))
        }
        s.route("GET", "/v1/rewardscheme/{userId}/account/balance") { c ->
            val user = AccountRoutes.authorised(state, c)
            // The marketplace reads the same balance as wallet.dto.AccountBalance (account_balance, currency): the user's points in the wallet book when it keeps them.
            val points = state.wallet.rewardPoints[user.userId] ?: ssp.rewardBalance
            Reply.ok(linkedMapOf("userId" to user.userId, "active_balance" to points, "inactive_balance" to 0, "total_balance" to points, "account_balance" to points.toString(), "currency" to "GGs"))
        }
        s.route("GET", "$P2/badges") { c ->
            // app.model.ProgramBadges: the train and battle notification dialogs and the GMQ inventory read it
            val user = AccountRoutes.authorised(state, c)
            Reply.ok(linkedMapOf("id" to c.param("programId").toInt(), "badges" to badges(s, user.userId)))
        }
        s.route("GET", "$P2/levels/{levelId}") { c ->
            // app.model.SubjectTopic: "topics" holds the level's subjects (SubjectNew), each with its
            // topics (TopicNew) and whether this user has started or mastered them.
            val user = AccountRoutes.authorised(state, c)
            val levelId = c.param("levelId").toInt()
            val programId = AccountRoutes.programOf(s, user, c.param("programId").toInt())
            Reply.ok(linkedMapOf(
                "topics" to ssp.subjects.filter { it.levelId == levelId && it.programId == programId }.map { subject ->
                    linkedMapOf(
                        "id" to subject.id, "icon" to "", "name" to subject.name, "version" to 1, "levelId" to levelId,
                        "topics" to ssp.topics.filter { it.subjectId == subject.id }.mapIndexed { i, t ->
                            val m = ssp.mastery[user.userId to t.id]
                            linkedMapOf("id" to t.id, "name" to t.name, "number" to i + 1, "version" to 1,
                                "mastered" to ((m ?: 0) >= 100), "started" to (m != null),
                                "subjectId" to subject.id, "levelId" to levelId)
                        }
                    )
                }
            ))
        }

        // --- training --------------------------------------------------------------------------
        s.route("GET", "$G/train/topic/{topicId}") { c ->
            AccountRoutes.authorised(state, c)
            val topic = ssp.topic(c.param("topicId").toInt())
            Reply.ok(linkedMapOf(
                "stageId" to 1, "topicId" to topic.id,
                "resources" to listOf(linkedMapOf(
                    "resource_id" to topic.id * 10, "name" to topic.name, "resource_type" to 1, "compulsory" to true,
                    "description" to "Summary of ${topic.name}", "content" to "Summary of ${topic.name}", "url" to null, "orderNo" to 1
                ))
            ))
        }
        s.route("GET", "$G/train/topic/{topicId}/question") { c ->
            val user = AccountRoutes.authorised(state, c)
            val topic = ssp.topic(c.param("topicId").toInt())
            val started = ssp.sessionsStarted[user.userId] ?: 0
            val quota = ssp.freeTrainSessions
            if (quota != null && started >= quota) {
                return@route Reply(403, BackendStandIn.toJson(linkedMapOf(
                    "code" to FREE_PLAN_EXHAUSTED, "message" to "You have exhausted your free plan",
                    "error" to linkedMapOf("code" to FREE_PLAN_EXHAUSTED, "message" to "You have exhausted your free plan")
                )))
            }
            ssp.sessionsStarted[user.userId] = started + 1
            val wanted = c.query["noOfQuestions"]?.toIntOrNull() ?: topic.questions.size
            val session = ssp.newSession(user.userId, topic)
            Reply.ok(linkedMapOf(
                "masteryLevel" to (ssp.mastery[user.userId to topic.id] ?: 0),
                "preloadQuestions" to false,
                "sessionId" to session.id,
                "stageId" to 1,
                "topicId" to topic.id,
                "questions" to topic.questions.take(wanted).mapIndexed { i, q ->
                    linkedMapOf(
                        "id" to q.id, "no" to i + 1, "question" to base64(q.text), "question_type" to 1,
                        "answers" to q.options.map { linkedMapOf("id" to it.id, "answer" to base64(it.text)) },
                        "correct_answer_id" to q.correctId, "correct_answer" to false,
                        "explanation" to base64(q.explanation), "explanation_image_url" to null, "image_url" to null,
                        "course" to "Mathematics", "topic" to topic.name, "resources" to emptyList<Any>(), "user_answer_id" to null
                    )
                }
            ))
        }
        s.route("POST", "$G/train/topic/{topicId}/question/answer") { c ->
            val user = AccountRoutes.authorised(state, c)
            val topic = ssp.topic(c.param("topicId").toInt())
            val session = c.json.get("session_id")?.asInt?.let { ssp.sessions[it] }
                ?.takeIf { it.userId == user.userId && it.topicId == topic.id }
                ?: throw Refusal(400, "Unknown session")
            var right = 0
            var counted = 0
            c.json.getAsJsonArray("answers")?.forEach { element ->
                val a = element.asJsonObject
                val questionId = a.get("question_id").asLong
                if (questionId !in session.questionIds) throw Refusal(400, "Question $questionId was not served in this session")
                val question = topic.questions.first { it.id == questionId }
                counted++
                if (!(a.get("skipped")?.asBoolean ?: false) && a.get("answer_id")?.asLong == question.correctId) right++
            }
            val key = user.userId to topic.id
            val before = ssp.mastery[key] ?: 0
            val earned = if (topic.questions.isEmpty()) 0 else right * 100 / topic.questions.size
            val after = minOf(100, before + earned)
            ssp.mastery[key] = after
            val newBadge = if (before < 100 && after >= 100) {
                ssp.badges[user.userId] = (ssp.badges[user.userId] ?: 0) + 1
                listOf(badges(s, user.userId)[2])
            } else emptyList()
            val body = linkedMapOf(
                "masteryLevel" to after,
                "correctAnswers" to right,
                "answeredQuestions" to counted,
                "newBadge" to newBadge,
                "newRank" to null,
                "newLevel" to null,
                "totalBadges" to badges(s, user.userId).sumOf { it["total"] as Int }
            )
            if (after >= 100) Reply(200, BackendStandIn.toJson(linkedMapOf("code" to TOPIC_FINISHED, "message" to "Topic completed", "data" to body)))
            else Reply.ok(body)
        }
        s.route("POST", "/v1/learning/{userId}/flagError") { c ->
            AccountRoutes.authorised(state, c)
            if (c.field("question_id") == null || c.field("reason") == null) throw Refusal(400, "question_id and reason are required")
            ssp.flagged.add(c.json)
            Reply.ok(message = "Question flagged")
        }
        s.route("POST", "/v1/learning/{userId}/learningsession") { c ->
            AccountRoutes.authorised(state, c)
            Reply.ok(message = "Learning session saved")
        }
        s.route("POST", "$G/train/summary/duration") { c ->
            AccountRoutes.authorised(state, c)
            Reply.ok(message = "Duration saved")
        }

        // --- dictionary --------------------------------------------------------------------------
        s.route("GET", "/v1/learning/dictionary/entries/{word}") { c ->
            // com.evsaria.program.ssp.dictionary.model.Word's names; a bare list, no envelope.
            val q = c.param("word").lowercase()
            val found = ssp.words.filter { it == q }
            if (found.isEmpty()) throw Refusal(404, "No definitions found for $q")
            Reply(200, BackendStandIn.toJson(found.map { w ->
                linkedMapOf(
                    "word" to w,
                    "phonetics" to listOf(linkedMapOf("text" to "/$w/", "audio" to "")),
                    "meanings" to listOf(linkedMapOf("partOfSpeech" to "noun", "definitions" to listOf(
                        linkedMapOf("definition" to "The meaning of $w", "example" to "A sentence with $w", "synonyms" to emptyList<String>())
                    )))
                )
            }))
        }
    }
}
