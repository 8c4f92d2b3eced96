/*
 * Backs a saved-payment-methods screen by exposing the stored methods from the DAO as LiveData,
 * tracking one selected method, and turning user actions into repository calls or navigation.
 * setArgs must run before charging or navigateToPayment, because both read the lateinit args.
 * Choosing a method updates hasSelection, which the screen observes as one-shot events. The
 * selection gates the delete, charge and payment-details actions. Charging sends a request built
 * from args and the chosen card, and navigates home only when the response is verified.
 */
package com.evsaria.subscription.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.R
import com.evsaria.core.util.ApiException
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.repository.local.SavedPaymentMethodDAO
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.SavedPaymentMethodsFragmentArgs
import com.evsaria.subscription.fragment.PaymentMethodsDirections as SavedPaymentMethodsFragmentDirections
import com.evsaria.util.SharedPref
import com.evsaria.wallet.dto.ChargeSavedPaymentMethodRequest
import com.evsaria.wallet.dto.SavedPaymentMethod
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.inject

class SavedPaymentMethodsFragmentViewModel : BaseViewModel() {
    private val walletRepository: WalletRepository by inject()
    private val paymentMethodDao: SavedPaymentMethodDAO by inject()
    private val analytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()
    /**
     * Reading this before setArgs throws UninitializedPropertyAccessException.
     */
    private lateinit var args: SavedPaymentMethodsFragmentArgs
    private val transactionType: Int = 5
    private val hasSelection: WrappedLiveData<Boolean> = WrappedLiveData()
    private val directions by lazy { SavedPaymentMethodsFragmentDirections.Companion }
    /**
     * A null selection makes onDeleteClick, onChargeClick and navigateToPaymentDetails do nothing.
     */
    private var selectedPaymentMethod: SavedPaymentMethod? = null

    /**
     * Observers get the DAO's LiveData list, so they see whatever the DAO emits.
     */
    fun getSavedPaymentMethods(): LiveData<List<SavedPaymentMethod>> =
        Transformations.map(paymentMethodDao.liveData()) {
            it
        }

    fun getHasSelection(): LiveData<Boolean> = hasSelection.asSingleEventLiveData()

    fun setArgs(args: SavedPaymentMethodsFragmentArgs) {
        this.args = args
    }

    fun navigateToAddCard() {
        navigate(directions.toDefaultPaymentMethods())
    }

    fun onDeleteClick() {
        selectedPaymentMethod?.run {
            deleteSavedPaymentMethod(this)
        }
    }

    fun setSelectedPaymentMethod(paymentMethod: SavedPaymentMethod?) {
        selectedPaymentMethod = paymentMethod
        // Selecting a card emits true and clearing the selection with null emits false.
        hasSelection.setWrappedValue(paymentMethod != null)
    }

    fun onChargeClick() {
        selectedPaymentMethod?.let { paymentMethod ->
            chargeSavedCardPaymentMethod(paymentMethod)
        }
    }

    private fun chargeSavedCardPaymentMethod(paymentMethod: SavedPaymentMethod) {
        val bundle = Bundle()
        bundle.putString("payment_method", "card")

        // errors need no extra handling here
        launch("chargeSavedCardPaymentMethod", { }) {
            // The request combines the item, option and sponsor from args with the chosen card's
            // id. A non-numeric sponsorId becomes null through toIntOrNull.
            walletRepository.chargeSavedCardPaymentMethod(
                ChargeSavedPaymentMethodRequest(
                    args.paymentItemId,
                    args.paymentOption.optionId,
                    paymentMethod.id,
                    programId = transactionType,
                    sponsorId = args.sponsorId?.toIntOrNull(),
                )
            ).apply {
                // An unverified result throws inside the launched block, so the code skips
                // navigation and hands the failure to launch.
                if (verified) {
                    navigate(directions.toPaymentMethodsHome())
                } else {
                    throw ApiException(getString(R.string.transaction_is_not_verified))
                }
            }
        }
    }

    private fun deleteSavedPaymentMethod(paymentMethod: SavedPaymentMethod) {
        launch("deleteSavedPaymentMethod") {
            walletRepository.deleteSavedPaymentMethod(paymentMethod)
        }
    }

    fun navigateToPayment() {
        val action =
            directions.openPaymentMethods(
                args.paymentItemId,
                args.paymentOption,
                args.sponsorId
            )
        navigate(action, true)
    }

    fun navigateToPaymentDetails() {
        // Without a selection the method returns early and does not navigate.
        if (selectedPaymentMethod == null)
            return
        navigate(directions.toWalletPaymentMethods())
    }
}
