/*
 * Keeps the signed-in User in the userData table through Room. insert writes or replaces the row,
 * clear deletes every row, and reads return the first row either as LiveData or from a suspending
 * load. Both reads build the User with readFirst, which maps the verified flags from 0 or 1
 * integers and reads the text columns through getStringOrNull. insert and clear each commit in
 * their own transaction, and the reads use none.
 */
package com.evsaria.repository.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import user.User;

/**
 * Data access for the userData table (DataStore): the signed-in user's single row.
 */
public final class UserDataDaoImpl implements DataStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * The delete is compiled once and reused by every clear call through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public UserDataDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `userData` (`id`,`chatId`,`emailVerified`,`firstName`,`lastName`,`phoneNumVerified`,`profilePicture`,`userId`,`phoneNumber`,`email`,`authProvider`,`token`,`countryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final User entity) {
        statement.bindLong(1, entity.getId());
        bindStringOrNull(statement, 2, entity.getChatId());
        // Booleans are stored as 1 or 0, and readFirst turns any non-zero value back into true.
        statement.bindLong(3, entity.getEmailVerified() ? 1 : 0);
        bindStringOrNull(statement, 4, entity.getFirstName());
        bindStringOrNull(statement, 5, entity.getLastName());
        statement.bindLong(6, entity.getPhoneNumVerified() ? 1 : 0);
        bindStringOrNull(statement, 7, entity.getProfilePicture());
        // userId through countryCode are bound with bindString and have no null branch, so these
        // User fields must be non-null when written. chatId, the names and profilePicture may be
        // NULL.
        statement.bindString(8, entity.getUserId());
        statement.bindString(9, entity.getPhoneNumber());
        statement.bindString(10, entity.getEmail());
        statement.bindString(11, entity.getAuthProvider());
        statement.bindString(12, entity.getToken());
        statement.bindString(13, entity.getCountryCode());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM userData";
      }
    };
  }

  private static void bindStringOrNull(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, writing a User that clashes on id or another unique key overwrites
      // the stored row instead of failing.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction in the finally block, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<User> observeLatest() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM userData LIMIT 1", 0);
    // The query re-runs whenever the userData table is invalidated while observed, and the false
    // flag runs it outside a transaction. After clear, the LiveData emits null because readFirst
    // finds no row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"userData"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readFirst(_cursor);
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
  public Object load(final Continuation<? super User> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM userData LIMIT 1", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // CoroutinesRoom.execute runs the callable on Room's query executor. It then resumes the
    // continuation with the User, or with null when the table is empty.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readFirst(_cursor);
        } finally {
          _cursor.close();
          // Unlike observeLatest, this statement serves a single query and is released right after
          // it.
          _statement.release();
        }
      }
    }, continuation);
  }

  private static User readFirst(final Cursor _cursor) {
    // The empty check comes before any column lookup, so an empty table returns null without
    // resolving column names.
    if (!_cursor.moveToFirst()) {
      return null;
    }
    // Columns are found by name, so their order in the table does not matter.
    // getColumnIndexOrThrow throws if a column is missing.
    return new User(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        getStringOrNull(_cursor, "chatId"),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified")) != 0,
        getStringOrNull(_cursor, "firstName"),
        getStringOrNull(_cursor, "lastName"),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumVerified")) != 0,
        getStringOrNull(_cursor, "profilePicture"),
        getStringOrNull(_cursor, "userId"),
        getStringOrNull(_cursor, "phoneNumber"),
        getStringOrNull(_cursor, "email"),
        getStringOrNull(_cursor, "authProvider"),
        getStringOrNull(_cursor, "token"),
        getStringOrNull(_cursor, "countryCode"));
  }

  private static String getStringOrNull(final Cursor _cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    // isNull is checked first, so a NULL column is returned as null explicitly.
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }
}
