package app.adapter

import app.databinding2.SavedPaymentMethodItemBinding
import app.databinding2.TransactionHistoryItemBinding

/*
 * The row views of the wallet lists by the names the adapters bind them by.
 */

/** The icon of a transaction row. */
internal val TransactionHistoryItemBinding.iconImageView get() = statusIcon

internal val SavedPaymentMethodItemBinding.iconImageView get() = methodIcon

/** The marker of the selected saved method. */
internal val SavedPaymentMethodItemBinding.radioButton get() = methodRadio
