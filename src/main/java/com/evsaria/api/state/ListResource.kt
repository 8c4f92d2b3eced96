package com.evsaria.api.state

import com.evsaria.core.model.Resource

/**
 * The state of a list request: loading, the items, or the error message.
 */
typealias ListResource<T> = Resource<List<T>>
