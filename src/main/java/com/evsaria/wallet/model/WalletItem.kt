package com.evsaria.wallet.model

/** A bank that takes USSD payments into the wallet (name and USSD code). */
typealias WalletItem = Bank
