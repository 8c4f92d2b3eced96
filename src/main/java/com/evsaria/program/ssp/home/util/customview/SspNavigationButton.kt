/*
 * Button view with two click targets. rootLayout runs the primary action and innerLayout runs the
 * secondary one. Each setter wraps the given lambda in a fresh click listener.
 */
package com.evsaria.program.ssp.home.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.NavigationBinding

class SspNavigationButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = NavigationBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPrimaryAction(action: () -> Unit) {
        binding.rootLayout.setOnClickListener { action() }
    }

    fun setSecondaryAction(action: () -> Unit) {
        binding.innerLayout.setOnClickListener { action() }
    }

    // Alias of setPrimaryAction. Each call replaces the earlier listener, so only the action set
    // last through either name runs.
    fun setOnPrimaryClick(action: () -> Unit) = setPrimaryAction(action)

    fun setOnSecondaryClick(action: () -> Unit) = setSecondaryAction(action)
}
