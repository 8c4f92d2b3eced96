/*
 * Retrofit callback that logs each JSON response, parses it into a code, message and data object,
 * and dispatches to onSuccess or onError for subclasses to handle. onResponse stores the body, or
 * the parsed error body, in responseJson, and then handleResponse reads it; onFailure covers
 * transport errors. Both paths finish by cancelling progressDialog if one is set, ignoring any
 * exception from that.
 */
package com.evsaria.util.http

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import com.evsaria.R
import com.evsaria.util.AccessTokenHelper
import com.evsaria.util.Logger
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

open class JsonCallback : Callback<JSONObject>, KoinComponent {
    private val contextLazy: Lazy<Context> = inject()
    private val context by contextLazy

    private var responseJson: JSONObject? = null
    private var progressDialog: ProgressDialog? = null
    private var showErrors: Boolean = false
    private var responseCode: Int = 0
    private var code: Int = 0
    private lateinit var message: String
    private var data: JSONObject? = null

    /**
     * Returns the data object parsed by the last handleResponse call; a response without a JSON
     * body keeps any earlier value.
     */
    protected fun getData(): JSONObject? {
        return data
    }

    fun showRequestFailed(errorMessage: String?) {
        Toast.makeText(context, R.string.request_failed, Toast.LENGTH_SHORT).show()
        errorMessage?.let {
            Logger.debug("com.acmeapps.log", it)
        }
    }

    // Subclasses are expected to override this.
    @Throws(Exception::class)
    protected open fun onSuccess() {
        // The default throws, so a subclass that does not override this ends in handleResponse's
        // generic Exception handler, which only logs.
        throw NullPointerException()
    }

    @Throws(Exception::class)
    protected open fun onError() {
    }

    protected fun handleResponse(response: Response<JSONObject>) {
        try {
            // Only exactly 200 counts as success here: a 201 body is still stored by onResponse
            // but routed to onError, read from its top-level fields.
            if (response.code() != 200) {
                responseJson?.let {
                    if (it.has("error")) {
                        // getJSONObject throws JSONException if "error" is not an object, which
                        // skips onError. For example, {"error":{"code":7,"message":"x"}} gives
                        // data as the inner object, code 7 and message x.
                        data = it.getJSONObject("error")
                        code = data?.optInt("code") ?: 0
                        message = data?.optString("message") ?: ""
                    } else {
                        code = it.optInt("code")
                        message = it.optString("message")
                        data = it.optJSONObject("data")
                    }
                }
                onError()
            } else {
                responseJson?.let {
                    code = it.optInt("code")
                    message = it.optString("message")
                    data = it.optJSONObject("data")
                }
                onSuccess()
            }
        } catch (ex: JSONException) {
            Logger.error("com.acmeapps.log", "JSONException while processing responseJson: $responseJson", ex)
        } catch (ex: Exception) {
            Logger.error("com.acmeapps.log", "Exception while processing responseJson: $responseJson", ex)
        }
    }

    override fun onFailure(call: Call<JSONObject>, error: Throwable) {
        Logger.debug("com.acmeapps.log", "onFailure:")
        Logger.debug("com.acmeapps.log", "error.code:" + error.message)
        Logger.debug("com.acmeapps.log", "call.url:" + call.request().url())

        if (showErrors) {
            when (error) {
                is IOException -> Toast.makeText(context, R.string.internet_not_available, Toast.LENGTH_SHORT).show()
                else -> showRequestFailed(error.message)
            }
        }
        try {
            progressDialog!!.cancel()
        } catch (ignored: Exception) {
        }
    }

    override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
        responseCode = response.code()
        Logger.info("com.acmeapps.log", "response.code:" + response.code())
        Logger.info("com.acmeapps.log", "response.message:" + response.message())
        Logger.info("com.acmeapps.log", "response.body:" + response.body())
        Logger.info("com.acmeapps.log", "call.url:" + call.request().url())
        if (response.isSuccessful) {
            responseJson = response.body()
        } else {
            // Auth errors go to AccessTokenHelper, with this call and callback, before the error
            // body is read.
            AccessTokenHelper.getInstance().handleAuthError(context, responseCode, call, this)
            try {
                // A missing or non-JSON error body throws and is ignored, leaving responseJson as
                // it was; handleResponse still runs.
                val errorBody = response.errorBody()!!.string()
                errorBody?.let {
                    responseJson = JSONObject(it)
                }
                Logger.debug("com.acmeapps.log", "response.errorBody:$errorBody")
            } catch (ignored: Exception) {
            }
        }
        handleResponse(response)
        try {
            progressDialog!!.cancel()
        } catch (ignored: Exception) {
        }
    }
}
