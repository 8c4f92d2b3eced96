/*
 * Backs the invite-guest dialog by saving its preference flag to AppPreferences and closing it.
 * closeInvite emits a single close event, which observeCloseEvent exposes, before navigating back.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.util.AppPreferences
import org.koin.core.inject

class InviteGuestViewModel : BaseViewModel() {

    private val prefs: AppPreferences by inject()
    private val closeEvent = RefreshTrigger()

    fun setInviteFlag(shouldUpdate: Boolean) {
        prefs.dontShowInviteGuestDialog = shouldUpdate
    }

    /**
     * Emitting first lets the observer act on the close before the screen leaves.
     */
    fun closeInvite() {
        closeEvent.emit()
        navigateBack()
    }

    fun observeCloseEvent(): LiveData<Unit> = closeEvent.asSingleEventLiveData()
}
