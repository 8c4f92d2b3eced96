/*
 * Shows a dialog that tracks a battle invite the user sent. It displays both players' names,
 * pictures and stars, a status line and a seconds countdown. Updates from the shared
 * BattleSelectionViewModel go through handleInviteUpdate or handleBattleUpdate into
 * updateInviteStatusText and applyInviteState, which set the button set and its click handlers.
 * While the invite is RSELECTING, a CountDownTimer lowers the shown seconds and polls the view
 * model for a fresh status; any other status cancels it. The host activity must implement
 * FragmentListener, and onCreateDialog must run before onCreateView, which hands back the view
 * inflated there.
 */
package com.evsaria.programs.ssp.battle.fragment

import com.evsaria.programs.ssp.battle.viewmodel.*
import battle.*
import com.evsaria.programs.dto.*
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import api.DataUIModel
import battle.Player2
import battle.SentBattleInvite
import status.InviteStatus
import user.User

import com.evsaria.R
import com.evsaria.programs.dto.Badges
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.ssp.battle.viewmodel.BattleSelectionViewModel
import com.evsaria.util.image.ImageUtil

class SentInviteResponseDialogFragment : AppCompatDialogFragment() {

    /**
     * Implemented by the host activity, which onAttach enforces; sendBattleInvite receives the
     * invite id when start is pressed in an accepted state.
     */
    interface FragmentListener {
        fun sendBattleInvite(inviteId: String)
    }

    /**
     * Koin's sharedViewModel resolves the same instance the host activity holds, so invite data
     * set there reaches this dialog.
     */
    private val viewModel: BattleSelectionViewModel by sharedViewModel()
    private var listener: FragmentListener? = null

    /**
     * Set in onCreateDialog and returned unchanged by onCreateView, so it must be inflated before
     * the view is requested.
     */
    private lateinit var dialogView: View
    private var nameTextView: TextView? = null
    private lateinit var profileImageView: ImageView
    private var goldStar: ImageView? = null
    private var silverStar: ImageView? = null
    private var bronzeStar: ImageView? = null
    private var opponentNameTextView: TextView? = null
    private lateinit var opponentProfileImageView: ImageView
    private var opponentGoldStar: ImageView? = null
    private var opponentSilverStar: ImageView? = null
    private var opponentBronzeStar: ImageView? = null
    private var cancelButton: Button? = null
    private var backButton: Button? = null
    private var startButton: Button? = null
    private var countdownProgressBar: ProgressBar? = null
    private var inviteStatusTextView: TextView? = null
    private var countdownTextView: TextView? = null

    /**
     * Seconds shown to the user: set from the invite's expirationTime on each update, lowered by
     * one per tick and floored at 0.
     */
    private var remainingSeconds: Int = 0
    /**
     * Non-null only while an RSELECTING invite is counting down; setting it back to null lets a
     * later RSELECTING update build a new timer.
     */
    private var countdown: CountDownTimer? = null
    /**
     * Kept for the reinvite button; stays empty when the invite has no opponent or the opponent
     * has no playerId.
     */
    private var opponentId: String = ""

    /**
     * Attaching to a context that is not a FragmentListener fails at once with a RuntimeException
     * rather than later at a click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context  must implement FragmentListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! calls throw if the fragment is not attached to an activity when the dialog is
        // built.
        val builder = AlertDialog.Builder(activity!!)
        dialogView = activity!!.layoutInflater.inflate(R.layout.fragment_ssp_battle_sentinvite_response, null)
        nameTextView = dialogView.findViewById(R.id.name_textview)
        profileImageView = dialogView.findViewById(R.id.profile_imageview)
        goldStar = dialogView.findViewById(R.id.goldstar)
        silverStar = dialogView.findViewById(R.id.silverstar)
        bronzeStar = dialogView.findViewById(R.id.bronzestar)
        opponentNameTextView = dialogView.findViewById(R.id.opponent_name_textview)
        opponentProfileImageView = dialogView.findViewById(R.id.opponent_profile_imageview)
        opponentGoldStar = dialogView.findViewById(R.id.opponent_goldstar)
        opponentSilverStar = dialogView.findViewById(R.id.opponent_silverstar)
        opponentBronzeStar = dialogView.findViewById(R.id.opponent_bronzestar)
        cancelButton = dialogView.findViewById(R.id.cancel_button)
        backButton = dialogView.findViewById(R.id.back_button)
        startButton = dialogView.findViewById(R.id.start_button)
        countdownProgressBar = dialogView.findViewById(R.id.countdown_progressbar)
        inviteStatusTextView = dialogView.findViewById(R.id.invite_status_textview)
        countdownTextView = dialogView.findViewById(R.id.countdown_textview)
        builder.setView(dialogView)
        val dialog = builder.create()
        // Clears the window's default background so only the inflated layout draws.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Returns the view already held by the AlertDialog instead of inflating a second copy.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return dialogView
    }

    /**
     * After detach, start clicks reach no listener because the call is made through a nullable
     * reference.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // A timer kept across a pause resumes its ticking and polling here.
        countdown?.let { it.cancel(); it.start() }
    }

    /**
     * Stops ticks and polling while paused; onResume restarts the timer from its full 300-second
     * run, but remainingSeconds keeps the value it had.
     */
    override fun onPause() {
        if (countdown != null) countdown!!.cancel()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the lifecycle owner, so both observers stop when it is destroyed.
        viewModel.sentBattleInvite.observe(this) { handleInviteUpdate(this, it) }
        viewModel.sentBattleInviteStatusUI.observe(this) { handleBattleUpdate(this, it) }
        observeViewModel()
    }

