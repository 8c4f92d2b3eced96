/*
 * Verifies a phone number by sending an SMS code and reading the reply automatically through the
 * SMS Retriever API. startVerification replaces any earlier receiver, registers a new one on the
 * context, starts the retriever and then asks the server to send the SMS. When the receiver
 * reports a code, it is unregistered, passed to onOtpChanged and submitted. sendOtp posts the code
 * with the session id that sendSms stored, so sendSms must return before a code can be checked
 * against a session.
 */
package com.evsaria.component.phoneverification.viewmodel

import android.content.IntentFilter
import auth.OtpVerificationRequest
import app.auth.PhoneVerificationRequest
import app.auth.VerificationResponse
import auth.VerificationSession
import com.evsaria.component.phoneverification.receiver.MySMSBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber

class OtpVerificationSmsRetrieverViewModel : OtpVerificationBaseViewModel() {

    private var verificationSession: VerificationSession? = null
    private lateinit var smsBroadcast: MySMSBroadcastReceiver

    override fun startVerification(
        phoneNumber: PhoneNumber,
        medium: VerificationResponse
    ) {
        super.startVerification(phoneNumber, medium)

        // Unregister any receiver left from an earlier start before the field is replaced,
        // otherwise the old instance would stay registered on the context with no reference to
        // remove it.
        unregisterSmsBroadcast()
        smsBroadcast = MySMSBroadcastReceiver()
        smsBroadcast.setListener(object : MySMSBroadcastReceiver.SmsListener {
            override fun onCodeReceived(code: Int) {
                // The retriever waits for a single matching message, so the receiver is dropped as
                // soon as a code arrives.
                unregisterSmsBroadcast()
                logCodeEntered()
                onOtpChanged(code.toString())
                submitOtp()
            }

            override fun onTimeout() {
                logger.logDebug("timeout", "onOTPTimeOut")
            }
        })

        // The receiver is registered and the retriever started before the SMS is requested, so the
        // incoming message can be caught.
        registerSmsRetriever()
        sendSms()

    }

    /**
     * Starts SmsRetriever, which waits for ONE matching SMS message until timeout.
     * The matching SMS message will be sent via a Broadcast Intent with
     * action SmsRetriever#SMS_RETRIEVED_ACTION.
     */
    private fun registerSmsRetriever() {
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        // 1. Setup BroadcastReceiver for retrieving SMS contents.
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered on the context itself, and unregistered from the context as well.
        getContext().registerReceiver(smsBroadcast, intentFilter)

        // 2, Start the SMS Retriever via the SmsRetriever API
        val mClient = SmsRetriever.getClient(getContext())
        // These listeners only log, so a failed start does not stop sendSms from running.
        mClient.startSmsRetriever()
            .addOnSuccessListener {
                logger.logVerbose("Sms Retriever listening successful", "registerSmsRetriever")
            }
            .addOnFailureListener { e ->
                logger.logError("Sms Retriever listening failure", e, "registerSmsRetriever")
            }
            .addOnCanceledListener {
                logger.logInfo("Sms Retriever listening canceled", "registerSmsRetriever")
            }
            .addOnCompleteListener { task ->
                logger.logVerbose("Sms Retriever listening complete", "registerSmsRetriever")
            }
    }

    private fun sendSms() = launchRequest(
        methodName = "sendSms", onError = { _ -> resetTimer() }) {
        verificationSession = authRepository.sendPhoneForVerification(
            PhoneVerificationRequest(
                countryCode = phoneNumber.countryCode,
                deviceId = deviceId,
                phone = phoneNumber.nationalNumber,
                phoneForDisplay = phoneForDisplay
            )
        )
        startTimer()
    }

    override fun unregisterSmsReceiver() {
        super.unregisterSmsReceiver()
        smsBroadcast.removeListener()
        unregisterSmsBroadcast()
    }

    private fun unregisterSmsBroadcast() {
        // The lateinit field is unset until startVerification runs, and reading it earlier would
        // throw.
        if (!::smsBroadcast.isInitialized) return
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when onCodeReceived has already unregistered it, so a second
            // call is harmless.
            getContext().unregisterReceiver(smsBroadcast)
        } catch (e: IllegalArgumentException) {
            // Already unregistered.
        }
    }

    override fun requestOtp() {
        // Each resend replaces verificationSession with the session the server returns.
        sendSms()
    }

    override fun sendOtp(code: String) = launchRequest(
        "sendOtp", onError = { _ ->
            startVerifying()
            startSending()
            resetTimer()
        }) {
        val verificationResponse = authRepository.sendOtpForVerification(
            OtpVerificationRequest(
                deviceId,
                verificationSession?.sessionId ?: "",
                code
            )
        )
        handleVerifyResponse(verificationResponse)
    }
}
