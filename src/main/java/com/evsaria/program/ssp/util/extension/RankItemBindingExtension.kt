/*
 * Binds one leaderboard entry to a card, with first place given its own look.
 */
package com.evsaria.program.ssp.util.extension

import android.content.Context
import android.view.View
import com.evsaria.core.util.extensions.setBackgroundCompat
import com.evsaria.ssp.R
import app.databinding.EventCardBinding
import app.media.loadProfileImage
import app.model.LeaderBoardEntry

fun EventCardBinding.bindRankItem(context: Context, value: LeaderBoardEntry) {
    // The root is made visible on every bind, whatever state the card was in before.
    root.visibility = View.VISIBLE

    nameTextView.text = value.firstNameOrEmpty
    positionTextView.text = value.position.toString()
    badgesTextView.text = value.totalBadges.toString()

    image.loadProfileImage(value.profileUrlOrEmpty)

    image.setBackgroundCompat(
        when (value.position) {
            1 -> context.getDrawable(R.drawable.circle_yellow_sunglow)
            else -> context.getDrawable(R.drawable.circle_white_18dp)
        }
    )

    positionTextView.setBackgroundCompat(
        when (value.position) {
            1 -> context.getDrawable(R.drawable.circle_white_18dp)
            else -> context.getDrawable(R.drawable.circle_dark_mint)
        }
    )

    crown.visibility = when (value.position) {
        1 -> View.VISIBLE
        else -> View.GONE
    }
}
