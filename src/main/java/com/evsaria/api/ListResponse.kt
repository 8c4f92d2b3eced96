package com.evsaria.api

import com.evsaria.core.model.ApiError
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The envelope of a list: the items are the response's data array.
 */
class ListResponse<T>(
    @SerializedName("code") @Expose val code: Int = 0,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("data") @Expose val items: List<T>? = null,
    @SerializedName("error") @Expose val error: ApiError? = null
)
