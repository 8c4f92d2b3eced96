/*
 * Stores wallet transactions in one SQLite table through Room, one row per transaction. credit is
 * kept as 1 or 0, the amount as a double, type as an integer and the remaining fields as nullable
 * text. Writes go through a replacing insert adapter and a delete adapter keyed on transactionId,
 * each call in its own transaction, while saveAll and sync run the superclass logic inside one
 * transaction. loadAll gives the superclass every stored row as a plain list, and
 * getStatementsLive publishes the rows sorted by transactionDate descending as LiveData that
 * refreshes whenever the table changes.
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

import com.evsaria.wallet.dto.WalletTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WalletTransactionDaoImpl extends StatementDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: an entity that conflicts with a stored row under a table constraint
   * overwrites it instead of failing; insert and bulkInsert both go through this adapter.
   */
  private final EntityInsertionAdapter<WalletTransaction> __insertionAdapterOfWalletTransaction;

  /**
   * Matches rows by transactionId alone; the other fields of the entity passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<WalletTransaction> __deletionAdapterOfWalletTransaction;

  public WalletTransactionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletTransaction = new EntityInsertionAdapter<WalletTransaction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WalletTransaction` (`credit`,`description`,`transactionAmount`,`transactionDate`,`transactionId`,`type`,`currency`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletTransaction entity) {
        final int _tmp;
        // true is stored as 1 and false as 0; every read path turns any non-zero value back into
        // true, so a stored 2 would read as true.
        _tmp = entity.getCredit() ? 1 : 0;
        statement.bindLong(1, _tmp);
        // Each nullable string binds SQL NULL when it is absent, so the column holds NULL rather
        // than a text value.
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        statement.bindDouble(3, entity.getTransactionAmount());
        if (entity.getTransactionDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionDate());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransactionId());
        }
        // type is stored as its raw integer and read back the same way, with no mapping on either
        // side.
        statement.bindLong(6, entity.getType());
        if (entity.getCurrency() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCurrency());
        }
      }
    };
    // Created but never kept.
    new EntityInsertionAdapter<WalletTransaction>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a conflicting row and keeps the stored one unchanged, where the adapter
        // above would replace it.
        return "INSERT OR IGNORE INTO `WalletTransaction` (`credit`,`description`,`transactionAmount`,`transactionDate`,`transactionId`,`type`,`currency`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletTransaction entity) {
        final int _tmp;
        _tmp = entity.getCredit() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        statement.bindDouble(3, entity.getTransactionAmount());
        if (entity.getTransactionDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionDate());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransactionId());
        }
        statement.bindLong(6, entity.getType());
        if (entity.getCurrency() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCurrency());
        }
      }
    };
    this.__deletionAdapterOfWalletTransaction = new EntityDeletionOrUpdateAdapter<WalletTransaction>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WalletTransaction` WHERE `transactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletTransaction entity) {
        // A null transactionId binds NULL, and since `transactionId = NULL` is never true in SQL,
        // such an entity deletes no row.
        if (entity.getTransactionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTransactionId());
        }
      }
    };
    // Created but never kept.
    new EntityDeletionOrUpdateAdapter<WalletTransaction>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `WalletTransaction` SET `credit` = ?,`description` = ?,`transactionAmount` = ?,`transactionDate` = ?,`transactionId` = ?,`type` = ?,`currency` = ? WHERE `transactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletTransaction entity) {
        final int _tmp;
        _tmp = entity.getCredit() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        statement.bindDouble(3, entity.getTransactionAmount());
        if (entity.getTransactionDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionDate());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransactionId());
        }
        statement.bindLong(6, entity.getType());
        if (entity.getCurrency() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCurrency());
        }
        // The eighth placeholder is the WHERE key, bound from the same transactionId as the fifth,
        // so the row is matched by its current id.
        if (entity.getTransactionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTransactionId());
        }
      }
    };
  }

  /**
   * The database need not supply any extra type converters for this DAO, because every column maps
   * to a plain SQLite type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(final List<? extends WalletTransaction> statements) {
    // Throws before any write if Room reports a suspending transaction in progress on this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch goes in under one transaction; a throw skips setTransactionSuccessful, so
      // endTransaction rolls every row back.
      __insertionAdapterOfWalletTransaction.insert(statements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveAll(final List<? extends WalletTransaction> statements) {
    // No suspending-transaction check here. The superclass logic runs inside this transaction, and
    // nested begin/end calls on the same database join it, so one failure undoes everything it
    // wrote.
    __db.beginTransaction();
    try {
      super.saveAll(statements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends WalletTransaction> statements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity; an id that matches nothing deletes
      // nothing.
      __deletionAdapterOfWalletTransaction.handleMultiple(statements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void sync(final List<? extends WalletTransaction> statements) {
    // As with saveAll, the superclass sync is committed only if it returns without throwing.
    __db.beginTransaction();
    try {
      super.sync(statements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** The stored rows, which sync compares with the page the server sent (DataStore.loadAll). */
  @Override
  protected List<WalletTransaction> loadAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WalletTransaction", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only sizes the list up front; the loop still walks every row, and an empty table
      // yields an empty list.
      final List<WalletTransaction> _result = new ArrayList<WalletTransaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column positions are looked up again for every row; each lookup gives the same answer,
        // because a cursor's columns do not change while it is read.
        final int _description = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        // The constructor arguments must follow WalletTransaction's order: credit, description,
        // amount, date, id, type, currency.
        _result.add(new WalletTransaction(
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "credit")) != 0,
            _cursor.isNull(_description) ? null : _cursor.getString(_description),
            _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "currency"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<WalletTransaction>> getStatementsLive() {
    // transactionDate is text, so DESC compares strings character by character; that gives newest
    // first only when the stored format sorts that way. NULL dates come last, because SQLite ranks
    // NULL below every other value.
    final String _sql = "SELECT * FROM WalletTransaction ORDER BY transactionDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker reruns the Callable each time the WalletTransaction table is
    // invalidated, so observers get a fresh list after every write; false means no transaction
    // wraps the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WalletTransaction"}, false, new Callable<List<WalletTransaction>>() {
      @Override
      public List<WalletTransaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final List<WalletTransaction> _result = new ArrayList<WalletTransaction>(_cursor.getCount());
          // A row count of zero skips the loop, so observers receive an empty list, never null.
          while (_cursor.moveToNext()) {
            final WalletTransaction _item;
            final boolean _tmpCredit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCredit);
            _tmpCredit = _tmp != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final double _tmpTransactionAmount;
            // A NULL amount has no null check here, so it reads as 0.0 and cannot be told apart
            // from a stored zero.
            _tmpTransactionAmount = _cursor.getDouble(_cursorIndexOfTransactionAmount);
            final String _tmpTransactionDate;
            if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
              _tmpTransactionDate = null;
            } else {
              _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item = new WalletTransaction(_tmpCredit,_tmpDescription,_tmpTransactionAmount,_tmpTransactionDate,_tmpTransactionId,_tmpType,_tmpCurrency);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, because the statement is reused by later
          // reruns.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage-collected, since the
      // LiveData may rerun it any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected long insert(final WalletTransaction statement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row written, including one that replaced an older row.
      final long _result = __insertionAdapterOfWalletTransaction.insertAndReturnId(statement);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
