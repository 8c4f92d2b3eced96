/*
 * Routes of the backend stand-in (BackendStandIn) for the quiz battles: battle history, random and
 * bot opponents, opponent lists and search, battle review, and the practice battle played over
 * REST (POST start, PUT answers, GET status, DELETE end) under /v1/learning/{userId}/game/{gameId}.
 * The state is kept here per stand-in: battles against bots that the bot endpoint opens, with the
 * questions of BattleSocketServer.arithmeticQuestions; every score is computed from the answers.
 * The review also answers for the battles the battle socket server stand-in played ([socket]).
 * A bot's user id starts with "bot-", which the battle socket server stand-in plays too.
 */
package com.evsaria.standin.backend

import com.evsaria.standin.socket.BattleSocketServer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

class BattleRoutes private constructor(private val state: BackendState) {

    class PracticeBattle(val battleId: String, val userId: String, val botId: String, val topicId: Int) {
        val questions = BattleSocketServer.arithmeticQuestions(topicId)
        val answers = LinkedHashMap<Long, Long?>()
        val botAnswers = LinkedHashMap<Long, Long?>()
        var status = WAITING
    }

    /** Battles the bot endpoint opened, by id. */
    val battles = LinkedHashMap<String, PracticeBattle>()

    /** The battles [userId] has won: ended with more right answers than the bot, and those won over the socket ([socket]). */
    fun wins(userId: String) = battles.values.count { it.userId == userId && it.status == ENDED && won(it) } + (socket?.wins(userId) ?: 0)

    /** The battle socket server whose battles are reviewed and won here too (the records the game server keeps); its results answer the learner's badges, and its rooms get their chat groups here. */
    var socket: BattleSocketServer? = null
        set(value) {
            field = value
            value?.badgesOf = { SspRoutes.badges(backend, it) }
            value?.roomPlayers = { roomId, players -> MessagingRoutes.battleChat(backend, roomId, players) }
        }

    private lateinit var backend: BackendStandIn

