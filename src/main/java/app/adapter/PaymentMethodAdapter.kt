/*
 * Shows payment methods in a paged, single-choice list built on DefaultPagedAdapter. Each row
 * shows the method's name and an icon picked from its type. The row's activated state marks the
 * selected method. Tapping a row hands that method to setSelectedItem, and the base class then
 * reports the change through the listener. Listener gives callers a lighter hook: it ignores plain
 * item clicks and forwards selection changes to onItemSelected, which may receive null. The diff
 * callback matches rows by type, so two methods of the same type count as one entry.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemPaymentMethodBinding
import com.evsaria.R
import com.evsaria.core.util.extensions.getDrawableCompat
import com.evsaria.core.util.extensions.getTintedDrawable
import com.evsaria.util.DefaultPagedAdapter
import com.evsaria.util.PagedItemAdapter
import com.evsaria.wallet.dto.PaymentMethod
import com.evsaria.wallet.dto.PaymentMethodType

class PaymentMethodAdapter :
    DefaultPagedAdapter<PaymentMethod>(paymentMethodDiffCallback) {

    /**
     * The default body lets implementers override only the callbacks they need.
     */
    interface PaymentMethodListener : PagedItemAdapter.PagedAdapterListener<PaymentMethod> {
        // Does nothing unless an implementation overrides it.
        fun onPaymentMethodSelected(item: PaymentMethod) {}
    }

    /** A listener that hears only which method is picked. */
    interface Listener : PaymentMethodListener {
        fun onItemSelected(method: PaymentMethod?) {}

        override fun onItemClick(item: PaymentMethod) {}

        /**
         * Selection changes are rerouted here so callers override just onItemSelected; a null
         * argument passes through unchanged.
         */
        override fun onSelectedItemChanged(selectedItem: PaymentMethod?) = onItemSelected(selectedItem)
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater,
    ): RecyclerView.ViewHolder {
        val binding = ItemPaymentMethodBinding.inflate(inflater, parent, false)
        return PaymentMethodViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: PaymentMethod) {
        (holder as PaymentMethodViewHolder).bind(item)
    }

    inner class PaymentMethodViewHolder(
        private val binding: ItemPaymentMethodBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context
            get() = itemView.context

        fun bind(item: PaymentMethod) {
            // Selection state is read again on each bind, so after a selection change the rebound
            // rows show the right activated state.
            val isSelected = isItemSelected(item)

            binding.titleText.text = item.name
            binding.iconImage.setImageDrawable(iconFor(item.type))

            // isActivated, not a click flag, drives the look, so the layout's background must
            // react to the activated state.
            binding.rootLayout.isActivated = isSelected
            binding.rootLayout.setOnClickListener {
                setSelectedItem(item)
            }
        }

        /**
         * The when is an expression over an enum with no else branch, so adding a
         * PaymentMethodType fails to compile until it gets an icon here.
         */
        private fun iconFor(type: PaymentMethodType): Drawable? = with(context) {
            when (type) {
                PaymentMethodType.QUICKTELLER -> getDrawableCompat(R.drawable.quickteller)
                PaymentMethodType.TRANSFER -> getDrawableCompat(R.drawable.ic_transfer)
                // Only the wallet icon is tinted, green here; the other icons use their drawables'
                // own colors.
                PaymentMethodType.WALLET -> getTintedDrawable(R.drawable.ic_wallet, R.color.base_green_500)
                PaymentMethodType.GOOGLE_PAY -> getDrawableCompat(R.drawable.ic_google)
                PaymentMethodType.USSD -> getDrawableCompat(R.drawable.ic_phone)
                PaymentMethodType.CARD -> getDrawableCompat(R.drawable.ic_credit_card)
                PaymentMethodType.ASK_SOMEONE -> getDrawableCompat(R.drawable.ic_ask_someone_to_pay)
                // All three Flutterwave types share one icon.
                PaymentMethodType.FLUTTERWAVE_CARD,
                PaymentMethodType.FLUTTERWAVE_BANK,
                PaymentMethodType.FLUTTERWAVE_MOBILE_MONEY -> getDrawableCompat(R.drawable.ic_flutterwave)
            }
        }
    }

    private companion object {
        val paymentMethodDiffCallback = object : DiffUtil.ItemCallback<PaymentMethod>() {
            // Identity is the type alone: two methods both of type CARD count as the same row, and
            // their name decides only whether it is redrawn.
            override fun areItemsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod): Boolean {
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod): Boolean {
                return oldItem == newItem
            }
        }
    }
}
