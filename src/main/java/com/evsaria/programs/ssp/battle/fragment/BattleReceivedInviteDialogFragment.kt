/*
 * Shows a received battle invite in a dialog and reports the user's answer to the host activity.
 * onAttach requires the activity to implement InviteListener. onCreateDialog inflates and wires
 * the layout, and onCreateView returns that same view. Invites then arrive through a view model
 * shared with the activity, and each one that names a player rebinds the name, photo, stars and
 * buttons. Accept or decline passes the stored challengeId to the listener and dismisses the
 * dialog.
 */
package com.evsaria.programs.ssp.battle.fragment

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
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import battle.Player2
import battle.ReceivedBattleInvite
import com.evsaria.R
import com.evsaria.programs.ssp.battle.viewmodel.BattleSelectionViewModel
import com.evsaria.util.image.ImageUtil

class BattleReceivedInviteDialogFragment : AppCompatDialogFragment() {
    private val viewModel: BattleSelectionViewModel by sharedViewModel()

    private lateinit var dialogView: View
    private lateinit var profileImageView: ImageView
    private var goldStarImageView: ImageView? = null
    private var silverStarImageView: ImageView? = null
    private var bronzeStarImageView: ImageView? = null
    private var nameTextView: TextView? = null
    private var acceptButton: Button? = null
    private var declineButton: Button? = null

    /**
     * Overwritten by each invite that has a player; accept and decline send whatever value it
     * holds at click time.
     */
    private var challengeId: String = ""
    private var listener: InviteListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the view inflated in onCreateDialog, so that must have run already or this
        // lateinit read throws.
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission rebinds the dialog, so a newer invite replaces the shown one and its
        // challengeId.
        viewModel.receivedBattleInvite.observe(this, {
            onInviteLoaded(it)
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the builder class for convenient dialog construction
        val builder = AlertDialog.Builder(activity!!)

        // Inflated with no parent because the AlertDialog hosts the view and not a container.
        dialogView = activity!!.layoutInflater.inflate(R.layout.dialog_ssp_battle_received_invite, null)
        nameTextView = dialogView.findViewById(R.id.name_textview)
        profileImageView = dialogView.findViewById(R.id.profile_imageview)
        goldStarImageView = dialogView.findViewById(R.id.goldstar)
        silverStarImageView = dialogView.findViewById(R.id.silverstar)
        bronzeStarImageView = dialogView.findViewById(R.id.bronzestar)

        acceptButton = dialogView.findViewById(R.id.accept_button)
        declineButton = dialogView.findViewById(R.id.decline_button)

        dialogView.findViewById<ImageButton>(R.id.close_button)?.setOnClickListener(::onCloseClicked)

        builder.setView(dialogView)

        // Create the AlertDialog object and return it
        return builder.create().apply {
            // Makes the window clear so only the inflated layout's own background shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun onInviteLoaded(invite: ReceivedBattleInvite) {
        // An invite without a player is ignored entirely, leaving any earlier bindings and
        // challengeId in place.
        val inviter = invite.player ?: return

        // Throws if the invite carries a player but no challengeId; that id is what accept and
        // decline hand to the listener.
        challengeId = invite.challengeId!!
        nameTextView?.text = "${inviter.firstName} ${inviter.lastName}"
        ImageUtil.loadImage(context, profileImageView, inviter.profileUrl, R.drawable.friend_profile_icon)
        bindStars(inviter)
        // Click handlers are attached only here, so until an invite with a player arrives accept
        // and decline do nothing.
        acceptButton?.setOnClickListener(::onAcceptClicked)
        declineButton?.setOnClickListener(::onDeclineClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onAcceptClicked(view: View) {
        // After onDetach the listener is null, so a click then only dismisses.
        listener?.onAccept(challengeId)
        dismiss()
    }

    private fun onDeclineClicked(view: View) {
        listener?.onDecline(challengeId)
        dismiss()
    }

    private fun bindStars(player: Player2) {
        val lastTopicBadge = player.topicBadge
        // Each star is set only when its count is exactly 1, and otherwise keeps the layout's
        // image; for example bronze 1 and gold 1 set two stars, and a null badge sets none.
        if (lastTopicBadge?.bronze == 1) {
            bronzeStarImageView?.setImageResource(R.drawable.ic_bronze_star);
        }
        if (lastTopicBadge?.silver == 1) {
            silverStarImageView?.setImageResource(R.drawable.ic_silver_star);
        }
        if (lastTopicBadge?.gold == 1) {
            goldStarImageView?.setImageResource(R.drawable.ic_gold_star);
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement InviteListener, or attaching fails with a RuntimeException.
        if (context is InviteListener) {
            listener = context
        } else {
            throw RuntimeException("$context  must implement FragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the fragment from calling back into a detached activity.
        listener = null
    }

    interface InviteListener {
        fun onDecline(challengeId: String)

        fun onAccept(challengeId: String)
    }

    companion object {
        fun newInstance(): BattleReceivedInviteDialogFragment = BattleReceivedInviteDialogFragment()
    }
}
