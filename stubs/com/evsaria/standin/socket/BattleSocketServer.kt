// Stands in for the app's battle socket server, the game server that SocketManager.getBattleSocket()
// reaches: a socket.io server (netty-socketio 1.7.19, engine.io 3 / socket.io protocol 4, which
// io.socket:socket.io-client 1.0.1 speaks) on 127.0.0.1 and a free port. It keeps waiting rooms
// and battles, relays invites between players, plays bots, and computes every score from the
// answers the players send. A client connects to `url` with the query `token=<access token>` (or
// the header X-Auth-Token); tokens are known through addUser, any other is refused at handshake.
package com.evsaria.standin.socket

import com.corundumstudio.socketio.AuthorizationListener
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.HandshakeData
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.InetAddress
import java.net.URLEncoder
import java.net.ServerSocket
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs

class BattleSocketServer {
    private val lock = Any()
    private val json = ObjectMapper()
    private val users = ConcurrentHashMap<String, SocketUser>()
    private val bots = ConcurrentHashMap<String, SocketUser>()
    private val botBattles = ConcurrentHashMap<String, SocketUser>()
    private val botTopics = ConcurrentHashMap<String, Int>()
    /** A player's connections: one may connect more than once (another device), and each connection hears their events. */
    private val sessions = ConcurrentHashMap<String, MutableSet<SocketIOClient>>()
    /** A player's connections let in but not yet taken in: the server answers a connect before it records it. */
    private val joining = ConcurrentHashMap<String, AtomicInteger>()
    private val rooms = LinkedHashMap<Long, Room>()
    private val battles = HashMap<String, Battle>()
    private val rematchRooms = HashMap<String, Long>()
    private val ids = AtomicLong(1000)
    private var server: SocketIOServer? = null
    private var timer: ScheduledExecutorService? = null

    /** Users whose free battles are used up: creating, inviting and starting answer error 40035. */
    val exhaustedUsers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Where the rooms' guest links point: the app's link host, which opens them in the game. */
    var linkBase = "https://app.appservice.example"

    /** Seconds a player has for each question, sent as timerDuration. */
    var timerDuration = 30

    /** The questions of a battle on a topic, as the app's Question JSON. */
    var questionsFor: (topicId: Int) -> List<Map<String, Any?>> = { arithmeticQuestions(it) }

    /** The learner's badges as app Badge reads them (id, name, logoUrl, total; 4 the Win badge): the backend that joins this server tells them. */
    var badgesOf: (userId: String) -> List<Map<String, Any?>> = { emptyList() }

    /** A room's players, told as they come in: the backend that joins this server makes the room's chat group for them. */
    var roomPlayers: (roomId: Long, userIds: List<String>) -> Unit = { _, _ -> }

    lateinit var url: String
        private set

    /** The battles [userId] has won here. */
    fun wins(userId: String) = synchronized(lock) { battles.values.count { battle -> battle.seats[userId]?.let { won(battle, it) } == true } }

    /** Whether [userId] is free to play: online and in no battle running. */
    fun isAvailable(userId: String) = synchronized(lock) { statusOf(userId) == 0 }

    /** The questions of a battle this server played and the answers [userId] gave in it; null if they had no seat in it. */
    fun answersOf(battleId: String, userId: String): Pair<List<Map<String, Any?>>, Map<Long, Long?>>? = synchronized(lock) {
        battles[battleId]?.let { battle -> battle.seats[userId]?.let { battle.questions to LinkedHashMap(it.answers) } }
    }

    /** Lets the holder of [token] connect as [user]. */
    fun addUser(token: String, user: SocketUser) {
        users[token] = user
    }

    /**
     * Makes [bot] a player the server plays: invites to it are accepted at once, and a
     * START_BATTLE for [battleId] (the id the REST bot endpoint gave) is a battle against it.
     */
    fun addBot(bot: SocketUser, battleId: String? = null, topicId: Int = 0) {
        bots[bot.userId] = bot
        battleId?.let {
            botBattles[it] = bot
            botTopics[it] = topicId
        }
    }

