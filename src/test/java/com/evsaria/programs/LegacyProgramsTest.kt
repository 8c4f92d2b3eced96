package com.evsaria.programs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.programs.ssp.battle.activity.BattleQuizActivity
import com.evsaria.onboarding.dialog.OnBoardingPopUpDialog
import com.google.gson.JsonParser
import androidx.test.core.app.ApplicationProvider
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.programs.ssp.battle.activity.BattleSelectionActivity
import com.evsaria.programs.ssp.train.activity.TrainActivity
import com.evsaria.programs.ssp.train.activity.TrainTopicActivity
import com.evsaria.programs.ssp.train.activity.TrainTopicTestActivity
import com.evsaria.ssp.R
import com.evsaria.home.activity.HomeActivity
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.home
import com.evsaria.home.Screens
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.User

/**
 * The JSP program home and the older program screens it opens (train a topic, take its test, the
 * REST battle), started by the intents their callers build, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's size: a finger reaches what shows on it
class LegacyProgramsTest {

    private lateinit var backend: BackendStandIn
    private val screens = Screens()
    private lateinit var userId: String
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        val user = backend.state.addUser("ada@example.com", "secret1", "08030000000", "234", "Ada", "Obi")
        userId = user.userId
        val token = backend.state.issueTokens(userId).accessToken
        get(SharedPreferencesUtil::class.java).saveAccessToken(token)
        // the user is stored in Room, which refuses the main thread
        Thread { get(AuthRepository::class.java).saveUser(User(firstName = "Ada", lastName = "Obi", userId = userId, email = "ada@example.com", token = token, authProvider = "Email", countryCode = "NG")) }.apply { start(); join() }
    }

    @After
    fun tearDown() {
        screens.end()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    private fun idle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(100)
        }
    }

    /** The rank line of the home's current-level panel (JspCurrentLevelFragment). */
    private fun rankText(home: androidx.fragment.app.FragmentActivity): String {
        val panel = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it is com.evsaria.program.ssp.jsp.home.JspCurrentLevelFragment }?.view ?: return ""
        return panel.findViewById<TextView>(R.id.title_TextView).text.toString()
    }

    /** A Junior learner's program opens the JSP home, showing the rank the server computes and how to play; a finger opens each. */
    @Test
    fun jspHomeShowsTheRankAndOpensTraining() {
        backend.home.userPrograms[userId] = mutableSetOf(8)
        val landing = screens.open(HomeActivity::class.java, HomeActivity.createIntent(context))
        clickText(landing.window.decorView, "Junior School Program")
        idle { shadowOf(landing).peekNextStartedActivity() != null }
        val intent = shadowOf(landing).nextStartedActivity
        val home = screens.open(Class.forName(intent.component!!.className).asSubclass(androidx.fragment.app.FragmentActivity::class.java), intent)
        idle { backend.sawRequest("GET", "/v2/learning/{u}/programs/8") && rankText(home).contains("Novice") }
        assertTrue(backend.sawRequest("GET", "/v2/learning/{u}/programs/8"))
        assertTrue(rankText(home) + backend.requests, rankText(home).contains("Novice"))
        everyTapLands(home)
        // the bar's Subscribe and Free read whole: within the bar (the screen's width), their words not cut
        val bar = home.findViewById<View>(R.id.app_bar_Layout)
        for (button in listOf(R.id.subscribe_Button, R.id.free_Button).map { home.findViewById<TextView>(it) }) {
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            assertTrue("${button.text} at ${at.toList()}, ${button.width}x${button.height} in ${bar.width}x${bar.height}", button.isShown && at[0] >= 0 && at[0] + button.width <= bar.width &&
                at[1] + button.height <= bar.height && button.height - button.compoundPaddingTop - button.compoundPaddingBottom >= button.layout.height)
        }

        // how to play shows the program's description, and its panel opens it in a dialog
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val panel = all(home.supportFragmentManager).first { it is com.evsaria.program.ssp.jsp.home.JspHowToPlayFragment }.requireView()
        idle { texts(panel).isNotEmpty() }
        assertEquals(listOf("Prepare for your junior school exams"), texts(panel))
        tap(panel)
        idle { all(home.supportFragmentManager).any { it is com.evsaria.program.ssp.jsp.home.JspDescriptionDialogFragment && it.view?.isShown == true } }
        val howToPlay = all(home.supportFragmentManager).first { it is com.evsaria.program.ssp.jsp.home.JspDescriptionDialogFragment } as DialogFragment
        assertEquals("Prepare for your junior school exams", howToPlay.requireView().findViewById<TextView>(R.id.dialog_HtmlTextView).text.toString())
        howToPlay.dismiss()

        tap(home.findViewById(R.id.next_button))
        idle { shadowOf(home).peekNextStartedActivity() != null }
        val next = shadowOf(home).nextStartedActivity
        assertEquals("com.evsaria.programs.ssp.train.activity.TrainActivity", next.component!!.className)
        assertEquals("8", next.getStringExtra("EXTRA_PROGRAM_ID"))
        tap(home.findViewById(R.id.previous_button))
        idle { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(BattleSelectionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Answers each question of [flipper] with its first option, confirms it and goes on: Next, or [last] on the last one. */
    private fun answerEach(flipper: () -> AdapterViewFlipper, root: View, last: String = "Next", beforeLast: () -> Unit = {}) = repeat(flipper().count) {
        val page = flipper().currentView
        val options = page.findViewById<ViewGroup>(R.id.option_container).getChildAt(0) as ViewGroup
        tap(options.getChildAt(0))
        clickText(page, "Confirm")
        if (it + 1 == flipper().count) beforeLast()
        clickText(root, if (it + 1 < flipper().count) "Next" else last)
    }

    /** Taps the shown [text] with a finger, once it shows, where a click on it lands: its nearest view that listens for clicks. */
    private fun clickText(root: View, text: String) {
        idle { findText(root, text) != null }
        val found = findText(root, text) ?: error("No \"$text\" in ${texts(root)}")
        var v: View? = found
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v ?: found)
    }

    /** Training lists the program's courses, and a topic opens with its name and content; a finger reaches its toolbar's Share and Summary. */
    @Test
    fun trainingListsCoursesAndOpensATopic() {
        val train = screens.open(TrainActivity::class.java, TrainActivity.createIntent(context, 8))
        idleCourses(train, "English Language")
        assertTrue(texts(train.window.decorView).toString(), "English Language" in texts(train.window.decorView))
        assertTrue(backend.sawRequest("GET", "/v1/learning/{u}/programs/8/courses"))

        // the course, then its first topic
        closeTrainTip(train)
        everyTapLands(train)
        clickText(train.window.decorView, "English Language")
        idle { "Comprehension" in texts(train.window.decorView) }
        assertTrue("${texts(train.window.decorView)} ${backend.requests}", "Comprehension" in texts(train.window.decorView))
        // the topic row's button
        tap((findText(train.window.decorView, "Comprehension")!!.parent as View).findViewById(R.id.topic_button))
        idle { shadowOf(train).peekNextStartedActivity() != null }
        val topicIntent = shadowOf(train).nextStartedActivity
        assertEquals(TrainTopicActivity::class.java.name, topicIntent.component!!.className)
        val topic = screens.open(TrainTopicActivity::class.java, topicIntent)
        idle { "Comprehension" in texts(topic.window.decorView) }
        assertTrue("${texts(topic.window.decorView)} ${backend.requests}", "Comprehension" in texts(topic.window.decorView))
        assertTrue(backend.sawRequest("GET", "/v1/learning/{u}/programs/courses/12/topics"))
        everyTapLands(topic)

        tap(topic.findViewById(R.id.menu_train_topic_share))
        idle { topic.supportFragmentManager.findFragmentByTag("Share Question") != null }
        (topic.supportFragmentManager.findFragmentByTag("Share Question") as DialogFragment).dismiss()
        // from the questions back to the summary
        clickText(topic.window.decorView, "Continue")
        idle { topic.supportFragmentManager.findFragmentByTag("TopicQuestionFragment")?.isResumed == true }
        tap(topic.findViewById(R.id.menu_train_topic_summary))
        idle { topic.supportFragmentManager.findFragmentByTag("TopicSummaryFragment")?.isResumed == true }
        assertTrue(topic.supportFragmentManager.findFragmentByTag("TopicSummaryFragment")?.isResumed == true)
    }

    /** A battle opened for a player (as the push and profile open it) sends them the invite. */
    @Test
    fun battleWithAPlayerSendsTheInvite() {
        val bola = backend.state.addUser("bola@example.com", "secret2", "08030000001", "234", "Bola", "Ade")
        val intent = BattleSelectionActivity.createIntent(context, 8, 11, 101, bola.userId)
        screens.open(BattleSelectionActivity::class.java, intent)
        idle { backend.sawRequest("POST", "/v1/learning/{u}/programs/8/challenges/invites") }
        val sent = backend.requestsTo("POST", "/v1/learning/{u}/programs/8/challenges/invites").single()
        assertEquals(200, sent.status)
        val challenge = backend.legacyPrograms.challenges.values.single()
        assertEquals(userId to bola.userId, challenge.inviterId to challenge.opponentId)
        assertEquals(101, challenge.topicId)
    }

    /** The topic's test can wait: a finger on Later leaves it for training. */
    @Test
    fun topicTestLeftForLater() {
        // as the topic opens it once mastered (TrainTopicActivity)
        openTopic("Mathematics", "Quadratic Equations")
        val test = screens.open(TrainTopicTestActivity::class.java, TrainTopicTestActivity.createIntent(context, 8, 101))
        idle { test.findViewById<View>(R.id.later_button)?.isShown == true }
        everyTapLands(test)
        tap(test.findViewById(R.id.later_button))
        idle { shadowOf(test).peekNextStartedActivity() != null }
        assertEquals(TrainActivity::class.java.name, shadowOf(test).nextStartedActivity?.component?.className)
        assertTrue(test.isFinishing)
    }

    /** Opens the topic [name] of the course [course] from training, as the user does. */
    private fun openTopic(course: String, name: String): TrainTopicActivity {
        val train = screens.open(TrainActivity::class.java, TrainActivity.createIntent(context, 8))
        idleCourses(train, course)
        closeTrainTip(train)
        clickText(train.window.decorView, course)
        idle { name in texts(train.window.decorView) }
        tap((findText(train.window.decorView, name)!!.parent as View).findViewById(R.id.topic_button))
        idle { shadowOf(train).peekNextStartedActivity() != null }
        return screens.open(TrainTopicActivity::class.java, shadowOf(train).nextStartedActivity)
    }

    /**
     * Waits for [screen]'s [list] to show [course] among all the program's courses: they are stored one by one,
     * and each one stored draws the list anew, which takes a finger off a row meanwhile.
     */
    private fun idleCourses(screen: Activity, course: String, list: Int = R.id.subjectRecyclerView) = idle {
        course in texts(screen.window.decorView) && screen.findViewById<RecyclerView>(list).adapter!!.itemCount == backend.ssp.subjects.size
    }

    /** Closes the training tip a first run shows over the screen, by a finger on it as a user does. */
    private fun closeTrainTip(train: TrainActivity) {
        val tip = { train.supportFragmentManager.fragments.firstOrNull { it is OnBoardingPopUpDialog && it.view?.isShown == true } }
        idle { tip() != null }
        // its title and its message read one under the other
        val (title, message) = listOf(R.id.title_TextView, R.id.message_TextView).map { tip()!!.requireView().findViewById<TextView>(it) }
        assertEquals(context.getString(R.string.train), title.text.toString())
        assertTrue("title at ${title.top}..${title.bottom}, message at ${message.top}", message.text.isNotEmpty() && title.bottom <= message.top)
        tap(tip()!!.requireView())
        idle { tip() == null }
    }

    /** The first view under [view] that listens for clicks. */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { clickable(g.getChildAt(it)) }.firstOrNull() }

    /**
     * A topic's questions are answered and sent; once they are done the server says so
     * (code 20032), and the topic's test opens and is taken.
     */
    @Test
    fun topicQuestionsAnsweredThenItsTestTaken() {
        val topic = openTopic("Mathematics", "Quadratic Equations")
        val root = topic.window.decorView
        // the topic's summary (one page), then its questions
        clickText(root, "Continue")
        val flipper = { root.findViewById<AdapterViewFlipper>(R.id.question_viewflipper) }
        idle { flipper()?.isShown == true && flipper().count > 0 }
        repeat(flipper().count) {
            // the right option of each question
            val question = flipper().adapter.getItem(flipper().displayedChild) as com.evsaria.programs.dto.Question
            val page = flipper().currentView
            clickText(page, "Show the options")
            val options = page.findViewById<RecyclerView>(R.id.options_recyclerview)
            val right = question.answers!!.indexOfFirst { it.id == question.correctAnswerId }
            options.scrollToPosition(right)
            idle { options.findViewHolderForAdapterPosition(right) != null }
            tap(clickable(options.findViewHolderForAdapterPosition(right)!!.itemView)!!)
            clickText(page, "Confirm")
            clickText(root, "Next")
        }
        idle { backend.sawRequest("POST", "/v1/learning/{u}/programs/courses/topics/101/questions/answers") }
        val sent = backend.requestsTo("POST", "/v1/learning/{u}/programs/courses/topics/101/questions/answers")
        assertEquals(listOf(1L, 5L), JsonParser.parseString(sent.first().body).asJsonObject
            .getAsJsonArray("answers").map { it.asJsonObject.get("answer_id").asLong })

        // the topic is mastered: its gold badge, then its test
        clickText(root, "Continue")
        idle { shadowOf(topic).peekNextStartedActivity() != null }
        val test = screens.open(TrainTopicTestActivity::class.java, shadowOf(topic).nextStartedActivity)
        val testRoot = test.window.decorView
        clickText(testRoot, "Start now")
        val testFlipper = { testRoot.findViewById<AdapterViewFlipper>(R.id.test_question_viewflipper) }
        idle { testFlipper()?.isShown == true && testFlipper().count > 0 }
        everyTapLands(test)
        answerEach(testFlipper, testRoot)
        idle { backend.sawRequest("POST", "/v1/learning/{u}/evaluationTests/{t}/answers") }
        val answers = backend.requestsTo("POST", "/v1/learning/{u}/evaluationTests/{t}/answers").single()
        assertEquals(200, answers.status)
        assertEquals(2, JsonParser.parseString(answers.body).asJsonObject.getAsJsonArray("answers").size())
        // its result: one of the two answers right
        idle { "50%" in texts(testRoot) }
        assertTrue(texts(testRoot).toString(), "50%" in texts(testRoot))
        everyTapLands(test)
    }

    /**
     * A player chosen from the topic's players is invited; once they accept, the inviter
     * starts the battle and the answers given reach the server.
     */
    @Test
    fun playerChosenFromTheTopicAcceptsAndTheBattleIsPlayed() {
        val bola = backend.state.addUser("bola@example.com", "secret2", "08030000001", "234", "Bola", "Ade")
        val selection = screens.open(BattleSelectionActivity::class.java, BattleSelectionActivity.createIntent(context, 8))
        val root = selection.window.decorView
        idleCourses(selection, "Mathematics", R.id.subject_recyclerview)
        clickText(root, "Mathematics")
        // a finger on the invite's close closes it; on Summon, sends it
        fun invite() = (selection.supportFragmentManager.findFragmentByTag("Send Invite") as? DialogFragment)?.dialog?.takeIf { it.isShowing }
        // the players are fetched twice as the screen opens (by the topic pager and by its list), and the list drawn
        // anew takes a finger off its row: a tap lost so is tapped again, as a user would
        fun chooseBola() = repeat(2) { if (invite() == null) { clickText(root, "Bola Ade"); idle { invite() != null } } }
        chooseBola()
        tap(invite()!!.findViewById(R.id.close_button))
        idle { invite() == null }
        assertTrue(invite() == null && backend.legacyPrograms.challenges.isEmpty())
        chooseBola()
        tap(findText(invite()!!.window!!.decorView, "Summon")!!)
        idle { backend.legacyPrograms.challenges.isNotEmpty() }
        val challenge = backend.legacyPrograms.challenges.values.single()
        assertEquals(bola.userId, challenge.opponentId)

        // Bola accepts; the screen asks for the invite's state every ten seconds; Start opens the battle, and
        // each question is answered with its first option; [beforeSubmit] is given the battle's screen before Submit
        fun play(selection: BattleSelectionActivity, beforeSubmit: (View) -> Unit): BattleQuizActivity {
            val root = selection.window.decorView
            backend.legacyPrograms.actForOpponent(backend.legacyPrograms.challenges.values.last().id)
            idle { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11)); "Start" in texts(root) }
            assertTrue(texts(root).toString(), "Syncing with your opponent" in texts(root))
            clickText(root, "Start")
            idle { shadowOf(selection).peekNextStartedActivity() != null }
            val quizIntent = shadowOf(selection).nextStartedActivity
            assertEquals(BattleQuizActivity::class.java.name, quizIntent.component!!.className)

            val quiz = screens.open(BattleQuizActivity::class.java, quizIntent)
            val quizRoot = quiz.window.decorView
            val flipper = { quizRoot.findViewById<AdapterViewFlipper>(R.id.test_question_viewflipper) }
            idle { flipper()?.isShown == true && flipper().height > 0 }
            // question 1 and its options, with room on the screen
            assertTrue(flipper().height > 0)
            assertTrue(texts(flipper().currentView).toString(), "Solve x^2 - 4 = 0 for positive x" in texts(flipper().currentView))
            everyTapLands(quiz)
            answerEach(flipper, quizRoot, last = "Submit") { beforeSubmit(quizRoot) }
            idle { quiz.supportFragmentManager.fragments.any { it is com.evsaria.programs.ssp.battle.fragment.BattleQuizResultFragment && it.isResumed } }
            return quiz
        }
        // Bola finishes once the server's answers to Ada's answers show (one still on its way would come after Submit's), before she submits
        val quiz = play(selection) { root ->
            idle { texts(root).containsAll(listOf("1 correct", "1 incorrect")) }
            backend.legacyPrograms.actForOpponent(challenge.id)
        }
        val quizRoot = quiz.window.decorView
        val sent = backend.requestsTo("PUT", "/v1/learning/{u}/programs/8/challenges/{c}/quiz").first()
        assertEquals(200, sent.status)
        assertEquals(1L, challenge.answers[userId]!![1001L])
        // its result, after Submit: one answer right, one wrong, and Bola none
        idle { texts(quizRoot).containsAll(listOf("1 correct", "1 incorrect", "Ada won!", "Rematch")) }
        assertTrue(texts(quizRoot).toString(), texts(quizRoot).containsAll(listOf("1 correct", "1 incorrect", "Ada won!", "Rematch")))
        everyTapLands(quiz)

        // Rematch invites Bola again, to the same topic
        clickText(quizRoot, "Rematch")
        idle { shadowOf(quiz).peekNextStartedActivity() != null }
        val again = screens.open(BattleSelectionActivity::class.java, shadowOf(quiz).nextStartedActivity)
        idle { backend.legacyPrograms.challenges.size == 2 }
        val rematch = backend.legacyPrograms.challenges.values.last()
        assertEquals(listOf(2, userId, bola.userId, challenge.topicId),
            listOf(backend.legacyPrograms.challenges.size, rematch.inviterId, rematch.opponentId, rematch.topicId))

        // Ada finishes first and waits; Bola then answers both right, and Wait shows his count
        // (her two answers' replies shown before Submit, then Submit's, its spinner gone)
        val second = play(again) { root -> idle { texts(root).containsAll(listOf("1 correct", "1 incorrect")) } }
        val secondRoot = second.window.decorView
        idle { backend.requestsTo("PUT", "/v1/learning/{u}/programs/8/challenges/${rematch.id}/quiz").size == 3 &&
            !second.findViewById<View>(R.id.progressbar).isShown && "Wait" in texts(secondRoot) }
        // Wait while he still plays leaves the waiting result shown, not the quiz
        val hers = rematch.answers.getValue(userId).toMap()
        clickText(secondRoot, "Wait")
        idle { backend.requestsTo("PUT", "/v1/learning/{u}/programs/8/challenges/${rematch.id}/quiz").size == 4 ||
            second.supportFragmentManager.fragments.any { it is com.evsaria.programs.ssp.battle.fragment.BattleQuizFragment } }
        idle { !second.findViewById<View>(R.id.progressbar).isShown }
        assertTrue(texts(secondRoot).toString(), "Wait" in texts(secondRoot))
        backend.legacyPrograms.actForOpponent(rematch.id, correctly = true)
        idle { rematch.status == 4 }
        clickText(secondRoot, "Wait")
        idle { texts(secondRoot).containsAll(listOf("2 correct", "Ada lost!")) }
        assertTrue(texts(secondRoot).toString(), texts(secondRoot).containsAll(listOf("1 correct", "2 correct", "Ada lost!")))
        assertEquals(hers, rematch.answers[userId])
    }

    /** The battle opened for a player, turned (recreated) while their answer is awaited, invites them once and stays on the invite. */
    @Test
    fun battleWithAPlayerTurnedInvitesOnce() {
        val bola = backend.state.addUser("bola@example.com", "secret2", "08030000001", "234", "Bola", "Ade")
        val controller = org.robolectric.Robolectric.buildActivity(BattleSelectionActivity::class.java,
            BattleSelectionActivity.createIntent(context, 8, 11, 101, bola.userId)).setup()
        try {
            idle { backend.sawRequest("POST", "/v1/learning/{u}/programs/8/challenges/invites") }
            controller.recreate()
            val turned = controller.get()
            idle { turned.supportFragmentManager.findFragmentByTag("BattleSentInviteResponseFragment")?.isResumed == true }
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            assertEquals(1, backend.requestsTo("POST", "/v1/learning/{u}/programs/8/challenges/invites").size)
            assertEquals(1, backend.legacyPrograms.challenges.size)
            assertTrue(turned.supportFragmentManager.findFragmentByTag("BattleSentInviteResponseFragment")?.isResumed == true)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** A question of the topic's test, picked from its review, opens with its text. */
    @Test
    fun topicTestReviewShowsTheQuestion() {
        openTopic("Mathematics", "Quadratic Equations")
        val test = screens.open(TrainTopicTestActivity::class.java, TrainTopicTestActivity.createIntent(context, 8, 101))
        val testRoot = test.window.decorView
        clickText(testRoot, "Start now")
        val testFlipper = { testRoot.findViewById<AdapterViewFlipper>(R.id.test_question_viewflipper) }
        idle { testFlipper()?.isShown == true && testFlipper().count > 0 }
        answerEach(testFlipper, testRoot)
        idle { "50%" in texts(testRoot) }
        clickText(testRoot, "Review")
        val list = { test.supportFragmentManager.findFragmentByTag("TopicTestReviewFragment")?.view?.findViewById<RecyclerView>(R.id.test_questions_recyclerview) }
        idle { list()?.findViewHolderForAdapterPosition(0) != null }
        tap(list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.view_button))
        val review = { (test.supportFragmentManager.findFragmentByTag("TestQuestionReview") as? DialogFragment)?.dialog?.takeIf { it.isShowing } }
        idle { review() != null && "Solve x^2 - 4 = 0 for positive x" in texts(review()!!.window!!.decorView) }
        assertTrue(texts(review()!!.window!!.decorView).toString(), "Solve x^2 - 4 = 0 for positive x" in texts(review()!!.window!!.decorView))
    }
}
