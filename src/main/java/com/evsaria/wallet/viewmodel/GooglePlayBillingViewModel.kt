/*
 * Sends Google Play purchase data to the wallet repository and publishes each answer through one
 * of two LiveData fields. Each call builds a request object from its arguments and passes
 * launchRequest a block that writes the repository's reply. The short-named methods only forward
 * to the long-named ones.
 */
package com.evsaria.wallet.viewmodel

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.Purchase
import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.wallet.model.Balance
import com.evsaria.wallet.model.PaymentResult
import com.evsaria.wallet.model.UpdateTransactionRequest
import com.evsaria.wallet.model.VerifyPurchaseRequest

class GooglePlayBillingViewModel(private val repo: WalletRepository) : BaseViewModel() {

    /**
     * Holds the Balance from the last update; a failed update sets it to null.
     */
    val updateResult = MutableLiveData<Balance?>()
    val verifyResult = MutableLiveData<PaymentResult>()

    fun updateGoogleTransaction(
        token: String,
        orderId: String,
        walletId: Int,
        userId: String
    ) {
        // The constructor takes orderId, walletId, token, userId, an order different from this
        // method's parameters.
        val req = UpdateTransactionRequest(orderId, walletId, token, userId)
        launchRequest(tag = "updateGoogleTransaction", errorBlock = {
            // A failed update clears the previous result
            updateResult.setValue(null)
        }, showLoading = false, requestBlock = {
            updateResult.setValue(repo.updateTransaction(req))
        })
    }

    fun verifyGoogleTransaction(
        purchase: Purchase,
        userId: String
    ) {
        // orderId fills both the first and fifth fields; skus must be non-empty, since first()
        // throws on an empty list.
        val req = VerifyPurchaseRequest(
            purchase.orderId,
            5,
            purchase.purchaseToken,
            purchase.skus.first(),
            purchase.orderId,
            userId
        )
        // No errorBlock is given here, so nothing in this method resets verifyResult when the
        // request fails.
        launchRequest(tag = "verifyGoogleTransaction", requestBlock = {
            verifyResult.setValue(repo.verifyPurchase(req).data)
        })
    }

    /** The server checks [purchase] with the store before anything is credited. */
    fun verifyPurchase(purchase: Purchase, userId: String) = verifyGoogleTransaction(purchase, userId)

    fun updateTransaction(token: String, orderId: String, walletId: Int, userId: String) =
        updateGoogleTransaction(token, orderId, walletId, userId)
}
