/*
 * Sends a transaction reference with the repository's authToken for verification.
 */
package com.evsaria.repository.repo

import com.evsaria.wallet.dto.VerifyPaystackTransaction
import com.evsaria.wallet.dto.VerifyRequest

suspend fun WalletRepository.verifyPaystackCardTransaction(reference:String): VerifyPaystackTransaction {
    val data = VerifyRequest(reference, authToken)
    // A response whose data is null throws NullPointerException here.
    return apiService.verifyPaystackCardTransaction(data).data!!
}
