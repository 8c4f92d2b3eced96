/*
 * Loads the subscription of one fixed program, turns it into display strings and a color held in
 * LiveData, and maps button taps to navigation requests. loadData starts two separate requests.
 * One stores the SubscriptionInfo in data and then runs the update functions that fill the
 * LiveData fields. The other reads payment settings for the auto-renew label. Actions that read
 * data, such as onPayClicked and showReservedPlan, need the first request to have succeeded. A
 * details flag emits a one-shot navigation event each time it is switched on.
 */
package com.evsaria.subscription.viewmodel

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.DateUtils2
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.toDate
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.repository.local.SubscriptionInfoDAO
import com.evsaria.repository.repo.ProgramRepository
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.SubscriptionHomeFragmentDirections
import com.evsaria.subscription.util.SubscriptionEvent
import com.evsaria.wallet.dto.SubscriptionInfo
import org.koin.core.inject
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class PlansFragmentViewModel : BaseViewModel() {
    private val programRepository by inject<ProgramRepository>(LazyThreadSafetyMode.NONE)
    private val walletRepository by inject<WalletRepository>(LazyThreadSafetyMode.NONE)
    /**
     * The same id goes to the plans request, the info request and the started-subscription log, so
     * all three refer to one program.
     */
    private val programId = 5
    private val subscriptionInfoDAO by inject<SubscriptionInfoDAO>(LazyThreadSafetyMode.NONE)

    private val hasLatestSubscription = MutableLiveData<Boolean>()
    private val noSubscription = MutableLiveData<Boolean>()
    private val subscribeText = MutableLiveData<String>()
    private val durationText = MutableLiveData<String>()
    private val planText = MutableLiveData<String>()
    private val expiryText = MutableLiveData<String>()
    private val expiryColor = MutableLiveData<Int>()
    private val autoRenewText = MutableLiveData<String>()
    private val navigationEvent = RefreshTrigger()
    private var detailsShown = false
    /**
     * Assigned only in fetchSubscriptionInfo, so reading it before that request succeeds throws
     * because the property is still uninitialized.
     */
    private lateinit var data: SubscriptionInfo

    private val directions by lazy { SubscriptionHomeFragmentDirections.Companion }

    /**
     * Example: a user who had a plan before and is now neither subscribed nor on trial gets true;
     * a user on an active trial gets false.
     */
    private fun canRenew(): Boolean {
        return data.hasPreviousSubscription && data.isSubscribedOrOnTrial.not()
    }

    private fun startPayment(itemId: Int, option: PaymentOption) {
        request(directions.toPaymentMethods(itemId, option, null))
    }

    private fun startSubscription() {
        val request = directions.toSubscriptionWallet()
        request(request)
    }

    // Reuses the payment option of the latest subscription; falls back to the subscription flow if it is not found
    private fun openPaymentMethods() {
        // Every failure goes to onError, which falls back to startSubscription with no loading
        // shown. This covers a failed plans call, a null plan list and the exception thrown below.
        launchRequest(
            onError = { startSubscription() },
            showLoading = false
        ) {
            val subscriptionPlans = programRepository.getSubscriptionPlans(programId)
            val info = subscriptionPlans?.payment
            // When there is no latest subscription, each optionId is compared against null.
            val option = info?.paymentOptions?.find { paymentOption ->
                paymentOption.optionId ==
                        data.latestSubscription?.paymentItemOptionId
            }
            if (option != null) {
                SubscriptionEvent.logSubscriptionStarted(programId, option)
                // info cannot be null here, because option was found inside it.
                startPayment(info.itemId, option)
            } else {
                // Thrown only to send control to onError, which starts the general subscription
                // flow.
                throw Exception()
            }
        }
    }

    private fun updateNoSubscription() {
        noSubscription.value = data.hasSubscription.not()
    }

    private fun updateHasLatestSubscription() {
        hasLatestSubscription.value = data.latestSubscription != null
    }

    private fun updateDuration() {
        // Returns early when there is no latest subscription or no duration, so the previous text
        // stays as it was.
        val duration = data.latestSubscription?.duration?.capitalize(Locale.getDefault())
            ?: return
        durationText.value = duration
    }

    private fun updateExpiry() {
        // With no expiry date, both the text and the color keep their earlier values.
        val expiryDate = data.latestSubscription?.expiryDate?.toDate() ?: return
        val dateString = DateUtils2.formatDate(expiryDate, "MMM dd, yyyy")
        // The expiry date is compared with the current moment, so any instant already passed
        // counts as expired.
        val expired = expiryDate.before(Date())
        val color = if (expired) expiredColor else activeColor
        val text = if (expired) {
            context.getString(R.string.expired_date, dateString)
        } else {
            context.getString(R.string.expires_date, dateString)
        }
        expiryColor.value = color
        expiryText.value = text
    }

    private fun updatePlan() {
        val planName = data.latestSubscription?.plan ?: return
        val plan = context.getString(R.string.user_plan, planName)
        planText.value = plan
    }

    private fun updateSubscribeText() {
        val text = if (canRenew()) {
            getString(R.string.renew_subscription)
        } else {
            getString(R.string.subscribe)
        }
        subscribeText.value = text
    }

    /**
     * Only showing emits the event. Hiding just clears the flag, so observers see one event per
     * show.
     */
    private fun setDetailsShown(shown: Boolean) {
        if (shown) {
            navigationEvent.emit()
        }
        detailsShown = shown
    }

    private fun fetchIsAutoRenew() {
        // Runs with no loading and no error shown, so on failure the auto-renew label stays unset.
        launchRequest(key = "fetchIsAutoRenew", showLoading = false, showError = false) {
            val settings = walletRepository.getPaymentSettings()
            val autoRenew = settings.autoRenew
            autoRenewText.value =
                getString(if (autoRenew) R.string.automatic else R.string.manual)
        }
    }

    private fun fetchSubscriptionInfo() {
        launchRequest(
            key = "fetchSubscriptionInfo",
            onError = { onFetchError() }
        ) {
            // The !! turns a null result into an exception that goes to onFetchError, and data
            // stays uninitialized.
            data = programRepository.getSubscriptionInfo(programId)!!
            // These run after data is assigned because each one reads it. updateSubscribeText
            // reads it through canRenew.
            updateHasLatestSubscription()
            updateNoSubscription()
            updateSubscribeText()
            updateDuration()
            updatePlan()
            updateExpiry()
        }
    }

    private fun hideDetails() {
        setDetailsShown(false)
    }

    /**
     * The two requests use different keys and run on their own, so either one may finish first.
     */
    fun loadData() {
        fetchSubscriptionInfo()
        fetchIsAutoRenew()
    }

    fun onSubscribe() {
        val request = directions.toSubscriptionWallet()
        request(request)
    }

    /**
     * The flag is cleared before navigating, so the next toggle shows details again and emits an
     * event.
     */
    fun openSubscriptionOptions() {
        hideDetails()
        val request = directions.toSubscriptionOptions()
        request(request)
    }

    /**
     * Each call flips the flag. Only a call that turns it on emits a navigation event.
     */
    fun toggleDetails() {
        setDetailsShown(detailsShown.not())
    }

    fun onPayClicked() {
        if (canRenew()) {
            openPaymentMethods()
        } else {
            startSubscription()
        }
    }

    fun showReservedPlan() {
        // Passes the whole loaded SubscriptionInfo to the dialog, so this needs data to be set.
        val request = directions.toFloatSubscriptionPlanDialog(data)
        request(request)
    }

    fun openPayForSomeone() {
        val request = directions.toPayForSomeoneSubscription()
        request(request)
    }

    fun openPaymentSettings() {
        val request = directions.toPaymentSettings()
        request(request)
    }

    fun openRequestSubscription() {
        val request = directions.toRequestSubscription()
        request(request)
    }

    fun openTransactionHistory() {
        val request = directions.toTransactionHistory()
        request(request)
    }

    override fun onCleared() {
        super.onCleared()
        // Sets the flag to false, so no navigation event is emitted during clearing.
        hideDetails()
    }

    fun getNoSubscriptionLiveData() =
        noSubscription.asLiveData()

    fun getHasLatestSubscriptionLiveData() =
        hasLatestSubscription.asLiveData()

    fun getDurationLiveData() =
        durationText.asLiveData()

    fun getExpiryLiveData() =
        expiryText.asLiveData()

    fun getExpiryColorLiveData() =
        expiryColor.asLiveData()

    fun getPlanLiveData() =
        planText.asLiveData()

    fun getAutoRenewLiveData() =
        autoRenewText.asLiveData()

    fun getNavigationEventLiveData() =
        navigationEvent.asSingleEventLiveData()

    fun getSubscribeTextLiveData() =
        subscribeText.asLiveData()

    /**
     * Reads the local DAO directly, separate from data and from the network request. The map
     * passes each value through unchanged.
     */
    fun getSubscriptionInfoLiveData(): LiveData<SubscriptionInfo> =
        Transformations.map(subscriptionInfoDAO.liveDataSingle()) {
            it
        }

    companion object {
        /**
         * Both colors are parsed once per class, and updateExpiry picks one based on whether the
         * date has passed.
         */
        private val expiredColor = Color.parseColor("#f8c246")
        private val activeColor = Color.parseColor("#e6e6e6")
    }
}
