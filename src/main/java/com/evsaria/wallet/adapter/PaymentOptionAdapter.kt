/*
 * A plain RecyclerView adapter over a replaceable list of Bank rows. Each row shows the bank's
 * name, and a tap passes only its code, not the Bank, to the fragment's listener.
 */
package com.evsaria.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemPaymentMethodBinding
import com.evsaria.wallet.fragment.WalletPaymentMethodFragment
import com.evsaria.wallet.model.Bank

/**
 * The ways the wallet can be loaded (card, bank, USSD, Google Play, ...), one row each; tapping a
 * row hands its code to [listener].
 */
class PaymentOptionAdapter(
    private var items: List<Bank>,
    private val listener: WalletPaymentMethodFragment.PaymentOptionListener
) : RecyclerView.Adapter<PaymentOptionAdapter.OptionViewHolder>() {

    /**
     * Swaps in the whole list and redraws every row with no diffing, so callers must pass the full
     * new list.
     */
    fun setItems(list: List<Bank>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) = holder.bind(items[position])

    /**
     * Inner, so the holder can reach the adapter's listener. The click listener is set again on
     * each bind, so a recycled row reports the code of the item it now shows.
     */
    inner class OptionViewHolder(private val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Bank) {
            binding.titleText.text = item.name
            binding.root.setOnClickListener { listener.onPaymentOptionSelected(item.code) }
        }
    }
}
