package com.evsaria.home

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import auth.LoginRequest
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.BackendState
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.android.controller.ComponentController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/** The fragments [manager] holds, each followed by those it holds itself (a screen's pager pages). */
fun allFragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/**
 * A user signed in as the app leaves one after log-in: the stand-in knows the user, and the app's
 * own AuthRepository.logIn has stored the tokens and the user; with [phoneNumber], a learner who
 * signed up by phone (in Nigeria, +234).
 */
fun signIn(backend: BackendStandIn, firstName: String = "Ada", phoneNumber: String = ""): BackendState.User {
    val user = if (phoneNumber.isEmpty()) backend.state.addUser(email = "${firstName.lowercase()}@example.com", password = "secret1", firstName = firstName, lastName = "Obi")
    else backend.state.addUser(phoneNumber = phoneNumber, countryCode = "234", password = "secret1", firstName = firstName, lastName = "Obi", authProvider = "Phone")
    runBlocking { get(AuthRepository::class.java).logIn(LoginRequest(email = user.email.ifEmpty { null }, phoneNumber = user.phoneNumber.ifEmpty { null }, password = "secret1")) }
    return user
}

/** WorkManager as its start-up initializer sets it up in the app's process (Robolectric runs no providers). */
fun startWorkManager(context: android.content.Context) {
    ShadowApplication.setProcessName(context.packageName)
    val work = Configuration.Builder().setDefaultProcessName(context.packageName).build()
    WorkManagerImpl.setDelegate(WorkManagerImpl(context, work, WorkManagerTaskExecutor(work.taskExecutor), true))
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
 * Compose's main-thread dispatcher is made once for the JVM and keeps the Choreographer, the
 * Handler and the "already scheduled" flags of the test that first drew Compose; Robolectric
 * clears the looper between tests, which can leave it waiting for a frame that never comes.
 * Each test hands it this test's Choreographer and Handler, with nothing scheduled.
 */
fun freshComposeDispatcher() {
    val main = AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher
    fun set(target: Any, name: String, value: Any?) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
    set(main, "choreographer", Choreographer.getInstance())
    set(main, "handler", android.os.Handler(Looper.getMainLooper()))
    set(main, "scheduledTrampolineDispatch", false)
    set(main, "scheduledFrameDispatch", false)
    set(main.frameClock, "choreographer", Choreographer.getInstance())
}

/**
 * A finger's tap on the middle of [view] where it shows on the screen: its scrolling parents scroll it
 * in as a user would, then a touch down and up at that point, dispatched through the view's window, so
 * the view drawn on top there takes it. Fails where a finger would miss: the view isn't shown, has no
 * width or height, its middle lies outside the window or the screen, or the touch goes to another view
 * (or to a window over it).
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    val (x, y) = fingerOn(view)
    val root = view.rootView
    val time = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    val taker = taker(root)
    if (taker !== view) {
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_CANCEL, x, y, 0))
        throw AssertionError("a finger on ${nameOf(view)} at ($x, $y) lands on ${nameOf(taker)}")
    }
    shadowOf(Looper.getMainLooper()).idle()
    root.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Checks, as [tap] does but pressing nothing, that a finger reaches every shown view with a click
 * listener on [activity]'s screen (its top window: the activity's own, or a dialog or popup over it); a list's
 * rows are those in view. [leftOut] names the views it leaves out (an id's name or a class's simple
 * name) with the reason.
 */
fun everyTapLands(activity: Activity, vararg leftOut: Pair<String, String>) {
    shadowOf(Looper.getMainLooper()).idle()
    val decor = activity.window.decorView
    val root = windows().lastOrNull { it.isShown && ownedBy(it, decor) } ?: decor
    val skipped = leftOut.map { it.first }.toSet() + "MathView" // a WebView that Robolectric gives no content height
    val missed = clickable(root).filter { view ->
        idName(view) !in skipped && view.javaClass.simpleName !in skipped && view.isShown && inView(view)
    }.mapNotNull { view ->
        // a phone draws a frame before the finger comes, so what was shown or hidden meanwhile takes its place
        if (root.isLayoutRequested) layOutAtItsSize(root)
        if (!view.isShown) return@mapNotNull null // hidden meanwhile, as the screen's answers arrived
        runCatching {
            val (x, y) = fingerOn(view)
            val time = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            val taker = taker(root)
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_CANCEL, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
            check(taker === view) { "a finger on ${nameOf(view)} at ($x, $y) lands on ${nameOf(taker)}" }
        }.exceptionOrNull()?.message
    }
    if (missed.isNotEmpty()) throw AssertionError("a finger misses on ${activity.javaClass.simpleName}:\n" + missed.joinToString("\n"))
}

/** Lays [root] out again at its size, as the next frame would (Robolectric runs frames only as its clock moves). */
fun layOutAtItsSize(root: View) {
    root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
    root.layout(root.left, root.top, root.right, root.bottom)
}

/** Scrolls [view] in as a user would and gives the point of the window a finger on its middle touches; fails where none can. */
private fun fingerOn(view: View): Pair<Float, Float> {
    check(view.isShown) { "${nameOf(view)} isn't shown" }
    check(view.width > 0 && view.height > 0) { "${nameOf(view)} is ${view.width} x ${view.height} px" }
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val root = view.rootView
    val inWindow = IntArray(2).also { view.getLocationInWindow(it) }
    val x = inWindow[0] + view.width / 2f
    val y = inWindow[1] + view.height / 2f
    check(x >= 0 && y >= 0 && x < root.width && y < root.height) {
        "the middle of ${nameOf(view)} (${view.width} x ${view.height} px) lies at ($x, $y), outside its window of ${root.width} x ${root.height} px"
    }
    val onScreen = IntArray(2).also { view.getLocationOnScreen(it) }
    val screen = view.resources.displayMetrics
    val sx = onScreen[0] + view.width / 2f
    val sy = onScreen[1] + view.height / 2f
    check(sx >= 0 && sy >= 0 && sx < screen.widthPixels && sy < screen.heightPixels) {
        "the middle of ${nameOf(view)} lies at ($sx, $sy), outside the screen of ${screen.widthPixels} x ${screen.heightPixels} px"
    }
    windows().dropWhile { it !== root }.drop(1).firstOrNull { over ->
        val flags = (over.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
        over.isShown && ownedBy(over, root) &&
            flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 &&
            (flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0 ||
                IntArray(2).also { over.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + over.width, it[1] + over.height).contains(sx.toInt(), sy.toInt()) })
    }?.let { throw AssertionError("a finger on ${nameOf(view)} lands on the window over it, ${nameOf(it)} showing ${visibleTexts(it)}") }
    return x to y
}

/** Whether the window [over] belongs to [root]'s screen: the activity's own, a dialog of the activity, or a popup over [root]. */
private fun ownedBy(over: View, root: View): Boolean {
    val token = (over.layoutParams as? WindowManager.LayoutParams)?.token
    return token != null && (token === (root.layoutParams as? WindowManager.LayoutParams)?.token || token === root.windowToken)
}

/** The view that took the last touch down dispatched to [root]: the end of its chain of touch targets. */
private fun taker(root: View): View {
    val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
    val child = Class.forName("android.view.ViewGroup\$TouchTarget").getDeclaredField("child").apply { isAccessible = true }
    var view = root
    while (view is ViewGroup) view = child.get(first.get(view) ?: break) as View
    return view
}

/** The windows' root views, the top one last: an activity's own window lies under its dialogs, and a popup over both. */
@Suppress("UNCHECKED_CAST")
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).sortedBy { root ->
        val type = (root.layoutParams as? WindowManager.LayoutParams)?.type ?: WindowManager.LayoutParams.TYPE_APPLICATION
        when {
            type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION -> 0
            type <= WindowManager.LayoutParams.LAST_APPLICATION_WINDOW -> 1
            type <= WindowManager.LayoutParams.LAST_SUB_WINDOW -> 2
            else -> 3
        }
    }
}

private fun clickable(view: View): List<View> =
    (if (view.hasOnClickListeners()) listOf(view) else emptyList()) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { clickable(view.getChildAt(it)) } else emptyList()

/** Whether [view]'s row (or page) in each list or pager it lies in shows within that list: a list's rows out of view are left out. */
private fun inView(view: View): Boolean {
    var child = view
    var parent = view.parent as? View
    while (parent != null) {
        if (parent is androidx.recyclerview.widget.RecyclerView || parent is androidx.viewpager.widget.ViewPager) {
            val left = child.left - parent.scrollX
            val top = child.top - parent.scrollY
            if (!Rect.intersects(Rect(left, top, left + child.width, top + child.height), Rect(0, 0, parent.width, parent.height))) return false
        }
        child = parent
        parent = parent.parent as? View
    }
    return true
}

private fun idName(view: View): String = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

private fun nameOf(view: View): String {
    val words = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
    return "${idName(view).ifEmpty { "(no id)" }} (${view.javaClass.simpleName}$words)"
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
