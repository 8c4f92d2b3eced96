/*
 * Backs the share-battle dialog: the don't-show-again choice is written straight to preferences,
 * and confirming emits a share event before closing the dialog.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.util.AppPreferences
import org.koin.core.inject

class ShareBattleDialogViewModel : BaseViewModel() {

    private val shareSettings by inject<AppPreferences>()

    private val shareEvent = RefreshTrigger()

    fun getShareEvent(): LiveData<Unit> = shareEvent.asSingleEventLiveData()

    fun applyShareSetting(dontShowAgain: Boolean) {
        // Only stores the flag; no event or navigation follows.
        shareSettings.dontShowDialogSharedBattle = dontShowAgain
    }

    fun confirmShare() {
        shareEvent.emit()
        navigateBack()
    }
}
