package com.evsaria.wallet.adapter

import com.evsaria.wallet.dto.Transaction

/**
 * The wallet home's recent transactions: the rows of app.adapter.TransactionAdapter, filled from
 * a plain list that [setTransactions] replaces.
 */
class TransactionAdapter(transactions: List<Transaction>) : app.adapter.TransactionAdapter() {
    init {
        submitItems(transactions)
    }

    fun setTransactions(transactions: List<Transaction>) = submitItems(transactions)
}