    fun start(): BattleSocketServer {
        val port = ServerSocket(0, 0, InetAddress.getByName(HOST)).use { it.localPort }
        val config = Configuration().apply {
            hostname = HOST
            this.port = port
            authorizationListener = AuthorizationListener { data ->
                userOf(data)?.also { joining.computeIfAbsent(it.userId) { AtomicInteger() }.incrementAndGet() } != null
            }
        }
        val server = SocketIOServer(config)
        server.addConnectListener { client ->
            userOf(client.handshakeData)?.let {
                sessions.getOrPut(it.userId) { ConcurrentHashMap.newKeySet() }.add(client)
                joining[it.userId]?.decrementAndGet()
            }
        }
        server.addDisconnectListener { client -> sessions.values.forEach { it.remove(client) } }
        on(server, "GET_WAITING_ROOM_LIST", ::waitingRoomList)
        on(server, "CREATE_WAITING_ROOM") { user, d -> createRoom(user, d, "CREATE_WAITING_ROOM") }
        on(server, "CREATE_GROUP_WAITING_ROOM") { user, d -> createRoom(user, d, "CREATE_GROUP_WAITING_ROOM") }
        on(server, "SEND_INVITE", ::sendInvite)
        on(server, "SEND_GROUP_INVITE", ::sendGroupInvite)
        on(server, "ACCEPT_INVITE", ::acceptInvite)
        on(server, "DECLINE_INVITE", ::declineInvite)
        on(server, "ACCEPT_BATTLE_LINK_INVITE", ::acceptLinkInvite)
        on(server, "START_BATTLE") { user, d -> startBattle(user, d, "START_BATTLE") }
        on(server, "START_GROUP_BATTLE") { user, d -> startBattle(user, d, "START_GROUP_BATTLE") }
        on(server, "JOIN_GROUP_BATTLE", ::joinGroupBattle)
        on(server, "UPDATE_BATTLE") { user, d -> updateBattle(user, d, "UPDATE_BATTLE") }
        on(server, "UPDATE_GROUP_BATTLE") { user, d -> updateBattle(user, d, "UPDATE_GROUP_BATTLE") }
        on(server, "END_BATTLE") { user, d -> endBattle(user, d, "END_BATTLE") }
        on(server, "END_GROUP_BATTLE") { user, d -> endBattle(user, d, "END_GROUP_BATTLE") }
        on(server, "BATTLE_STATUS") { user, d -> battleStatus(user, d, "BATTLE_STATUS") }
        on(server, "GROUP_BATTLE_STATUS") { user, d -> battleStatus(user, d, "GROUP_BATTLE_STATUS") }
        on(server, "BATTLE_REMATCH", ::rematch)
        on(server, "GROUP_BATTLE_REMATCH", ::groupRematch)
        server.start()
        this.server = server
        timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "battle-socket-timer").apply { isDaemon = true } }
        url = "http://$HOST:$port"
        System.setProperty(URL_PROPERTY, url)
        return this
    }

    fun stop() {
        server?.stop()
        timer?.shutdownNow()
        server = null
    }

    private fun userOf(handshake: HandshakeData): SocketUser? {
        val token = handshake.getSingleUrlParam("token") ?: handshake.httpHeaders.get("X-Auth-Token")
        return token?.let { users[it] }
    }

    /** The app emits each payload as a JSON string (BaseSocketRepository.emit); an object is read as well. */
    private fun on(server: SocketIOServer, event: String, handler: (SocketUser, Map<*, *>) -> Unit) {
        server.addEventListener(event, Any::class.java) { client, data, _ ->
            val user = userOf(client.handshakeData) ?: return@addEventListener
            // a client may speak before the connect listener has recorded it; its answers must reach it
            sessions.getOrPut(user.userId) { ConcurrentHashMap.newKeySet() }.add(client)
            val payload = when (data) {
                is Map<*, *> -> data
                is String -> json.readValue(data, Map::class.java)
                else -> emptyMap<String, Any?>()
            }
            synchronized(lock) { handler(user, payload) }
        }
    }

    private fun send(userId: String?, event: String, data: Any?) {
        userId?.let { sessions[it] }?.forEach { it.sendEvent(event, data) }
    }

    private fun error(userId: String, code: Int, event: String, message: String) {
        send(userId, "ERROR", mapOf("code" to code, "event" to event, "message" to message))
    }

    private fun exhausted(user: SocketUser, event: String): Boolean {
        if (user.userId !in exhaustedUsers) return false
        error(user.userId, EXHAUSTED, event, "You have used up your free battles")
        return true
    }

    private fun botOf(userId: String) = bots[userId] ?: if (userId.startsWith("bot")) SocketUser(userId, "Bot") else null

    // region rooms and invites

    private fun waitingRoomList(user: SocketUser, d: Map<*, *>) {
        val room = rooms[d.long("roomId")] ?: return error(user.userId, NOT_FOUND, "GET_WAITING_ROOM_LIST", "No such room")
        send(user.userId, "WAITING_ROOM_LIST", roomListPayload(room))
    }

    private fun createRoom(user: SocketUser, d: Map<*, *>, event: String) {
        if (exhausted(user, event)) return
        val type = d.int("roomType") ?: SINGLE
        val room = newRoom(user, if (event == "CREATE_GROUP_WAITING_ROOM") maxOf(type, GROUP) else type, d.int("gameId") ?: 1, d.int("topicId") ?: 0)
        send(user.userId, if (room.group) "GROUP_ROOM_CREATED" else "ROOM_CREATED", roomPayload(room))
        sendRoomList(room)
    }

    private fun newRoom(host: SocketUser, type: Int, gameId: Int, topicId: Int): Room {
        val room = Room(ids.incrementAndGet(), UUID.randomUUID().toString(), type, gameId, topicId, host.userId)
        room.members[host.userId] = Member(host, if (type == GROUP_VS_GROUP) 1 else 0)
        rooms[room.roomId] = room
        roomPlayers(room.roomId, room.members.keys.toList())
        return room
    }

    private fun newBattle(room: Room, inviter: SocketUser, topicId: Int = room.topicId): Battle {
        val battle = Battle(UUID.randomUUID().toString(), room.roomId, room.type, room.gameId, topicId, inviter.userId)
        battle.seats[inviter.userId] = Seat(inviter, 0)
        room.members[inviter.userId]?.battleId = battle.battleId
        battles[battle.battleId] = battle
        return battle
    }

    private fun sendInvite(user: SocketUser, d: Map<*, *>) {
        if (exhausted(user, "SEND_INVITE")) return
        val opponentId = d.str("opponentUserId") ?: return error(user.userId, BAD_REQUEST, "SEND_INVITE", "No opponent")
        val room = rooms[d.long("roomId")]
            ?: newRoom(user, d.int("battleType") ?: SINGLE, d.int("gameId") ?: 1, d.int("topicId") ?: 0)
        val battle = newBattle(room, user, d.int("topicId") ?: room.topicId)
        battle.invitee = opponentId
        deliverInvite(user, battle, opponentId, "BATTLE_INVITE")
    }

    /** A bot accepts at once; a player gets the invite (or the rematch invite) on their socket. */
    private fun deliverInvite(from: SocketUser, battle: Battle, toId: String, event: String) {
        val bot = botOf(toId)
        if (bot != null) {
            joinBattle(bot, battle)
        } else {
            send(toId, event, invitePayload(from, battle.battleId, battle.type, battle.gameId, battle.roomId, battle.topicId))
        }
    }

    private fun joinBattle(user: SocketUser, battle: Battle) {
        battle.invitee = null
        battle.seats[user.userId] = Seat(user, 0)
        val room = rooms[battle.roomId]
        room?.members?.getOrPut(user.userId) { Member(user) }?.battleId = battle.battleId
        room?.let { roomPlayers(it.roomId, it.members.keys.toList()) }
        send(battle.inviterId, "ACCEPTED_INVITE", acceptedPayload(user, battle.battleId, battle.gameId, battle.roomId, battle.topicId))
        room?.let { sendRoomList(it) }
    }

    private fun joinRoom(user: SocketUser, room: Room, groupId: Int) {
        room.members.getOrPut(user.userId) { Member(user) }.groupId = groupId
        roomPlayers(room.roomId, room.members.keys.toList())
        sendRoomList(room)
    }

    /** In a group-vs-group room a newcomer goes to the smaller group. */
    private fun groupFor(room: Room): Int {
        if (room.type != GROUP_VS_GROUP) return 0
        return if (room.members.values.count { it.groupId == 1 } <= room.members.values.count { it.groupId == 2 }) 1 else 2
    }

    private fun groupRoomOf(battleId: String?, roomId: Long?): Room? =
        rooms.values.firstOrNull { it.group && it.code == battleId } ?: rooms[roomId]?.takeIf { it.group }

    private fun sendGroupInvite(user: SocketUser, d: Map<*, *>) {
        if (exhausted(user, "SEND_GROUP_INVITE")) return
        val room = groupRoomOf(d.str("battleId"), d.long("roomId"))?.takeIf { it.status == WAITING }
            ?: return error(user.userId, GONE, "SEND_GROUP_INVITE", "This room is closed")
        val opponentId = d.str("opponentUserId") ?: return error(user.userId, BAD_REQUEST, "SEND_GROUP_INVITE", "No opponent")
        val groupId = d.int("groupId")?.takeIf { it != 0 || room.type != GROUP_VS_GROUP } ?: groupFor(room)
        val bot = botOf(opponentId)
        if (bot != null) {
            joinRoom(bot, room, groupId)
            send(user.userId, "ACCEPTED_INVITE", acceptedPayload(bot, room.code, room.gameId, room.roomId, room.topicId))
        } else {
            room.invited[opponentId] = Invite(user.userId, groupId)
            send(opponentId, "BATTLE_INVITE", invitePayload(user, room.code, room.type, room.gameId, room.roomId, room.topicId))
        }
    }

    private fun acceptInvite(user: SocketUser, d: Map<*, *>) {
        val battleId = d.str("battleId")
        val room = rooms.values.firstOrNull { it.group && it.code == battleId }
        val invite = room?.invited?.remove(user.userId)
        if (room != null && invite != null && room.status == WAITING) {
            joinRoom(user, room, invite.groupId)
            send(invite.inviterId, "ACCEPTED_INVITE", acceptedPayload(user, room.code, room.gameId, room.roomId, room.topicId))
            return
        }
        val battle = battles[battleId]
        if (battle == null || battle.status != WAITING || battle.invitee != user.userId) {
            return error(user.userId, GONE, "ACCEPT_INVITE", "This invite is no longer available")
        }
        joinBattle(user, battle)
    }

    /** The inviter hears of a declined invite as a 410 on ACCEPT_INVITE. */
    private fun declineInvite(user: SocketUser, d: Map<*, *>) {
        val battleId = d.str("battleId")
        val message = "${user.firstName} declined the invite"
        rooms.values.firstOrNull { it.group && it.code == battleId }?.invited?.remove(user.userId)?.let {
            return error(it.inviterId, GONE, "ACCEPT_INVITE", message)
        }
        val battle = battles[battleId]?.takeIf { it.invitee == user.userId } ?: return
        battle.invitee = null
        battle.inviterId?.let { error(it, GONE, "ACCEPT_INVITE", message) }
    }

    private fun acceptLinkInvite(user: SocketUser, d: Map<*, *>) {
        val room = rooms[d.long("roomId")]?.takeIf { it.status == WAITING }
            ?: return error(user.userId, GONE, "ACCEPT_BATTLE_LINK_INVITE", "This battle link has expired")
        if (room.group) {
            joinRoom(user, room, groupFor(room))
            send(room.hostId, "ACCEPTED_INVITE", acceptedPayload(user, room.code, room.gameId, room.roomId, room.topicId))
            return
        }
        val host = room.members[room.hostId]?.user ?: return
        if (host.userId == user.userId) return
        val battle = battles[d.str("battleId")]?.takeIf { it.roomId == room.roomId && it.status == WAITING && it.seats.size < 2 }
            ?: newBattle(room, host)
        joinBattle(user, battle)
    }

    // endregion

    // region battles

    private fun startBattle(user: SocketUser, d: Map<*, *>, event: String) {
        if (exhausted(user, event)) return
        val battleId = d.str("battleId")
        groupRoomOf(battleId, d.long("roomId"))?.let { return startGroupBattle(user, it, event) }
        val battle = battles[battleId] ?: botBattle(user, battleId, d.long("roomId"), event) ?: return
        when {
            user.userId !in battle.seats -> error(user.userId, FORBIDDEN, event, "You are not in this battle")
            battle.status != WAITING -> send(user.userId, "BATTLE_STARTED", startedPayload(battle, user.userId))
            battle.seats.size < 2 -> error(user.userId, NOT_READY, event, "Your opponent has not joined yet")
            else -> {
                begin(battle)
                battle.seats.keys.forEach { send(it, "BATTLE_STARTED", startedPayload(battle, it)) }
            }
        }
    }

    /** A battle id the server has not made comes from the REST bot endpoint: the player meets that bot. */
    private fun botBattle(user: SocketUser, battleId: String?, roomId: Long?, event: String): Battle? {
        if (battleId == null) return null.also { error(user.userId, BAD_REQUEST, event, "No battle id") }
        val bot = botBattles[battleId] ?: SocketUser("bot-$battleId", "Bot")
        val room = rooms[roomId] ?: newRoom(user, SINGLE, 1, botTopics[battleId] ?: 0)
        val battle = Battle(battleId, room.roomId, SINGLE, room.gameId, botTopics[battleId] ?: room.topicId, user.userId)
        battle.seats[user.userId] = Seat(user, 0)
        battle.seats[bot.userId] = Seat(bot, 0)
        battles[battleId] = battle
        return battle
    }

    private fun startGroupBattle(user: SocketUser, room: Room, event: String) {
        room.battleId?.let { battles[it] }?.let { battle ->
            return send(user.userId, if (battle.status == ENDED) "GROUP_BATTLE_ENDED" else "GROUP_BATTLE_STARTED", groupPayload(battle))
        }
        val enough = if (room.type == GROUP_VS_GROUP) room.members.values.map { it.groupId }.toSet().containsAll(listOf(1, 2)) else room.members.size >= 2
        if (!enough) return error(user.userId, NOT_READY, event, "Not enough players have joined")
        val battle = Battle(room.code, room.roomId, room.type, room.gameId, room.topicId, room.hostId)
        room.members.values.forEach { battle.seats[it.user.userId] = Seat(it.user, it.groupId) }
        battles[battle.battleId] = battle
        room.battleId = battle.battleId
        room.status = RUNNING
        begin(battle)
        battle.seats.keys.forEach { send(it, "GROUP_BATTLE_STARTED", groupPayload(battle)) }
    }

    private fun begin(battle: Battle) {
        battle.status = RUNNING
        battle.questions = questionsFor(battle.topicId)
        battle.startedAt = System.currentTimeMillis()
    }

    private fun joinGroupBattle(user: SocketUser, d: Map<*, *>) {
        val room = groupRoomOf(d.str("battleId"), d.long("roomId"))
            ?: return error(user.userId, NOT_FOUND, "JOIN_GROUP_BATTLE", "No such battle")
        val groupId = room.invited.remove(user.userId)?.groupId ?: room.members[user.userId]?.groupId ?: groupFor(room)
        val battle = room.battleId?.let { battles[it] } ?: return joinRoom(user, room, groupId)
        if (battle.status == ENDED) return error(user.userId, GONE, "JOIN_GROUP_BATTLE", "This battle has ended")
        room.members.getOrPut(user.userId) { Member(user, groupId) }
        battle.seats.getOrPut(user.userId) { Seat(user, groupId) }
        send(user.userId, "GROUP_BATTLE_STARTED", groupPayload(battle))
        sendProgress(battle)
    }

    private fun seatOf(user: SocketUser, d: Map<*, *>, event: String): Pair<Battle, Seat>? {
        val battle = battles[d.str("battleId")]
        val seat = battle?.seats?.get(user.userId)
        if (battle == null || seat == null) error(user.userId, NOT_FOUND, event, "You are in no such battle")
        return if (battle == null || seat == null) null else battle to seat
    }

    private fun updateBattle(user: SocketUser, d: Map<*, *>, event: String) {
        val (battle, seat) = seatOf(user, d, event) ?: return
        if (battle.status != RUNNING || seat.done) return
        val questionIds = battle.questions.map { it.id }.toSet()
        ((d["battleAnswerRequest"] as? Map<*, *>)?.get("answers") as? List<*>).orEmpty().forEach {
            val answer = it as? Map<*, *> ?: return@forEach
            val questionId = answer.long("question_id")?.takeIf { id -> id in questionIds } ?: return@forEach
            seat.answers[questionId] = if (answer["skipped"] == true) null else answer.long("answer_id")
        }
        // A player who has answered every question is done; the battle ends once every player is.
        seat.done = seat.answers.size == battle.questions.size
        botsPlay(battle)
        if (humans(battle).all { it.done }) finish(battle) else sendProgress(battle)
    }

    /**
     * The app sends END_BATTLE and then its last answers, so the end is taken a moment later. A
     * player who ends a one-to-one battle before answering every question ends it for both.
     */
    private fun endBattle(user: SocketUser, d: Map<*, *>, event: String) {
        val (battle, seat) = seatOf(user, d, event) ?: return
        if (battle.status != RUNNING) return sendStatus(battle, user.userId)
        timer?.schedule(Runnable {
            synchronized(lock) {
                if (battle.status == RUNNING && !seat.done) {
                    seat.done = true
                    if (!battle.group && seat.answers.size < battle.questions.size) battle.endedBy = user.userId
                    if (battle.endedBy != null || humans(battle).all { it.done }) finish(battle) else sendProgress(battle)
                }
            }
        }, END_GRACE_MILLIS, TimeUnit.MILLISECONDS)
    }

    /** Answers the asker with the battle as it stands; a battle past its time is ended first. */
    private fun battleStatus(user: SocketUser, d: Map<*, *>, event: String) {
        val (battle, _) = seatOf(user, d, event) ?: return
        if (battle.status == WAITING) return error(user.userId, NOT_READY, event, "The battle has not started")
        val deadline = battle.startedAt + (battle.questions.size * timerDuration + STATUS_GRACE_SECONDS) * 1000L
        if (battle.status == RUNNING && System.currentTimeMillis() > deadline) return finish(battle)
        sendStatus(battle, user.userId)
    }

    private fun finish(battle: Battle) {
        battle.status = ENDED
        battle.seats.values.forEach { it.done = true }
        botsPlay(battle)
        rooms[battle.roomId]?.takeIf { it.group }?.status = ENDED
        battle.seats.keys.forEach { sendStatus(battle, it) }
    }

    private fun sendStatus(battle: Battle, userId: String) {
        val ended = battle.status == ENDED
        if (battle.group) {
            send(userId, if (ended) "GROUP_BATTLE_ENDED" else "GROUP_BATTLE_UPDATED", groupPayload(battle, userId))
        } else {
            send(userId, if (ended) "BATTLE_ENDED" else "BATTLE_UPDATED", updatedPayload(battle, userId))
        }
    }

    private fun sendProgress(battle: Battle) = battle.seats.keys.forEach { sendStatus(battle, it) }

    private fun humans(battle: Battle) = battle.seats.values.filter { botOf(it.user.userId) == null }

    /**
     * Bots keep pace with the furthest player and finish when everyone is done; a bot answers a
     * question right when a hash of the battle and question falls in its 60 %.
     */
    private fun botsPlay(battle: Battle) {
        val humans = humans(battle)
        val target = if (humans.all { it.done }) battle.questions.size else humans.maxOfOrNull { it.answers.size } ?: 0
        battle.seats.values.filter { botOf(it.user.userId) != null }.forEach { seat ->
            battle.questions.filter { it.id !in seat.answers }.take(maxOf(0, target - seat.answers.size)).forEach { q ->
                val right = abs((battle.battleId + q.id).hashCode()) % 10 < 6
                val answerIds = (q["answers"] as List<*>).map { (it as Map<*, *>).long("id") }
                seat.answers[q.id] = if (right) q.correctId else answerIds.firstOrNull { it != q.correctId }
            }
            seat.done = seat.done || humans.all { it.done }
        }
    }

    private fun rematch(user: SocketUser, d: Map<*, *>) {
        if (exhausted(user, "BATTLE_REMATCH")) return
        val request = d["rematchRequest"] as? Map<*, *> ?: return error(user.userId, BAD_REQUEST, "BATTLE_REMATCH", "No rematch request")
        val old = battles[request.str("battle_id")]
        val opponentId = request.str("opponent_id") ?: old?.seats?.keys?.firstOrNull { it != user.userId }
            ?: return error(user.userId, BAD_REQUEST, "BATTLE_REMATCH", "No opponent")
        val topicId = request.int("topic_id") ?: old?.topicId ?: 0
        val room = rooms[d.long("roomId")] ?: newRoom(user, old?.type ?: SINGLE, d.int("gameId") ?: 1, topicId)
        val battle = newBattle(room, user, topicId)
        battle.invitee = opponentId
        deliverInvite(user, battle, opponentId, "BATTLE_REMATCH_INVITE")
    }

    /**
     * The first player to ask opens the old battle's room again, under a new code (the new battle's id: the app
     * waits in the room it played in), and invites the others of the old battle.
     */
    private fun groupRematch(user: SocketUser, d: Map<*, *>) {
        if (exhausted(user, "GROUP_BATTLE_REMATCH")) return
        val old = battles[d.str("battleId")] ?: return error(user.userId, NOT_FOUND, "GROUP_BATTLE_REMATCH", "No such battle")
        val groupId = old.seats[user.userId]?.groupId ?: 0
        val open = rematchRooms[old.battleId]?.let { rooms[it] }?.takeIf { it.status == WAITING }
        val room = open ?: Room(old.roomId, UUID.randomUUID().toString(), old.type, old.gameId, old.topicId, user.userId)
            .also { rooms[it.roomId] = it; it.members[user.userId] = Member(user, groupId) }
        if (open == null) {
            rematchRooms[old.battleId] = room.roomId
            old.seats.values.filter { it.user.userId != user.userId }.forEach { seat ->
                if (botOf(seat.user.userId) != null) {
                    room.members[seat.user.userId] = Member(seat.user, seat.groupId)
                } else {
                    room.invited[seat.user.userId] = Invite(user.userId, seat.groupId)
                    send(seat.user.userId, "BATTLE_REMATCH_INVITE", invitePayload(user, room.code, room.type, room.gameId, room.roomId, room.topicId))
                }
            }
        } else {
            room.invited.remove(user.userId)
            room.members.getOrPut(user.userId) { Member(user, groupId) }
        }
        send(user.userId, "GROUP_ROOM_CREATED", roomPayload(room))
        sendRoomList(room)
    }

    // endregion

    // region payloads, with the field names the app's Gson models read

    private fun sendRoomList(room: Room) = room.members.keys.forEach { send(it, "WAITING_ROOM_LIST", roomListPayload(room)) }

    /** WaitingRoomListResponse: the room asked for, and the same room in `rooms`. */
    private fun roomListPayload(room: Room) = roomPayload(room) + ("rooms" to listOf(roomPayload(room)))

    /** RoomCreatedResponse / GroupRoomCreatedResponse and one room of the waiting-room list. */
    private fun roomPayload(room: Room): Map<String, Any?> {
        val guestUrl = "$linkBase/battle?room_id=${room.roomId}&battle_id=${room.code}&game_id=${room.gameId}" +
            "&battle_type=${room.type}&topic_id=${room.topicId}&topic_name=${URLEncoder.encode(topicName(room.topicId), "UTF-8").replace("+", "%20")}"
        return mapOf(
            "roomId" to room.roomId,
            "roomCode" to room.code,
            "battleId" to if (room.group) room.code else null,
            "gameId" to room.gameId,
            "battleMode" to room.gameId,
            "topicId" to room.topicId,
            "roomType" to room.type,
            "battleType" to room.type,
            "roomName" to "${topicName(room.topicId)} battle",
            "roomStatus" to room.status,
            "hostId" to room.hostId,
            "guestUrl" to guestUrl,
            "postContent" to "Join my battle on ${topicName(room.topicId)}: $guestUrl",
            "wagerAmount" to 0,
            "players" to room.members.values.map { member ->
                val user = member.user
                mapOf(
                    "playerId" to user.userId,
                    "userId" to user.userId,
                    "id" to user.userId,
                    "playerFirstName" to user.firstName,
                    "playerLastName" to user.lastName,
                    "playerProfileUrl" to user.profileUrl,
                    "firstName" to user.firstName,
                    "lastName" to user.lastName,
                    "profileUrl" to user.profileUrl,
                    "isHost" to (user.userId == room.hostId),
                    "battleId" to (member.battleId ?: room.battleId),
                    "groupId" to member.groupId,
                    "status" to statusOf(user.userId),
                )
            },
        )
    }

    /**
     * Whether [userId] has an open connection and every connection they opened has been taken in (the server may
     * answer a connect before that, while another connection of theirs is open).
     */
    fun isOnline(userId: String) = (joining[userId]?.get() ?: 0) == 0 && sessions[userId].orEmpty().any { it.isChannelOpen }

    /** BattlePlayerStatus ordinal: AVAILABLE, AWAY, IN_BATTLE, OFFLINE. */
    private fun statusOf(userId: String) = when {
        battles.values.any { it.status == RUNNING && userId in it.seats } -> 2
        !sessions[userId].isNullOrEmpty() || botOf(userId) != null -> 0
        else -> 3
    }

    private fun rank(user: SocketUser) = mapOf("id" to user.rankId, "name" to user.rankName, "logoUrl" to null)

    /** BattleInviteResponse: who invites, to which battle. */
    private fun invitePayload(from: SocketUser, battleId: String, type: Int, gameId: Int, roomId: Long, topicId: Int) = mapOf(
        "battleId" to battleId,
        "battleType" to type,
        "expirationTime" to INVITE_SECONDS,
        "gameId" to gameId,
        "playerBadge" to emptyList<Any>(),
        "playerFirstName" to from.firstName,
        "playerId" to from.userId,
        "playerLastName" to from.lastName,
        "playerProfileUrl" to from.profileUrl,
        "playerRank" to rank(from),
        "programId" to PROGRAM_ID,
        "roomId" to roomId,
        "subjectName" to SUBJECT,
        "topicId" to topicId,
        "topicName" to topicName(topicId),
    )

    /** AcceptedInviteResponse: who accepted. */
    private fun acceptedPayload(by: SocketUser, battleId: String, gameId: Int, roomId: Long, topicId: Int) = mapOf(
        "battleId" to battleId,
        "gameId" to gameId,
        "playerBadge" to emptyList<Any>(),
        "playerFirstName" to by.firstName,
        "playerId" to by.userId,
        "playerLastName" to by.lastName,
        "playerProfileUrl" to by.profileUrl,
        "playerRank" to rank(by),
        "programId" to PROGRAM_ID,
        "roomId" to roomId,
        "subject" to SUBJECT,
        "topic" to topicName(topicId),
    )

    private fun correctOf(battle: Battle, seat: Seat) = battle.questions.count { seat.answers[it.id] == it.correctId }

    /** One-to-one: the unique best; a player who ended the battle early cannot win it. */
    private fun isWinner(battle: Battle, seat: Seat): Boolean {
        if (battle.status != ENDED || seat.user.userId == battle.endedBy) return false
        val scores = battle.seats.values.filter { it.user.userId != battle.endedBy }.map { correctOf(battle, it) }
        val mine = correctOf(battle, seat)
        return mine == scores.maxOrNull() && (battle.endedBy != null || scores.count { it == mine } == 1)
    }

    /** Whether [seat] won [battle]: a one-to-one's winner, a group battle's first place (the payloads' winner). */
    private fun won(battle: Battle, seat: Seat) = if (!battle.group) isWinner(battle, seat)
        else battle.status == ENDED && battle.seats.values.none { correctOf(battle, it) > correctOf(battle, seat) }

    /** A battle won earns [userId] a Win badge, with its total. */
    private fun newBadge(battle: Battle, userId: String?) =
        if (battle.seats[userId]?.let { won(battle, it) } == true) badgesOf(userId!!).filter { it["id"] == WIN_BADGE } else emptyList()

    private fun totalBadges(userId: String) = badgesOf(userId).sumOf { (it["total"] as Number).toInt() }

    private fun questionResult(battle: Battle, seat: Seat) = battle.questions.map {
        val evaluation = when {
            it.id !in seat.answers -> 0
            seat.answers[it.id] == it.correctId -> 1
            else -> 2
        }
        mapOf("answer_evaluation" to evaluation, "question_id" to it.id)
    }

    /** app.model.BattlePlayer: the opponent of BATTLE_STARTED, both players of BATTLE_UPDATED / BATTLE_ENDED. */
    private fun camelPlayer(battle: Battle, seat: Seat) = mapOf(
        "firstName" to seat.user.firstName,
        "lastName" to seat.user.lastName,
        "playerId" to seat.user.userId,
        "profileUrl" to seat.user.profileUrl,
        "answeredQuestions" to seat.answers.size,
        "correctAnswers" to correctOf(battle, seat),
        "questionResult" to questionResult(battle, seat),
        "winner" to isWinner(battle, seat),
    )

    /** battle.BattlePlayer, the player and opponent of BATTLE_UPDATED / BATTLE_ENDED. */
    private fun snakePlayer(battle: Battle, seat: Seat) = mapOf(
        "answered_questions" to seat.answers.size,
        "correct_answers" to correctOf(battle, seat),
        "first_name" to seat.user.firstName,
        "last_name" to seat.user.lastName,
        "no_challenge_completed" to 0,
        "online_status" to if (statusOf(seat.user.userId) == 3) 0 else 1,
        "player_id" to seat.user.userId,
        "profile_url" to seat.user.profileUrl,
        "question_result" to questionResult(battle, seat),
        "rank" to seat.user.rankName,
        "topic_badge" to null,
        "winner" to isWinner(battle, seat),
    )

    private fun startedPayload(battle: Battle, userId: String) = mapOf(
        "battleId" to battle.battleId,
        "roomId" to battle.roomId,
        "opponent" to camelPlayer(battle, battle.seats.values.first { it.user.userId != userId }),
        "questions" to battle.questions,
        "status" to battle.status,
        "timerDuration" to timerDuration,
        "totalBadges" to totalBadges(userId),
    )

    private fun updatedPayload(battle: Battle, userId: String) = mapOf(
        "battleId" to battle.battleId,
        "masteryLevel" to 0,
        "newBadge" to newBadge(battle, userId),
        "newLevel" to null,
        "newRank" to null,
        "opponent" to camelPlayer(battle, battle.seats.values.first { it.user.userId != userId }),
        "player" to camelPlayer(battle, battle.seats.getValue(userId)),
        "stageId" to 1,
        "status" to battle.status,
        "subject" to SUBJECT,
        "timerDuration" to timerDuration,
        "topic" to topicName(battle.topicId),
        "totalBadges" to totalBadges(userId),
        "endedBy" to battle.endedBy,
    )

    /**
     * GroupBattleStatusResponseData. Its player and group classes are not in the tree yet, so each
     * player carries both the camel-case and the snake-case names the callers read.
     */
    private fun groupPayload(battle: Battle, userId: String? = null): Map<String, Any?> {
        val scores = battle.seats.values.associateWith { correctOf(battle, it) }
        val ended = battle.status == ENDED
        val players = battle.seats.values.map { seat ->
            val place = 1 + scores.values.count { it > scores.getValue(seat) }
            camelPlayer(battle, seat) + snakePlayer(battle, seat) + mapOf(
                "id" to seat.user.userId,
                "userId" to seat.user.userId,
                "groupId" to seat.groupId,
                "score" to scores.getValue(seat),
                "place" to place,
                "winner" to (ended && place == 1),
            )
        }
        val groupScores = listOf(1, 2).associateWith { g -> battle.seats.values.filter { it.groupId == g }.sumOf { scores.getValue(it) } }
        val groups = if (battle.type != GROUP_VS_GROUP) emptyList() else listOf(1, 2).map { g ->
            mapOf(
                "number" to g,
                "side" to g,
                "groupId" to g,
                "name" to "Group ${'A' + g - 1}",
                "score" to groupScores.getValue(g),
                "winner" to (ended && groupScores.getValue(g) > groupScores.getValue(3 - g)),
                "players" to players.filter { it["groupId"] == g },
            )
        }
        return mapOf(
            "battleId" to battle.battleId,
            "groups" to groups,
            "players" to players,
            "questions" to battle.questions,
            "roomId" to battle.roomId,
            "status" to battle.status,
            "timerDuration" to timerDuration,
            "subject" to SUBJECT,
            "topic" to topicName(battle.topicId),
            "newBadge" to newBadge(battle, userId),
        )
    }

    // endregion

    companion object {
        /** The system property that holds `url` once the server has started. */
        const val URL_PROPERTY = "evsaria.socket.url"
        const val HOST = "127.0.0.1"

        // Battle types (BattleType codes), which are also room types.
        const val SINGLE = 2
        const val GROUP = 4
        const val GROUP_VS_GROUP = 5

        // Room and battle status: 3 running and 4 ended, as the app reads them.
        const val WAITING = 1
        const val RUNNING = 3
        const val ENDED = 4

        // ERROR codes; 40035 is the free plan's exhausted-battle code the app reads.
        const val BAD_REQUEST = 400
        const val FORBIDDEN = 403
        const val NOT_FOUND = 404
        const val NOT_READY = 409
        const val GONE = 410
        const val EXHAUSTED = 40035

        private const val PROGRAM_ID = 5
        private const val WIN_BADGE = 4
        private const val SUBJECT = "Mathematics"
        private const val INVITE_SECONDS = 30
        private const val QUESTION_COUNT = 5
        private const val END_GRACE_MILLIS = 300L
        private const val STATUS_GRACE_SECONDS = 10

        private fun topicName(topicId: Int) = "Topic $topicId"

        /** Sums whose right answer is worked out, four options each. */
        fun arithmeticQuestions(topicId: Int): List<Map<String, Any?>> = (1..QUESTION_COUNT).map { no ->
            val a = topicId % 10 + no
            val b = no * 3
            val sum = a + b
            val id = topicId * 100L + no
            val values = listOf(sum, sum + 1, sum + 2, sum + 10)
            val answers = List(values.size) { i -> mapOf("answer" to "${values[(i + no) % values.size]}", "id" to id * 10 + i) }
            mapOf(
                "answers" to answers,
                "correct_answer" to false,
                "correct_answer_id" to answers.first { it["answer"] == "$sum" }["id"],
                "course" to SUBJECT,
                "explanation" to "$a + $b = $sum",
                "explanation_image_url" to null,
                "id" to id,
                "image_url" to null,
                "no" to no,
                "question" to "What is $a + $b?",
                "question_type" to 1,
                "resources" to emptyList<Any>(),
                "topic" to topicName(topicId),
                "user_answer_id" to null,
            )
        }

        private fun Map<*, *>.long(key: String) = (this[key] as? Number)?.toLong() ?: (this[key] as? String)?.toLongOrNull()
        private fun Map<*, *>.int(key: String) = long(key)?.toInt()
        private fun Map<*, *>.str(key: String) = this[key]?.toString()
        private val Map<String, Any?>.id get() = long("id")!!
        private val Map<String, Any?>.correctId get() = long("correct_answer_id")
    }
}
