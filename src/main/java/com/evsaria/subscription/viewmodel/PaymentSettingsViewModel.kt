/*
 * Holds the PaymentSettingsResponse passed in navigation arguments and exposes it read-only as
 * LiveData for the settings dialog to render.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.subscription.fragment.FloatSubscriptionSettingDialogArgs
import com.evsaria.wallet.dto.PaymentSettingsResponse

class PaymentSettingsViewModel : BaseViewModel() {
    private val paymentSettings = MutableLiveData<PaymentSettingsResponse>()

    fun getPaymentSettings(): LiveData<PaymentSettingsResponse> = paymentSettings.asLiveData()

    /**
     * Sets the value synchronously, so this must run on the main thread; observers get nothing
     * until it is called.
     */
    fun loadArgs(args: FloatSubscriptionSettingDialogArgs) {
        paymentSettings.value = args.floatSubscriptionSetting
    }
}
