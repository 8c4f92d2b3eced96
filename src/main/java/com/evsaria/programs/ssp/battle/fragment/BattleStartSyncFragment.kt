/*
 * Shows a pre-battle waiting screen with both players' names, pictures and badge stars, and counts
 * down while the battle gets ready. Once the view exists it asks the shared
 * BattleSelectionViewModel for the battle quiz status and observes battleQuizStatusData. Each
 * handled result rebinds both profiles and then either passes the challenge id to the host through
 * BattleSyncListener or starts a one-second CountDownTimer that polls again. The observer, the
 * tick handler and the pause and resume hooks share remainingSeconds and timer, so a paused
 * countdown continues from where it stopped.
 */
package com.evsaria.programs.ssp.battle.fragment

import battle.*
import com.evsaria.programs.ssp.battle.viewmodel.*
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
import app.notify2.Medals
import battle.BattlePlayer
import com.evsaria.R
import com.evsaria.programs.dto.Badges
import com.evsaria.programs.ssp.battle.viewmodel.BattleSelectionViewModel
import com.evsaria.util.image.ImageUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BattleStartSyncFragment : Fragment() {
    /**
     * Set to 20 only when the view is created and kept across pause and resume, so a restarted
     * timer runs for what is left; pausing at 12 gives a new 12000 ms timer.
     */
    private var remainingSeconds = 0
    private var listener: BattleSyncListener? = null
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so its status LiveData is
     * shared with that activity's other fragments.
     */
    private val viewModel: BattleSelectionViewModel by sharedViewModel()
    private lateinit var profileImageView: ImageView
    private lateinit var opponentProfileImageView: ImageView

    private var inviteStatusView: TextView? = null
    private var countdownView: TextView? = null
    private var goldStar: ImageView? = null
    private var silverStar: ImageView? = null
    private var bronzeStar: ImageView? = null
    private var opponentGoldStar: ImageView? = null
    private var opponentSilverStar: ImageView? = null
    private var opponentBronzeStar: ImageView? = null
    private var nameView: TextView? = null
    private var opponentNameView: TextView? = null
    private var startButton: Button? = null
    /**
     * The observer starts a countdown only while this is null, so every cancel also clears it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set on pause whenever the timer field is non-null, so onResume sends one status request
     * whose result lets the observer build a fresh timer.
     */
    private var resumePolling = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_ssp_battle_start_sync, container, false)
        nameView = view.findViewById(R.id.name_textview)
        profileImageView = view.findViewById(R.id.profile_imageview)
        goldStar = view.findViewById(R.id.goldstar)
        silverStar = view.findViewById(R.id.silverstar)
        bronzeStar = view.findViewById(R.id.bronzestar)


        opponentNameView = view.findViewById(R.id.opponent_name_textview)
        opponentProfileImageView = view.findViewById(R.id.opponent_profile_imageview)
        opponentGoldStar = view.findViewById(R.id.opponent_goldstar)
        opponentSilverStar = view.findViewById(R.id.opponent_silverstar)
        opponentBronzeStar = view.findViewById(R.id.opponent_bronzestar)
        startButton = view.findViewById(R.id.start_button)
        val countdownProgressBar = view.findViewById<ProgressBar>(R.id.countdown_progressbar)
        inviteStatusView = view.findViewById(R.id.invite_status_textview)
        countdownView = view.findViewById(R.id.countdown_textview)
        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Later callbacks reach the host through safe calls, so after detach they do nothing.
        listener = null
    }

    override fun onPause() {
        // Cancelling stops polling while paused; the timer is dropped so that the status request
        // made on resume starts a new one.
        if (timer != null) resumePolling = true
        timer?.cancel();
        timer = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (resumePolling) {
            resumePolling = false
            // The result reaches the observer with timer null, which starts a new countdown from
            // the current remainingSeconds unless the status is already levelThree.
            viewModel.getBattleQuizStatus(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement BattleSyncListener; any other context makes attaching
        // throw.
        if (context is BattleSyncListener) {
            listener = context
        } else {
            throw java.lang.RuntimeException(context.toString() + "  must implement FragmentListener")
        }
    }

    interface BattleSyncListener {
        fun onShowProgress()
        fun onHideProgress()
        fun sendBattleInvite(challengeId: String)
        fun dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        remainingSeconds = 20

        // The first request passes true and every later poll passes false; all of them are
        // answered through battleQuizStatusData below.
        viewModel.getBattleQuizStatus(true)
        viewModel.battleQuizStatusData.observe(viewLifecycleOwner) {
            // Only results whose consume() is non-null are handled; the block then reads
            // isLoading, data and status from the wrapper itself.
            if (it.consume() != null) it.run {
                if (this.isLoading) listener?.onShowProgress() else listener?.onHideProgress()

                data?.opponent?.let { opponent ->
                    bindOpponentProfile(opponent)
                }
                data?.player?.let { player ->
                    bindProfile(player)
                }
                countdownView?.text = remainingSeconds.toString()
                // Status levelThree ends the wait: the countdown stops and the host is asked to
                // send the invite, and challengeId must be non-null here or the !! throws.
                if (data?.status == Medals.levelThree) {
                    timer?.cancel()
                    timer = null
                    listener?.sendBattleInvite(data?.challengeId!!)
                } else {
                    // Polls are answered through this same observer, so this check keeps a running
                    // countdown from being replaced by each result.
                    if (timer == null) {
                        // The timer lasts for remainingSeconds (starting at 20), shown clamped at
                        // zero; onFinish runs when the display hits zero.
                        timer = object : CountDownTimer(remainingSeconds * 1000L, 1000) {

                            override fun onTick(millisUntilFinished: Long) {
                                // Integer division truncates, so 15000 to 15999 ms left gives 15.
                                val secondsUntilFinished = millisUntilFinished / 1000
                                // remainingSeconds counts ticks on its own; millisUntilFinished
                                // only decides when to poll.
                                remainingSeconds--
                                if (remainingSeconds < 0) remainingSeconds = 0
                                countdownView?.text = remainingSeconds.toString()

                                // Poll the battle status every fifth second
                                if (secondsUntilFinished % 5 == 0L) {
                                    viewModel.getBattleQuizStatus(false)
                                }
                            }

                            // The timer field stays set after finishing, so later results do not
                            // restart the countdown; the start button now only closes the screen.
                            override fun onFinish() {
                                inviteStatusView?.text = getString(R.string.battle_not_started)
                                startButton?.text = getString(R.string.close)
                                startButton?.setOnClickListener {
                                    listener?.dismiss()
                                }
                            }
                        }.start()
                    }
                }
            }
        }
    }

    /**
     * Missing names become empty text, and a missing badge object is replaced by a default Badges
     * before stars are set.
     */
    private fun bindOpponentProfile(opponent: BattlePlayer) {
        opponentNameView?.text = opponent.firstName ?: ""
        ImageUtil.loadImage(context, opponentProfileImageView, opponent.profileUrl, R.drawable.profile_image_placeholder)
        showOpponentStars(opponent.topicBadge ?: Badges())
    }

    private fun bindProfile(player: BattlePlayer) {
        nameView?.text = player.firstName ?: ""
        ImageUtil.loadImage(context, profileImageView, player.profileUrl, R.drawable.profile_image_placeholder)
        showStars(player.topicBadge ?: Badges())
    }


    /**
     * Only a value of exactly 1 sets a star image; any other value leaves that star unchanged, so
     * stars set by an earlier result are never cleared.
     */
    private fun showOpponentStars(badges: Badges) {
        if (badges.bronze == 1) {
            opponentBronzeStar?.setImageResource(R.drawable.ic_bronze_star)
        }
        if (badges.silver == 1) {
            opponentSilverStar?.setImageResource(R.drawable.ic_silver_star)
        }
        if (badges.gold == 1) {
            opponentGoldStar?.setImageResource(R.drawable.ic_gold_star)
        }
    }

    private fun showStars(badges: Badges) {
        if (badges.bronze == 1) {
            bronzeStar?.setImageResource(R.drawable.ic_bronze_star)

        }
        if (badges.silver == 1) {
            silverStar?.setImageResource(R.drawable.ic_silver_star)
        }
        if (badges.gold == 1) {
            goldStar?.setImageResource(R.drawable.ic_gold_star)
        }
    }

    /**
     * Both factory methods return a new fragment with no arguments; all state is set up in the
     * lifecycle callbacks.
     */
    companion object Factory {
        fun createInstance() = BattleStartSyncFragment()

        fun newInstance() = createInstance()
    }
}
