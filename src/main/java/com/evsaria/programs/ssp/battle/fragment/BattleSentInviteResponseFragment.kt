/*
 * Shows the state of a battle invite the user has sent: both players' names, pictures and stars, a
 * status message, a countdown and buttons that change with the invite's status. Each sent-invite
 * emission from the shared view model resets the countdown and updates the status text, the
 * buttons and the remembered pending invite. While the status is statusPending, one five-minute
 * CountDownTimer lowers the shown seconds and asks the view model for the status every tenth
 * second, and that request produces the next emission. The timer is cancelled on pause and on any
 * other status, and onResume polls a remembered pending invite again so a fresh emission restarts
 * it. Button actions go to the host activity through SentInviteListener, which onAttach requires.
 */
package com.evsaria.programs.ssp.battle.fragment

import com.evsaria.programs.dto.*
import com.evsaria.programs.ssp.battle.viewmodel.*
import battle.*
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import api.DataUIModel
import battle.Player2
import battle.SentBattleInvite
import com.evsaria.R
import com.evsaria.programs.dto.Badges
import com.evsaria.programs.ssp.battle.viewmodel.BattleSelectionViewModel
import com.evsaria.util.Logger
import com.evsaria.util.image.ImageUtil
import app.notify2.Medals
import user.User

class BattleSentInviteResponseFragment : Fragment() {
    /**
     * Koin's sharedViewModel takes the instance from the hosting activity's scope, so other
     * fragments of that activity work on the same view model and its LiveData.
     */
    private val viewModel: BattleSelectionViewModel by sharedViewModel()

    private var nameView: TextView? = null
    /**
     * Set in onCreateView; bindProfile reads it only from observers registered in onViewCreated,
     * which runs after inflation, so it is initialised by then.
     */
    private lateinit var profileImageView: ImageView
    private var goldStarView: ImageView? = null
    private var silverStarView: ImageView? = null
    private var bronzeStarView: ImageView? = null

    private var opponentNameView: TextView? = null
    private lateinit var opponentProfileImageView: ImageView
    private var opponentGoldStarView: ImageView? = null
    private var opponentSilverStarView: ImageView? = null
    private var opponentBronzeStarView: ImageView? = null

    private var cancelButton: Button? = null
    private var backButton: Button? = null
    private var startButton: Button? = null

    private var countdownProgressBar: ProgressBar? = null
    private var inviteStatusView: TextView? = null
    private var countdownView: TextView? = null

    private var listener: SentInviteListener? = null

