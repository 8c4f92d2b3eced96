/*
 * Drives battle flows end to end between the app's repository, authenticated as uA, and a raw
 * socket.io client authenticated as uB, both connected to an in-process BattleSocketServer. setUp
 * registers both tokens with the server and stores token-a in SharedPreferencesUtil before the
 * repository is taken from Koin. It also builds the peer socket without connecting it. Each test
 * first attaches its repository callbacks and peer handlers, then calls connectBoth, then sends
 * requests and blocks in await until a callback has filled its captured variable. tearDown
 * disconnects both clients before stopping the server.
 */
package com.evsaria.battle

import android.net.Uri
import android.os.Looper
import app.battle.request.AcceptBattleLinkInviteRequest
import app.battle.request.CreateWaitingRoomRequest
import app.battle.request.SendGroupInviteRequest
import com.evsaria.model.socket.server.BattleInviteResponse
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import com.evsaria.program.ssp.battle.model.socket.server.GroupRoomCreatedResponse
import com.evsaria.program.ssp.battle.model.socket.server.WaitingRoomListResponse
import invite.BattleInviteRequest
import app.battle.request.EndBattle
import app.battle.request.SendInviteRequest
import app.battle.request.StartBattleRequest
import app.battle.request.UpdateBattleRequest
import app.model.BattleQuestionAnswer
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.core.util.socket.SocketErrorResponse
import com.evsaria.program.ssp.battle.model.socket.server.AcceptedInviteResponse
import com.evsaria.program.ssp.battle.model.socket.server.BattleStartedResponse
import com.evsaria.program.ssp.battle.model.socket.server.BattleUpdatedResponse
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.standin.socket.BattleSocketServer
import com.evsaria.standin.socket.SocketUser
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import kotlinx.coroutines.GlobalScope
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Battles over the socket: the app's BattleSocketRepository (player A, through the app's Koin
 * modules and SocketManager) against a scripted socket.io peer (player B) on the battle socket
 * server stand-in, which computes the scores from the answers both send.
 */
@RunWith(RobolectricTestRunner::class)
class BattleSocketTest {

    private lateinit var server: BattleSocketServer
    private lateinit var peer: Socket
    private lateinit var repository: BattleSocketRepository

    @Before
    fun setUp() {
        // The started server is kept so tests can register users, mark exhausted ones, query who
        // is online and stop it in tearDown.
        server = BattleSocketServer().start()
        // The server maps each query token to a user: token-a is the app's player and token-b the
        // peer's, and the ids uA and uB are what invites and assertions name.
        server.addUser("token-a", SocketUser("uA", "Ada"))
        server.addUser("token-b", SocketUser("uB", "Bola"))
        get(SharedPreferencesUtil::class.java).saveAccessToken("token-a")
        repository = get(BattleSocketRepository::class.java)
        // forceNew gives the peer its own connection apart from any socket the app's manager
        // holds, reconnection is off so a dropped peer stays down, and only the WebSocket
        // transport is used; IO.socket does not connect, connectBoth does.
        peer = IO.socket(server.url, IO.Options().apply { query = "token=token-b"; forceNew = true; reconnection = false; transports = arrayOf(WebSocket.NAME) })
    }

    @After
    fun tearDown() {
        peer.disconnect()
        get(com.evsaria.util.socket.SocketManager::class.java).disconnect()
        server.stop()
        System.clearProperty(BattleSocketServer.URL_PROPERTY)
    }

