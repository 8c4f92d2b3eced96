package com.evsaria.auth

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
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
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(screen).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }
}