    /**
     * Seconds shown in countdownView. Each emission resets it from the invite's expirationTime (0
     * when null), so every poll brings the display back in line with the status result. The
     * timer's own five-minute length does not set it: expirationTime 42 shows 42, then 41, 40 and
     * so on, and it stops at 0.
     */
    private var remainingSeconds = 0
    /**
     * Null whenever no timer runs; the statusPending branch checks this before it creates one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The invite from the last emission if its status was statusPending, otherwise null; onResume
     * uses its challengeId to poll again.
     */
    private var pendingInvite: SentBattleInvite? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Any host that does not implement SentInviteListener stops here with a RuntimeException,
        // so the rest of the fragment can rely on a listener while attached.
        if (context is SentInviteListener) {
            listener = context
        } else {
            throw RuntimeException("$context  must implement FragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ssp_battle_sentinvite_response, container, false).also {
            nameView = it.findViewById(R.id.name_textview)
            profileImageView = it.findViewById(R.id.profile_imageview)
            goldStarView = it.findViewById(R.id.goldstar)
            silverStarView = it.findViewById(R.id.silverstar)
            bronzeStarView = it.findViewById(R.id.bronzestar)

            opponentNameView = it.findViewById(R.id.opponent_name_textview)
            opponentProfileImageView = it.findViewById(R.id.opponent_profile_imageview)
            opponentGoldStarView = it.findViewById(R.id.opponent_goldstar)
            opponentSilverStarView = it.findViewById(R.id.opponent_silverstar)
            opponentBronzeStarView = it.findViewById(R.id.opponent_bronzestar)

            cancelButton = it.findViewById(R.id.cancel_button)
            backButton = it.findViewById(R.id.back_button)
            startButton = it.findViewById(R.id.start_button)

            countdownProgressBar = it.findViewById(R.id.countdown_progressbar)
            inviteStatusView = it.findViewById(R.id.invite_status_textview)
            countdownView = it.findViewById(R.id.countdown_textview)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that callbacks after detaching reach no old host; every call on it uses ?.
        // and becomes a no-op.
        listener = null
    }

    /**
     * The timer is cancelled here so its ticks do not touch views or poll while the fragment is
     * not visible. A new timer starts on the next statusPending emission.
     */
    override fun onPause() {
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A pending invite is polled again so the resulting statusPending emission starts a new timer.
        pendingInvite?.challengeId?.let { viewModel.getBattleInviteStatus(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getSentBattleInviteStatusUI().observe(viewLifecycleOwner, Observer<DataUIModel<SentBattleInvite>> { dataUIModel ->
            if (dataUIModel.consume() != null) {
                if (dataUIModel.isLoading) {
                    listener?.onShowProgress()
                } else {
                    listener?.onHideProgress()
                }

                // The opponent is bound before the null check on data and before any status
                // handling.
                if (dataUIModel.data?.opponent != null) {
                    bindOpponent(dataUIModel.data?.opponent!!)
                }

                with(dataUIModel) {
                    // With no data only the progress indicator has been updated; countdown, text,
                    // buttons and timer stay as they were.
                    if (data == null) return@Observer

                    Logger.instance.logVerbose("com.evsaria.log", "getSentBattleInviteStatusUI observer $data")
                    remainingSeconds = data?.expirationTime ?: 0
                    countdownView?.text = remainingSeconds.toString()

                    updateStatusText(data!!)

                    updateButtons(data!!)
                    pendingInvite = if (data!!.status == Medals.statusPending) data else null

                    // The timer only runs while status is Medals.statusPending; any other status
                    // cancels it, and updateButtons also cancels it for statusDeclined, levelTwo and
                    // levelThree.
                    when (data!!.status) {
                        Medals.statusPending -> {
                            // Every poll result for a still-pending invite comes back as
                            // statusPending, so without this check each poll would start another
                            // timer and the countdown would fall faster with each one.
                            if (null == countDownTimer) {//don't start another one
                                // 1000 * 60 * 5 gives 300,000 ms in total, with a tick every 1000
                                // ms.
                                countDownTimer = object : CountDownTimer((1000 * 60 * 5).toLong(), 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        // Whole seconds left on this timer, not remainingSeconds.
                                        // At 290,000 ms left this gives 290, and 290 % 10 == 0, so
                                        // that tick polls.
                                        val tickNumber: Long = millisUntilFinished / 1000
                                        remainingSeconds--
                                        if (remainingSeconds < 0) {//prevent negative numbers
                                            remainingSeconds = 0
                                        }
                                        countdownView?.text = remainingSeconds.toString()

                                        // polls the invite status every 10 seconds
                                        if (tickNumber % 10 == 0L) {
                                            // Uses the challengeId of the emission that created
                                            // this timer, because the closure keeps that data even
                                            // after later emissions.
                                            viewModel.getBattleInviteStatus(data?.challengeId!!)
                                        }
                                    }

                                    // After five minutes nothing more happens: no further ticks,
                                    // so no further polls, and the countdown keeps its last value.
                                    override fun onFinish() {}
                                }.also { it.start() }
                            }
                        }
                        else -> if (null != countDownTimer) {
                            countDownTimer!!.cancel()
                            countDownTimer = null
                        }
                    }
                }
            }
        })
        observeProfiles()
    }

    /**
     * Sets which buttons are visible and what they do for the three handled statuses; any other
     * status leaves the buttons as they were.
     */
    private fun updateButtons(sentBattleInvite: SentBattleInvite) {
        with(sentBattleInvite) {
            when (status) {
                // statusPending means the invite is still pending, so the Cancel and Back buttons are
                // shown.
                Medals.statusPending -> {//Active - can cancel
                    startButton?.visibility = View.GONE
                    cancelButton?.visibility = View.VISIBLE
                    backButton?.visibility = View.VISIBLE

                    cancelButton?.text = getString(R.string.cancel)
                    cancelButton?.setOnClickListener {
                        onCancelInviteClick(it)
                    }

                    backButton?.setOnClickListener {
                        onBackClick(it)
                    }
                }
                Medals.levelTwo, Medals.levelThree -> {//accepted, but not started
                    cancelButton?.visibility = View.GONE
                    backButton?.visibility = View.GONE
                    startButton?.visibility = View.VISIBLE

                    // The click hands this invite to onStartClick, which passes its challengeId to
                    // the host.
                    startButton?.setOnClickListener {
                        onStartClick(this, it)
                    }
                    // Shows 0 and switches the progress bar to the green drawable; the timer is
                    // then stopped so that no tick overwrites the 0.
                    countdownView?.text = "0"
                    countdownProgressBar?.progressDrawable = context?.resources?.getDrawable(R.drawable.progressbar_topic_green)

                    if (null != countDownTimer) {
                        countDownTimer!!.cancel()
                        countDownTimer = null
                    }
                }
                // statusDeclined means the invite was declined. The cancel button is reused as
                // Reinvite.
                Medals.statusDeclined -> {//invite was declined
                    startButton?.visibility = View.GONE
                    cancelButton?.visibility = View.VISIBLE
                    backButton?.visibility = View.VISIBLE

                    cancelButton?.text = getString(R.string.reinvite)
                    cancelButton?.setOnClickListener {
                        onReinviteClick(this, it)
                    }

                    backButton?.setOnClickListener {
                        onDismissClick(it)
                    }

                    if (null != countDownTimer) {
                        countDownTimer!!.cancel()
                        countDownTimer = null
                    }
                }
            }
        }
    }

    //listener methods
    private fun onStartClick(invite: SentBattleInvite, view: View) {
        // The host receives only the challengeId; this fragment calls no view model method to
        // start the battle.
        listener?.sendBattleInvite(invite.challengeId!!)
    }

    private fun onReinviteClick(sentInvite: SentBattleInvite, view: View) {
        // The text and the click handler switch back to Cancel right away.
        viewModel.invitePlayer(sentInvite.opponent?.playerId!!)
        cancelButton?.text = getString(R.string.cancel)
        cancelButton?.setOnClickListener {
            onCancelInviteClick(it)
        }
    }

    /**
     * Cancel, Dismiss and Back all only call the host's dismiss; no cancel request goes to the
     * view model from here.
     */
    private fun onCancelInviteClick(view: View) {
        listener?.dismiss()
    }

    private fun onDismissClick(view: View) {
        listener?.dismiss()
    }

    private fun onBackClick(view: View) {
        listener?.dismiss()
    }

    /**
     * A null firstName shows as an empty name, and a missing topic badge becomes a default Badges
     * before the stars are drawn.
     */
    private fun bindOpponent(opponent: Player2) {
        opponentNameView?.text = opponent.firstName ?: ""
        ImageUtil.loadImage(context, opponentProfileImageView, opponent.profileUrl, R.drawable.profile_image_placeholder)
        showOpponentStars(opponent.topicBadge ?: Badges())
    }

    private fun bindProfile(profile: User?) {
        ImageUtil.loadImage(context, profileImageView, profile?.profileUrl, R.drawable.profile_image_placeholder)
        nameView?.text = profile?.name
    }

    /**
     * A star image is set only when its count is exactly 1; no branch clears an image, so a star
     * set once stays until the view is recreated.
     */
    private fun showOpponentStars(topicBadge: Badges) {
        if (topicBadge.bronze == 1)
            opponentBronzeStarView?.setImageResource(R.drawable.ic_bronze_star)
        if (topicBadge.silver == 1)
            opponentSilverStarView?.setImageResource(R.drawable.ic_silver_star)
        if (topicBadge.gold == 1)
            opponentGoldStarView?.setImageResource(R.drawable.ic_gold_star)
    }

    private fun showMyStars(topicBadge: Badges) {
        if (topicBadge.bronze == 1)
            bronzeStarView?.setImageResource(R.drawable.ic_bronze_star)
        if (topicBadge.silver == 1)
            silverStarView?.setImageResource(R.drawable.ic_silver_star)
        if (topicBadge.gold == 1)
            goldStarView?.setImageResource(R.drawable.ic_gold_star)
    }

    /**
     * For statusPending the message depends on the opponent's onlineStatus 0, 1 or 2; any other
     * value or a null opponent leaves the current text unchanged, as does a status not listed
     * here.
     */
    private fun updateStatusText(sentBattleInvite: SentBattleInvite) {
        with(sentBattleInvite) {
            when (status) {
                Medals.statusPending -> {
                    when (opponent?.onlineStatus) {
                        0 -> inviteStatusView?.text = getString(R.string.opponent_summoned)
                        1 -> inviteStatusView?.text = getString(R.string.syncing_opponent_wait)
                        2 -> inviteStatusView?.text = getString(R.string.challenge_queued)
                    }
                }
                Medals.levelThree, Medals.levelTwo -> {
                    inviteStatusView?.text = getString(R.string.in_sync_opponent)
                }
                Medals.statusDeclined -> {
                    inviteStatusView?.text = getString(R.string.opponent_declined_challenge)
                }
            }
        }
    }

    /**
     * The signed-in user's side of the screen: playerStats supplies the name and picture, and
     * topicDetails supplies the user's own badges. A null topic is skipped, so the stars keep
     * their previous images.
     */
    private fun observeProfiles() {
        viewModel.playerStats.observe(viewLifecycleOwner, Observer {
            bindProfile(it)
        })

        viewModel.topicDetails.observe(viewLifecycleOwner, Observer { topic ->
            if (topic != null) {
                showMyStars(topic.badges ?: Badges())
            }
        })
    }

    /**
     * Implemented by the host activity and checked in onAttach; progress display, starting the
     * battle and closing the screen all go through it.
     */
    interface SentInviteListener {

        fun onShowProgress()
        fun onHideProgress()
        fun sendBattleInvite(challengeId: String)
        fun dismiss()
    }

    companion object Factory {
        /**
         * Takes no arguments; everything the screen shows comes from the shared view model.
         */
        fun newInstance() = BattleSentInviteResponseFragment()
    }
}

/* The signed-in user's picture and name as this screen shows them. */
private val User.profileUrl: String?
    get() = profilePicture

private val User.name: String
    get() = username