    private fun register(s: BackendStandIn) {
        backend = s
        val base = "/v1/learning/{userId}/game/{gameId}/battle"
        s.route("GET", "$base/topic/{topicId}/random") { c ->
            val user = AccountRoutes.authorised(state, c)
            val opponent = others(user).firstOrNull() ?: throw Refusal(404, "No opponent is available")
            Reply.ok(player(opponent))
        }
        s.route("GET", "$base/topic/{topicId}/bot") { c ->
            val user = AccountRoutes.authorised(state, c)
            val topicId = c.param("topicId").toInt()
            val battleId = UUID.randomUUID().toString()
            val battle = PracticeBattle(battleId, user.userId, "bot-$battleId", topicId)
            battles[battleId] = battle
            Reply.ok(linkedMapOf(
                "battleId" to battleId, "expirationTime" to 30, "opponentFirstName" to BOT_NAME, "opponentLastName" to "",
                "opponentProfilePicUrl" to null, "opponentUserId" to battle.botId, "stageId" to 1, "topicId" to topicId,
            ))
        }
        s.route("GET", "$base/topic/{topicId}/opponent") { c ->
            val user = AccountRoutes.authorised(state, c)
            // pages count from 0 (BattlePlayersViewModel's first anchor); nextPage -1 is the end
            val page = maxOf(0, c.query["page"]?.toIntOrNull() ?: 0)
            // the filter as the app names it (PlayerSearchFilterAdapter): the learner's friends, or the players free to play
            val friends = MessagingRoutes.directory(s).friends[user.chatId].orEmpty()
            val listed = others(user).filter {
                when (c.query["filter"]) {
                    "Friends" -> it.chatId in friends
                    "Available" -> socket?.isAvailable(it.userId) == true
                    else -> true
                }
            }
            val players = listed.drop(page * PAGE_SIZE).take(PAGE_SIZE)
            Reply.ok(players(c, players, if (listed.size > (page + 1) * PAGE_SIZE) page + 1 else -1))
        }
        s.route("GET", "$base/topic/{topicId}/opponent/search") { c ->
            val user = AccountRoutes.authorised(state, c)
            val term = c.query["searchterm"].orEmpty().trim()
            Reply.ok(players(c, others(user).filter { "${it.firstName} ${it.lastName}".contains(term, true) }, -1))
        }
        s.route("GET", "$base/{battleId}/review") { c ->
            // a battle played over the socket is reviewed from the game server's record of it
            val (questions, answers) = battles[c.param("battleId")]?.let { battleOf(c).run { questions to answers } }
                ?: socket?.answersOf(c.param("battleId"), AccountRoutes.authorised(state, c).userId) ?: throw Refusal(404, "No such battle")
            val correct = questions.count { answers[it.id] == it.correctId }
            val answered = answers.values.count { it != null }
            Reply.ok(linkedMapOf(
                "noOfCorrectAnswers" to correct, "noOfQuestions" to questions.size,
                "notAnswered" to questions.size - answered, "noOfWrongAnswers" to answered - correct,
                "testScore" to correct * 100 / questions.size, "timeTaken" to 0,
                "questions" to questions.map { it + ("user_answer_id" to answers[it.id]) + ("correct_answer" to (answers[it.id] == it.correctId)) },
            ))
        }
        s.route("POST", "$base/{battleId}") { c ->
            val battle = battleOf(c)
            if (battle.status == WAITING) battle.status = RUNNING
            Reply.ok(linkedMapOf(
                "battleId" to battle.battleId, "stageId" to 1, "timerDuration" to TIMER, "status" to battle.status,
                "opponent" to linkedMapOf("firstName" to BOT_NAME, "lastName" to "", "onlineStatus" to 1, "playerId" to battle.botId, "profileUrl" to null),
                "questions" to battle.questions, "totalBadges" to totalBadges(battle.userId),
            ))
        }
        s.route("PUT", "$base/{battleId}") { c ->
            val battle = battleOf(c)
            if (battle.status == ENDED) return@route Reply.ok(status(battle))
            if (battle.status == WAITING) battle.status = RUNNING
            val ids = battle.questions.map { it.id }.toSet()
            c.json.getAsJsonArray("answers")?.forEach { e ->
                val a = e.asJsonObject
                val questionId = a.get("question_id")?.takeUnless { it.isJsonNull }?.asLong?.takeIf { it in ids } ?: return@forEach
                val skipped = a.get("skipped")?.takeUnless { it.isJsonNull }?.asBoolean ?: false
                battle.answers[questionId] = if (skipped) null else a.get("answer_id")?.takeUnless { it.isJsonNull }?.asLong
            }
            botPlays(battle, battle.answers.size)
            if (battle.answers.size >= battle.questions.size) end(battle)
            Reply.ok(status(battle))
        }
        s.route("GET", "$base/{battleId}") { c -> Reply.ok(status(battleOf(c))) }
        s.route("DELETE", "$base/{battleId}") { c ->
            end(battleOf(c))
            Reply.ok()
        }
        // after GET {battleId}: a route added later wins over it
        s.route("GET", "$base/history") { c ->
            val user = AccountRoutes.authorised(state, c)
            Reply.ok(battles.values.filter { it.userId == user.userId && it.status == ENDED }.reversed().map { history(it) })
        }
    }

    private fun battleOf(c: Call): PracticeBattle {
        val user = AccountRoutes.authorised(state, c)
        val battle = battles[c.param("battleId")] ?: throw Refusal(404, "No such battle")
        if (battle.userId != user.userId) throw Refusal(403, "You are not in this battle")
        return battle
    }

    private fun others(user: BackendState.User) =
        state.users.values.filter { it.userId != user.userId && !it.anonymous }.sortedBy { it.id }

    private fun end(battle: PracticeBattle) {
        botPlays(battle, battle.questions.size)
        battle.status = ENDED
    }

    /** The bot keeps pace with the player; it answers right where a hash of battle and question falls in its 60 %. */
    private fun botPlays(battle: PracticeBattle, upTo: Int) {
        battle.questions.filter { it.id !in battle.botAnswers }.take(maxOf(0, upTo - battle.botAnswers.size)).forEach { q ->
            val right = abs((battle.battleId + q.id).hashCode()) % 10 < 6
            val options = (q["answers"] as List<*>).map { ((it as Map<*, *>)["id"] as Number).toLong() }
            battle.botAnswers[q.id] = if (right) q.correctId else options.first { it != q.correctId }
        }
    }

