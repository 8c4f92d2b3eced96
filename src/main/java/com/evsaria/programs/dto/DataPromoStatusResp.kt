package com.evsaria.programs.dto

import com.google.gson.annotations.SerializedName

/**
 * Which data rewards the user can claim: for signing up, for installing, for a first
 * subscription, or for a subscription of a friend the user invited, with the messages to show.
 */
data class DataPromoStatusResp(
    @SerializedName("send_reg_data") val sendRegData: Boolean = false,
    @SerializedName("send_install_data") val sendInstallData: Boolean = false,
    @SerializedName("send_firstsub_data") val sendFirstSubData: Boolean = false,
    @SerializedName("invited_user_id") val invitedUserId: String? = null,
    @SerializedName("invited_user_name") val invitedUserName: String? = null,
    @SerializedName("invited_user_message") val invitedUserMessage: String? = null,
    @SerializedName("send_install_data_message") val sendInstallDataMessage: String? = null,
    @SerializedName("send_firstsub_data_message") val sendFirstSubDataMessage: String? = null
)
