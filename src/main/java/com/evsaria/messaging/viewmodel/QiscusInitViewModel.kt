package com.evsaria.messaging.viewmodel

import androidx.lifecycle.ViewModel
import com.qiscus.sdk.chat.core.i_2

/**
 * Each instance runs i_2.C() once when constructed.
 */
class QiscusInitViewModel : ViewModel() {
    init {
        i_2.C()
        HashMap<Any, Any>()
    }
}
