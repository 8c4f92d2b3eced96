/*
 * Backs the group-vs-group info dialog by saving its preference flag and closing it. closeInfo and
 * closeInvite both emit a one-time close event and then navigate back.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.util.AppPreferences
import org.koin.core.inject

class GroupVsGroupInfoViewModel : BaseViewModel() {
    private val prefs: AppPreferences by inject()
    private val closeEvent = RefreshTrigger()

    fun observeCloseEvent(): LiveData<Unit> = closeEvent.asSingleEventLiveData()

    fun setGroupInfoFlag(shouldUpdate: Boolean) {
        // Writes straight to AppPreferences, so the choice outlives this ViewModel.
        prefs.dontShowGroupVsGroupInfoDialog = shouldUpdate
    }

    fun closeInvite() {
        // The close event is emitted before navigating back, so observers still get it.
        closeEvent.emit()
        navigateBack()
    }

    /** [closeInvite] under the name the info dialog calls. */
    fun closeInfo() = closeInvite()
}
