package com.evsaria

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evsaria.auth.AuthActivity
import com.evsaria.auth.fragment.LogInWithEmailFragment
import com.evsaria.home.allFragments
import com.evsaria.home.tap
import com.evsaria.onboarding.PlayServicesOnDevice
import com.evsaria.onboarding.activity.WelcomeActivity
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.BackendState
import com.evsaria.standin.backend.BattleRoutes
import com.evsaria.standin.socket.BattleSocketServer
import com.evsaria.standin.socket.SocketUser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Runs the program from its launcher activity with the backend and battle socket stand-ins
 * answering (joined: the backend reviews the socket's battles), and prints
 * each screen it passes through (activity class and visible texts), following the activities each
 * screen starts, doing what the user does on the screens that wait (Welcome: "log in"; the log-in
 * form: a user the stand-in keeps). `mvn -B test -Dtest=RunProgram`
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesOnDevice::class])
class RunProgram {

    @Test
    fun run() {
        val backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        println("Backend stand-in at ${backend.url}")
        // starting, the socket stand-in sets evsaria.socket.url to its address
        val socket = BattleSocketServer().start()
        BattleRoutes.of(backend).socket = socket
        println("Socket stand-in at ${socket.url}")
        backend.state.addUser("ada@example.com", "secret1", firstName = "Ada", lastName = "Lovelace")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.resolveActivity(launcher, 0)?.activityInfo
        if (component == null) {
            println("No launcher activity in the manifest")
            return
        }
        var intent: Intent? = launcher.setClassName(app.packageName, component.name)
        var screens = 0
        while (intent != null && screens < 10) {
            val name = intent.component?.className ?: break
            // the socket lets in whom the backend signed in
            backend.state.tokens.values.filter { it.kind == BackendState.TokenKind.ACCESS }
                .forEach { socket.addUser(it.value, SocketUser(it.userId, backend.state.user(it.userId)!!.firstName)) }
            val activityClass = try {
                @Suppress("UNCHECKED_CAST")
                Class.forName(name) as Class<out Activity>
            } catch (e: ClassNotFoundException) {
                println("Screen ${screens + 1}: $name is not in the build")
                break
            }
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            screens++
            shadowOf(Looper.getMainLooper()).idle()
            println("Screen $screens: $name")
            visibleTexts(activity.window.decorView).forEach { println("  \"$it\"") }
            userAction(activity)
            intent = waitForNextActivity(activity)
        }
        backend.requests.forEach { println("Backend saw: $it") }
        socket.stop()
        backend.shutdown()
    }

    /** What the user does on a screen that waits for them: Welcome's "log in", the log-in form. */
    private fun userAction(activity: Activity) {
        when (activity) {
            is WelcomeActivity -> {
                println("  (taps \"${activity.getString(R.string.log_in)}\")")
                tap(activity.findViewById(R.id.log_in_button))
            }
            is AuthActivity -> {
                val form = allFragments(activity.supportFragmentManager).firstOrNull { it is LogInWithEmailFragment }?.view ?: return
                println("  (logs in as ada@example.com)")
                form.findViewById<EditText>(R.id.email_TextInputEditText).setText("ada@example.com")
                form.findViewById<EditText>(R.id.password_TextInputEditText).setText("secret1")
                tap(form.findViewById(R.id.log_in_Button))
            }
        }
    }

    /** Lets the main looper and the background requests run until the screen starts another one. */
    private fun waitForNextActivity(activity: Activity): Intent? {
        val shadow = shadowOf(activity)
        repeat(50) {
            // the screen draws its frames (the splash animation moves on as it is drawn)
            activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadow.nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
