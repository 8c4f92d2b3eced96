package com.evsaria.home

import android.Manifest
import android.app.Activity
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.evsaria.R
import com.evsaria.auth.AuthActivity
import com.evsaria.auth.fragment.LogInWithEmailFragment
import com.evsaria.community.activity.CreatePostActivity
import com.evsaria.home.activity.HomeActivity
import com.evsaria.home.activity.TermsNConditionsActivity
import com.evsaria.home.dialog.CampaignsDialog
import com.evsaria.messaging.activity.NewMessageActivity
import com.evsaria.messaging.dialog.SyncContactsDialog
import com.evsaria.notifications.fragment.NotificationsFragment
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.program.ssp.home.fragment.SspHomeFragment
import com.evsaria.program.ssp.jsp.home.JspHomeActivity
import com.evsaria.programs.home.fragment.ProgramsFragment
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.BackendState
import com.evsaria.standin.backend.CommunityRoutes
import com.evsaria.standin.backend.EventsRoutes
import com.evsaria.standin.backend.HomeState
import com.evsaria.standin.backend.MessagingRoutes
import com.evsaria.standin.backend.Reply
import com.evsaria.standin.backend.home
import com.evsaria.standin.backend.wallet
import com.evsaria.subscription.activity.SubscriptionActivity
import com.evsaria.util.GPSListenerService
import com.evsaria.util.SharedPref
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home screen a signed-in user reaches after log-in: programs, campaigns, inbox, drawer. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private lateinit var backend: BackendStandIn
    private val screens = Screens()
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
    }

    @After
    fun tearDown() {
        screens.end()
        WorkManagerImpl.setDelegate(null)
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    private fun openHome(): HomeActivity =
        screens.open(HomeActivity::class.java, HomeActivity.createIntent(context))

    private fun Activity.shows(text: String) = visibleTexts(window.decorView).any { it.contains(text) }

    /** The quiz home, once it shows on the programs tab. */
    private fun HomeActivity.quizHome(): SspHomeFragment {
        var quiz: SspHomeFragment? = null
        await { supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SspHomeFragment>().firstOrNull { it.isVisible }.also { quiz = it } != null }
        return quiz!!
    }

    /** The shown view of [root] with a click that shows [text], as a finger finds it. */
    private fun rowShowing(root: android.view.View, text: CharSequence): android.view.View {
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        return views(root).first { it.isShown && it.hasOnClickListeners() && visibleTexts(it).any { t -> t == text.toString() } }
    }

    /** Opens the drawer by the menu picture of the programs tab's [tab] (the quiz home unless given) and taps its row [item]. */
    private fun HomeActivity.drawer(item: Int, tab: () -> android.view.View = { quizHome().requireView() }) {
        tap(tab().findViewById(R.id.nav_back_ImageView))
        assertTrue(drawerOpened(this))
        val navigation = findViewById<NavigationView>(R.id.navigation_view)
        val title = navigation.menu.findItem(item).title!!
        // a finger swipes the drawer's list up until the row shows
        val list = navigation.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        while (runCatching { rowShowing(navigation, title) }.isFailure && list.canScrollVertically(1)) {
            list.scrollBy(0, list.height / 2)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        tap(rowShowing(navigation, title))
        assertFalse(drawerOpened(this))
    }

    /** Signs out by [home]'s drawer, opened from [tab]: Home closes, and the screen it opens (the welcome back) shows. */
    private fun signOut(home: HomeActivity, tab: () -> android.view.View = { home.quizHome().requireView() }): AuthActivity {
        home.drawer(R.id.menu_signout, tab)
        await { home.isFinishing }
        val welcome = screens.open(AuthActivity::class.java, shadowOf(home).nextStartedActivity)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return welcome
    }

    /**
     * An e-mail learner and a phone learner sign out by the drawer; the welcome back
     * greets each by name, refuses a wrong password and lets the right one into Home, whose Train lists the grades.
     */
    @Test
    fun signedOutLearnersAreWelcomedBackAndLogIn() {
        for (phone in listOf("", "8031234567")) {
            signIn(backend, phoneNumber = phone)
            val welcome = signOut(openHome())
            assertEquals("Ada Obi", welcome.findViewById<TextView>(R.id.username_TextView).text.toString())
            welcome.findViewById<EditText>(R.id.password_TextInputEditText).setText("wrong-one")
            tap(welcome.findViewById(R.id.log_in_Button))
            // the screens these tests leave open may toast after it, as a closed one would not
            await { ShadowToast.showedToast("Incorrect password") }
            welcome.findViewById<EditText>(R.id.password_TextInputEditText).setText("secret1")
            tap(welcome.findViewById(R.id.log_in_Button))
            await { shadowOf(welcome).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
            // the quiz game's tables outlive the sign-out: Train lists the grades
            val home = screens.open(HomeActivity::class.java, shadowOf(welcome).nextStartedActivity)
            tap(home.quizHome().requireView().findViewById<TextView>(R.id.train_TextView).parent as android.view.View)
            await { shadowOf(home).peekNextStartedActivity() != null }
            val train = screens.open(SspActivity::class.java, shadowOf(home).nextStartedActivity)
            await { train.shows("SS1") }
            ShadowToast.reset()
        }
        assertEquals(2, backend.requestsTo("POST", "/v1/user/{userId}/logout").size)
    }

    /**
     * Ada signs out and Bola logs in by "Not you? Switch account": his Wallet, Messages, New message,
     * Community and Create post show his balance, request, friend, post and community, and none of Ada's.
     */
    @Test
    fun nextLearnerSeesNoneOfTheLastOnesData() {
        // the Messages tab's contact sync runs on WorkManager
        startWorkManager(context)
        val ada = signIn(backend)
        val bola = backend.state.addUser(email = "bola@example.com", password = "secret2", firstName = "Bola", lastName = "Ade")
        val (chidi, efe, dayo, femi) = listOf("Chidi", "Efe", "Dayo", "Femi").map { backend.state.addUser(email = "$it@example.com", password = "secret3", firstName = it, lastName = "Eze") }
        backend.state.wallet.setBalance(ada.userId, 2500.0)
        backend.state.wallet.setBalance(bola.userId, 700.0)
        fun encode(text: String) = android.util.Base64.encodeToString(text.toByteArray(), android.util.Base64.NO_WRAP)
        MessagingRoutes.directory(backend).apply {
            invite(chidi.chatId, ada.chatId); befriend(ada.chatId, dayo.chatId, ada.userId, dayo.userId)
            invite(femi.chatId, bola.chatId); befriend(bola.chatId, efe.chatId, bola.userId, efe.userId)
        }
        CommunityRoutes.board(backend).apply {
            addCommunity(1, "Physics A", ada.userId)
            addPost(1, ada.userId, "Ada Obi", encode("Forces lab at noon"))
            addCommunity(2, "Chemistry B", bola.userId)
            addPost(2, bola.userId, "Bola Ade", encode("Titration at two"))
        }
        val adas = listOf("2,500.00", "Chidi Eze", "Forces lab at noon", "Dayo Eze", "Physics A")
        assertTrue(walletMessagesAndFeed(adas).containsAll(adas))
        switchAccount(signOut(openHome()), "bola@example.com", "secret2")
        val bolas = listOf("700.00", "Femi Eze", "Titration at two", "Efe Eze", "Chemistry B")
        val seen = walletMessagesAndFeed(bolas, posting = "Hello")
        assertTrue(seen.toString(), seen.containsAll(bolas) && seen.none { it in adas })
        await { CommunityRoutes.board(backend).posts.values.any { it.authorId == bola.userId && it.communityId == 2L && it.text == encode("Hello") } }
    }

    /** Logs in by [welcome]'s "Not you? Switch account" as [email], until it opens Home. */
    private fun switchAccount(welcome: AuthActivity, email: String, password: String) {
        tap(welcome.findViewById(R.id.switch_account_TextView))
        val form = allFragments(welcome.supportFragmentManager).first { it is LogInWithEmailFragment }.requireView()
        form.findViewById<EditText>(R.id.email_TextInputEditText).setText(email)
        form.findViewById<EditText>(R.id.password_TextInputEditText).setText(password)
        tap(form.findViewById(R.id.log_in_Button))
        await { shadowOf(welcome).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
    }

    /**
     * What the Wallet tab, the Messages tab, its New message, the Community tab and its Create post show, each once it
     * shows its text of [own] (or after 10 s); Create post then posts [posting], if given.
     */
    private fun walletMessagesAndFeed(own: List<String>, posting: String? = null): List<String> {
        fun seen(screen: Activity, text: String) = runCatching { await { screen.shows(text) } }.let { visibleTexts(screen.window.decorView) }
        fun home(tab: String) = screens.open(HomeActivity::class.java, HomeActivity.buildIntent(context, tab = tab))
        fun <T : Activity> byButton(home: HomeActivity, screen: Class<T>): T {
            // the Messages tab's offer to sync the phone book is closed by a tap beside its buttons
            home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SyncContactsDialog>().forEach { tap(it.requireView()) }
            tap(home.findViewById(R.id.floatingActionButton))
            return screens.open(screen, shadowOf(home).nextStartedActivity)
        }
        val subscription = screens.open(SubscriptionActivity::class.java, SubscriptionActivity.createIntent(context))
        await { subscription.findViewById<TabLayout>(R.id.tabLayout)?.tabCount == 2 }
        tap(subscription.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        val (messages, feed) = home("messaging") to home("community")
        val seen = seen(subscription, own[0]) + seen(messages, own[1]) + seen(byButton(messages, NewMessageActivity::class.java), own[3]) + seen(feed, own[2])
        val post = byButton(feed, CreatePostActivity::class.java)
        val shown = seen + seen(post, own[4])
        posting?.let { post.findViewById<EditText>(R.id.editText).setText(it); tap(post.findViewById(R.id.nav_Button)) }
        return shown
    }

    /**
     * The quiz home fetches the learner's reward balance, and another program's home, opened
     * from Programs, shows it; the next learner, logged in after the sign-out, sees theirs.
     */
    @Test
    fun programHomeShowsTheLearnersRewardBalance() {
        backend.state.programs.add(BackendState.Program(55, "Program 55", "P55", "Learn 55"))
        val ada = signIn(backend)
        val bola = backend.state.addUser(email = "bola@example.com", password = "secret2", firstName = "Bola", lastName = "Ade")
        backend.state.wallet.rewardPoints.putAll(mapOf(ada.userId to 640, bola.userId to 90))
        // what Program 55's home shows as the balance once it shows [balance] (or after 10 s), opened after the quiz home
        fun balanceShown(home: HomeActivity, balance: String): List<String> {
            fun open(row: String): Activity {
                await { runCatching { rowShowing(home.window.decorView, row) }.isSuccess }
                tap(rowShowing(home.window.decorView, row))
                await { shadowOf(home).peekNextStartedActivity() != null }
                val next = shadowOf(home).nextStartedActivity
                return screens.open(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
            }
            open("Senior School Program")
            val icon = open("Program 55").findViewById<android.view.View>(R.id.gidi_Icon)
            return runCatching { await { balance in visibleTexts(icon) } }.let { visibleTexts(icon) }
        }
        val home = openHome()
        assertEquals(listOf("640"), balanceShown(home, "640"))
        val welcome = signOut(home) { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is ProgramsFragment }.requireView() }
        switchAccount(welcome, "bola@example.com", "secret2")
        assertEquals(listOf("90"), balanceShown(screens.open(HomeActivity::class.java, shadowOf(welcome).nextStartedActivity), "90"))
    }

    /** A sign-out the server refuses keeps the session and the home screen, and says why. */
    @Test
    fun refusedSignOutKeepsTheSession() {
        signIn(backend)
        backend.route("POST", "/v1/user/{userId}/logout") { Reply.error(503, "Sign-out is unavailable") }
        val home = openHome()
        home.drawer(R.id.menu_signout)

        await { ShadowToast.getTextOfLatestToast() == "Sign-out is unavailable" }
        assertFalse(home.isFinishing)
        assertTrue(SharedPref.token(context).isNotEmpty())
    }

    /** A learner who has set no programs gets the Senior School Program: the programs tab is its home. */
    @Test
    fun programsTabShowsTheSeniorSchoolProgram() {
        signIn(backend)
        val home = openHome()
        await { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is SspHomeFragment && it.isVisible } }
    }

    /** The menu picture beside the quiz home's title opens the drawer. */
    @Test
    fun menuPictureOpensTheDrawer() {
        signIn(backend)
        val home = openHome()
        everyTapLands(home)
        tap(home.quizHome().requireView().findViewById(R.id.nav_back_ImageView))
        assertTrue(drawerOpened(home))
    }

    /**
     * The quiz home's activities card counts down to the next event the backend holds (one ended, one
     * starting in two hours); back on Programs from another tab with none upcoming, it shows no event.
     */
    @Test
    fun activitiesCardCountsDownToTheNextEvent() {
        signIn(backend)
        val events = EventsRoutes.events(backend).apply { retainAll { it.name == "Spelling Bee" || it.name == "Daily Challenge" } }
        val home = openHome()
        fun card() = home.quizHome().requireView().findViewById<android.view.View>(R.id.gmq_cardView)
        await { visibleTexts(card()).contains("Daily Challenge") }
        val countdown = card().findViewById<TextView>(R.id.timer_tv).text.toString()
        assertTrue(countdown, countdown.startsWith("01h 5"))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertNotEquals(countdown, card().findViewById<TextView>(R.id.timer_tv).text.toString())

        events.removeAll { it.name == "Daily Challenge" }
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tap(tabs.findViewById(R.id.menu_notifications))
        tap(tabs.findViewById(R.id.menu_programs))
        await { backend.requestsTo("GET", "/v2/learning/{userId}/programs/{programId}/events/next").size == 2 }
        // the answer reaches the card some time after the server saw the request: an event in it would show within 10 s
        assertEquals(emptyList<String>(), runCatching { await { visibleTexts(card()).isNotEmpty() } }.let { visibleTexts(card()) })
    }

    /** The drawer's Terms opens the terms and policies under their title. */
    @Test
    fun drawerOpensTheTerms() {
        signIn(backend)
        val home = openHome()
        home.drawer(R.id.menu_terms)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(TermsNConditionsActivity::class.java.name, intent.component?.className)

        val terms = screens.open(TermsNConditionsActivity::class.java, intent)
        assertEquals(context.getString(R.string.terms_and_policies), terms.supportActionBar?.title)
        everyTapLands(terms)
    }

    /** With location allowed, the home screen queues the location job, which sends the last position. */
    @Test
    fun allowedLocationIsSentToTheServer() {
        val user = signIn(backend)
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 6.5; longitude = 3.4; time = 1 })
        openHome()

        val jobs = context.getSystemService(JobScheduler::class.java).allPendingJobs
        assertTrue(jobs.any { it.service.className == GPSListenerService::class.java.name })
        // The job scheduler runs the queued work.
        val service = screens.service(GPSListenerService::class.java)
        GPSListenerService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent())
        assertEquals("6.5" to "3.4", user.latitude to user.longitude)
    }

    /** A home campaign pops up over the programs, its view and its button's click reach the server; a finger reaches the programs' rows, where the Junior program shows once and opens, and the last of 40. */
    @Test
    fun homeCampaignPopsUpAndCountsViewAndClick() {
        backend.home.campaigns.add(HomeState.Campaign(1, "Double rewards", "Train today for double coins", buttonText = "Go"))
        // campaigns pop up over the programs list, which a Junior learner gets: the Junior program and 39 more
        backend.home.userPrograms[signIn(backend).userId] = mutableSetOf(8)
        (101..139).forEach { backend.state.programs.add(BackendState.Program(it, "Program $it", "P$it", "Learn $it")) }
        val home = openHome()
        await { (home as FragmentActivity).supportFragmentManager.fragments.any { it is CampaignsDialog } }
        val dialog = home.supportFragmentManager.fragments.first { it is CampaignsDialog } as DialogFragment
        await { backend.home.campaigns[0].views == 1 }
        assertTrue(visibleTexts(dialog.requireView()).containsAll(listOf("Double rewards", "Train today for double coins")))

        tap(dialog.requireView().findViewById(R.id.campaign_button))
        await { backend.home.campaigns[0].clicks == 1 }

        tap(dialog.requireView().findViewById(R.id.image_view_close))
        await { home.supportFragmentManager.fragments.none { it is CampaignsDialog } }
        shadowOf(home).clearNextStartedActivities()
        val programs = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // the list settles once the catalogue, fetched as Home opens and again as its list resumes, is stored and shown
        var still = 0
        await {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            still = if (backend.requestsTo("GET", "/v2/learning/programs").size >= 2 && !programs.isAnimating) still + 1 else 0
            still == 5
        }
        everyTapLands(home)
        val rows = (0 until programs.childCount).map { programs.getChildAt(it) }.filter { visibleTexts(it).contains("Junior School Program") }
        assertEquals(1, rows.size)
        tap(rows.single())
        await { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(JspHomeActivity::class.java.name, shadowOf(home).peekNextStartedActivity().component?.className)
        // a finger reaches the last of the 40 programs
        await { runCatching { rowShowing(programs, "Program 139") }.isSuccess }
        tap(rowShowing(programs, "Program 139"))
    }

    /** The notifications tab shows the user's inbox as the server keeps it. */
    @Test
    fun notificationsTabShowsTheInbox() {
        val user = signIn(backend)
        backend.home.addNotification(user.userId, HomeState.Notification("n1", "Community", "newPost",
            "New post", "Bola posted in Physics", "2026-12-14T09:00:00Z"))
        val home = openHome()
        tap(home.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById(R.id.menu_notifications))

        await { home.shows("Bola posted in Physics") }
        everyTapLands(home)
        // a tab: its app bar shows no back arrow, which a finger would press for nothing
        assertFalse(home.supportFragmentManager.fragments.first { it is NotificationsFragment }.requireView().findViewById<android.view.View>(R.id.nav_back_ImageView).isShown)
        assertTrue(backend.sawRequest("GET", "/v1/push/{userId}/notifications/1"))
    }

    /** A "check for update" in the drawer finds a flexible update; once downloaded, the user is asked to restart and Restart installs it. */
    @Test
    fun flexibleUpdateIsDownloadedAndInstalledOnRestart() {
        signIn(backend)
        val home = openHome()
        // The Play Store is a device service: its testing stand-in takes the place of the store's manager.
        val store = FakeAppUpdateManager(home).apply { setUpdateAvailable(2) }
        HomeActivity::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(home, store)
        home.drawer(R.id.menu_update)
        await { store.isConfirmationDialogVisible }

        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        await { home.shows("Restart to update") }
        tap(rowShowing(home.window.decorView, home.getString(R.string.action_restart)))
        await { store.isInstallSplashScreenVisible }
    }
}
