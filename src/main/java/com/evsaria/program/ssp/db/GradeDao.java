/*
 * Reads and writes Grade rows through Room. Two adapters, built once in the constructor, turn a
 * Grade into an INSERT OR REPLACE or into a DELETE keyed on levelId, and each write runs in its
 * own transaction. Every read maps cursor rows through readRows. The one-shot loadAll closes its
 * cursor and releases its statement at once. observeItem and observeItems instead keep their
 * statement for re-runs triggered by changes to the Grade table, and release it only when the
 * callable is finalized. withProgress wraps the superclass logic in a transaction so its steps
 * commit together.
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

import app.model.Grade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the Grade table (ProgressDao), keyed by levelId.
 */
public final class GradeDao extends ProgressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Grade> __insertionAdapterOfGrade;

  private final EntityDeletionOrUpdateAdapter<Grade> __deletionAdapterOfGrade;

  public GradeDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGrade = new EntityInsertionAdapter<Grade>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose levelId already exists, so inserting a Grade with
        // levelId 3 twice leaves one row holding the second set of values.
        return "INSERT OR REPLACE INTO `Grade` (`levelId`,`levelName`,`programId`,`description`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Grade entity) {
        statement.bindLong(1, entity.getLevelId());
        // levelName and description may be null and are then bound as SQL NULL. levelId and
        // programId are always bound as numbers.
        if (entity.getLevelName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLevelName());
        }
        statement.bindLong(3, entity.getProgramId());
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
      }
    };
    this.__deletionAdapterOfGrade = new EntityDeletionOrUpdateAdapter<Grade>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Grade` WHERE `levelId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Grade entity) {
        statement.bindLong(1, entity.getLevelId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(final List<? extends Grade> list) {
    // Writes must not run inside a suspending transaction. Either the whole list commits or, if
    // any row throws, endTransaction runs without setTransactionSuccessful and nothing is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGrade.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long insert(final Grade item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replaced row.
      final long _result = __insertionAdapterOfGrade.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends Grade> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Grade is matched on levelId alone, and an entity with no stored row deletes nothing.
      __deletionAdapterOfGrade.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Grade> withProgress(final List<Grade> list, final int progress) {
    // The transaction makes the superclass reads and writes commit or roll back as one unit.
    __db.beginTransaction();
    try {
      final List<Grade> _result = super.withProgress(list, progress);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Grade> loadAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Grade", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Grade> observeItem(final int progressId) {
    // The id is bound once here, and every re-run of the callable reuses this bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Grade WHERE levelId = ?", 1);
    _statement.bindLong(1, progressId);
    // false runs each refresh outside a transaction. The LiveData re-queries whenever the Grade
    // table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Grade"}, false, new Callable<Grade>() {
      @Override
      public Grade call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Grade> _rows = readRows(_cursor);
          // Emits null rather than throwing when no row has this levelId.
          return _rows.isEmpty() ? null : _rows.get(0);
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

  @Override
  public LiveData<List<Grade>> observeItems() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Grade", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Grade"}, false, new Callable<List<Grade>>() {
      @Override
      public List<Grade> call() throws Exception {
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

  private static List<Grade> readRows(final Cursor _cursor) {
    final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
    final int _cursorIndexOfLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "levelName");
    final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    // Column indexes are looked up once per cursor, so a result missing any of the four columns
    // throws before any row is read.
    final List<Grade> _result = new ArrayList<Grade>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new Grade(_cursor.getInt(_cursorIndexOfLevelId),
          _cursor.getString(_cursorIndexOfLevelName),
          _cursor.getInt(_cursorIndexOfProgramId),
          _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription)));
    }
    return _result;
  }
}
