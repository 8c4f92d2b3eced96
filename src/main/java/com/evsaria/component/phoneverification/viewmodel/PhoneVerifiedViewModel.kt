/*
 * Holds the result of a finished phone verification and hands it to observers. setVerifiedResponse
 * wraps the server response in a PhoneVerificationResult created with true, marks the model
 * verified, stores the result in responseData and logs it. Observers read the result through
 * responseDataEvent, which exposes responseData as single-event LiveData.
 */
package com.evsaria.component.phoneverification.viewmodel

import androidx.lifecycle.LiveData
import app.auth.PhoneVerificationResponse
import com.evsaria.component.phoneverification.util.PhoneVerificationResult
import com.evsaria.core.util.ClassLogger
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.util.SharedPref
import com.evsaria.util.kotlinutils.BaseViewModel2
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.KoinComponent
import org.koin.core.inject

class PhoneVerifiedViewModel : BaseViewModel2(), KoinComponent {

    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()
    /**
     * Set only by setVerifiedResponse and never cleared here.
     */
    private var isVerified = false

    private val responseData = WrappedLiveData<PhoneVerificationResult>()
    private val logger = ClassLogger(PhoneVerifiedViewModel::class)

    private fun logResult(
        isResultOk: Boolean,
        result: PhoneVerificationResult,
        methodName: String
    ) {
        val methodToLog = methodName
        logger.logInfo("isResultOk: $isResultOk", methodToLog)
        logger.logInfo("response: $result", methodToLog)
    }

    /**
     * The getter calls asSingleEventLiveData on every access instead of caching the result.
     */
    val responseDataEvent: LiveData<PhoneVerificationResult>
        get() = responseData.asSingleEventLiveData()

    fun setVerifiedResponse(response: PhoneVerificationResponse) {
        val result = PhoneVerificationResult(true, response)
        isVerified = true
        result.isValid()
        responseData.wrappedValue = result
        // Passes isVerified, which is always true at this point, as the logged isResultOk.
        logResult(isVerified, result, "setVerifiedResponse")
    }
}
