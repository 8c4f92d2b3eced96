package com.evsaria.subscription

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import auth.LoginRequest
import com.evsaria.R
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.subscription.activity.SubscriptionActivity
import com.evsaria.subscription.fragment.BankTransferFragment
import com.evsaria.subscription.fragment.InputPaystackDataDialog
import com.evsaria.subscription.fragment.SubscriptionFragment
import com.evsaria.home.freshComposeDispatcher
import com.evsaria.home.layOutAtItsSize
import com.evsaria.home.tap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The subscription screens as SubscriptionActivity opens them (its own intent, the Koin the
 * Application starts), with the backend stand-in answering for a signed-in user: what the tests
 * of the subscription and wallet screens share.
 */
abstract class SubscriptionScreens {
    protected lateinit var backend: BackendStandIn
    protected lateinit var token: String
    protected lateinit var userId: String

    @Before
    fun setUp() {
        freshComposeDispatcher()
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        val user = backend.state.addUser("ada@example.com", "secret1", "08030000000", "234", "Ada", "Obi", "Email")
        userId = user.userId
        token = backend.state.issueTokens(userId).accessToken
        KoinJavaComponent.get(SharedPreferencesUtil::class.java).saveAccessToken(token)
    }

    /** Logs the user in as the log-in screen does (the app then knows the user's ids, not only a token). */
    protected fun logIn() {
        runBlocking { KoinJavaComponent.get(AuthRepository::class.java).logIn(LoginRequest(email = "ada@example.com", password = "secret1")) }
    }

    @After
    fun tearDown() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    private val started = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    /** What the system steps [activity] through (stopped while a screen it opened covers it, restarted when the user comes back). */
    protected fun controllerOf(activity: android.app.Activity) = started.first { it.get() === activity }

    /** Starts [type] with [intent] as the system would, ended after the test. */
    protected fun <T : android.app.Activity> start(type: Class<T>, intent: android.content.Intent): T =
        Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get()

