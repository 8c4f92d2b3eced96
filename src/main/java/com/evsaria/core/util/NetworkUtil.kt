package com.evsaria.core.util

import android.content.Context

/**
 * The context parameter is not stored as a property.
 */
class NetworkUtil(context: Context)
