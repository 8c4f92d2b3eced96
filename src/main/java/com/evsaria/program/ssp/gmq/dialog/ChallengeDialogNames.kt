package com.evsaria.program.ssp.gmq.dialog

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChallengeAddFriendsDialogBinding
import app.databinding.RecyclerPanelBinding
import app.databinding.TextIconItemBinding
import com.evsaria.program.ssp.gmq.viewmodel.ChallengeAddPlayersViewModel
import com.evsaria.ssp.R

/* The views of dialog_challenge_add_friends under the names DialogChallengeAddFriends gives them. */

/** The list of friends to add (layout_friends_list_challenge). */
val ChallengeAddFriendsDialogBinding.layoutFriends: RecyclerPanelBinding get() = friendSearch

/** What shows when there are no friends: the challenge's link to share (layout_no_friends_challenge). */
val ChallengeAddFriendsDialogBinding.layoutNoFriends: TextIconItemBinding get() = friendItem

val RecyclerPanelBinding.recyclerView: RecyclerView get() = root.findViewById(R.id.friends_RecyclerView)
val RecyclerPanelBinding.inviteButton: Button get() = root.findViewById(R.id.invite_Button)

val TextIconItemBinding.inviteText: TextView get() = labelText
val TextIconItemBinding.shareButton: ImageView get() = iconImage

val ChallengeAddPlayersViewModel.inviteLink get() = getInviteLink()
val ChallengeAddPlayersViewModel.friendResults get() = getFriendResults()
