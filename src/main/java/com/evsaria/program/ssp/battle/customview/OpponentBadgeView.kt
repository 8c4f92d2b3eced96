/*
 * Inflates a badge layout and exposes setters that write straight into its views. It takes a
 * drawable resource for the icon, text for two labels and a URL loaded into the profile image.
 */
package com.evsaria.program.ssp.battle.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.OpponentBadgeBinding
import app.media.loadProfileImage
import com.evsaria.core.util.extensions.loadImageResource

class OpponentBadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = OpponentBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBadgeIcon(drawable: Int) = binding.badgeIconImageView.loadImageResource(drawable)

    fun setBadgeName(name: String) {
        binding.nameText.text = name
    }

    /**
     * The given name is written to levelText, while setBadgeName writes nameText.
     */
    fun setName(name: String) {
        binding.levelText.text = name
    }

    fun setProfilePicture(pictureResUrl: String) = binding.profileImageView.loadProfileImage(pictureResUrl)
}
