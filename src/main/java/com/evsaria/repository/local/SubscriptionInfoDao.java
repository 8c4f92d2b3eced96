/*
 * Stores SubscriptionInfo records in the SubscriptionInfo table with Room, keyed by programId, for
 * the SubscriptionInfoDAO base it extends. The two subscription objects and trialPlan are held as
 * JSON text: the converter fields turn LatestSubscription and PendingSubscription values into
 * strings on write and back on read, and trialPlan reuses the LatestSubscription converter because
 * it has that type. Single inserts, batch inserts and batch deletes each run in a transaction that
 * commits only when the body finishes, and the inherited saveAll and sync calls are wrapped the
 * same way. Reads fetch a row by programId once, or expose it, or the table's first row, as
 * LiveData that reruns whenever the table changes.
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

import com.evsaria.wallet.dto.LatestSubscription;
import com.evsaria.wallet.dto.PendingSubscription;
import com.evsaria.wallet.dto.SubscriptionInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubscriptionInfoDao extends SubscriptionInfoDAO {
  /**
   * Supplies the transactions, query execution and invalidation tracker that every method here
   * depends on.
   */
  private final RoomDatabase database;

  /**
   * Writes with INSERT OR REPLACE, so a row that clashes with an existing key replaces it instead
   * of failing.
   */
  private final EntityInsertionAdapter<SubscriptionInfo> insertionAdapter;

  /**
   * Used by the insert adapter's bind and by all three readers, for both latestSubscription and
   * trialPlan, so the JSON written and read for these two columns always goes through the same
   * converter.
   */
  private final LatestSubscriptionConverter latestSubscriptionConverter = new LatestSubscriptionConverter();

  /**
   * Handles only the pendingSubscription column, in bind and in every reader.
   */
  private final PendingSubscriptionConverter pendingSubscriptionConverter = new PendingSubscriptionConverter();

  /**
   * Deletes by programId alone; none of the other fields of the passed object are bound.
   */
  private final EntityDeletionOrUpdateAdapter<SubscriptionInfo> deletionAdapter;

  public SubscriptionInfoDao(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SubscriptionInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubscriptionInfo` (`hasSubscription`,`isNewUser`,`isTrial`,`latestSubscription`,`pendingSubscription`,`programId`,`trialPlan`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubscriptionInfo entity) {
        // Bind positions must follow the column list in createQuery: 1 to 3 booleans as 1 or 0, 4
        // and 5 JSON text, 6 programId, 7 trialPlan JSON.
        statement.bindLong(1, entity.getHasSubscription() ? 1L : 0L);
        statement.bindLong(2, entity.isNewUser() ? 1L : 0L);
        statement.bindLong(3, entity.isTrial() ? 1L : 0L);
        // When the converter returns null the column is stored as SQL NULL rather than as a
        // string, and the readers pass that NULL back to the converter as null.
        final String _tmp = latestSubscriptionConverter.toJson(entity.getLatestSubscription());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = pendingSubscriptionConverter.toJson(entity.getPendingSubscription());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // The int programId is widened to long for binding, so every int value is stored
        // unchanged.
        statement.bindLong(6, entity.getProgramId());
        // trialPlan holds a LatestSubscription, so it is encoded with the same converter as column
        // 4.
        final String _tmp_2 = latestSubscriptionConverter.toJson(entity.getTrialPlan());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
      }
    };
    // Insert-or-ignore adapter; built but never kept
    new EntityInsertionAdapter<SubscriptionInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SubscriptionInfo` (`hasSubscription`,`isNewUser`,`isTrial`,`latestSubscription`,`pendingSubscription`,`programId`,`trialPlan`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubscriptionInfo entity) {
        statement.bindLong(1, entity.getHasSubscription() ? 1L : 0L);
        statement.bindLong(2, entity.isNewUser() ? 1L : 0L);
        statement.bindLong(3, entity.isTrial() ? 1L : 0L);
        final String _tmp = latestSubscriptionConverter.toJson(entity.getLatestSubscription());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = pendingSubscriptionConverter.toJson(entity.getPendingSubscription());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        statement.bindLong(6, entity.getProgramId());
        final String _tmp_2 = latestSubscriptionConverter.toJson(entity.getTrialPlan());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SubscriptionInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubscriptionInfo` WHERE `programId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubscriptionInfo entity) {
        // Only the programId placeholder exists in the DELETE, so this single bind decides which
        // row goes.
        statement.bindLong(1, entity.getProgramId());
      }
    };
    // Update adapter; built but never kept
    new EntityDeletionOrUpdateAdapter<SubscriptionInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SubscriptionInfo` SET `hasSubscription` = ?,`isNewUser` = ?,`isTrial` = ?,`latestSubscription` = ?,`pendingSubscription` = ?,`programId` = ?,`trialPlan` = ? WHERE `programId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubscriptionInfo entity) {
        statement.bindLong(1, entity.getHasSubscription() ? 1L : 0L);
        statement.bindLong(2, entity.isNewUser() ? 1L : 0L);
        statement.bindLong(3, entity.isTrial() ? 1L : 0L);
        final String _tmp = latestSubscriptionConverter.toJson(entity.getLatestSubscription());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = pendingSubscriptionConverter.toJson(entity.getPendingSubscription());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        statement.bindLong(6, entity.getProgramId());
        final String _tmp_2 = latestSubscriptionConverter.toJson(entity.getTrialPlan());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        statement.bindLong(8, entity.getProgramId());
      }
    };
  }

  /**
   * Reports no converter classes; the JSON converters used here are ordinary fields created along
   * with the DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(List<? extends SubscriptionInfo> subscriptionInfos) {
    // Fails fast when a suspending transaction is active, before a blocking transaction is opened
    // on top of it.
    database.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so if any row throws, none is committed; an empty
    // list commits nothing.
    database.beginTransaction();
    try {
      insertionAdapter.insert(subscriptionInfos);
      // Must be the last step in the try: endTransaction commits only when this flag is set, so
      // any earlier exception rolls the batch back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  protected void saveAll(List<? extends SubscriptionInfo> models) {
    // Whatever the inherited saveAll writes is grouped in this transaction and commits together or
    // not at all; no suspending-transaction check is made here.
    database.beginTransaction();
    try {
      super.saveAll(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends SubscriptionInfo> subscriptionInfos) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the DELETE once per element; a programId with no row removes nothing and does not
      // throw.
      deletionAdapter.handleMultiple(subscriptionInfos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void sync(List<? extends SubscriptionInfo> subscriptionInfos) {
    // The inherited sync runs wholly inside this transaction, so a failure part way leaves the
    // table as it was.
    database.beginTransaction();
    try {
      super.sync(subscriptionInfos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public SubscriptionInfo findByType(final int programId) {
    // Matches on the programId column and returns at most one record.
    final String _sql = "SELECT * FROM SubscriptionInfo WHERE programId=?";
    // Taken from Room's shared query pool and handed back in the finally block for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder numbering starts at 1; the int argument is widened to long when bound.
    _statement.bindLong(_argIndex, programId);
    database.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor first, so the row is read straight from
    // the database cursor.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved by name, so a missing column throws here before any row is
      // read.
      final int _cursorIndexOfHasSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSubscription");
      final int _cursorIndexOfIsNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewUser");
      final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
      final int _cursorIndexOfLatestSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSubscription");
      final int _cursorIndexOfPendingSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSubscription");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfTrialPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "trialPlan");
      final SubscriptionInfo _result;
      // Only the first matching row is decoded; with no match the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final boolean _tmpHasSubscription;
        // Booleans come back from 1 or 0, with any nonzero value read as true.
        _tmpHasSubscription = _cursor.getInt(_cursorIndexOfHasSubscription) != 0;
        final boolean _tmpIsNewUser;
        _tmpIsNewUser = _cursor.getInt(_cursorIndexOfIsNewUser) != 0;
        final boolean _tmpIsTrial;
        _tmpIsTrial = _cursor.getInt(_cursorIndexOfIsTrial) != 0;
        final String _tmp;
        // A NULL column reaches the converter as null instead of being read with getString; what
        // fromJson2 returns for null is decided by the converter.
        if (_cursor.isNull(_cursorIndexOfLatestSubscription)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLatestSubscription);
        }
        final LatestSubscription _tmpLatestSubscription;
        _tmpLatestSubscription = latestSubscriptionConverter.fromJson2(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPendingSubscription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPendingSubscription);
        }
        final PendingSubscription _tmpPendingSubscription;
        _tmpPendingSubscription = pendingSubscriptionConverter.fromJson2(_tmp_1);
        final int _tmpProgramId;
        // Read as int to match the int field, mirroring the widening done when it was bound.
        _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTrialPlan)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTrialPlan);
        }
        final LatestSubscription _tmpTrialPlan;
        // Decoded with the LatestSubscription converter, matching how bind encoded column 7.
        _tmpTrialPlan = latestSubscriptionConverter.fromJson2(_tmp_2);
        _result = new SubscriptionInfo(_tmpHasSubscription,_tmpIsNewUser,_tmpIsTrial,_tmpLatestSubscription,_tmpPendingSubscription,_tmpProgramId,_tmpTrialPlan);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released even if a converter throws while decoding.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<SubscriptionInfo> liveByType(final int programId) {
    final String _sql = "SELECT * FROM SubscriptionInfo WHERE programId=?";
    // The programId is bound once here, and every refresh of the LiveData reruns this same bound
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    // Watches only the SubscriptionInfo table: after any committed write to it, for any programId,
    // Room reruns call and posts the result to active observers.
    return database.getInvalidationTracker().createLiveData(new String[]{"SubscriptionInfo"}, false, new Callable<SubscriptionInfo>() {
      @Override
      public SubscriptionInfo call() throws Exception {
        // Runs again on each invalidation; the statement stays open here because later refreshes
        // reuse it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfHasSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSubscription");
          final int _cursorIndexOfIsNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewUser");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
          final int _cursorIndexOfLatestSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSubscription");
          final int _cursorIndexOfPendingSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSubscription");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfTrialPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "trialPlan");
          final SubscriptionInfo _result;
          // Emits null when no row has this programId, for example after deleteAll removed it.
          if (_cursor.moveToFirst()) {
            final boolean _tmpHasSubscription;
            _tmpHasSubscription = _cursor.getInt(_cursorIndexOfHasSubscription) != 0;
            final boolean _tmpIsNewUser;
            _tmpIsNewUser = _cursor.getInt(_cursorIndexOfIsNewUser) != 0;
            final boolean _tmpIsTrial;
            _tmpIsTrial = _cursor.getInt(_cursorIndexOfIsTrial) != 0;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLatestSubscription)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLatestSubscription);
            }
            final LatestSubscription _tmpLatestSubscription;
            _tmpLatestSubscription = latestSubscriptionConverter.fromJson2(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPendingSubscription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPendingSubscription);
            }
            final PendingSubscription _tmpPendingSubscription;
            _tmpPendingSubscription = pendingSubscriptionConverter.fromJson2(_tmp_1);
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrialPlan)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTrialPlan);
            }
            final LatestSubscription _tmpTrialPlan;
            _tmpTrialPlan = latestSubscriptionConverter.fromJson2(_tmp_2);
            _result = new SubscriptionInfo(_tmpHasSubscription,_tmpIsNewUser,_tmpIsTrial,_tmpLatestSubscription,_tmpPendingSubscription,_tmpProgramId,_tmpTrialPlan);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused for every refresh and released only when the callable goes away
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<SubscriptionInfo> liveLatest() {
    // With no WHERE or ORDER BY, the record emitted is whichever row SQLite returns first,
    // whatever its programId.
    final String _sql = "SELECT * FROM SubscriptionInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to the table reruns the query, so the emitted record can switch to another
    // programId when rows are added or removed.
    return database.getInvalidationTracker().createLiveData(new String[]{"SubscriptionInfo"}, false, new Callable<SubscriptionInfo>() {
      @Override
      public SubscriptionInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfHasSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSubscription");
          final int _cursorIndexOfIsNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewUser");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
          final int _cursorIndexOfLatestSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSubscription");
          final int _cursorIndexOfPendingSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSubscription");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfTrialPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "trialPlan");
          final SubscriptionInfo _result;
          // Only the first row is decoded; any further rows are skipped.
          if (_cursor.moveToFirst()) {
            final boolean _tmpHasSubscription;
            _tmpHasSubscription = _cursor.getInt(_cursorIndexOfHasSubscription) != 0;
            final boolean _tmpIsNewUser;
            _tmpIsNewUser = _cursor.getInt(_cursorIndexOfIsNewUser) != 0;
            final boolean _tmpIsTrial;
            _tmpIsTrial = _cursor.getInt(_cursorIndexOfIsTrial) != 0;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLatestSubscription)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLatestSubscription);
            }
            final LatestSubscription _tmpLatestSubscription;
            _tmpLatestSubscription = latestSubscriptionConverter.fromJson2(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPendingSubscription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPendingSubscription);
            }
            final PendingSubscription _tmpPendingSubscription;
            _tmpPendingSubscription = pendingSubscriptionConverter.fromJson2(_tmp_1);
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrialPlan)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTrialPlan);
            }
            final LatestSubscription _tmpTrialPlan;
            _tmpTrialPlan = latestSubscriptionConverter.fromJson2(_tmp_2);
            _result = new SubscriptionInfo(_tmpHasSubscription,_tmpIsNewUser,_tmpIsTrial,_tmpLatestSubscription,_tmpPendingSubscription,_tmpProgramId,_tmpTrialPlan);
          } else {
            // An empty table makes the LiveData emit null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused for every refresh and released only when the callable goes away
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected long insert(SubscriptionInfo data) {
    // Same guard as the batch insert, applied before the single-row transaction opens.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row; with REPLACE this is the new row
      // even when it displaced an existing one.
      final long _result = insertionAdapter.insertAndReturnId(data);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
