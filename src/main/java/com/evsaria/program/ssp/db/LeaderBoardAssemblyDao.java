/*
 * Stores leaderboard entries and serves them per duration. Writes go through an INSERT OR REPLACE
 * adapter, a DELETE by id adapter and a shared DELETE by duration statement, each inside its own
 * transaction. Reads come two ways. observeThemes returns a LiveData list for one duration,
 * ordered by position. createThemeFactory returns a paging factory whose pages join each entry to
 * any CurrentUserLeaderBoardAssembly row pointing at it. Both readers decode entries with
 * readRows. The paged reader then rewinds the same cursor to pick up the joined columns, so both
 * passes must see the rows in the same order.
 */
package com.evsaria.program.ssp.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.CurrentUserLeaderBoardAssembly;
import app.model.LeaderBoardAndCurrentUser;
import app.model.LeaderBoardEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the LeaderBoardAssembly table (ThemeDao). Schema 49 has no board id column, so the
 * board id argument selects nothing; the callers pass the board's duration ("" all time, "week") as
 * the query (deleteTheme's id), which selects and deletes its rows. The current user's row comes
 * from CurrentUserLeaderBoardAssembly by leaderBoardAssemblyId.
 */
public final class LeaderBoardAssemblyDao extends ThemeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LeaderBoardEntry> __insertionAdapterOfLeaderBoardEntry;

  private final EntityDeletionOrUpdateAdapter<LeaderBoardEntry> __deletionAdapterOfLeaderBoardEntry;

  /**
   * One compiled DELETE by duration, acquired and released on each call so repeated deletes reuse
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTheme;

  public LeaderBoardAssemblyDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeaderBoardEntry = new EntityInsertionAdapter<LeaderBoardEntry>(__db) {
      @Override
      public String createQuery() {
        // Bind positions 1 to 7 follow this column list, so reordering the columns means
        // reordering the binds below.
        return "INSERT OR REPLACE INTO `LeaderBoardAssembly` (`id`,`__firstName`,`__lastName`,`position`,`__profileUrl`,`totalBadges`,`duration`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LeaderBoardEntry entity) {
        statement.bindLong(1, entity.getId());
        bindStringOrNull(statement, 2, entity.get__firstName());
        bindStringOrNull(statement, 3, entity.get__lastName());
        // position and totalBadges are boxed, so a null is bound as SQL NULL rather than failing
        // on unboxing.
        if (entity.getPosition() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPosition());
        }
        bindStringOrNull(statement, 5, entity.get__profileUrl());
        if (entity.getTotalBadges() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTotalBadges());
        }
        bindStringOrNull(statement, 7, entity.getDuration());
      }
    };
    this.__deletionAdapterOfLeaderBoardEntry = new EntityDeletionOrUpdateAdapter<LeaderBoardEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LeaderBoardAssembly` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LeaderBoardEntry entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteTheme = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LeaderBoardAssembly WHERE duration = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Used for every nullable string column, so a null never reaches bindString and is written as
   * SQL NULL instead.
   */
  private static void bindStringOrNull(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  protected void bulkInsert(final List<? extends LeaderBoardEntry> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeaderBoardEntry.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long insert(final LeaderBoardEntry item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLeaderBoardEntry.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends LeaderBoardEntry> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLeaderBoardEntry.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTheme(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTheme.acquire();
    // A null id binds NULL, and duration = NULL matches no row in SQL, so deleteTheme(null)
    // deletes nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTheme.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, LeaderBoardAndCurrentUser> createThemeFactory(final int id, final String query) {
    // LEFT JOIN keeps every entry of the duration, and entries with no current-user row get NULL
    // in s_id. The aliases keep the joined id apart from l.id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT l.*, s.leaderBoardAssemblyId AS s_leaderBoardAssemblyId, s.id AS s_id FROM LeaderBoardAssembly l LEFT JOIN CurrentUserLeaderBoardAssembly s ON s.leaderBoardAssemblyId = l.id WHERE l.duration = ? ORDER BY l.position", 1);
    // As in deleteTheme, a null query matches no row and yields empty pages.
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    return new DataSource.Factory<Integer, LeaderBoardAndCurrentUser>() {
      @Override
      public LimitOffsetDataSource<LeaderBoardAndCurrentUser> create() {
        // The page query is tracked against both tables, so a change to either one invalidates the
        // data source.
        return new LimitOffsetDataSource<LeaderBoardAndCurrentUser>(__db, _statement, true, true, "LeaderBoardAssembly", "CurrentUserLeaderBoardAssembly") {
          @Override
          protected List<LeaderBoardAndCurrentUser> convertRows(final Cursor _cursor) {
            // readRows walks the cursor to its end. The loop below walks it again, and index _i
            // lines up row for row with _entries.
            final List<LeaderBoardEntry> _entries = readRows(_cursor);
            final int _cursorIndexOfAssemblyId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_leaderBoardAssemblyId");
            final int _cursorIndexOfCurrentId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
            final List<LeaderBoardAndCurrentUser> _result = new ArrayList<LeaderBoardAndCurrentUser>(_entries.size());
            // Rewinding to -1 lets moveToNext land on row 0 again. Without it the second pass
            // would see no rows and the result would be empty.
            _cursor.moveToPosition(-1);
            int _i = 0;
            while (_cursor.moveToNext()) {
              // A NULL s_id means no join match, so that entry pairs with null. For example, if
              // the only current-user row has leaderBoardAssemblyId 7, just the entry with id 7
              // gets a non-null value. If two current-user rows point at one entry, the join
              // repeats that entry in both passes, so the pairing stays aligned.
              final CurrentUserLeaderBoardAssembly _currentUser = _cursor.isNull(_cursorIndexOfCurrentId) ? null
                  : new CurrentUserLeaderBoardAssembly(_cursor.getInt(_cursorIndexOfAssemblyId), _cursor.getInt(_cursorIndexOfCurrentId));
              _result.add(new LeaderBoardAndCurrentUser(_entries.get(_i++), _currentUser));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<LeaderBoardEntry>> observeThemes(final int id, final String query) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LeaderBoardAssembly WHERE duration = ? ORDER BY position", 1);
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    // true runs each refresh inside a transaction. Only LeaderBoardAssembly is watched, so a
    // change to the current-user table alone does not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"LeaderBoardAssembly"}, true, new Callable<List<LeaderBoardEntry>>() {
      @Override
      public List<LeaderBoardEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readRows(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static List<LeaderBoardEntry> readRows(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "__firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "__lastName");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
    final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "__profileUrl");
    final int _cursorIndexOfTotalBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBadges");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
    // Rows are kept in cursor order, which both queries sort by position.
    final List<LeaderBoardEntry> _result = new ArrayList<LeaderBoardEntry>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new LeaderBoardEntry(_cursor.getInt(_cursorIndexOfId),
          _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName),
          _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName),
          _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getInt(_cursorIndexOfPosition),
          _cursor.isNull(_cursorIndexOfProfileUrl) ? null : _cursor.getString(_cursorIndexOfProfileUrl),
          _cursor.isNull(_cursorIndexOfTotalBadges) ? null : _cursor.getInt(_cursorIndexOfTotalBadges),
          _cursor.getString(_cursorIndexOfDuration)));
    }
    return _result;
  }
}
