/*
 * Shows the player's next tournament match on the home screen from LiveData of a shared
 * TournamentViewModel. Tournament status decides whether the panel is visible and whether a match
 * is requested. Match info then picks one of three views by seconds to start: a start or continue
 * button, an hh:mm:ss countdown, or a wait message. A match response carrying the match status
 * code opens a MatchDialog once. The dialog field is released 10000 ms after a later countdown or
 * opponent view appears, so a new dialog can open; cached stage, rewards and user feed the dialog
 * and the greeting.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evsaria.auth.model.AuthUser
import com.evsaria.core.app.AppContext
import com.evsaria.data.match.status.MatchStatusCodes
import com.evsaria.program.ssp.databinding.FragmentMatchStatusBinding
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.programs.dto.ssp.MatchInfo
import com.evsaria.programs.dto.ssp.Opponent
import com.evsaria.programs.dto.ssp.TournamentMatchResponse
import com.evsaria.programs.dto.ssp.TournamentReward
import battle.GetUserTournamentStatusResp as TournamentStatus
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import com.evsaria.util.Logger
import com.evsaria.util.image.ImageUtil
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MatchStatusTournamentHomeFragment : BaseFragment() {

    private lateinit var binding: FragmentMatchStatusBinding
    private var user: AuthUser? = null
    /**
     * Latest status emitted, null when the LiveData emits null; showMatchDialog opens nothing
     * while this is null or eliminated.
     */
    private var tournamentInfo: TournamentStatus? = null
    /**
     * Copied from each status emission and handed to MatchDialog.instance.
     */
    private var stage = 0
    /**
     * Held from opening a dialog until scheduleDialogDismiss releases it; showMatchDialog opens no
     * second dialog while this is set.
     */
    private var dialog: MatchDialog? = null
    /**
     * Cleared and refilled on every rewards emission, then passed to MatchDialog.instance.
     */
    private val rewards = ArrayList<TournamentReward>()

    private val viewModel: TournamentViewModel by sharedViewModel()
    override fun getViewModel(): TournamentViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ssp_tournament_home_match_status, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getTournamentStatus.observe(viewLifecycleOwner, Observer<TournamentStatus?> {
            tournamentInfo = it
            if (it == null) return@Observer
            val tournamentWarningCountdown = it.warningCountdown ?: 0

            // The later branches run only when the tournament is running and warningCountdown,
            // with null read as 0, is at most 0. For example, a warning countdown of 30 hides the
            // panel even for a joined player.
            if (!((it.isRunning) && tournamentWarningCountdown <= 0)) {
                binding.rootLayout.visibility = View.GONE
            }
            else if (it.isEliminated || it.isEnded) {
                binding.rootLayout.visibility = View.GONE
                viewModel.stopMatchRequests()
            }
            else if (it.isStarted && it.isJoined) {
                binding.rootLayout.visibility = View.VISIBLE
            }

            stage = it.stage
            // Runs regardless of which visibility branch was taken, so a joined player still gets
            // match info while the panel is hidden by a pending warning countdown.
            if (it.isJoined && !it.isEliminated && !it.isEnded) {
                viewModel.requestMatch()
            }
        })

        viewModel.getMatchInfo.observe(viewLifecycleOwner, Observer {
            // A null emission falls back to the generic countdown texts and their default titles.
            if (it != null) updateMatchState(it)
            else showCountdownTexts(null)
        })

        viewModel.tournamentMatchResponse.observe(viewLifecycleOwner, Observer { matchResponse ->
            Logger.debug("com.example.log", "Status fragment getTournamentMatchRespUI observer")
            if (matchResponse != null) {
                Logger.debug("com.example.log", "Status fragment getTournamentMatchRespUI observer $matchResponse")
                // Responses with any other status are ignored by this observer.
                if (matchResponse.status == MatchStatusCodes.matchCode()) {
                    viewModel.setAwaitingMatch(false)
                    hideMatchLayouts()
                    showMatchDialog(matchResponse)
                }
            }
        })

        viewModel.tournamentRewards.observe(viewLifecycleOwner, Observer { tournamentRewards ->
            rewards.clear()
            rewards.addAll(tournamentRewards)
        })

        viewModel.getUser.observe(viewLifecycleOwner, Observer {
            user = it
        })

        viewModel.getLogout.observe(viewLifecycleOwner, Observer {
            viewModel.logout()
        })
    }

    private fun updateMatchState(matchInfo: MatchInfo) {

            // No match id yet means no pairing, so only the waiting texts are shown.
            if (matchInfo.matchId == null || matchInfo.matchId?.isEmpty()!!) {
                showCountdownTexts(matchInfo)
                return
            }

            // A status equal to the match code hides both layouts, because the match dialog path
            // handles that state; a null secondsToStart is read as 0.
            if (matchInfo.status != MatchStatusCodes.matchCode()) {
                val seconds = matchInfo.secondsToStart ?: 0

                // At 1 second or less, including 0 or negative values, the countdown is replaced
                // by a button labelled continue or start now, depending on whether a match is in
                // progress.
                if(seconds <= 1) {
                    showOpponent(matchInfo.opponent)
                    binding.countDownButton.visibility = View.GONE
                    binding.matchStartButton.visibility = View.VISIBLE
                    binding.matchStartButton.text = if (viewModel.isMatchInProgress()) getString(R.string.continue_) else getString(com.evsaria.R.string.start_now)
                    binding.matchStartButton.setOnClickListener {
                        // The countdown is cancelled only for a fresh start; the match id is
                        // non-null here because of the check at the top of this method.
                        if (!viewModel.isMatchInProgress()) viewModel.cancelCountdown()
                        viewModel.setMatchId(matchInfo.matchId!!)
                        viewModel.stopMatchPolling()
                        viewModel.startMatch()
                    }
                }
                else if (seconds < 60) {
                    //Show countdown timer
                    showOpponent(matchInfo.opponent)
                    binding.countDownButton.visibility = View.VISIBLE
                    binding.matchStartButton.visibility = View.GONE
                    // Splits the total into hours, minutes and seconds by subtracting the whole
                    // larger units. Below 60 seconds, hours and minutes are 0, so 45 gives
                    // 00:00:45.
                    val second = seconds.toLong()
                    val hours = TimeUnit.SECONDS.toHours(second) - TimeUnit.SECONDS.toDays(second) * 24
                    val minutes = TimeUnit.SECONDS.toMinutes(second) - TimeUnit.SECONDS.toHours(second) * 60
                    val secs = TimeUnit.SECONDS.toSeconds(second) - TimeUnit.SECONDS.toMinutes(second) * 60

                    val hoursTxt = getString(com.evsaria.core.R.string.double_digit, hours)

                    val minTxt = getString(com.evsaria.core.R.string.double_digit, minutes)

                    val secTxt = getString(com.evsaria.core.R.string.double_digit, secs)

                    binding.countDownButton.text = getString(R.string.hour_min_sec_time, hoursTxt, minTxt, secTxt)

                    // startCountdown takes milliseconds: 45 seconds becomes 45000.
                    viewModel.startCountdown(second * 1000)
                }
                else {
                    showCountdownTexts(matchInfo)
                    // At 60 seconds or more, the raw second count goes into the wait text. For
                    // example, 90 is shown as 90 and starts a countdown of 90000 ms.
                    binding.pleasewaitButton.text = getString(com.evsaria.R.string.next_match_in, seconds)
                    viewModel.startCountdown(seconds * 1000L)
                }
            }
            else {
                hideMatchLayouts()
            }
    }

    private fun showCountdownTexts(matchInfo: MatchInfo?) {
        binding.matchCountdownLayout.visibility = View.VISIBLE
        binding.nextMatchLayout.visibility = View.GONE

        // Only status 5 gets the ghost-mode texts; a null matchInfo has a null status and so gets
        // the default texts. The greeting uses user?.firstName, which is null until the user
        // observer has emitted.
        if (matchInfo?.status != 5) {
            binding.countdownSubtitleTv.text = getString(com.evsaria.R.string.match_starts_shortly)
            binding.countdownTitleTv.text = getString(R.string.a_chance_to_win)
        } else {
            binding.countdownSubtitleTv.text = getString(R.string.hi_user_ellipsis, user?.firstName)
            binding.countdownTitleTv.text = getString(R.string.you_are_in_ghost_mode)
        }

        scheduleDialogDismiss()
    }

    private fun showMatchDialog(matchResponse: TournamentMatchResponse) {
        if (matchResponse.status == MatchStatusCodes.matchCode())  {
            if (tournamentInfo != null && !tournamentInfo!!.isEliminated  && dialog == null) {
                // Re-checks the match code, since the caller may change.
                dialog = MatchDialog.instance(matchResponse, stage, rewards)
                dialog!!.also {
                    it.show(childFragmentManager, "${AppContext.tagPrefix()}.${MatchDialog.javaClass.name}")
                    // Once the dialog is shown, searching, the countdown and polling all stop.
                    viewModel.setMatchSearching(false)
                    viewModel.cancelCountdown()
                    viewModel.stopMatchPolling()
                    // Only an explicit false asks for another match; a null matchAccepted does
                    // not.
                    if (matchResponse.matchAccepted == false) {
                        viewModel.requestMatch()
                    }
                }
            }
        }
    }

    /**
     * A dialog present now is released for the next match after 10000 ms, and dismissed then if
     * it is still visible.
     */
    private fun scheduleDialogDismiss() {
        if (dialog != null) {
            // Captures the dialog present now, so a runnable queued for an older dialog cannot
            // release a newer one.
            val scheduled = dialog
            Handler(Looper.getMainLooper()).postDelayed({
                // Repeated calls queue one runnable each. The first to fire clears the field, and
                // the later ones find it null or different and do nothing.
                if (dialog != null && dialog === scheduled) {
                    if (dialog!!.isVisible) dialog?.dismiss()
                    dialog = null
                }
            }, 10000)
        }
    }

    private fun hideMatchLayouts() {
        binding.matchCountdownLayout.visibility = View.GONE
        binding.nextMatchLayout.visibility = View.GONE
    }

    private fun showOpponent(opponent: Opponent?) {
        // Swaps the waiting layout for the next-match layout.
        binding.matchCountdownLayout.visibility = View.GONE
        binding.nextMatchLayout.visibility = View.VISIBLE

        // With a null opponent, only the generic label is set, and image, rank and medals keep
        // their earlier values.
        opponent?.also {
            ImageUtil.loadImage(requireActivity(), binding.opponentProfileImage, it.profileImageUrl, R.drawable.profile_image_placeholder)

            val firstName = it.firstName
            val lastName = it.lastName

            // The full-name format is used when either part is non-empty, so the other part may be
            // passed as null.
            binding.nextmatchOpponentTv.text = if (!firstName.isNullOrEmpty() || !lastName.isNullOrEmpty()) {
               getString(R.string.user_full_name, firstName, lastName)
            } else getString(R.string.opponent)

            binding.opponentRankTv.text = it.rank ?: getString(R.string.rank)

            val medals = it.medals
            binding.bronzeTv.text = medals?.bronze.toString()
            binding.silverTv.text = medals?.silver.toString()
            binding.goldTv.text = medals?.gold.toString()

        } ?: kotlin.run {
            binding.nextmatchOpponentTv.text = getString(R.string.opponent)
        }

        // Showing an opponent also starts the 10000 ms release of any open dialog.
        scheduleDialogDismiss()
    }
}
