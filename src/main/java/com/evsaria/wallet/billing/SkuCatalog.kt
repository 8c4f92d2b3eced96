package com.evsaria.wallet.billing

/**
 * The Play Store products that load the wallet: one a pack of gidis, in the order the checkout
 * grid shows them.
 */
object SkuCatalog {
    /** The gidi packs, smallest first. */
    val amounts: List<Int> = listOf(100, 500, 1000, 3000)

    val skus: List<String> = amounts.map { "gidi_$it" }

    /** The place of the pack of [amount] gidis; the first pack when there is none of that size. */
    fun indexOf(amount: Int): Int = amounts.indexOf(amount).coerceAtLeast(0)
}
