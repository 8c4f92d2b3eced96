/*
 * Device name, ID and language; extends KoinComponent so implementers can inject.
 */
package com.evsaria.util.kotlinutils

import org.koin.core.KoinComponent

interface DeviceInfoProvider: KoinComponent {
    val deviceName: String
    val deviceId: String
    val language: String
}
