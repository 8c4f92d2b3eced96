/*
 * Hosts the main screen: a navigation drawer and a bottom bar that place program, messaging,
 * community, notifications or marketplace fragments in one container, and that also start other
 * activities and run in-app updates. Intents built by the companion carry a tab name, an event
 * type and a payload map. handleLaunchIntent reads these in onCreate and again in onNewIntent to
 * pick the fragment. Tab, drawer and fragment callbacks all end in the show methods, which mark
 * the menu item, place the fragment and hide the progress layout. The view model drives the screen
 * through LiveData observers set in onCreate, and the update manager must be created there before
 * any update check runs.
 */
package com.evsaria.home.activity

import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import config.ApplicationConstants
import app.databinding2.NavigationDrawerBinding
import app.databinding2.UpdateDialogBinding
import app.media.loadProfileImage
import app.notify2.ProgramNotificationsHandler

import com.evsaria.R
import com.evsaria.auth.AuthActivity
import com.evsaria.community.fragments.CommunityFragment
import com.evsaria.core.util.ToastUtils
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.core.util.extensions.replaceFragment
import com.evsaria.core.util.extensions.showFragment
import com.evsaria.home.dialog.AcceptTermsDialog
import com.evsaria.home.viewmodel.HomeActivityViewModel
import com.evsaria.insights.activity.InsightsActivity
import com.evsaria.marketplace.fragment.MarketPlaceFragment
import com.evsaria.messaging.MessagingFragment
import com.evsaria.notifications.NotificationUtil
import com.evsaria.notifications.data.entity.Notification
import com.evsaria.notifications.fragment.NotificationsFragment
import com.evsaria.profile.activity.ProfileActivity
import com.evsaria.programs.home.fragment.ProgramHomeFragment
import com.evsaria.subscription.activity.SubscriptionActivity
import com.evsaria.util.BaseActivity
import com.evsaria.util.kotlinutils.BottomNavigationBehaviour
import com.evsaria.util.kotlinutils.ToastUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

