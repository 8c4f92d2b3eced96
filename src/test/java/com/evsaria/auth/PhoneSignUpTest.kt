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
import com.evsaria.home.allFragments
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import com.evsaria.home.windows
import com.evsaria.home.visibleTexts
import com.evsaria.onboarding.activity.OnboardingActivity
import com.evsaria.onboarding.model.OnBoardingType
import com.evsaria.profile.activity.ProfileActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Signing up with a phone number verifies it by a code sent by SMS (the SMS Retriever
 * hands the app the message); the verified number goes on to the password page, and Profile then shows it.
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
        tap(screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)

        val form = allFragments(screen.supportFragmentManager).first { it is SignUpWithPhoneFragment }.requireView()
        form.findViewById<EditText>(R.id.first_name_TextInputEditText).setText("Chinua")
        form.findViewById<EditText>(R.id.last_name_TextInputEditText).setText("Achebe")
        typePhone(form.findViewById(R.id.phone_textInputLayout), "8031234567", "Nigeria (+234)")
        everyTapLands(screen)
        tap(form.findViewById(R.id.sign_up_button))
        verifyAndSetPassword(screen, typed = true)

        waitFor { backend.state.userByLogin("8031234567") != null }
        val user = backend.state.userByLogin("8031234567")!!
        assertEquals("Chinua" to "Achebe", user.firstName to user.lastName)
        // Profile's Personal tab shows the learner's number
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(app, false, false)).also { screens += it }.setup().get()
        tap(profile.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        waitFor { profile.findViewById<android.widget.TextView>(R.id.change_phone_button) != null }
        assertEquals("Phone: 2348031234567", profile.findViewById<android.widget.TextView>(R.id.change_phone_button).text.toString())
    }

    /** The number given is verified by the code the SMS brings (or the user [typed], then Next), then the password page signs up with "things9". */
    private fun verifyAndSetPassword(screen: FragmentActivity, typed: Boolean = false) {
        waitFor { backend.state.verificationSessions.isNotEmpty() && screen.supportFragmentManager.fragments.any { it is VerifyNumberDialog } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is VerifyNumberDialog })
        val session = backend.state.verificationSessions.values.single()
        val verify = screen.supportFragmentManager.fragments.filterIsInstance<VerifyNumberDialog>().single()
        waitFor { verify.viewModel.loading.value == false } // the app has kept the code's session
        if (typed) {
            tap(verify.requireView().findViewById(R.id.otp_view))
            (verify.requireDialog().currentFocus as EditText).setText(session.code) // the boxes' field takes the finger
            everyTapLands(screen)
            assertFalse(backend.sawRequest("POST", "/v1/user/phonenumber/verification/verifyCode"))
            tap(verify.requireView().findViewById(R.id.next_button))
        } else {
            // the SMS arrives; Play services' SMS Retriever broadcasts it to the app
            app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
                putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your Evsaria code is ${session.code}")
            }))
        }
        waitFor { screen.supportFragmentManager.fragments.any { it is PhoneVerificationSuccessDialog } }
        assertTrue(session.verified)
        // the success dialog closes itself after a moment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { screen.supportFragmentManager.fragments.any { it is CompleteSignUpFragment } }
        val complete = screen.supportFragmentManager.fragments.first { it is CompleteSignUpFragment }.requireView()
        complete.findViewById<EditText>(R.id.password_textInputEditText).setText("things9")
        complete.findViewById<EditText>(R.id.confirm_password_textInputEditText).setText("things9")
        tap(complete.findViewById(R.id.sign_up_button))
    }

    /**
     * "Sign up later" in the sign-up screen's bar makes an anonymous learner and starts onboarding, whose end
     * opens the phone sign-up; it completes that learner, named by the number given, with the program chosen in onboarding.
     */
    @Test
    fun phoneSignUpAfterSignUpLaterCompletesThatLearner() {
        val signUp = Robolectric.buildActivity(
            AuthActivity::class.java, AuthActivity.createIntent(app, AuthActivity.AuthExtra.OPEN_SIGN_UP)
        ).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val link = signUp.findViewById<android.widget.TextView>(R.id.link_button)
        assertEquals(app.getString(R.string.sign_up_later), link.text.toString())
        tap(link)
        waitFor { shadowOf(signUp).peekNextStartedActivity() != null }
        val onboarding = shadowOf(signUp).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, onboarding.component?.className)
        assertEquals(OnBoardingType.NEW_USER_SIGN_UP_LATER, onboarding.getSerializableExtra("EXTRA_DATA"))
        val later = backend.state.users.values.single()
        assertTrue(later.anonymous)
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
     * Later on: a user who signed up later adds a phone number; a number that already has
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
        typePhone(form.findViewById(R.id.phone_textInputLayout), number, "Nigeria (+234)")
        everyTapLands(screen)
        tap(form.findViewById(R.id.continue_button))
        return screen
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
    }
}

/** A finger on the phone [field]'s number types [number] there; one on its country spinner opens the list, where [country] is picked. */
internal fun typePhone(field: View, number: String, country: String) {
    val edit = firstOf<EditText>(field)
    tap(edit)
    assertTrue("the number field takes the finger", edit.hasFocus())
    edit.setText(number)
    val spinner = firstOf<android.widget.Spinner>(field)
    tap(spinner)
    val list = firstOf<android.widget.ListView>(windows().last()) // the country list over the screen
    list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it).toString().endsWith(country) }, 0)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(spinner.selectedItem.toString().endsWith(country))
}

internal inline fun <reified T : View> firstOf(view: View): T = firstOf(view, T::class.java)

fun <T : View> firstOf(view: View, type: Class<T>): T = when {
    type.isInstance(view) -> type.cast(view)!!
    view is ViewGroup -> (0 until view.childCount).asSequence().map { view.getChildAt(it) }
        .mapNotNull { runCatching { firstOf(it, type) }.getOrNull() }.first()
    else -> throw NoSuchElementException()
}
