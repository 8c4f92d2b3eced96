package com.evsaria.program.ssp.common.dialog.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.core.model.SingleLiveEvent
import com.evsaria.core.util.BaseViewModel

/**
 * View model of the badge won in the onboarding battle: its continue button ends the dialog and
 * tells the screen behind it through [continueEvent].
 */
class OnboardingWinBadgeDialogViewModel : BaseViewModel() {

    private val mutableContinueEvent = SingleLiveEvent<Unit>()
    val continueEvent: LiveData<Unit> = mutableContinueEvent

    fun onContinue() {
        mutableContinueEvent.value = Unit
    }
}
