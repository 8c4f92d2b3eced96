/*
 * Holds a promotion response parsed by Gson: a message, a numeric status, a raw type string and an
 * optional invite message. parseType maps the raw type onto Type, and equals, hashCode and
 * toString all cover the same four fields.
 */
package com.evsaria.programs.dto

import com.google.gson.annotations.SerializedName
import java.util.Locale

class DataPromoAd(
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int,
    @SerializedName("type") val initType: String,
    initUserInviteMessage: UserInviteMessage?
) {
    var initUserInviteMessage: UserInviteMessage? = initUserInviteMessage
        private set

    enum class Type {
        PHONE_VERIFICATION, FIRST_SUBSCRIPTION, FRIEND_INVITE
    }

    /**
     * When the field is null, each read builds a fresh UserInviteMessage, and the field itself
     * stays null.
     */
    val userInviteMessageOrDefault: UserInviteMessage
        get() = initUserInviteMessage ?: UserInviteMessage()

    /**
     * Any nonzero status counts as active, including negative values.
     */
    val isActive: Boolean get() = status != 0

    /**
     * Trims and lowercases the raw type, so " First_Subscription " gives FIRST_SUBSCRIPTION.
     * invited_friend_subscription gives FRIEND_INVITE, phonenumber_verification gives
     * PHONE_VERIFICATION, and anything else gives null.
     */
    fun parseType(): Type? {
        val type = initType.trim().lowercase(Locale.ROOT)

        return if (type == "first_subscription".trim().lowercase(Locale.getDefault())) {
            Type.FIRST_SUBSCRIPTION
        } else if (type == "invited_friend_subscription".trim().lowercase(Locale.getDefault())) {
            Type.FRIEND_INVITE
        } else if (type == "phonenumber_verification".trim().lowercase(Locale.getDefault())) {
            Type.PHONE_VERIFICATION
        } else {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataPromoAd) return false

        if (message != other.message) return false
        if (status != other.status) return false
        if (initType != other.initType) return false
        if (initUserInviteMessage != other.initUserInviteMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + status
        result = 31 * result + initType.hashCode()
        result = 31 * result + (initUserInviteMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataPromoAd(message=$message, status=$status, initType=$initType, initUserInviteMessage=$initUserInviteMessage)"
    }


}
