/*
 * Persists wallet Transaction rows through Room. Writes use INSERT OR REPLACE, and deletes match
 * on transactionId. Reads return every row, either once through loadAll or as LiveData that
 * re-queries when the table changes. Both read paths share readRows, which maps each cursor row to
 * a Transaction by column name. Each write runs in its own transaction, while the reads run
 * without one.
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

import com.evsaria.wallet.dto.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the `Transaction` table (TransactionDao), keyed by transactionId. The table name
 * is an SQL keyword and stays backtick-quoted in every statement.
 */
public final class TransactionDao2 extends TransactionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  private final EntityDeletionOrUpdateAdapter<Transaction> __deletionAdapterOfTransaction;

  public TransactionDao2(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      public String createQuery() {
        // The columns are listed in the order that bind fills them, 1 to 7, so adding a column
        // means changing both together.
        return "INSERT OR REPLACE INTO `Transaction` (`narration`,`description`,`amount`,`__transactionDate`,`__expiryDate`,`transactionId`,`currency`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Transaction entity) {
        // Narration, transaction date, transaction id and currency are bound with bindString and
        // have no null branch, so they must be non-null. Only description and expiry date may be
        // stored as NULL.
        statement.bindString(1, entity.getNarration());
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        statement.bindDouble(3, entity.getAmount());
        statement.bindString(4, entity.get__transactionDate());
        if (entity.get__expiryDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.get__expiryDate());
        }
        statement.bindString(6, entity.getTransactionId());
        statement.bindString(7, entity.getCurrency());
      }
    };
    this.__deletionAdapterOfTransaction = new EntityDeletionOrUpdateAdapter<Transaction>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Transaction` WHERE `transactionId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Transaction entity) {
        // Deletion keys on transactionId alone, so the other fields of the passed Transaction are
        // ignored.
        statement.bindString(1, entity.getTransactionId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(final List<? extends Transaction> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so an exception on any row rolls back the whole
      // batch. A row that clashes on a unique key replaces the stored one.
      __insertionAdapterOfTransaction.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long insert(final Transaction item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is SQLite's row id for the inserted row, not the string transactionId.
      final long _result = __insertionAdapterOfTransaction.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends Transaction> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element deletes at most the row with its transactionId. An id that is not present
      // deletes nothing and raises no error.
      __deletionAdapterOfTransaction.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Transaction> loadAll() {
    // The lowercase name still reaches the same table, because SQLite matches table names without
    // regard to case.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from `transaction`", 0);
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
  public LiveData<List<Transaction>> getTransactionsLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from `transaction`", 0);
    // The false flag runs each re-query without a transaction, unlike the writes. Room re-runs the
    // query each time the Transaction table is invalidated while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Transaction"}, false, new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readRows(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-query reuses this statement, so it is released only on finalize.
        _statement.release();
      }
    });
  }

  private static List<Transaction> readRows(final Cursor _cursor) {
    final int _cursorIndexOfNarration = CursorUtil.getColumnIndexOrThrow(_cursor, "narration");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
    final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "__transactionDate");
    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "__expiryDate");
    final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
    // The list is sized from getCount up front. An empty table gives an empty list, never null.
    final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
    // moveToNext starts from before the first row, so every row, the first included, is read once
    // in cursor order.
    while (_cursor.moveToNext()) {
      _result.add(new Transaction(_cursor.getString(_cursorIndexOfNarration),
          _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
          _cursor.getDouble(_cursorIndexOfAmount),
          _cursor.getString(_cursorIndexOfTransactionDate),
          _cursor.isNull(_cursorIndexOfExpiryDate) ? null : _cursor.getString(_cursorIndexOfExpiryDate),
          _cursor.getString(_cursorIndexOfTransactionId),
          _cursor.getString(_cursorIndexOfCurrency)));
    }
    return _result;
  }
}
