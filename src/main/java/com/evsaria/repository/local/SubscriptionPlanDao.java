/*
 * Stores SubscriptionPlans rows through Room. ProgramJsonMapper turns the payment object into JSON
 * text on write and back into an object on read. Writes use INSERT OR REPLACE and deletes match on
 * id. The blocking findFirst and the observable liveFirst share readFirst to build the entity from
 * the first row. Every operation, reads included, runs inside a Room transaction.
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

import com.evsaria.programs.dto.ProgramJsonMapper;
import com.evsaria.programs.dto.SubscriptionPlans;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the SubscriptionPlans table (ProgramInfoDAO); payment is stored as JSON text.
 */
public final class SubscriptionPlanDao extends ProgramInfoDAO {
  private final RoomDatabase __db;

  /**
   * One mapper instance serves every bind and every read, so payment JSON is written and parsed by
   * the same code.
   */
  private final ProgramJsonMapper __programJsonMapper = new ProgramJsonMapper();

  private final EntityInsertionAdapter<SubscriptionPlans> __insertionAdapterOfSubscriptionPlans;

  private final EntityDeletionOrUpdateAdapter<SubscriptionPlans> __deletionAdapterOfSubscriptionPlans;

  public SubscriptionPlanDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionPlans = new EntityInsertionAdapter<SubscriptionPlans>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubscriptionPlans` (`id`,`__basicPlanBenefits`,`payment`,`__premiumPlanBenefits`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SubscriptionPlans entity) {
        statement.bindLong(1, entity.getId());
        if (entity.get__basicPlanBenefits() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.get__basicPlanBenefits());
        }
        // Payment is bound with bindString and has no null branch, so paymentInfoToJson must
        // return text. The benefit columns on either side of it accept NULL.
        statement.bindString(3, __programJsonMapper.paymentInfoToJson(entity.getPayment()));
        if (entity.get__premiumPlanBenefits() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.get__premiumPlanBenefits());
        }
      }
    };
    this.__deletionAdapterOfSubscriptionPlans = new EntityDeletionOrUpdateAdapter<SubscriptionPlans>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubscriptionPlans` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SubscriptionPlans entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(final List<? extends SubscriptionPlans> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so a failure on any row rolls back all
      // of them. An empty list commits nothing.
      __insertionAdapterOfSubscriptionPlans.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long insert(final SubscriptionPlans item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted or replacing row.
      final long _result = __insertionAdapterOfSubscriptionPlans.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends SubscriptionPlans> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes one row for each list element, matched by id. Elements with no matching row are
      // passed over without error, and the count returned by handleMultiple is dropped.
      __deletionAdapterOfSubscriptionPlans.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SubscriptionPlans findFirst() {
    // LIMIT 1 without ORDER BY leaves SQLite to decide which row comes back when the table holds
    // more than one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubscriptionPlans LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final SubscriptionPlans _result = readFirst(_cursor);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<SubscriptionPlans> liveFirst() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubscriptionPlans LIMIT 1", 0);
    // Room re-runs the callable whenever the SubscriptionPlans table is invalidated. The true flag
    // runs each re-query inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SubscriptionPlans"}, true, new Callable<SubscriptionPlans>() {
      @Override
      public SubscriptionPlans call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final SubscriptionPlans _result = readFirst(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Every re-query reuses this statement, so it is released only when the callable is
        // finalized, not after each call.
        _statement.release();
      }
    });
  }

  private SubscriptionPlans readFirst(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "__basicPlanBenefits");
    final int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "payment");
    final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "__premiumPlanBenefits");
    // Column indexes are looked up first, so a renamed column throws even on an empty table. An
    // empty table yields null.
    if (!_cursor.moveToFirst()) {
      return null;
    }
    // A NULL payment column gives a null payment without calling the mapper. Otherwise the stored
    // JSON is parsed back into an object.
    return new SubscriptionPlans(_cursor.getInt(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfBasic) ? null : _cursor.getString(_cursorIndexOfBasic),
        _cursor.isNull(_cursorIndexOfPayment) ? null : __programJsonMapper.paymentInfoFromJson(_cursor.getString(_cursorIndexOfPayment)),
        _cursor.isNull(_cursorIndexOfPremium) ? null : _cursor.getString(_cursorIndexOfPremium));
  }
}
