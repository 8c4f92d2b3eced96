/*
 * Exposes the Transaction from the history dialog's navigation arguments as read-only LiveData for
 * display.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.subscription.fragment.TransactionHistoryDialogArgs
import com.evsaria.wallet.dto.Transaction

class TransactionViewModel : BaseViewModel() {
  private val transaction = MutableLiveData<Transaction>()

  fun getTransaction(): LiveData<Transaction> = transaction.asLiveData()

  /**
   * This must be called on the main thread, since it sets the value directly.
   */
  fun loadArgs(args: TransactionHistoryDialogArgs) {
    transaction.value = args.transaction
  }
}
