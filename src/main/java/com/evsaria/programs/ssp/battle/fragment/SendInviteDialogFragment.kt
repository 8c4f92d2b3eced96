/*
 * Shows the player currently selected in a shared view model inside a custom dialog and lets the
 * user send that player an invite. The host must implement FragmentListener, checked in onAttach.
 * onCreateDialog inflates the layout and binds its views. onCreateView hands back that same view,
 * so onViewCreated can start observing the selected player. Each emission fills in the name,
 * picture, stars and button text, and rebinds the send click. Sending asks the view model to
 * invite the player, notifies the host and closes the dialog.
 */
package com.evsaria.programs.ssp.battle.fragment

import com.evsaria.programs.ssp.battle.viewmodel.*
import battle.*
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.logging2.AppConfig
import com.evsaria.R
import com.evsaria.core.util.DebugLog
import com.evsaria.programs.ssp.battle.viewmodel.BattleSelectionViewModel
import com.evsaria.util.image.ImageUtil
import battle.Player2

class SendInviteDialogFragment : AppCompatDialogFragment() {
    companion object {
        fun newInstance(): SendInviteDialogFragment = SendInviteDialogFragment()
    }

    interface FragmentListener {
        fun onInviteSent()
    }

    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so a player selected on another
     * screen of the same activity reaches this dialog.
     */
    private val viewModel by sharedViewModel<BattleSelectionViewModel>()
    /**
     * Set in onAttach and cleared in onDetach, so the host is never held after detaching.
     */
    private var listener: FragmentListener? = null

    /**
     * Assigned in onCreateDialog and returned from onCreateView; it must be set before
     * onCreateView reads it.
     */
    private lateinit var dialogView: View
    private var nameTextView: TextView? = null
    private lateinit var profileImageView: ImageView
    private var goldStarView: ImageView? = null
    private var silverStarView: ImageView? = null
    private var bronzeStarView: ImageView? = null
    private var sendButton: Button? = null

    private fun onCloseClick(clickedView: View) {
        dismiss()
    }

    /**
     * Runs on every emission of the selected player; a null player only logs and leaves the views
     * unchanged.
     */
    private fun onPlayerChanged(player: Player2?) {
        if (player != null) {
            nameTextView?.text = "${player.firstName} ${player.lastName}"
            ImageUtil.loadImage(context, profileImageView, player.profileUrl, R.drawable.friend_profile_icon)
            updateStars(player)
            updateSendButtonText(player)

            // The click listener is replaced on each emission, so a click always invites the most
            // recently shown player.
            sendButton?.setOnClickListener { view -> onSendClick(player, view) }
        } else {
            DebugLog.logDebug(AppConfig.get(), "SendInviteDialogFragment player observer is null")
        }
    }

    /**
     * Requires a non-null playerId; the host is notified before the dialog is dismissed.
     */
    private fun onSendClick(player: Player2, view: View) {
        viewModel.invitePlayer(player.playerId!!)
        listener?.onInviteSent()
        dismiss()
    }

    /**
     * A star is set only when its flag equals 1; zero, other values or a missing badge leave that
     * view's current image.
     */
    private fun updateStars(player: Player2) {
        val trueValue = 1
        player.topicBadge?.bronze?.let { bronze ->
            if (bronze == trueValue)
                bronzeStarView?.setImageResource(R.drawable.ic_bronze_star)
        }
        player.topicBadge?.silver?.let { silver ->
            if (silver == trueValue)
                silverStarView?.setImageResource(R.drawable.ic_silver_star)
        }
        player.topicBadge?.gold?.let { gold ->
            if (gold == trueValue)
                goldStarView?.setImageResource(R.drawable.ic_gold_star)
        }
    }

    /**
     * Rank arrives as text, so "1" becomes 1 and shows the challenge label; non-numeric text or
     * values outside 0–2 leave the button text unchanged.
     */
    private fun updateSendButtonText(player: Player2) {
        when (player.rank?.toIntOrNull()) {
            0 -> sendButton?.text = getString(R.string.summon)
            1 -> sendButton?.text = getString(R.string.challenge)
            2 -> sendButton?.text = getString(R.string.queue)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement FragmentListener fail at attach time with a
        // RuntimeException.
        if (context is FragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context  must implement FragmentListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs the fragment to be attached to an activity when the dialog is built.
        val dialogBuilder = AlertDialog.Builder(activity!!)

        // get the layout inflater
        val inflater = activity!!.layoutInflater

        dialogView = inflater.inflate(R.layout.dialog_ssp_battle_send_invite, null)

        nameTextView = dialogView.findViewById(R.id.name_textview)
        profileImageView = dialogView.findViewById(R.id.profile_imageview)
        goldStarView = dialogView.findViewById(R.id.goldstar)
        silverStarView = dialogView.findViewById(R.id.silverstar)
        bronzeStarView = dialogView.findViewById(R.id.bronzestar)
        sendButton = dialogView.findViewById(R.id.send_button)

        dialogView.findViewById<ImageButton>(R.id.close_button)?.setOnClickListener { view -> onCloseClick(view) }

        dialogBuilder.setView(dialogView)

        val dialog = dialogBuilder.create()
        // A transparent window background means only the layout's own background is drawn around
        // the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Returning the dialog's view makes the fragment treat it as its own view, so onViewCreated is
     * called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return dialogView
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with this fragment as owner ties updates to the fragment's lifecycle.
        viewModel.getSelectedPlayer().observe(this, Observer { player -> onPlayerChanged(player) })
    }
}
