/*
 * Stores ResolvedAccount values as name and longCode rows in the Bank table of a RoomDatabase and
 * reads them back. Writes go through an INSERT OR REPLACE adapter, and deletes go through an
 * adapter that matches on name. Every write method opens its own transaction and ends it in a
 * finally block, so a thrown exception rolls its changes back. saveAll and sync run the superclass
 * logic inside such a transaction, and loadAll turns each row into a new ResolvedAccount, keeping
 * NULL columns as null fields.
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

import com.evsaria.wallet.dto.ResolvedAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BankDaoImpl extends WalletItemDAO {
  private final RoomDatabase __db;

  // Writes name and longCode as one row; with OR REPLACE, a row that clashes on a unique key is
  // removed and the new one is written in its place instead of failing.
  private final EntityInsertionAdapter<ResolvedAccount> __insertionAdapterOfResolvedAccount;

  // Deletes rows whose name equals the entity's name, so two rows sharing a name but with
  // different longCode values are both removed by one delete.
  private final EntityDeletionOrUpdateAdapter<ResolvedAccount> __deletionAdapterOfResolvedAccount;

  public BankDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResolvedAccount = new EntityInsertionAdapter<ResolvedAccount>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ResolvedAccount value) {
        // Nulls go through bindNull because bindString does not take null; positions 1 and 2
        // follow the column order in the INSERT text.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getLongCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLongCode());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Bank` (`name`,`longCode`) VALUES (?,?)";
      }
    };
    // Insert-or-ignore adapter; built but not kept
    new EntityInsertionAdapter<ResolvedAccount>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ResolvedAccount value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getLongCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLongCode());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Bank` (`name`,`longCode`) VALUES (?,?)";
      }
    };
    this.__deletionAdapterOfResolvedAccount = new EntityDeletionOrUpdateAdapter<ResolvedAccount>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ResolvedAccount value) {
        // Only the name is bound; with a null name the WHERE clause compares against NULL, which
        // is never true in SQL, so that entity deletes no row.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `Bank` WHERE `name` = ?";
      }
    };
    // Update adapter; built but not kept
    new EntityDeletionOrUpdateAdapter<ResolvedAccount>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ResolvedAccount value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getLongCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLongCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Bank` SET `name` = ?,`longCode` = ? WHERE `name` = ?";
      }
    };
  }

  // An empty list, because both columns map straight to String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(List<? extends ResolvedAccount> deal) {
    // Room throws here if the thread is inside a suspending transaction, before any new
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure partway leaves none of it
      // written; an empty list writes nothing and still commits.
      __insertionAdapterOfResolvedAccount.insert(deal);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; when an exception skips that
      // call, the changes roll back.
      __db.endTransaction();
    }
  }

  @Override
  protected void saveAll(List<? extends ResolvedAccount> deal) {
    __db.beginTransaction();
    try {
      // Whatever the superclass does runs inside this transaction, so all of its writes commit or
      // roll back together.
      super.saveAll(deal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends ResolvedAccount> deal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn; the count of deleted rows that handleMultiple
      // returns is dropped.
      __deletionAdapterOfResolvedAccount.handleMultiple(deal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void sync(List<? extends ResolvedAccount> dealList) {
    __db.beginTransaction();
    try {
      super.sync(dealList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ResolvedAccount> loadAll() {
    final String _sql = "SELECT * FROM Bank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLongCode = CursorUtil.getColumnIndexOrThrow(_cursor, "longCode");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<ResolvedAccount> _result = new ArrayList<ResolvedAccount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResolvedAccount _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLongCode;
        if (_cursor.isNull(_cursorIndexOfLongCode)) {
          _tmpLongCode = null;
        } else {
          _tmpLongCode = _cursor.getString(_cursorIndexOfLongCode);
        }
        _item = new ResolvedAccount(_tmpName,_tmpLongCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected long insert(ResolvedAccount ph) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, not a count of rows.
      long _result = __insertionAdapterOfResolvedAccount.insertAndReturnId(ph);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
