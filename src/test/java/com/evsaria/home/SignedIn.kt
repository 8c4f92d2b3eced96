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
