/*
 * Holds a time as text for the view and navigates back on confirm.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData

import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData

class BattleTimeViewModel : BaseViewModel() {

    private val timeText = WrappedLiveData<String>()

    fun onConfirm() {
        navigateBack()
    }

    fun getTimeText(): LiveData<String> {
        return timeText.asSingleEventLiveData()
    }

    fun updateTime(time: Long) {
        // No formatting is applied: 90 becomes "90".
        timeText.setWrappedValue(time.toString())
    }

}
