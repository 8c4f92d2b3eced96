package com.evsaria.wallet.model

import com.evsaria.wallet.dto.InitializePaystackResponse

/** The started Paystack transaction: its status and the access code the card is charged with. */
typealias InitTransactionResponse = InitializePaystackResponse
