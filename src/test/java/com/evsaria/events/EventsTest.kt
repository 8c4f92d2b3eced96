package com.evsaria.events

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.program.ssp.gmq.activity.GmqActivity
import com.evsaria.program.ssp.gmq.fragment.GmqAssemblyBoardFragment
import adapter.AssemblyAdapter
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import app.databinding.GmqAssemblyBoardBinding
import com.evsaria.program.ssp.tournament.activity.TournamentActivity
import com.evsaria.program.ssp.tournament.dialog.CheckinSuccessDialog
import com.evsaria.standin.backend.WalletBook
import com.evsaria.subscription.activity.SubscriptionActivity
import com.evsaria.standin.backend.wallet
import com.evsaria.program.ssp.settings.dialog.SettingsDialogOld
import app.learning.Topic
import com.evsaria.core.model.BattleAction
import com.evsaria.program.ssp.battle.activity.OnboardingBattleQuizActivity
import com.evsaria.repository.repo.BattleRepository
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.ssp.R
import com.evsaria.standin.backend.BackendStandIn
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.Spinner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import auth.LoginRequest
import com.evsaria.program.ssp.gmq.fragment.ChallengeInviteFragment
import com.evsaria.program.ssp.gmq.fragment.ChallengeJoinedFragment
import com.evsaria.program.ssp.home.activity.SspHomeActivity
import com.evsaria.program.ssp.gmq.dialog.DialogChallengeAddFriends
import com.evsaria.program.ssp.tournament.fragment.MatchResultTournamentHomeDialog
import com.evsaria.program.ssp.tournament.fragment.TournamentHomeFragment
import com.evsaria.program.ssp.tournament.fragment.PowerOpsConfirmDialog
import com.evsaria.program.ssp.tournament.fragment.PowerOpsTournamentHomeFragment
import com.evsaria.programs.dto.ssp.TournamentReward
import com.evsaria.program.ssp.tournament.viewmodel.BragRoomViewModel
import com.evsaria.giphy.GiphyDialog2
import com.evsaria.standin.backend.EventsRoutes
import com.evsaria.standin.backend.MessagingRoutes
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.data.remote.QiscusServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.evsaria.home.everyTapLands
import com.evsaria.home.freshComposeDispatcher
import com.evsaria.home.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.User