class HomeActivity : BaseActivity(),
        NotificationsFragment.OnFragmentInteractionListener,
        MarketPlaceFragment.NavigationListener,
        InstallStateUpdatedListener,
        KoinComponent {

    /**
     * Assigned in onCreate before checkForUpdates can run, and read by every update path,
     * including onResume and onDestroy, so none of them may run before onCreate.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    companion object IntentBuilder {
        /**
         * Returns the companion itself, so intentBuilder.buildIntent(...) and a direct
         * buildIntent(...) call do the same thing.
         */
        val intentBuilder get() = this

        /**
         * createIntent, newIntent and invoke all delegate to buildIntent, and leave tab null. The
         * operator form lets HomeActivity(context, notification) build the Intent.
         */
        fun createIntent(context: Context, notification: Notification? = null, link: Link? = null) = buildIntent(context, notification, link)

        fun newIntent(context: Context, notification: Notification?) = buildIntent(context, notification)

        operator fun invoke(context: Context, notification: Notification?) = buildIntent(context, notification)

        /**
         * tab is put under "tabToLaunch" after the notification's tab, so it overrides the tab
         * taken from the notification. A notification with a null requestType adds no notification
         * extras at all.
         */
        fun buildIntent(context: Context, notification: Notification? = null, link: Link? = null, tab: String? = null): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            // The link extra is written even when null. onCreate reads it back with a safe cast,
            // so an absent or null link reaches openLink as null.
            intent.putExtra("EXTRA_LINK", link)
            notification?.apply {
                requestType?.let { reqType ->
                    intent.putExtra("tabToLaunch", NotificationUtil.getTabForType(reqType))
                    intent.putExtra("notification_event_type", event)
                    intent.putExtra("NOTIFICATION_REQ_TYPE", notification?.requestType)
                    // The payload is copied into a HashMap because handleLaunchIntent reads it
                    // with getSerializable and only uses it when it is a HashMap.
                    intent.putExtra("data", HashMap(payload))
                }
            }
            tab?.let {
                intent.putExtra("tabToLaunch", it)
            }
            return intent
        }
    }

    /**
     * Koin-provided view model. Its LiveData streams are observed in onCreate and drive most of
     * the screen changes.
     */
    override val viewModel: HomeActivityViewModel by viewModel()

    private fun checkForUpdates(){
        // The open time is saved before the check, and onCreate calls this only when
        // isNewDaySinceLastOpen is true. A false passed to checkAppUpdate means the user sees a
        // dialog, not the update flow directly.
        viewModel.saveLastOpenedTime()
        checkAppUpdate(false)
    }

    /**
     * Link values go through the "EXTRA_LINK" extra into viewModel.openLink, which decides what to
     * open.
     */
    enum class Link {
        OPEN_PROFILE_ACTIVITY
    }

    /**
     * The first access to binding calls setContentView. In onCreate this happens no later than
     * handleLaunchIntent, so every lazy view property below depends on onCreate having started.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<NavigationDrawerBinding>(this, R.layout.activity_landiing)
    }

    private val progressBar by lazy {
        // The same layout serves as the progress overlay (onShowProgress and onHideProgress) and
        // as loadingLayout for the base class.
        binding.toolbarLayout.rootLayout
    }

    private val container by lazy {
        binding.toolbarLayout.frameContainer
    }

    private val bottomNavigation: BottomNavigationView by lazy {
        binding.toolbarLayout.bottomNavigation
    }

    private val navigationView: NavigationView by lazy {
        binding.navigationView
    }

    private val coordinatorLayout by lazy { binding.toolbarLayout.coordinatorLayout }

    private val drawerLayout: DrawerLayout
        get() = binding.drawerLayout

    /**
     * Each tab records its tracking event and then shows its fragment. Returning true lets the bar
     * show the item as selected, while an unknown id returns false and the selection stays
     * unchanged. Setting selectedItemId in code also runs this listener.
     */
    private val bottomNavListener = object : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.menu_community -> {
                    viewModel.trackTabsCommunity()
                    showCommunity("",null)
                    return true
                }
                R.id.menu_messages -> {
                    viewModel.trackTabsMessaging()
                    showMessages("",null)
                    return true
                }
                R.id.menu_notifications -> {
                    viewModel.trackTabsNotifications()
                    showNotifications()
                    return true
                }
                R.id.menu_programs -> {
                    viewModel.trackTabsPrograms()
                    showPrograms(null)
                    return true
                }
            }
            return false
        }
    }

    private val remoteService: ProgramNotificationsHandler by inject()

    private fun createNotificationChannel() {
        // Notification channels exist only on API 26 and up, so older devices skip this. Creating
        // a channel with an id that already exists does not duplicate it, which matters because
        // onStart calls this on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notification_channel_name)
            val descriptionText = getString(R.string.notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("evsaria_channel_5", name, importance).apply {
                description = descriptionText
            }
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    private fun setupBottomNavigation() {
        // The cast needs the bottom bar's parent to be a CoordinatorLayout, or it throws. Clearing
        // the tint list lets the menu icons keep their own colours.
        bottomNavigation.setOnNavigationItemSelectedListener(bottomNavListener)
        val layoutParams = bottomNavigation.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = BottomNavigationBehaviour()
        bottomNavigation.itemIconTintList = null
    }

    /**
     * Picks the starting fragment from the "tabToLaunch" extra. A missing bundle, a missing tab or
     * an unknown tab all fall back to programs. For example, tab "programs" with event
     * "RewardEarned" opens the marketplace. Tab "programs" with event "X" and a HashMap payload
     * opens ProgramHomeFragment from event "X". Tab "programs" with no event calls the
     * single-argument showPrograms with null.
     */
    private fun handleLaunchIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
        when (extras.getString("tabToLaunch") ?: "") {
            "messaging" -> {
                if (! extras.getString("notification_event_type").isNullOrEmpty()) {
                    // The payload is used only when it is a HashMap. Any other type, or a missing
                    // payload, passes null to the fragment.
                    val data = if (extras.getSerializable("data") is HashMap<*, *>) {
                        extras.getSerializable("data") as? HashMap<String, String>
                    } else {
                        null
                    }
                    // The non-null assertion holds because the isNullOrEmpty check above has
                    // already ruled out null.
                    showMessages(extras.getString("notification_event_type")!!, data)
                }
                else {
                    showMessages("", null)
                }
            }
            "notifications" -> {
                showNotifications()
            }
            "programs" -> {
                if (! extras.getString("notification_event_type").isNullOrEmpty()) {
                    val data = if (extras.getSerializable("data") is HashMap<*, *>) {
                        extras.getSerializable("data") as? HashMap<String, String>
                    } else {
                        null
                    }
                    // This event type is sent to the marketplace even though it arrives under the
                    // programs tab.
                    if (extras.getString("notification_event_type") == "RewardEarned") {
                        showMarketPlace()
                    } else {
                      showPrograms(extras.getString("notification_event_type")!!,data)
                    }
                }
                else {
                    showPrograms(null)
                }
            }
            "community" -> {
                if (! extras.getString("notification_event_type").isNullOrEmpty()) {
                    val data = if (extras.getSerializable("data") is HashMap<*, *>) {
                        extras.getSerializable("data") as? HashMap<String, String>
                    } else {
                        null
                    }
                    showCommunity(extras.getString("notification_event_type")!!, data)
                }
                else {
                    showCommunity("", null)
                }
            }
            else -> {
                showPrograms(null)
            }
        }
        }
        else {
            showPrograms(null)
        }
    }

    private fun showUpdateRestartPrompt() {
        // With the coordinator present, the prompt stays up until the user taps restart, and it
        // sits above the bottom bar. The other branch shows a toast and completes the update
        // straight away, with no user action.
        if (coordinatorLayout != null) {
            Snackbar.make(coordinatorLayout, R.string.restart_to_update, Snackbar.LENGTH_INDEFINITE).setAction(R.string.action_restart) { appUpdateManager.completeUpdate() }
                    .setAnchorView(bottomNavigation).show()
        } else {
            ToastUtil.showToastResource(this, R.string.restart_to_update)
            appUpdateManager.completeUpdate()
        }
    }

    private fun startUpdateFlow(info: AppUpdateInfo?) {
        if (info != null) {
            // Flexible updates download in the background. The request code here must match the
            // one checked in onActivityResult for the result toasts to appear.
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, 17362)
        }
    }

    /**
     * Routes a drawer tap. Fragment items reuse the show methods. Profile, insights, subscription,
     * terms and settings start their own activities. Sign-out is left to the view model. Update
     * runs a user-initiated check, and any other id falls back to programs.
     */
    private fun handleDrawerItem(item: MenuItem) {
        when(item.itemId) {
            R.id.menu_about -> {
                AboutDialog.create().show(supportFragmentManager, "about")

            }
            R.id.menu_community -> {
                viewModel.trackMenuCommunity()
                showCommunity("",null)
            }
            R.id.menu_market -> {
                viewModel.trackMenuMarketplace()
                showMarketPlace()
            }
            R.id.menu_subscription -> {
                viewModel.trackMenuSubscription()
                startActivity(SubscriptionActivity.createIntent(this))
            }
            R.id.menu_insights -> {
                val intent = Intent(this, InsightsActivity::class.java)
                startActivity(intent)
            }
            R.id.menu_messages -> {
                viewModel.trackMenuMessaging()
                showMessages("",null)
            }
            R.id.menu_notifications -> {
                viewModel.trackMenuNotifications()
                showNotifications()
            }
            R.id.menu_programs -> {
                viewModel.trackMenuPrograms()
                showPrograms(null)
            }
            R.id.menu_profile -> {
                viewModel.trackMenuProfile()
                val intent = Intent(this, ProfileActivity::class.java)
                startActivity(intent)
            }
            R.id.menu_terms -> {
                val intent = Intent(this, TermsNConditionsActivity::class.java)
                startActivity(intent)
            }
            R.id.menu_settings -> {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
            }
            R.id.menu_signout -> {
                viewModel.logOut()
            }
            R.id.menu_update -> {
                checkAppUpdate(true)
            }
            else -> {
                showPrograms(null)
            }
        }
    }

    private fun selectMenuItem(menuID: Int) {
        // The drawer lookup tolerates a missing item, so ids that exist only in the bottom bar
        // still work. The bottom-bar lookup has no such guard.
        navigationView.menu.findItem(menuID)?.isChecked = true
        bottomNavigation.menu.findItem(menuID).isChecked = true
    }

    private fun setupDrawerListener() {
        // The drawer closes before the item is handled. Returning true keeps the tapped item shown
        // as checked.
        navigationView.setNavigationItemSelectedListener { menuItem ->
            menuItem.isChecked = true
            drawerLayout.closeDrawers()
            handleDrawerItem(menuItem)
            true
        }
    }

    private fun showCommunity(eventType: String, data: HashMap<String, String>?) {
        selectMenuItem(R.id.menu_community)
        showFragment(container.id, CommunityFragment::class) {
            // The event type and payload reach the fragment's factory. An empty string and a null
            // map mean the fragment is opened with no event.
            CommunityFragment.newInstance(eventType,data)
        }
        onHideProgress()
    }

    private fun showMarketPlace() {
        // Unlike the other show methods, this one leaves the menu selection unchanged.
        replaceFragment(container.id, MarketPlaceFragment::class)
        onHideProgress()
    }

    private fun showMessages(eventType: String, data: HashMap<String, String>?) {
        selectMenuItem(R.id.menu_messages)
        showFragment(container.id, MessagingFragment::class) {
            MessagingFragment.newInstance(eventType,data)
        }
        onHideProgress()
    }

    private fun showNotifications() {
        selectMenuItem(R.id.menu_notifications)
        replaceFragment(container.id, NotificationsFragment::class)
        onHideProgress()
    }

    /**
     * This overload is used for a bare null or a Notification. The two-argument overload below
     * builds the fragment from an event string and payload instead.
     */
    private fun showPrograms(notification: Notification?) {
        selectMenuItem(R.id.menu_programs)
        showFragment(container.id, ProgramHomeFragment::class) {
            when {
                notification != null -> {
                    ProgramHomeFragment.newInstanceFromNotification(notification)
                }
                else -> {
                    ProgramHomeFragment()
                }
            }
        }
        onHideProgress()
    }

    private fun showPrograms(eventType: String?, data: HashMap<String, String>?) {
        selectMenuItem(R.id.menu_programs)
        showFragment(container.id, ProgramHomeFragment::class) {
            when {
                eventType != null -> {
                    ProgramHomeFragment.newInstanceFromEvent(eventType,data)
                }
                else -> {
                    ProgramHomeFragment()
                }
            }
        }
        onHideProgress()
    }

    private fun showUpdateDialog(info: AppUpdateInfo) {
        val dialogBinding = UpdateDialogBinding.inflate(
            LayoutInflater.from(this), null, false
        )

        val builder = AlertDialog.Builder(this)
            .setView(dialogBinding.root)

        val spannableString = SpannableString(
            resources.getString(R.string.update_message)
        )

        // Colours the characters from index 28 up to, but not including, index 34 of the update
        // message, so the string resource must be at least 34 characters long.
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.dark_mint)),
            28,
            34,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialogBinding.titleView.text = spannableString

        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        // A transparent window background lets the inflated layout's own background and shape show
        // through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

        // Tapping the message closes the dialog without updating. Only the confirm button goes on
        // to startUpdateFlow.
        dialogBinding.messageView.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.confirmButton.setOnClickListener {
            dialog.dismiss()
            startUpdateFlow(info)

        }
    }

    /**
     * Registers this activity for install progress, then fetches update info asynchronously. When
     * an update is available and flexible updates are allowed, a user request starts the flow at
     * once and an automatic check shows the dialog first. A check that finds nothing shows a toast
     * only when the user asked.
     */
    private fun checkAppUpdate(sentByUser: Boolean)  {
        // This runs on every check, and onDestroy removes the listener.
        appUpdateManager.registerListener(this)
        // Checks that the platform will allow the specified type  of update.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == 2
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                if (sentByUser){
                    startUpdateFlow(appUpdateInfo)
                } else {
                    showUpdateDialog(appUpdateInfo)
                }
            } else {
                if (sentByUser) {
                    ToastUtils.showMessage(
                        this,
                        getString(R.string.update_unavailable))
                }
            }
        }
    }


    /**
     * Both sides carry the same prefix, so the test passes only when the fragment's class name
     * equals ProgramHomeFragment's. The programs screen hands back handling to the view model, and
     * any other fragment returns to the programs tab through the bottom bar's listener.
     */
    fun onFragmentBackPressed(fragment: Fragment) {
        if (ApplicationConstants.APPLICATION_ID.plus(".").plus(fragment.javaClass.name).equals(ApplicationConstants.APPLICATION_ID.plus(".").plus(ProgramHomeFragment::class.java.name))) {
            viewModel.onBackPressed()
        } else {
            bottomNavigation.selectedItemId = R.id.menu_programs
        }
    }

    /**
     * Fragment callback. The event and its data open the messaging fragment, copied into a HashMap
     * to match showMessages.
     */
    override fun onEventTriggered(typeOfNotification: String, data: Map<String, String>) {
        showMessages(typeOfNotification, HashMap(data))
    }

    override fun onRefreshRequested() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    override val loadingLayout: RelativeLayout
        get() = progressBar

    /**
     * Same pattern as onEventTriggered, but it opens the community fragment.
     */
    override fun onSubscriptionRequested(typeOfNotification: String, data: Map<String, String>) {
        showCommunity(typeOfNotification,HashMap(data))
    }

    override fun onNotificationSelected(notification: Notification) {
        showPrograms(notification)
    }

    override fun onNavigationClick() = openNavigationDrawer()

    fun openNavigationDrawer() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun onStateUpdate(state: InstallState) {
        // Reacts only to a finished download. Other install states such as downloading or failed
        // are ignored here.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateRestartPrompt()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the in-app update request code are handled. Result codes outside the
        // three listed show no toast.
        if (requestCode == 17362) {
            when (resultCode) {
                android.app.Activity.RESULT_OK -> {
                    ToastUtil.showToast(this, getString(R.string.inapp_update_ongoing))
                }

                android.app.Activity.RESULT_CANCELED -> {
                    ToastUtil.showToast(this, getString(R.string.inapp_update_canceled))
                }

                android.app.Activity.RESULT_FIRST_USER -> {
                    ToastUtil.showToast(this, getString(R.string.inapp_update_failed))
                }
            }
        }
    }

    /**
     * Back first closes an open drawer. Next, enabled dispatcher callbacks get the press. With
     * neither, it selects the programs tab, which runs the bottom-bar listener and shows programs.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers()
        }
        else if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            bottomNavigation.selectedItemId = R.id.menu_programs
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize()
        // LiveData delivers these values only while the activity is at least started, so the
        // lambdas run later than onCreate itself.
        viewModel.dialogEvents.observe(this) {
            AcceptTermsDialog.create().showDialogIfAbsentFromActivity(this)
        }
        viewModel.progressState.observe(this) {
            // progressState controls the bottom bar's visibility, not the progress overlay. True
            // shows the bar and false removes it from the layout.
            bottomNavigation.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.loadingState.observe(this) { show ->
            if (show) {
                openNavigationDrawer()
            } else {
                drawerLayout.closeDrawers()
            }
        }
        viewModel.blockingState.observe(this) {
            showMarketPlace()
        }
        viewModel.showProgressEvents.observe(this) { show ->
            if (show) {
                onShowProgress()
            } else {
                onHideProgress()
            }
        }
        viewModel.finishEvents.observe(this) {
            finish()
        }
        viewModel.toastEvents.observe(this) {
            ToastUtil.showToast(this, it)
        }
        viewModel.authExtraData.observe(this) { extra ->
            startActivity(AuthActivity.createIntent(this, extra))
        }
        viewModel.userData.observe(this) { user ->
            navigationView.getHeaderView(0).apply {
                this.findViewById<TextView>(R.id.nav_header_name_txt).text = user.displayName
                this.findViewById<ImageView>(R.id.nav_header_profile_pic).apply {
                    loadProfileImage(user.profileImageUrl)
                }
                this.setOnClickListener {
                    startActivity(Intent(this@HomeActivity, ProfileActivity::class.java))
                }
            }
        }
        viewModel.navigationEvents.observe(this) {
            showPrograms(null)
        }

        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // The manager is created just above, so the update check here can rely on it.
        if (viewModel.isNewDaySinceLastOpen()) {
            checkForUpdates()
        }

        // Routing the intent is the first step that touches binding, which also sets the content
        // view before the listeners below are attached.
        handleLaunchIntent(intent)
        setupBottomNavigation()
        setupDrawerListener()

        viewModel.updateFirebaseToken()
        // A missing extra or a value of another type becomes null through the safe cast.
        viewModel.openLink(intent.getSerializableExtra("EXTRA_LINK") as? Link)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the listener that checkAppUpdate registered.
        appUpdateManager.unregisterListener(this)
    }

    fun onHideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent delivered to the running activity is routed the same way as the launch
        // intent, so a notification tap can switch tabs without recreating the screen.
        intent?.let {
            handleLaunchIntent(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button opens the drawer, and every other item is left to the base
        // class.
        return if(item.itemId == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // To be shown if update has been downloaded before app launch
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showUpdateRestartPrompt()
                }
            }
    }

    fun onShowProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and relies on repeated channel creation being harmless.
        createNotificationChannel()
        viewModel.trackHomeScreenOpened()
    }

    override fun onDismissRequested() {
        startActivity(Intent(this, SubscriptionActivity::class.java))
    }
}
