/*
 * Room DAO over leader_board entries. It offers a paged source that joins each entry with the row
 * of its user, a LiveData list of entries, and a delete by id. Both reads filter on the board id
 * and a LIKE pattern on fullName, and sort by board position.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsaria.core.util.data.PublicDataStore
import app.model.LeaderBoardAndCurrentUser
import app.model.LeaderBoardEntry

@Dao
abstract class ThemeDao : PublicDataStore<LeaderBoardEntry>() {

    @Transaction
    @Query(
            "select l.*, s.user_id current_user, s.user_position position " +
                    "from leader_board l inner join user s on l.user_id = s.user_id " +
                    "where l.leader_board_id = :id and l.fullName like :query order by l.leader_board_position")
    /**
     * query is bound as a raw LIKE pattern, so callers must add any % wildcards themselves.
     */
    abstract fun createThemeFactory(
            id: Int, query: String
    ): DataSource.Factory<Int, LeaderBoardAndCurrentUser>

    /**
     * Matches the id column, not the leader_board_id column that the reads filter on.
     */
    @Query("delete from leader_board where id = :id")
    abstract fun deleteTheme(id: String)

    @Transaction
    @Query("select * from LEADER_BOARD where leader_board_id = :id and fullName like :query order by leader_board_position")
    abstract fun observeThemes(id: Int, query: String): LiveData<List<LeaderBoardEntry>>
}
