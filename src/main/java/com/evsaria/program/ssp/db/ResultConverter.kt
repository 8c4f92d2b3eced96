/*
 * Binds the GsonConverter base to GameStage, passing its class and its array class.
 */
package com.evsaria.program.ssp.db

import app.model.GameStage
import com.evsaria.core.util.GsonConverter

internal class ResultConverter : GsonConverter<GameStage>(GameStage::class, Array<GameStage>::class)
