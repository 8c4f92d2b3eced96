package com.evsaria.wallet.fragment

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData

/**
 * Shared by the wallet activity and its dialogs: a dialog that ends the wallet's work (the
 * successful load) resets it, and the activity hears [finishEvent].
 */
class FragmentViewModel : BaseViewModel() {
    private val finish = RefreshTrigger()

    /** Fires once each time a dialog has ended the wallet's work. */
    val finishEvent: LiveData<Unit> = finish.asSingleEventLiveData()

    fun reset() {
        finish.emit()
    }
}
