/*
 * Implements DeviceInfoProvider with a Koin-injected context. All three values are computed once
 * when the object first initializes, so Koin must be started by then and later locale changes are
 * not picked up.
 */
package com.evsaria.util.kotlinutils

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import org.koin.core.inject

object DeviceUtil: DeviceInfoProvider {
    private val context: Context by inject<Context>()

    override val deviceName = com.evsaria.util.kotlinutils.getDeviceName()

    override val deviceId = getDeviceId(context)

    private val locale: Locale? get() = ConfigurationCompat.getLocales(context.resources.configuration).get(0)

    override val language = locale?.language ?: "English"
}
