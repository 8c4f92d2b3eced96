package com.evsaria.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.EditText
import android.widget.TextView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.auth.AuthActivity
import com.evsaria.home.activity.HomeActivity
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import com.evsaria.onboarding.activity.OnboardingActivity
import com.evsaria.onboarding.activity.PersonalizeGoalsActivity
import com.evsaria.onboarding.activity.WelcomeActivity
import com.evsaria.onboarding.model.OnBoardingType
import com.evsaria.program.ssp.battle.activity.OnboardingBattleQuizActivity
import com.evsaria.program.ssp.common.dialog.OnboardingBadgeDialog
import com.evsaria.program.ssp.train.activity.OnboardingTrainActivity
import com.evsaria.program.ssp.train.activity.TrainQuestionActivity
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.home
import com.evsaria.home.Screens
import com.evsaria.home.visibleTexts
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The onboarding questionnaire after sign-up, and the daily goal that ends it. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private lateinit var backend: BackendStandIn
    private val screens = Screens()
    private lateinit var userId: String
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
    }

    /** Signed up by e-mail a moment ago: the sign-up answer's user and tokens are stored. */
    private fun signedUp() {
        userId = backend.state.addUser("grace@example.com", "cobol59", firstName = "Grace", lastName = "Hopper").userId
        val tokens = backend.state.issueTokens(userId)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("UserId", userId)
            .putString("Email", "grace@example.com").putString("authProvider", "Email")
            .putString("accessToken", tokens.accessToken).putString("refreshToken", tokens.refreshToken).commit()
    }

    @After
    fun tearDown() {
        screens.end()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    /** After sign-up the learner picks an assistant; it is saved and the goals screen follows. */
    @Test
    fun chosenAssistantIsSavedAndGoalsFollow() {
        signedUp()
        val screen = screens.open(
            OnboardingActivity::class.java, OnboardingActivity.createIntent(app, OnBoardingType.NEW_USER_SIGN_UP)
        )
        shadowOf(Looper.getMainLooper()).idle()

        tap(rows(screen, R.id.choose_assistant_recyclerView, 2).getChildAt(0))
        tap(screen.findViewById(R.id.choose_assistant_button))

        val next = nextActivity(screen)!!
        assertEquals(PersonalizeGoalsActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("FROM_CHOOSE_ASSISTANT", false))
        waitFor { backend.state.user(userId)!!.learningAssistant != null }
        assertEquals("Ann", backend.state.user(userId)!!.learningAssistant)
    }

    /** For a Junior learner who signs up later: the questionnaire offers the Junior School Program, then its grades. */
    @Test
    fun juniorLearnerIsOfferedTheJuniorGrades() {
        signedUp()
        backend.home.userPrograms[userId] = mutableSetOf(8)
        val screen = openGrades("Junior School Program", "Prepare for your junior school exams")
        val grades = screen.findViewById<Spinner>(R.id.choose_grade_Spinner).adapter
        assertEquals(listOf("JS1", "JS2", "JS3"), (0 until 3).map { grades.getItem(it).toString() })
    }

    /**
     * For a senior learner who signs up later: after the grade, a subject and a
     * topic, the practice training and then the practice battle against the bot are played by
     * finger, and the phone sign-up follows.
     */
    @Test
    fun seniorLearnerPlaysThePracticeTrainingAndBattle() {
        // a new learner: Welcome's Get started, then Sign up later, which stores the tokens only
        val welcome = screens.open(WelcomeActivity::class.java, WelcomeActivity.createIntent(app))
        tap(welcome.findViewById(R.id.get_started_button))
        val signUp = screens.open(AuthActivity::class.java, nextActivity(welcome))
        tap(signUp.findViewById(R.id.link_button))
        val screen = openGrades("Senior School Program", "Prepare for your senior school exams", nextActivity(signUp)!!)
        tap(screen.findViewById(R.id.choose_grade_button))
        tapText(screen, "Mathematics")
        tapText(screen, "Quadratic Equations")
        everyTapLands(screen)
        tap(screen.findViewById(R.id.choose_subject_button))

        // the practice training: each of its two questions answered right, then its badge
        waitFor { screen.findViewById<View>(R.id.button_train_now_begin)?.isShown == true }
        everyTapLands(screen)
        tap(screen.findViewById(R.id.button_train_now_begin))
        val training = nextActivity(screen)!!
        val practice = screens.open(OnboardingTrainActivity::class.java, training)
        val asked = nextActivity(practice)
        val questions = screens.open(TrainQuestionActivity::class.java, asked)
        repeat(2) { i ->
            val options = questions.findViewById<RecyclerView>(R.id.questions_recycler_view)
            waitFor { options.childCount > 0 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (i == 0) everyTapLands(questions, "HorizontalScrollableMathView" to "a MathView; its option_Layout behind it takes the finger")
            val option = options.getChildAt(i) // the right answer, "2" then "12": Next follows it at once
            tap(option.findViewById(R.id.option_Layout))
            tap(questions.findViewById(R.id.confirm_button))
            tap(questions.findViewById(R.id.next_button))
        }
        waitFor { questions.supportFragmentManager.fragments.any { it is OnboardingBadgeDialog } }
        val badge = questions.supportFragmentManager.fragments.filterIsInstance<OnboardingBadgeDialog>().single()
        everyTapLands(questions)
        tap(badge.requireDialog().window!!.decorView.findViewById(R.id.accept))
        waitFor { questions.isFinishing }
        assertTrue("${backend.requests}", questions.isFinishing)
        shadowOf(practice).receiveResult(asked, shadowOf(questions).resultCode, null)
        shadowOf(screen).receiveResult(training, shadowOf(practice).resultCode, null)

        // the practice battle against the bot: every question answered, then Done
        val battleNow = { screen.findViewById<TextView>(R.id.button_train_now_begin)?.takeIf { it.text == app.getString(R.string.battle_now) } }
        waitFor { battleNow()?.isEnabled == true }
        everyTapLands(screen)
        tap(battleNow()!!)
        val battleIntent = nextActivity(screen)!!
        val battle = screens.open(OnboardingBattleQuizActivity::class.java, battleIntent)
        val next = { battle.findViewById<View>(R.id.next_Button)?.takeIf { it.isShown } }
        waitFor { options(battle).isNotEmpty() }
        everyTapLands(battle)
        while (next() != null) {
            waitFor { options(battle).isNotEmpty() }
            // each option reads whole: it takes the quiz page's width
            options(battle).forEach { assertEquals(battle.findViewById<View>(R.id.container).width, it.width) }
            tap(options(battle).first())
            // the last answer may end the battle at once (the server sees every question answered),
            // even while Submit is being pressed
            waitFor { next()?.isEnabled != false }
            next()?.let { runCatching { tap(it) }.onFailure { e -> if (next() != null) throw e } }
        }
        // a submission that overtakes the last answer's finds the battle running: the result waits
        // and asks again every five seconds
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            battle.findViewById<View>(R.id.done_button)?.isShown == true
        }
        everyTapLands(battle)
        tap(battle.findViewById(R.id.done_button))
        assertTrue(battle.isFinishing)
        shadowOf(screen).receiveResult(battleIntent, shadowOf(battle).resultCode, null)

        assertEquals(AuthActivity::class.java.name, nextActivity(screen)?.component?.className)
        assertTrue(backend.sawRequest("PUT", "/v1/learning/{userId}/game/{gameId}/battle/{battleId}"))
    }

    /**
     * After the questionnaire (program and grade chosen), continuing on the goals screen
     * saves the goal, ends onboarding and opens home.
     */
    @Test
    fun continuingSavesTheGoalAndOpensHome() {
        signedUp()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("ANONYMOUS_PROGRAM_ID", 5)
            .putString("ANONYMOUS_GRADE", "SS2").commit()
        val screen = screens.open(
            PersonalizeGoalsActivity::class.java, PersonalizeGoalsActivity.createIntent(app, false)
        )
        shadowOf(Looper.getMainLooper()).idle()
        everyTapLands(screen)
        tap(screen.findViewById(R.id.remind_me_button))

        assertEquals(HomeActivity::class.java.name, nextActivity(screen)?.component?.className)
        assertTrue(backend.sawRequest("POST", "/v2/learning/{userId}/programs/{programId}/profile"))
        assertTrue(backend.state.user(userId)!!.onboardingCompleted)
    }

    /** After an e-mail sign-up: the goals follow the assistant with no grade asked, and Home opens. */
    @Test
    fun goalsAfterTheAssistantOpenHome() {
        signedUp()
        val screen = screens.open(
            PersonalizeGoalsActivity::class.java, PersonalizeGoalsActivity.createIntent(app, true)
        )
        shadowOf(Looper.getMainLooper()).idle()
        everyTapLands(screen)
        tap(screen.findViewById(R.id.remind_me_button))

        assertEquals(HomeActivity::class.java.name, nextActivity(screen)?.component?.className)
        assertEquals("", backend.home.learningProfiles[userId]?.get(5)?.get("level"))
        assertTrue(backend.state.user(userId)!!.onboardingCompleted)
    }

    /**
     * Opens the questionnaire of a learner who signs up later (by [intent]) and goes by finger to its grade page,
     * the grades loaded; [program], with its [description], is the one offered, once.
     */
    private fun openGrades(
        program: String, description: String,
        intent: Intent = OnboardingActivity.createIntent(app, OnBoardingType.NEW_USER_SIGN_UP_LATER)
    ): OnboardingActivity {
        val screen = screens.open(OnboardingActivity::class.java, intent)
        tap(rows(screen, R.id.choose_assistant_recyclerView, 2).getChildAt(0))
        everyTapLands(screen)
        tap(screen.findViewById(R.id.choose_assistant_button))
        waitFor { screen.findViewById<View>(R.id.choose_learners_name_edit_text) != null }
        screen.findViewById<EditText>(R.id.choose_learners_name_edit_text).setText("Tobi")
        everyTapLands(screen)
        tap(screen.findViewById(R.id.continue_choose_learners_name_button))
        val programs = rows(screen, R.id.choose_program_recyclerView, 1)
        assertEquals(listOf(program, description), visibleTexts(programs))
        tapText(screen, program)
        everyTapLands(screen)
        tap(screen.findViewById(R.id.choose_program_button))
        waitFor { screen.findViewById<Spinner>(R.id.choose_grade_Spinner)?.adapter?.count == 3 }
        everyTapLands(screen)
        return screen
    }

    /** The list [id] once it holds [count] rows, laid out. */
    private fun rows(screen: Activity, id: Int, count: Int): RecyclerView {
        waitFor { screen.findViewById<RecyclerView>(id)?.let { it.adapter?.itemCount == count && it.childCount > 0 } == true }
        return screen.findViewById(id)
    }

    /** Taps the shown [text] where a finger on it lands: its nearest view that listens for clicks. */
    private fun tapText(screen: Activity, text: String) {
        waitFor { viewWith(screen.window.decorView, text) != null }
        val shown = viewWith(screen.window.decorView, text) ?: error("No \"$text\" in ${visibleTexts(screen.window.decorView)}")
        tap(generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() })
    }

    private fun viewWith(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWith(view.getChildAt(it), text) }
        else -> null
    }

    /** The options of the practice battle's question on screen. */
    private fun options(battle: Activity): List<View> =
        battle.findViewById<AdapterViewFlipper>(R.id.test_question_viewflipper)?.currentView
            ?.findViewById<ViewGroup>(R.id.question_option_layout)
            ?.let { grid -> (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it.isShown } }.orEmpty()

    private fun nextActivity(screen: Activity): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(screen).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
    }
}
