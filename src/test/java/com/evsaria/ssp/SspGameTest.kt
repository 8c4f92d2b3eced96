package com.evsaria.ssp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.learning.Topic
import app.model.Task
import app.model.TrainProgress
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.core.model.BattleAction
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.battle.activity.OnboardingBattleQuizActivity
import com.evsaria.program.ssp.battle.fragment.OnboardingBattleQuizFragment
import com.evsaria.repository.repo.BattleRepository
import kotlinx.coroutines.runBlocking
import navigation.GameIntents
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.program.ssp.freeplan.dialog.TrainAndBattleExhaustedDialog
import com.evsaria.program.ssp.freeplan.dialog.TrainExhaustedDialog
import com.evsaria.program.ssp.home.activity.SspHomeActivity
import com.evsaria.program.ssp.train.activity.OnboardingTrainActivity
import com.evsaria.program.ssp.train.activity.TrainQuestionActivity
import com.evsaria.program.ssp.train.activity.TrainSummaryActivity
import com.evsaria.program.ssp.train.dialog.TopicCompletedDialog
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.program.ssp.repository.TrainRepository
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.ssp.R
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.home
import com.evsaria.util.SharedPref
import io.github.kexanie.library.MathView
import com.evsaria.home.Screens
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import com.evsaria.home.visibleTexts
import com.evsaria.program.ssp.common.dialog.NewBadgeDialog
import com.evsaria.program.ssp.common.dialog.OnboardingBadgeDialog
import com.evsaria.program.ssp.settings.dialog.SettingsDialogOld
import com.evsaria.program.ssp.sharing.activity.AchievementSharingActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The quiz game (SSP): its home, choosing grade, subject and topic, training a topic and the
 * onboarding practice, each screen started by the intent its caller builds, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SspGameTest {

    private lateinit var backend: BackendStandIn
    private val screens = Screens()
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        val user = backend.state.addUser(email = "ada@example.com", password = "secret1", firstName = "Ada")
        get(SharedPreferencesUtil::class.java).saveAccessToken(backend.state.issueTokens(user.userId).accessToken)
        get(SharedPref::class.java).saveUser(User(userId = user.userId, firstName = "Ada", email = "ada@example.com"))
    }

    @After
    fun tearDown() {
        screens.end()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    /** The game's home loads the game; a finger on its Train opens training, on its Battle the battle. */
    @Test
    fun homeLoadsTheGameAndOpensTraining() {
        val home = screens.open(SspHomeActivity::class.java, SspHomeActivity.createIntent(context))
        await(home) { backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/info") }
        assertTrue(backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/info"))
        everyTapLands(home)
        val train = home.findViewById<TextView>(R.id.train_TextView)
        assertEquals("Train", train.text.toString())
        tap(train.parent as View)
        val next = await(home) { false }
        assertEquals(SspActivity::class.java.name, next?.component?.className)
        assertEquals(GameType.TRAIN, next?.getSerializableExtra("com.evsaria.lok.extra_game_type"))
        val battle = home.findViewById<TextView>(R.id.battle_TextView)
        assertEquals("Battle", battle.text.toString())
        tap(battle.parent as View)
        assertEquals(GameType.BATTLE, await(home) { false }?.getSerializableExtra("com.evsaria.lok.extra_game_type"))
    }

    /** Grade, then subject, then topic; the topic opens its training summary. A topic mastered opens the topic completed dialog instead, which its close closes. */
    @Test
    fun choosingGradeSubjectAndTopicOpensTheTopicsTraining() {
        backend.ssp.mastery[backend.state.users.values.single().userId to 102] = 100
        val game = screens.open(SspActivity::class.java, SspActivity.createIntent(context, GameType.TRAIN))
        // the grade page reads one line under another
        val grade = rowWith(game, "SS1")
        val lines = listOf("Select class", "Select a class", "SS1").map { text -> viewWith(game.window.decorView, text)!!.let { IntArray(2).also(it::getLocationOnScreen)[1] to it.height } }
        assertTrue(lines.toString(), lines.zipWithNext().all { (above, below) -> above.first + above.second <= below.first })
        everyTapLands(game)
        tapRow(grade, "SS1")
        // each subject row shows
        val subjects = (rowWith(game, "Mathematics").parent as RecyclerView)
        assertEquals(subjects.adapter!!.itemCount, subjects.childCount)
        everyTapLands(game)
        tapRow(rowWith(game, "Mathematics"), "Mathematics")
        val topic = rowWith(game, "Quadratic Equations")
        everyTapLands(game)
        clickRow(game, "Indices")
        val completed = { game.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TopicCompletedDialog>().firstOrNull { it.dialog?.isShowing == true } }
        await(game) { completed() != null }
        tap(completed()!!.requireView().findViewById(R.id.cancel_text_view))
        await(game) { completed() == null }
        assertEquals(null, completed())
        tapRow(topic, "Quadratic Equations")
        val next = await(game) { false }
        assertEquals(TrainSummaryActivity::class.java.name, next?.component?.className)
        assertTrue(backend.sawRequest("GET", "/v2/learning/{userId}/programs/{programId}/levels/{levelId}"))
    }

    /** For a Junior learner: JS1 lists the Junior subjects, and a Junior topic trains. */
    @Test
    fun juniorLearnerTrainsAJuniorTopic() {
        backend.home.userPrograms[backend.state.users.values.single().userId] = mutableSetOf(8)
        val game = screens.open(SspActivity::class.java, SspActivity.createIntent(context, GameType.TRAIN))
        clickRow(game, "JS1")
        clickRow(game, "Basic Science")
        clickRow(game, "Living Things")
        val summary = screens.open(TrainSummaryActivity::class.java, await(game) { false })
        tap(summary.findViewById(R.id.start_button))
        val question = screens.open(TrainQuestionActivity::class.java, await(summary) { false })
        await(question) { hasText(question.window.decorView, "goat") }
        assertTrue(hasText(question.window.decorView, "stone") && hasText(question.window.decorView, "goat"))
    }

    /** One right answer and one skipped question earn half the topic's mastery, shown in the progress bar. */
    @Test
    fun trainingATopicEarnsMasteryForTheRightAnswers() {
        val question = startTraining()
        answer(question, "2")
        await(question) { hasText(question.window.decorView, "34") }
        everyTapLands(question, "HorizontalScrollableMathView" to "a MathView (a WebView) that Robolectric gives no content height; its option's area beneath takes the finger")
        tap(question.findViewById(R.id.skip_button))
        await(question) { backend.sawRequest("POST", "/v1/learning/{userId}/game/{gameId}/train/topic/{topicId}/question/answer") }
        val sent = backend.requestsTo("POST", "/v1/learning/{userId}/game/{gameId}/train/topic/{topicId}/question/answer").single()
        assertTrue(sent.body, sent.body.contains("\"answer_id\":1") && !sent.body.contains("1002"))
        assertEquals(200, sent.status)
        await(question) { question.findViewById<ProgressBar>(R.id.progress_bar).progress == 50 }
        assertEquals(50, question.findViewById<ProgressBar>(R.id.progress_bar).progress)
    }

    /** The assistant in the home's app bar opens its Journey (the user's progress) and its Achievements (the badges earned). */
    @Test
    fun homeAssistantLoadsTheJourneyAndAchievements() {
        val userId = backend.state.users.values.single().userId
        backend.ssp.stars[userId] = 3
        backend.ssp.diamonds[userId] = 1
        backend.ssp.badges[userId] = 2
        val home = screens.open(SspHomeActivity::class.java, SspHomeActivity.createIntent(context))
        tap(home.findViewById<View>(R.id.logo_image).parent as View)
        await(home) { backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/progress") }
        assertTrue(backend.requests.toString(), backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/progress"))
        everyTapLands(home)
        tap(home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        val counts = listOf("3", "Stars", "1", "Diamonds", "2", "Mastery badges", "0", "Win badges")
        await(home) { java.util.Collections.indexOfSubList(visibleTexts(home.window.decorView), counts) >= 0 }
        assertTrue(visibleTexts(home.window.decorView).toString(), java.util.Collections.indexOfSubList(visibleTexts(home.window.decorView), counts) >= 0)
    }

    /** Mastering a topic in training earns a badge, whose dialog shares it as an image (a finger on Share, then on the sharing screen's Share). */
    @Test
    fun aBadgeEarnedInTrainingIsShared() {
        val question = startTraining()
        answer(question, "2")
        await(question) { hasText(question.window.decorView, "34") }
        assertTrue(hasText(question.window.decorView, "12") && hasText(question.window.decorView, "34"))
        answer(question, "12")
        await(question) { question.supportFragmentManager.fragments.any { it is NewBadgeDialog } }
        val badge = question.supportFragmentManager.fragments.filterIsInstance<NewBadgeDialog>().single()
        tap(badge.requireView().findViewById(R.id.share_Button))
        val next = await(question) { false }
        assertEquals(AchievementSharingActivity::class.java.name, next?.component?.className)

        // FileProvider keeps the roots it has read for the whole JVM; each Robolectric test has a cache directory of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val sharing = screens.open(AchievementSharingActivity::class.java, next)
        val title = sharing.findViewById<TextView>(R.id.title_text)
        await(sharing) { title.text.isNotEmpty() }
        assertEquals("I just earned 1 badge", title.text.toString())
        // once the badge's picture has loaded, Light and Dark are reached under the card
        await(sharing) { sharing.findViewById<android.widget.ImageView>(R.id.icon).drawable != null }
        tap(sharing.findViewById(R.id.dark_theme_radio))
        assertEquals(android.graphics.Color.WHITE, title.currentTextColor)
        tap(sharing.findViewById(R.id.light_theme_radio))
        assertEquals(sharing.getColor(com.evsaria.R.color.dark_grey_blue_two), title.currentTextColor)
        // and Share lies apart from the card
        val (card, share) = listOf(R.id.card, R.id.share_button).map { id -> android.graphics.Rect().also { sharing.findViewById<View>(id).getGlobalVisibleRect(it) } }
        assertTrue("card $card, Share $share", !android.graphics.Rect.intersects(card, share))
        tap(sharing.findViewById(R.id.share_button))
        val chooser = await(sharing) { false }!!
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val image = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(image.toString(), image.authority == "com.evsaria.fileprovider" && image.path!!.endsWith(".png"))
        everyTapLands(sharing)
        tap(sharing.findViewById(R.id.close_button))
        assertTrue(sharing.isFinishing)
    }

    /** The free plan's training sessions run out: the server's 40035 shows the exhausted dialog. */
    @Test
    fun exhaustedFreePlanShowsTheExhaustedDialog() {
        backend.ssp.freeTrainSessions = 0
        val summary = openSummary()
        tap(summary.findViewById(R.id.start_button))
        await(summary) { summary.supportFragmentManager.fragments.any { it is TrainExhaustedDialog || it is TrainAndBattleExhaustedDialog } }
        assertTrue(summary.supportFragmentManager.fragments.any { it is TrainExhaustedDialog || it is TrainAndBattleExhaustedDialog })
        assertTrue(get(AppPreferences::class.java).hasExhaustedTrain)
        everyTapLands(summary)
    }

    /** A summary page given as a link (its resource's url) opens that link's page. */
    @Test
    fun aSummaryPageGivenAsALinkLoadsThatPage() {
        val link = "https://app.appservice.example/summaries/quadratic-equations"
        val progress = TrainProgress(value = 0)
        val task = Task(progress = progress, topicId = 101, topicName = "Quadratic Equations", subjectName = "Mathematics")
        val topic = runBlocking { get(TrainRepository::class.java).fetchTrainTopic(101, GameRepository.SSP_GAME_ID) }
        val linked = topic.copy(resources = topic.resources.map { it.copy(url = link) })
        val summary = screens.open(TrainSummaryActivity::class.java, TrainSummaryActivity.buildIntent(context, linked, progress, task))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(link, shadowOf(summary.findViewById<MathView>(R.id.text)).lastLoadedUrl)
    }

    /** The summary of topic 101 as the topic list opens it, with the train topic the server sends. */
    private fun openSummary(): TrainSummaryActivity {
        val progress = TrainProgress(value = 0)
        val task = Task(progress = progress, topicId = 101, topicName = "Quadratic Equations", subjectName = "Mathematics")
        val topic = runBlocking { get(TrainRepository::class.java).fetchTrainTopic(101, GameRepository.SSP_GAME_ID) }
        val intent = TrainSummaryActivity.buildIntent(context, topic, progress, task)
        return screens.open(TrainSummaryActivity::class.java, intent)
    }

    /** Starts training from the summary and opens the question screen it asks for. */
    private fun startTraining(): TrainQuestionActivity {
        val summary = openSummary()
        everyTapLands(summary)
        tap(summary.findViewById(R.id.start_button))
        val next = await(summary) { false }
        assertEquals(TrainQuestionActivity::class.java.name, next?.component?.className)
        return screens.open(TrainQuestionActivity::class.java, next)
    }

    /** Picks the option [text], reveals the answer and goes on. */
    private fun answer(question: Activity, text: String) {
        tap(rowWith(question, text).findViewById(R.id.option_Layout))
        tap(question.findViewById(R.id.confirm_button))
        tap(question.findViewById(R.id.next_button))
    }

    /** The onboarding practice loads the topic's questions and opens the question screen. */
    @Test
    fun onboardingPracticeOpensTheQuestions() {
        val intent = Intent(context, OnboardingTrainActivity::class.java).putExtra("data", Topic(101, "Quadratic Equations", 1, 1))
        val practice = screens.open(OnboardingTrainActivity::class.java, intent)
        val next = await(practice) { false }
        assertEquals(TrainQuestionActivity::class.java.name, next?.component?.className)
        assertTrue(backend.sawRequest("GET", "/v1/learning/{userId}/game/{gameId}/train/topic/{topicId}/question"))
    }

    /** A practice topic the server does not have: the request is tried four times, then the practice ends cancelled. */
    @Test
    fun onboardingPracticeOfAnUnknownTopicEndsCancelled() {
        val intent = Intent(context, OnboardingTrainActivity::class.java).putExtra("data", Topic(999, "Unknown", 1, 1))
        val practice = screens.open(OnboardingTrainActivity::class.java, intent)
        await(practice) { practice.isFinishing }
        assertTrue(practice.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(practice).resultCode)
        assertEquals(4, backend.requestsTo("GET", "/v1/learning/{userId}/game/{gameId}/train/topic/{topicId}/question").size)
    }

    /** The onboarding practice's answers reach the server once, also when its question screen then closes. */
    @Test
    fun onboardingPracticeSendsItsAnswersOnce() {
        val intent = Intent(context, OnboardingTrainActivity::class.java).putExtra("data", Topic(101, "Quadratic Equations", 1, 1))
        val practice = screens.open(OnboardingTrainActivity::class.java, intent)
        val question = screens.open(TrainQuestionActivity::class.java, await(practice) { false })
        await(question) { hasText(question.window.decorView, "2") }
        answer(question, "2")
        await(question) { hasText(question.window.decorView, "34") }
        answer(question, "12")
        val sent = "/v1/learning/{userId}/game/{gameId}/train/topic/{topicId}/question/answer"
        await(question) { question.supportFragmentManager.fragments.any { it is OnboardingBadgeDialog } }
        assertEquals(1, backend.requestsTo("POST", sent).size)
        // the practice's screens close
        screens.end()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertEquals(1, backend.requestsTo("POST", sent).size)
    }

    /** The onboarding practice battle against the bot the battle-begin step found starts its quiz. */
    @Test
    fun onboardingPracticeBattleStartsAgainstTheBot() {
        val (battle, battleId) = openOnboardingPracticeBattle()
        await(battle) { battle.supportFragmentManager.fragments.any { it is OnboardingBattleQuizFragment } }
        assertTrue(backend.requests.toString(), battle.supportFragmentManager.fragments.any { it is OnboardingBattleQuizFragment })
        assertTrue(backend.requestsTo("GET", "/v1/learning/{userId}/game/{gameId}/battle/{battleId}").any { it.path.endsWith(battleId) })
        // a finger on the toolbar's settings opens the sound settings
        tap(battle.findViewById(R.id.settings))
        assertTrue(battle.supportFragmentManager.fragments.any { it is SettingsDialogOld })
    }

    /** An answer of the onboarding practice battle reaches the server with the seconds the learner took over it. */
    @Test
    fun onboardingPracticeBattleSendsTheSecondsAnAnswerTook() {
        val battle = openOnboardingPracticeBattle().first
        val options = {
            battle.findViewById<AdapterViewFlipper>(R.id.test_question_viewflipper)?.currentView
                ?.findViewById<ViewGroup>(R.id.question_option_layout)
                ?.let { grid -> (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it.isShown } }.orEmpty()
        }
        await(battle) { options().isNotEmpty() }
        // the learner reads the question for a second and a half, then answers
        Thread.sleep(1500)
        tap(options().first())
        val answers = "/v1/learning/{userId}/game/{gameId}/battle/{battleId}"
        await(battle) { backend.sawRequest("PUT", answers) }
        val seconds = Regex("\"duration\":(\\d+)").findAll(backend.requestsTo("PUT", answers).first().body).map { it.groupValues[1].toInt() }.toList()
        assertEquals(backend.requestsTo("PUT", answers).first().body, 1, seconds.size)
        assertTrue(seconds.toString(), seconds.single() >= 1)
    }

    /** The onboarding practice battle against the bot the battle-begin step found, opened as that step opens it, with its battle id. */
    private fun openOnboardingPracticeBattle(): Pair<OnboardingBattleQuizActivity, String> {
        val bot = runBlocking { get(BattleRepository::class.java).getBattleBot(1, 101, 1) }
        val intent = GameIntents.battleIntent()!!.setPackage(null).setClass(context, OnboardingBattleQuizActivity::class.java)
            .putExtra("data", Topic(101, "Quadratic Equations", 1, 1))
            .putExtra("com.evsaria.lok.extra_stage_id", bot.stageId)
            .putExtra("com.evsaria.lok.extra_battle_id", bot.battleId)
            .putExtra("com.evsaria.lok.extra_action", BattleAction.ONBOARDING)
        val battle = screens.open(OnboardingBattleQuizActivity::class.java, intent)
        return battle to bot.battleId
    }

    /** Lets the main looper and the background requests run until the screen starts another one. */
    private fun await(activity: Activity, until: () -> Boolean): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            if (until()) {
                shadowOf(Looper.getMainLooper()).idle()
                return shadowOf(activity).nextStartedActivity
            }
            Thread.sleep(100)
        }
        return null
    }

    /** Waits for a visible list row showing [text] and taps it with a finger where it listens (the row or the text). */
    private fun clickRow(activity: Activity, text: String) = tapRow(rowWith(activity, text), text)

    private fun tapRow(row: View, text: String) {
        tap(generateSequence(viewWith(row, text)) { if (it === row) null else it.parent as View }.first { it.hasOnClickListeners() || it === row })
    }

    /** Waits for a visible list row showing [text]. */
    private fun rowWith(activity: Activity, text: String): View {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            rowWith(activity.window.decorView, text)?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("No row \"$text\" on screen; saw ${backend.requests}")
    }

    private fun rowWith(view: View, text: String): View? = when {
        !view.isShown -> null
        view is ViewGroup && view.parent is RecyclerView && hasText(view, text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowWith(view.getChildAt(it), text) }
        else -> null
    }

    private fun hasText(view: View, text: String): Boolean = viewWith(view, text) != null

    /** The view showing [text]: a text view, or a math view whose page body is [text]. */
    private fun viewWith(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is MathView -> view.takeIf { it.text.orEmpty().substringAfter("<body").substringAfter(">").substringBefore("</body>") == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWith(view.getChildAt(it), text) }
        else -> null
    }
}
