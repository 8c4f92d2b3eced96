/*
 * Shows a dialog that describes one power-op reward and lets the user pick it. newInstance stores
 * the PowerOp in the arguments bundle, and onViewCreated reads it back to fill the image and
 * texts. onAttach chooses who hears the choice: the host context first, then the target fragment.
 * A button click reports the PowerOp to that listener and then dismisses the dialog. If no PowerOp
 * can be read from the arguments, the dialog dismisses itself right away.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonImageBaseBinding
import com.evsaria.programs.dto.ssp.TournamentReward
import com.evsaria.programs.dto.ssp.TournamentReward.PowerOp
import com.evsaria.ssp.R

class PowerOpsInfoDialog : DialogFragment() {
    private lateinit var binding: ButtonImageBaseBinding
    /**
     * Only onAttach assigns this. It stays null when nothing implements ClickListener, so a click
     * then just dismisses.
     */
    var listener: ClickListener? = null
        private set

    interface ClickListener {
        fun onPowerOpSelected(powerOp: TournamentReward.PowerOp)
    }

    /** What a screen that shows this dialog implements (it hears the choice as a [ClickListener]). */
    interface Listener : ClickListener

    companion object Factory {
        fun newInstance(powerOp: PowerOp): PowerOpsInfoDialog {
            val bundle = Bundle()
            // This key must match the one read in onViewCreated, or the dialog closes on open.
            bundle.putParcelable("PowerOps_Argument_PowerOp", powerOp)
            return PowerOpsInfoDialog().apply { arguments = bundle }
        }
    }

    private fun onPowerOpClick(powerOp: PowerOp, v: View) {
        listener?.onPowerOpSelected(powerOp)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is checked first, so an activity listener wins over a target fragment. If
        // neither matches, the current value is kept.
        listener = when {
            context is ClickListener -> context
            targetFragment is ClickListener -> targetFragment as ClickListener
            else -> listener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tournament_power_ops_info, container, false)
        isCancelable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getParcelable<PowerOp>("PowerOps_Argument_PowerOp") as? PowerOp)?.let { powerOp ->
            when (powerOp) {
                // PowerOps other than these two fall to else and keep the layout's default
                // content, but the button still reports them.
                PowerOp.RESURRECTION_PILL -> binding.apply {
                    imageView.setImageResource(com.evsaria.R.drawable.ic_resurrection_pill)
                    subtitleText.setText(R.string.resurrection_pill)
                    titleText.setText(R.string.resurrection_pill_info)
                }

                PowerOp.GHOST_MODE -> binding.apply {
                    imageView.setImageResource(com.evsaria.R.drawable.ic_ghost_mode)
                    subtitleText.setText(R.string.ghost_mode)
                    titleText.setText(R.string.ghost_mode_info)
                }

                else -> {}
            }
            binding.button.setOnClickListener { onPowerOpClick(powerOp, it) }
        } ?: dismiss()
    }
}
