/*
 * Stores and reads UserProgressLevel rows, each holding a level's flags, names, owning gameId and
 * its list of GameStage objects kept in one text column. The insertion adapter serializes the
 * stage list with ResultConverter and replaces conflicting rows, and the deletion adapter removes
 * rows by levelId. Two queries select every level whose gameId matches the argument and rebuild
 * its stage list from that column: one returns a list directly, the other returns LiveData. Batch
 * overrides wrap either an adapter or the inherited UserProgressLevelDao logic in one transaction,
 * so each batch commits or rolls back as a unit.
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
import app.model.UserProgressLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserProgressLevelDaoImpl extends UserProgressLevelDao {
  /**
   * Shared database behind every adapter, query and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Writes all seven columns with REPLACE on conflict; bulkInsert and insert use it.
   */
  private final EntityInsertionAdapter<UserProgressLevel> __insertionAdapterOfUserProgressLevel;

  /**
   * Deletes by levelId only and is used by deleteAll. A deleted level's stages go with it, since
   * they are stored in the same row.
   */
  private final EntityDeletionOrUpdateAdapter<UserProgressLevel> __deletionAdapterOfUserProgressLevel;

  /**
   * One converter serves both directions: toJsonList when binding the stages column and
   * fromJsonList when reading it back.
   */
  private final ResultConverter __gameStageConverter = new ResultConverter();

  public UserProgressLevelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProgressLevel = new EntityInsertionAdapter<UserProgressLevel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserProgressLevel` (`available`,`completed`,`levelId`,`levelName`,`stages`,`title`,`gameId`) VALUES (?,?,?,?,?,?,?)";
      }

      // Index numbers follow the column list of the INSERT text: available 1, completed 2, levelId
      // 3, levelName 4, stages 5, title 6, gameId 7. Booleans are stored as 1 or 0, and a null
      // name, title or serialized stage list becomes SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement statement, UserProgressLevel value) {
        final int _tmp = value.getAvailable() ? 1 : 0;
        statement.bindLong(1, _tmp);
        final int _tmp_1 = value.getCompleted() ? 1 : 0;
        statement.bindLong(2, _tmp_1);
        statement.bindLong(3, value.getLevelId());
        if (value.getLevelName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLevelName());
        }
        // The whole stage list becomes one string in this row, so writing a level never touches
        // the GameStage table.
        final String _tmp_2 = __gameStageConverter.toJsonList(value.getStages());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (value.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTitle());
        }
        statement.bindLong(7, value.getGameId());
      }
    };
    // Created but never used.
    new EntityInsertionAdapter<UserProgressLevel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `UserProgressLevel` (`available`,`completed`,`levelId`,`levelName`,`stages`,`title`,`gameId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserProgressLevel value) {
        final int _tmp = value.getAvailable() ? 1 : 0;
        statement.bindLong(1, _tmp);
        final int _tmp_1 = value.getCompleted() ? 1 : 0;
        statement.bindLong(2, _tmp_1);
        statement.bindLong(3, value.getLevelId());
        if (value.getLevelName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLevelName());
        }
        final String _tmp_2 = __gameStageConverter.toJsonList(value.getStages());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (value.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTitle());
        }
        statement.bindLong(7, value.getGameId());
      }
    };
    this.__deletionAdapterOfUserProgressLevel = new EntityDeletionOrUpdateAdapter<UserProgressLevel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserProgressLevel` WHERE `levelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserProgressLevel value) {
        statement.bindLong(1, value.getLevelId());
      }
    };
    // Created but never used.
    new EntityDeletionOrUpdateAdapter<UserProgressLevel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UserProgressLevel` SET `available` = ?,`completed` = ?,`levelId` = ?,`levelName` = ?,`stages` = ?,`title` = ?,`gameId` = ? WHERE `levelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserProgressLevel value) {
        final int _tmp = value.getAvailable() ? 1 : 0;
        statement.bindLong(1, _tmp);
        final int _tmp_1 = value.getCompleted() ? 1 : 0;
        statement.bindLong(2, _tmp_1);
        statement.bindLong(3, value.getLevelId());
        if (value.getLevelName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLevelName());
        }
        final String _tmp_2 = __gameStageConverter.toJsonList(value.getStages());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (value.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTitle());
        }
        statement.bindLong(7, value.getGameId());
        statement.bindLong(8, value.getLevelId());
      }
    };
  }

  /**
   * Returns an empty list; ResultConverter is created directly as a field rather than supplied
   * from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts all levels in one transaction and replaces rows that conflict; an exception part way
   * rolls back the whole list.
   */
  @Override
  protected void bulkInsert(final List<? extends UserProgressLevel> results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProgressLevel.insert(results);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited saveAll in one transaction. Writes it makes through this DAO nest inside it
   * and commit only when it returns normally.
   */
  @Override
  protected void saveAll(final List<? extends UserProgressLevel> levels) {
    __db.beginTransaction();
    try {
      super.saveAll(levels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed level by levelId in one transaction; an id with no matching row deletes
   * nothing.
   */
  @Override
  public void deleteAll(final List<? extends UserProgressLevel> currentData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserProgressLevel.handleMultiple(currentData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping as saveAll, applied to the inherited sync.
   */
  @Override
  public void sync(final List<? extends UserProgressLevel> levels) {
    __db.beginTransaction();
    try {
      super.sync(levels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking read on the caller's thread that selects rows whose gameId column equals id. Returns
   * them as a new list, which is empty when nothing matches.
   */
  @Override
  public List<UserProgressLevel> findByLevel(final int id) {
    final String _sql = "SELECT * FROM UserProgressLevel WHERE gameId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "levelName");
      final int _cursorIndexOfStages = CursorUtil.getColumnIndexOrThrow(_cursor, "stages");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final List<UserProgressLevel> _result = new ArrayList<UserProgressLevel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserProgressLevel _item;
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        // Any non-zero stored value counts as true; bind writes 1 or 0.
        _tmpAvailable = _tmp != 0;
        final boolean _tmpCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp_1 != 0;
        final int _tmpLevelId;
        _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
        final String _tmpLevelName;
        if (_cursor.isNull(_cursorIndexOfLevelName)) {
          _tmpLevelName = null;
        } else {
          _tmpLevelName = _cursor.getString(_cursorIndexOfLevelName);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStages);
        }
        final List<GameStage> _tmpStages;
        // A NULL stages column is passed on as null, so what the level then holds depends on
        // fromJsonList.
        _tmpStages = this.__gameStageConverter.fromJsonList(_tmp_2);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpGameId;
        _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
        _item = new UserProgressLevel(_tmpAvailable,_tmpCompleted,_tmpLevelId,_tmpLevelName,_tmpStages,_tmpTitle,_tmpGameId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally because the statement is used only once here.
      _statement.release();
    }
  }

  /**
   * Runs the inherited reassignLevels in one transaction and returns its list only after the
   * transaction is marked successful. An exception rolls back the writes that logic made.
   */
  @Override
  public List<UserProgressLevel> reassignLevels(final List<UserProgressLevel> levels, final int gameId) {
    __db.beginTransaction();
    try {
      final List<UserProgressLevel> _result = super.reassignLevels(levels, gameId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same query as findByLevel, wrapped in LiveData that reruns it and emits the new list whenever
   * a write invalidates the UserProgressLevel table.
   */
  @Override
  public LiveData<List<UserProgressLevel>> observeByLevel(final int id) {
    final String _sql = "SELECT * FROM UserProgressLevel WHERE gameId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the UserProgressLevel table is observed, so changes to the GameStage table do not
    // refresh this data; stages are read from this row's own column.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserProgressLevel"}, false, new Callable<List<UserProgressLevel>>() {
      @Override
      public List<UserProgressLevel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "levelName");
          final int _cursorIndexOfStages = CursorUtil.getColumnIndexOrThrow(_cursor, "stages");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final List<UserProgressLevel> _result = new ArrayList<UserProgressLevel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserProgressLevel _item;
            final boolean _tmpAvailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp != 0;
            final boolean _tmpCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_1 != 0;
            final int _tmpLevelId;
            _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            final String _tmpLevelName;
            if (_cursor.isNull(_cursorIndexOfLevelName)) {
              _tmpLevelName = null;
            } else {
              _tmpLevelName = _cursor.getString(_cursorIndexOfLevelName);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStages);
            }
            final List<GameStage> _tmpStages;
            _tmpStages = __gameStageConverter.fromJsonList(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGameId;
            _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
            _item = new UserProgressLevel(_tmpAvailable,_tmpCompleted,_tmpLevelId,_tmpLevelName,_tmpStages,_tmpTitle,_tmpGameId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays acquired for every rerun and is released only when the callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes one level in its own transaction and returns the row id SQLite gives it. Under REPLACE,
   * a conflicting row is removed first.
   */
  @Override
  protected long insert(final UserProgressLevel level) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserProgressLevel.insertAndReturnId(level);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
