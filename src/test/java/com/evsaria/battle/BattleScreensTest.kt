package com.evsaria.battle

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.AcceptedInvitationBinding
import app.databinding.DialogGroupVsGroupInfoBinding
import androidx.core.view.children
import com.evsaria.core.util.extensions.ordinalSuffix
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.model.socket.server.BattleInviteResponse
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.battle.fragment.BattleInviteDialog
import com.evsaria.program.ssp.battle.fragment.BattleQuizReviewQuestionDialog
import com.evsaria.program.ssp.battle.fragment.BattleRematchDialog
import com.evsaria.program.ssp.battle.fragment.BattleRematchLoadingDialog
import com.evsaria.program.ssp.battle.fragment.BattleRematchReadyDialog
import com.evsaria.program.ssp.battle.fragment.BattleRematchUnavailableDialog
import com.evsaria.program.ssp.battle.fragment.GroupBattlePlayersDialog
import com.evsaria.program.ssp.battle.fragment.GroupVsGroupInfoDialog
import com.evsaria.program.ssp.battle.fragment.InviteGuestDialog
import com.evsaria.program.ssp.battle.fragment.OpponentNotAvailableBotDialog
import com.evsaria.program.ssp.battle.fragment.ShareBattleDialog
import com.evsaria.program.ssp.battle.viewmodel.GroupBattleWaitingRoomViewModel
import com.evsaria.program.ssp.battle.fragment.RandomBattleFoundDialog
import com.evsaria.program.ssp.battle.fragment.RandomBattleSearchDialog
import com.evsaria.program.ssp.battle.fragment.SingleBattlePlayersDialog
import com.evsaria.program.ssp.battle.fragment.WaitingForOpponentDialog
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.ssp.R
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.BattleRoutes
import com.evsaria.standin.backend.MessagingRoutes
import com.evsaria.standin.backend.CommunityRoutes
import com.evsaria.community.activity.CreatePostActivity
import android.util.Base64
import com.evsaria.program.ssp.battle.fragment.WaitingRoomChatDialog
import com.evsaria.repository.local.ChatGroupDAO
import android.widget.EditText
import com.evsaria.auth.AuthActivity
import com.evsaria.auth.fragment.LogInWithEmailFragment
import com.evsaria.notifications.service.EvsariaFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.remote.QiscusServer
import com.evsaria.program.ssp.common.dialog.NewBadgeDialog
import com.evsaria.program.ssp.home.activity.SspHomeActivity
import com.evsaria.home.allFragments
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import com.evsaria.home.visibleTexts
import com.google.android.material.tabs.TabLayout
import com.evsaria.standin.socket.BattleSocketServer
import com.evsaria.standin.socket.SocketUser
import user.User
import com.evsaria.util.SharedPref
import io.github.kexanie.library.MathView
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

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
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        server = BattleSocketServer().start()
        BattleRoutes.of(backend).socket = server
        val ada = backend.state.addUser(email = "ada@example.com", password = "secret1", firstName = "Ada")
        val bola = backend.state.addUser(email = "bola@example.com", password = "secret2", firstName = "Bola")
        adaId = ada.userId
        val token = backend.state.issueTokens(ada.userId).accessToken
        server.addUser(token, SocketUser(ada.userId, "Ada"))
        server.addUser("token-b", SocketUser(bola.userId, "Bola"))
        get(SharedPreferencesUtil::class.java).saveAccessToken(token)
        peer = IO.socket(server.url, IO.Options().apply { query = "token=token-b"; forceNew = true; reconnection = false; transports = arrayOf(WebSocket.NAME) })
    }

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
        peer.disconnect()
        get(com.evsaria.util.socket.SocketManager::class.java).disconnect()
        server.stop()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
        System.clearProperty(BattleSocketServer.URL_PROPERTY)
    }

    /** The random mode invites the opponent the server found; once they accept, the player sees who, they battle, and the result counts the answers. */
    @Test
    fun randomBattleInvitesTheOpponentTheServerFound() {
        val (game, invite, battle) = randomBattleWonOverBola()
        assertTrue(backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/random"))
        assertEquals(7, invite.getInt("topicId"))
        assertEquals("Ada", invite.getString("playerFirstName"))
        assertEquals(invite.getString("battleId"), battle.getString("battleId"))
        assertEquals(R.id.singleBattleQuizResultFragment, game.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertTrue(textShown(game, "2 ${context.getText(R.string.correct)}"))
        assertTrue(textShown(game, "0 ${context.getText(R.string.correct)}"))
    }

    /** The rematch: from the result Ada offers Bola a rematch; Bola gets it and accepts, and the new battle is played to its result. */
    @Test
    fun aRematchAcceptedIsPlayedToItsResult() {
        val (game, _, first) = randomBattleWonOverBola()
        var offer: JSONObject? = null
        peer.on("BATTLE_REMATCH_INVITE") { offer = it[0] as JSONObject }
        rematchOffered(game)
        tap(dialog<BattleRematchDialog>(game)!!.requireView().findViewById(R.id.rematch_button))
        await { offer != null && dialog<BattleRematchLoadingDialog>(game) != null }
        assertEquals("Ada", offer!!.getString("playerFirstName"))
        assertEquals(first.getLong("roomId"), offer!!.getLong("roomId"))
        assertTrue(textShown(game, context.getString(R.string.waiting_for_player_to_join_the_battle, "Bola")))

        peer.emit("ACCEPT_INVITE", JSONObject().put("battleId", offer!!.getString("battleId")).toString())
        await { dialog<BattleRematchReadyDialog>(game) != null }
        assertTrue(textShown(game, context.getString(R.string.accepted_a_re_match, "Bola")))
        // the ready dialog's countdown runs out and the battle starts
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS)
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { bolaBattles.size == 2 && nav.currentDestination?.id == R.id.singleBattleQuizFragment }
        assertEquals(offer!!.getString("battleId"), bolaBattles[1].getString("battleId"))

        adaAnswersTwoRight(game, bolaBattles[1].getJSONArray("questions"))
        await { nav.currentDestination?.id == R.id.singleBattleQuizResultFragment && textShown(game, "2 ${context.getText(R.string.correct)}") }
        assertEquals(R.id.singleBattleQuizResultFragment, nav.currentDestination?.id)
        assertTrue(textShown(game, "0 ${context.getText(R.string.correct)}"))
    }

    /** A rematch Bola leaves unanswered: once the wait runs out the game offers a bot, and the battle against it starts. */
    @Test
    fun anUnansweredRematchOffersABot() {
        get(SharedPref::class.java).saveUser(User(userId = adaId, firstName = "Ada", email = "ada@example.com"))
        val (game, _, _) = randomBattleWonOverBola()
        rematchOffered(game)
        tap(dialog<BattleRematchDialog>(game)!!.requireView().findViewById(R.id.rematch_button))
        await { dialog<BattleRematchLoadingDialog>(game) != null }
        // nobody answers: the wait runs out
        shadowOf(Looper.getMainLooper()).idleFor(32, TimeUnit.SECONDS)
        await { dialog<BattleRematchUnavailableDialog>(game) != null }
        assertTrue(backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/bot"))
        assertTrue(textShown(game, context.getString(R.string.is_not_available_to_re_match, "Bola")))

        botBattleStarts(game, dialog<BattleRematchUnavailableDialog>(game)!!.requireView())
        assertEquals(1, bolaBattles.size)
    }

    /** The bot [offer]'s Challenge starts the battle against the bot. */
    private fun botBattleStarts(game: Activity, offer: View) {
        tap(offer.findViewById(R.id.challenge_button))
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { nav.currentDestination?.id == R.id.singleBattleQuizFragment }
        assertEquals(R.id.singleBattleQuizFragment, nav.currentDestination?.id)
    }

    /** The rematch offer's New match goes back to the choice of battle mode. */
    @Test
    fun aRematchsNewMatchOpensTheBattleModes() {
        val (game, _, _) = randomBattleWonOverBola()
        rematchOffered(game)
        tap(dialog<BattleRematchDialog>(game)!!.requireView().findViewById(R.id.new_match_button))
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { nav.currentDestination?.id == R.id.battleSelectModeFragment && textShown(game, context.getString(R.string.random_battle)) }
        assertEquals(R.id.battleSelectModeFragment, nav.currentDestination?.id)
        assertTrue(textShown(game, context.getString(R.string.random_battle)))
    }

    /** Ada leaves the game in the middle of a random battle, which ends it: back in the game, the battle's result shows. */
    @Test
    fun aBattleLeftMidwayShowsItsResultOnReturn() {
        var ended = false
        bolaAnswersWrong()
        peer.on("BATTLE_INVITE") { peer.emit("ACCEPT_INVITE", JSONObject().put("battleId", (it[0] as JSONObject).getString("battleId")).toString()) }
        peer.on("BATTLE_ENDED") { ended = true }
        peer.connect()
        val game = battleModes(7)
        clickRow(game, context.getString(R.string.random_battle))
        await { dialog<RandomBattleFoundDialog>(game) != null }
        tap(dialog<RandomBattleFoundDialog>(game)!!.requireView().findViewById(R.id.start_battle_button))
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { bolaBattles.isNotEmpty() && nav.currentDestination?.id == R.id.singleBattleQuizFragment }
        assertEquals(R.id.singleBattleQuizFragment, nav.currentDestination?.id)

        // the game goes to the background: the battle is ended for both, then the game comes back
        screens.last().pause().stop()
        await { ended }
        assertTrue(ended)
        screens.last().restart().resume()
        await { nav.currentDestination?.id == R.id.singleBattleQuizResultFragment }
        assertEquals(R.id.singleBattleQuizResultFragment, nav.currentDestination?.id)
    }

    /** A win: the battle won over the socket earns a Win badge, and the game's Achievements count it. */
    @Test
    fun aSocketBattleWonCountsInTheAchievements() {
        val (game, _, _) = randomBattleWonOverBola()
        tap(game.findViewById(R.id.done_button))
        await { dialog<NewBadgeDialog>(game) != null }
        val home = open(SspHomeActivity::class.java, SspHomeActivity.createIntent(context))
        (home.findViewById<View>(R.id.logo_image).parent as View).performClick()
        await { backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/progress") }
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val wins = listOf("1", "Win badges")
        await { java.util.Collections.indexOfSubList(visibleTexts(home.window.decorView), wins) >= 0 }
        assertTrue(visibleTexts(home.window.decorView).toString(), java.util.Collections.indexOfSubList(visibleTexts(home.window.decorView), wins) >= 0)
    }

    /** From the result of a battle won: Done shows the Win badge it earned, and Done again offers the rematch. */
    private fun rematchOffered(game: Activity) {
        tap(game.findViewById(R.id.done_button))
        await { dialog<NewBadgeDialog>(game) != null }
        tap(dialog<NewBadgeDialog>(game)!!.requireView().findViewById(R.id.accept))
        await { dialog<NewBadgeDialog>(game) == null }
        tap(game.findViewById(R.id.done_button))
        await { dialog<BattleRematchDialog>(game) != null }
    }

    /** The review of a battle played over the socket lists its questions, and a question's View opens it in a dialog that its close closes; the review's close, Exit and the back button return to the result. */
    @Test
    fun theReviewOfASocketBattleListsItsQuestions() {
        val (game, _, battle) = randomBattleWonOverBola()
        // the game opened over the program's home, as from the program's start
        shadowOf(game).setIsTaskRoot(false)
        tap(game.findViewById(R.id.review_button))
        val asked = battle.getJSONArray("questions").let { q -> (0 until q.length()).map { q.getJSONObject(it).getString("question") } }
        val shown = mutableSetOf<String>()
        await {
            game.findViewById<RecyclerView>(R.id.test_questions_recyclerview)?.let { list ->
                list.children.mapNotNull { it.findViewById<MathView>(R.id.question_view)?.text }.forEach { text -> shown += asked.filter { it in text } }
                list.scrollBy(0, list.height / 2)
            }
            shown.size == asked.size
        }
        assertEquals(asked.toSet(), shown)
        tap(game.findViewById<RecyclerView>(R.id.test_questions_recyclerview).getChildAt(0).findViewById(R.id.view_button))
        await { dialog<BattleQuizReviewQuestionDialog>(game) != null }
        tap(dialog<BattleQuizReviewQuestionDialog>(game)!!.requireView().findViewById(R.id.cancel_text_view))
        await { dialog<BattleQuizReviewQuestionDialog>(game) == null }
        assertEquals(null, dialog<BattleQuizReviewQuestionDialog>(game))
        val nav = game.findNavController(R.id.nav_host_fragment)
        assertEquals(context.getString(R.string.cancel), game.findViewById<TextView>(R.id.cancel_text_view).text.toString())
        listOf({ tap(game.findViewById(R.id.cancel_text_view)) }, { tap(game.findViewById(R.id.exit_button)) }, { game.onBackPressed() }).forEach { leave ->
            await { nav.currentDestination?.id == R.id.battleQuizReviewFragment }
            leave()
            await { nav.currentDestination?.id == R.id.singleBattleQuizResultFragment && game.findViewById<View>(R.id.review_button)?.isShown == true }
            assertTrue(textShown(game, "2 ${context.getText(R.string.correct)}"))
            tap(game.findViewById(R.id.review_button))
        }
    }

    /** Bola answers every question of each battle she is in wrong; the battles she started, in order. */
    private val bolaBattles = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()

    /** Ada meets Bola in a random battle on topic 7 and wins it 2 to 0; gives the screen on its result, the invite Bola got and the battle. */
    private fun randomBattleWonOverBola(): Triple<Activity, JSONObject, JSONObject> {
        var invite: JSONObject? = null
        bolaAnswersWrong()
        peer.on("BATTLE_INVITE") { args ->
            invite = args[0] as JSONObject
            peer.emit("ACCEPT_INVITE", JSONObject().put("battleId", invite!!.getString("battleId")).toString())
        }
        peer.connect()
        val game = battleModes(7)
        clickRow(game, context.getString(R.string.random_battle))
        await { invite != null && dialog<RandomBattleFoundDialog>(game) != null }
        assertTrue(textShown(game) { it.startsWith("Bola") })

        everyTapLands(game)
        tap(dialog<RandomBattleFoundDialog>(game)!!.requireView().findViewById(R.id.start_battle_button))
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { bolaBattles.isNotEmpty() && nav.currentDestination?.id == R.id.singleBattleQuizFragment }
        assertEquals(R.id.singleBattleQuizFragment, nav.currentDestination?.id)

        adaAnswersTwoRight(game, bolaBattles[0].getJSONArray("questions"))
        await { nav.currentDestination?.id == R.id.singleBattleQuizResultFragment && textShown(game, "2 ${context.getText(R.string.correct)}") }
        everyTapLands(game)
        return Triple(game, invite!!, bolaBattles[0])
    }

    /** Bola answers every question of each battle she starts wrong. */
    private fun bolaAnswersWrong() {
        peer.on("BATTLE_STARTED") { args ->
            val battle = args[0] as JSONObject
            val asked = battle.getJSONArray("questions")
            val answers = JSONArray()
            for (i in 0 until asked.length()) {
                val question = asked.getJSONObject(i)
                val wrong = (0 until 4).map { question.getJSONArray("answers").getJSONObject(it).getLong("id") }.first { it != question.getLong("correct_answer_id") }
                answers.put(JSONObject().put("question_id", question.getLong("id")).put("answer_id", wrong))
            }
            peer.emit("UPDATE_BATTLE", JSONObject().put("battleId", battle.getString("battleId")).put("gameId", 1)
                .put("roomId", battle.getLong("roomId")).put("battleAnswerRequest", JSONObject().put("answers", answers)).toString())
            bolaBattles.add(battle)
        }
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

    /** Opens the random search on topic 7 and waits until its invite reaches Bola, who doesn't answer; gives the screen. */
    private fun randomSearchInvitingBola(): Activity {
        var invited = false
        peer.on("BATTLE_INVITE") { invited = true }
        peer.connect()
        val game = battleModes(7)
        clickRow(game, context.getString(R.string.random_battle))
        await { invited && dialog<RandomBattleSearchDialog>(game) != null }
        return game
    }

    /** The random search's close ends the search while the invite is out: the battle modes are back. */
    @Test
    fun theRandomSearchsCloseEndsTheSearch() {
        val game = randomSearchInvitingBola()
        tap(dialog<RandomBattleSearchDialog>(game)!!.requireView().findViewById(R.id.cancel_text_view))
        await { dialog<RandomBattleSearchDialog>(game) == null }
        assertEquals(null, dialog<RandomBattleSearchDialog>(game))
        assertEquals(R.id.battleSelectModeFragment, game.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    /** Bola leaves the random search's invite unanswered: with 5 seconds left the search invites a bot, which accepts; one found dialog names the bot, and its battle is played to its result. */
    @Test
    fun anUnansweredRandomInviteIsPlayedAgainstABot() {
        val game = randomSearchInvitingBola()
        shadowOf(Looper.getMainLooper()).idleFor(26, TimeUnit.SECONDS)
        await { dialog<RandomBattleFoundDialog>(game) != null }
        assertTrue(textShown(game) { it.startsWith("Bot") } && !textShown(game) { it.startsWith("Bola") })

        tap(dialog<RandomBattleFoundDialog>(game)!!.requireView().findViewById(R.id.start_battle_button))
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { nav.currentDestination?.id == R.id.singleBattleQuizFragment }
        adaAnswersTwoRight(game, JSONArray(BattleSocketServer.arithmeticQuestions(7)))
        await { nav.currentDestination?.id == R.id.singleBattleQuizResultFragment && textShown(game, "2 ${context.getText(R.string.correct)}") }
        assertEquals(R.id.singleBattleQuizResultFragment, nav.currentDestination?.id)
    }

    /** The host picks a player from the list; the player gets the invite while the host waits, their acceptance starts the battle, and its result is shared. */
    @Test
    fun challengingAChosenPlayerSendsThemTheInvite() {
        val (game, invite) = challengeBola()
        assertTrue(backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/opponent"))
        assertEquals(7, invite.getInt("topicId"))
        await { dialog<WaitingForOpponentDialog>(game) != null }
        assertTrue(textShown(game, context.getString(R.string.waiting_for_player_to_join_the_battle, "Bola")))

        peer.emit("ACCEPT_INVITE", JSONObject().put("battleId", invite.getString("battleId")).toString())
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { bolaBattles.isNotEmpty() && nav.currentDestination?.id == R.id.singleBattleQuizFragment }
        assertEquals(R.id.singleBattleQuizFragment, nav.currentDestination?.id)

        adaAnswersTwoRight(game, bolaBattles[0].getJSONArray("questions"))
        await { nav.currentDestination?.id == R.id.singleBattleQuizResultFragment && textShown(game, "0 ${context.getText(R.string.correct)}") }
        assertTrue(textShown(game, "2 ${context.getText(R.string.correct)}"))
        tap(game.findViewById(R.id.share_Button))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).nextStartedActivity?.action)
    }

    /** The player list's filter: Friends lists only Ada's friends, and the filter button reads the option chosen; the list's close closes it. */
    @Test
    fun theFriendsFilterListsOnlyFriends() {
        val bola = backend.state.users.values.first { it.firstName == "Bola" }
        backend.state.addUser(email = "chidi@example.com", password = "secret3", firstName = "Chidi")
        MessagingRoutes.directory(backend).friends[backend.state.user(adaId)!!.chatId] = mutableSetOf(bola.chatId)
        val game = battleModes(7)
        clickRow(game, context.getString(R.string.single_battle))
        startBattle(game) { dialog<SingleBattlePlayersDialog>(game) != null }
        await { textShown(game, "Chidi ") }
        val panel = dialog<SingleBattlePlayersDialog>(game)!!.requireView()
        everyTapLands(game)
        // the filter button opens the spinner's list, where Friends is picked
        tap(panel.findViewById(R.id.filter_textView))
        val spinner = panel.findViewById<Spinner>(R.id.filter_spinner)
        val popup = generateSequence<Class<*>>(spinner.javaClass) { it.superclass }.firstNotNullOf { runCatching { it.getDeclaredField("mPopup") }.getOrNull() }
            .apply { isAccessible = true }.get(spinner)
        val list = popup.javaClass.getMethod("getListView").apply { isAccessible = true }.invoke(popup) as android.widget.ListView
        assertTrue(list.isShown)
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2))
        // the list is asked for again once the search field's debounce has run
        await { shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS); textShown(game, "Bola ") && !textShown(game, "Chidi ") }
        assertTrue(backend.requestsTo("GET", "/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/opponent").any { it.query["filter"] == "Friends" })
        assertEquals(context.getString(R.string.friends), panel.findViewById<TextView>(R.id.filter_textView).text.toString())
        assertTrue(textShown(game, "Bola ") && !textShown(game, "Chidi "))
        tap(panel.findViewById(R.id.cancel_text_view))
        await { dialog<SingleBattlePlayersDialog>(game) == null }
        assertEquals(null, dialog<SingleBattlePlayersDialog>(game))
    }

    /** The host opens a single battle on topic 7 and picks Bola from the players list; returns the screen and the invite Bola gets. */
    private fun challengeBola(): Pair<Activity, JSONObject> {
        var invite: JSONObject? = null
        bolaAnswersWrong()
        peer.on("BATTLE_INVITE") { invite = it[0] as JSONObject }
        peer.connect()
        val game = battleModes(7)
        clickRow(game, context.getString(R.string.single_battle))
        // the start button lists the players once the room is up
        startBattle(game) { dialog<SingleBattlePlayersDialog>(game) != null }
        everyTapLands(game)
        clickRow(game, "Bola ")
        await { invite != null }
        return game to invite!!
    }

    /** The invited player declines: the host stops waiting and is back in the waiting room, whose close leaves it for the battle modes. */
    @Test
    fun aDeclinedInviteEndsTheWait() {
        val (game, invite) = challengeBola()
        await { dialog<WaitingForOpponentDialog>(game) != null }

        peer.emit("DECLINE_INVITE", JSONObject().put("battleId", invite.getString("battleId")).toString())
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { dialog<WaitingForOpponentDialog>(game) == null }
        assertEquals(null, dialog<WaitingForOpponentDialog>(game))
        assertEquals(R.id.singleBattleWaitingRoomFragment, nav.currentDestination?.id)
        tap(game.findViewById(R.id.cancel_text_view))
        await { nav.currentDestination?.id == R.id.battleSelectModeFragment }
        assertEquals(R.id.battleSelectModeFragment, nav.currentDestination?.id)
    }

    /** The chosen player (Bola, then after the offer's close Chidi) doesn't answer: once the wait runs out the host is offered a bot naming that player, and the battle against it starts. */
    @Test
    fun anUnansweredInviteOffersABot() {
        backend.state.addUser(email = "chidi@example.com", password = "secret3", firstName = "Chidi")
        val (game, _) = challengeBola()
        for (name in listOf("Bola", "Chidi")) {
            if (name == "Chidi") {
                tap(dialog<OpponentNotAvailableBotDialog>(game)!!.requireView().findViewById(R.id.cancel_text_view))
                startBattle(game) { dialog<SingleBattlePlayersDialog>(game) != null }
                clickRow(game, "Chidi ")
            }
            await { dialog<WaitingForOpponentDialog>(game) != null }
            shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS)
            await { dialog<OpponentNotAvailableBotDialog>(game) != null }
            assertTrue(textShown(game, context.getString(R.string.is_not_available_for_this_battle_now, name)))
        }
        assertTrue(backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/bot"))
        botBattleStarts(game, dialog<OpponentNotAvailableBotDialog>(game)!!.requireView())
        assertEquals(0, bolaBattles.size)
    }

    /** The room's countdown runs out with nobody come: the host is offered a bot, and the offer's close puts it aside. */
    @Test
    fun aRoomWhoseCountdownRunsOutOffersABot() {
        val game = battleModes(7)
        clickRow(game, context.getString(R.string.single_battle))
        await { game.findViewById<TextView>(R.id.no_of_players)?.text?.toString() == "1" }
        shadowOf(Looper.getMainLooper()).idleFor(121, TimeUnit.SECONDS)
        await { dialog<OpponentNotAvailableBotDialog>(game) != null }
        tap(dialog<OpponentNotAvailableBotDialog>(game)!!.requireView().findViewById(R.id.cancel_text_view))
        await { dialog<OpponentNotAvailableBotDialog>(game) == null }
        assertEquals(null, dialog<OpponentNotAvailableBotDialog>(game))
        assertEquals(R.id.singleBattleWaitingRoomFragment, game.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    /** The room's battle-info button asks about inviting a guest: the ask's close puts it aside, and its Proceed shares the room's link; the players dialog's guest and community buttons lead on. */
    @Test
    fun theRoomInvitesAGuestByItsLink() {
        val game = roomOpenedAfterLogIn(R.string.single_battle)
        val roomId = MessagingRoutes.directory(backend).groups.values.single().id.removePrefix("battle_")
        tap(game.findViewById(R.id.battle_info_button))
        await { dialog<InviteGuestDialog>(game) != null }
        tap(dialog<InviteGuestDialog>(game)!!.requireView().findViewById(R.id.cancel_text_view))
        await { dialog<InviteGuestDialog>(game) == null }
        assertEquals(null, dialog<InviteGuestDialog>(game))
        tap(game.findViewById(R.id.battle_info_button))
        await { dialog<InviteGuestDialog>(game) != null }
        tap(dialog<InviteGuestDialog>(game)!!.requireView().findViewById(R.id.proceed_button))
        await { shadowOf(game).peekNextStartedActivity() != null }
        val shared = shadowOf(game).nextStartedActivity!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("/battle?room_id=$roomId&"))
        playersDialogInvitesLeadOn(game) { dialog<SingleBattlePlayersDialog>(game) != null }
        QiscusCore.clearUser()
        QiscusServer.getInstance().reset()
    }

    /** From the room's start button, the players dialog ([opened]): its guest button asks about inviting a guest, and its community button offers to share the battle. */
    private fun playersDialogInvitesLeadOn(game: Activity, opened: () -> Boolean) {
        startBattle(game, opened)
        tap(roots(game).last().findViewById(R.id.invite_guest_button))
        await { dialog<InviteGuestDialog>(game) != null }
        tap(dialog<InviteGuestDialog>(game)!!.requireView().findViewById(R.id.cancel_text_view))
        await { dialog<InviteGuestDialog>(game) == null }
        tap(roots(game).last().findViewById(R.id.share_to_community_button))
        await { dialog<ShareBattleDialog>(game) != null }
        assertTrue(dialog<ShareBattleDialog>(game) != null)
    }

    /** Logged in from the log-in screen, the player's room opens with no error; its chat, opened from its entry, shows the room's latest messages; scrolled up to the oldest of them, the ten before them join them; the player's message reaches Bola, who comes in. */
    @Test
    fun theWaitingRoomChatKeepsOlderMessages() {
        val game = roomOpenedAfterLogIn(R.string.single_battle)
        val chat = MessagingRoutes.directory(backend).groups.values.single()
        // 30 messages of the player's (a millisecond apart: the chat orders them by their time)
        (1..30).forEach { QiscusServer.getInstance().postComment(chat.roomId, adaId, "Message $it", "text", null); Thread.sleep(2) }
        tap(game.findViewById(R.id.chat_layout))
        await { dialog<WaitingRoomChatDialog>(game) != null && textShown(game, "Message 30") }
        assertTrue(!ShadowToast.showedToast(context.getString(com.evsaria.R.string.error_processing_request)))
        val view = dialog<WaitingRoomChatDialog>(game)!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        everyTapLands(game)
        await { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount == 30 }
        assertTrue((0 until 30).any { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); hasText(list, "Message 1") })
        view.findViewById<EditText>(R.id.message_editText).setText("Ready, Bola?")
        tap(view.findViewById(com.google.android.material.R.id.text_input_end_icon))
        // Bola comes in by the room's link
        val bola = backend.state.userByLogin("bola@example.com")!!
        peer.connect()
        await { peer.connected() }
        peer.emit("ACCEPT_BATTLE_LINK_INVITE", JSONObject().put("roomId", chat.id.removePrefix("battle_").toLong()).toString())
        val read = { runCatching { QiscusServer.getInstance().getComments(chat.roomId, bola.userId, 0, 50) }.getOrNull().orEmpty() }
        await { read().any { it.message == "Ready, Bola?" } }
        assertTrue(read().any { it.message == "Ready, Bola?" })
        QiscusCore.clearUser()
        QiscusServer.getInstance().reset()
    }

    /** A group room opens with no error; its host's Add player opens the share dialog, which its close closes; its chat opens; and its players dialog's guest and community buttons lead on. */
    @Test
    fun theGroupWaitingRoomOpensItsChat() {
        val game = roomOpenedAfterLogIn(R.string.group_battle)
        tap(game.findViewById(R.id.add_player_button))
        await { dialog<ShareBattleDialog>(game) != null }
        tap(dialog<ShareBattleDialog>(game)!!.requireView().findViewById(R.id.cancel_text_view))
        await { dialog<ShareBattleDialog>(game) == null }
        assertEquals(null, dialog<ShareBattleDialog>(game))
        tap(game.findViewById(R.id.chat_layout))
        await { dialog<WaitingRoomChatDialog>(game) != null }
        assertTrue(dialog<WaitingRoomChatDialog>(game) != null)
        assertTrue(!ShadowToast.showedToast(context.getString(com.evsaria.R.string.error_processing_request)))
        dialog<WaitingRoomChatDialog>(game)!!.dialog!!.onBackPressed()
        playersDialogInvitesLeadOn(game) { dialog<GroupBattlePlayersDialog>(game) != null }
        QiscusCore.clearUser()
        QiscusServer.getInstance().reset()
    }

    /** A group room's Add player, then Share, opens Create post on the room's invite, and posting it gives the community the room's link. */
    @Test
    fun sharingTheRoomPostsItsLink() {
        val game = roomOpenedAfterLogIn(R.string.group_battle)
        val roomId = MessagingRoutes.directory(backend).groups.values.single().id.removePrefix("battle_")
        val board = CommunityRoutes.board(backend).apply { addCommunity(1, "Physics") }
        tap(game.findViewById(R.id.add_player_button))
        await { dialog<ShareBattleDialog>(game) != null }
        tap(dialog<ShareBattleDialog>(game)!!.requireView().findViewById(R.id.share_invite_button))
        await { shadowOf(game).peekNextStartedActivity()?.component?.className == CreatePostActivity::class.java.name }
        val create = open(CreatePostActivity::class.java, shadowOf(game).nextStartedActivity!!)
        assertTrue(create.findViewById<EditText>(com.evsaria.R.id.editText).text.startsWith("Join my battle on"))
        everyTapLands(create)
        tap(create.findViewById(com.evsaria.R.id.nav_Button))
        // the backend stores the post on its own thread: the test waits until it reads the room's link there
        await { board.posts.values.singleOrNull()?.let { String(Base64.decode(it.text, Base64.DEFAULT)).contains("room_id=$roomId&") } == true }
        QiscusCore.clearUser()
        QiscusServer.getInstance().reset()
    }

    /** Ada logs in on the log-in screen, and Firebase gives her phone its push id (a push to it reaches the app, which has handled it before the socket's next answer); she opens the room of [mode], and it lists her. */
    private fun roomOpenedAfterLogIn(mode: Int): Activity {
        val logIn = open(AuthActivity::class.java, AuthActivity.createIntent(context, AuthActivity.AuthExtra.OPEN_LOG_IN)) as FragmentActivity
        val form = allFragments(logIn.supportFragmentManager).first { it is LogInWithEmailFragment }.requireView()
        form.findViewById<EditText>(com.evsaria.R.id.email_TextInputEditText).setText("ada@example.com")
        form.findViewById<EditText>(com.evsaria.R.id.password_TextInputEditText).setText("secret1")
        tap(form.findViewById(com.evsaria.R.id.log_in_Button))
        await { QiscusCore.hasSetupUser() && shadowOf(logIn).peekNextStartedActivity() != null }
        server.addUser(get(SharedPreferencesUtil::class.java).getAccessToken(), SocketUser(adaId, "Ada"))
        val phone = Robolectric.buildService(EvsariaFirebaseMessagingService::class.java).create().get()
        phone.onNewToken("fcm-ada")
        await { backend.state.user(adaId)!!.pushIds.isNotEmpty() }
        backend.state.phones["fcm-ada"] = { data ->
            phone.onMessageReceived(RemoteMessage(bundleOf(*data.toList().toTypedArray())))
            // the group it names is in the app's store
            val until = System.currentTimeMillis() + 20_000
            while (get(ChatGroupDAO::class.java).findByName(data["group_id"]) == null && System.currentTimeMillis() < until) Thread.sleep(50)
        }
        val game = battleModes(7)
        clickRow(game, context.getString(mode))
        await { game.findViewById<TextView>(R.id.no_of_players)?.text?.toString() == "1" }
        return game
    }

    /** The group room's countdown starts the battle; both answer, and the result ranks them by their right answers. */
    @Test
    fun groupBattleResultRanksThePlayersByTheirAnswers() {
        val (game, _) = groupBattleWithBola()
        assertEquals(R.id.groupBattleQuizResultFragment, game.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertTrue(textShown(game, context.getString(R.string.you_came, 2.ordinalSuffix())))
        // Ada's row is below Bola's
        await { roots(game).forEach { scrollLists(it) }; textShown(game, context.getString(R.string.group_battle_result_count, 2, 5)) }
        assertTrue(textShown(game, context.getString(R.string.group_battle_result_count, 2, 5)))
    }

    /** A group battle's rematch: Bola gets Ada's offer and accepts, and the new battle, in the same room, is played to its result. */
    @Test
    fun aGroupRematchAcceptedIsPlayedToItsResult() {
        var offer: JSONObject? = null
        peer.on("BATTLE_REMATCH_INVITE") { offer = it[0] as JSONObject }
        val (game, asked) = groupBattleWithBola()
        val first = asked()
        tap(game.findViewById(R.id.done_button))
        await { dialog<BattleRematchDialog>(game) != null }
        tap(dialog<BattleRematchDialog>(game)!!.requireView().findViewById(R.id.rematch_button))
        await { offer != null }
        assertEquals("Ada", offer!!.getString("playerFirstName"))

        peer.emit("ACCEPT_INVITE", JSONObject().put("battleId", offer!!.getString("battleId")).toString())
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { nav.currentDestination?.id == R.id.battleInviteAcceptedDialog }
        // the room's countdown runs out
        shadowOf(Looper.getMainLooper()).idleFor(GroupBattleWaitingRoomViewModel.GROUP_COUNT_DOWN_INTERVAL + 1000, TimeUnit.MILLISECONDS)
        await { nav.currentDestination?.id == R.id.groupBattleQuizFragment && asked() !== first }
        assertEquals(R.id.groupBattleQuizFragment, nav.currentDestination?.id)

        adaAnswersTwoRight(game, asked()!!)
        await { nav.currentDestination?.id == R.id.groupBattleQuizResultFragment && textShown(game, context.getString(R.string.group_battle_result_count, 5, 5)) }
        assertTrue(textShown(game, context.getString(R.string.you_came, 2.ordinalSuffix())))
    }

    /** Ada hosts a group battle on topic 7 that Bola joins and answers right; gives the screen on its result and Bola's latest questions. */
    private fun groupBattleWithBola(): Pair<Activity, () -> JSONArray?> {
        val asked = bolaJoinsAndAnswersRight()
        val game = battleModes(7)
        clickRow(game, context.getString(R.string.group_battle))
        inviteBola(game)
        assertEquals(context.getString(com.evsaria.R.string.battle_invite_was_sent_successfully), ShadowToast.getTextOfLatestToast())
        // the room's countdown runs out
        shadowOf(Looper.getMainLooper()).idleFor(GroupBattleWaitingRoomViewModel.GROUP_COUNT_DOWN_INTERVAL + 1000, TimeUnit.MILLISECONDS)
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { nav.currentDestination?.id == R.id.groupBattleQuizFragment && asked() != null }

        adaAnswersTwoRight(game, asked()!!)
        await { nav.currentDestination?.id == R.id.groupBattleQuizResultFragment && textShown(game, context.getString(R.string.group_battle_result_count, 5, 5)) }
        return game to asked
    }

    /** Group against group: Ada's group A meets Bola's group B; the result tells A it lost and names the best player. */
    @Test
    fun groupVsGroupResultTellsTheGroupsFromTheirAnswers() {
        val asked = bolaJoinsAndAnswersRight()
        val game = battleModes(7)
        // the info dialog's close closes it; then it is not to show again, and the mode opens its room
        clickRow(game, context.getString(R.string.group_vs_group_battle))
        await { dialog<GroupVsGroupInfoDialog>(game) != null }
        tap(dialog<GroupVsGroupInfoDialog>(game)!!.requireView().findViewById(R.id.cancel_text_view))
        await { dialog<GroupVsGroupInfoDialog>(game) == null }
        clickRow(game, context.getString(R.string.group_vs_group_battle))
        await { dialog<GroupVsGroupInfoDialog>(game) != null }
        DataBindingUtil.getBinding<DialogGroupVsGroupInfoBinding>(dialog<GroupVsGroupInfoDialog>(game)!!.requireView())!!.run {
            tap(dontShowCheckbox)
            tap(proceedButton)
        }
        clickRow(game, context.getString(R.string.group_vs_group_battle))
        // the host's start waits for two in each group: Bola comes in by the room's link, to the smaller group, B
        await { MessagingRoutes.directory(backend).groups.isNotEmpty() }
        peer.emit("ACCEPT_BATTLE_LINK_INVITE", JSONObject().put("roomId", MessagingRoutes.directory(backend).groups.values.single().id.removePrefix("battle_").toLong()).toString())
        await { game.findViewById<TextView>(R.id.no_of_players)?.text?.toString() == "2" }
        assertTrue(!game.findViewById<View>(R.id.start_battle_button).isEnabled)
        // the host is told Bola accepted (after the list that holds him)
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { nav.currentDestination?.id == R.id.battleInviteAcceptedDialog }
        // the host leaves the room's screen for a moment: the battle starts
        screens.last().pause().resume()
        await { nav.currentDestination?.id == R.id.groupVsGroupBattleQuizFragment && asked() != null }

        adaAnswersTwoRight(game, asked()!!)
        val lost = context.getString(R.string.lost_exclamation, context.getString(R.string.group_a))
        await { nav.currentDestination?.id == R.id.groupVsGroupBattleQuizResultFragment && textShown(game, lost) }
        assertTrue(textShown(game, lost))
        // the best player, of group B
        assertTrue(textShown(game, "Bola"))
        assertTrue(textShown(game, context.getString(R.string.group_battle_result_count, 5, 5)))
        // Review and Done lie below the screen: the result scrolls to them
        everyTapLands(game)
        tap(game.findViewById(R.id.done_button))
        await { dialog<BattleRematchDialog>(game) != null }
        // the rematch offer is put aside with the back button; the result stays
        dialog<BattleRematchDialog>(game)!!.dialog!!.onBackPressed()
        await { dialog<BattleRematchDialog>(game) == null }
        tap(game.findViewById(R.id.review_button))
        await { nav.currentDestination?.id == R.id.battleQuizReviewFragment }
        assertEquals(R.id.battleQuizReviewFragment, nav.currentDestination?.id)
        // the back button (the game opened over the program's home) returns to the result, and from it offers the room's rematch as Done does
        shadowOf(game).setIsTaskRoot(false)
        game.onBackPressed()
        await { nav.currentDestination?.id == R.id.groupVsGroupBattleQuizResultFragment && textShown(game, lost) }
        assertTrue(textShown(game, lost))
        game.onBackPressed()
        await { dialog<BattleRematchDialog>(game) != null }
        assertEquals(R.id.battleRematchDialog, nav.currentDestination?.id)
    }

    /** Bola accepts the invites and answers every question of the group battle right; gives the questions once it starts. */
    private fun bolaJoinsAndAnswersRight(): () -> JSONArray? {
        get(SharedPref::class.java).saveUser(User(userId = adaId, firstName = "Ada", email = "ada@example.com"))
        var questions: JSONArray? = null
        peer.on("BATTLE_INVITE") { peer.emit("ACCEPT_INVITE", JSONObject().put("battleId", (it[0] as JSONObject).getString("battleId")).toString()) }
        peer.on("GROUP_BATTLE_STARTED") { args ->
            val battle = args[0] as JSONObject
            val asked = battle.getJSONArray("questions")
            val answers = JSONArray()
            for (i in 0 until asked.length()) {
                answers.put(JSONObject().put("question_id", asked.getJSONObject(i).getLong("id")).put("answer_id", asked.getJSONObject(i).getLong("correct_answer_id")))
            }
            peer.emit("UPDATE_GROUP_BATTLE", JSONObject().put("battleId", battle.getString("battleId")).put("gameId", 1)
                .put("roomId", battle.getLong("roomId")).put("battleAnswerRequest", JSONObject().put("answers", answers)).toString())
            questions = asked
        }
        peer.connect()
        return { questions }
    }

    /** From the room's start button, the host ticks Bola in the players list; the room then holds both. */
    private fun inviteBola(game: Activity) {
        startBattle(game) { dialog<GroupBattlePlayersDialog>(game) != null }
        clickRow(game, "Bola ")
        tap(dialog<GroupBattlePlayersDialog>(game)!!.requireView().findViewById(R.id.add_players_button))
        await { game.findViewById<TextView>(R.id.no_of_players)?.text?.toString() == "2" }
    }

    /** Once the room is up and its start button enabled, the host presses it (checking the room's screen first) until [opened]. */
    private fun startBattle(game: Activity, opened: () -> Boolean) {
        await { game.findViewById<View>(R.id.start_battle_button)?.isEnabled == true }
        everyTapLands(game)
        await { opened() || tap(game.findViewById(R.id.start_battle_button)).let { opened() } }
    }

    /** Ada answers the quiz's first two questions right and the others wrong. */
    private fun adaAnswersTwoRight(game: Activity, questions: JSONArray) {
        for (i in 0 until questions.length()) {
            val question = questions.getJSONObject(i)
            val right = question.getLong("correct_answer_id")
            val answer = if (i < 2) right else (0 until 4).map { question.getJSONArray("answers").getJSONObject(it).getLong("id") }.first { it != right }
            val quiz = (game as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!.requireView()
            val option = { quiz.findViewById<AdapterViewFlipper>(R.id.content_flipper).currentView?.findViewById<View>(answer.toInt()) }
            await { option() != null }
            tap(option()!!)
            if (i == 0) everyTapLands(game)
            tap(quiz.findViewById(R.id.next_button))
        }
    }

    /** Opening B's shared link puts the player in B's room, and B's room lists both. */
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

        // the link opens the screen that the manifest gives it
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(created!!.getString("guestUrl")))
        val screen = context.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val game = open(Class.forName(screen) as Class<out Activity>, Intent(link).setClassName(context, screen))
        await { (players?.length() ?: 0) >= 2 }
        assertEquals(2, players!!.length())
        assertTrue(players.toString(), players.toString().contains("Ada"))
        assertEquals(R.id.groupBattleWaitingRoomFragment, game.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    /** An invite's intent (as its push builds it) asks the player; accepting tells the inviter. */
    @Test
    fun acceptingAnInviteTellsTheInviter() {
        var accepted: JSONObject? = null
        peer.on("ACCEPTED_INVITE") { accepted = it[0] as JSONObject }
        val (game, invite) = invitedByBola()
        assertTrue(textShown(game) { it.startsWith("Bola has invited you to a battle") })
        tap(dialog<BattleInviteDialog>(game)!!.requireView().findViewById(R.id.proceed_button))
        await { accepted != null }
        assertEquals(invite.battleId, accepted!!.getString("battleId"))
        assertEquals("Ada", accepted!!.getString("playerFirstName"))
    }

    /** Declining the invite tells the inviter that the player declined. */
    @Test
    fun decliningAnInviteTellsTheInviter() {
        var refused: JSONObject? = null
        peer.on("ERROR") { refused = it[0] as JSONObject }
        val (game, _) = invitedByBola()
        tap(DataBindingUtil.getBinding<AcceptedInvitationBinding>(dialog<BattleInviteDialog>(game)!!.requireView())!!.declineButton)
        await { refused != null }
        assertEquals("Ada declined the invite", refused!!.getString("message"))
    }

    /** A battle-started push of Bola's group room: its notification opens the game, which joins; once the battle starts, the group quiz shows, once. */
    @Test
    fun aBattleStartedPushJoinsTheGroupBattle() {
        var room: JSONObject? = null
        peer.on("GROUP_ROOM_CREATED") { room = it[0] as JSONObject }
        // Bola starts the battle once Ada is in the room
        peer.on("WAITING_ROOM_LIST") {
            if ((it[0] as JSONObject).getJSONArray("players").length() == 2)
                peer.emit("START_GROUP_BATTLE", JSONObject().put("battleId", room!!.getString("roomCode")).put("gameId", 1).put("roomId", room!!.getLong("roomId")).toString())
        }
        peer.connect()
        await { peer.connected() }
        peer.emit("CREATE_GROUP_WAITING_ROOM", JSONObject().put("gameId", 1).put("roomType", 4).put("topicId", 7).toString())
        await { room != null }
        get(BattleSocketRepository::class.java).connect()
        await { server.isOnline(adaId) }
        Robolectric.buildService(EvsariaFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(
            "request_type" to "Program", "program_id" to "5", "event" to "BattleStarted", "message" to "Bola's battle started",
            "battle_id" to room!!.getString("roomCode"), "game_id" to "1", "topic_id" to "7", "room_id" to room!!.getLong("roomId").toString(), "battle_type" to "4")))
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single { it.extras.getString(Notification.EXTRA_TEXT) == "Bola's battle started" }
        val game = open(SspActivity::class.java, shadowOf(shown.contentIntent).savedIntents.last())
        val nav = game.findNavController(R.id.nav_host_fragment)
        await { nav.currentDestination?.id == R.id.groupBattleQuizFragment }
        assertEquals(R.id.groupBattleQuizFragment, nav.currentDestination?.id)
        // once: no second quiz lies under it
        assertTrue(nav.previousBackStackEntry?.destination?.id != R.id.groupBattleQuizFragment)
    }

    /** Bola invites the player over the socket; the game opens on the invite (as its push's intent does) and asks. */
    private fun invitedByBola(): Pair<Activity, BattleInviteResponse> {
        var invite: BattleInviteResponse? = null
        val sockets = get(BattleSocketRepository::class.java)
        sockets.onBattleInviteEvent(GlobalScope) { invite = this }
        peer.connect()
        sockets.connect()
        await { peer.connected() && sockets.isConnected && server.isOnline(adaId) }
        peer.emit("SEND_INVITE", JSONObject().put("opponentUserId", adaId).put("battleType", 2).put("gameId", 1).put("topicId", 7).toString())
        await { invite != null }
        val game = open(SspActivity::class.java, SspActivity.createIntent(context, GameType.BATTLE, invite))
        await { dialog<BattleInviteDialog>(game) != null }
        return game to invite!!
    }

    /** The game's screen on the battle modes of [topicId], as the topic list opens them. */
    private fun battleModes(topicId: Int): Activity {
        // The app's home connects the battle socket when the program starts.
        get(BattleSocketRepository::class.java).connect()
        // the server answers the room's requests once it has taken the player in
        await { server.isOnline(adaId) }
        val game = open(SspActivity::class.java, SspActivity.createIntent(context, GameType.BATTLE))
        game.findNavController(R.id.nav_host_fragment).navigate(R.id.battleSelectModeFragment, bundleOf("topic_id" to topicId))
        shadowOf(Looper.getMainLooper()).idle()
        everyTapLands(game)
        return game
    }

    /** Starts [type] on [intent]; the screen ends with the test. */
    private fun open(type: Class<out Activity>, intent: Intent): Activity =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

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
                tap(row)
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
