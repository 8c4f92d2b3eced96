/*
 * Three states a Resource can carry: success, error or loading.
 */
package com.evsaria.core.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
