/*
 * Stores SavedPaymentMethod objects as rows of the SavedPaymentMethod table in a Room database,
 * with one column per constructor argument. Writes use prepared-statement adapters: inserts
 * replace any existing row that has the same id, and deletes match on id alone. Every write method
 * runs inside a transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction, so an exception rolls the whole call back. Reads either return a one-off list or
 * a LiveData that reruns the same query whenever Room reports a change to the table.
 */
package com.evsaria.repository.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsaria.wallet.dto.SavedPaymentMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedPaymentMethodDAOImpl extends SavedPaymentMethodDAO {
  // Every method uses this database for transactions and queries, and liveAll uses its
  // invalidation tracker.
  private final RoomDatabase database;

  // Uses INSERT OR REPLACE, so writing an id that already exists replaces the old row instead of
  // failing; bulkInsert and insert both go through it.
  private final androidx.room.EntityInsertionAdapter<SavedPaymentMethod> insertionAdapter;

  // Matches on the primary key only: the row whose id equals the entity's id is removed, the other
  // fields are ignored, and an id with no row deletes nothing.
  private final androidx.room.EntityDeletionOrUpdateAdapter<SavedPaymentMethod> deleteAdapter;

  public SavedPaymentMethodDAOImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<SavedPaymentMethod>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below, with index 1 for id and index 7 for
        // last4, so changing a column means changing both places.
        return "INSERT OR REPLACE INTO `SavedPaymentMethod` (`id`,`accountNumber`,`bankCode`,`bankName`,`isCard`,`cardBrand`,`last4`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedPaymentMethod value) {
        // id is a primitive and is always bound; each string field below binds SQL NULL when its
        // Java value is null, because bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getAccountNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountNumber());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBankCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBankName());
        }
        final int _tmp;
        // SQLite has no boolean type, so isCard is stored as 1 for true and 0 for false.
        _tmp = value.isCard() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getCardBrand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardBrand());
        }
        // last4 is a numeric int, so the column keeps no leading zeros.
        stmt.bindLong(7, value.getLast4());
      }
    };
    new androidx.room.EntityInsertionAdapter<SavedPaymentMethod>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SavedPaymentMethod` (`id`,`accountNumber`,`bankCode`,`bankName`,`isCard`,`cardBrand`,`last4`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedPaymentMethod value) {
        stmt.bindLong(1, value.getId());
        if (value.getAccountNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountNumber());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBankCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBankName());
        }
        final int _tmp;
        _tmp = value.isCard() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getCardBrand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardBrand());
        }
        stmt.bindLong(7, value.getLast4());
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<SavedPaymentMethod>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SavedPaymentMethod` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedPaymentMethod value) {
        stmt.bindLong(1, value.getId());
      }
    };
    new androidx.room.EntityDeletionOrUpdateAdapter<SavedPaymentMethod>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SavedPaymentMethod` SET `id` = ?,`accountNumber` = ?,`bankCode` = ?,`bankName` = ?,`isCard` = ?,`cardBrand` = ?,`last4` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedPaymentMethod value) {
        stmt.bindLong(1, value.getId());
        if (value.getAccountNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountNumber());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBankCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBankName());
        }
        final int _tmp;
        _tmp = value.isCard() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getCardBrand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardBrand());
        }
        stmt.bindLong(7, value.getLast4());
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // The list is empty because every column holds a type SQLite stores directly (integers, strings,
  // and the boolean as an integer), so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(List<? extends SavedPaymentMethod> methods) {
    // Fails fast if the calling thread is inside a suspending transaction, which this blocking
    // call must not join.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Every row goes through the same statement inside one transaction: if any row throws,
      // setTransactionSuccessful is skipped and every row from this call is rolled back. An empty
      // list writes nothing.
      insertionAdapter.insert(methods);
      this.database.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed; without the success
      // mark it rolls back.
      this.database.endTransaction();
    }
  }

  @Override
  protected void saveAll(List<? extends SavedPaymentMethod> methods) {
    // Runs whatever super.saveAll does inside one outer transaction; if that code calls this
    // class's write methods, their transactions nest inside this one and commit only when this one
    // does.
    this.database.beginTransaction();
    try {
      super.saveAll(methods);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends SavedPaymentMethod> methods) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Runs the id-matched DELETE once for each entity in the list, all within this transaction,
      // so a failure part way through leaves every row in place.
      deleteAdapter.handleMultiple(methods);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void sync(List<? extends SavedPaymentMethod> localCities) {
    // As with saveAll, the superclass's sync logic runs inside a single transaction, so an
    // exception anywhere in it undoes all of its changes.
    this.database.beginTransaction();
    try {
      super.sync(localCities);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<SavedPaymentMethod> loadAll() {
    final String _sql = "SELECT * FROM SavedPaymentMethod";
    // Acquires a pooled query with 0 bind arguments; the finally block below must release it to
    // return it to the pool.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the mapping does not depend
      // on the column order of SELECT *; a missing column throws here.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfBankCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bankCode");
      final int _cursorIndexOfBankName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfIsCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCard");
      final int _cursorIndexOfCardBrand = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardBrand");
      final int _cursorIndexOfLast4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last4");
      // The list is sized from the row count so it never has to grow; an empty table returns an
      // empty list, never null.
      final List<SavedPaymentMethod> _result = new ArrayList<SavedPaymentMethod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SavedPaymentMethod _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccountNumber;
        // A NULL text column becomes a null field, the reverse of how the insert adapter binds
        // null strings.
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        final String _tmpBankCode;
        if (_cursor.isNull(_cursorIndexOfBankCode)) {
          _tmpBankCode = null;
        } else {
          _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
        }
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        final boolean _tmpIsCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCard);
        // Any non-zero value reads back as true: a stored 1 gives true and a stored 0 gives false.
        _tmpIsCard = _tmp != 0;
        final String _tmpCardBrand;
        if (_cursor.isNull(_cursorIndexOfCardBrand)) {
          _tmpCardBrand = null;
        } else {
          _tmpCardBrand = _cursor.getString(_cursorIndexOfCardBrand);
        }
        final int _tmpLast4;
        _tmpLast4 = _cursor.getInt(_cursorIndexOfLast4);
        // The constructor takes the values in the same order as the table's columns, from id to
        // last4.
        _item = new SavedPaymentMethod(_tmpId,_tmpAccountNumber,_tmpBankCode,_tmpBankName,_tmpIsCard,_tmpCardBrand,_tmpLast4);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SavedPaymentMethod>> liveAll() {
    final String _sql = "SELECT * FROM SavedPaymentMethod";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the Callable whenever the invalidation tracker reports a change to
    // SavedPaymentMethod; false means the query does not run inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"SavedPaymentMethod"},  false, new Callable<List<SavedPaymentMethod>>() {
      @Override
      public List<SavedPaymentMethod> call() throws Exception {
        // Runs on each refresh of the LiveData and reuses the single statement acquired above,
        // rather than acquiring a new one every time.
        final Cursor _cursor = androidx.room.util.DBUtil.query(SavedPaymentMethodDAOImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfBankCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bankCode");
          final int _cursorIndexOfBankName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfIsCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCard");
          final int _cursorIndexOfCardBrand = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardBrand");
          final int _cursorIndexOfLast4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last4");
          // The list is built from scratch on each refresh, so every emission gives observers a
          // new list.
          final List<SavedPaymentMethod> _result = new ArrayList<SavedPaymentMethod>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SavedPaymentMethod _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpBankCode;
            if (_cursor.isNull(_cursorIndexOfBankCode)) {
              _tmpBankCode = null;
            } else {
              _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            }
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            final boolean _tmpIsCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCard);
            _tmpIsCard = _tmp != 0;
            final String _tmpCardBrand;
            if (_cursor.isNull(_cursorIndexOfCardBrand)) {
              _tmpCardBrand = null;
            } else {
              _tmpCardBrand = _cursor.getString(_cursorIndexOfCardBrand);
            }
            final int _tmpLast4;
            _tmpLast4 = _cursor.getInt(_cursorIndexOfLast4);
            _item = new SavedPaymentMethod(_tmpId,_tmpAccountNumber,_tmpBankCode,_tmpBankName,_tmpIsCard,_tmpCardBrand,_tmpLast4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays open because every later refresh
          // reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this Callable is garbage-collected, after
        // which the LiveData can no longer run it.
        _statement.release();
      }
    });
  }

  @Override
  protected long insert(SavedPaymentMethod savedPaymentMethod) {
    // Same guard as bulkInsert: this blocking call must not run inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Returns the value from insertAndReturnId() for the single row written, under the same replace-on-conflict
      // rule as bulkInsert.
      final long _result = insertionAdapter.insertAndReturnId(savedPaymentMethod);
      this.database.setTransactionSuccessful();
      // The id is returned only after the transaction is marked successful; if the insert throws,
      // nothing is returned and the finally block rolls the row back.
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(SavedPaymentMethod savedPaymentMethod) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Removes only the row whose id equals this entity's id; if no row matches, the transaction
      // still commits with no change.
      deleteAdapter.handle(savedPaymentMethod);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
