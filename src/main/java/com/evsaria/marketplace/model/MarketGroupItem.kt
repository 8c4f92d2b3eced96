/*
 * Fixed set of marketplace reward groups. Each pairs a display label, the network name used to
 * match store items, and a drawable icon, and holds an item list that the tab view model replaces.
 */
package com.evsaria.marketplace.model

import com.evsaria.R

enum class MarketGroupItem(
    val displayName: String,
    val networkName: String,
    val icon: Int
) {
    MTN("MTN", "MTN-NG", R.drawable.ic_mtn),
    AIRTEL("Airtel", "AIRTEL-NG", R.drawable.ic_airtel),
    NINE_MOBILE("9mobile", "9MOBILE-NG", R.drawable.ic_9mobile),
    GLO("Glo", "GLO-NG", R.drawable.ic_glo),
    VOUCHER("Voucher", "Voucher", R.drawable.ic_gift_box);

    /**
     * Enum constants are single shared instances, so this list is process-wide and keeps the last
     * items given until updateItems runs again.
     */
    private val _items = mutableListOf<MarketChildItem>()
    val items: List<MarketChildItem>
        get() = _items

    fun updateItems(list: List<MarketChildItem>) {
        _items.clear()
        _items.addAll(list)
    }
}
