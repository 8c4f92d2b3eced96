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
 * Data access for the TournamentReward table. The id column is read and written through getId2.
 */
public final class TournamentRewardDao2 extends TournamentRewardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TournamentReward> __insertionAdapterOfTournamentReward;

  private final EntityDeletionOrUpdateAdapter<TournamentReward> __deletionAdapterOfTournamentReward;

  public TournamentRewardDao2(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTournamentReward = new EntityInsertionAdapter<TournamentReward>(__db) {
      @Override
      public String d() {
        // OR REPLACE overwrites a stored reward that has the same id, replacing both its count and
        // its name.
        return "INSERT OR REPLACE INTO `TournamentReward` (`id`,`count`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void g(final SupportSQLiteStatement statement, final TournamentReward entity) {
        // Binds follow the column order id, count, name. A null name is bound as an explicit null.
        statement.W(1, entity.getId2());
        statement.W(2, entity.getCount());
        if (entity.getName() == null) {
          statement.z0(3);
        } else {
          statement.s(3, entity.getName());
        }
      }
    };
    // Created but not kept; inserts go through the REPLACE adapter above.
    new EntityInsertionAdapter<TournamentReward>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `TournamentReward` (`id`,`count`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void g(final SupportSQLiteStatement statement, final TournamentReward entity) {
        statement.W(1, entity.getId2());
        statement.W(2, entity.getCount());
        if (entity.getName() == null) {
          statement.z0(3);
        } else {
          statement.s(3, entity.getName());
        }
      }
    };
    this.__deletionAdapterOfTournamentReward = new EntityDeletionOrUpdateAdapter<TournamentReward>(__db) {
      @Override
      public String d() {
        // Rows are deleted by id only.
        return "DELETE FROM `TournamentReward` WHERE `id` = ?";
      }

      @Override
      public void g(final SupportSQLiteStatement statement, final TournamentReward entity) {
        statement.W(1, entity.getId2());
      }
    };
    // Created but not kept; no method of this DAO runs an update.
    new EntityDeletionOrUpdateAdapter<TournamentReward>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `TournamentReward` SET `id` = ?,`count` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void g(final SupportSQLiteStatement statement, final TournamentReward entity) {
        statement.W(1, entity.getId2());
        statement.W(2, entity.getCount());
        if (entity.getName() == null) {
          statement.z0(3);
        } else {
          statement.s(3, entity.getName());
        }
        // Position 4 is the WHERE id, which repeats the value bound at position 1.
        statement.W(4, entity.getId2());
      }
    };
  }

  /**
   * The returned list is empty because all columns are plain int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(final List<? extends TournamentReward> tournaments) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfTournamentReward.h(tournaments);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  protected void saveAll(final List<? extends TournamentReward> items) {
    __db.e();
    try {
      super.saveAll(items);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteAll(final List<? extends TournamentReward> items) {
    __db.d();
    __db.e();
    try {
      __deletionAdapterOfTournamentReward.i(items);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public void sync(final List<? extends TournamentReward> rewards) {
    __db.e();
    try {
      super.sync(rewards);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public List<TournamentReward> loadAll() {
    final String _sql = "SELECT * FROM TournamentReward";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(_sql, 0);
    __db.d();
    final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId2 = CursorUtil.e(_cursor, "id");
      final int _cursorIndexOfCount = CursorUtil.e(_cursor, "count");
      final int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
      // The list is pre-sized to the row count. For example, 5 rows allocate room for 5 items.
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
      // The cursor is closed even when a read throws.
      _cursor.close();
      _statement.B();
    }
  }

  @Override
  public LiveData<TournamentReward> observeReward(final int id) {
    final String _sql = "SELECT * FROM TournamentReward WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(_sql, 1);
    int _argIndex = 1;
    _statement.W(_argIndex, id);
    return __db.m().e(new String[] {"TournamentReward"}, false, new Callable<TournamentReward>() {
      @Override
      public TournamentReward call() throws Exception {
        final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId2 = CursorUtil.e(_cursor, "id");
          final int _cursorIndexOfCount = CursorUtil.e(_cursor, "count");
          final int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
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
          // Only the cursor is closed per run. The statement is kept open for re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.B();
      }
    });
  }

  @Override
  protected long insertOne(final TournamentReward entity) {
    __db.d();
    __db.e();
    try {
      final long _result = __insertionAdapterOfTournamentReward.j(entity);
      __db.C();
      return _result;
    } finally {
      __db.j();
    }
  }
}
