/*
 * Captures the Boolean type so Gson can read JSON into a Boolean.
 */
package com.evsaria.subscription.activity

import com.google.gson.reflect.TypeToken

class BooleanTypeToken : TypeToken<Boolean>()
