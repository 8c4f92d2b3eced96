/*
 * Lists wallet transactions in a paged RecyclerView, reusing the transaction history row layout.
 * Each row shows a fixed wallet icon, the description, the currency with the formatted amount, and
 * a formatted date. A label is chosen from the numeric type code. DiffUtil matches rows by
 * transactionId and rebinds them when equals reports a difference.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TransactionHistoryItemBinding
import com.evsaria.R
import com.evsaria.core.util.extensions.formatText
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.util.PagedItemAdapter
import com.evsaria.util.PagedItemAdapter.PagedAdapterListener
import com.evsaria.wallet.dto.WalletTransaction

class WalletActivityAdapter(

): PagedItemAdapter<WalletTransaction, WalletActivityAdapter.WalletActivityListener>(diffCallback) {

    /**
     * onItemClick defaults to a no-op, so a listener can implement this interface without handling
     * taps.
     */
    interface WalletActivityListener: PagedAdapterListener<WalletTransaction> {
        override fun onItemClick(item: WalletTransaction) = Unit
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val itemBinding = TransactionHistoryItemBinding.inflate(inflater, parent, false)
        return WalletActivityViewHolder(itemBinding)
    }

    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: WalletTransaction
    ) {
        (holder as WalletActivityViewHolder).bind(item)
    }

    inner class WalletActivityViewHolder(
        private val view: TransactionHistoryItemBinding
    ): RecyclerView.ViewHolder(view.root) {

        /**
         * Read once per holder, and used by every bind for resource strings.
         */
        private val context: Context = view.root.context
        fun bind(item: WalletTransaction) {
            with(view) {
                iconImageView.loadImage(R.drawable.ic_wallet_buy_unit)
                amountText.text = item.description
                // Built from currency, one space, and then transactionAmount as a Double formatted
                // by number_with_comma; in this layout dateText holds the amount, not the date.
                dateText.text = "${item.currency} ${context.getString(R.string.number_with_comma, item.transactionAmount.toDouble())}"
                // transactionDate is used without a safe call here, and is shown through
                // formatText rather than as a relative time.
                typeText.text = item.transactionDate.formatText()

                // Only type codes 1 to 5 set a label. Any other value clears balanceText
                // so that a recycled view does not keep the previous row's text.
                when (item.type) {
                    // Example: type 3 sets balanceText to the topup_bonus string, while type 0 or
                    // 6 reaches else and clears it.
                    1 -> view.balanceText.text = context.getString(R.string.top_up)
                    // getText returns a CharSequence, so any styling in pay_for_someone_share is
                    // kept; the other branches use getString and get plain text.
                    2 -> view.balanceText.text = context.getText(R.string.pay_for_someone_share)
                    3 -> view.balanceText.text = context.getString(R.string.topup_bonus)
                    4 -> view.balanceText.text = context.getString(R.string.promo_code)
                    5 -> view.balanceText.text = context.getString(R.string.subscription_payment)
                    else -> view.balanceText.text = ""
                }
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<WalletTransaction>() {
            override fun areItemsTheSame(oldItem: WalletTransaction, newItem: WalletTransaction): Boolean {
                // Rows with the same transactionId are treated as one row, updated in place.
                return oldItem.transactionId == newItem.transactionId
            }

            override fun areContentsTheSame(oldItem: WalletTransaction, newItem: WalletTransaction): Boolean {
                // Uses equals, so a matched row is rebound only when equals reports a difference.
                return oldItem == newItem
            }
        }

    }


}
