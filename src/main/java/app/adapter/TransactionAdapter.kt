/*
 * Renders transaction history rows in a paged list whose listener type is TransactionListener.
 * Each row is inflated from TransactionHistoryItemBinding and filled by
 * TransactionViewHolder.bind. DiffUtil matches rows by transactionId. The class is open, so it can
 * be subclassed.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TransactionHistoryItemBinding
import com.evsaria.R
import com.evsaria.core.util.extensions.getRelativeTime
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.util.PagedItemAdapter
import com.evsaria.util.PagedItemAdapter.PagedAdapterListener
import com.evsaria.wallet.dto.Transaction

open class TransactionAdapter(

): PagedItemAdapter<Transaction, TransactionAdapter.TransactionListener>(diffCallback) {

    /**
     * Adds no members to PagedAdapterListener.
     */
    interface TransactionListener: PagedAdapterListener<Transaction>

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val itemBinding = TransactionHistoryItemBinding.inflate(inflater, parent, false)
        return TransactionViewHolder(itemBinding)
    }

    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Transaction
    ) {
        (holder as TransactionViewHolder).bind(item)
    }

    inner class TransactionViewHolder(
        private val view: TransactionHistoryItemBinding
    ): RecyclerView.ViewHolder(view.root) {

        /**
         * Taken once from the row view when the holder is created, and reused for string lookups
         * on every bind.
         */
        private val context: Context = view.root.context
        fun bind(item: Transaction) {
            with(view) {
                iconImageView.loadImage(R.drawable.ic_ask_someone_to_pay)
                // narration goes to balanceText and description to amountText, while dateText
                // carries the formatted amount and typeText the relative date.
                balanceText.text = item.narration
                amountText.text = item.description
                // amount is converted to Double and passed as the argument of the
                // number_with_comma format string, then prefixed with currency and one space.
                dateText.text = "${item.currency} ${context.getString(R.string.number_with_comma, item.amount.toDouble())}"
                // A null transactionDate makes the whole expression null, which leaves typeText
                // showing no text.
                typeText.text = item.transactionDate?.getRelativeTime()
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Transaction>() {
            override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
                // Rows are matched by transactionId, and areContentsTheSame then decides whether a
                // matched row is rebound.
                return oldItem.transactionId == newItem.transactionId
            }

            override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
                return oldItem == newItem
            }
        }

    }


}
