/*
 * Holds a ChallengeDao and a BattleApi passed in through its constructor.
 */
package com.evsaria.program.ssp.repository

import com.evsaria.program.ssp.api.BattleApi
import com.evsaria.program.ssp.db.ChallengeDao

class LearningBattleRepository(private val learningDAO: ChallengeDao, private val battleApi :BattleApi)
