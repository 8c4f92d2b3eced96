package campaign

import com.google.gson.annotations.SerializedName

/**
 * A campaign's action_event (JSON text inside Campaigns): what its button opens, named by action
 * (CampaignsDialog) or type (AdvertFragment), e.g. "ProgramHome" or "ProgramSubscription".
 */
data class CampaignEvent(
    @SerializedName("action") val action: String? = null,
    @SerializedName("type") val type: String? = null
)
