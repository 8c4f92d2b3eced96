/*
 * Shows the reward for one power-op. newInstance stores the PowerOp in the arguments bundle.
 * onCreateView inflates the binding, which onViewCreated then uses to show that power-op's icon
 * and description and to make the confirm button close the dialog.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.PlayoffRewardsDialogBinding
import com.evsaria.programs.dto.ssp.TournamentReward.PowerOp
import com.evsaria.ssp.R

/**
 * Tells the user which power-op a playoff round earned them; one dialog a power-op, closed by its
 * button.
 */
class PlayoffRewardDialog : DialogFragment() {
    private lateinit var binding: PlayoffRewardsDialogBinding

    companion object {
        /**
         * Bundle key used by both newInstance and onViewCreated; the argument is only found if
         * both use the same key.
         */
        private const val ARG_POWER_OP = "PlayoffReward_Argument_PowerOp"

        fun newInstance(powerOp: PowerOp): PlayoffRewardDialog {
            val bundle = Bundle()
            bundle.putParcelable(ARG_POWER_OP, powerOp)
            return PlayoffRewardDialog().apply { arguments = bundle }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlayoffRewardsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog created without the argument, for example not through newInstance, dismisses
        // itself before any view is filled or any listener is set.
        val powerOp = arguments?.getParcelable<PowerOp>(ARG_POWER_OP) ?: return dismiss()
        when (powerOp) {
            // Each branch sets the icon and the text for one of the three PowerOp values handled
            // here.
            PowerOp.RESURRECTION_PILL -> {
                binding.iconImage.setImageResource(com.evsaria.R.drawable.ic_resurrection_pill)
                binding.descriptionText.text = getString(R.string.resurrection_pill_info)
            }
            PowerOp.GHOST_MODE -> {
                binding.iconImage.setImageResource(com.evsaria.R.drawable.ic_ghost_mode)
                binding.descriptionText.text = getString(R.string.ghost_mode_info)
            }
            PowerOp.FIFTY_FIFTY -> {
                binding.iconImage.setImageResource(com.evsaria.R.drawable.ic_fifty_fifty)
                binding.descriptionText.text = getString(R.string.fifty_fifty)
            }
        }
        // The button only dismisses the dialog; no result is passed back to the screen that showed
        // it.
        binding.confirmButton.setOnClickListener { dismiss() }
    }
}
