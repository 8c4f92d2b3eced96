package com.evsaria

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evsaria.standin.backend.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs the program from its launcher activity with the backend stand-in answering, and prints
 * each screen it passes through (activity class and visible texts), following the activities each
 * screen starts. `mvn -B test -Dtest=RunProgram`
 */
@RunWith(RobolectricTestRunner::class)
class RunProgram {

    @Test
    fun run() {
        val backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        println("Backend stand-in at ${backend.url}")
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
            val activityClass = try {
                @Suppress("UNCHECKED_CAST")
                Class.forName(name) as Class<out Activity>
            } catch (e: ClassNotFoundException) {
                println("Screen ${screens + 1}: $name is not in the build")
                break
            }
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            screens++
            val next = waitForNextActivity(activity)
            println("Screen $screens: $name")
            visibleTexts(activity.window.decorView).forEach { println("  \"$it\"") }
            intent = next
        }
        backend.requests.forEach { println("Backend saw: $it") }
        backend.shutdown()
    }

    /** Lets the main looper and the background requests run until the screen starts another one. */
    private fun waitForNextActivity(activity: Activity): Intent? {
        val shadow = shadowOf(activity)
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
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
