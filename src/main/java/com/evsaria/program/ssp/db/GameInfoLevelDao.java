/*
 * Stores and reads GameInfoLevel rows in a Room database. Each write method here runs inside a
 * database transaction that commits only when it is marked successful and otherwise rolls back.
 * Two kept adapters do the direct writes: one writes rows with INSERT OR REPLACE and the other
 * deletes rows by levelId. saveAll, sync and reassignSubjectIds hand their work to the superclass
 * but run it inside this class's transaction, so the writes the superclass makes commit together.
 * Reads come back as LiveData filtered by gameId, and the query re-runs whenever the GameInfoLevel
 * table changes.
 */
package com.evsaria.program.ssp.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.GameInfoLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the GameInfoLevel table. The table's key column is levelId, and entities supply
 * it through getLevelId.
 */
public final class GameInfoLevelDao extends SubjectProgressDao {
  /**
   * Database that runs every statement and transaction in this class; each adapter below is bound
   * to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Runs the REPLACE insert for bulkInsert and insert, so a new row that clashes with an existing
   * row on a unique key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<GameInfoLevel> __insertionAdapterOfGameInfoLevel;

  /**
   * Deletes match on levelId alone, so only getLevelId of each entity passed in is used and its
   * other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<GameInfoLevel> __deletionAdapterOfGameInfoLevel;

  public GameInfoLevelDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameInfoLevel = new EntityInsertionAdapter<GameInfoLevel>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind positions below: completedStages is 1, levelId 2,
        // levelName 3, title 4, totalStages 5 and gameId 6.
        return "INSERT OR REPLACE INTO `GameInfoLevel` (`completedStages`,`levelId`,`levelName`,`title`,`totalStages`,`gameId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final GameInfoLevel entity) {
        statement.bindLong(1, entity.getCompletedStages());
        statement.bindLong(2, entity.getLevelId());
        // A null text field is bound as SQL NULL because bindString rejects null; title is handled
        // the same way.
        if (entity.getLevelName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLevelName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        statement.bindLong(5, entity.getTotalStages());
        statement.bindLong(6, entity.getGameId());
      }
    };
    // Created but not kept; inserts go through the REPLACE adapter above.
    new EntityInsertionAdapter<GameInfoLevel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `GameInfoLevel` (`completedStages`,`levelId`,`levelName`,`title`,`totalStages`,`gameId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final GameInfoLevel entity) {
        statement.bindLong(1, entity.getCompletedStages());
        statement.bindLong(2, entity.getLevelId());
        if (entity.getLevelName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLevelName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        statement.bindLong(5, entity.getTotalStages());
        statement.bindLong(6, entity.getGameId());
      }
    };
    this.__deletionAdapterOfGameInfoLevel = new EntityDeletionOrUpdateAdapter<GameInfoLevel>(__db) {
      @Override
      public String createQuery() {
        // The one placeholder takes the entity's levelId; an entity whose levelId has no row
        // deletes nothing.
        return "DELETE FROM `GameInfoLevel` WHERE `levelId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final GameInfoLevel entity) {
        statement.bindLong(1, entity.getLevelId());
      }
    };
    // Created but not kept; no method of this DAO runs an update.
    new EntityDeletionOrUpdateAdapter<GameInfoLevel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GameInfoLevel` SET `completedStages` = ?,`levelId` = ?,`levelName` = ?,`title` = ?,`totalStages` = ?,`gameId` = ? WHERE `levelId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final GameInfoLevel entity) {
        statement.bindLong(1, entity.getCompletedStages());
        statement.bindLong(2, entity.getLevelId());
        if (entity.getLevelName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLevelName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        statement.bindLong(5, entity.getTotalStages());
        statement.bindLong(6, entity.getGameId());
        statement.bindLong(7, entity.getLevelId());
      }
    };
  }

  /**
   * Empty because every column maps straight to an int or a String, so no type converter classes
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(final List<? extends GameInfoLevel> gameInfoLevel) {
    // Room's guard, which throws if this blocking call is made while a suspending coroutine
    // transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any row rolls back the rows
      // already written from this list; an empty list writes nothing.
      __insertionAdapterOfGameInfoLevel.insert(gameInfoLevel);
      // Without this mark, endTransaction below rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveAll(final List<? extends GameInfoLevel> items) {
    __db.beginTransaction();
    try {
      // The superclass logic runs inside this transaction, so all of its writes commit together,
      // or none of them do if it throws.
      super.saveAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends GameInfoLevel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per item; items with no matching levelId delete nothing, and the adapter's
      // count of deleted rows is discarded.
      __deletionAdapterOfGameInfoLevel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void sync(final List<? extends GameInfoLevel> levels) {
    __db.beginTransaction();
    try {
      // The superclass sync runs inside this transaction, so a failure part-way leaves the table
      // as it was before the call.
      super.sync(levels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void reassignSubjectIds(final List<GameInfoLevel> levels, final int subjectId) {
    __db.beginTransaction();
    try {
      // The superclass reassignment gets the same all-or-nothing wrapping as sync.
      super.reassignSubjectIds(levels, subjectId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the levels of one game as LiveData; while the LiveData is observed, the query re-runs
   * and a fresh list is emitted each time a write invalidates the GameInfoLevel table.
   */
  @Override
  public LiveData<List<GameInfoLevel>> observeAll(final int gameId) {
    final String _sql = "SELECT * FROM GameInfoLevel WHERE gameId=?";
    // Pooled statement with one argument slot; it is bound once here and reused on every re-run,
    // so it can't be released when this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    // Only changes to the listed table trigger a re-run; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"GameInfoLevel"}, false, new Callable<List<GameInfoLevel>>() {
      @Override
      public List<GameInfoLevel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name once per run, and a missing column throws rather than
          // letting the code read the wrong data.
          final int _cursorIndexOfCompletedStages = CursorUtil.getColumnIndexOrThrow(_cursor, "completedStages");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "levelName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTotalStages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStages");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          // The list is sized to the row count, so a game with no levels yields an empty list,
          // never null.
          final List<GameInfoLevel> _result = new ArrayList<GameInfoLevel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameInfoLevel _item;
            final int _tmpCompletedStages;
            _tmpCompletedStages = _cursor.getInt(_cursorIndexOfCompletedStages);
            final int _tmpLevelId2;
            _tmpLevelId2 = _cursor.getInt(_cursorIndexOfLevelId);
            final String _tmpLevelName2;
            if (_cursor.isNull(_cursorIndexOfLevelName)) {
              _tmpLevelName2 = null;
            } else {
              _tmpLevelName2 = _cursor.getString(_cursorIndexOfLevelName);
            }
            final String _tmpTitle2;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle2 = null;
            } else {
              _tmpTitle2 = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpTotalStages2;
            _tmpTotalStages2 = _cursor.getInt(_cursorIndexOfTotalStages);
            final int _tmpGameId2;
            _tmpGameId2 = _cursor.getInt(_cursorIndexOfGameId);
            // The arguments follow GameInfoLevel's constructor order, which here matches the
            // column order of the insert.
            _item = new GameInfoLevel(_tmpCompletedStages,_tmpLevelId2,_tmpLevelName2,_tmpTitle2,_tmpTotalStages2,_tmpGameId2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when the callable is garbage-collected,
        // because the LiveData may re-run the query at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  protected long insert(final GameInfoLevel gameInfoLevel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the written row; the single insert still runs in its
      // own transaction.
      final long _result = __insertionAdapterOfGameInfoLevel.insertAndReturnId(gameInfoLevel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