    /**
     * Binds the user's own side: profile from playerStats and stars from the topic's badges.
     */
    private fun observeViewModel() {
        viewModel.playerStats.observe(this) { bindProfile(this, it) }
        val requestedTopic = viewModel.topicDetails
        requestedTopic.observe(this) { handlePlayerStars(this, it) }
    }

    /**
     * The image loads first; the !! on user then throws if playerStats emits null.
     */
    private fun bindProfile(fragment: SentInviteResponseDialogFragment, user: User?) {
        ImageUtil.loadImage(
            fragment.context, fragment.profileImageView, user?.profilePicture,
            R.drawable.profile_image_placeholder
        )
        fragment.nameTextView?.text = user!!.username
    }

    /**
     * A null topic changes nothing; a topic without badges gets a default Badges object.
     */
    private fun handlePlayerStars(fragment: SentInviteResponseDialogFragment, topic: ProgramTopic?) {
        if (topic != null) {
            fragment.showPlayerStars(topic.badges ?: Badges())
        }
    }

    /**
     * Missing first name shows as empty text and missing badges fall back to a default Badges
     * object.
     */
    private fun bindOpponent(player: Player2) {
        opponentNameTextView?.text = player.firstName ?: ""
        ImageUtil.loadImage(
            context, opponentProfileImageView, player.profileUrl,
            R.drawable.profile_image_placeholder
        )
        showOpponentStars(player.topicBadge ?: Badges())
    }

    /**
     * A star image is set only when its count is exactly 1; other values leave the layout's image,
     * and nothing resets a star set earlier.
     */
    private fun showPlayerStars(badges: Badges) {
        if (badges.bronze == 1) bronzeStar?.setImageResource(R.drawable.ic_bronze_star)
        if (badges.silver == 1) silverStar?.setImageResource(R.drawable.ic_silver_star)
        if (badges.gold == 1) goldStar?.setImageResource(R.drawable.ic_gold_star)
    }

    private fun showOpponentStars(badges: Badges) {
        if (badges.bronze == 1) opponentBronzeStar?.setImageResource(R.drawable.ic_bronze_star)
        if (badges.silver == 1) opponentSilverStar?.setImageResource(R.drawable.ic_silver_star)
        if (badges.gold == 1) opponentGoldStar?.setImageResource(R.drawable.ic_gold_star)
    }

