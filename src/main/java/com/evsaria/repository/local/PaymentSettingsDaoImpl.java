/*
 * Keeps the payment settings in one SQLite table through Room. On write, an entity becomes an
 * integer id, autoRenew stored as 1 or 0, and two JSON text columns produced by the two converter
 * fields; reads reverse the same steps. Writes go through the insertion or deletion adapter built
 * in the constructor, and each write runs in its own transaction, while saveAll and sync wrap the
 * superclass logic in one transaction. Reads come in two forms: a one-off query returning the
 * first row or null, and a LiveData that reruns that query whenever the table changes.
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

import com.evsaria.wallet.dto.CurrentSubscription;
import com.evsaria.wallet.dto.PaymentSettingsResponse;
import com.evsaria.wallet.dto.PendingSubscriptionSettings;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PaymentSettingsDaoImpl extends PaymentSettingsDao {
  /**
   * Turns the current subscription into a JSON string for column 3 on write, and back with
   * fromJson2 on read; every adapter and query in this class shares this one instance.
   */
  private final CurrentSubscriptionAdapter __complexTypeConverter_currentSubscriptionAdapter = new CurrentSubscriptionAdapter();

  /**
   * Plays the same role for the pending subscription settings, which live in column 4.
   */
  private final PendingSubscriptionSettingsConverter __complexTypeConverter_pendingSubscriptionSettingsConverter = new PendingSubscriptionSettingsConverter();

  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an entity that conflicts with a stored row under a table constraint
   * overwrites that row instead of failing; insert and bulkInsert both write through it.
   */
  private final EntityInsertionAdapter<PaymentSettingsResponse> __insertionAdapterOfPaymentSettingsResponse;

  /**
   * Matches rows by id alone, so the other fields of the entity passed in play no part in the
   * delete.
   */
  private final EntityDeletionOrUpdateAdapter<PaymentSettingsResponse> __deletionAdapterOfPaymentSettingsResponse;

  public PaymentSettingsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentSettingsResponse = new EntityInsertionAdapter<PaymentSettingsResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PaymentSettingsResponse` (`id`,`autoRenew`,`currentSubscription`,`pendingSubscriptionSettings`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PaymentSettingsResponse entity) {
        // Placeholders are bound in column order: 1 id, 2 autoRenew, 3 and 4 the JSON strings; a
        // converter result of null is stored as SQL NULL rather than as text.
        statement.bindLong(1, entity.getId());
        final int _tmp;
        // SQLite has no boolean type, so true is written as 1 and false as 0; both read paths
        // treat any non-zero value as true.
        _tmp = entity.getAutoRenew() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final String _tmp_1;
        _tmp_1 = __complexTypeConverter_currentSubscriptionAdapter.toJson(entity.getCurrentSubscription());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __complexTypeConverter_pendingSubscriptionSettingsConverter.toJson(entity.getPendingSubscriptionSettings());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
      }
    };
    // Created but never kept.
    new EntityInsertionAdapter<PaymentSettingsResponse>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a conflicting row and leaves the stored one as it was, where the adapter
        // above would replace it.
        return "INSERT OR IGNORE INTO `PaymentSettingsResponse` (`id`,`autoRenew`,`currentSubscription`,`pendingSubscriptionSettings`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PaymentSettingsResponse entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp;
        _tmp = entity.getAutoRenew() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final String _tmp_1;
        _tmp_1 = __complexTypeConverter_currentSubscriptionAdapter.toJson(entity.getCurrentSubscription());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __complexTypeConverter_pendingSubscriptionSettingsConverter.toJson(entity.getPendingSubscriptionSettings());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfPaymentSettingsResponse = new EntityDeletionOrUpdateAdapter<PaymentSettingsResponse>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PaymentSettingsResponse` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PaymentSettingsResponse entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Created but never kept.
    new EntityDeletionOrUpdateAdapter<PaymentSettingsResponse>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PaymentSettingsResponse` SET `id` = ?,`autoRenew` = ?,`currentSubscription` = ?,`pendingSubscriptionSettings` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PaymentSettingsResponse entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp;
        _tmp = entity.getAutoRenew() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final String _tmp_1;
        _tmp_1 = __complexTypeConverter_currentSubscriptionAdapter.toJson(entity.getCurrentSubscription());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __complexTypeConverter_pendingSubscriptionSettingsConverter.toJson(entity.getPendingSubscriptionSettings());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // The fifth placeholder is the WHERE key, bound from the same id as the first, so the row
        // is found by the id it already has.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  /**
   * The database need not supply any extra type converters here, because the two converters above
   * are created directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(final List<? extends PaymentSettingsResponse> statements) {
    // Throws before any write if Room reports a suspending transaction in progress on this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction: on a throw, setTransactionSuccessful is
      // skipped and endTransaction rolls back, so no partial batch stays stored.
      __insertionAdapterOfPaymentSettingsResponse.insert(statements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveAll(final List<? extends PaymentSettingsResponse> statements) {
    // Unlike bulkInsert, this makes no assertNotSuspendingTransaction check. The superclass logic
    // runs inside this transaction, and a nested begin/end on the same database joins it, so a
    // failure anywhere rolls all of it back.
    __db.beginTransaction();
    try {
      super.saveAll(statements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends PaymentSettingsResponse> statements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity; an id with no stored row simply deletes
      // nothing.
      __deletionAdapterOfPaymentSettingsResponse.handleMultiple(statements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void sync(final List<? extends PaymentSettingsResponse> statements) {
    // Same pattern as saveAll: the superclass sync commits only if it returns without throwing.
    __db.beginTransaction();
    try {
      super.sync(statements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PaymentSettingsResponse getPaymentSettings() {
    // There is no LIMIT or ORDER BY; if several rows exist, SQLite decides which comes first, and
    // only that one is returned.
    final String _sql = "SELECT * FROM PaymentSettingsResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAutoRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRenew");
      final int _cursorIndexOfCurrentSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSubscription");
      final int _cursorIndexOfPendingSubscriptionSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSubscriptionSettings");
      final PaymentSettingsResponse _result;
      // An empty table gives null, so callers must be ready for a missing settings row.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpAutoRenew;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoRenew);
        _tmpAutoRenew = _tmp != 0;
        final CurrentSubscription _tmpCurrentSubscription;
        final String _tmp_1;
        // SQL NULL is passed on as a null string; what fromJson2 returns for null is up to that
        // converter.
        if (_cursor.isNull(_cursorIndexOfCurrentSubscription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentSubscription);
        }
        _tmpCurrentSubscription = __complexTypeConverter_currentSubscriptionAdapter.fromJson2(_tmp_1);
        final PendingSubscriptionSettings _tmpPendingSubscriptionSettings;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPendingSubscriptionSettings)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPendingSubscriptionSettings);
        }
        _tmpPendingSubscriptionSettings = __complexTypeConverter_pendingSubscriptionSettingsConverter.fromJson2(_tmp_2);
        _result = new PaymentSettingsResponse(_tmpId,_tmpAutoRenew,_tmpCurrentSubscription,_tmpPendingSubscriptionSettings);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when getColumnIndexOrThrow
      // throws on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PaymentSettingsResponse> getPaymentSettingsLive() {
    final String _sql = "SELECT * FROM PaymentSettingsResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker reruns the Callable each time the PaymentSettingsResponse table is
    // invalidated; false marks the query as not needing a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PaymentSettingsResponse"}, false, new Callable<PaymentSettingsResponse>() {
      @Override
      public PaymentSettingsResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAutoRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRenew");
          final int _cursorIndexOfCurrentSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSubscription");
          final int _cursorIndexOfPendingSubscriptionSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSubscriptionSettings");
          final PaymentSettingsResponse _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpAutoRenew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoRenew);
            _tmpAutoRenew = _tmp != 0;
            final CurrentSubscription _tmpCurrentSubscription;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentSubscription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentSubscription);
            }
            _tmpCurrentSubscription = __complexTypeConverter_currentSubscriptionAdapter.fromJson2(_tmp_1);
            final PendingSubscriptionSettings _tmpPendingSubscriptionSettings;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPendingSubscriptionSettings)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPendingSubscriptionSettings);
            }
            _tmpPendingSubscriptionSettings = __complexTypeConverter_pendingSubscriptionSettingsConverter.fromJson2(_tmp_2);
            _result = new PaymentSettingsResponse(_tmpId,_tmpAutoRenew,_tmpCurrentSubscription,_tmpPendingSubscriptionSettings);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, because later reruns reuse the same
          // statement.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the Callable itself is garbage-collected, since
      // the LiveData may rerun it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected long insert(final PaymentSettingsResponse statement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row written, including a row that replaced an older one.
      final long _result = __insertionAdapterOfPaymentSettingsResponse.insertAndReturnId(statement);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
