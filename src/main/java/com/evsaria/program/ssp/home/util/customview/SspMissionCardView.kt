/*
 * Mission card that inflates its layout into itself at construction. One setter writes a
 * description to missionTitle. The other passes an icon URL, with a badge drawable, to loadIcon on
 * the icon view.
 */
package com.evsaria.program.ssp.home.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SspMissionCardBinding
import com.evsaria.core.util.extensions.loadIcon
import com.evsaria.ssp.R

class SspMissionCardView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SspMissionCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setEventDescription(description: String?) {
        binding.missionTitle.text = description
    }

    fun setEventIcon(url: String?) {
        binding.icon.loadIcon(url, R.drawable.ic_badge_mastery)
    }
}
