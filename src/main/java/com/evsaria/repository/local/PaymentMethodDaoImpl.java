/*
 * Stores the PaymentMethod table in Room. Entities are saved with an insert-or-replace adapter,
 * removed by code with a delete adapter, and read back by loadAll. saveAll and sync pass through
 * to the parent class's logic but wrap it in one transaction, so all of its steps commit or roll
 * back together.
 */
package com.evsaria.repository.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.evsaria.wallet.dto.PaymentMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PaymentMethodDaoImpl extends PaymentMethodDao {
  private final RoomDatabase database;

  /**
   * Writer for insert and bulkInsert. It uses OR REPLACE, so saving a method whose key matches a
   * stored row overwrites that row.
   */
  private final androidx.room.EntityInsertionAdapter<PaymentMethod> insertionAdapter;

  /**
   * Deletes by the code column and is used by deleteAll.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<PaymentMethod> deletionAdapter;

  public PaymentMethodDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<PaymentMethod>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PaymentMethod` (`code`,`name`,`gatewayId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PaymentMethod entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // gatewayId is a primitive, so it is always bound as a number and never as NULL.
        statement.bindLong(3, entity.getGatewayId());
      }
    };
    new androidx.room.EntityInsertionAdapter<PaymentMethod>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `PaymentMethod` (`code`,`name`,`gatewayId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PaymentMethod entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getGatewayId());
      }
    };
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<PaymentMethod>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PaymentMethod` WHERE `code` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PaymentMethod entity) {
        // A null code is bound as NULL, and code = NULL matches nothing, so such an entity is
        // silently left in place.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
      }
    };
    new androidx.room.EntityDeletionOrUpdateAdapter<PaymentMethod>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PaymentMethod` SET `code` = ?,`name` = ?,`gatewayId` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PaymentMethod entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getGatewayId());
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
      }
    };
  }

  /**
   * Reports an empty list because every column here is a plain string or number.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the whole list in one transaction; one failing row rolls back the rows written before
   * it.
   */
  @Override
  protected void bulkInsert(final List<? extends PaymentMethod> payments) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(payments);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the parent's saveAll inside a transaction; if it throws, setTransactionSuccessful is
   * skipped and endTransaction rolls everything back. No suspending-transaction check is made
   * here.
   */
  @Override
  protected void saveAll(final List<? extends PaymentMethod> methods) {
    database.beginTransaction();
    try {
      super.saveAll(methods);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends PaymentMethod> methods) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs one DELETE for each entity in list order, and all of them commit together.
      deletionAdapter.handleMultiple(methods);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Wraps the parent's sync in one transaction, committing only if it returns normally.
   */
  @Override
  public void sync(final List<? extends PaymentMethod> methods) {
    database.beginTransaction();
    try {
      super.sync(methods);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Reads every row into a new list with no ORDER BY, so the order is whatever the database
   * yields; an empty table gives an empty list, not null.
   */
  @Override
  public List<PaymentMethod> loadAll() {
    final String _sql = "SELECT * FROM PaymentMethod";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGatewayId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayId");
      final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentMethod _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpGatewayId;
        _tmpGatewayId = _cursor.getInt(_cursorIndexOfGatewayId);
        // NULL code or name columns reach the constructor as null, and gatewayId is read as an
        // int.
        _item = new PaymentMethod(_tmpCode,_tmpName,_tmpGatewayId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts or replaces one method and returns the row id that the insert adapter reports.
   */
  @Override
  protected long insert(final PaymentMethod payment) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(payment);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
