/*
 * Reports whether an exception means the free plan is used up. This holds if it or its direct
 * cause is FreePlanExhaustedException, or if code 40035 is found on an ApiException or on the
 * given resource.
 */
package com.evsaria.program.ssp.util.extension

import com.evsaria.core.model.FreePlanExhaustedException
import com.evsaria.core.model.Resource
import com.evsaria.core.util.ApiException

fun Exception.isFreePlanError(resource: Resource<*>? = null): Boolean {
    return when {
        this is FreePlanExhaustedException -> true
        this.cause is FreePlanExhaustedException -> true
        this is ApiException && code == 40035 -> true
        resource?.code == 40035 -> true
        else -> false
    }
}
