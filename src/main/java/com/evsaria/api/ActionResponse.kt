package com.evsaria.api

import com.evsaria.core.model.ApiResponse

/**
 * The answer to an action (share, promo code) that carries no data, only its code and message.
 */
typealias ActionResponse = ApiResponse<Unit>
