/*
 * Binds the GsonConverter base to GameInfoTopic, passing its class and its array class.
 */
package com.evsaria.program.ssp.db

import app.model.GameInfoTopic
import com.evsaria.core.util.GsonConverter

internal class ItemListConverter : GsonConverter<GameInfoTopic>(GameInfoTopic::class, Array<GameInfoTopic>::class)
