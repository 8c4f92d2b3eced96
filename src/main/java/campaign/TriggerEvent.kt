package campaign

import com.google.gson.annotations.SerializedName

/**
 * A campaign's trigger_event (JSON text inside Campaigns): the screen it shows on, named by page
 * (the pop-up) or screen (the banner), e.g. "evsariaHome".
 */
data class TriggerEvent(
    @SerializedName("page") val page: String? = null,
    @SerializedName("screen") val screen: String = ""
)
