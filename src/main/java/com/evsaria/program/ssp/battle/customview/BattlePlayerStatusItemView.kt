/*
 * Inflates a row layout into this LinearLayout and fills it once from XML attributes. The string
 * at styled index 1 becomes the name text, and the color at index 0, when present, paints the
 * avatar as a solid color.
 */
package com.evsaria.program.ssp.battle.customview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ItemBattlePlayerStatusBinding
import com.evsaria.ssp.R
import util.TypedArrayUtil

class BattlePlayerStatusItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ItemBattlePlayerStatusBinding = ItemBattlePlayerStatusBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.BattlePlayerStatusItemView, defStyleAttr, 0
        )

        val name = a.getString(1)
        // The color attribute is optional
        val color = try {
            // Any exception from the lookup yields null, so without a usable color the avatar
            // image is left untouched.
            TypedArrayUtil.getColorOrThrow(a, 0)
        } catch (e: Exception) {
            null
        }

        binding.nameTextView.text = name

        color?.let {
            binding.avatarImageView.setImageDrawable(
                ColorDrawable(color)
            )
        }

        // Recycled only after both reads, because a recycled TypedArray must not be read again.
        a.recycle()
    }
}
