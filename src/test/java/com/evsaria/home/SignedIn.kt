package com.evsaria.home

import android.os.Looper
import auth.LoginRequest
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.BackendState
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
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
