/*
 * Declares a Room data-access interface that has no queries of its own.
 */
package com.evsaria.program.ssp.db

import androidx.room.Dao

@Dao
interface ChallengeDao