/**
 * The quiz game's events part: GMQ events and challenges, the tournament, sharing an achievement
 * and the sound settings, started as the app starts them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class EventsTest {

    private lateinit var backend: BackendStandIn
    private lateinit var userId: String
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        freshComposeDispatcher()
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        System.setProperty("evsaria.giphy.url", backend.url + "/giphy/")
        val user = backend.state.addUser("ada@example.com", "secret1", "08030000000", "234", "Ada", "Obi")
        userId = user.userId
        val token = backend.state.issueTokens(userId).accessToken
        get(SharedPreferencesUtil::class.java).saveAccessToken(token)
        // the user is stored in Room, which refuses the main thread
        Thread { get(AuthRepository::class.java).saveUser(User(firstName = "Ada", lastName = "Obi", userId = userId, email = "ada@example.com", token = token, authProvider = "Email", countryCode = "NG")) }.apply { start(); join() }
    }

    @After
    fun tearDown() {
        activities.forEach { it.pause().stop().destroy() }
        QiscusCore.clearUser()
        QiscusServer.getInstance().reset()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
        System.clearProperty("evsaria.giphy.url")
    }

    private val activities = mutableListOf<ActivityController<out android.app.Activity>>()

    /** Starts [activity] with [intent] as its callers do; it is ended after the test. */
    private fun <A : android.app.Activity> start(activity: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(activity, intent).also { activities.add(it) }.setup().get()

    /** Runs the main looper a frame at a time (Compose draws on frames) until [until] holds, for at most 6 s. */
    private fun frames(until: () -> Boolean) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            layOutCompose()
            if (until()) return
            Thread.sleep(100)
        }
    }

    /**
     * Compose lays a changed screen out when it is next drawn, and Robolectric draws nothing: the
     * Compose views of the activities started are laid out here, as a drawn frame would.
     */
    private fun layOutCompose() {
        for (controller in activities) {
            val window = controller.get().window ?: continue
            composeRoots(window.decorView).forEach { it.view.javaClass.getMethod("measureAndLayout").invoke(it.view) }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun composeRoots(view: android.view.View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.tree(): List<SemanticsNode> = listOf(this) + children.flatMap { it.tree() }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()

    /** The texts the Compose screens under [root] show. */
    private fun composeTexts(root: android.view.View): List<String> =
        composeRoots(root).flatMap { r -> r.semanticsOwner.unmergedRootSemanticsNode.tree().flatMap { it.texts() } }

    /** Taps the Compose text [text] under [root] in its middle, as a finger does. */
    private fun composeTap(root: android.view.View, text: String): String {
        // the layout settles first: a tap lands where the text is drawn now
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); layOutCompose() }
        val (owner, node) = composeRoots(root).flatMap { r -> r.semanticsOwner.unmergedRootSemanticsNode.tree().map { r to it } }
            .firstOrNull { text in it.second.texts() } ?: error("No \"$text\" in ${composeTexts(root)}")
        return tap(owner, node) + " $text"
    }

    /** Taps the screen's back arrow: the first Compose control (top, then left) under [root]. */
    private fun composeTapBack(root: android.view.View): String {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); layOutCompose() }
        val (owner, node) = composeRoots(root).flatMap { r -> r.semanticsOwner.unmergedRootSemanticsNode.tree().map { r to it } }
            .filter { SemanticsActions.OnClick in it.second.config }
            .minByOrNull { (_, n) -> n.boundsInWindow.top * 10_000 + n.boundsInWindow.left } ?: error("Nothing to tap in ${composeTexts(root)}")
        return tap(owner, node)
    }

    private fun tap(owner: ViewRootForTest, node: SemanticsNode): String {
        val bounds = node.boundsInRoot
        val x = (bounds.left + bounds.right) / 2
        val y = (bounds.top + bounds.bottom) / 2
        // a finger reaches only what lies on the screen
        check(x >= 0 && y >= 0 && x < owner.view.width && y < owner.view.height) { "the middle of $bounds lies outside ${owner.view.width}x${owner.view.height}" }
        val time = SystemClock.uptimeMillis()
        owner.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // the finger rests a moment: gesture handlers go on after the down on the next turn of the looper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
        owner.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, x, y, 0))
        frames { true }
        return "tapped at $bounds of ${owner.view.width}x${owner.view.height}"
    }

    private fun subscribe() {
        val book = backend.state.wallet
        book.subscriptions.getOrPut(userId) { HashMap() }[5] = WalletBook.Subscription(5, book.plans[0], false, "2099-01-01T00:00:00")
    }

    /** The tournament has started, and the learner checked in to it. */
    private fun startTournamentCheckedIn() {
        subscribe()
        val hour = 3_600_000L
        EventsRoutes.tournament(backend).apply {
            checkInEndsAt = System.currentTimeMillis() - 2 * hour
            startsAt = System.currentTimeMillis() - hour
            checkedIn[userId] = listOf(12, 11, 41, 42, 43)
        }
    }

    private fun idle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(100)
        }
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown [text] where a finger on it lands: its nearest view that listens for clicks. */
    private fun clickText(root: android.view.View, text: String) {
        val found = findText(root, text) ?: error("No \"$text\" in ${texts(root)}")
        tap(generateSequence(found) { it.parent as? android.view.View }.first { it.hasOnClickListeners() })
    }

    private fun findText(view: android.view.View, text: String): android.view.View? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The GMQ screen's Events card lists the program's upcoming events from the server. */
    @Test
    fun gmqEventsCardListsTheUpcomingEvents() {
        // as the SSP home's GMQ card opens it (DefaultHomeFragmentViewModel)
        val gmq = start(GmqActivity::class.java, GmqActivity.createIntent(context))
        idle()
        everyTapLands(gmq)
        clickText(gmq.window.decorView, context.getString(R.string.events))
        idle { "Weekend Maths Tournament" in texts(gmq.window.decorView) }
        // the bar's badge counts show within their holder, and the holder within the bar
        fun bounds(v: android.view.View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val bar = bounds(gmq.findViewById(R.id.app_bar_Layout))
        val pictures = mapOf(R.id.diamond_Badge to R.drawable.ic_badge_diamond, R.id.star_Badge to R.drawable.ic_badge_star, R.id.mastery_Badge to R.drawable.ic_badge_mastery)
        for ((count, picture) in pictures.mapKeys { gmq.findViewById<android.view.View>(it.key) }) {
            val holder = bounds(count.parent as android.view.View)
            assertTrue("${bounds(count)} in $holder in $bar", count.isShown && holder.contains(bounds(count)) && bar.contains(holder))
            // its picture shows, sized, in the bar, on the row of its number and just after it
            val image = count.findViewById<android.widget.ImageView>(R.id.imageView)
            val (shown, number) = bounds(image) to bounds(count.findViewById(R.id.textView))
            assertEquals(picture, image.drawable?.let { shadowOf(it).createdFromResId })
            assertTrue("$shown beside $number in $bar", !shown.isEmpty && bar.contains(shown) && shown.top < number.bottom && number.top < shown.bottom &&
                shown.left >= number.right && shown.left - number.right < shown.width())
        }
        everyTapLands(gmq)
        val shown = texts(gmq.window.decorView)
        assertTrue("$shown ${backend.requests}", "Weekend Maths Tournament" in shown)
        // the event that has ended waits on the Past tab
        assertFalse(shown.toString(), "Spelling Bee" in shown)
        assertEquals("event", backend.requestsTo("GET", "/v2/learning/{u}/programs/5/events").last().query["type"])
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A subscribed learner checks in to the tournament with five subjects, the two compulsory ones locked in; a finger picks them and saves. */
    @Test
    fun aSubscribedLearnerChecksInToTheTournament() {
        subscribe()
        // as the tournament push opens it (FirebaseMessageUtil)
        val tournament = start(TournamentActivity::class.java, TournamentActivity.newIntent(context))
        val checkInOpen = tournament.viewModel.checkInOpen.also { it.observeForever { } }
        idle { checkInOpen.value == true }
        assertEquals(true, checkInOpen.value)

        // the home's "Check in now" button (Compose)
        composeTap(tournament.window.decorView, context.getString(R.string.check_in_now))
        val subjectList = { tournament.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView) }
        idle { (subjectList()?.adapter?.itemCount ?: 0) > 4 }
        assertFalse(tournament.findViewById<android.view.View>(R.id.save_button).isEnabled)
        everyTapLands(tournament)
        for ((row, subject) in listOf(2 to "Biology", 3 to "Chemistry", 4 to "Physics")) {
            subjectList().scrollToPosition(row)
            idle()
            // the row, where a finger on it lands
            val shown = findText(tournament.window.decorView, subject) ?: error("No \"$subject\" in ${texts(tournament.window.decorView)} ${backend.requests}")
            tap(generateSequence(shown) { it.parent as? android.view.View }.first { it.hasOnClickListeners() })
            idle()
        }
        tap(tournament.findViewById(R.id.save_button))
        idle { fragments(tournament.supportFragmentManager).any { it is CheckinSuccessDialog } }

        val sent = backend.requestsTo("POST", "/v1/learning/{u}/programs/5/tournament").single()
        assertEquals(200, sent.status)
        val subjects = com.google.gson.JsonParser.parseString(sent.body).asJsonObject.getAsJsonArray("subjects").map { it.asInt }
        assertEquals(setOf(12, 11, 41, 42, 43), subjects.toSet())
        assertTrue(fragments(tournament.supportFragmentManager).any { it is CheckinSuccessDialog })
    }

    /** The tournament is for subscribers: a learner without a plan is offered the subscription, not check-in. */
    @Test
    fun aLearnerWithoutASubscriptionIsSentToSubscribe() {
        val tournament = start(TournamentActivity::class.java, TournamentActivity.newIntent(context))
        val notEligible = tournament.viewModel.notEligible.also { it.observeForever { } }
        val checkInOpen = tournament.viewModel.checkInOpen.also { it.observeForever { } }
        idle { notEligible.value != null }
        assertEquals(true, notEligible.value)
        assertEquals(false, checkInOpen.value)

        // the home's "Subscribe now" button (Compose)
        composeTap(tournament.window.decorView, context.getString(R.string.subscribe_now))
        idle()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(tournament).nextStartedActivity.component!!.className)
    }

    /** The practice battle's toolbar opens the settings dialog, which keeps the sound and vibration choices a finger makes. */
    @Test
    fun soundAndVibrationChoicesAreKept() {
        val bot = runBlocking { get(BattleRepository::class.java).getBattleBot(1, 101, 1) }
        val battle = start(OnboardingBattleQuizActivity::class.java, Intent(context, OnboardingBattleQuizActivity::class.java)
            .putExtra("data", Topic(101, "Quadratic Equations", 1, 1))
            .putExtra("com.evsaria.lok.extra_stage_id", bot.stageId)
            .putExtra("com.evsaria.lok.extra_battle_id", bot.battleId)
            .putExtra("com.evsaria.lok.extra_action", BattleAction.ONBOARDING))
        fun openSettings(): SettingsDialogOld {
            tap(battle.findViewById(R.id.settings))
            idle { battle.supportFragmentManager.fragments.any { it is SettingsDialogOld } }
            return battle.supportFragmentManager.fragments.filterIsInstance<SettingsDialogOld>().single()
        }
        val dialog = openSettings()
        val sound = dialog.binding.firstSettingsItem.checkBox
        val vibration = dialog.binding.secondSettingsItem.checkBox
        assertEquals(context.getString(R.string.sounds), dialog.binding.firstSettingsItem.labelText.text.toString())
        val chosen = listOf(!sound.isChecked, !vibration.isChecked)
        everyTapLands(battle)
        tap(sound)
        tap(vibration)
        tap(dialog.binding.cancelImageView)
        idle { battle.supportFragmentManager.fragments.none { it is SettingsDialogOld } }

        val again = openSettings()
        assertEquals(chosen, listOf(again.binding.firstSettingsItem.checkBox.isChecked, again.binding.secondSettingsItem.checkBox.isChecked))
    }

    private fun dialogOf(fragment: androidx.fragment.app.DialogFragment) = fragment.requireDialog().window!!.decorView

    /** Opens the GMQ screen's Challenges list and its create button's form. */
    private fun openChallengeForm(): GmqActivity {
        val gmq = start(GmqActivity::class.java, GmqActivity.createIntent(context))
        idle()
        clickText(gmq.window.decorView, context.getString(R.string.challenges))
        idle { gmq.findViewById<android.view.View>(R.id.button_create_event)?.isShown == true }
        everyTapLands(gmq)
        idle { "Daily Challenge" in texts(gmq.window.decorView) }
        // each card's title, countdown, check-in and badge count read on their own
        assertEquals(emptyList<String>(), textsDrawnOver(gmq.window.decorView))
        tap(gmq.findViewById(R.id.button_create_event))
        idle { gmq.findViewById<android.view.View>(R.id.button_create_challenge)?.isShown == true }
        everyTapLands(gmq)
        return gmq
    }

    /** The texts of each GMQ event card under [root] that are drawn over another of the card's texts. */
    private fun textsDrawnOver(root: android.view.View): List<String> {
        fun all(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty())
        return all(root).filter { it.id == R.id.title_TextView && (it.parent as android.view.View).findViewById<android.view.View>(R.id.mastery_count_TextView) != null }.flatMap { title ->
            val shown = all(title.parent as android.view.View).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
                .map { t -> t to IntArray(2).also { t.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + t.width, it[1] + t.height) } }
            shown.flatMapIndexed { i, (a, ra) -> shown.drop(i + 1).filter { android.graphics.Rect.intersects(ra, it.second) }.map { "${a.text} ~ ${it.first.text}" } }
        }
    }

    /**
     * On the challenge form of [gmq]: names the challenge "Maths masters", lets [choose] pick the badge
     * kind and goal, runs it 3 days and creates it; gives the nav host once the invite shows.
     */
    private fun createChallenge(gmq: GmqActivity, choose: (badgeKinds: Spinner, goals: Spinner) -> Unit = { _, _ -> }): androidx.fragment.app.Fragment {
        gmq.findViewById<EditText>(R.id.challenge_name_edit_text).setText("Maths masters")
        val spinners = (gmq.findViewById<android.view.ViewGroup>(R.id.nav_host_fragment)).let { host ->
            fun all(v: android.view.View): List<Spinner> = if (v is Spinner) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty()
            all(host)
        }
        idle { spinners.any { it.adapter?.count == 3 } }
        choose(spinners.single { it.adapter.count == 3 }, spinners.single { it.adapter.count == 4 })
        idle()
        clickText(gmq.window.decorView, context.getString(R.string.challenge_duration))
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1)
        idle()
        tap(gmq.findViewById(R.id.button_create_challenge))

        val host = gmq.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idle { host.childFragmentManager.fragments.any { it is ChallengeInviteFragment } }
        return host
    }

    /**
     * On the Challenges list a learner creates a challenge (what was chosen reaches the
     * server), shares its invite link, and joins it from the add-friends dialog.
     */
    @Test
    fun aChallengeIsCreatedSharedAndJoined() {
        // the add-friends dialog offers "Join the challenge" under the learner's friends
        val bola = backend.state.addUser("bola@example.com", "secret2", firstName = "Bola", lastName = "Ade")
        MessagingRoutes.directory(backend).befriend("chat-$userId", bola.chatId, userId, bola.userId)
        val gmq = openChallengeForm()
        val host = createChallenge(gmq) { badgeKinds, goals ->
            badgeKinds.setSelection((0 until 3).single { badgeKinds.adapter.getItem(it) == "Win Badge" })
            goals.setSelection(1)
        }
        val sent = com.google.gson.JsonParser.parseString(backend.requestsTo("POST", "/v2/learning/{u}/programs/5/events/challenge").single().body).asJsonObject
        assertEquals("Maths masters", sent.get("name").asString)
        assertEquals(4, sent.get("badge_type").asInt)
        assertEquals(5, sent.get("badge_goal").asInt)
        assertEquals("3", sent.get("duration").asString)

        // the invite screen shows the challenge's link and shares it
        val invite = host.childFragmentManager.fragments.filterIsInstance<ChallengeInviteFragment>().single()
        val link = backend.url + "/gmq/challenge/" + EventsRoutes.challenges(backend).single().id
        idle { link in texts(dialogOf(invite)) }
        assertTrue(texts(dialogOf(invite)).toString(), link in texts(dialogOf(invite)))
        everyTapLands(gmq)
        tap(dialogOf(invite).findViewById(R.id.share_dialog_imageview))
        val share = shadowOf(gmq).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))

        // adding friends: the learner joins the challenge, and its page shows it
        tap(dialogOf(invite).findViewById(R.id.button_add_friends))
        idle { host.childFragmentManager.fragments.any { it is DialogChallengeAddFriends } }
        val addFriends = host.childFragmentManager.fragments.filterIsInstance<DialogChallengeAddFriends>().single()
        idle { dialogOf(addFriends).findViewById<android.view.View>(R.id.invite_Button).isShown }
        everyTapLands(gmq)
        tap(dialogOf(addFriends).findViewById(R.id.invite_Button))
        idle { host.childFragmentManager.fragments.any { it is ChallengeJoinedFragment && "Maths masters" in texts(it.requireView()) } }
        assertTrue(backend.sawRequest("POST", "/v2/learning/{u}/programs/5/events/challenge/join"))
        assertEquals(setOf(userId), EventsRoutes.challenges(backend).single().participants)
        val joined = host.childFragmentManager.fragments.filterIsInstance<ChallengeJoinedFragment>().single()
        assertTrue(texts(joined.requireView()).toString(), "Maths masters" in texts(joined.requireView()))
        // the learner has joined: Continue shows, Join no more
        assertEquals(listOf(false, true), listOf(R.id.join_Button, R.id.continue_Button).map { joined.requireView().findViewById<android.view.View>(it).isShown })
        everyTapLands(gmq)
        tap(joined.requireView().findViewById(R.id.continue_Button))
        idle { shadowOf(gmq).peekNextStartedActivity() != null }
        assertEquals(SspHomeActivity::class.java.name, shadowOf(gmq).nextStartedActivity.component!!.className)
    }

    /** A challenge needs a name: without one the form says so and nothing is sent. */
    @Test
    fun aChallengeWithoutANameIsNotSent() {
        val gmq = openChallengeForm()
        tap(gmq.findViewById(R.id.button_create_challenge))
        idle()
        val nameLayout = gmq.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.challenge_name_edit_text_section)
        assertEquals(context.getString(R.string.challenge_name_required), nameLayout.error.toString())
        assertFalse(backend.sawRequest("POST", "/v2/learning/{u}/programs/5/events/challenge"))
    }

    /**
     * The created challenge is listed with the learner's challenges, and a friend picked on
     * its add-friends list (a row for each friend) joins it; the challenge-created dialog's X closes it.
     */
    @Test
    fun aCreatedChallengeIsListedAndAFriendAdded() {
        val bola = backend.state.addUser("bola@example.com", "secret2", firstName = "Bola", lastName = "Ade")
        MessagingRoutes.directory(backend).befriend("chat-$userId", bola.chatId, userId, bola.userId)
        val gmq = openChallengeForm()
        val host = createChallenge(gmq)
        idle { "Maths masters" in texts(gmq.window.decorView) }
        assertTrue("${texts(gmq.window.decorView)} ${backend.requests}", "Maths masters" in texts(gmq.window.decorView))

        val invite = host.childFragmentManager.fragments.filterIsInstance<ChallengeInviteFragment>().single()
        tap(dialogOf(invite).findViewById(R.id.button_add_friends))
        idle { host.childFragmentManager.fragments.any { it is DialogChallengeAddFriends } }
        val addFriends = dialogOf(host.childFragmentManager.fragments.filterIsInstance<DialogChallengeAddFriends>().single())
        val friends = addFriends.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.friends_RecyclerView)
        idle { friends.childCount > 0 }
        val row = friends.getChildAt(0)
        assertTrue(texts(row).toString(), "Bola Ade" in texts(row) && row.height > 0)
        everyTapLands(gmq)
        tap(row.findViewById(R.id.image_add))
        idle { backend.sawRequest("POST", "/v2/learning/{u}/programs/5/events/challenge/join") }
        assertEquals(bola.chatId, com.google.gson.JsonParser.parseString(backend.requestsTo("POST", "/v2/learning/{u}/programs/5/events/challenge/join").single().body).asJsonObject.get("user_id").asString)
        assertEquals(setOf(bola.userId), EventsRoutes.challenges(backend).single().participants)
        // the friend added, the add-friends dialog closes; the challenge-created dialog's X closes it
        idle { host.childFragmentManager.fragments.none { it is DialogChallengeAddFriends } }
        tap(dialogOf(invite).findViewById(R.id.close_dialog_imageview))
        idle { host.childFragmentManager.fragments.none { it is ChallengeInviteFragment } }
        assertEquals(emptyList<Any>(), host.childFragmentManager.fragments.filter { it is ChallengeInviteFragment || it is DialogChallengeAddFriends })
    }

    /** An event that has ended waits on the Past tab, and its leaderboard ranks its players by the badges they earned and gives its date. */
    @Test
    fun aPastEventsLeaderboardRanksItsPlayers() {
        val players = listOf("Bola" to 5, "Chidi" to 2, "Dayo" to 1).map { (name, badges) ->
            backend.state.addUser("${name.lowercase()}@example.com", "secret2", firstName = name, lastName = "Ade").userId to badges
        } + (userId to 3)
        // the event ran on 2 March 2024
        val events = EventsRoutes.events(backend)
        val at = events.indexOfFirst { it.name == "Spelling Bee" }
        val startsAt = java.util.GregorianCalendar(2024, java.util.Calendar.MARCH, 2, 12, 0).timeInMillis
        events[at] = events[at].run { EventsRoutes.GmqEvent(id, name, kind, eventType, startsAt, startsAt + 2 * 3600_000L, description) }
        events[at].badges.putAll(players)
        val gmq = start(GmqActivity::class.java, GmqActivity.createIntent(context))
        idle()
        clickText(gmq.window.decorView, context.getString(R.string.events))
        idle { context.getString(R.string.past) in texts(gmq.window.decorView) }
        // the tab's own view takes the tap
        tap(findText(gmq.window.decorView, context.getString(R.string.past))!!.parent as android.view.View)
        frames { "Spelling Bee" in texts(gmq.window.decorView) }
        everyTapLands(gmq)
        clickText(gmq.window.decorView, "Spelling Bee")

        idle { "Dayo Ade" in texts(gmq.window.decorView) }
        everyTapLands(gmq)
        val shown = texts(gmq.window.decorView)
        assertTrue("$shown ${backend.requests}", listOf("Bola Ade", "Ada Obi", "Chidi Ade", "Dayo Ade").all { it in shown })
        // the first three on the podium, in their order
        assertEquals(listOf("Bola Ade", "Ada Obi", "Chidi Ade"), listOf(R.id.rank_text_view, R.id.name_text_view, R.id.score_text_view).map { gmq.findViewById<TextView>(it).text.toString() })
        assertTrue(backend.sawRequest("GET", "/v2/learning/{u}/programs/5/events/2/leaderboard"))
        // the event's date, with the day's ordinal
        assertEquals("2nd March, 2024", gmq.findViewById<TextView>(R.id.wins_text_view).text.toString())
    }

    /** The program's leaderboard (an upcoming event opens it) shows one board at a time under "This week" and "All time", listing its learners by their badges. */
    @Test
    fun theProgramLeaderboardListsItsPlayersInOrder() {
        listOf("Bola" to 5, "Chidi" to 1).forEach { (name, badges) ->
            backend.ssp.badges[backend.state.addUser("${name.lowercase()}@example.com", "secret2", firstName = name, lastName = "Ade").userId] = badges
        }
        backend.ssp.badges[userId] = 3
        val gmq = start(GmqActivity::class.java, GmqActivity.createIntent(context))
        idle()
        clickText(gmq.window.decorView, context.getString(R.string.events))
        idle { "Weekend Maths Tournament" in texts(gmq.window.decorView) }
        clickText(gmq.window.decorView, "Weekend Maths Tournament")
        idle { fragments(gmq.supportFragmentManager).any { it is GmqAssemblyBoardFragment } }
        val board = fragments(gmq.supportFragmentManager).filterIsInstance<GmqAssemblyBoardFragment>().single()
        val binding = DataBindingUtil.getBinding<GmqAssemblyBoardBinding>(board.requireView())!!
        // this week's board is option B, all time's option A; a checked tab is tapped last, as only a change fetches
        val boards = listOf(R.id.this_week_tab to binding.assemblyOptionB, R.id.all_time_tab to binding.assemblyOptionA)
        assertEquals(listOf(R.string.this_week, R.string.all_time).map { context.getString(it) }, boards.map { gmq.findViewById<RadioButton>(it.first).text.toString() })
        assertEquals(listOf(true, false), boards.map { it.second.root.isShown })
        // each board lists its players: this week's as the screen opens, then all time's and this week's as their tabs are taken
        for ((tab, shown) in listOf(boards[0], boards[1], boards[0])) {
            gmq.findViewById<RadioButton>(tab).takeUnless { it.isChecked }?.let { tap(it) }
            fun listed() = (shown.recyclerView.adapter as AssemblyAdapter).currentList.orEmpty().map { it.leaderBoardAssembly.firstNameOrEmpty }
            idle { listed().size == 3 && shown.recyclerView.childCount == 3 }
            assertEquals(boards.map { it.second == shown }, boards.map { it.second.root.isShown })
            assertEquals(listOf("Bola", "Ada", "Chidi"), listed())
            assertEquals(listed(), listOf(shown.firstEventCard, shown.secondEventCard, shown.thirdEventCard).map { it.nameTextView.text.toString() })
        }
        everyTapLands(gmq)
    }

    /**
     * A checked-in player starts the next match from the tournament's home, answers its
     * questions, and sees the score the server computed from the answers.
     */
    @Test
    fun aPlayerPlaysTheirTournamentMatch() {
        startTournamentCheckedIn()
        val tournament = start(TournamentActivity::class.java, TournamentActivity.newIntent(context))
        val root = tournament.window.decorView
        val startNow = context.getString(com.evsaria.R.string.start_now)
        frames { startNow in composeTexts(root) }
        // check-in has closed: the home says so to the player by name
        assertTrue(composeTexts(root).toString(), "Check-in for this tournament has closed, Ada. Check in in time for the next one." in composeTexts(root))
        val tapped = composeTap(root, startNow)
        frames { backend.sawRequest("POST", "/v1/learning/{u}/programs/5/tournament/match/{m}") }
        assertTrue("$tapped ${fragments(tournament.supportFragmentManager)} ${backend.requests} ${composeTexts(root)}", backend.sawRequest("POST", "/v1/learning/{u}/programs/5/tournament/match/{m}"))

        // two right answers, one wrong
        val answers = mapOf("What is 7 x 8?" to "56", "Which gas do green plants take in?" to "Carbon dioxide", "Which of these is a noun?" to "Run")
        val asked = mutableSetOf<String>()
        repeat(3) {
            frames { composeTexts(root).any { it in answers && it !in asked } }
            val question = composeTexts(root).firstOrNull { it in answers && it !in asked }
                ?: error("No new question after $asked in ${composeTexts(root)} ${backend.requests}")
            asked.add(question)
            // a plain option that could pass for Base64 shows as it is
            if ("plants" in question) assertTrue(composeTexts(root).toString(), "Nitrogen" in composeTexts(root))
            composeTap(root, answers.getValue(question))
        }
        frames { fragments(tournament.supportFragmentManager).any { it is MatchResultTournamentHomeDialog } }

        val sent = backend.requestsTo("PUT", "/v1/learning/{u}/programs/5/tournament/match/{m}").single()
        val sentAnswers = com.google.gson.JsonParser.parseString(sent.body).asJsonObject.getAsJsonArray("answers")
        assertEquals(setOf(701L, 702L, 703L), sentAnswers.map { it.asJsonObject.get("question_id").asLong }.toSet())
        val result = fragments(tournament.supportFragmentManager).filterIsInstance<MatchResultTournamentHomeDialog>().single()
        frames { context.getString(R.string.tournament_correct, "2") in texts(dialogOf(result)) }
        assertTrue(texts(dialogOf(result)).toString(), context.getString(R.string.tournament_correct, "2") in texts(dialogOf(result)))

        // the player leaves the app while the result shows: it closes by itself all the same
        awayFor(Duration.ofSeconds(11))
        assertFalse(fragments(tournament.supportFragmentManager).any { it is MatchResultTournamentHomeDialog })
    }

    /** The tournament's leaderboard ranks its players by the matches they won. */
    @Test
    fun theLeaderboardRanksThePlayers() {
        startTournamentCheckedIn()
        val bola = backend.state.addUser("bola@example.com", "secret2", firstName = "Bola", lastName = "Ade")
        EventsRoutes.tournament(backend).apply {
            checkedIn[bola.userId] = listOf(12, 11, 41, 42, 43)
            matches[bola.userId] = mutableListOf(EventsRoutes.Match("match-7-90", bola.userId, 1).apply { answers = emptyMap(); playerRight = 3; opponentRight = 1 })
        }
        val tournament = start(TournamentActivity::class.java, TournamentActivity.newIntent(context))
        val root = tournament.window.decorView
        val leaderboard = context.getString(R.string.leaderboard)
        frames { leaderboard in composeTexts(root) && tournament.viewModel.tournamentStatusLiveData.value != null }
        val tapped = composeTap(root, leaderboard)
        idle { "Bola Ade" in texts(root) }
        val shown = texts(root)
        assertTrue("$tapped $shown ${backend.requests}", "Bola Ade" in shown && "Ada Obi" in shown)
        assertEquals(1, backend.requestsTo("GET", "/v1/learning/{u}/programs/5/tournament/7/leaderboard").size)

        // the leaderboard's back arrow: the tournament's home shows again
        val back = composeTapBack(root)
        frames { tournament.supportFragmentManager.findFragmentById(R.id.container) is TournamentHomeFragment }
        assertTrue("$back ${fragments(tournament.supportFragmentManager)}", tournament.supportFragmentManager.findFragmentById(R.id.container) is TournamentHomeFragment)
    }

    /** The footer's instructions link shows how the tournament is played, as the server words it; back leads home. */
    @Test
    fun theInstructionsAreShown() {
        subscribe()
        val tournament = start(TournamentActivity::class.java, TournamentActivity.newIntent(context))
        val root = tournament.window.decorView
        idle()
        clickText(root, context.getString(R.string.tournament_instructions))
        idle { texts(root).any { "3 lives" in it } }
        assertTrue("${texts(root)} ${backend.requests}", texts(root).any { "with 5 subjects" in it && "3 lives" in it })
        assertTrue(backend.sawRequest("GET", "/v1/learning/{u}/programs/5/tournament/instructions"))
        everyTapLands(tournament)

        // the system back button
        tournament.onBackPressedDispatcher.onBackPressed()
        idle { tournament.supportFragmentManager.findFragmentById(R.id.container) is TournamentHomeFragment }
        assertTrue(fragments(tournament.supportFragmentManager).toString(), tournament.supportFragmentManager.findFragmentById(R.id.container) is TournamentHomeFragment)
    }

    /** The footer's prizes link lists the tournament's prizes. */
    @Test
    fun thePrizesAreListed() {
        subscribe()
        val tournament = start(TournamentActivity::class.java, TournamentActivity.newIntent(context))
        idle()
        clickText(tournament.window.decorView, context.getString(R.string.tournament_prizes))
        idle { "Tablet computer" in texts(tournament.window.decorView) }
        everyTapLands(tournament)
        assertTrue(texts(tournament.window.decorView).toString(), "Tablet computer" in texts(tournament.window.decorView))
    }

    /** A power-op offer that runs out while the app is in the background closes; the app carries on. */
    @Test
    fun aPowerOpOfferRunningOutInTheBackgroundCloses() {
        subscribe()
        val tournament = start(TournamentActivity::class.java, TournamentActivity.newIntent(context))
        idle { fragments(tournament.supportFragmentManager).any { it is PowerOpsTournamentHomeFragment } }
        val panel = fragments(tournament.supportFragmentManager).filterIsInstance<PowerOpsTournamentHomeFragment>().single()
        // offered as the power-ops panel offers it
        PowerOpsConfirmDialog.newInstance(TournamentReward.PowerOp.GHOST_MODE).apply {
            setTargetFragment(panel, 0)
            show(panel.parentFragmentManager, PowerOpsConfirmDialog::class.java.simpleName)
        }
        idle()
        assertTrue(fragments(tournament.supportFragmentManager).any { it is PowerOpsConfirmDialog })
        awayFor(Duration.ofSeconds(16))
        assertFalse(fragments(tournament.supportFragmentManager).any { it is PowerOpsConfirmDialog })
    }

    /** The user leaves the app for [time] (the last screen stopped, its state saved) and comes back. */
    private fun awayFor(time: Duration) {
        activities.last().pause().stop().saveInstanceState(android.os.Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(time)
        activities.last().restart().resume()
        idle()
    }

    /** Signed in and subscribed, the tournament's brag room open with its editor shown. */
    private fun openBragRoom(): TournamentActivity {
        subscribe()
        runBlocking { get(AuthRepository::class.java).logIn(LoginRequest(email = "ada@example.com", password = "secret1")) }
        val tournament = start(TournamentActivity::class.java, TournamentActivity.newIntent(context))
        val root = tournament.window.decorView
        val bragRoom = context.getString(R.string.bragroom)
        frames { bragRoom in composeTexts(root) }
        composeTap(root, bragRoom)
        frames { composeRoots(root).any { editor(it.view) != null } }
        return tournament
    }

    private fun editor(v: android.view.View): EditText? = v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { editor(g.getChildAt(it)) }.firstOrNull() }

    /** A message written in the tournament's brag room reaches the chat server and shows in the room. */
    @Test
    fun aBragRoomMessageIsSent() {
        val tournament = openBragRoom()
        val root = tournament.window.decorView
        composeRoots(root).firstNotNullOf { editor(it.view) }.setText("Good luck everyone")
        // the send button (Compose, an icon) asks the room for the text written
        val home = tournament.supportFragmentManager.fragments.filterIsInstance<TournamentHomeFragment>().single()
        ViewModelProvider(home).get(BragRoomViewModel::class.java).requestScrollToBottom()
        // a message is drawn by a TextView of its own; the editor keeps what was written
        fun shown() = texts(root).count { it == "Good luck everyone" } > composeRoots(root).count { editor(it.view)?.text.toString() == "Good luck everyone" }
        frames { shown() }

        val channel = QiscusApi.getInstance().getChannel("tournament-7").toBlocking().first()
        val sent = QiscusApi.getInstance().getComments(channel.id, 0, 10).toBlocking().first()
        assertTrue(sent.map { it.message }.toString(), sent.any { it.message == "Good luck everyone" })
        assertTrue(texts(root).toString(), shown())
    }

    /** Closed and opened again, the brag room sends what its new editor holds, once, and send brings its list back to the newest message. */
    @Test
    fun aReopenedBragRoomSendsItsMessageOnce() {
        val tournament = openBragRoom()
        val root = tournament.window.decorView
        val room = ViewModelProvider(tournament.supportFragmentManager.fragments.filterIsInstance<TournamentHomeFragment>().single()).get(BragRoomViewModel::class.java)
        fun editor() = composeRoots(root).firstNotNullOfOrNull { editor(it.view) }
        editor()!!.setText("Hi")
        // the close icon (Compose, an icon) collapses the room; a tap on its bar opens it with a new editor
        room.setLoading(false)
        frames { editor() == null }
        composeTap(root, context.getString(R.string.bragroom))
        frames { editor() != null }
        // emojis of the quick row fill the list; the user scrolls up to the oldest, then taps send with nothing written
        repeat(10) { composeTap(root, "\u270C") }
        frames { room.getComments().value!!.size == 10 }
        fun list() = composeRoots(root).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.tree() }.first { SemanticsActions.ScrollToIndex in it.config }
        fun position() = list().config[SemanticsProperties.VerticalScrollAxisRange].value()
        list().config[SemanticsActions.ScrollToIndex].action!!(9)
        frames { position() > 0 }
        room.requestScrollToBottom()
        frames { position() == 0f }
        assertEquals(0f, position())
        editor()!!.setText("Good luck everyone")
        room.requestScrollToBottom()
        val channel = QiscusApi.getInstance().getChannel("tournament-7").toBlocking().first()
        fun sent() = QiscusApi.getInstance().getComments(channel.id, 0, 20).toBlocking().first().map { it.message } - setOf("\u270C")
        frames { sent().isNotEmpty() }
        assertEquals(listOf("Good luck everyone"), sent())
    }

    /** A message another player posts after the room opened counts unread on its bar, and shows once the room is expanded. */
    @Test
    fun anotherPlayersBragRoomMessageArrives() {
        val tournament = openBragRoom()
        val root = tournament.window.decorView
        val room = ViewModelProvider(tournament.supportFragmentManager.fragments.filterIsInstance<TournamentHomeFragment>().single()).get(BragRoomViewModel::class.java)
        room.setLoading(false)
        frames { composeRoots(root).none { editor(it.view) != null } }
        // the bar's badge counts the unread messages: a "1" more on the screen
        fun ones() = composeTexts(root).count { it == "1" }
        val before = ones()
        val channel = QiscusApi.getInstance().getChannel("tournament-7").toBlocking().first()
        QiscusServer.getInstance().login("bo@example.com", "key", "Bo", null)
        QiscusServer.getInstance().postComment(channel.id, "bo@example.com", "See you in the final", "text", null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        frames { ones() > before }
        assertEquals(composeTexts(root).toString(), before + 1, ones())
        composeTap(root, context.getString(R.string.bragroom))
        frames { "See you in the final" in texts(root) }
        assertTrue(texts(root).toString(), "See you in the final" in texts(root))
    }

    /** The brag room's sticker icon opens the GIF picker; its sticker icon lists stickers, its GIF icon GIFs again. */
    @Test
    fun theGifPickerSwitchesBetweenGifsAndStickers() {
        val tournament = openBragRoom()
        val root = tournament.window.decorView
        // the write row's icons without text lie beside the editor: the sticker icon, then send
        val written = composeRoots(root).firstNotNullOf { editor(it.view) }.let { e -> IntArray(2).also { e.getLocationInWindow(it) }[1].let { it.toFloat()..(it + e.height).toFloat() } }
        fun clickable(r: android.view.View) = composeRoots(r).flatMap { o -> o.semanticsOwner.unmergedRootSemanticsNode.tree().map { o to it } }
            .filter { (_, n) -> SemanticsActions.OnClick in n.config && n.texts().isEmpty() }
        val (owner, icon) = clickable(root).filter { (_, n) -> n.boundsInWindow.center.y in written }.minByOrNull { it.second.boundsInWindow.left } ?: error("No icon beside the editor")
        tap(owner, icon)
        frames { fragments(tournament.supportFragmentManager).any { it is GiphyDialog2 } && backend.sawRequest("GET", "/giphy/v1/gifs/trending") }
        val picker = dialogOf(fragments(tournament.supportFragmentManager).filterIsInstance<GiphyDialog2>().single())
        // the picker's bottom row: the GIF icon, then the sticker icon
        fun icons(): List<Pair<ViewRootForTest, SemanticsNode>> {
            composeRoots(picker).forEach { it.view.javaClass.getMethod("measureAndLayout").invoke(it.view) }
            val all = clickable(picker)
            return all.filter { it.second.boundsInRoot.top == all.maxOf { n -> n.second.boundsInRoot.top } }.sortedBy { it.second.boundsInRoot.left }
        }
        assertEquals(2, icons().size)
        icons()[1].let { (o, n) -> tap(o, n) }
        frames { backend.sawRequest("GET", "/giphy/v1/stickers/trending") }
        assertTrue(backend.requests.toString(), backend.sawRequest("GET", "/giphy/v1/stickers/trending"))
        icons()[0].let { (o, n) -> tap(o, n) }
        frames { backend.requestsTo("GET", "/giphy/v1/gifs/trending").size == 2 }
        assertEquals(2, backend.requestsTo("GET", "/giphy/v1/gifs/trending").size)
        assertEquals(1, backend.requestsTo("GET", "/giphy/v1/stickers/trending").size)
    }
}
