/*
 * Stores and reads TournamentReward rows, each holding an id, a count and a name, in a Room
 * database. Inserts replace clashing rows and deletes match on id; each runs through a kept
 * adapter inside a transaction that commits only when it is marked successful. saveAll and sync
 * wrap superclass logic in the same kind of transaction. loadAll reads the table synchronously,
 * while observeReward returns LiveData that looks up one reward by id again whenever the table
 * changes.
 */
package com.evsaria.program.ssp.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsaria.programs.dto.ssp.TournamentReward;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the TournamentReward table. The id column is read and written through getId.
 */
public final class TournamentRewardDaoImpl extends TournamentRewardDao {
  /**
   * Database that runs every query, transaction and adapter in this class.
   */
  private final RoomDatabase __db;

  /**
   * Runs the REPLACE insert for bulkInsert and insert; a reward that clashes on a unique key
   * overwrites the existing row instead of failing.
   */
  private final EntityInsertionAdapter<TournamentReward> __insertionAdapterOfTournamentReward;

  /**
   * Deletes match on id, so only getId of each reward passed in is used.
   */
  private final EntityDeletionOrUpdateAdapter<TournamentReward> __deletionAdapterOfTournamentReward;

  public TournamentRewardDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTournamentReward = new EntityInsertionAdapter<TournamentReward>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind positions below: id 1, count 2 and name 3.
        return "INSERT OR REPLACE INTO `TournamentReward` (`id`,`count`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TournamentReward entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCount());
        // A null name is bound as SQL NULL because bindString rejects null.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
      }
    };
    // Created but not kept; inserts go through the REPLACE adapter above.
    new EntityInsertionAdapter<TournamentReward>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TournamentReward` (`id`,`count`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TournamentReward entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCount());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
      }
    };
    this.__deletionAdapterOfTournamentReward = new EntityDeletionOrUpdateAdapter<TournamentReward>(__db) {
      @Override
      public String createQuery() {
        // The one placeholder takes the reward's id; an id with no row deletes nothing.
        return "DELETE FROM `TournamentReward` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TournamentReward entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Created but not kept; no method of this DAO runs an update.
    new EntityDeletionOrUpdateAdapter<TournamentReward>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TournamentReward` SET `id` = ?,`count` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TournamentReward entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCount());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getId());
      }
    };
  }

  /**
   * Empty because every column is an int or a String, so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(final List<? extends TournamentReward> tournaments) {
    // Room's guard, which throws if this blocking call is made while a suspending coroutine
    // transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any reward rolls back the
      // rewards already written from this list.
      __insertionAdapterOfTournamentReward.insert(tournaments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveAll(final List<? extends TournamentReward> items) {
    __db.beginTransaction();
    try {
      // The superclass logic runs inside this transaction, so its writes commit together, or none
      // of them do if it throws.
      super.saveAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends TournamentReward> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per item; unmatched ids delete nothing, and the adapter's count of deleted
      // rows is discarded.
      __deletionAdapterOfTournamentReward.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void sync(final List<? extends TournamentReward> rewards) {
    __db.beginTransaction();
    try {
      // The superclass sync of rewards is all-or-nothing because it runs inside this transaction.
      super.sync(rewards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every reward synchronously; with an empty table the result is an empty list, not null.
   */
  @Override
  public List<TournamentReward> loadAll() {
    final String _sql = "SELECT * FROM TournamentReward";
    // Has no argument slots, and it is released in the finally block below once the cursor is
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized to the row count before the loop fills it.
      final List<TournamentReward> _result = new ArrayList<TournamentReward>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TournamentReward _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId2);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new TournamentReward(_tmpId,_tmpCount,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool even if reading a row threw.
      _statement.release();
    }
  }

  /**
   * LiveData of one reward, queried again whenever TournamentReward is invalidated by a write; it
   * emits null while no row has this id.
   */
  @Override
  public LiveData<TournamentReward> observeReward(final int id) {
    final String _sql = "SELECT * FROM TournamentReward WHERE id =?";
    // Bound once and reused on each re-run, so it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only writes to TournamentReward trigger a re-run; false means the query runs without a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TournamentReward"}, false, new Callable<TournamentReward>() {
      @Override
      public TournamentReward call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final TournamentReward _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId2);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new TournamentReward(_tmpId,_tmpCount,_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable is garbage-collected, since the
        // LiveData may still re-run the query before then.
        _statement.release();
      }
    });
  }

  @Override
  protected long insert(final TournamentReward entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the written reward.
      final long _result = __insertionAdapterOfTournamentReward.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
