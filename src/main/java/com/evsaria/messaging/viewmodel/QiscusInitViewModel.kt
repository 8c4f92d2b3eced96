package com.evsaria.messaging.viewmodel

import androidx.lifecycle.ViewModel
import com.qiscus.sdk.chat.core.QiscusCore

/**
 * Each instance runs QiscusCore.getQiscusAccount() once when constructed.
 */
class QiscusInitViewModel : ViewModel() {
    init {
        QiscusCore.getQiscusAccount()
        HashMap<Any, Any>()
    }
}
