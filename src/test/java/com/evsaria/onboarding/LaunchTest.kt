/*
 * Drives the app's start under Robolectric: SplashActivity is opened with a launcher or link
 * intent, and nextActivity draws and idles it until it starts the next screen, whose intent the
 * test then checks. Each test gets a fresh backend, whose url goes into the evsaria.api.url
 * property in setUp before any screen opens. tearDown ends the screens, shuts the backend and
 * clears the property. The route taken depends on the default preferences, namely the onboarding
 * flag and the stored tokens, which signedIn writes to match a user and tokens made in
 * backend.state. extraOf reads which AuthActivity mode the route chose.
 */
package com.evsaria.onboarding

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.auth.AuthActivity
import com.evsaria.auth.fragment.LogInFragment
import com.evsaria.onboarding.activity.SplashActivity
import com.evsaria.onboarding.activity.WelcomeActivity
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.home.Screens
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The program's start and the first-run Welcome screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesOnDevice::class])
class LaunchTest {

    private lateinit var backend: BackendStandIn
    private val screens = Screens()
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A getter, so each use fetches the same default preferences the app reads; values committed
     * here are seen by the screens opened afterwards.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
    }

    @After
    fun tearDown() {
        screens.end()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    /** The first launch shows Welcome; its "get started" opens sign-up, "log in" the log-in screen. */
    @Test
    fun firstLaunchShowsWelcomeWhoseButtonsOpenSignUpAndLogIn() {
        // With nothing stored in preferences, the start goes to Welcome.
        val welcome = nextActivity(launch())!!
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)

        val screen = screens.open(WelcomeActivity::class.java, welcome)
        everyTapLands(screen)
        tap(screen.findViewById<Button>(R.id.get_started_button))
        assertEquals(AuthActivity.AuthExtra.OPEN_SIGN_UP, extraOf(nextActivity(screen)!!))
        tap(screen.findViewById<Button>(R.id.log_in_button))
        assertEquals(AuthActivity.AuthExtra.OPEN_LOG_IN, extraOf(nextActivity(screen)!!))
        // After Welcome, the onboarding flag is stored as true; this is the key that
        // launchAfterOnboardingWithoutTokenShowsLogIn sets by hand to skip Welcome.
        assertTrue(prefs.getBoolean("HAS_SEEN_ON_BOARDING_SCREEN", false))
    }

    /** Welcome in another app's task (as a link opens it): the first back press stays, a second soon after leaves. */
    @Test
    fun backTwiceLeavesWelcome() {
        val screen = screens.open(WelcomeActivity::class.java, WelcomeActivity.createIntent(app))
        shadowOf(screen).setIsTaskRoot(false)
        screen.onBackPressed()
        // The main looper is idled after each back press so any posted work runs before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun launchAfterOnboardingWithoutTokenShowsLogIn() {
        // commit writes synchronously, so the flag is in place before launch reads it; apply would
        // write in the background.
        prefs.edit().putBoolean("HAS_SEEN_ON_BOARDING_SCREEN", true).commit()
        val next = nextActivity(launch())!!
        assertEquals(AuthActivity.AuthExtra.OPEN_LOG_IN, extraOf(next))

        val auth = screens.open(AuthActivity::class.java, next)
        shadowOf(Looper.getMainLooper()).idle()
        // Fragment transactions committed on creation run only once the main looper idles, hence
        // the idle before this check.
        assertTrue(auth.supportFragmentManager.fragments.any { it is LogInFragment })
        everyTapLands(auth)
    }

    @Test
    fun launchWithAcceptedTokenIsRefreshedAndRoutedOn() {
        signedIn()
        // A stored token the backend accepts leads the start to ask for a refresh, checked next,
        // and to route to AuthActivity in the signed-in mode.
        assertEquals(AuthActivity.AuthExtra.OPEN_HAS_SIGNED_IN_EVSARIA, extraOf(nextActivity(launch())!!))
        assertTrue(backend.sawRequest("GET", "/v1/user/{userId}/refreshToken"))
    }

    @Test
    fun launchWithRevokedTokenReturnsToLogIn() {
        val userId = signedIn()
        // Revoking in backend.state makes the same stored tokens fail, so the start asks
        // AuthActivity to drop the user and open log-in.
        backend.state.revokeTokensOf(userId)
        assertEquals(AuthActivity.AuthExtra.INVALIDATE_USER_AND_OPEN_LOG_IN, extraOf(nextActivity(launch())!!))
    }

    /** Opened from an invite link: the invite is kept and the start goes on to Welcome. */
    @Test
    fun launchFromAnInviteLinkKeepsTheInvite() {
        // setClass targets SplashActivity directly, so the link needs no intent-filter match to
        // reach it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.appservice.example/auth/signup?invite_id=inv-42"))
            .setClass(app, SplashActivity::class.java)
        val splash = screens.open(SplashActivity::class.java, link)
        assertEquals(WelcomeActivity::class.java.name, nextActivity(splash)!!.component!!.className)
        // The invite_id from the link's query is stored under inviteId even though the start goes
        // on to Welcome.
        assertEquals("inv-42", prefs.getString("inviteId", null))
    }

    /** A user of the stand-in whose tokens the app has stored, as after an e-mail log-in. */
    private fun signedIn(): String {
        val user = backend.state.addUser("ada@example.com", "secret1", firstName = "Ada", lastName = "Lovelace")
        val tokens = backend.state.issueTokens(user.userId)
        // commit writes every key synchronously, so the launch that follows sees the user and both
        // tokens.
        prefs.edit().putBoolean("HAS_SEEN_ON_BOARDING_SCREEN", true).putString("UserId", user.userId)
            .putString("authProvider", "Email").putString("accessToken", tokens.accessToken)
            .putString("refreshToken", tokens.refreshToken).commit()
        return user.userId
    }

    private fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        return screens.open(SplashActivity::class.java, intent)
    }

    /**
     * Lets the screen draw its frames (the splash animation moves on as it is drawn), the main
     * looper and the background requests run until the screen starts another one.
     */
    private fun nextActivity(activity: Activity): Intent? {
        // At most 100 rounds, each advancing the looper clock 50 ms and sleeping 100 ms of real
        // time: about 10 s of waiting before null, which the callers' !! turns into a failure.
        repeat(100) {
            // Drawing onto a 1x1 bitmap is enough to run the view tree's draw pass, which moves
            // the splash animation on.
            activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(activity).nextStartedActivity?.let { return it }
            // The real sleep gives background request threads time to answer, since idling the
            // main looper does not run them.
            Thread.sleep(100)
        }
        return null
    }

    private fun extraOf(intent: Intent): AuthActivity.AuthExtra {
        assertEquals(AuthActivity::class.java.name, intent.component!!.className)
        // The key is matched by its ending, so any prefix on it is accepted. Its value is a JSON
        // string, so the enum name arrives quoted, as "OPEN_LOG_IN" with quotes. trim strips them
        // before valueOf, which throws on any unknown name.
        val json = intent.extras!!.keySet().first { it.endsWith("EXTRA_DATA") }.let { intent.getStringExtra(it)!! }
        return AuthActivity.AuthExtra.valueOf(json.trim('"'))
    }
}
