/*
 * Wraps the single Transaction a transaction history dialog receives and rebuilds it from the
 * transaction key of a navigation Bundle. fromBundle throws if the key is absent, if Transaction
 * is neither Parcelable nor Serializable, or if the stored value is null, so a constructed
 * instance always holds a transaction. Equality and hash delegate to it.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.wallet.dto.Transaction
import java.io.Serializable

class TransactionHistoryDialogArgs(public val transaction: Transaction) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TransactionHistoryDialogArgs) return false
    if (this.transaction != other.transaction) return false
    return true
  }

  override fun hashCode(): Int = transaction.hashCode()

  override fun toString(): String = "TransactionHistoryDialogArgs(transaction=$transaction)"

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TransactionHistoryDialogArgs {
      // This is set before reading, so the Bundle can unmarshal the Transaction class with this
      // app's class loader.
      bundle.classLoader = TransactionHistoryDialogArgs::class.java.classLoader
      val __transaction : Transaction?
      if (bundle.containsKey("transaction")) {
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java) ||
            Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          __transaction = bundle.get("transaction") as Transaction?
        } else {
          throw UnsupportedOperationException(Transaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transaction == null) {
          throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
      }
      return TransactionHistoryDialogArgs(__transaction)
    }
  }
}
