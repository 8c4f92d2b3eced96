/*
 * Compound view that inflates its layout into itself at construction. Its one setter writes a
 * topic name, null included, to topicText.
 */
package com.evsaria.program.ssp.home.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LastVisitViewBinding

class LastVisitView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LastVisitViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTopicName(name: String?) {
        binding.topicText.text = name
    }
}
