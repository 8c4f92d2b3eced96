/*
 * Checks the e-mail password reset, reached from the log-in screen's "forgot password" link,
 * against a fresh BackendStandIn for each test. resetScreen opens the log-in screen, taps the link
 * and opens ResetPasswordActivity from the exact intent the tap produced. submit then types an
 * address, taps reset and polls until the backend has a request and a toast has shown. The tests
 * check the toast text, the form's error and which requests were sent.
 */
package com.evsaria.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.auth.fragment.LogInWithEmailFragment
import com.evsaria.auth.fragment.ResetPasswordWithEmailFragment
import com.evsaria.standin.backend.BackendStandIn
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.evsaria.home.allFragments
import com.evsaria.home.Screens
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A "forgot password" on the log-in screen, then a reset by e-mail. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    private lateinit var backend: BackendStandIn
    /**
     * Activities are opened through screens, and tearDown ends them all together before the
     * backend shuts down.
     */
    private val screens = Screens()
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        // The one account the reset test asks for; its e-mail address is the one expected in the
        // success toast.
        backend.state.addUser("ada@example.com", "secret1", firstName = "Ada")
    }

    @After
    fun tearDown() {
        screens.end()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    @Test
    fun resetByEmailShowsWhereTheInstructionsWent() {
        val screen = resetScreen()
        submit(screen, "ada@example.com")
        assertEquals("Password reset instructions have been sent to ada@example.com", ShadowToast.getTextOfLatestToast()?.toString())
        assertTrue(backend.sawRequest("GET", "/v1/user/ada@example.com/passwordReset"))
    }

    @Test
    fun invalidEmailIsShownOnTheFormAndNotSent() {
        val screen = resetScreen()
        val form = submit(screen, "ada.example.com")
        assertEquals(app.getString(R.string.email_is_invalid), form.findViewById<TextInputLayout>(R.id.email_textInputLayout).error)
        assertFalse(backend.sawRequest("GET", "/v1/user/{userId}/passwordReset"))
    }

    /** The reset screen as the log-in screen's "forgot password" opens it. */
    private fun resetScreen(): FragmentActivity {
        val logIn = screens.open(AuthActivity::class.java, AuthActivity.createIntent(app, AuthActivity.AuthExtra.OPEN_LOG_IN))
        shadowOf(Looper.getMainLooper()).idle()
        tap(allFragments(logIn.supportFragmentManager).first { it is LogInWithEmailFragment }.requireView()
            .findViewById(R.id.forgot_password_TextView))
        // The launch is replayed from the captured intent, so the reset screen gets whatever
        // extras the log-in screen put on it.
        val intent = shadowOf(logIn).nextStartedActivity
        assertEquals(ResetPasswordActivity::class.java.name, intent.component!!.className)
        val screen = screens.open(ResetPasswordActivity::class.java, intent)
        shadowOf(Looper.getMainLooper()).idle()
        everyTapLands(screen)
        return screen
    }

    /**
     * The wait ends once a request has been recorded and a toast exists, or after 100 rounds. An
     * invalid address sends nothing, so that case waits the full loop of about ten seconds, then
     * returns the form so its error can be read.
     */
    private fun submit(screen: FragmentActivity, email: String): View {
        val form = allFragments(screen.supportFragmentManager).first { it is ResetPasswordWithEmailFragment }.requireView()
        form.findViewById<EditText>(R.id.email_textInputEditText).setText(email)
        tap(form.findViewById(R.id.reset_button))
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (backend.requests.isNotEmpty() && ShadowToast.getTextOfLatestToast() != null) return form
            Thread.sleep(100)
        }
        return form
    }
}
