/*
 * Drives the e-mail and Google sign-up flows of AuthActivity under Robolectric against a
 * BackendStandIn started for each test, whose url reaches the app through the evsaria.api.url
 * system property. Tests open the screen with signUpScreen, fill the first page with
 * completeSignUpForm, then type passwords on the CompleteSignUpFragment page. Outcomes are read
 * from the next started activity (polled by nextActivity), from toasts and field errors, and from
 * the backend's stored users and request log.
 */
package com.evsaria.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.auth.fragment.CompleteSignUpFragment
import com.evsaria.auth.fragment.SignUpWithEmailFragment
import com.evsaria.onboarding.activity.OnboardingActivity
import com.evsaria.onboarding.model.OnBoardingType
import com.evsaria.home.activity.HomeActivity
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.BackendState
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.evsaria.util.socket.SocketManager
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import com.evsaria.home.allFragments
import com.evsaria.home.Screens
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign up with e-mail (name and e-mail, then a password); sign up later is in PhoneSignUpTest. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /**
     * Assigned anew in setUp and shut down in tearDown; tests seed it through state and check it
     * with sawRequest and userByLogin.
     */
    private lateinit var backend: BackendStandIn
    private val screens = Screens()
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        // Set before any screen opens, so the app launched afterwards finds this test's backend
        // under the property.
        System.setProperty("evsaria.api.url", backend.url)
    }

    @After
    fun tearDown() {
        // Screens end and the socket disconnects before the backend shuts down, so nothing is left
        // talking to a server that is gone; the property is cleared last.
        screens.end()
        KoinJavaComponent.get(SocketManager::class.java).disconnect()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    /** Each name from its own field. */
    @Test
    fun signUpWithEmailCreatesTheAccountAndOpensOnboarding() {
        val screen = signUpScreen()
        everyTapLands(screen)
        val complete = completeSignUpForm(screen, "Grace", "Hopper", "grace@example.com")
        everyTapLands(screen)
        complete.findViewById<EditText>(R.id.password_textInputEditText).setText("cobol59")
        complete.findViewById<EditText>(R.id.confirm_password_textInputEditText).setText("cobol59")
        tap(complete.findViewById(R.id.sign_up_button))

        // The double bang turns a null from nextActivity (no activity within its polling) into a
        // failure here.
        val next = nextActivity(screen)!!
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertEquals(OnBoardingType.NEW_USER_SIGN_UP, next.getSerializableExtra("EXTRA_DATA"))
        // Read from the backend rather than the screen; first and last name are compared as a
        // pair, so a swap fails.
        val user = backend.state.userByLogin("grace@example.com")!!
        assertEquals("Grace" to "Hopper", user.firstName to user.lastName)
    }

    @Test
    fun passwordsThatDifferAreShownAndNotSent() {
        val screen = signUpScreen()
        val complete = completeSignUpForm(screen, "Grace", "Hopper", "grace@example.com")
        complete.findViewById<EditText>(R.id.password_textInputEditText).setText("cobol59")
        complete.findViewById<EditText>(R.id.confirm_password_textInputEditText).setText("cobol60")
        tap(complete.findViewById(R.id.sign_up_button))
        // A single idle instead of nextActivity, since no activity is expected; the field error is
        // set by then.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            app.getString(R.string.password_is_not_the_same),
            complete.findViewById<TextInputLayout>(R.id.confirm_password_textInputLayout).error?.toString()
        )
        // The mismatch must be caught on the device: no signup POST may appear in the backend's
        // request log.
        assertFalse(backend.sawRequest("POST", "/v1/user/signup"))
    }

    @Test
    fun emailAlreadyTakenShowsTheServersMessage() {
        // The same e-mail already holds an account before the screen opens, so the signup call
        // meets a taken address.
        backend.state.addUser("grace@example.com", "another1", firstName = "Grace")
        val screen = signUpScreen()
        val complete = completeSignUpForm(screen, "Grace", "Hopper", "grace@example.com")
        complete.findViewById<EditText>(R.id.password_textInputEditText).setText("cobol59")
        complete.findViewById<EditText>(R.id.confirm_password_textInputEditText).setText("cobol59")
        tap(complete.findViewById(R.id.sign_up_button))

        // nextActivity waits about ten seconds (100 rounds of idle plus a 100 ms sleep) before
        // giving null, which also gives the failed reply time to show its toast.
        assertEquals(null, nextActivity(screen))
        // Compared literally, so the server's message must reach the toast unchanged.
        assertEquals("A user with this email already exists", ShadowToast.getTextOfLatestToast()?.toString())
    }

    /** Sign up with Google: "Continue with Google" on the sign-up page makes the account Google names (the test answers as Play services does) and opens Home. */
    @Test
    fun googleSignUpCreatesTheAccountAndOpensHome() {
        // The key must equal the tokenId in the account JSON built below, or the backend cannot
        // name the account.
        backend.state.socialTokens["google-id-token-kemi"] = BackendState.SocialAccount("kemi@gmail.com", "Kemi", "Adeyemi") // what Google tells of its token
        val screen = signUpScreen()
        val form = allFragments(screen.supportFragmentManager).first { it is SignUpWithEmailFragment }.requireView()
        tap(ArrayList<View>().also { form.findViewsWithText(it, screen.getString(R.string.continue_with_google), View.FIND_VIEWS_WITH_TEXT) }.first())
        // Clearing the queue keeps this sign-in intent from being what nextActivity returns later.
        val signIn = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).clearNextStartedActivities()
        // expirationTime is the current epoch second plus 3600, an hour ahead.
        val account = GoogleSignInAccount.zaa(
            """{"id":"g-kemi","tokenId":"google-id-token-kemi","email":"kemi@gmail.com","displayName":"Kemi Adeyemi",""" +
                """"expirationTime":"${System.currentTimeMillis() / 1000 + 3600}","obfuscatedIdentifier":"g-kemi","grantedScopes":["email","profile"]}"""
        )
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))

        assertEquals(HomeActivity::class.java.name, nextActivity(screen)?.component?.className)
        val user = backend.state.userByLogin("kemi@gmail.com")!!
        // authProvider Google shows the user came from the social token, not from the e-mail path.
        assertEquals(listOf("Kemi", "Adeyemi", "Google"), listOf(user.firstName, user.lastName, user.authProvider))
    }

    /** The sign-up screen as Welcome's "get started" opens it. */
    private fun signUpScreen(): FragmentActivity {
        val intent = AuthActivity.createIntent(app, AuthActivity.AuthExtra.OPEN_SIGN_UP)
        val screen = screens.open(AuthActivity::class.java, intent)
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Fills the e-mail sign-up page and returns the password page it leads to. */
    private fun completeSignUpForm(screen: FragmentActivity, firstName: String, lastName: String, email: String): View {
        val form = allFragments(screen.supportFragmentManager).first { it is SignUpWithEmailFragment }.requireView()
        // it offers Facebook and Google sign-up too, as the phone page does
        for (word in listOf(R.string.continue_with_facebook, R.string.continue_with_google).map { screen.getString(it) }) {
            assertTrue(word, ArrayList<View>().also { form.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        }
        form.findViewById<EditText>(R.id.first_name_TextInputEditText).setText(firstName)
        form.findViewById<EditText>(R.id.last_name_TextInputEditText).setText(lastName)
        form.findViewById<EditText>(R.id.email_TextInputEditText).setText(email)
        tap(form.findViewById(R.id.sign_up_button))
        shadowOf(Looper.getMainLooper()).idle()
        // Unlike the lookup above, only the activity's direct fragments are searched, so the
        // password page must be added there.
        val complete = screen.supportFragmentManager.fragments.firstOrNull { it is CompleteSignUpFragment }
        assertNotNull("the password page follows", complete)
        return complete!!.requireView()
    }

    /**
     * Returns the first activity the screen starts, polling up to 100 times with a 100 ms sleep so
     * that replies from other threads have about ten seconds; returns null if none starts.
     */
    private fun nextActivity(screen: FragmentActivity): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return leaves nextActivity itself, ending the repeat early.
            shadowOf(screen).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }
}
