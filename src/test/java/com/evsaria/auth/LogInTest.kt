package com.evsaria.auth

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.auth.fragment.LogInWelcomeFragment
import com.evsaria.auth.fragment.LogInWithEmailFragment
import com.evsaria.home.activity.HomeActivity
import com.evsaria.standin.backend.BackendStandIn
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 5: log in with e-mail and password from the log-in screen the start opens. */
@RunWith(RobolectricTestRunner::class)
class LogInTest {

    private lateinit var backend: BackendStandIn
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        backend.state.addUser("ada@example.com", "secret1", firstName = "Ada", lastName = "Lovelace")
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun logInWithEmailOpensHome() {
        val screen = logInScreen()
        submit(screen, "ada@example.com", "secret1")
        assertEquals(HomeActivity::class.java.name, nextActivity(screen)?.component?.className)
        assertTrue(backend.sawRequest("POST", "/v1/user/login"))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val screen = logInScreen()
        submit(screen, "ada@example.com", "wrong-one")
        assertEquals(null, nextActivity(screen))
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast()?.toString())
    }

    @Test
    fun invalidEmailIsShownOnTheFormAndNotSent() {
        val screen = logInScreen()
        submit(screen, "ada-at-example", "secret1")
        val form = screen.supportFragmentManager.fragments.first { it is LogInWithEmailFragment }.requireView()
        assertEquals(app.getString(R.string.email_is_invalid), form.findViewById<TextInputLayout>(R.id.email_TextInputLayout).error)
        assertFalse(backend.sawRequest("POST", "/v1/user/login"))
    }

    /** Job 7: a returning user (the splash screen's OPEN_WELCOME_EVSARIA) is greeted by name and types only the password. */
    @Test
    fun returningUserIsGreetedAndLogsInWithThePassword() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("UserId", "u-ada")
            .putString("Email", "ada@example.com").putString("firstName", "Ada").putString("lastName", "Lovelace")
            .putString("authProvider", "Email").commit()
        val intent = AuthActivity.createIntent(app, AuthActivity.AuthExtra.OPEN_WELCOME_EVSARIA)
        val screen = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val form = screen.supportFragmentManager.fragments.first { it is LogInWelcomeFragment }.requireView()
        assertEquals("Ada Lovelace", form.findViewById<TextView>(R.id.username_TextView).text.toString())
        form.findViewById<EditText>(R.id.password_TextInputEditText).setText("secret1")
        form.findViewById<android.view.View>(R.id.log_in_Button).performClick()
        assertEquals(HomeActivity::class.java.name, nextActivity(screen)?.component?.className)
        assertTrue(backend.sawRequest("POST", "/v1/user/login"))
    }

    /** Job 6, as far as it runs without Google's and Facebook's services: the buttons hand over to their sign-in screens. */
    @Test
    fun googleAndFacebookButtonsOpenTheirSignIn() {
        val screen = logInScreen()
        val form = screen.supportFragmentManager.fragments.first { it is LogInWithEmailFragment }.requireView()
        viewWithText(form, app.getString(R.string.continue_with_google)).performClick()
        assertEquals(
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            shadowOf(screen).nextStartedActivityForResult.intent.component?.className
        )
        viewWithText(form, app.getString(R.string.continue_with_facebook)).performClick()
        assertEquals("com.facebook.FacebookActivity", shadowOf(screen).nextStartedActivityForResult.intent.component?.className)
    }

    private fun viewWithText(view: android.view.View, text: String): android.view.View = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).asSequence()
            .mapNotNull { runCatching { viewWithText(view.getChildAt(it), text) }.getOrNull() }.first()
        else -> throw NoSuchElementException(text)
    }

    private fun logInScreen(): FragmentActivity {
        val intent = AuthActivity.createIntent(app, AuthActivity.AuthExtra.OPEN_LOG_IN)
        val screen = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun submit(screen: FragmentActivity, email: String, password: String) {
        val form = screen.supportFragmentManager.fragments.first { it is LogInWithEmailFragment }.requireView()
        form.findViewById<EditText>(R.id.email_TextInputEditText).setText(email)
        form.findViewById<EditText>(R.id.password_TextInputEditText).setText(password)
        form.findViewById<android.view.View>(R.id.log_in_Button).performClick()
    }

    private fun nextActivity(screen: FragmentActivity): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(screen).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }
}
