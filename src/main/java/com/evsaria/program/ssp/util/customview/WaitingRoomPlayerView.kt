/*
 * Shows one waiting-room player as a profile image loaded from a URL, the player's name and a
 * status color.
 */
package com.evsaria.program.ssp.util.customview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.WaitingRoomPlayerBinding
import app.media.loadProfileImage

class WaitingRoomPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = WaitingRoomPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPlayerImage(url: String) {
        binding.playerImageView.loadProfileImage(url)
    }

    fun setPlayerName(name: String) {
        binding.nameText.text = name
    }

    fun setStatusColor(@ColorInt color: Int) {
        // Fills playerAvatar with a solid ColorDrawable of the given ARGB color, replacing any
        // image it showed.
        binding.playerAvatar.setImageDrawable(ColorDrawable(color))
    }

}
