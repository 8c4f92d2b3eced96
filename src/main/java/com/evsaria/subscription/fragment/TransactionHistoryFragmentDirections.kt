/*
 * Creates the action that opens the transaction detail dialog from the history screen, carrying
 * one Transaction under the key transaction.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evsaria.R
import com.evsaria.wallet.dto.Transaction
import java.io.Serializable

class TransactionHistoryFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal transactions compare equal, and the Bundle is
   * rebuilt on every getArguments call rather than cached.
   */
  private data class TransactionHistoryFragmentToTransactionHistoryDialog(
    val transaction: Transaction
  ) : NavDirections {
    override fun getActionId(): Int = R.id.transactionHistoryFragment_to_transactionHistoryDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The storage method is chosen from the declared type, so an unsupported Transaction type
      // throws on every call, not only for certain values.
      if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
        result.putParcelable("transaction", this.transaction as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
        result.putSerializable("transaction", this.transaction as Serializable)
      } else {
        throw UnsupportedOperationException(Transaction::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun openTransactionHistoryDialog(transaction: Transaction): NavDirections =
        TransactionHistoryFragmentToTransactionHistoryDialog(transaction)
  }
}
