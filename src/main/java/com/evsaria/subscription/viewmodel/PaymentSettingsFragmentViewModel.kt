/*
 * Backs a payment settings screen: it loads the current subscription through the wallet repository
 * and formats plan, duration, price and expiry into observable fields, alongside the auto-renew
 * flag and an expired flag. Saved payment methods and stored settings are read from DAO live data.
 * The auto-renew choice and the selected saved method are kept locally and used only when
 * saveSettings or deleteSelectedMethod runs. navigateToPaymentSettings reads the loaded response,
 * so loadAll's settings fetch must have assigned it first.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.CurrencyExtensions
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.formatDate
import com.evsaria.repository.local.PaymentSettingsDao
import com.evsaria.repository.local.SavedPaymentMethodDAO
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.PaymentSettingsFragmentDirections
import com.evsaria.wallet.dto.PaymentSettingsResponse
import com.evsaria.wallet.dto.SavedPaymentMethod
import com.evsaria.wallet.dto.UpdatePaymentSettingsRequest
import org.koin.core.inject
import java.util.Date
import java.util.Locale

class PaymentSettingsFragmentViewModel : BaseViewModel() {
    private val directions by lazy { PaymentSettingsFragmentDirections.Companion }

    private val walletRepository: WalletRepository by inject()
    private val paymentMethodDao: SavedPaymentMethodDAO by inject()
    private val paymentSettingsResponseDao: PaymentSettingsDao by inject()

    /**
     * Assigned only inside fetchPaymentSettings; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: PaymentSettingsResponse
    private val autoRenew: WrappedLiveData<Boolean> = WrappedLiveData()
    private val planText: WrappedLiveData<String> = WrappedLiveData()
    private val durationText: WrappedLiveData<String> = WrappedLiveData()
    private val priceText: WrappedLiveData<String> = WrappedLiveData()
    private val expiryDateText: WrappedLiveData<String> = WrappedLiveData()
    private val expired: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays null until setSelectedMethod is called; while null, deleteSelectedMethod does nothing
     * and navigateToAddMethod returns without navigating.
     */
    private var selectedMethod: SavedPaymentMethod? = null

    /**
     * Starts as true no matter what the server's autoRenew value is, and is sent only when
     * saveSettings runs.
     */
    private var autoRenewEnabled = true

    private fun formatPriceWithCurrency(currency: String, amount: Double): String {
        val symbol = CurrencyExtensions.currencySymbol(currency)
        // The symbol and the raw Double are passed as format arguments, so the price_with_currency
        // resource decides how the amount is rendered.
        return context.getString(R.string.price_with_currency, symbol, amount)
    }

    private fun formatPlanTitle(plan: String): String {
        // capitalize uppercases only the first character, so "premium" becomes "Premium" before it
        // is inserted into user_plan.
        return context.getString(R.string.user_plan, plan.capitalize(Locale.getDefault()))
    }

    private fun formatDate(date: Date?): String? {
        // Gives the full month name, a two-digit day and a four-digit year; a null date stays
        // null, so the expiry field can receive null.
        return date?.formatDate("MMMM dd, yyyy")
    }

    private fun fetchPaymentSettings() {
        // Leave the screen when the settings cannot be loaded
        async("fetchPaymentSettings", onError = { navigateUp() }) {
            // Assigned before the null check, so data holds the response even when it has no
            // current subscription.
            data = walletRepository.getPaymentSettings()

            val subscription = data.currentSubscription
            // Throwing here stops the block before any field is written.
            if (subscription == null) throw Exception("Current subscription is null")

            planText.wrappedValue = formatPlanTitle(subscription.plan)
            durationText.wrappedValue = subscription.duration.capitalize(Locale.getDefault())
            priceText.wrappedValue = formatPriceWithCurrency(subscription.currency, subscription.price)
            autoRenew.wrappedValue = data.autoRenew
            expiryDateText.wrappedValue = formatDate(subscription.expiryDate)
            // postValue queues the update for the main thread, while the wrapped fields above are
            // set through wrappedValue.
            expired.postValue(subscription.isExpired)
        }
    }

    private fun fetchSavedPaymentMethods() {
        async("fetchSavedPaymentMethods") { walletRepository.getSavedPaymentMethods() }
    }

    private fun updatePaymentSettings() {
        async("updatePaymentSettings") {
            // Sends autoRenewEnabled as it stands, which is true unless setAutoRenewEnabled
            // changed it.
            val request = UpdatePaymentSettingsRequest(autoRenewEnabled)
            walletRepository.updatePaymentSettings(request)
            // Runs only after updatePaymentSettings returns without throwing, so a failed save
            // neither shows success nor leaves the screen.
            showSuccessMessage()
            navigateUp()
        }
    }

    private fun deleteSavedPaymentMethod(method: SavedPaymentMethod) {
        async("deleteSavedPaymentMethod") { walletRepository.deleteSavedPaymentMethod(method) }
    }

    fun loadAll() {
        // The two requests are started one after the other, and neither waits for the other to
        // finish.
        fetchPaymentSettings()
        fetchSavedPaymentMethods()
    }

    fun navigateToPlanSelection() {
        navigateForward(directions.toSubscriptionPlans())
    }

    fun deleteSelectedMethod() {
        selectedMethod?.let { deleteSavedPaymentMethod(it) }
    }

    fun setSelectedMethod(method: SavedPaymentMethod) {
        selectedMethod = method
    }

    fun navigateToPaymentSettings() {
        navigateForward(directions.toFloatSubscriptionSettingDialog(data))
    }

    fun navigateToAddMethod() {
        selectedMethod ?: return
        navigateForward(directions.toPaymentSettings())
    }

    fun setAutoRenewEnabled(enabled: Boolean) {
        autoRenewEnabled = enabled
    }

    fun saveSettings() = updatePaymentSettings()

    fun getPriceLiveData() = priceText.asSingleEventLiveData()

    fun getDurationLiveData() = durationText.asSingleEventLiveData()

    fun getAutoRenewLiveData() = autoRenew.asSingleEventLiveData()

    fun getExpiryDateLiveData() = expiryDateText.asSingleEventLiveData()

    fun getPaymentSettingsLiveData(): LiveData<PaymentSettingsResponse> =
        map(paymentSettingsResponseDao.getPaymentSettingsLive()) {
            it
        }

    fun getPlanLiveData() = planText.asSingleEventLiveData()

    fun getSavedPaymentMethodsLiveData(): LiveData<List<SavedPaymentMethod>> =
        map(paymentMethodDao.liveAll()) {
            it
        }

    fun getExpiredLiveData() = expired.asLiveData()
}
