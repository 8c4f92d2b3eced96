/*
 * Binds the GsonConverter base to GameInfoLevel, passing its class and its array class.
 */
package com.evsaria.program.ssp.db

import app.model.GameInfoLevel
import com.evsaria.core.util.GsonConverter

internal class TopicConverter : GsonConverter<GameInfoLevel>(GameInfoLevel::class, Array<GameInfoLevel>::class)
