/*
 * Reads and writes NotificationCount rows in the notificationcount table through Room. The insert
 * and update adapters both bind their first three parameters with bindEntity, so both use the same
 * id, requesttype, counter order. Each write runs in its own transaction that commits only after
 * setTransactionSuccessful, so a thrown exception rolls it back.
 */
package com.evsaria.repository.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsaria.notifications.data.entity.NotificationCount;

import java.util.Collections;
import java.util.List;

/**
 * Data access for the notificationcount table (CacheStore): one counter row per request type.
 */
public final class NotificationCountDaoImpl implements CacheStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationCount> __insertionAdapterOfNotificationCount;

  private final EntityDeletionOrUpdateAdapter<NotificationCount> __updateAdapterOfNotificationCount;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public NotificationCountDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationCount = new EntityInsertionAdapter<NotificationCount>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entry built with id 0 is not written with a
        // literal 0 key. OR REPLACE makes a clash on a unique key overwrite the existing row.
        return "INSERT OR REPLACE INTO `notificationcount` (`id`,`requesttype`,`counter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final NotificationCount entity) {
        bindEntity(statement, entity);
      }
    };
    this.__updateAdapterOfNotificationCount = new EntityDeletionOrUpdateAdapter<NotificationCount>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notificationcount` SET `id` = ?,`requesttype` = ?,`counter` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final NotificationCount entity) {
        bindEntity(statement, entity);
        // The WHERE parameter is the fourth, after bindEntity fills 1 to 3, so the row is matched
        // on the entity's own id. For example, id 5 binds ?1 = 5 and ?4 = 5.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM notificationcount";
      }
    };
  }

  private static void bindEntity(final SupportSQLiteStatement statement, final NotificationCount entity) {
    statement.bindLong(1, entity.getId());
    if (entity.getRequestType() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getRequestType());
    }
    statement.bindLong(3, entity.getCount());
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void updateEntry(final NotificationCount entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT makes a constraint violation throw. The finally block then ends the
      // transaction without success, so nothing is written. An id with no matching row updates
      // nothing and raises no error.
      __updateAdapterOfNotificationCount.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void putEntry(final NotificationCount entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationCount.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public NotificationCount getEntry(final String entry) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notificationcount WHERE requesttype = ? LIMIT 1", 1);
    // A null request type binds NULL, and requesttype = NULL matches no row in SQL, so
    // getEntry(null) always returns null.
    if (entry == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, entry);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "requesttype");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      // Column indexes are resolved before the emptiness check, so a missing column throws even on
      // an empty table. When no row matches, the method returns null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      return new NotificationCount(_cursor.getInt(_cursorIndexOfId),
          _cursor.isNull(_cursorIndexOfRequestType) ? null : _cursor.getString(_cursorIndexOfRequestType),
          _cursor.getInt(_cursorIndexOfCount));
    } finally {
      // Runs on both the null path and the found path, so the cursor is closed and the pooled
      // query is returned to RoomSQLiteQuery either way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused across calls. It is released in the finally
    // block after the transaction ends, so a failed delete still frees it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }
}
