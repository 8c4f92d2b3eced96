package com.evsaria.program.ssp.gmq.dialog

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerPanelBinding
import com.evsaria.ssp.R

/* The views of dialog_challenge_add_friends under the names DialogChallengeAddFriends gives them. */

val RecyclerPanelBinding.recyclerView: RecyclerView get() = root.findViewById(R.id.friends_RecyclerView)
val RecyclerPanelBinding.inviteButton: Button get() = root.findViewById(R.id.invite_Button)
