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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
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
            lastActivity?.let { a -> layOut(a.window.decorView); dialogs(a).forEach(::layOut) }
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

    /** The bank screen: GTBank and an account number, then the PIN and the OTP the charge asks for. */
    protected fun payByBank(activity: androidx.fragment.app.FragmentActivity) {
        waitFor("the banks") { fragments(activity.supportFragmentManager).any { it is BankTransferFragment && it.isResumed } && backend.sawRequest("GET", "/v1/wallet/bank") }
        pickFirst(activity.findViewById(R.id.bank_autoCompleteTextView)) // GTBank
        activity.findViewById<EditText>(R.id.account_number_editText).setText("0123456789")
        activity.findViewById<View>(R.id.continue_button).performClick()
        answerPaystack(activity, "Please enter your PIN", "1234")
        answerPaystack(activity, "Enter the OTP sent to your phone", "123456")
    }

    /** Answers the Paystack input dialog titled [title]. */
    private fun answerPaystack(activity: androidx.fragment.app.FragmentActivity, title: String, answer: String) {
        fun dialog() = fragments(activity.supportFragmentManager).filterIsInstance<InputPaystackDataDialog>()
            .lastOrNull { it.isResumed && it.view?.findViewById<TextView>(R.id.title_textView)?.text?.toString() == title }
        waitFor("the dialog $title") { dialog() != null }
        val view = dialog()!!.requireView()
        view.findViewById<EditText>(R.id.editText).setText(answer)
        view.findViewById<View>(R.id.confirm_button).performClick()
    }

    /** Taps the list row that shows [text]. */
    protected fun clickRow(activity: FragmentActivity, text: String) {
        var row: View = findText(activity.window.decorView, text) ?: throw AssertionError("no row $text in ${shown(activity)}")
        while (!row.hasOnClickListeners() && row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }
}

/**
 * Lays [root] out again at its size, as the next frame would; lists that hold items but no rows
 * yet are laid out themselves (the frames Robolectric does not run here).
 */
fun layOutAgain(root: View) {
    if (root.width == 0) return
    root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
    root.layout(root.left, root.top, root.right, root.bottom)
    fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view) + (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
    repeat(3) {
        lists(root).filter { it.isShown && it.parent !is androidx.viewpager2.widget.ViewPager2 && it.childCount < (it.adapter?.itemCount ?: 0) }.forEach { list ->
            val width = if (list.width > 0) list.width else root.width
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
        }
    }
}
