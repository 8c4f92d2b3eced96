package com.evsaria.battle

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.model.socket.server.BattleInviteResponse
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.battle.fragment.BattleInviteDialog
import com.evsaria.program.ssp.battle.fragment.GroupBattlePlayersDialog
import com.evsaria.program.ssp.battle.fragment.RandomBattleFoundDialog
import com.evsaria.program.ssp.battle.fragment.RandomBattleSearchDialog
import com.evsaria.program.ssp.battle.fragment.SingleBattlePlayersDialog
import com.evsaria.program.ssp.battle.fragment.WaitingForOpponentDialog
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.ssp.R
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.socket.BattleSocketServer
import com.evsaria.standin.socket.SocketUser
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.GlobalScope
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The battle screens of the quiz game (SspActivity and its graph) against the backend stand-in
 * and the battle socket stand-in; player B is a scripted socket.io peer.
 */
@RunWith(RobolectricTestRunner::class)
class BattleScreensTest {

    private lateinit var backend: BackendStandIn
    private lateinit var server: BattleSocketServer
    private lateinit var peer: Socket
    private lateinit var adaId: String
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        server = BattleSocketServer().start()
        val ada = backend.state.addUser(email = "ada@example.com", password = "secret1", firstName = "Ada")
        val bola = backend.state.addUser(email = "bola@example.com", password = "secret2", firstName = "Bola")
        adaId = ada.userId
        val token = backend.state.issueTokens(ada.userId).accessToken
        server.addUser(token, SocketUser(ada.userId, "Ada"))
        server.addUser("token-b", SocketUser(bola.userId, "Bola"))
        get(SharedPreferencesUtil::class.java).saveAccessToken(token)
        peer = IO.socket(server.url, IO.Options().apply { query = "token=token-b"; forceNew = true; reconnection = false })
    }

    @After
    fun tearDown() {
        peer.disconnect()
        get(com.evsaria.util.socket.SocketManager::class.java).disconnect()
        server.stop()
        backend.shutdown()
    }

    /** Job 28: the random mode invites the opponent the server found; once they accept, the player sees who and the battle starts. */
    @Test
    fun randomBattleInvitesTheOpponentTheServerFound() {
        var invite: JSONObject? = null
        var started: JSONObject? = null
        peer.on("BATTLE_STARTED") { started = it[0] as JSONObject }
        peer.on("BATTLE_INVITE") { args ->
            invite = args[0] as JSONObject
            peer.emit("ACCEPT_INVITE", JSONObject().put("battleId", invite!!.getString("battleId")).toString())
        }
        peer.connect()
        val game = battleModes(7)
        clickRow(game, context.getString(R.string.random_battle))
        await { invite != null }
        assertTrue(backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/random"))
        assertEquals(7, invite!!.getInt("topicId"))
        assertEquals("Ada", invite!!.getString("playerFirstName"))
        await { dialog<RandomBattleFoundDialog>(game) != null }
        assertTrue(textShown(game) { it.startsWith("Bola") })

        dialog<RandomBattleFoundDialog>(game)!!.requireView().findViewById<View>(R.id.start_battle_button).performClick()
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { started != null && nav.currentDestination?.id == R.id.singleBattleQuizFragment }
        assertEquals(R.id.singleBattleQuizFragment, nav.currentDestination?.id)
        assertEquals(invite!!.getString("battleId"), started!!.getString("battleId"))
    }

    /** With nobody to battle, the server finds no opponent: the search gives up and no invite goes out. */
    @Test
    fun randomSearchGivesUpWhenTheServerFindsNoOpponent() {
        backend.state.users.values.removeIf { it.firstName == "Bola" }
        val game = battleModes(7)
        clickRow(game, context.getString(R.string.random_battle))
        await { backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/random") && dialog<RandomBattleSearchDialog>(game) == null }
        assertEquals(404, backend.requestsTo("GET", "/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/random").single().status)
        assertEquals(null, dialog<RandomBattleSearchDialog>(game))
        // the battle modes are back
        assertEquals(R.id.battleSelectModeFragment, game.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    /** Job 29: the host picks a player from the list; the player gets the invite while the host waits, and their acceptance starts the battle. */
    @Test
    fun challengingAChosenPlayerSendsThemTheInvite() {
        val (game, invite) = challengeBola()
        assertTrue(backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/opponent"))
        assertEquals(7, invite.getInt("topicId"))
        await { dialog<WaitingForOpponentDialog>(game) != null }
        assertTrue(textShown(game, context.getString(R.string.waiting_for_player_to_join_the_battle, "Bola")))

        peer.emit("ACCEPT_INVITE", JSONObject().put("battleId", invite.getString("battleId")).toString())
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { nav.currentDestination?.id == R.id.singleBattleQuizFragment }
        assertEquals(R.id.singleBattleQuizFragment, nav.currentDestination?.id)
    }

    /** The host opens a single battle on topic 7 and picks Bola from the players list; returns the screen and the invite Bola gets. */
    private fun challengeBola(): Pair<Activity, JSONObject> {
        var invite: JSONObject? = null
        peer.on("BATTLE_INVITE") { invite = it[0] as JSONObject }
        peer.connect()
        val game = battleModes(7)
        clickRow(game, context.getString(R.string.single_battle))
        // the start button lists the players once the room is up
        await { game.findViewById<View>(R.id.start_battle_button).performClick(); dialog<SingleBattlePlayersDialog>(game) != null }
        clickRow(game, "Bola ")
        await { invite != null }
        return game to invite!!
    }

    /** The invited player declines: the host stops waiting and is back in the waiting room. */
    @Test
    fun aDeclinedInviteEndsTheWait() {
        val (game, invite) = challengeBola()
        await { dialog<WaitingForOpponentDialog>(game) != null }

        peer.emit("DECLINE_INVITE", JSONObject().put("battleId", invite.getString("battleId")).toString())
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { dialog<WaitingForOpponentDialog>(game) == null }
        assertEquals(null, dialog<WaitingForOpponentDialog>(game))
        assertEquals(R.id.singleBattleWaitingRoomFragment, nav.currentDestination?.id)
    }

    /** Job 30: the host of a group room ticks a player in the list; the player is invited to the room. */
    @Test
    fun groupBattleHostInvitesTheTickedPlayers() {
        var invite: JSONObject? = null
        peer.on("BATTLE_INVITE") { invite = it[0] as JSONObject }
        peer.connect()
        val game = battleModes(7)
        clickRow(game, context.getString(R.string.group_battle))
        await { game.findViewById<View>(R.id.start_battle_button).performClick(); dialog<GroupBattlePlayersDialog>(game) != null }
        clickRow(game, "Bola ")
        dialog<GroupBattlePlayersDialog>(game)!!.requireView().findViewById<View>(R.id.add_players_button).performClick()
        await { invite != null }
        assertEquals("Ada", invite!!.getString("playerFirstName"))
        assertEquals(7, invite!!.getInt("topicId"))
        assertEquals(context.getString(com.evsaria.R.string.battle_invite_was_sent_successfully), ShadowToast.getTextOfLatestToast())
    }

    /** Job 31: B's shared link puts the player in B's room, and B's room lists both. */
    @Test
    fun sharedLinkJoinsTheHostsRoom() {
        var created: JSONObject? = null
        var players: JSONArray? = null
        peer.on("GROUP_ROOM_CREATED") { created = it[0] as JSONObject }
        peer.on("WAITING_ROOM_LIST") { players = (it[0] as JSONObject).getJSONArray("players") }
        peer.connect()
        await { peer.connected() }
        peer.emit("CREATE_GROUP_WAITING_ROOM", JSONObject().put("gameId", 1).put("roomType", 4).put("topicId", 7).toString())
        await { created != null }

        val game = Robolectric.buildActivity(SspActivity::class.java, SspActivity.createIntent(context, GameType.BATTLE)).setup().get()
        game.findNavController(R.id.nav_host_fragment).navigate(R.id.waitingRoomFragment, bundleOf(
            "room_id" to created!!.getLong("roomId"), "battle_id" to created!!.getString("roomCode"),
            "game_id" to 1, "battle_type" to 4, "topic_id" to 7, "topic_name" to "Topic 7"))
        await { (players?.length() ?: 0) >= 2 }
        assertEquals(2, players!!.length())
        assertTrue(players.toString(), players.toString().contains("Ada"))
    }

    /** Job 32: an invite's intent (as its push builds it) asks the player; accepting tells the inviter. */
    @Test
    fun acceptingAnInviteTellsTheInviter() {
        var invite: BattleInviteResponse? = null
        var accepted: JSONObject? = null
        val sockets = get(BattleSocketRepository::class.java)
        sockets.onBattleInviteEvent(GlobalScope) { invite = this }
        peer.on("ACCEPTED_INVITE") { accepted = it[0] as JSONObject }
        peer.connect()
        sockets.connect()
        await { peer.connected() && sockets.isConnected }
        peer.emit("SEND_INVITE", JSONObject().put("opponentUserId", adaId).put("battleType", 2).put("gameId", 1).put("topicId", 7).toString())
        await { invite != null }

        val game = Robolectric.buildActivity(SspActivity::class.java, SspActivity.createIntent(context, GameType.BATTLE, invite)).setup().get()
        await { dialog<BattleInviteDialog>(game) != null }
        assertTrue(textShown(game) { it.startsWith("Bola has invited you to a battle") })
        dialog<BattleInviteDialog>(game)!!.view!!.findViewById<View>(R.id.proceed_button).performClick()
        await { accepted != null }
        assertEquals(invite!!.battleId, accepted!!.getString("battleId"))
        assertEquals("Ada", accepted!!.getString("playerFirstName"))
    }

    /** The game's screen on the battle modes of [topicId], as the topic list opens them. */
    private fun battleModes(topicId: Int): Activity {
        // The app's home connects the battle socket when the program starts.
        get(BattleSocketRepository::class.java).connect()
        val game = Robolectric.buildActivity(SspActivity::class.java, SspActivity.createIntent(context, GameType.BATTLE)).setup().get()
        game.findNavController(R.id.nav_host_fragment).navigate(R.id.battleSelectModeFragment, bundleOf("topic_id" to topicId))
        shadowOf(Looper.getMainLooper()).idle()
        return game
    }

    private fun await(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(100)
        }
    }

    private fun clickRow(activity: Activity, text: String) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val row = roots(activity).firstNotNullOfOrNull { rowWith(it, text) }
            if (row != null) {
                row.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
            // as the user would, scroll the lists on screen to bring more rows in
            roots(activity).forEach { scrollLists(it) }
            Thread.sleep(100)
        }
        throw AssertionError("No row \"$text\" on screen: ${roots(activity).flatMap { texts(it) }}; requests ${backend.requests}")
    }

    /** The activity's window and those of the dialogs its navigation shows. */
    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + (activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    private inline fun <reified T : DialogFragment> dialog(activity: Activity): T? =
        (activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun scrollLists(view: View) {
        if (view is RecyclerView) view.scrollBy(0, view.height / 2)
        else if (view is ViewGroup) (0 until view.childCount).forEach { scrollLists(view.getChildAt(it)) }
    }

    private fun rowWith(view: View, text: String): View? = when {
        !view.isShown -> null
        view is ViewGroup && view.parent is RecyclerView && hasText(view, text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowWith(view.getChildAt(it), text) }
        else -> null
    }

    private fun textShown(activity: Activity, text: String) = textShown(activity) { it == text }

    private fun textShown(activity: Activity, match: (String) -> Boolean) = roots(activity).any { hasText(it, match) }

    private fun hasText(view: View, text: String): Boolean = hasText(view) { it == text }

    private fun hasText(view: View, match: (String) -> Boolean): Boolean = when {
        !view.isShown -> false
        view is TextView -> match(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), match) }
        else -> false
    }
}
