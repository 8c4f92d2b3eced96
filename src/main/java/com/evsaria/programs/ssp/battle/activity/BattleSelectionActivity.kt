/*
 * Hosts the battle selection screen, which swaps full-screen fragments for subject, topic and
 * player lists, sent-invite status and start sync, and shows dialogs for invites and filters.
 * Launch extras are JSON strings parsed with Gson: the course id picks the first fragment, and a
 * player id sends an invite at once. Invite news arrives from launch extras or from a local
 * broadcast receiver, which is registered only while resumed. The news is turned into
 * SentBattleInvite or ReceivedBattleInvite objects and posted to the shared
 * BattleSelectionViewModel, whose LiveData observers open the matching dialog. Fragments call back
 * through the listener interfaces; most callbacks update the view model and then navigate.
 */
package com.evsaria.programs.ssp.battle.activity

import com.evsaria.programs.ssp.battle.viewmodel.*
import battle.*
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import battle.Player2
import battle.ReceivedBattleInvite
import battle.SentBattleInvite
import app.databinding2.ClassicToolbarBinding2
import com.google.gson.Gson
import com.evsaria.R
import com.evsaria.constant.Constants
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.core.util.extensions.toJson
import com.evsaria.onboarding.dialog.OnBoardingPopUpDialog
import com.evsaria.programs.dto.Badges
import com.evsaria.programs.ssp.activity.ClassicToolbarActivity
import com.evsaria.programs.ssp.activity.ClassicToolbarViewModel
import com.evsaria.programs.ssp.battle.fragment.BattleReceivedInviteDialogFragment
import com.evsaria.programs.ssp.battle.fragment.BattleSentInviteResponseFragment
import com.evsaria.programs.ssp.battle.fragment.BattleStartSyncFragment
import com.evsaria.programs.ssp.battle.fragment.BattleSubjectSelectionFragment
import com.evsaria.programs.ssp.battle.fragment.BattleTopicListPlayerFragment
import com.evsaria.programs.ssp.battle.fragment.BattleTopicPlayersDialogFragment
import com.evsaria.programs.ssp.battle.fragment.BattleTopicViewPagerFragment
import com.evsaria.programs.ssp.battle.fragment.SendInviteDialogFragment
import com.evsaria.programs.ssp.battle.fragment.SentInviteResponseDialogFragment
import com.evsaria.programs.ssp.battle.viewmodel.BattleSelectionViewModel
import com.evsaria.programs.ssp.customview.ClassicToolbar
import com.evsaria.util.Logger
import com.evsaria.util.ToastHelper
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import com.google.gson.reflect.TypeToken

