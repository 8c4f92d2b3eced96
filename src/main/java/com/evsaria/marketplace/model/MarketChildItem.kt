package com.evsaria.marketplace.model

import com.google.gson.annotations.SerializedName

/**
 * A redeemable reward of the reward scheme (GET rewardscheme/{userId}/redeemableItems): its network
 * or name places it in a [MarketGroupItem], count is its price in points.
 */
class MarketChildItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: String,
    @SerializedName("network") val network: String?,
    @SerializedName("count") val count: Int
)
