/*
 * Receives SMS Retriever broadcasts and passes each result to one optional listener that the owner
 * sets and removes. On a successful retrieval, the first run of digits in the message becomes an
 * Int code for the listener. On a timeout the listener is told, and any other status or action is
 * only logged. A broadcast that arrives while no listener is set is dropped.
 */
package com.evsaria.component.phoneverification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evsaria.core.util.ClassLogger
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class MySMSBroadcastReceiver : BroadcastReceiver() {
    interface SmsListener {
        fun onCodeReceived(code: Int)
        fun onTimeout()
    }

    private val logger = ClassLogger(MySMSBroadcastReceiver::class)

    private var listener: SmsListener? = null

    /**
     * Only one listener is held, so each call replaces the previous one.
     */
    fun setListener(receiver: SmsListener) {
        listener = receiver
    }

    fun removeListener() {
        listener = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        logger.logInfo("action received + ${intent.extras}", "onReceive")
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            logger.logInfo("SMS action received + ${intent.extras}", "onReceive")
            val extras = intent.extras!!
            val status = extras[SmsRetriever.EXTRA_STATUS] as Status
            // Status codes other than SUCCESS and TIMEOUT reach no callback.
            when(status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    logger.logInfo("sms code received: $extras", "onReceive")
                    listener?.let {
                        // For "Your code is 0482 13", the run "0482" gives 482. A run too long for
                        // an Int makes toIntOrNull return null, and then nothing is delivered.
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                        // the first run of digits in the message is taken as the code
                        Regex("\\d+").find(message)
                            ?.value?.toIntOrNull()
                            ?.let(it::onCodeReceived)
                    }
                }

                CommonStatusCodes.TIMEOUT -> {
                    logger.logInfo("timeout", "onReceive")
                    listener?.onTimeout()
                }
            }
        }
    }
}
