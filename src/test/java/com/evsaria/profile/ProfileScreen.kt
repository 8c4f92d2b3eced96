package com.evsaria.profile

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.databinding2.DialogProfileCompletionBinding
import com.evsaria.profile.dialog.DialogProfileCompletion
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.profile.activity.ProfileActivity
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.BackendState
import org.junit.After
import org.junit.Before
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in learner on the profile screen as the drawer opens it (ProfileActivity.createIntent),
 * with the app's Koin and the backend stand-in answering.
 */
abstract class ProfileScreen {

    protected lateinit var backend: BackendStandIn
    protected lateinit var user: BackendState.User
    protected lateinit var activity: ProfileActivity
    private var screen: org.robolectric.android.controller.ActivityController<ProfileActivity>? = null

    @Before
    fun signIn() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        user = backend.state.addUser("ada@example.com", "secret1", "8030000000", "234", "Ada", "Obi", "Phone")
        user.gender = "female"
        val token = backend.state.issueTokens(user.userId).accessToken
        get(SharedPreferencesUtil::class.java).saveAccessToken(token)
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
            .putString("UserId", user.userId).putString("Email", user.email)
            .putString("PhoneNumber", "+234 803 000 0000").putString("authProvider", "Phone").commit()
    }

    @After
    fun shutDown() {
        // the screen ends with the test, so that answers arriving late reach no view of it
        screen?.pause()?.stop()?.destroy()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    /** Opens the profile (for a [firstLearner] as the home's profile link opens it) and shows the tab at [tab] (0 learning, 1 personal, 2 security). */
    protected fun openProfileTab(tab: Int, firstLearner: Boolean = false) {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        screen = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(context, firstLearner, false)).setup()
        activity = screen!!.get()
        // the learner first closes the profile-completion dialog a first learner is shown
        if (firstLearner) com.evsaria.home.tap(bindingOf<DialogProfileCompletionBinding>(shown<DialogProfileCompletion>()).btnDoIt)
        com.evsaria.home.tap(activity.findViewById<com.google.android.material.tabs.TabLayout>(com.evsaria.R.id.tabLayout).getTabAt(tab)!!.view)
    }

    /** The shown fragment (page or dialog) of type [T]. */
    protected inline fun <reified T : Fragment> shown(): T =
        waitFor(T::class.java.simpleName) { activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null } }!!

    protected fun <B : ViewDataBinding> bindingOf(fragment: Fragment): B = DataBindingUtil.getBinding(fragment.requireView())!!

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the requests run until [value] gives non-null/true (at most ~10 s). */
    protected fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(200) {
            idle()
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("Timed out waiting for $what")
    }
}
