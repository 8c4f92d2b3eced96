/*
 * Gson TypeToken capturing Long, used for CreateSharedPostActivity's post id extra.
 */
package com.evsaria.community.activity

import com.google.gson.reflect.TypeToken

class SharedPostIdType : TypeToken<Long>()
