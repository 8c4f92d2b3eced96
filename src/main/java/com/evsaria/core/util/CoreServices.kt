/*
 * Takes a Context, a SharedPreferencesUtil and a NetworkUtil, storing none of them.
 */
package com.evsaria.core.util

import android.content.Context

class CoreServices(
    context: Context,
    sharedPreferencesUtil: SharedPreferencesUtil,
    networkUtil: NetworkUtil
)
