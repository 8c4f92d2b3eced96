/*
 * Binds the GsonConverter base to TopicNew, passing its class and its array class.
 */
package com.evsaria.program.ssp.db

import com.evsaria.core.util.GsonConverter
import com.evsaria.program.ssp.model.TopicNew

internal class TopicNewConverter : GsonConverter<TopicNew>(TopicNew::class, Array<TopicNew>::class)