    /**
     * Example: expirationTime 45 shows "45", then each tick shows one less until it stays at "0"
     * from the 45th tick on. The timer itself keeps running for its full 300 seconds.
     */
    private fun handleInviteUpdate(fragment: SentInviteResponseDialogFragment, invite: SentBattleInvite?) {
        if (invite != null) {
            if (invite.opponent != null) {
                fragment.opponentId = invite.opponent!!.playerId ?: ""
                fragment.bindOpponent(invite.opponent!!)
            }
            fragment.remainingSeconds = invite.expirationTime
            fragment.countdownTextView?.text = fragment.remainingSeconds.toString()
            fragment.updateInviteStatusText(invite)
            fragment.applyInviteState(invite)
            // Any status other than RSELECTING stops the countdown and polling here, before a
            // timer could be created.
            if (invite.status != InviteStatus.RSELECTING) {
                fragment.countdown?.cancel()
                fragment.countdown = null
                return
            }
            // Only one timer exists at a time; later RSELECTING updates only reset
            // remainingSeconds while the running timer keeps ticking.
            if (fragment.countdown == null) {
                // Counts down locally and polls the invite status every 10 seconds
                fragment.countdown = object : CountDownTimer(300000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Whole seconds left in the timer's own 300-second run, unrelated to
                        // remainingSeconds. Example: at 290000 ms left, now is 290 and a status
                        // request goes out.
                        val now = millisUntilFinished / 1000
                        fragment.remainingSeconds = fragment.remainingSeconds - 1
                        if (fragment.remainingSeconds < 0) {
                            fragment.remainingSeconds = 0
                        }
                        fragment.countdownTextView?.text = fragment.remainingSeconds.toString()
                        if (now % 10 == 0L) {
                            // The reply arrives through sentBattleInviteStatusUI into
                            // handleBattleUpdate; the !! throws if the invite has no challengeId.
                            fragment.viewModel.getBattleInviteStatus(invite.inviteId!!)
                        }
                    }

                    override fun onFinish() {}
                }.start()
            }
        }
    }

    /**
     * Acts only when consume() returns non-null and data is set. It refreshes seconds, text and
     * buttons but does not create a timer, so polled results can only stop one via
     * applyInviteState.
     */
    private fun handleBattleUpdate(fragment: SentInviteResponseDialogFragment, battleUI: DataUIModel<*>) {
        if (battleUI.consume() != null && battleUI.data != null) {
            // The casts assume the payload is a SentBattleInvite; any other type throws
            // ClassCastException.
            fragment.remainingSeconds = (battleUI.data as SentBattleInvite?)?.expirationTime ?: 0
            fragment.countdownTextView?.text = fragment.remainingSeconds.toString()
            fragment.updateInviteStatusText(battleUI.data!! as SentBattleInvite)
            fragment.applyInviteState(battleUI.data!! as SentBattleInvite)
        }
    }

    /**
     * An RSELECTING opponent whose onlineStatus is null or not 0, 1 or 2, or any status not
     * listed, leaves the previous text in place.
     */
    private fun updateInviteStatusText(invite: SentBattleInvite) {
        when (invite.status) {
            InviteStatus.RSELECTING -> when (invite.opponent?.onlineStatus) {
                0 -> inviteStatusTextView?.text =
                    getString(R.string.opponent_summoned)
                1 -> inviteStatusTextView?.text =
                    getString(R.string.syncing_opponent_wait)
                2 -> inviteStatusTextView?.text =
                    getString(R.string.challenge_queued)
            }
            InviteStatus.RQUESTIONSELECTING, InviteStatus.RACCEPTING -> inviteStatusTextView?.text =
                getString(R.string.in_sync_opponent)
            InviteStatus.RCANCELLED -> inviteStatusTextView?.text =
                getString(R.string.opponent_declined_challenge)
        }
    }

    /**
     * Rebinds visibility, labels and click handlers for the status each time it runs, and stops
     * the timer in every case except RSELECTING.
     */
    private fun applyInviteState(invite: SentBattleInvite) {
        when (invite.status) {
            InviteStatus.RSELECTING -> {
                startButton?.visibility = View.GONE
                cancelButton?.visibility = View.VISIBLE
                backButton?.visibility = View.VISIBLE
                backButton?.text = getString(R.string.close)
                cancelButton?.text = getString(R.string.cancel)
                cancelButton?.setOnClickListener { v: View ->
                    onCancelClicked(
                        this,
                        v
                    )
                }
                backButton?.setOnClickListener { v: View ->
                    onBackClicked(
                        this,
                        v
                    )
                }
            }
            // Cancel and back become INVISIBLE, so they keep their layout space. The progress bar
            // turns green and the count is forced to "0".
            InviteStatus.RACCEPTING, InviteStatus.RQUESTIONSELECTING -> {
                cancelButton?.visibility = View.INVISIBLE
                backButton?.visibility = View.INVISIBLE
                startButton?.visibility = View.VISIBLE
                startButton?.setOnClickListener { v: View? ->
                    onStartClicked(
                        this,
                        invite,
                        v
                    )
                }
                countdownTextView?.text = "0"
                countdownProgressBar?.progressDrawable =
                    context?.resources?.getDrawable(R.drawable.progressbar_topic_green)
                countdown?.cancel()
                countdown = null
            }
            // The cancel button becomes a reinvite button, and back closes the dialog.
            InviteStatus.RCANCELLED -> {
                startButton?.visibility = View.GONE
                cancelButton?.visibility = View.VISIBLE
                backButton?.visibility = View.VISIBLE
                backButton?.text = getString(R.string.close)
                cancelButton?.text = getString(R.string.reinvite)
                cancelButton?.setOnClickListener { v: View ->
                    onReinviteClicked(
                        this,
                        v
                    )
                }
                backButton?.setOnClickListener { v: View ->
                    onCloseClicked(
                        this,
                        v
                    )
                }
                countdown?.cancel()
                countdown = null
            }
        }
    }

    private fun onBackClicked(fragment: SentInviteResponseDialogFragment, v: View) {
        fragment.dismiss()
    }

    /**
     * The !! throws if the invite has no challengeId.
     */
    private fun onStartClicked(fragment: SentInviteResponseDialogFragment, invite: SentBattleInvite, v: View?) {
        fragment.listener?.sendBattleInvite(invite.inviteId!!)
    }

    private fun onCancelClicked(fragment: SentInviteResponseDialogFragment,v: View?) {
        fragment.dismiss()
    }

    /**
     * Sends a new invite to the stored opponentId, which may be empty, then restores the cancel
     * label and closes the dialog.
     */
    private fun onReinviteClicked(fragment: SentInviteResponseDialogFragment,v: View?) {
        fragment.viewModel.invitePlayer(fragment.opponentId)
        fragment.cancelButton?.text = fragment.getString(R.string.cancel)
        fragment.dismiss()
    }

    private fun onCloseClicked(fragment: SentInviteResponseDialogFragment, v: View?) {
        fragment.dismiss()
    }

    /**
     * Takes no arguments; every piece of data the dialog shows comes from the shared view model.
     */
    companion object Factory {
        fun newInstance(): SentInviteResponseDialogFragment {
            return SentInviteResponseDialogFragment()
        }
    }
}

/** The invite's id, by which its status is asked and the battle started. */
private val SentBattleInvite.inviteId: String?
    get() = challengeId
