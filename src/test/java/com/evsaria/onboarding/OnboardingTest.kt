package com.evsaria.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.home.activity.HomeActivity
import com.evsaria.onboarding.activity.OnboardingActivity
import com.evsaria.onboarding.activity.PersonalizeGoalsActivity
import com.evsaria.onboarding.model.OnBoardingType
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.home
import com.evsaria.home.Screens
import com.evsaria.home.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 11 and 12: the onboarding questionnaire after sign-up, and the daily goal that ends it. */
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
        // signed up a moment ago: the sign-up answer's tokens are stored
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

    /** Job 11: after sign-up the learner picks an assistant; it is saved and the goals screen follows. */
    @Test
    fun chosenAssistantIsSavedAndGoalsFollow() {
        val screen = screens.open(
            OnboardingActivity::class.java, OnboardingActivity.createIntent(app, OnBoardingType.NEW_USER_SIGN_UP)
        )
        shadowOf(Looper.getMainLooper()).idle()

        rows(screen, R.id.choose_assistant_recyclerView, 2).getChildAt(0).performClick()
        screen.findViewById<View>(R.id.choose_assistant_button).performClick()

        val next = nextActivity(screen)!!
        assertEquals(PersonalizeGoalsActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("FROM_CHOOSE_ASSISTANT", false))
        waitFor { backend.state.user(userId)!!.learningAssistant != null }
        assertEquals("Ann", backend.state.user(userId)!!.learningAssistant)
    }

    /** Job 11 for a Junior learner who signs up later: the questionnaire offers the Junior School Program, then its grades. */
    @Test
    fun juniorLearnerIsOfferedTheJuniorGrades() {
        backend.home.userPrograms[userId] = mutableSetOf(8)
        val screen = screens.open(
            OnboardingActivity::class.java, OnboardingActivity.createIntent(app, OnBoardingType.NEW_USER_SIGN_UP_LATER)
        )
        rows(screen, R.id.choose_assistant_recyclerView, 2).getChildAt(0).performClick()
        screen.findViewById<View>(R.id.choose_assistant_button).performClick()
        waitFor { screen.findViewById<View>(R.id.choose_learners_name_edit_text) != null }
        screen.findViewById<EditText>(R.id.choose_learners_name_edit_text).setText("Tobi")
        screen.findViewById<View>(R.id.continue_choose_learners_name_button).performClick()
        val programs = rows(screen, R.id.choose_program_recyclerView, 2)
        assertEquals(setOf("Junior School Program", "Prepare for your junior school exams"), visibleTexts(programs).toSet())
        programs.getChildAt(0).performClick()
        screen.findViewById<View>(R.id.choose_program_button).performClick()

        waitFor { screen.findViewById<Spinner>(R.id.choose_grade_Spinner)?.adapter?.count == 3 }
        val grades = screen.findViewById<Spinner>(R.id.choose_grade_Spinner).adapter
        assertEquals(listOf("JS1", "JS2", "JS3"), (0 until 3).map { grades.getItem(it).toString() })
    }

    /**
     * Job 12: after the questionnaire (program and grade chosen), continuing on the goals screen
     * saves the goal, ends onboarding and opens home.
     */
    @Test
    fun continuingSavesTheGoalAndOpensHome() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("ANONYMOUS_PROGRAM_ID", 5)
            .putString("ANONYMOUS_GRADE", "SS2").commit()
        val screen = screens.open(
            PersonalizeGoalsActivity::class.java, PersonalizeGoalsActivity.createIntent(app, false)
        )
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.remind_me_button).performClick()

        assertEquals(HomeActivity::class.java.name, nextActivity(screen)?.component?.className)
        assertTrue(backend.sawRequest("POST", "/v2/learning/{userId}/programs/{programId}/profile"))
        assertTrue(backend.state.user(userId)!!.onboardingCompleted)
    }

    /** Job 12 after an e-mail sign-up: the goals follow the assistant with no grade asked, and Home opens. */
    @Test
    fun goalsAfterTheAssistantOpenHome() {
        val screen = screens.open(
            PersonalizeGoalsActivity::class.java, PersonalizeGoalsActivity.createIntent(app, true)
        )
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.remind_me_button).performClick()

        assertEquals(HomeActivity::class.java.name, nextActivity(screen)?.component?.className)
        assertEquals("", backend.home.learningProfiles[userId]?.get(5)?.get("level"))
        assertTrue(backend.state.user(userId)!!.onboardingCompleted)
    }

    /** The list [id] once it holds [count] rows, laid out. */
    private fun rows(screen: Activity, id: Int, count: Int): RecyclerView {
        waitFor { screen.findViewById<RecyclerView>(id)?.adapter?.itemCount == count }
        val list = screen.findViewById<RecyclerView>(id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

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
