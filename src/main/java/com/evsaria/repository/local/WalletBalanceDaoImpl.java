/*
 * Keeps the wallet balance in a Room table named WalletBalance, keyed by account id. Writes use an
 * insert-or-replace adapter, and deletes are matched by id. saveAll and sync wrap the parent
 * class's logic in a single transaction. Reads come in two forms: getBalance returns the first row
 * at once, and getBalanceLive returns LiveData that reruns the same query whenever the
 * WalletBalance table changes.
 */
package com.evsaria.repository.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.evsaria.wallet.dto.AccountBalance;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class WalletBalanceDaoImpl extends WalletBalanceDao {
  private final RoomDatabase database;

  /**
   * Used by bulkInsert and insert. OR REPLACE means a balance whose account id is already stored
   * replaces that row rather than failing.
   */
  private final androidx.room.EntityInsertionAdapter<AccountBalance> walletBalanceInsertionAdapter;

  /**
   * Removes rows by id for deleteAll.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<AccountBalance> deletionAdapter;

  public WalletBalanceDaoImpl(RoomDatabase database) {
    this.database = database;
    this.walletBalanceInsertionAdapter = new androidx.room.EntityInsertionAdapter<AccountBalance>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WalletBalance` (`id`,`accountBalance`,`currency`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AccountBalance entity) {
        // The account id becomes the id column, the same key that the DELETE below matches on.
        statement.bindLong(1, entity.getAccountId());
        if (entity.getAccountBalance() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountBalance());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCurrency());
        }
      }
    };
    new androidx.room.EntityInsertionAdapter<AccountBalance>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `WalletBalance` (`id`,`accountBalance`,`currency`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AccountBalance entity) {
        statement.bindLong(1, entity.getAccountId());
        if (entity.getAccountBalance() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountBalance());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCurrency());
        }
      }
    };
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<AccountBalance>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WalletBalance` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AccountBalance entity) {
        statement.bindLong(1, entity.getAccountId());
      }
    };
    new androidx.room.EntityDeletionOrUpdateAdapter<AccountBalance>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `WalletBalance` SET `id` = ?,`accountBalance` = ?,`currency` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AccountBalance entity) {
        statement.bindLong(1, entity.getAccountId());
        if (entity.getAccountBalance() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountBalance());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCurrency());
        }
        statement.bindLong(4, entity.getAccountId());
      }
    };
  }

  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces the whole list in one transaction, so a failure partway leaves none of it
   * written.
   */
  @Override
  protected void bulkInsert(final List<? extends AccountBalance> balance) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      walletBalanceInsertionAdapter.insert(balance);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the parent's saveAll within one transaction; an exception skips setTransactionSuccessful,
   * so endTransaction rolls it back.
   */
  @Override
  protected void saveAll(final List<? extends AccountBalance> balanceList) {
    database.beginTransaction();
    try {
      super.saveAll(balanceList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes each balance by account id, one statement per entity, committing them together.
   */
  @Override
  public void deleteAll(final List<? extends AccountBalance> balanceList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handleMultiple(balanceList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Commits the parent's sync as one unit, or nothing if it throws.
   */
  @Override
  public void sync(final List<? extends AccountBalance> balanceList) {
    database.beginTransaction();
    try {
      super.sync(balanceList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the first WalletBalance row, or null when the table is empty. The query has no ORDER
   * BY, so with several accounts stored, which row comes back is not fixed.
   */
  @Override
  public AccountBalance getBalance() {
    final String _sql = "SELECT * FROM WalletBalance";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountBalance");
      final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final AccountBalance _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccountBalance;
        if (_cursor.isNull(_cursorIndexOfAccountBalance)) {
          _tmpAccountBalance = null;
        } else {
          _tmpAccountBalance = _cursor.getString(_cursorIndexOfAccountBalance);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        // NULL balance or currency columns are passed to the constructor as null.
        _result = new AccountBalance(_tmpId,_tmpAccountBalance,_tmpCurrency);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives LiveData that reruns the same first-row query whenever the WalletBalance table is
   * written. Its value is null while the table is empty.
   */
  @Override
  public LiveData<AccountBalance> getBalanceLive() {
    final String _sql = "SELECT * FROM WalletBalance";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker reruns the callable after each write to the table named here.
    // The false flag means the query runs outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"WalletBalance"}, false, new Callable<AccountBalance>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public AccountBalance call() throws Exception {
        // This runs on the LiveData's background query, not on the caller's thread, so no
        // suspending-transaction assert is made here.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountBalance");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final AccountBalance _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAccountBalance;
            if (_cursor.isNull(_cursorIndexOfAccountBalance)) {
              _tmpAccountBalance = null;
            } else {
              _tmpAccountBalance = _cursor.getString(_cursorIndexOfAccountBalance);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _result = new AccountBalance(_tmpId,_tmpAccountBalance,_tmpCurrency);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays open for the next rerun.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Inserts or replaces one balance in its own transaction and returns the row id the adapter
   * reports.
   */
  @Override
  protected long insert(final AccountBalance accountBalance) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = walletBalanceInsertionAdapter.insertAndReturnId(accountBalance);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
