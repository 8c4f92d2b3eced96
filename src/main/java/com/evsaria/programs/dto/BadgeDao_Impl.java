/*
 * Reads and writes Badge rows in a Room database. Two statement adapters built once in the
 * constructor turn a Badge into the parameters of an insert-or-replace or of a delete by id, and
 * each write runs in its own transaction. Every read maps rows back to Badge objects through
 * readRows. The observe methods wrap the same queries in LiveData from the invalidation tracker,
 * so they re-run after the Badge table changes, and the count queries share countLiveData, which
 * turns a missing row or a NULL sum into 0.
 */
package com.evsaria.programs.dto;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the Badge table (BadgeRepository), keyed by id; total is the count a user holds.
 */
public final class BadgeDao_Impl extends BadgeRepository {
  /**
   * Every query and transaction here goes through this database, and its invalidation tracker
   * drives all the LiveData results.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Badge> __insertionAdapterOfBadge;

  private final EntityDeletionOrUpdateAdapter<Badge> __deletionAdapterOfBadge;

  public BadgeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadge = new EntityInsertionAdapter<Badge>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a badge whose id is already stored overwrite that row instead of
        // failing, so inserting fetched badges again refreshes them.
        return "INSERT OR REPLACE INTO `Badge` (`id`,`name`,`__logoUrl`,`total`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Badge entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        // Android's bindString rejects null, so a missing logo URL is bound as SQL NULL; the logo
        // URL is the only column read back as nullable.
        if (entity.get__logoUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.get__logoUrl());
        }
        statement.bindLong(4, entity.getTotal());
      }
    };
    this.__deletionAdapterOfBadge = new EntityDeletionOrUpdateAdapter<Badge>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of a Badge passed to deleteAll need
        // not match what is stored.
        return "DELETE FROM `Badge` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Badge entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  /**
   * No type converters are listed, since every column binds directly as an integer or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(final List<? extends Badge> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction: if any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every badge written so far.
      __insertionAdapterOfBadge.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long insert(final Badge item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id is taken before commit and returned only after endTransaction in the finally
      // block has closed the transaction.
      final long _result = __insertionAdapterOfBadge.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends Badge> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete runs once per badge; an id with no row deletes nothing, and an empty list
      // leaves the table unchanged.
      __deletionAdapterOfBadge.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Badge> loadAll() {
    // The query object comes from Room's shared pool, so the finally block releases it once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Badge", 0);
    __db.assertNotSuspendingTransaction();
    // This read runs synchronously on the calling thread, unlike the observe methods below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Badge>> observeBadges() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Badge", 0);
    // The callable re-runs each time the Badge table is invalidated while the LiveData has active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Badge"}, false, new Callable<List<Badge>>() {
      @Override
      public List<Badge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readRows(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // Every invalidation re-runs call with the same query object, so it goes back to the pool
      // only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Badge> observeBadge(final int badgeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Badge WHERE id = ?", 1);
    _statement.bindLong(1, badgeId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Badge"}, false, new Callable<Badge>() {
      @Override
      public Badge call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Badge> _rows = readRows(_cursor);
          // An id with no row makes the LiveData emit null; otherwise the first row read is used.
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
  public LiveData<Integer> observeBadgeCount(final int badgeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT total FROM Badge WHERE id = ?", 1);
    _statement.bindLong(1, badgeId);
    // The bound statement passes to countLiveData, which releases it through its callable's
    // finalize.
    return countLiveData(_statement);
  }

  @Override
  public LiveData<Integer> observeTotalBadgeCount() {
    // SUM over an empty table yields NULL, not 0, and countLiveData maps that NULL to 0.
    return countLiveData(RoomSQLiteQuery.acquire("SELECT SUM(total) FROM Badge", 0));
  }

  private LiveData<Integer> countLiveData(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"Badge"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Example: with totals 2 and 3 stored, SUM gives 5. For an id with no row, moveToFirst
          // is false, and for an empty table the sum is NULL; both cases give 0.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0;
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

  private static List<Badge> readRows(final Cursor _cursor) {
    // Column indexes are looked up by name once per cursor, so SELECT * works whatever the column
    // order; a missing column throws IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "__logoUrl");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
    final List<Badge> _result = new ArrayList<Badge>(_cursor.getCount());
    // A fresh cursor sits before its first row, so moveToNext visits every row, and getCount above
    // only sizes the list.
    while (_cursor.moveToNext()) {
      _result.add(new Badge(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
          _cursor.isNull(_cursorIndexOfLogoUrl) ? null : _cursor.getString(_cursorIndexOfLogoUrl),
          _cursor.getInt(_cursorIndexOfTotal)));
    }
    return _result;
  }
}
