package com.evsaria.marketplace.model

import com.google.gson.annotations.SerializedName

/** Body of POST rewardscheme/{userId}/redeem: the item and the phone number it is sent to. */
class RedeemRequest(
    @SerializedName("item_id") val itemId: Int,
    @SerializedName("phone_number") val phoneNumber: String
)
