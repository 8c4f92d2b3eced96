/*
 * Drives the tournament progress screen: a fragment that redraws its check-in, progress and
 * feedback views whenever its TournamentViewModel's LiveData changes. Each tournament status
 * update first runs applyCheckinState, then applyProgress, and the later one wins wherever both
 * touch the same view. The player's display name is cached from the current-user stream and read
 * only when building the missed check-in message. Button taps are forwarded to view model methods,
 * and the only UI handled locally is an OK dialog shown when check-in has ended.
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
import com.evsaria.program.ssp.databinding.TournamentProgressBinding
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.program.ssp.util.ProgressFormatter
import battle.GetUserTournamentStatusResp as TournamentStatus
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProgressTournamentHomeFragment : BaseFragment() {

    /**
     * sharedViewModel from Koin scopes the model to the host activity, so state such as checkedIn
     * and the countdown is shared with other fragments of that activity.
     */
    private val viewModelDelegate: TournamentViewModel by sharedViewModel()
    override fun getViewModel() = viewModelDelegate

    /**
     * Set in onCreateView and read by every observer, so observers can only be registered after
     * inflation, which is what onViewCreated does.
     */
    private lateinit var binding: TournamentProgressBinding
    /**
     * Stays null until currentUser emits a user with a display name; a later null displayName
     * keeps the previous value.
     */
    private var playerName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ssp_tournament_progress,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying observers to viewLifecycleOwner stops them when the view is destroyed, so they
        // never write to a binding from an old view.
        getViewModel().currentUser.observe(viewLifecycleOwner, Observer {
            it.displayName?.let { player ->
                playerName = player
            }
        })
        getViewModel().checkInResponse.observe(viewLifecycleOwner, Observer { responseCode ->
            responseCode?.let {
                // Only code 200 switches layouts and clears loading; any other code leaves the
                // screen and the loading flag unchanged.
                if (it == 200) {
                    // INVISIBLE keeps the button layout's space, whereas the checkedIn observer
                    // below uses GONE.
                    binding.checkinButtonLayout.visibility = View.INVISIBLE
                    binding.checkedInLayout.visibility = View.VISIBLE
                    getViewModel().setLoading(false)
                }
            }
        })
        // applyProgress runs second, so it can hide checkinButtonLayout again, for example when
        // the tournament is completed.
        getViewModel().tournamentStatus.observe(viewLifecycleOwner, Observer { status ->
            applyCheckinState(status)
            applyProgress(status)
        })
        // Only true is acted on; false never brings the check-in buttons back.
        getViewModel().checkedIn.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.checkedInLayout.visibility = View.VISIBLE
                binding.checkinButtonLayout.visibility = View.GONE
                binding.feedbackLayout.visibility = View.GONE
            }
        })
    }

    /**
     * A null isCheckedIn is treated as not checked in.
     */
    private fun applyCheckinState(status: TournamentStatus) {
        if (status.isCheckedIn == true) {
            binding.checkinButtonLayout.visibility = View.INVISIBLE
            binding.checkedInLayout.visibility = View.VISIBLE
            // A missing player count shows as "0".
            binding.tvPlayers.text = status.playersCount?.toString() ?: "0"

            binding.checkedInPrimaryButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    getViewModel().onCheckedInPrimaryClicked()
                }
            })

            binding.checkedInSecondaryButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    getViewModel().onCheckedInSecondaryClicked()
                }
            })

        } else {

            val checkinOpenCount: Int = status.checkinOpenCount ?: 0
            val checkedInCount = status.checkedInCount ?: 0

            binding.checkinButtonLayout.visibility = View.VISIBLE
            binding.checkedInLayout.visibility = View.INVISIBLE

            // A listener is attached only when checkinOpenCount is zero or less; otherwise any
            // listener set by an earlier status stays. For example, open 0 and checked 3 means a
            // tap calls checkIn(), while open 0 and checked 0 means a tap shows the "check-in
            // ended" dialog.
            if (checkinOpenCount <= 0) {
                binding.checkinEnabledButton.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(view: View?) {
                        // checkedInCount is captured when the listener is attached, so a tap uses
                        // the value from that status and not from a later one.
                        if (checkedInCount <= 0) {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setPositiveButton(R.string.ok, DismissClickListener)
                            builder.setMessage(com.evsaria.R.string.tournament_checkin_ended)
                            builder.create().show()
                        } else {
                            getViewModel().checkIn()
                        }
                    }
                })
            }
        }
    }

    /**
     * Later blocks override earlier ones in this order: base state, completed, ineligible, then
     * eligible but missed check-in.
     */
    private fun applyProgress(status: TournamentStatus) {

        val remainingSeconds = status.remainingSeconds
        val checkedInCount = status.checkedInCount ?: 0
        val checkinOpenCount = status.checkinOpenCount ?: 0

        // Seconds become milliseconds, so 90 becomes 90000; a value of zero or less starts no
        // countdown.
        if (remainingSeconds > 0)
            getViewModel().startCountdown(remainingSeconds * 1000L)

        binding.tvProgress.text = ProgressFormatter.formatProgress(status, requireContext())

        // The text reads "closed" only when check-in has started and both counts are zero or less.
        // For example, started with open 0 and checked 0 gives closed, while checked 2 gives check
        // in now.
        binding.checkinDisabledTextview.text =
            if (status.isCheckInStarted == true && checkinOpenCount <= 0 && checkedInCount <= 0)
                getString(R.string.check_in_closed)
            else
                getString(R.string.check_in_now)

        binding.tvTournamentName.text =
            if (status.name.isNullOrEmpty()) getString(R.string.monthly_tournament)
            else status.name

        // The plural form is chosen by playersCount, and a null count counts as 0.
        binding.checkedInTv.text =

            if (checkedInCount <= 0) resources.getQuantityString(
                R.plurals.players_remaining,
                status.playersCount ?: 0
            ) else getString(
                com.evsaria.R.string.checked_in
            )

        // This matches the condition under which applyCheckinState attaches a working listener to
        // the enabled button.
        if (checkinOpenCount <= 0 && checkedInCount > 0) {
            binding.checkinEnabledButton.visibility = View.VISIBLE
            binding.checkinDisabledButtonLayout.visibility = View.GONE
        } else {
            binding.checkinEnabledButton.visibility = View.GONE
            binding.checkinDisabledButtonLayout.visibility = View.VISIBLE
        }

        if (status.isCompleted) {
            // Replaces the formatted progress text set above.
            binding.tvProgress.text = getString(R.string.completed)
            binding.checkinButtonLayout.visibility = View.GONE
        }

        // A null isEligible matches neither this block nor the one below.
        if (status.isEligible == false) {
            binding.feedbackLayout.visibility = View.VISIBLE
            binding.messageTextView.text =
                if (checkedInCount <= 0) getString(R.string.tournament_eligibility_closed)
                else getString(R.string.tournament_eligibility_open)
            binding.feedbackButtonAction.text = getString(R.string.subscribe_now)
            // Hides the enabled button even when the check above has just shown it.
            binding.checkinEnabledButton.visibility = View.GONE
            binding.checkinDisabledButtonLayout.visibility = View.VISIBLE

            binding.feedbackButtonAction.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    getViewModel().onSubscribeClicked()
                }
            })
        }

        // Eligible player whose check-in window closed without checking in
        if (status.isCheckInStarted == true && status.isEligible == true && status.isCheckedIn == false && checkedInCount <= 0) {
            binding.checkinEnabledButton.visibility = View.GONE
            binding.checkinDisabledButtonLayout.visibility = View.VISIBLE

            binding.feedbackLayout.visibility = View.VISIBLE
            // Falls back to the "dear" string when no display name has arrived before this status.
            binding.messageTextView.text = getString(
                R.string.msg_tournament_check_in_next_time,
                playerName ?: getString(R.string.dear)
            )
            binding.feedbackButtonAction.text = getString(R.string.monitor_event)
            binding.feedbackButtonAction.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    getViewModel().onMonitorEventClicked()
                }
            })
        }
    }

    /**
     * One stateless listener is shared by every dialog, and it only dismisses the dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }
}
