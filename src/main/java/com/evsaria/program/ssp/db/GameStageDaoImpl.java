/*
 * Stores and reads GameStage rows in the GameStage table through Room. A REPLACE-on-conflict
 * insertion adapter writes all six columns, and a deletion adapter removes rows matched by
 * stageId. A query rebuilds the GameStage objects for one levelId and returns them as LiveData.
 * Each batch override wraps either an adapter call or the inherited ResultDao logic in a single
 * database transaction, so the batch commits or rolls back as a whole. Every write follows the
 * same order: begin, mark successful, end.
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

import app.model.GameStage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GameStageDaoImpl extends ResultDao {
  /**
   * Database that every adapter and query here runs against; its transaction calls bracket each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole GameStage row and replaces any existing row that conflicts with it; bulkInsert
   * and insert use it.
   */
  private final EntityInsertionAdapter<GameStage> __insertionAdapterOfGameStage;

  /**
   * Deletes a row by stageId alone and ignores every other field of the GameStage passed in;
   * deleteAll uses it.
   */
  private final EntityDeletionOrUpdateAdapter<GameStage> __deletionAdapterOfGameStage;

  public GameStageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameStage = new EntityInsertionAdapter<GameStage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GameStage` (`stageId`,`stageName`,`rankId`,`__rankName`,`completed`,`levelId`) VALUES (?,?,?,?,?,?)";
      }

      // Placeholders are bound in the column order of the INSERT text, so a column and its index
      // number must change together. A null string is stored as SQL NULL, and completed is stored
      // as 1 for true and 0 for false.
      @Override
      public void bind(SupportSQLiteStatement statement, GameStage value) {
        statement.bindLong(1, value.getStageId());
        if (value.getStageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getStageName());
        }
        statement.bindLong(3, value.getRankId());
        if (value.get__rankName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.get__rankName());
        }
        final int _tmp = value.getCompleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.getLevelId());
      }
    };
    // Created but never used.
    new EntityInsertionAdapter<GameStage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `GameStage` (`stageId`,`stageName`,`rankId`,`__rankName`,`completed`,`levelId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GameStage value) {
        statement.bindLong(1, value.getStageId());
        if (value.getStageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getStageName());
        }
        statement.bindLong(3, value.getRankId());
        if (value.get__rankName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.get__rankName());
        }
        final int _tmp = value.getCompleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.getLevelId());
      }
    };
    this.__deletionAdapterOfGameStage = new EntityDeletionOrUpdateAdapter<GameStage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GameStage` WHERE `stageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GameStage value) {
        statement.bindLong(1, value.getStageId());
      }
    };
    // Created but never used.
    new EntityDeletionOrUpdateAdapter<GameStage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GameStage` SET `stageId` = ?,`stageName` = ?,`rankId` = ?,`__rankName` = ?,`completed` = ?,`levelId` = ? WHERE `stageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GameStage value) {
        statement.bindLong(1, value.getStageId());
        if (value.getStageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getStageName());
        }
        statement.bindLong(3, value.getRankId());
        if (value.get__rankName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.get__rankName());
        }
        final int _tmp = value.getCompleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.getLevelId());
        statement.bindLong(7, value.getStageId());
      }
    };
  }

  /**
   * No type converters are needed because every GameStage column is bound as a plain number or
   * string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list in one transaction, so a failure part way leaves none of the rows
   * written; conflicting rows are replaced rather than kept.
   */
  @Override
  protected void bulkInsert(final List<? extends GameStage> results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameStage.insert(results);
      // Marking success before endTransaction is what makes the commit happen. If insert throws,
      // this line is skipped and the finally block rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited saveAll inside one transaction, so any writes it makes through this DAO
   * nest inside it and commit together.
   */
  @Override
  protected void saveAll(final List<? extends GameStage> stages) {
    __db.beginTransaction();
    try {
      super.saveAll(stages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed stage by stageId in a single transaction; a stage with no matching row
   * simply deletes nothing.
   */
  @Override
  public void deleteAll(final List<? extends GameStage> currentData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGameStage.handleMultiple(currentData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping as saveAll, applied to the inherited sync.
   */
  @Override
  public void sync(final List<? extends GameStage> stages) {
    __db.beginTransaction();
    try {
      super.sync(stages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the inherited result only after setTransactionSuccessful. If that logic throws, its
   * writes are rolled back and nothing is returned.
   */
  @Override
  public List<GameStage> reassignResults(final List<GameStage> stages, final int levelId) {
    __db.beginTransaction();
    try {
      final List<GameStage> _result = super.reassignResults(stages, levelId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds a LiveData that reruns the query whenever a write invalidates the GameStage table and
   * emits the fresh list each time. The statement is bound once here with levelId = id and reused
   * on every rerun.
   */
  @Override
  public LiveData<List<GameStage>> observeResults(final int id) {
    final String _sql = "SELECT * FROM GameStage WHERE levelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GameStage"}, false, new Callable<List<GameStage>>() {
      @Override
      public List<GameStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
          final int _cursorIndexOfStageName = CursorUtil.getColumnIndexOrThrow(_cursor, "stageName");
          final int _cursorIndexOfRankId = CursorUtil.getColumnIndexOrThrow(_cursor, "rankId");
          final int _cursorIndexOfRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "__rankName");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          // The list is sized from the row count, so a levelId with no rows yields an empty list,
          // not null.
          final List<GameStage> _result = new ArrayList<GameStage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameStage _item;
            final int _tmpStageId;
            _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
            final String _tmpStageName;
            if (_cursor.isNull(_cursorIndexOfStageName)) {
              _tmpStageName = null;
            } else {
              _tmpStageName = _cursor.getString(_cursorIndexOfStageName);
            }
            final long _tmpRankId;
            _tmpRankId = _cursor.getLong(_cursorIndexOfRankId);
            final String _tmpRankName;
            if (_cursor.isNull(_cursorIndexOfRankName)) {
              _tmpRankName = null;
            } else {
              _tmpRankName = _cursor.getString(_cursorIndexOfRankName);
            }
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            // Any non-zero value reads as true, which matches the 1 or 0 written by bind.
            _tmpCompleted = _tmp != 0;
            final int _tmpLevelId;
            _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            _item = new GameStage(_tmpStageId,_tmpStageName,_tmpRankId,_tmpRankName,_tmpCompleted,_tmpLevelId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected, because every rerun needs
      // it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the row id SQLite assigns to the written row. Under REPLACE, a conflicting row is
   * removed first and this id belongs to the new row.
   */
  @Override
  protected long insert(final GameStage stage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGameStage.insertAndReturnId(stage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
