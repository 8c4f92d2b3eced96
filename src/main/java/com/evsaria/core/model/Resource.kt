package com.evsaria.core.model

import app.logging2.HttpStatus

/**
 * Code holds the HTTP status for success, the caller's code for errors, and zero while loading.
 */
data class Resource<out T>(val status: Status, val code: Int?, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, HttpStatus.getOk(), data, null)
        }

        fun <T> error(code: Int, message: String?, data: T?): Resource<T> {
            return Resource(Status.ERROR, code, data, message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, 0, data, null)
        }
    }

    /**
     * The older screens' form (loading, data, error message): not loading with an error message
     * is an error, otherwise a success.
     */
    constructor(isLoading: Boolean, data: T?, error: String?) : this(
        if (isLoading) Status.LOADING else if (error != null) Status.ERROR else Status.SUCCESS,
        if (isLoading) 0 else if (error != null) HttpStatus.getBadRequest() else HttpStatus.getOk(),
        data,
        error
    )

    val isLoading: Boolean
        get() = status == Status.LOADING

    val loading: Boolean
        get() = isLoading

    /** The error message, set only on an error. */
    val error: String?
        get() = if (status == Status.ERROR) message else null

    /** The data of a success. */
    val success: T?
        get() = if (status == Status.SUCCESS) data else null
}
