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
}
