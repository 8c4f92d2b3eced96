package com.evsaria.program.ssp.common.dialog.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.core.model.SingleLiveEvent
import com.evsaria.core.util.BaseViewModel

/**
 * Shared by a screen and the dialogs it opens: a dialog that ends the screen's session (the
 * exhausted and completed dialogs) calls [finishSession], and the screen, observing [finishEvent], closes.
 */
class CommonDialogViewModel : BaseViewModel() {

    private val mutableFinishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> = mutableFinishEvent

    fun finishSession() {
        mutableFinishEvent.value = Unit
    }
}