    /** A challenges B, B accepts, both answer, and the end holds the scores of the answers. */
    @Test
    fun playerBeatsAChosenOpponentByTheAnswersTheySent() {
        // Written from the callbacks registered on GlobalScope and polled by await; none is reset,
        // so each await is satisfied by the first such event.
        var accepted: AcceptedInviteResponse? = null
        var started: BattleStartedResponse? = null
        var ended: BattleUpdatedResponse? = null
        repository.onAcceptedInviteEvent(GlobalScope) { accepted = it }
        repository.onBattleStartedEvent(GlobalScope) { started = it }
        repository.onBattleEndedEvent(GlobalScope) { ended = it }
        // B accepts every invite and answers every question wrong once the battle starts.
        peer.on("BATTLE_INVITE") { args ->
            val invite = args[0] as JSONObject
            // The peer echoes battleId, gameId and roomId from the invite so the server can match
            // the acceptance to the invite it sent.
            peer.emit("ACCEPT_INVITE", JSONObject().put("battleId", invite.getString("battleId"))
                .put("gameId", invite.getInt("gameId")).put("roomId", invite.getLong("roomId")).toString())
        }
        peer.on("BATTLE_STARTED") { args ->
            val battle = args[0] as JSONObject
            val answers = JSONArray()
            val questions = battle.getJSONArray("questions")
            for (i in 0 until questions.length()) {
                val q = questions.getJSONObject(i)
                // Reads four answers per question and takes the first id that differs from
                // correct_answer_id, e.g. ids 10, 11, 12, 13 with correct 10 give 11.
                val wrong = (0 until 4).map { q.getJSONArray("answers").getJSONObject(it).getLong("id") }
                    .first { it != q.getLong("correct_answer_id") }
                answers.put(JSONObject().put("question_id", q.getLong("id")).put("answer_id", wrong))
            }
            // gameId is fixed at 1, the same game id the app's requests in this test send.
            val ids = JSONObject().put("battleId", battle.getString("battleId")).put("gameId", 1).put("roomId", battle.getLong("roomId"))
            // ids is copied through its string form so that adding battleAnswerRequest to the copy
            // leaves the END_BATTLE payload holding only the three ids.
            peer.emit("UPDATE_BATTLE", JSONObject(ids.toString()).put("battleAnswerRequest", JSONObject().put("answers", answers)).toString())
            // Both emits go out on the same socket in order, so the peer's answers precede its
            // end.
            peer.emit("END_BATTLE", ids.toString())
        }
        connectBoth()

        // The invite names uB as opponent; the peer's BATTLE_INVITE handler accepts it, and the
        // repository reports that as the accepted event.
        repository.sendInvite(SendInviteRequest(2, 1, "uB", null, 7))
        await { accepted != null }
        assertEquals("uB", accepted!!.playerId)

        // The start reuses battleId and roomId from the acceptance; the peer's BATTLE_STARTED
        // handler then sends its all-wrong answers and ends.
        repository.sendStartBattle(StartBattleRequest(accepted!!.battleId, 1, accepted!!.roomId))
        await { started != null }
        val battle = started!!
        assertEquals("Bola", battle.opponent.firstName)
        // A answers the first three right and the rest wrong.
        val answers = battle.questions.mapIndexed { i, q ->
            BattleQuestionAnswer(if (i < 3) q.correctAnswerId else q.answers.first { it.id != q.correctAnswerId }.id, q.id, 4)
        }
        // Answers and end are sent back to back without waiting in between; only the ended event
        // is awaited.
        repository.sendUpdateBattle(UpdateBattleRequest(UpdateBattleRequest.AnswerRequest(answers, battle.battleId), battle.battleId, 1, battle.roomId))
        repository.sendEndBattle(EndBattle(battle.battleId, 1, battle.roomId))
        await { ended != null }

        assertEquals(4, ended!!.status)
        // Three right answers against the peer's none give the expected result: 3 against 0
        // correct, with uA the winner and uB not.
        assertEquals(3, ended!!.player.correctAnswers)
        assertEquals(0, ended!!.opponent.correctAnswers)
        assertTrue(ended!!.player.winner)
        assertFalse(ended!!.opponent.winner)
    }

    /** A group battle A hosts and B joins by invite; places come from the answers. */
    @Test
    fun groupBattleRanksPlayersByCorrectAnswers() {
        // Group flow: create a waiting room, invite uB into it by the returned code, start, answer
        // and end.
        var room: GroupRoomCreatedResponse? = null
        var accepted: AcceptedInviteResponse? = null
        var started: GroupBattleStatusResponseData? = null
        var ended: GroupBattleStatusResponseData? = null
        repository.onGroupRoomCreatedEvent(GlobalScope) { room = it }
        repository.onAcceptedInviteEvent(GlobalScope) { accepted = it }
        repository.onGroupBattleStarted(GlobalScope) { started = it }
        repository.onGroupBattleEndedEvent(GlobalScope) { ended = it }
        // Unlike the one-to-one test, this acceptance carries only battleId.
        peer.on("BATTLE_INVITE") { args ->
            peer.emit("ACCEPT_INVITE", JSONObject().put("battleId", (args[0] as JSONObject).getString("battleId")).toString())
        }
        // B answers every question right.
        peer.on("GROUP_BATTLE_STARTED") { args ->
            val battle = args[0] as JSONObject
            val answers = JSONArray()
            val questions = battle.getJSONArray("questions")
            for (i in 0 until questions.length()) {
                val q = questions.getJSONObject(i)
                // The peer picks correct_answer_id for every question, so its correct count equals
                // the number of questions.
                answers.put(JSONObject().put("question_id", q.getLong("id")).put("answer_id", q.getLong("correct_answer_id")))
            }
            val ids = JSONObject().put("battleId", battle.getString("battleId")).put("gameId", 1).put("roomId", battle.getLong("roomId"))
            peer.emit("UPDATE_GROUP_BATTLE", JSONObject(ids.toString()).put("battleAnswerRequest", JSONObject().put("answers", answers)).toString())
            peer.emit("END_GROUP_BATTLE", ids.toString())
        }
        connectBoth()

        repository.sendCreateGroupWaitingRoom(CreateWaitingRoomRequest(1, 4, 7))
        await { room != null }
        // The room's battleId is used as the code for the invite, start, answers and end that
        // follow.
        val code = room!!.battleId!!
        repository.sendGroupInvite(SendGroupInviteRequest(code, 4, 1, "uB", room!!.roomId, 7))
        await { accepted != null }
        repository.sendStartGroupBattle(StartBattleRequest(code, 1, room!!.roomId))
        await { started != null }
        // Two right and the rest wrong: with the five questions the assertions imply, uA scores 2
        // against uB's 5, so uB places first and uA second.
        val answers = started!!.questions.mapIndexed { i, q ->
            BattleQuestionAnswer(if (i < 2) q.correctAnswerId else q.answers.first { it.id != q.correctAnswerId }.id, q.id, 3)
        }
        repository.sendUpdateGroupBattle(UpdateBattleRequest(UpdateBattleRequest.AnswerRequest(answers, code), code, 1, room!!.roomId))
        repository.sendEndGroupBattle(EndBattle(code, 1, room!!.roomId))
        await { ended != null }

        // Keyed by userId so the checks do not depend on the order in which the server lists
        // players.
        val byId = ended!!.players.associateBy { it.userId }
        assertEquals(2, byId.getValue("uA").correctCount)
        assertEquals(5, byId.getValue("uB").correctCount)
        assertEquals(1, byId.getValue("uB").place)
        assertEquals(2, byId.getValue("uA").place)
    }

