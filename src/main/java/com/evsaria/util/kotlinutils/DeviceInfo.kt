/*
 * Builds a readable device name from Build fields and picks a device ID. getDeviceName appends
 * brand, product and model to the manufacturer, each only when the text so far does not already
 * contain it. getDeviceId tries the stored ID, then ANDROID_ID, then the Firebase instance ID,
 * then a random UUID, and saves the result under "deviceId" on every call.
 */
package com.evsaria.util.kotlinutils

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import com.google.firebase.iid.FirebaseInstanceId
import java.util.UUID

fun getDeviceName(): String {
    var deviceName = Build.MANUFACTURER
    val model = Build.MODEL
    val brand = Build.BRAND
    @Suppress("DEPRECATION")
    val product = Build.PRODUCT

    // contains is case-sensitive, so a manufacturer "samsung" with brand "Samsung" would still
    // append the brand.
    if (!deviceName.contains(brand)){
        deviceName += " $brand"
    }
    if (!deviceName.contains(product)){
        deviceName += " $product"
    }
    if (!deviceName.contains(model)){
        deviceName += " $model"
    }

    return deviceName
}

fun getDeviceId(context: Context): String {
    var deviceId: String? = SharedPref.getDeviceId(context)

    if (deviceId == null) {
        try {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            Logger.logVerbose("com.evsaria.log", "kt device Id $deviceId")
        } catch (e: Exception) {
            Logger.logError("com.evsaria.log", e.message, e)
        }
    }

    // A value equal to this fixed string, in any letter case, is treated the same as a missing ID.
    if (deviceId == null || deviceId.equals("9774d56d682e549c", ignoreCase = true)) {
        try {
            deviceId = FirebaseInstanceId.getInstance().id
        } catch (e: Exception) {
            Logger.logError("com.evsaria.log", e.message, e)
        }
    }

    if (deviceId == null || deviceId.equals("9774d56d682e549c", ignoreCase=true) ) {
        deviceId = UUID.randomUUID().toString()
    }

    if (deviceId != null) {
        SharedPref.putString(context, "deviceId", deviceId)
    }

    return deviceId
}