    private fun status(battle: PracticeBattle): Map<String, Any?> {
        val mine = score(battle, battle.answers)
        val bots = score(battle, battle.botAnswers)
        val ended = battle.status == ENDED
        return linkedMapOf(
            "battleId" to battle.battleId, "stageId" to 1, "masteryLevel" to 0, "timerDuration" to if (ended) 0 else TIMER,
            "status" to battle.status, "newLevel" to null, "newRank" to null, "newBadge" to newBadge(battle.userId, ended && mine > bots),
            "player" to battlePlayer(battle, battle.userId, state.user(battle.userId)?.firstName.orEmpty(), battle.answers, ended && mine > bots),
            "opponent" to battlePlayer(battle, battle.botId, BOT_NAME, battle.botAnswers, ended && bots > mine),
            "totalBadges" to totalBadges(battle.userId), "subject" to SUBJECT, "topic" to "Topic ${battle.topicId}",
        )
    }

    private fun won(battle: PracticeBattle) = score(battle, battle.answers) > score(battle, battle.botAnswers)

    /** A battle won earns a win badge: the learner's Win badge (app Badge, id 4) with its total. */
    private fun newBadge(userId: String, won: Boolean) = if (won) listOf(SspRoutes.badges(backend, userId)[3]) else emptyList()

    private fun totalBadges(userId: String) = SspRoutes.badges(backend, userId).sumOf { it["total"] as Int }

    private fun score(battle: PracticeBattle, answers: Map<Long, Long?>) = battle.questions.count { answers[it.id] == it.correctId }

    private fun battlePlayer(battle: PracticeBattle, id: String, name: String, answers: Map<Long, Long?>, winner: Boolean) = linkedMapOf(
        "firstName" to name, "lastName" to "", "playerId" to id, "profileUrl" to null,
        "answeredQuestions" to answers.size, "correctAnswers" to score(battle, answers), "winner" to winner,
        "questionResult" to battle.questions.map {
            val evaluation = when {
                it.id !in answers -> 0
                answers[it.id] == it.correctId -> 1
                else -> 2
            }
            linkedMapOf("answer_evaluation" to evaluation, "question_id" to it.id)
        },
    )

    private fun history(battle: PracticeBattle): Map<String, Any?> {
        val status = status(battle)
        @Suppress("UNCHECKED_CAST") val player = status["player"] as Map<String, Any?>
        @Suppress("UNCHECKED_CAST") val opponent = status["opponent"] as Map<String, Any?>
        return linkedMapOf(
            "battleId" to battle.battleId, "subject" to SUBJECT, "topic" to "Topic ${battle.topicId}", "topicId" to battle.topicId,
            "opponentId" to battle.botId, "opponentName" to BOT_NAME, "opponentProfileUrl" to null,
            "playerScore" to player["correctAnswers"], "opponentScore" to opponent["correctAnswers"],
            "winnerId" to when { player["winner"] == true -> battle.userId; opponent["winner"] == true -> battle.botId; else -> null },
            "status" to battle.status,
        )
    }

    private fun player(u: BackendState.User) = linkedMapOf(
        "firstName" to u.firstName, "lastName" to u.lastName, "onlineStatus" to 1, "playerId" to u.userId,
        "profileUrl" to u.profilePicture, "rank" to linkedMapOf("id" to RANK_ID, "name" to RANK_NAME, "logoUrl" to null), "badges" to emptyList<Any>(),
    )

    private fun players(c: Call, users: List<BackendState.User>, nextPage: Int) = linkedMapOf(
        "topicId" to c.param("topicId").toInt(), "stageId" to 1, "topicName" to "Topic ${c.param("topicId")}",
        "players" to users.map { player(it) }, "nextPage" to nextPage,
    )

    companion object {
        // 2: the battle is ready; the practice battle screen starts its quiz on 2 or 3 (running)
        const val WAITING = 2
        const val RUNNING = 3
        const val ENDED = 4
        private const val TIMER = 30
        private const val PAGE_SIZE = 10
        private const val BOT_NAME = "Bot"
        /** Every player's rank (app Rank: id, name), as the battle socket stand-in gives it. */
        private const val RANK_ID = 1
        private const val RANK_NAME = "Citizen"
        private const val SUBJECT = "Mathematics"
        private val byStandIn = ConcurrentHashMap<BackendStandIn, BattleRoutes>()

        fun register(s: BackendStandIn) {
            byStandIn[s] = BattleRoutes(s.state).also { it.register(s) }
        }

        /** The battle routes' state of [s]. */
        fun of(s: BackendStandIn): BattleRoutes = byStandIn.getValue(s)

        private val Map<String, Any?>.id get() = (this["id"] as Number).toLong()
        private val Map<String, Any?>.correctId get() = (this["correct_answer_id"] as Number?)?.toLong()
    }
}
