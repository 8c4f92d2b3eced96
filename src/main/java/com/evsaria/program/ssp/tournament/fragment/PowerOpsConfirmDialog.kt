/*
 * Shows a timed offer for one power-op and reports the user's answer exactly once. newInstance
 * stores the PowerOp in the arguments, and onAttach looks up the Listener. onViewCreated fills the
 * image and text, wires the use, let-go and info buttons, and starts a CountDownTimer. Every way
 * to a choice, whether a tap or the timer running out, goes through answer. The answered flag
 * there keeps a tap and the timer's end from both reporting.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ComposeDialogBinding
import com.evsaria.programs.dto.ssp.TournamentReward.PowerOp
import com.evsaria.ssp.R

/**
 * Offers the user a power-op (a resurrection pill once knocked out, ghost mode before a match):
 * use it, or let it go; the offer runs out after [OFFER_SECONDS] seconds. The screen that shows
 * the dialog ([Listener], as activity or target fragment) hears the answer.
 */
class PowerOpsConfirmDialog : DialogFragment() {

    /**
     * Host callbacks: showPowerOpInfo for the info icon, onPowerOpSelected when the power-op is
     * used, and onPowerOpDismissed when it is let go or the time runs out.
     */
    interface Listener {
        fun showPowerOpInfo(powerOp: PowerOp)

        fun onPowerOpSelected(powerOp: PowerOp)

        fun onPowerOpDismissed(powerOp: PowerOp)
    }

    companion object {
        private const val ARG_POWER_OP = "PowerOpsConfirm_Argument_PowerOp"
        private const val OFFER_SECONDS = 15

        fun newInstance(powerOp: PowerOp): PowerOpsConfirmDialog = PowerOpsConfirmDialog().apply {
            arguments = Bundle().apply { putParcelable(ARG_POWER_OP, powerOp) }
        }
    }

    private lateinit var binding: ComposeDialogBinding
    private var listener: Listener? = null
    private var timer: CountDownTimer? = null
    private var answered = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is tried first, and the target fragment only when the activity is not a
        // Listener. With neither, the buttons still close the dialog but nobody hears the answer.
        listener = context as? Listener ?: targetFragment as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tournament_power_ops_confirm, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument the dialog closes before any button is wired or the timer is
        // started.
        val powerOp = arguments?.getParcelable<PowerOp>(ARG_POWER_OP) ?: return dismiss()
        when (powerOp) {
            PowerOp.RESURRECTION_PILL -> {
                binding.image.setImageResource(com.evsaria.R.drawable.ic_resurrection_pill) // imv_power_op
                binding.title.setText(R.string.resurrection_pill_info) // tv_instruction
            }
            PowerOp.GHOST_MODE -> {
                binding.image.setImageResource(com.evsaria.R.drawable.ic_ghost_mode)
                binding.title.setText(R.string.ghost_mode_info)
            }
            PowerOp.FIFTY_FIFTY -> {
                binding.image.setImageResource(com.evsaria.R.drawable.ic_fifty_fifty)
                binding.title.setText(R.string.fifty_fifty)
            }
        }
        binding.button2.setOnClickListener { answer(powerOp, use = true) } // btn_positive
        binding.button.setOnClickListener { answer(powerOp, use = false) } // btn_negative
        // The safe call means a layout without imv_info simply gets no info action, instead of
        // failing.
        view.findViewById<View>(R.id.imv_info)?.setOnClickListener { listener?.showPowerOpInfo(powerOp) }

        // 15 seconds with a tick each second. The label rounds the time left up. For example, at
        // 14200 ms left, (14200 + 999) / 1000 = 15, so the label counts from 15 down to 1 rather
        // than 14 to 0.
        timer = object : CountDownTimer(OFFER_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.message.text = ((millisUntilFinished + 999) / 1000).toString() // tv_timer
            }

            // Running out of time counts as letting the offer go, so it reports
            // onPowerOpDismissed.
            override fun onFinish() {
                answer(powerOp, use = false)
            }
        }.start()
    }

    private fun answer(powerOp: PowerOp, use: Boolean) {
        // After the first answer, later taps or a late onFinish return here without reporting
        // again.
        if (answered) return
        answered = true
        timer?.cancel()
        if (use) listener?.onPowerOpSelected(powerOp) else listener?.onPowerOpDismissed(powerOp)
        // dismissAllowingStateLoss does not throw if the host has already saved its state, which
        // matters because the timer can answer at any moment.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Cancelling here keeps onTick from writing into a released binding and keeps onFinish
        // from answering for a dialog whose view is gone.
        timer?.cancel()
        super.onDestroyView()
    }
}
