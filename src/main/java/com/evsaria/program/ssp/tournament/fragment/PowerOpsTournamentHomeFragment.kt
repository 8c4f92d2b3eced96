/*
 * Displays the player's tournament power op counts and opens a confirmation dialog to use one,
 * either on a tap or automatically when a match update meets set conditions. Five LiveData streams
 * from the shared TournamentViewModel drive it. Tournament status sets panel visibility and arms
 * the resurrection offer. The current match arms the ghost mode offer and may open a dialog. The
 * rewards list fills the counts and disable overlays, whose visibility isPowerOpAvailable and
 * onClick read back to decide if an op is usable. A 200 result from using an op reloads rewards,
 * refreshing the counts.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import battle.GetTournamentMatchResp
import battle.GetUserTournamentStatusResp
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.programs.dto.ssp.TournamentReward
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import app.databinding.GroupedPanelsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows the player's tournament power ops and offers to use them.
 */
class PowerOpsTournamentHomeFragment : BaseFragment(), View.OnClickListener, PowerOpsConfirmDialog.Listener,
    PowerOpsInfoDialog.Listener {

    private lateinit var binding: GroupedPanelsBinding

    override val viewModel: TournamentViewModel by sharedViewModel()

    private var tournamentState: GetUserTournamentStatusResp? = null
    /**
     * Armed when a null match is seen and cleared by every GHOST_MODE availability check, so each
     * arming allows at most one automatic offer.
     */
    private var ghostModeAvailable = false
    /**
     * Armed by onStateChanged for a knocked-out player in an incomplete tournament; cleared by
     * every RESURRECTION_PILL availability check.
     */
    private var resurrectionAvailable = false

    /**
     * True when no entry has a count of at least 1: counts [0, 0] give true, [0, 2] give false,
     * and an empty list gives true.
     */
    private fun hasNoRewardsLeft(list: List<TournamentReward>) = list.isEmpty() ||
        list.firstOrNull { it.count >= 1 } == null

    private fun updateRewards(list: List<TournamentReward>) = if (hasNoRewardsLeft(list)) {
        showNoPowerOps()
    } else {
        showPowerOps(list)
    }

    private fun onStateChanged(status: GetUserTournamentStatusResp?) {
        tournamentState = status
        // The panel is visible only while eligible, started and checkedIn all hold; otherwise it
        // is GONE.
        binding.root.visibility = if (tournamentState!!.eligible && tournamentState!!.started && tournamentState!!.checkedIn) View.VISIBLE else View.GONE

        // a knocked-out player in an ongoing tournament may be offered a resurrection pill
        if (!resurrectionAvailable && tournamentState?.completed == false && tournamentState?.knockedOut == true) {
            resurrectionAvailable = true
        }
    }

    private fun onRewardsChanged(list: List<TournamentReward>) = updateRewards(list)

    /**
     * Reloads the rewards after a successful (200) response.
     */
    private fun onResultChanged(pair: Pair<String?, Int>) {
        // Only status 200 reloads rewards; other codes and the String part are ignored.
        when (pair.second) {
            200 -> {
                viewModel.loadRewards()
            }
        }
    }

    private fun onVisibilityChanged(visible: Boolean) {
        // Only ever shows the panel; false leaves whatever visibility onStateChanged last set.
        if (visible) {
            binding.root.visibility = View.VISIBLE
        }
    }

    private fun onStatusChanged(match: GetTournamentMatchResp?) {
        // record when the active match doesn't exist
        if (!ghostModeAvailable && match == null) {
            ghostModeAvailable = true
        }

        // A null match or a rewardCountdown of 0 or less stops here, though the ghost flag may
        // already have been armed above.
        if ((match?.rewardCountdown ?: 0) <= 0) return

        // for knocked out players
        if (tournamentState?.completed == false && match?.knockedOut == true && isPowerOpAvailable(TournamentReward.PowerOp.RESURRECTION_PILL)) {
            showConfirmDialog(TournamentReward.PowerOp.RESURRECTION_PILL)
            return
        }

        // more than two players remain and a match is pending
        if ((tournamentState?.playersRemainingCount ?: 0) > 2 && !match?.matchId.isNullOrEmpty() && match?.status == 1 && (match?.matchStartCountdown ?: 0) > 1 && isPowerOpAvailable(TournamentReward.PowerOp.GHOST_MODE)) {
            showConfirmDialog(TournamentReward.PowerOp.GHOST_MODE)
        }
    }

    private fun showPowerOps(list: List<TournamentReward>) {
        binding.powerOpsViews.visibility = View.VISIBLE
        binding.tvNoPowerOps.visibility = View.GONE

        // Each known id updates its own count; other ids are skipped. A count of 0 shows the
        // disable overlay, which blocks both taps and automatic offers, while FIFTY_FIFTY has only
        // a count.
        list.forEach {
            when (it.id) {
                TournamentReward.PowerOp.RESURRECTION_PILL.id -> {
                    binding.captionTextView.text = it.count.toString()
                    binding.disableResurrectionPill.visibility = if (it.count >= 1) View.GONE else View.VISIBLE
                }
                TournamentReward.PowerOp.GHOST_MODE.id -> {
                    binding.subtitleTextView.text = it.count.toString()
                    binding.disableGhostMode.visibility = if (it.count >= 1) View.GONE else View.VISIBLE
                }
                TournamentReward.PowerOp.FIFTY_FIFTY.id -> {
                    binding.titleTextView.text = it.count.toString()
                }
            }
        }
    }

    // whether the power op may be offered now; the availability flag is consumed by each check
    private fun isPowerOpAvailable(op: TournamentReward.PowerOp) = when (op) {
        TournamentReward.PowerOp.GHOST_MODE -> {
            // True only when the overlay is hidden and the flag is armed; the flag is reset
            // whatever the result.
            val ans = !(binding.disableGhostMode.visibility == View.VISIBLE || !ghostModeAvailable)
            ghostModeAvailable = false
            ans
        }
        TournamentReward.PowerOp.RESURRECTION_PILL -> {
            val ans = !(binding.disableResurrectionPill.visibility == View.VISIBLE || !resurrectionAvailable)
            resurrectionAvailable = false
            ans
        }
        else -> false
    }

    /**
     * Setting this fragment as target lets the dialog deliver its Listener callbacks here.
     */
    private fun showConfirmDialog(op: TournamentReward.PowerOp) = PowerOpsConfirmDialog.newInstance(op).apply {
        setTargetFragment(this@PowerOpsTournamentHomeFragment, 0)
        show(parentFragmentManager, PowerOpsConfirmDialog::class.java.simpleName)
    }

    // all power ops are depleted at the time
    private fun showNoPowerOps() {
        binding.tvNoPowerOps.visibility = View.VISIBLE
        binding.powerOpsViews.visibility = View.GONE
    }

    // to show power op's instructions
    override fun showPowerOpInfo(powerOp: TournamentReward.PowerOp) {
        PowerOpsInfoDialog.newInstance(powerOp).apply {
            setTargetFragment(this@PowerOpsTournamentHomeFragment, 0)
            show(parentFragmentManager, PowerOpsInfoDialog::class.java.simpleName)
        }
    }

    // power op has been selected for usage
    override fun onPowerOpSelected(powerOp: TournamentReward.PowerOp) {
        viewModel.usePowerOp(powerOp)
    }

    /**
     * Nothing to undo on dismissal, since the availability flag was already consumed.
     */
    override fun onPowerOpDismissed(powerOp: TournamentReward.PowerOp) = Unit

    override fun onClick(view: View?) {
        // Taps check only the disable overlays, not the availability flags, so they can open a
        // dialog at any time a count is positive.
        when (view?.id) {
            binding.footerLayout.id -> {
                if (binding.disableResurrectionPill.visibility != View.VISIBLE) {
                    showConfirmDialog(TournamentReward.PowerOp.RESURRECTION_PILL)
                }
            }
            binding.bodyLayout.id -> {
                if (binding.disableGhostMode.visibility != View.VISIBLE) {
                    showConfirmDialog(TournamentReward.PowerOp.GHOST_MODE)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ssp_tournament_power_ops, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, and
        // binding is already set when they fire.
        viewModel.tournamentStatusLiveData.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.rewards().observe(viewLifecycleOwner, ::onRewardsChanged)
        viewModel.powerOpResult().observe(viewLifecycleOwner, ::onResultChanged)
        viewModel.powerOpsVisibility().observe(viewLifecycleOwner, ::onVisibilityChanged)
        viewModel.currentMatch().observe(viewLifecycleOwner, ::onStatusChanged)

        binding.headerLayout.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)
        binding.bodyLayout.setOnClickListener(this)

        // Initial rewards load; later loads follow each 200 power op result.
        viewModel.loadRewards()
    }
}