    /** As the drawer's Subscription item opens it (the Plans and Wallet tabs), or as the free-plan dialogs open it to subscribe. */
    protected fun open(toSubscribe: Boolean = false): FragmentActivity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = if (toSubscribe) SubscriptionActivity.createOpenIntent(context) else SubscriptionActivity.createIntent(context)
        return start(SubscriptionActivity::class.java, intent).also { lastActivity = it }
    }

    protected var lastActivity: FragmentActivity? = null

    /** The lists on screen and their rows, for failure messages. */
    fun recyclers(view: View): List<String> = when (view) {
        is RecyclerView -> listOf("${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("?")}: shown=${view.isShown} ${view.width}x${view.height} lm=${view.layoutManager?.javaClass?.simpleName} items=${view.adapter?.itemCount} children=${view.childCount}")
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun layOut(root: View) = layOutAgain(root)

    private fun dialogs(activity: FragmentActivity) = fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    /** Runs the main looper while the background requests answer, until [done] holds. */
    protected fun waitFor(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            lastActivity?.let { a -> layOut(a.window.decorView); dialogs(a).forEach(::layOut); layOutCompose(a) }
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("never: $what; backend saw ${backend.requests}; last toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}; lists ${lastActivity?.let { recyclers(it.window.decorView) }}; fragments ${lastActivity?.let { fragments(it.supportFragmentManager).map { f -> f.javaClass.simpleName + ":" + f.lifecycle.currentState } }}")
    }

    protected fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** What the activity and its open dialogs show. */
    protected fun shown(activity: FragmentActivity): List<String> = texts(activity.window.decorView) +
        fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }.flatMap { texts(it) }

    protected fun shows(activity: FragmentActivity, text: String) = shown(activity).any { it.contains(text) }

    inline fun <reified T : Fragment> FragmentActivity.find(): T = fragments(supportFragmentManager).filterIsInstance<T>().last()

    /** The subscription screen, as the free-plan dialogs open it for a user without a plan. */
    protected fun openSubscriptionScreen(): Pair<FragmentActivity, SubscriptionFragment> {
        val activity = open(toSubscribe = true)
        waitFor("the subscription screen") { fragments(activity.supportFragmentManager).any { it is SubscriptionFragment && it.isResumed } }
        return activity to activity.find()
    }

    protected fun clickText(view: View, text: String): Boolean = when {
        view is TextView && view.isShown && view.text.toString() == text -> view.performClick().let { true }
        view is ViewGroup -> (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
        else -> false
    }

    protected fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Picks the first entry of an autocomplete field's drop-down, as a tap on it does. */
    protected fun pickFirst(field: android.widget.AutoCompleteTextView) {
        waitFor("the drop-down's entries") { (field.adapter?.count ?: 0) > 0 }
        field.showDropDown()
        val popup = android.widget.AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as android.widget.ListPopupWindow
        val list = popup.listView!!
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        list.performItemClick(list.getChildAt(0), 0, list.adapter.getItemId(0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
    }

    /**
     * The bank screen: GTBank and an account number, then the PIN and the OTP the charge asks for;
     * with [wrongFirst], a wrong PIN, then the right one and a wrong OTP, each refused, and the user
     * continues again. The page opens with Yes (save the account) ticked; without [save], No is chosen.
     */
    protected fun payByBank(activity: androidx.fragment.app.FragmentActivity, wrongFirst: Boolean = false, save: Boolean = true) {
        waitFor("the banks") { fragments(activity.supportFragmentManager).any { it is BankTransferFragment && it.isResumed } && backend.sawRequest("GET", "/v1/wallet/bank") }
        assertTrue("Yes is ticked", activity.findViewById<android.widget.RadioButton>(R.id.yes_save_radioButton).isChecked)
        if (!save) tap(activity.findViewById(R.id.no_save_radioButton))
        pickFirst(activity.findViewById(R.id.bank_autoCompleteTextView)) // GTBank
        activity.findViewById<EditText>(R.id.account_number_editText).setText("0123456789")
        if (wrongFirst) fingersReach(activity)
        tap(activity.findViewById(R.id.continue_button))
        if (wrongFirst) listOf("0000", "1234").forEachIndexed { i, pin ->
            answerPaystack(activity, "Please enter your PIN", pin)
            if (i == 1) answerPaystack(activity, "Enter the OTP sent to your phone", "111111")
            val refusal = if (i == 0) "Incorrect PIN" else "Invalid OTP"
            waitFor(refusal) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == refusal }
            tap(activity.findViewById(R.id.continue_button))
        }
        answerPaystack(activity, "Please enter your PIN", "1234")
        answerPaystack(activity, "Enter the OTP sent to your phone", "123456")
    }

    /** Answers the Paystack input dialog titled [title] (the only one open) with [answer] and its Confirm. */
    private fun answerPaystack(activity: androidx.fragment.app.FragmentActivity, title: String, answer: String) {
        fun dialogs() = fragments(activity.supportFragmentManager).filterIsInstance<InputPaystackDataDialog>().filter { it.dialog?.isShowing == true }
        waitFor("the dialog $title") { dialogs().singleOrNull()?.view?.findViewById<TextView>(R.id.title_textView)?.text?.toString() == title }
        val view = dialogs().single().requireView()
        view.findViewById<EditText>(R.id.editText).setText(answer)
        fingersReach(activity)
        tap(view.findViewById(R.id.confirm_button))
    }

    /** Whether [view] is drawn over an opaque background of its own window, not over the screen beneath it. */
    protected fun onItsOwnBackground(view: View) =
        generateSequence(view.parent as? View) { it.parent as? View }.any { it.background?.opacity == android.graphics.PixelFormat.OPAQUE }

    /** everyTapLands on [activity]'s screen. */
    protected fun fingersReach(activity: FragmentActivity) = com.evsaria.home.everyTapLands(activity,
        "payment_method_item" to "a payment method's row: the list adapter's own listener, which this list leaves empty; its button_layout over it picks the method")

    /** Taps the list row that shows [text], swiping the lists on screen up until it shows. */
    protected fun clickRow(activity: FragmentActivity, text: String) {
        fun lists(view: View): List<RecyclerView> = if (view is RecyclerView) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList()
        repeat(10) { if (findText(activity.window.decorView, text) == null) lists(activity.window.decorView).filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2); layOut(activity.window.decorView) } }
        var row: View = findText(activity.window.decorView, text) ?: throw AssertionError("no row $text in ${shown(activity)}")
        while (!row.hasOnClickListeners() && row.parent !is RecyclerView) row = row.parent as View
        tap(row)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Compose lays a changed screen out when it is drawn, and Robolectric draws nothing: [activity]'s Compose views are laid out as a frame would. */
    private fun layOutCompose(activity: FragmentActivity) =
        composeRoots(activity.window.decorView).forEach { it.view.javaClass.getMethod("measureAndLayout").invoke(it.view) }

    private fun nodes(activity: FragmentActivity): List<Pair<ViewRootForTest, SemanticsNode>> {
        fun SemanticsNode.tree(): List<SemanticsNode> = listOf(this) + children.flatMap { it.tree() }
        return composeRoots(activity.window.decorView).flatMap { r -> r.semanticsOwner.unmergedRootSemanticsNode.tree().map { r to it } }
    }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()

    /** The texts [activity]'s Compose views show. */
    protected fun composeTexts(activity: FragmentActivity): List<String> = nodes(activity).flatMap { it.second.texts() }

    /**
     * A finger's tap on the Compose text that [text] matches, once the control it lies in is enabled:
     * its scrolling column scrolls it in as a swipe would, then a touch down and up at its middle
     * through the window. Fails where a finger would miss: it has no size where it is drawn, its
     * middle lies outside its view or the screen, or another control is drawn over it there.
     */
    protected fun composeTap(activity: FragmentActivity, text: (String) -> Boolean) {
        fun found() = nodes(activity).firstOrNull { (_, node) -> node.texts().any(text) }
        fun control(node: SemanticsNode) = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: node // or a control that takes touches itself
        waitFor("a Compose control showing that text in ${composeTexts(activity)}") { found()?.let { SemanticsProperties.Disabled !in control(it.second).config } == true }
        found()!!.second.let { node ->
            val column = generateSequence(node.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config } ?: return@let
            val by = node.positionInRoot.y + node.size.height / 2f - column.boundsInRoot.center.y // toward the column's middle, as far as it scrolls
            if (kotlin.math.abs(by) > 1) column.config[SemanticsActions.ScrollBy].action!!.invoke(0f, by)
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); layOutCompose(activity) }
        }
        val (owner, node) = found()!!
        val target = control(node)!!
        val bounds = node.boundsInRoot
        check(bounds.width > 0 && bounds.height > 0) { "\"${node.texts()}\" is drawn at $bounds (laid out at ${node.positionInRoot}, ${node.size})" }
        val x = bounds.center.x
        val y = bounds.center.y
        check(x < owner.view.width && y < owner.view.height) { "the middle of \"${node.texts()}\" lies at ($x, $y), outside its view of ${owner.view.width} x ${owner.view.height} px" }
        val onScreen = IntArray(2).also { owner.view.getLocationOnScreen(it) }
        val screen = owner.view.resources.displayMetrics
        check(onScreen[0] + x < screen.widthPixels && onScreen[1] + y < screen.heightPixels) { "the middle of \"${node.texts()}\" lies outside the screen" }
        val under = generateSequence(target) { it.parent }.map { it.id }.toSet()
        // only a control drawn over it (later in the tree) takes the finger; the scrolling content beneath a button lets it through
        nodes(activity).dropWhile { (r, n) -> r !== owner || n.id != target.id }.map { it.second }.firstOrNull { it.id !in under && SemanticsActions.OnClick in it.config && it.boundsInRoot.contains(bounds.center) }
            ?.let { throw AssertionError("a finger on \"${node.texts()}\" lands on the control of ${it.config.getOrNull(SemanticsProperties.Text)} at ${it.boundsInRoot}") }
        val inWindow = IntArray(2).also { owner.view.getLocationInWindow(it) }
        val root = owner.view.rootView
        val time = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, inWindow[0] + x, inWindow[1] + y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(40)) // gesture handlers go on after the down on the next turn of the looper
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 40, android.view.MotionEvent.ACTION_UP, inWindow[0] + x, inWindow[1] + y, 0))
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); layOutCompose(activity) }
    }
}

/**
 * Lays [root] out again at its size, as the next frame would; lists that hold more items than rows
 * are laid out themselves (the frames Robolectric does not run here), a list of wrap_content height
 * as high as its rows.
 */
fun layOutAgain(root: View) {
    if (root.width == 0) return
    layOutAtItsSize(root)
    fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view) + (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
    repeat(3) {
        lists(root).filter { it.isShown && it.parent !is androidx.viewpager2.widget.ViewPager2 && it.childCount < (it.adapter?.itemCount ?: 0) }.forEach { list ->
            val width = if (list.width > 0) list.width else root.width
            val height = if (list.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) else View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY) // a list of a set height scrolls
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), height)
            list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
        }
    }
}