    /** B shares a battle link; the app joins through it and the room lists both players. */
    @Test
    fun joiningThroughASharedLinkPutsThePlayerInTheRoom() {
        var hostRoom: JSONObject? = null
        var hostHeard: JSONObject? = null
        var list: WaitingRoomListResponse? = null
        // The room the peer hosts carries a guestUrl whose battle_id and room_id query parameters
        // the app joins with.
        peer.on("ROOM_CREATED") { hostRoom = it[0] as JSONObject }
        peer.on("ACCEPTED_INVITE") { hostHeard = it[0] as JSONObject }
        // Lists with fewer than two players are ignored; only one listing both is kept.
        repository.onWaitingRoomListEvent(GlobalScope) { if (it.players.size == 2) list = it }
        connectBoth()
        peer.emit("CREATE_WAITING_ROOM", JSONObject().put("gameId", 1).put("roomType", 2).put("topicId", 9).toString())
        await { hostRoom != null }

        val link = Uri.parse(hostRoom!!.getString("guestUrl"))
        // battle_id is passed as getQueryParameter returns it, while room_id must be present
        // because of the non-null assertion before toLong.
        repository.sendAcceptBattleLinkInvite(
            AcceptBattleLinkInviteRequest(link.getQueryParameter("battle_id"), 2, 1, link.getQueryParameter("room_id")!!.toLong())
        )
        // The peer's notice and the two-player list arrive on different sockets in either order,
        // so both are awaited together.
        await { hostHeard != null && list != null }
        assertEquals("uA", hostHeard!!.getString("playerId"))
        assertEquals(setOf("uA", "uB"), list!!.players.map { it.userId }.toSet())
        assertEquals(1, list!!.rooms.size)
    }

    /** B invites the app; the app hears the invite and accepts it, and B learns of it. */
    @Test
    fun answeringAnInviteTellsTheInviter() {
        var invite: BattleInviteResponse? = null
        var hostHeard: JSONObject? = null
        // This callback takes the response as its receiver, hence this rather than it.
        repository.onBattleInviteEvent(GlobalScope) { invite = this }
        peer.on("ACCEPTED_INVITE") { hostHeard = it[0] as JSONObject }
        connectBoth()
        peer.emit("SEND_INVITE", JSONObject().put("opponentUserId", "uA").put("battleType", 2).put("gameId", 1).put("topicId", 4).toString())
        await { invite != null }
        assertEquals("Bola", invite!!.playerFirstName)

        // Accepting echoes battleId, gameId and roomId from the received invite; the server then
        // tells the inviter, and that payload carries the accepter's first name.
        repository.acceptBattleInvite(BattleInviteRequest(invite!!.battleId, invite!!.gameId, invite!!.roomId))
        await { hostHeard != null }
        assertEquals(invite!!.battleId, hostHeard!!.getString("battleId"))
        assertEquals("Ada", hostHeard!!.getString("playerFirstName"))
    }

    /** The free-plan gate: a user whose free battles are used up gets error 40035 on inviting. */
    @Test
    fun exhaustedFreePlanRefusesTheInvite() {
        // uA is marked exhausted before connecting, so the server refuses uA's invite with the
        // error code asserted below.
        server.exhaustedUsers.add("uA")
        var error: SocketErrorResponse? = null
        repository.onError(GlobalScope, "SEND_INVITE") { error = it }
        // Only the repository connects; the peer is never used because the invite is refused.
        repository.connect()
        await { repository.isConnected }

        repository.sendInvite(SendInviteRequest(2, 1, "uB", null, 7))
        await { error != null }
        assertEquals(40035, error!!.code)
    }

    /** Connects both players and waits until the server has taken both in, so events reach them. */
    private fun connectBoth() {
        peer.connect()
        repository.connect()
        // Waiting on server.isOnline as well as the clients' own flags means the server has
        // registered both users, not just accepted their sockets.
        await { repository.isConnected && peer.connected() && server.isOnline("uA") && server.isOnline("uB") }
    }

    private fun await(condition: () -> Boolean) {
        // Polls for up to ten seconds, idling Robolectric's main looper each round so callbacks
        // posted to it run, then sleeping 20 ms; a condition still false at the deadline makes
        // check throw IllegalStateException.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
