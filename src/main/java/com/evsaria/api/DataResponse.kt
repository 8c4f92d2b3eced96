package com.evsaria.api

import com.evsaria.core.model.ApiResponse

/**
 * The envelope of one item that the older wallet screens read: the same code, data, error and
 * message as [ApiResponse].
 */
typealias DataResponse<T> = ApiResponse<T>
