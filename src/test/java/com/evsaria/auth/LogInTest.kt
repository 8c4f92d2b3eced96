/*
 * Drives AuthActivity under Robolectric against a BackendStandIn started fresh for each test,
 * covering log-in by e-mail and by phone, the returning-user welcome, and Google and Facebook
 * sign-in. Each test builds the screen, records its controller in screens so tearDown can destroy
 * it, fills the form and taps. It then polls with waitFor or nextActivity, which idle the main
 * looper and sleep in 100 ms steps, since idling alone may not bring the backend's answer. Success
 * is judged by the next started intent naming HomeActivity and by the requests the backend
 * recorded. The Google and Facebook tests build the sign-in activity's result themselves and hand
 * it back with receiveResult.
 */
package com.evsaria.auth

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.auth.fragment.LogInWelcomeFragment
import com.evsaria.auth.fragment.LogInWithEmailFragment
import com.evsaria.auth.fragment.LogInWithPhoneFragment
import com.evsaria.home.activity.HomeActivity
import com.evsaria.home.allFragments
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.BackendState
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Log in with e-mail and password, or with Google or Facebook, from the log-in screen the start opens. */
@RunWith(RobolectricTestRunner::class)
class LogInTest {

    /**
     * Replaced in every setUp, so no users or recorded requests carry over from one test to the
     * next.
     */
    private lateinit var backend: BackendStandIn
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        // The property can be set only once start() has returned, because the url is known only
        // then; tearDown clears it again.
        System.setProperty("evsaria.api.url", backend.url)
        // Every test in this class can log in with this e-mail account and the password "secret1";
        // tests that need other users add them themselves.
        backend.state.addUser("ada@example.com", "secret1", firstName = "Ada", lastName = "Lovelace")
    }

    /**
     * Each controller built by a test is added here so tearDown can pause, stop and destroy it,
     * even when an assertion failed partway through.
     */
    private val screens = ArrayList<ActivityController<AuthActivity>>()

    @After
    fun tearDown() {
        // Screens are closed before the backend shuts down.
        screens.forEach { it.pause().stop().destroy() }
        // Clears the Facebook token set during facebookLogInLogsTheUserInAndOpensHome, so a later
        // test does not start with a user already logged in.
        AccessToken.setCurrentAccessToken(null)
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    @Test
    fun logInWithEmailOpensHome() {
        val screen = logInScreen()
        everyTapLands(screen)
        submit(screen, "ada@example.com", "secret1")
        // nextActivity returns null after about ten seconds without a launch, so a log-in that
        // never finishes fails here rather than hanging.
        assertEquals(HomeActivity::class.java.name, nextActivity(screen)?.component?.className)
        assertTrue(backend.sawRequest("POST", "/v1/user/login"))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val screen = logInScreen()
        submit(screen, "ada@example.com", "wrong-one")
        // The server's refusal arrives as a toast; waitFor returns as soon as any toast exists, or
        // after 100 rounds, leaving the next assertion to fail.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast()?.toString())
        // A refused log-in must not have queued any launch; nextStartedActivity also removes what
        // it reads.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun invalidEmailIsShownOnTheFormAndNotSent() {
        val screen = logInScreen()
        submit(screen, "ada-at-example", "secret1")
        val form = allFragments(screen.supportFragmentManager).first { it is LogInWithEmailFragment }.requireView()
        assertEquals(app.getString(R.string.email_is_invalid), form.findViewById<TextInputLayout>(R.id.email_TextInputLayout).error)
        // The form must reject the malformed address before any network call, so the backend
        // records no log-in request.
        assertFalse(backend.sawRequest("POST", "/v1/user/login"))
    }

    /** Back on the log-in screen from another one (as from the reset screen), it holds one e-mail form, not the one before beside a new one. */
    @Test
    fun backOnTheLogInScreenKeepsOneEmailForm() {
        val screen = logInScreen()
        // Takes the last controller through pause, stop, restart and resume, the same path the
        // activity follows when the user comes back from another screen; the looper idle then lets
        // any fragment transactions from that pass run before the fragments are counted.
        screens.last().pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, allFragments(screen.supportFragmentManager).count { it is LogInWithEmailFragment })
    }

    /** Log in by phone: the phone tab shows both fields' errors before anything is typed; a wrong password is refused, then the right one opens Home. */
    @Test
    fun logInWithPhoneAfterAWrongAttemptOpensHome() {
        // A phone user is stored as number and country code separately; the test selects the
        // matching country in the spinner instead of typing the code.
        backend.state.addUser(phoneNumber = "8031234567", countryCode = "234", password = "phone12", firstName = "Chinua")
        val screen = logInScreen()
        // Tab index 1 is the phone tab; getTabAt returns null when there is no such tab, so the !!
        // fails fast if the layout changes.
        tap(screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        val form = allFragments(screen.supportFragmentManager).first { it is LogInWithPhoneFragment }.requireView()
        // Both error texts are expected to show before anything is typed.
        assertEquals(app.getString(R.string.phone_number_is_invalid), form.findViewById<com.evsaria.auth.customui.PhoneNumberTextInputLayout>(R.id.phone_textInputLayout).errorText)
        assertEquals(app.getString(R.string.password_is_invalid), form.findViewById<TextInputLayout>(R.id.password_TextInputLayout).error)
        everyTapLands(screen)
        typePhone(form.findViewById(R.id.phone_textInputLayout), "8031234567", "Nigeria (+234)")
        tap(form.findViewById(R.id.password_TextInputEditText))
        form.findViewById<EditText>(R.id.password_TextInputEditText).setText("wrong-one")
        tap(form.findViewById(R.id.log_in_Button))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast()?.toString())
        // The phone number and country stay in place from the refused attempt; only the password
        // is replaced before the second tap.
        form.findViewById<EditText>(R.id.password_TextInputEditText).setText("phone12")
        tap(form.findViewById(R.id.log_in_Button))
        assertEquals(HomeActivity::class.java.name, nextActivity(screen)?.component?.className)
    }

    /** A returning user (the splash screen's OPEN_WELCOME_EVSARIA) is greeted by name and types only the password. */
    @Test
    fun returningUserIsGreetedAndLogsInWithThePassword() {
        // commit() writes synchronously, so the saved user is in the preferences before the
        // activity is built and reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("UserId", "u-ada")
            .putString("Email", "ada@example.com").putString("firstName", "Ada").putString("lastName", "Lovelace")
            .putString("authProvider", "Email").commit()
        val intent = AuthActivity.createIntent(app, AuthActivity.AuthExtra.OPEN_WELCOME_EVSARIA)
        val screen = Robolectric.buildActivity(AuthActivity::class.java, intent).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The welcome fragment is looked up directly among the activity's fragments, not through
        // allFragments.
        val form = screen.supportFragmentManager.fragments.first { it is LogInWelcomeFragment }.requireView()
        assertEquals("Ada Lovelace", form.findViewById<TextView>(R.id.username_TextView).text.toString())
        listOf(R.string.welcome_back, R.string.please_log_in, R.string.forgot_password, R.string.switch_account)
            .forEach { assertTrue(viewWithText(form, app.getString(it)).isShown) }
        everyTapLands(screen)
        // "Not you? Switch account" shows whole once scrolled to
        val switch = form.findViewById<android.view.View>(R.id.switch_account_TextView)
        // Asks the enclosing scroll container to bring the whole link into view at once, as a user
        // scrolling to it would.
        switch.requestRectangleOnScreen(android.graphics.Rect(0, 0, switch.width, switch.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // The visible rect's height equals the view's full height only when no part of the link is
        // clipped by the screen or a parent.
        assertEquals(switch.height, android.graphics.Rect().also { switch.getGlobalVisibleRect(it) }.height())
        form.findViewById<EditText>(R.id.password_TextInputEditText).setText("secret1")
        tap(form.findViewById(R.id.log_in_Button))
        assertEquals(HomeActivity::class.java.name, nextActivity(screen)?.component?.className)
        assertTrue(backend.sawRequest("POST", "/v1/user/login"))
    }

    /** For a Google and a Facebook user (the splash screen's OPEN_WELCOME_GOOGLE/_FACEBOOK): welcome back by name. */
    @Test
    fun googleAndFacebookUsersAreWelcomedBackByName() {
        // Both providers run in one test; each pass overwrites the same preference keys, builds
        // its own activity and adds it to screens, so the first screen stays alive until tearDown.
        for ((provider, extra, button) in listOf(
            Triple("Google", AuthActivity.AuthExtra.OPEN_WELCOME_GOOGLE, R.string.continue_with_google),
            Triple("Facebook", AuthActivity.AuthExtra.OPEN_WELCOME_FACEBOOK, R.string.continue_with_facebook)
        )) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("UserId", "u-ada")
                .putString("Email", "ada@example.com").putString("firstName", "Ada").putString("lastName", "Lovelace")
                .putString("authProvider", provider).commit()
            val screen = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.createIntent(app, extra))
                .also { screens += it }.setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            // single() also asserts that exactly one fragment has a view, meaning the welcome page
            // is the only one shown.
            val welcome = screen.supportFragmentManager.fragments.single { it.view != null }.requireView()
            // The provider name is passed as the assertion message, so a failure shows which pass
            // broke.
            assertEquals(provider, "Ada Lovelace", welcome.findViewById<TextView>(R.id.username_TextView).text.toString())
            listOf(button, R.string.welcome_back, R.string.please_log_in, R.string.switch_account)
                .forEach { assertTrue(provider, viewWithText(welcome, app.getString(it)).isShown) }
            everyTapLands(screen)
        }
    }

    /**
     * Log in with Google: the test stands in for Google's sign-in screen and answers as Play services
     * does (the chosen account and its id token in the result's extras); the app sends the token.
     */
    @Test
    fun googleSignInLogsTheUserInAndOpensHome() {
        // A Google user has no password; only the token sent by the app identifies them.
        backend.state.addUser("ada@gmail.com", firstName = "Ada", lastName = "Lovelace", authProvider = "Google")
        val screen = logInScreen()
        val form = allFragments(screen.supportFragmentManager).first { it is LogInWithEmailFragment }.requireView()
        tap(viewWithText(form, app.getString(R.string.continue_with_google)))
        // The sign-in intent is read from the for-result queue, because receiveResult needs that
        // exact intent to route the answer back to the caller.
        val signIn = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.component?.className)
        // Clearing the queue keeps nextActivity from later returning the sign-in intent instead of
        // the Home launch.
        shadowOf(screen).clearNextStartedActivities()

        // the account as Play services keeps it (GoogleSignInAccount's own JSON form)
        val account = GoogleSignInAccount.zaa(
            """{"id":"g-ada","tokenId":"google-id-token-ada","email":"ada@gmail.com","displayName":"Ada Lovelace",""" +
                """"expirationTime":"${System.currentTimeMillis() / 1000 + 3600}","obfuscatedIdentifier":"g-ada","grantedScopes":["email","profile"]}"""
        )
        // The account's expiration time is an hour past the current time in seconds, so it is
        // still current when the app reads it.
        shadowOf(screen).receiveResult(
            signIn, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        )

        assertEquals(HomeActivity::class.java.name, nextActivity(screen)?.component?.className)
        val sent = backend.requestsTo("POST", "/v1/user/login").single().body
        // The body is passed as the failure message, so a mismatch shows what was actually sent.
        assertTrue(sent, sent.contains("\"access_token\":\"google-id-token-ada\"") && sent.contains("\"auth_provider\":\"Google\""))
    }

    /**
     * Log in with Facebook: the test stands in for Facebook's log-in screen and answers as it does (the
     * log-in result with the access token, for the request the app started it with).
     */
    @Test
    fun facebookLogInLogsTheUserInAndOpensHome() {
        val user = backend.state.addUser("grace@example.com", firstName = "Grace", lastName = "Hopper", authProvider = "Facebook")
        // Links the token the test will hand back to this user, which lets the backend accept it
        // as a Facebook log-in.
        backend.state.socialTokens["fb-token-grace"] = BackendState.SocialAccount(user.email, user.firstName, user.lastName)
        val screen = logInScreen()
        val form = allFragments(screen.supportFragmentManager).first { it is LogInWithEmailFragment }.requireView()
        tap(viewWithText(form, app.getString(R.string.continue_with_facebook)))
        val logIn = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("com.facebook.FacebookActivity", logIn.component?.className)
        shadowOf(screen).clearNextStartedActivities()

        // The app's own request object is reused, so the result matches the request the app
        // started.
        val request = logIn.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")
        val token = AccessToken(
            "fb-token-grace", FacebookSdk.getApplicationId(), "fb-grace", listOf("email", "public_profile"),
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null
        )
        // LoginClient.Result as Facebook's log-in screen writes it: code, token, error message and code, request, two maps
        val parcel = Parcel.obtain().apply {
            // The fields must be written in the order the CREATOR reads them; any change in order
            // or count makes createFromParcel read the wrong values.
            writeString("SUCCESS"); writeParcelable(token, 0); writeString(null); writeString(null)
            // setDataPosition(0) rewinds the parcel so that reading starts from the first field
            // written.
            writeParcelable(request, 0); writeInt(-1); writeInt(-1); setDataPosition(0)
        }
        // The nested class is named with $ and its static CREATOR field is read with get(null),
        // because the test cannot refer to the type directly.
        val creator = Class.forName("com.facebook.login.LoginClient\$Result").getField("CREATOR").get(null) as Parcelable.Creator<*>
        val result = creator.createFromParcel(parcel) as Parcelable
        // The parcel is recycled only after createFromParcel has read everything from it.
        parcel.recycle()
        shadowOf(screen).receiveResult(logIn, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))

        assertEquals(HomeActivity::class.java.name, nextActivity(screen)?.component?.className)
        val sent = backend.requestsTo("POST", "/v1/user/login").single().body
        assertTrue(sent, sent.contains("\"access_token\":\"fb-token-grace\"") && sent.contains("\"auth_provider\":\"Facebook\""))
    }

    /**
     * Depth-first search for a TextView whose text is exactly equal to the given text. A group
     * with no match ends in first() on an empty sequence, which throws; runCatching at the parent
     * turns that into "try the next child", so only a failure at the top level reaches the caller.
     */
    private fun viewWithText(view: android.view.View, text: String): android.view.View = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).asSequence()
            .mapNotNull { runCatching { viewWithText(view.getChildAt(it), text) }.getOrNull() }.first()
        else -> throw NoSuchElementException(text)
    }

    /**
     * Opens AuthActivity with OPEN_LOG_IN, runs its lifecycle to resumed through setup(), and
     * idles the looper so the fragments added at start exist before the caller searches for them.
     */
    private fun logInScreen(): FragmentActivity {
        val intent = AuthActivity.createIntent(app, AuthActivity.AuthExtra.OPEN_LOG_IN)
        val screen = Robolectric.buildActivity(AuthActivity::class.java, intent).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * Types straight into the e-mail and password fields, then taps the log-in button; the outcome
     * is left to the caller to wait for.
     */
    private fun submit(screen: FragmentActivity, email: String, password: String) {
        val form = allFragments(screen.supportFragmentManager).first { it is LogInWithEmailFragment }.requireView()
        form.findViewById<EditText>(R.id.email_TextInputEditText).setText(email)
        form.findViewById<EditText>(R.id.password_TextInputEditText).setText(password)
        tap(form.findViewById(R.id.log_in_Button))
    }

    /**
     * Tries at most 100 times, idling the looper before each check and sleeping 100 ms after each
     * miss, so the wait ends after about ten seconds. It never fails by itself; the caller's next
     * assertion does.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
    }

    /**
     * Idles the looper each round so posted work can run and start an activity.
     * nextStartedActivity removes the intent it returns, so a second call does not see the same
     * launch; null after 100 rounds means nothing was started.
     */
    private fun nextActivity(screen: FragmentActivity): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(screen).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }
}