class BattleSelectionActivity :
    ClassicToolbarActivity(),
    BattleSubjectSelectionFragment.FragmentListener,
    BattleTopicListPlayerFragment.FragmentListener,
    BattleTopicViewPagerFragment.FragmentListener,
    BattleTopicPlayersDialogFragment.FragmentListener,
    SendInviteDialogFragment.FragmentListener, BattleSentInviteResponseFragment.SentInviteListener,
    SentInviteResponseDialogFragment.FragmentListener,
    BattleReceivedInviteDialogFragment.InviteListener,
    BattleStartSyncFragment.BattleSyncListener {

    /**
     * Overwritten in onCreate by the parsed EXTRA_PROGRAM_ID.
     */
    private var programId = 5
    /**
     * A value of 0 or less opens subject selection; a positive value opens that course's topic
     * list.
     */
    private var courseId = 0
    override val viewModel: BattleSelectionViewModel by koinViewModel()
    private lateinit var binding: ClassicToolbarBinding2
    /**
     * These four references are set whenever the fragment is loaded, or looked up again after
     * recreation; onBackPressed and the invite observer check their visibility.
     */
    private var subjectSelectionFragment: BattleSubjectSelectionFragment? = null
    private var topicListPlayerFragment: BattleTopicListPlayerFragment? = null
    private var sentInviteResponseFragment: BattleSentInviteResponseFragment? = null
    private var startSyncFragment: BattleStartSyncFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate because the toolbar override reads binding,
        // and reading a lateinit before assignment throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ssp_battle_selection)
        super.onCreate(savedInstanceState)
        val intent = intent

        val programExtra = intent.getStringExtra("EXTRA_PROGRAM_ID")
        val programType = object : TypeToken<Int>() {}.type
        // EXTRA_PROGRAM_ID must be present and hold a JSON number; a missing extra makes Gson
        // return null, so the !! throws and onCreate fails. createIntent always sets it.
        programId = Gson().fromJson<Int>(programExtra, programType)!!

        val courseExtra = intent.getStringExtra("EXTRA_COURSE_ID")
        val courseType = object : TypeToken<Int>() {}.type
        courseId = Gson().fromJson<Int>(courseExtra, courseType)!!

        // The view model is told the program first, so the invite handlers below can compare each
        // notification's program_id against viewModel.programId.
        viewModel.refreshProgram(programId);

        observeBattleViewModel()

        if (savedInstanceState != null) {
            // The fragment manager re-adds its fragments on recreation, so only the fields are
            // rebound and no new fragment is loaded.
            restoreFragmentFields()
        } else if (courseId > 0) {
            showTopicListFragment(courseId)
        } else {
            showSubjectSelectionFragment()
        }

        // Accepted and declined extras both go to processInviteResponse, which reads the
        // challengeInviteAccepted flag to choose the status.
        if (intent.hasExtra("challengeInviteAccepted")) {
            processInviteResponse(intent)
        }
        if (intent.hasExtra("challengeInviteDeclined")) {
            processInviteResponse(intent)
        }
        if (intent.hasExtra("newChallengeInvite")) {
            processNewInvite(intent)
        }

        // a player id in the intent starts an invite to that player
        var palyerId: String? = null
        val playerExtra = intent.getStringExtra("EXTRA_PLAYER_ID")
        val playerType = object : TypeToken<String>() {}.type
        try {
            // Any parse failure is swallowed and leaves palyerId null, so no invite is sent.
            palyerId = Gson().fromJson(playerExtra, playerType)
        } catch (e: Exception) {
        }
        // Skipping this on recreation keeps a rotation from sending the same invite a second time.
        if (palyerId != null && savedInstanceState == null) {
            val topicExtra = intent.getStringExtra("EXTRA_TOPIC_ID")
            val topicType = object : TypeToken<Int>() {}.type
            // The topic id here uses the same !! rule as the program id.
            val topicId = Gson().fromJson<Int>(topicExtra, topicType)!!

            viewModel.selectedCourseId = courseId
            viewModel.selectedTopicId = topicId

            Logger.instance.logVerbose(
                "com.evsaria.log",
                "BattleSelectionActivity invite player for battle course ${viewModel.selectedCourseId}" +
                    "topic ${viewModel.selectedTopicId}"
            )

            viewModel.invitePlayer(palyerId)
            // The sent-invite response fragment replaces the fragment chosen earlier in onCreate.
            onInviteSent()
        }

        // The emitted preferences are ignored; each emission passes a new Battle onboarding dialog
        // to showDialogIfAbsentFromActivity.
        viewModel.getUserPreferences().observe(this) { showOnBoardingPopUp(this, null) }
    }

    // ****************************** MVVM utility methods ********************************** //
    // *******************************************************************************//

    private fun observeBattleViewModel() {
        // The posted invite is not read here; the observer only decides whether to open the
        // response dialog. The dialog is skipped while the response fragment is visible, because
        // that fragment already shows the status.
        viewModel.getSentBattleInvite().observe(this) { invite ->
            Logger.instance.logVerbose("com.evsaria.log", "getBattleInviteResponseLiveData observer")
            if (sentInviteResponseFragment != null && sentInviteResponseFragment?.isVisible!!) {
                // the response fragment is already on screen
            } else {
                showSentInviteResponseDialog()
            }
        }
        // The observer keeps the LiveData active but does nothing with its value.
        viewModel.getCompletedBattle().observe(this) { doNothing() }
        viewModel.getReceivedBattleInvite().observe(this) { invite ->
            showReceivedInviteDialog()
        }

        // One resource drives both the progress bar and the outcome. For example, an emission with
        // isLoading false and code 200 hides the spinner, reloads battle status, shows a success
        // toast and moves to the start-sync fragment. A non-200 result with a blank error only
        // hides the spinner.
        viewModel.getAcceptInviteLiveData().observe(this) { resource ->
            if (resource.isLoading) {
                onShowProgress()
            } else {
                onHideProgress()
            }
            if (resource.code == 200) {
                viewModel.loadUserBattleStatus(false)
                ToastHelper.instance.showPlainToast(this, getString(R.string.success))
                showStartSyncFragment()
            } else if (!resource.error.isNullOrEmpty()) {
                ToastHelper.instance.showToast(this, resource.error!!)
            }
        }

        // Decline works like accept, except that success stays on the current fragment instead of
        // moving to sync.
        viewModel.getDeclineInviteLiveData().observe(this) { resource ->
            if (resource.isLoading) {
                onShowProgress()
            } else {
                onHideProgress()
            }
            if (resource.code == 200) {
                viewModel.loadUserBattleStatus(false)
                ToastHelper.instance.showPlainToast(this, getString(R.string.success))
            } else if (!resource.error.isNullOrEmpty()) {
                ToastHelper.instance.showToast(this, resource.error!!)
            }
        }
    }

    // ******************************* invite notification management *****************************//
    // *******************************************************************************//
    private val inviteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Only broadcasts with the ChallengeInvite action get here; see onResume. The first
        // matching extra wins, so an intent carrying several keys is handled once. Any exception
        // is logged instead of crashing the receiver.
        override fun onReceive(context: Context, intent: Intent) {
            Logger.instance.logVerbose(
                "com.evsaria.log",
                "BattleSelectionActivity notification receiver"
            )
            try {
                if (intent.hasExtra("challengeInviteAccepted")) {
                    processInviteResponse(intent)
                } else if (intent.hasExtra("challengeInviteDeclined")) {
                    processInviteResponse(intent)
                } else if (intent.hasExtra("newChallengeInvite")) {
                    processNewInvite(intent)
                } else if (intent.hasExtra("challengeStarted")) {
                    var battleId = intent.getStringExtra("quiz_id")
                    // A missing quiz_id becomes an empty string, so the case-insensitive
                    // comparison below runs without a null check.
                    if (battleId == null) {
                        battleId = ""
                    }
                    // A start notification opens the quiz only when its id matches the battle the
                    // view model is tracking; other ids are logged and dropped.
                    if (battleId.equals(viewModel.getBattleId(), ignoreCase = true)) {
                        sendBattleInvite(battleId)
                    } else {
                        Logger.instance.logVerbose(
                            "com.evsaria.log",
                            "invalid battleId $battleId received from start battle notification"
                        )
                    }
                }
            } catch (e: Exception) {
                Logger.instance.logError("com.evsaria.log", e.message, e)
            }
        }
    }

    /**
     * Turns an accept or decline notification into a SentBattleInvite for the current program and
     * posts it. The sent-invite observer then shows the response dialog.
     */
    private fun processInviteResponse(intent: Intent) {
        try {
            // The flag defaults to false, so an intent that carries only challengeInviteDeclined
            // is treated as a decline.
            val accepted = intent.getBooleanExtra("challengeInviteAccepted", false)
            val programId = intent.getIntExtra("program_id", 0)

            Logger.instance.logVerbose(
                "com.evsaria.log",
                "BattleSelectionActivity notificationReceiver invite response $programId"
            )

            // program_id defaults to 0, so a notification without it is ignored unless the view
            // model's program id is also 0.
            if (viewModel.programId != programId) {
                // do nothing
            } else {
                val challengeId = intent.getStringExtra("challenge_id")
                val playerId = intent.getStringExtra("player_id")
                val firstName = intent.getStringExtra("player_first_name")
                val lastName = intent.getStringExtra("player_last_name")
                val rank = intent.getStringExtra("player_rank")
                val profileUrl = intent.getStringExtra("player_profile_url")

                val badgesJson = intent.getStringExtra("topic_badge")

                val badgeType = object : TypeToken<Badges>() {}.type
                val badges: Badges?
                badges = try {
                    Gson().fromJson(badgesJson, badgeType)
                } catch (e: Exception) {
                    null
                }
                val player = Player2(
                    firstName = firstName,
                    lastName = lastName,
                    playerId = playerId,
                    profileUrl = profileUrl,
                    rank = rank,
                    topicBadge = badges
                )

                val response = SentBattleInvite()
                response.challengeId = challengeId
                response.opponent = player
                // A response to an already answered invite gets no countdown, so the expiration is
                // 0.
                response.expirationTime = 0

                if (accepted) {
                    response.status = Constants.inviteAcceptedStatus()
                } else {
                    response.status = Constants.inviteDeclinedStatus()
                }

                viewModel.postSentBattleInvite(response)
            }
        } catch (e: Exception) {
            Logger.instance.logError("com.evsaria.log", e.message, e)
        }
    }

    /**
     * Builds a ReceivedBattleInvite from a new-invite notification for this program and posts it;
     * the received-invite observer then opens the accept/decline dialog.
     */
    private fun processNewInvite(intent: Intent) {
        try {
            val newInvite = intent.getBooleanExtra("newChallengeInvite", false)
            val programId = intent.getIntExtra("program_id", 0)

            Logger.instance.logVerbose(
                "com.evsaria.log",
                "BattleSelectionActivity notificationReceiver newInvite $programId"
            )
            // The newChallengeInvite extra must be true as well as present, and the program ids
            // must match.
            if (newInvite && viewModel.programId == programId) {
                val battleId = intent.getStringExtra("challenge_id")
                val topicId = intent.getIntExtra("topic_id", 0)
                // Without an expiration_time extra, the invite gets 600.
                val expirationTime = intent.getIntExtra("expiration_time", 600)
                val numberOfChallenges = intent.getIntExtra("no_challenge_completed", 0)
                val playerId = intent.getStringExtra("player_id")
                val firstName = intent.getStringExtra("player_first_name")
                val lastName = intent.getStringExtra("player_last_name")
                val rank = intent.getStringExtra("player_rank")
                val profileUrl = intent.getStringExtra("player_profile_url")

                val badgesJson = intent.getStringExtra("topic_badge")

                val badgeType = object : TypeToken<Badges>() {}.type
                val badges: Badges?
                badges = try {
                    Gson().fromJson(badgesJson, badgeType)
                } catch (e: Exception) {
                    null
                }
                val player = Player2(
                    firstName = firstName,
                    lastName = lastName,
                    playerId = playerId,
                    profileUrl = profileUrl,
                    rank = rank,
                    topicBadge = badges
                )

                val invite = ReceivedBattleInvite()
                invite.challengeId = battleId
                invite.player = player
                invite.expirationTime = expirationTime
                viewModel.postReceivedBattleInvite(invite)
            }
        } catch (e: Exception) {
            Logger.instance.logError("com.evsaria.log", e.message, e)
        }
    }

    // ******************************* extract LiveData to actual events***************************//
    // *******************************************************************************//

    private fun doNothing() {
        return
    }

    // *******************************Navigation between fragments***************************//
    // *******************************************************************************//

    private fun showSentInviteResponseFragment() {
        sentInviteResponseFragment = BattleSentInviteResponseFragment.newInstance()
        loadFragment(sentInviteResponseFragment!!)
    }

    private fun showStartSyncFragment() {
        startSyncFragment = BattleStartSyncFragment.newInstance()
        loadFragment(startSyncFragment!!)
    }

    /**
     * Each dialog gets its own new instance, shown under a fixed tag.
     */
    private fun showTopicPlayersDialog(topicId: Int) {
        val dialogTopicPlayers = BattleTopicPlayersDialogFragment.newInstance(topicId)
        dialogTopicPlayers.isCancelable = true
        val ft = supportFragmentManager.beginTransaction()
        dialogTopicPlayers.show(ft, "More Topic Players")
    }

    private fun showReceivedInviteDialog() {
        val dialogFragment = BattleReceivedInviteDialogFragment.newInstance()
        dialogFragment.isCancelable = true
        val ft = supportFragmentManager.beginTransaction()
        dialogFragment.show(ft, "NewInvite")
    }

    private fun showSendInviteDialog() {
        val dialogFragment = SendInviteDialogFragment.newInstance()
        dialogFragment.isCancelable = true
        val ft = supportFragmentManager.beginTransaction()
        dialogFragment.show(ft, "Send Invite")
    }

    private fun showSentInviteResponseDialog() {
        val dialogFragment = SentInviteResponseDialogFragment.newInstance()
        dialogFragment.isCancelable = true
        val ft = supportFragmentManager.beginTransaction()
        dialogFragment.show(ft, "SentInvite Response")
    }

    private fun showSubjectSelectionFragment() {
        subjectSelectionFragment = BattleSubjectSelectionFragment.newInstance()
        loadFragment(subjectSelectionFragment!!)
    }

    private fun showTopicListFragment(courseId: Int) {
        topicListPlayerFragment = BattleTopicListPlayerFragment.newInstance(courseId)
        loadFragment(topicListPlayerFragment!!)
    }

    private fun restoreFragmentFields() {
        val fm = supportFragmentManager
        // Tags are the simple class names that loadFragment uses. A fragment that was not on
        // screen is not found, and the safe cast leaves its field null.
        subjectSelectionFragment = fm.findFragmentByTag(BattleSubjectSelectionFragment::class.java.simpleName) as? BattleSubjectSelectionFragment
        topicListPlayerFragment = fm.findFragmentByTag(BattleTopicListPlayerFragment::class.java.simpleName) as? BattleTopicListPlayerFragment
        sentInviteResponseFragment = fm.findFragmentByTag(BattleSentInviteResponseFragment::class.java.simpleName) as? BattleSentInviteResponseFragment
        startSyncFragment = fm.findFragmentByTag(BattleStartSyncFragment::class.java.simpleName) as? BattleStartSyncFragment
    }

    /**
     * replace removes whatever the container held before. Tagging with the class's simple name is
     * what lets restoreFragmentFields find the fragment after recreation.
     */
    private fun loadFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(binding.contentContainer.id, fragment, fragment.javaClass.simpleName).commit()
    }

    // **************************************** LISTENER METHODS *****************************//
    // *****************************************************************************//

    override fun onDecline(battleId: String) {
        // The result comes back through the decline LiveData observer.
        Logger.instance.logVerbose("com.evsaria.log", "BattleSelectionActivity battle declineInvite")
        viewModel.declineBattleInvite(battleId)
    }

    override fun onAccept(battleId: String) {
        Logger.instance.logVerbose("com.evsaria.log", "BattleSelectionActivity battle acceptInvite")
        // The result comes back through the accept LiveData observer, which on success moves to
        // the start-sync fragment.
        viewModel.acceptBattleInvite(battleId)
    }

    override fun showTopicPlayers(topicId: Int) {
        showTopicPlayersDialog(topicId)
    }

    /**
     * Offers two filters. The tapped label is passed to the view model, then the players dialog is
     * opened for the topic.
     */
    override fun showFilterDialog(topicId: Int) {
        val builder = AlertDialog.Builder(this)
        val filterListItems = arrayOf("Available", "Friends")
        builder.setItems(filterListItems) { dialog, which ->
            Logger.instance.logVerbose(
                "com.evsaria.log",
                "selected item $which"
            )
            // The list has two items, so the null filter runs only for an index outside 0 and 1.
            when (which) {
                0 -> {
                    viewModel.filterTopicPlayers(topicId, filterListItems[which])
                    showTopicPlayers(topicId)
                }

                1 -> {
                    viewModel.filterTopicPlayers(topicId, filterListItems[which])
                    showTopicPlayers(topicId)
                }

                else -> {
                    viewModel.filterTopicPlayers(topicId, null)
                    showTopicPlayers(topicId)
                }
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Despite its name, this starts BattleQuizActivity with the program, the selected course and
     * topic, and the given battle id as extras. Both BattleStartSyncFragment and the
     * challengeStarted broadcast reach it.
     */
    override fun sendBattleInvite(battleId: String) {
        Logger.instance.logVerbose(
            "com.evsaria.log",
            "BattleSelectionActivity start battle course ${viewModel.selectedCourseId}" +
                "topic ${viewModel.selectedTopicId}"
        )
        val intent = Intent(this, BattleQuizActivity::class.java)
        intent.putExtra("program_id", viewModel.programId)
        intent.putExtra("courseId", viewModel.selectedCourseId)
        intent.putExtra("topicId", viewModel.selectedTopicId)
        intent.putExtra("battleId", battleId)
        startActivity(intent)
    }

    override fun dismiss() {
        // Returns to the topic list of the course last stored in the view model.
        showTopicListFragment(viewModel.selectedCourseId)
    }

    override fun onSubjectSelected(courseId: Int) {
        showTopicListFragment(courseId)
    }

    /**
     * The topic and player are stored in the view model before the dialog opens, so the send
     * dialog can read them from the shared view model.
     */
    override fun inviteSelectedPlayer(topicId: Int, player: Player2) {
        viewModel.selectedTopicId = topicId
        viewModel.postSelectedPlayer(player)
        showSendInviteDialog()
    }

    // ***************************************** Utilities *******************************//
    // *******************************************************************************//

    override fun onShowProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override val toolbar: ClassicToolbar get() = binding.toolbar

    /**
     * Exposes the same view model under its toolbar type.
     */
    fun viewModel(): ClassicToolbarViewModel? = viewModel

    /**
     * Back walks up one level. From subject selection the activity closes. From the topic list it
     * goes to subject selection. From the sent-invite response it goes to the stored course's
     * topic list. From anything else, such as start sync, it goes to subject selection.
     */
    override fun onBackPressed() {
        // special handling of this activity when navigating between fragments
        if (subjectSelectionFragment?.isVisible == true) {
            super.onBackPressed()
        } else if (topicListPlayerFragment?.isVisible == true) {
            showSubjectSelectionFragment()
        } else if (sentInviteResponseFragment?.isVisible == true) {
            showTopicListFragment(viewModel.selectedCourseId)
        } else {
            showSubjectSelectionFragment()
        }
    }

    /**
     * Unregistering here pairs with the registration in onResume, so broadcasts are handled only
     * while the screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(inviteReceiver)
    }


    override fun onResume() {
        super.onResume()
        // The action string must match the one the notification sender broadcasts locally;
        // LocalBroadcastManager delivers only inside this app's process.
        val filter = IntentFilter("ChallengeInvite")
        LocalBroadcastManager.getInstance(this).registerReceiver(inviteReceiver, filter)
    }

    /**
     * Sending an invite, from the dialog or from onCreate's player extra, moves to the response
     * fragment that waits for the opponent's answer.
     */
    override fun onInviteSent() {
        showSentInviteResponseFragment()
    }

    private fun showOnBoardingPopUp(activity: BattleSelectionActivity, o: Any?) {
        showDialogIfAbsentFromActivity(
            OnBoardingPopUpDialog.newInstance(OnBoardingPopUpDialog.Type.Battle),
            activity
        )
    }

    companion object {
        /**
         * Every id is passed through toJson because onCreate parses each extra with Gson. With the
         * defaults of course 0 and a null player, the screen opens on subject selection and sends
         * no invite.
         */
        fun createIntent(
            context: Context,
            programId: Int,
            courseId: Int = 0,
            topicId: Int = 0,
            playerId: String? = null): Intent {
            val intent = Intent(context, BattleSelectionActivity::class.java)
            intent.putExtra("EXTRA_PROGRAM_ID", programId.toJson())
            intent.putExtra("EXTRA_COURSE_ID", courseId.toJson())
            intent.putExtra("EXTRA_TOPIC_ID", topicId.toJson())
            intent.putExtra("EXTRA_PLAYER_ID", playerId.toJson())
            return intent
        }
    }
}
