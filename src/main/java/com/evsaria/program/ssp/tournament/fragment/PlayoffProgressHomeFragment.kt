/*
 * Shows a tournament playoff's check-in and progress screen, driven by LiveData from a
 * TournamentViewModel shared with other fragments. The binding is inflated in onCreateView, then
 * onViewCreated attaches four observers tied to the view lifecycle. Each status emission runs
 * updateCheckInState first and updateProgress second, so later steps can override visibilities set
 * earlier. The cached player name from the user observer is read only when building the
 * missed-check-in message.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evsaria.program.ssp.databinding.PlayoffProgressBinding
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.program.ssp.util.ProgressFormatter
import battle.GetUserTournamentStatusResp as TournamentStatus
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlayoffProgressHomeFragment : BaseFragment() {

    override val viewModel: TournamentViewModel by sharedViewModel()

    private lateinit var binding: PlayoffProgressBinding

    /**
     * Set only by the user observer, so it stays null until a user with a non-null playerName
     * arrives; updateProgress then falls back to a generic greeting.
     */
    private var playerName: String? = null

    /**
     * Stateless singleton reused as the positive-button handler for every check-in-ended dialog,
     * so each show does not allocate a new listener.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ssp_playoff_progress, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.user.observe(viewLifecycleOwner, Observer { user ->
            user.playerName?.let { playerName = it }
        })

        viewModel.checkInResult.observe(viewLifecycleOwner, Observer { code ->
            if (code == 200) {
                binding.checkinButtonLayout.visibility = View.INVISIBLE
                binding.checkedInLayout.visibility = View.VISIBLE
                viewModel.setCheckedIn(false)
            }
        })

        viewModel.status.observe(viewLifecycleOwner, Observer { status ->
            updateCheckInState(status)
            updateProgress(status)
        })

        viewModel.checkInDone.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.checkedInLayout.visibility = View.VISIBLE
                binding.checkinButtonLayout.visibility = View.GONE
                binding.feedbackLayout.visibility = View.GONE
            }
        })
    }

    private fun updateCheckInState(status: TournamentStatus) {
        // A null playersRemaining is shown as "0" rather than the text "null".
        if (status.isCheckedIn) {
            // Checked in state
            binding.checkinButtonLayout.visibility = View.INVISIBLE
            binding.checkedInLayout.visibility = View.VISIBLE
            binding.rewardLayout.visibility = View.GONE
            binding.tvPlayers.text = status.playersRemaining?.toString() ?: "0"
        } else {
            // Default state (not checked in)
            val openSlots = status.checkInSlots ?: 0
            val checkedInCount = status.checkedInCount ?: 0
            binding.checkinButtonLayout.visibility = View.VISIBLE
            binding.checkedInLayout.visibility = View.INVISIBLE
            
            // The click listener is attached only when checkInSlots is 0 or less, and it captures
            // checkedInCount from this emission. For example, slots 0 and count 3 make a tap call
            // checkIn(), while slots 0 and count 0 show the check-in-ended dialog. With positive
            // slots, no listener is set here.
            if (openSlots <= 0) {
                binding.checkinEnabledButton.setOnClickListener {
                    if (checkedInCount > 0) {
                        viewModel.checkIn()
                    } else {
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setPositiveButton(R.string.ok, DismissListener)
                        builder.setMessage(com.evsaria.R.string.tournament_checkin_ended)
                        builder.create().show()
                    }
                }
            }
        }
    }

    private fun updateProgress(status: TournamentStatus) {
        val countdown = status.countdownSeconds
        // playerCount holds the server's checkedInCount and checkedInCount holds checkInSlots; the
        // branches below compare these local names.
        val playerCount = status.checkedInCount ?: 0
        val checkedInCount = status.checkInSlots ?: 0

        // Seconds become milliseconds, e.g. 90 becomes 90000L. The countdown is restarted on every
        // emission whose countdown is positive.
        if (countdown > 0) {
            viewModel.startCountdown(countdown * 1000L)
        }

        binding.tvProgress.text = ProgressFormatter.format(status, requireContext())
        
        // Show "Check In Now" vs "Check In Closed"
        binding.checkinDisabledTextview.text = if (status.isClosed && checkedInCount <= 0 && playerCount <= 0) {
            getString(R.string.check_in_closed)
        } else {
            getString(R.string.check_in_now)
        }
        
        // Use server-provided tournament name, fallback to generic name if missing
        val serverName = status.tournamentName
        binding.tvTournamentName.text = if (serverName.isNullOrEmpty()) {
            getString(R.string.weekly_playoff)
        } else {
            serverName
        }
        
        binding.checkedInTv.text = if (playerCount <= 0) {
            // With nobody checked in, the plural form is chosen by playersRemaining, with null
            // treated as 0.
            resources.getQuantityString(R.plurals.players_remaining, status.playersRemaining ?: 0)
        } else {
            getString(R.string.players_checked_in)
        }
        
        // The enabled button appears only when checkInSlots is at most 0 and checkedInCount is
        // positive. The eligibility and missed blocks below can hide it again.
        if (checkedInCount <= 0 && playerCount > 0) {
            binding.checkinEnabledButton.visibility = View.VISIBLE
            binding.checkinDisabledButtonLayout.visibility = View.GONE
        } else {
            binding.checkinEnabledButton.visibility = View.GONE
            binding.checkinDisabledButtonLayout.visibility = View.VISIBLE
        }

        // Completion state: tournament finished - hide live-state UI
        if (status.isCompleted) {
            binding.imvTimer.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
            binding.rewardLayout.visibility = View.GONE
            binding.checkinButtonLayout.visibility = View.GONE
            binding.tvPlayers.visibility = View.GONE
            binding.checkedInTv.text = getString(R.string.completed)
        }

        // The message depends on checkedInCount: 0 or less gives the closed wording, a positive
        // count gives the open wording. The button always offers subscribe().
        if (!status.isEligible) {
            binding.feedbackLayout.visibility = View.VISIBLE
            binding.messageTextView.text = if (playerCount <= 0) {
                getString(R.string.tournament_eligibility_closed)
            } else {
                getString(R.string.tournament_eligibility_open)
            }
            binding.feedbackButtonAction.text = getString(R.string.subscribe_now)
            binding.checkinEnabledButton.visibility = View.GONE
            binding.checkinDisabledButtonLayout.visibility = View.VISIBLE
            binding.feedbackButtonAction.setOnClickListener { viewModel.subscribe() }
        }

        // Only show "missed" message when tournament is truly closed and player was eligible but didn't check in
        if (status.isClosed && status.isEligible && !status.isCheckedIn && playerCount <= 0) {
            binding.checkinEnabledButton.visibility = View.GONE
            binding.checkinDisabledButtonLayout.visibility = View.VISIBLE
            binding.feedbackLayout.visibility = View.VISIBLE
            // Uses R.string.dear when the user observer has not supplied a name yet.
            val playerName = this.playerName ?: getString(R.string.dear)
            binding.messageTextView.text = getString(R.string.msg_tournament_check_in_next_time, playerName)
            binding.feedbackButtonAction.text = getString(R.string.monitor_event)
            binding.feedbackButtonAction.setOnClickListener { viewModel.monitorEvent() }
        }
    }
}
