/*
 * Error-map keys for detail updates: the security answer and the new value.
 */
package com.evsaria.profile.model

enum class UpdateDetailFormField {
    ANSWER,
    NEW_DETAIL
}
