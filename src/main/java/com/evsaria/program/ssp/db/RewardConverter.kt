package com.evsaria.program.ssp.db

import app.model.GameInfoStage
import com.evsaria.core.util.GsonConverter

/**
 * Gson-backed Room converter for GameInfoStage values and GameInfoStage arrays.
 */
internal class RewardConverter : GsonConverter<GameInfoStage>(GameInfoStage::class, Array<GameInfoStage>::class)
