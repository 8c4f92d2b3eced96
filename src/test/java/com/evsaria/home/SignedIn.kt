package com.evsaria.home

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Looper
import auth.LoginRequest
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.BackendState
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.android.controller.ComponentController
import org.robolectric.Shadows.shadowOf

/**
 * A user signed in as the app leaves one after log-in: the stand-in knows the user, and the app's
 * own AuthRepository.logIn has stored the tokens and the user.
 */
fun signIn(backend: BackendStandIn, firstName: String = "Ada"): BackendState.User {
    val user = backend.state.addUser(email = "${firstName.lowercase()}@example.com", password = "secret1", firstName = firstName, lastName = "Obi")
    runBlocking { get(AuthRepository::class.java).logIn(LoginRequest(email = user.email, password = "secret1")) }
    return user
}

/** Lets the main looper and the background work run until [condition] holds (10 s at most). */
fun await(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The texts shown in [view] and its children, as the user sees them. */
fun visibleTexts(view: android.view.View): List<String> = when {
    !view.isShown -> emptyList()
    view is android.widget.TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Whether [activity]'s drawer is open once its opening frames have run (Robolectric draws none here). */
fun drawerOpened(activity: Activity): Boolean {
    val drawer = activity.findViewById<android.view.View>(com.evsaria.R.id.navigation_view).parent as androidx.drawerlayout.widget.DrawerLayout
    repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); drawer.computeScroll() }
    return drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)
}

/**
 * A finger's tap on the middle of [view] where it shows on the screen: a touch down and up at that
 * point, dispatched through the view's window, so the view drawn on top there takes it.
 */
fun tap(view: android.view.View) {
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = android.os.SystemClock.uptimeMillis()
    for ((action, t) in listOf(android.view.MotionEvent.ACTION_DOWN to time, android.view.MotionEvent.ACTION_UP to time + 40)) {
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, t, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * The screens and services a test opens, ended with it ([end], first thing in @After) so that
 * answers arriving late reach none of their views in the next test.
 */
class Screens {
    private val opened = mutableListOf<ComponentController<*, *>>()

    /** Opens [type] by [intent] as the system does: created, started and resumed. */
    fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Creates the service [type] as the system does. */
    fun <T : Service> service(type: Class<T>): T = Robolectric.buildService(type).create().also { opened += it }.get()

    fun end() {
        opened.asReversed().forEach {
            runCatching {
                when (it) {
                    is org.robolectric.android.controller.ActivityController<*> -> it.pause().stop().destroy()
                    is org.robolectric.android.controller.ServiceController<*> -> it.destroy()
                }
            }
        }
        opened.clear()
    }
}
