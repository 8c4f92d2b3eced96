/*
 * Room DAO for CurrentUserLeaderBoardAssembly whose operations all come from the PublicDataStore
 * base.
 */
package com.evsaria.program.ssp.db

import androidx.room.Dao
import app.model.CurrentUserLeaderBoardAssembly
import com.evsaria.core.util.data.PublicDataStore

@Dao
abstract class ModuleDao : PublicDataStore<CurrentUserLeaderBoardAssembly>()
