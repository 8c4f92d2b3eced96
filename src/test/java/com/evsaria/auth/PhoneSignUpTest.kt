package com.evsaria.auth

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.auth.dialog.VerifyNumberDialog
import com.evsaria.auth.fragment.CompleteSignUpFragment
import com.evsaria.auth.fragment.LogInFragment
import com.evsaria.auth.fragment.SignUpLaterWithPhoneFragment
import com.evsaria.auth.fragment.SignUpWithPhoneFragment
import com.evsaria.component.phoneverification.dialog.PhoneVerificationSuccessDialog
import com.evsaria.home.activity.HomeActivity
import com.evsaria.home.visibleTexts
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.home
import com.evsaria.util.socket.SocketManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Job 3: signing up with a phone number verifies it by a code sent by SMS (the SMS Retriever
 * hands the app the message); the verified number goes on to the password page.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSignUpTest {

    private lateinit var backend: BackendStandIn
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
    }

    private val screens = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
        KoinJavaComponent.get(SocketManager::class.java).disconnect()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    @Test
    fun codeFromTheSmsVerifiesThePhoneAndTheAccountCarriesTheName() {
        val screen = Robolectric.buildActivity(
            AuthActivity::class.java, AuthActivity.createIntent(app, AuthActivity.AuthExtra.OPEN_SIGN_UP)
        ).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        val form = screen.supportFragmentManager.fragments.first { it is SignUpWithPhoneFragment }.requireView()
        form.findViewById<EditText>(R.id.first_name_TextInputEditText).setText("Chinua")
        form.findViewById<EditText>(R.id.last_name_TextInputEditText).setText("Achebe")
        firstEditText(form.findViewById(R.id.phone_textInputLayout)).setText("8031234567")
        form.findViewById<View>(R.id.sign_up_button).performClick()
        verifyAndSetPassword(screen)

        waitFor { backend.state.userByLogin("8031234567") != null }
        val user = backend.state.userByLogin("8031234567")!!
        assertEquals("Chinua" to "Achebe", user.firstName to user.lastName)
    }

    /** The number given is verified by the code the SMS brings, then the password page signs up with "things9". */
    private fun verifyAndSetPassword(screen: FragmentActivity) {
        waitFor { backend.state.verificationSessions.isNotEmpty() && screen.supportFragmentManager.fragments.any { it is VerifyNumberDialog } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is VerifyNumberDialog })
        val session = backend.state.verificationSessions.values.single()
        val verify = screen.supportFragmentManager.fragments.filterIsInstance<VerifyNumberDialog>().single()
        waitFor { verify.viewModel.loading.value == false } // the app has kept the code's session
        // the SMS arrives; Play services' SMS Retriever broadcasts it to the app
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your Evsaria code is ${session.code}")
        }))
        waitFor { screen.supportFragmentManager.fragments.any { it is PhoneVerificationSuccessDialog } }
        assertTrue(session.verified)
        // the success dialog closes itself after a moment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { screen.supportFragmentManager.fragments.any { it is CompleteSignUpFragment } }
        val complete = screen.supportFragmentManager.fragments.first { it is CompleteSignUpFragment }.requireView()
        complete.findViewById<EditText>(R.id.password_textInputEditText).setText("things9")
        complete.findViewById<EditText>(R.id.confirm_password_textInputEditText).setText("things9")
        complete.findViewById<View>(R.id.sign_up_button).performClick()
    }

    /** Job 4 completed: after "sign up later", the phone sign-up completes that learner, named by the number given, with the program chosen in onboarding. */
    @Test
    fun phoneSignUpAfterSignUpLaterCompletesThatLearner() {
        runBlocking { KoinJavaComponent.get(AuthRepository::class.java).signUpLater() } // the sign-up screen's "sign up later"
        val later = backend.state.users.values.single()
        backend.home.userPrograms[later.userId] = mutableSetOf(5) // the program onboarding saved
        verifyAndSetPassword(addPhoneAfterSignUpLater("8031234567"))

        waitFor { backend.state.userByLogin("8031234567") != null }
        assertEquals(later, backend.state.userByLogin("8031234567"))
        assertEquals(setOf(5), backend.home.userPrograms[later.userId])
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).also { screens += it }.setup().get()
        waitFor { visibleTexts(home.window.decorView).any { "8031234567" in it } }
        assertTrue(visibleTexts(home.window.decorView).toString(), "Welcome, 8031234567!" in visibleTexts(home.window.decorView))
    }

    /**
     * Job 4, later on: a user who signed up later adds a phone number; a number that already has
     * an account is told so and sent to log in, and no code is sent.
     */
    @Test
    fun phoneThatHasAnAccountIsSentToLogIn() {
        backend.state.addUser(phoneNumber = "8031234567", countryCode = "234", password = "secret1", firstName = "Chinua")
        val screen = addPhoneAfterSignUpLater("8031234567")

        waitFor { screen.supportFragmentManager.fragments.any { it is LogInFragment } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is LogInFragment })
        assertEquals(app.getString(R.string.evsaria_account_exists), ShadowToast.getTextOfLatestToast()?.toString())
        assertFalse(backend.sawRequest("POST", "/v1/user/phonenumber/verification/sendCode"))
    }

    /** Opens the "sign up later" phone page, as the app does, and continues with [number]. */
    private fun addPhoneAfterSignUpLater(number: String): AuthActivity {
        val screen = Robolectric.buildActivity(
            AuthActivity::class.java, AuthActivity.createIntent(app, AuthActivity.AuthExtra.OPEN_SIGN_UP_LATER_WITH_PHONE)
        ).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = screen.supportFragmentManager.fragments.first { it is SignUpLaterWithPhoneFragment }.requireView()
        firstEditText(form.findViewById(R.id.phone_textInputLayout)).setText(number)
        form.findViewById<View>(R.id.continue_button).performClick()
        return screen
    }

    private fun firstEditText(view: View): EditText = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().map { view.getChildAt(it) }
            .mapNotNull { runCatching { firstEditText(it) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
    }
}
