/*
 * Gson TypeToken capturing Long, used for CreateSharedPostActivity's community id extra.
 */
package com.evsaria.community.activity

import com.google.gson.reflect.TypeToken

class SharedPostCommunityIdType : TypeToken<Long>()
