/*
 * Maps Community objects to rows of the Community table with Room and back, for the GroupDAO base
 * it extends. Writes go through two adapters built in the constructor: an insert-or-replace
 * adapter used by insert and bulkInsert, and a delete adapter keyed on id used by deleteAll. Each
 * write, and each inherited saveAll and sync call, runs inside a database transaction that is
 * marked successful only if no exception escapes its body. Reads decode rows with the same
 * column-by-column mapping, either once through loadAll or as LiveData that reruns the query
 * whenever the Community table changes.
 */
package com.evsaria.repository.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.feed.model.Community;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CommunityDao extends GroupDAO {
  /**
   * Supplies the transactions, query execution and invalidation tracker that every method here
   * depends on.
   */
  private final RoomDatabase database;

  /**
   * Writes with INSERT OR REPLACE, so inserting a Community whose id clashes with an existing row
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<Community> insertionAdapter;

  /**
   * Deletes by id alone; the other fields of the passed Community are never bound, so they play no
   * part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Community> deletionAdapter;

  public CommunityDao(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Community>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Community` (`id`,`communityName`,`limitedMode`,`isAdmin`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Community entity) {
        // Bind positions must follow the column list in createQuery: 1 id, 2 communityName, 3
        // limitedMode, 4 isAdmin.
        statement.bindLong(1, entity.getId());
        // A null name is stored as SQL NULL, and the readers below turn NULL back into null, so
        // null survives a round trip.
        if (entity.getCommunityName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommunityName());
        }
        // limitedMode is a nullable Integer: null binds NULL and reads back as null, while 3 binds
        // 3 and reads back as Integer 3.
        if (entity.getLimitedMode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLimitedMode());
        }
        // The boolean is stored as 1 or 0; the readers treat any nonzero value as true.
        statement.bindLong(4, entity.isAdmin() ? 1L : 0L);
      }
    };
    // Insert-or-ignore adapter; built but never kept
    new EntityInsertionAdapter<Community>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Community` (`id`,`communityName`,`limitedMode`,`isAdmin`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Community entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCommunityName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommunityName());
        }
        if (entity.getLimitedMode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLimitedMode());
        }
        statement.bindLong(4, entity.isAdmin() ? 1L : 0L);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Community>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Community` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Community entity) {
        // Only the id placeholder exists in the DELETE, so this single bind fully decides the
        // target row.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter; built but never kept
    new EntityDeletionOrUpdateAdapter<Community>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Community` SET `id` = ?,`communityName` = ?,`limitedMode` = ?,`isAdmin` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Community entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCommunityName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommunityName());
        }
        if (entity.getLimitedMode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLimitedMode());
        }
        statement.bindLong(4, entity.isAdmin() ? 1L : 0L);
        statement.bindLong(5, entity.getId());
      }
    };
  }

  /**
   * Reports no converter classes, since every Community column is stored as plain text or a
   * number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(List<? extends Community> communities) {
    // Fails fast when a suspending transaction is active, before a blocking transaction is opened
    // on top of it.
    database.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so if any row throws, none of the list is committed;
    // an empty list simply commits nothing.
    database.beginTransaction();
    try {
      insertionAdapter.insert(communities);
      // Must be the last step in the try: endTransaction commits only when this flag is set, so an
      // exception earlier rolls the batch back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  protected void saveAll(List<? extends Community> models) {
    // Whatever the inherited saveAll writes is grouped in this one transaction and commits
    // together or not at all; unlike bulkInsert, no suspending-transaction check is made first.
    database.beginTransaction();
    try {
      super.saveAll(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends Community> communities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the DELETE once per element; a Community whose id has no row removes nothing and does
      // not throw.
      deletionAdapter.handleMultiple(communities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void sync(List<? extends Community> communities) {
    // The inherited sync runs entirely inside this transaction, so a failure part way leaves the
    // table as it was before the call.
    database.beginTransaction();
    try {
      super.sync(communities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Community> loadAll() {
    // With no WHERE or ORDER BY, every row is returned in whatever order SQLite produces them.
    final String _sql = "SELECT * FROM Community";
    // Taken from Room's shared query pool and handed back in the finally block so later queries
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor first, so rows are read straight from
    // the database cursor.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop, so the mapping does not depend
      // on table column order; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
      final int _cursorIndexOfLimitedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedMode");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      // Sized from the row count so the list does not need to grow while rows are added.
      final List<Community> _result = new ArrayList<Community>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Community _item;
        final long _tmpCommunityId;
        _tmpCommunityId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCommunityName;
        if (_cursor.isNull(_cursorIndexOfCommunityName)) {
          _tmpCommunityName = null;
        } else {
          _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
        }
        final Integer _tmpLimitedMode;
        // Without this check getInt could turn NULL into 0, so a missing limitedMode would come
        // back as mode 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfLimitedMode)) {
          _tmpLimitedMode = null;
        } else {
          _tmpLimitedMode = _cursor.getInt(_cursorIndexOfLimitedMode);
        }
        final boolean _tmpIsAdmin;
        // Any nonzero value reads as true, e.g. a stored 1 gives true and 0 gives false.
        _tmpIsAdmin = _cursor.getInt(_cursorIndexOfIsAdmin) != 0;
        _item = new Community(_tmpCommunityId,_tmpCommunityName,_tmpLimitedMode,_tmpIsAdmin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Community>> liveAll() {
    final String _sql = "SELECT * FROM Community";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the Community table: after any committed write to it Room reruns call and posts
    // the new list to active observers; the false flag runs the query outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"Community"}, false, new Callable<List<Community>>() {
      @Override
      public List<Community> call() throws Exception {
        // Runs again on each invalidation; the statement stays open here because every later
        // refresh reuses it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
          final int _cursorIndexOfLimitedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedMode");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final List<Community> _result = new ArrayList<Community>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Community _item;
            final long _tmpCommunityId;
            _tmpCommunityId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCommunityName;
            if (_cursor.isNull(_cursorIndexOfCommunityName)) {
              _tmpCommunityName = null;
            } else {
              _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
            }
            final Integer _tmpLimitedMode;
            if (_cursor.isNull(_cursorIndexOfLimitedMode)) {
              _tmpLimitedMode = null;
            } else {
              _tmpLimitedMode = _cursor.getInt(_cursorIndexOfLimitedMode);
            }
            final boolean _tmpIsAdmin;
            _tmpIsAdmin = _cursor.getInt(_cursorIndexOfIsAdmin) != 0;
            _item = new Community(_tmpCommunityId,_tmpCommunityName,_tmpLimitedMode,_tmpIsAdmin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused for every refresh and released only when the callable goes away
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Community> liveById(final long id) {
    // The id is bound once when the LiveData is built, so every refresh reruns the same bound
    // query.
    final String _sql = "SELECT * FROM Community WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Any change to the Community table, not only to this id's row, triggers a rerun of the
    // lookup.
    return database.getInvalidationTracker().createLiveData(new String[]{"Community"}, false, new Callable<Community>() {
      @Override
      public Community call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
          final int _cursorIndexOfLimitedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedMode");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final Community _result;
          // Emits null when no row has this id, for example after that community has been deleted.
          if (_cursor.moveToFirst()) {
            final long _tmpCommunityId;
            _tmpCommunityId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCommunityName;
            if (_cursor.isNull(_cursorIndexOfCommunityName)) {
              _tmpCommunityName = null;
            } else {
              _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
            }
            final Integer _tmpLimitedMode;
            if (_cursor.isNull(_cursorIndexOfLimitedMode)) {
              _tmpLimitedMode = null;
            } else {
              _tmpLimitedMode = _cursor.getInt(_cursorIndexOfLimitedMode);
            }
            final boolean _tmpIsAdmin;
            _tmpIsAdmin = _cursor.getInt(_cursorIndexOfIsAdmin) != 0;
            _result = new Community(_tmpCommunityId,_tmpCommunityName,_tmpLimitedMode,_tmpIsAdmin);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused for every refresh and released only when the callable goes away
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected long insert(Community data) {
    // Same guard as the batch write, applied before the single-row transaction opens.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row; with REPLACE this is the new row
      // even when it displaced one with the same id.
      final long _result = insertionAdapter.insertAndReturnId(data);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
