/*
 * Carries the SubscriptionInfo from the plan dialog's navigation arguments into a read-only
 * LiveData that the dialog observes.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.subscription.fragment.FloatSubscriptionPlanDialogArgs
import com.evsaria.wallet.dto.SubscriptionInfo

class SubscriptionInfoViewModel : BaseViewModel() {
    private val subscriptionInfo = MutableLiveData<SubscriptionInfo>()

    fun getSubscriptionInfo(): LiveData<SubscriptionInfo> = subscriptionInfo.asLiveData()

    /**
     * Assigning value requires the main thread; calling this again replaces the plan and notifies
     * active observers.
     */
    fun loadArgs(args: FloatSubscriptionPlanDialogArgs) {
        subscriptionInfo.value = args.floatSubscriptionPlan
    }
}
