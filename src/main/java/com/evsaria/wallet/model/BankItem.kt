package com.evsaria.wallet.model

/** A bank of the bank-transfer list (name and code). */
typealias BankItem = Bank
