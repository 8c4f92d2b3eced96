/*
 * Reads and writes VerifyCodeName rows of the UssdBankCode table through one RoomDatabase. The
 * constructor builds two prepared-statement adapters. The insert adapter uses INSERT OR REPLACE,
 * so a row that clashes on a unique key replaces the old one instead of failing. The delete
 * adapter matches rows by name alone. Each write method wraps its adapter call in its own
 * transaction and marks it successful only after the call returns, so a throw partway through
 * rolls back the whole batch. loadAll maps every row of a plain SELECT back to a VerifyCodeName.
 */
package com.evsaria.repository.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsaria.wallet.dto.VerifyCodeName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the UssdBankCode table (WalletItemDao); the primary key is name, not code.
 */
public final class UssdBankCodeDaoImpl extends WalletItemDao {
  /**
   * The database that runs every statement here and owns the transactions around the writes.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VerifyCodeName> __insertionAdapterOfVerifyCodeName;

  private final EntityDeletionOrUpdateAdapter<VerifyCodeName> __deletionAdapterOfVerifyCodeName;

  public UssdBankCodeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerifyCodeName = new EntityInsertionAdapter<VerifyCodeName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UssdBankCode` (`code`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final VerifyCodeName entity) {
        // Bind indices are 1-based and follow the column list (`code`,`name`); swapping them would
        // store each value in the other's column.
        statement.bindString(1, entity.getCode());
        statement.bindString(2, entity.getName());
      }
    };
    this.__deletionAdapterOfVerifyCodeName = new EntityDeletionOrUpdateAdapter<VerifyCodeName>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UssdBankCode` WHERE `name` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final VerifyCodeName entity) {
        // Only name is bound, so deleting an item whose code differs from the stored row still
        // removes the row with that name.
        statement.bindString(1, entity.getName());
      }
    };
  }

  /**
   * No type converters are needed, because both columns are bound with bindString and read back
   * with getString.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(final List<? extends VerifyCodeName> list) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(list) runs the one prepared statement once per item; an empty list writes nothing
      // and still commits.
      __insertionAdapterOfVerifyCodeName.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; after an exception it
      // rolls everything back.
      __db.endTransaction();
    }
  }

  @Override
  protected long insert(final VerifyCodeName item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid that was assigned to the written row.
      final long _result = __insertionAdapterOfVerifyCodeName.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends VerifyCodeName> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes once per item and returns the summed affected count, which is
      // dropped here; names with no stored row delete nothing.
      __deletionAdapterOfVerifyCodeName.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VerifyCodeName> loadAll() {
    // The query has no placeholders, hence 0 arguments; the pooled statement must be released,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UssdBankCode", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the loop does not depend on the column order
      // of SELECT *, and a missing column throws before any row is read.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<VerifyCodeName> _result = new ArrayList<VerifyCodeName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new VerifyCodeName(_cursor.getString(_cursorIndexOfCode), _cursor.getString(_cursorIndexOfName)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
