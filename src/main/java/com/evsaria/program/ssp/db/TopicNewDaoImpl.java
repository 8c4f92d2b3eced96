/*
 * Stores and reads TopicNew rows in a Room database. Writes go through a kept INSERT OR REPLACE
 * adapter and a delete-by-id adapter, each inside a transaction that commits only when it is
 * marked successful. saveAll, sync and reassignTopics run superclass logic inside such a
 * transaction, so all of its writes land together. loadAll and findTopic return at once and
 * release their pooled statement right away. observeTopic and observeTopics return LiveData whose
 * statement stays bound across re-runs after TopicNew changes and is released only on finalize.
 * The mastered and started flags are stored as 1 or 0, and any non-zero value reads back as true.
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

import com.evsaria.program.ssp.model.TopicNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TopicNewDaoImpl extends TopicNewDao {
  /**
   * Database behind every query, transaction and adapter in this class.
   */
  private final RoomDatabase __db;

  /**
   * Runs the REPLACE insert for bulkInsert and insert; a topic that clashes on a unique key
   * replaces the existing row instead of being rejected.
   */
  private final EntityInsertionAdapter<TopicNew> __insertionAdapterOfTopicNew;

  /**
   * Deletes match on id, so only getId of each topic passed in is used.
   */
  private final EntityDeletionOrUpdateAdapter<TopicNew> __deletionAdapterOfTopicNew;

  public TopicNewDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicNew = new EntityInsertionAdapter<TopicNew>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind positions below: id 1, name 2, number 3, version 4,
        // mastered 5, started 6, subjectId 7 and levelId 8.
        return "INSERT OR REPLACE INTO `TopicNew` (`id`,`name`,`number`,`version`,`mastered`,`started`,`subjectId`,`levelId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TopicNew entity) {
        statement.bindLong(1, entity.getId());
        // A null name is bound as SQL NULL because bindString rejects null.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getNumber());
        statement.bindLong(4, entity.getVersion());
        final int _tmp;
        // Booleans are stored as integers, with true bound as 1 and false as 0; the readers below
        // turn any non-zero value back into true.
        _tmp = entity.getMastered() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getStarted() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getSubjectId());
        statement.bindLong(8, entity.getLevelId());
      }
    };
    // Created but not kept; inserts go through the REPLACE adapter above.
    new EntityInsertionAdapter<TopicNew>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TopicNew` (`id`,`name`,`number`,`version`,`mastered`,`started`,`subjectId`,`levelId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TopicNew entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getNumber());
        statement.bindLong(4, entity.getVersion());
        final int _tmp;
        _tmp = entity.getMastered() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getStarted() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getSubjectId());
        statement.bindLong(8, entity.getLevelId());
      }
    };
    this.__deletionAdapterOfTopicNew = new EntityDeletionOrUpdateAdapter<TopicNew>(__db) {
      @Override
      public String createQuery() {
        // The one placeholder takes the topic's id; an id with no row deletes nothing.
        return "DELETE FROM `TopicNew` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TopicNew entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Created but not kept; no method of this DAO runs an update.
    new EntityDeletionOrUpdateAdapter<TopicNew>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TopicNew` SET `id` = ?,`name` = ?,`number` = ?,`version` = ?,`mastered` = ?,`started` = ?,`subjectId` = ?,`levelId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TopicNew entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getNumber());
        statement.bindLong(4, entity.getVersion());
        final int _tmp;
        _tmp = entity.getMastered() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getStarted() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getSubjectId());
        statement.bindLong(8, entity.getLevelId());
        statement.bindLong(9, entity.getId());
      }
    };
  }

  /**
   * Empty because the two flags are converted inline and every other column is an int or a String,
   * so no converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(final List<? extends TopicNew> topicNew) {
    // Room's guard, which throws if this blocking call is made while a suspending coroutine
    // transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every topic in the list is written in one transaction, so a failure on any of them rolls
      // back the ones already written from this list.
      __insertionAdapterOfTopicNew.insert(topicNew);
      // Without this mark, endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveAll(final List<? extends TopicNew> items) {
    __db.beginTransaction();
    try {
      // The superclass logic runs inside this transaction, so its writes commit together, or not
      // at all if it throws.
      super.saveAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends TopicNew> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per item; unmatched ids delete nothing, and the adapter's count of deleted
      // rows is discarded.
      __deletionAdapterOfTopicNew.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void sync(final List<? extends TopicNew> topicsFromServer) {
    __db.beginTransaction();
    try {
      // The superclass sync of topicsFromServer runs in this transaction, so either all of its
      // changes commit or, if it throws, the table stays as it was.
      super.sync(topicsFromServer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads the whole table synchronously on the calling thread; with no rows the result is an empty
   * list, not null.
   */
  @Override
  public List<TopicNew> loadAll() {
    final String _sql = "SELECT * FROM TopicNew";
    // Has no argument slots, and it is released in the finally block below because nothing uses it
    // after this call returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once before the loop; a missing column throws here instead of
      // producing wrongly filled topics.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "mastered");
      final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      // The list is sized to the cursor's row count, so no reallocation happens while rows are
      // added.
      final List<TopicNew> _result = new ArrayList<TopicNew>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TopicNew _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final boolean _tmpMastered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMastered);
        // Any non-zero value counts as mastered: a stored 1 or 2 both read as true, and 0 reads as
        // false.
        _tmpMastered = _tmp != 0;
        final boolean _tmpStarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStarted);
        _tmpStarted = _tmp_1 != 0;
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpLevelId;
        _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
        // The arguments must follow TopicNew's constructor order, which here matches the insert's
        // column order.
        _item = new TopicNew(_tmpId,_tmpName,_tmpNumber,_tmpVersion,_tmpMastered,_tmpStarted,_tmpSubjectId,_tmpLevelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement returns to the pool after the cursor closes, even when reading a row threw.
      _statement.release();
    }
  }

  /**
   * Looks up one topic by id synchronously and returns null when no row matches; only the first
   * row of the result is ever read.
   */
  @Override
  public TopicNew findTopic(final int id) {
    final String _sql = "SELECT * FROM TopicNew WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "mastered");
      final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final TopicNew _result;
      // When moveToFirst fails the result set is empty, and the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final boolean _tmpMastered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMastered);
        _tmpMastered = _tmp != 0;
        final boolean _tmpStarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStarted);
        _tmpStarted = _tmp_1 != 0;
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpLevelId;
        _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
        _result = new TopicNew(_tmpId,_tmpName,_tmpNumber,_tmpVersion,_tmpMastered,_tmpStarted,_tmpSubjectId,_tmpLevelId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TopicNew> reassignTopics(final List<TopicNew> levels, final int id, final int newId) {
    __db.beginTransaction();
    try {
      // The superclass result is returned only after the transaction is marked successful; if
      // super throws, its writes roll back and the exception propagates.
      final List<TopicNew> _result = super.reassignTopics(levels, id, newId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * LiveData of a single topic that is queried again each time the TopicNew table is invalidated;
   * it emits null while no row has this id, so observers must handle null.
   */
  @Override
  public LiveData<TopicNew> observeTopic(final int id) {
    final String _sql = "SELECT * FROM TopicNew WHERE id=?";
    // Bound once and reused on every re-run, so it is released only in finalize below rather than
    // when this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only writes to TopicNew trigger a re-run; false means the query runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TopicNew"}, false, new Callable<TopicNew>() {
      @Override
      public TopicNew call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "mastered");
          final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final TopicNew _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final boolean _tmpMastered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMastered);
            _tmpMastered = _tmp != 0;
            final boolean _tmpStarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStarted);
            _tmpStarted = _tmp_1 != 0;
            final int _tmpSubjectId;
            _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
            final int _tmpLevelId;
            _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            _result = new TopicNew(_tmpId,_tmpName,_tmpNumber,_tmpVersion,_tmpMastered,_tmpStarted,_tmpSubjectId,_tmpLevelId);
          } else {
            // A missing id becomes a null emission rather than an error.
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

  /**
   * The id parameter filters on subjectId and levelId filters on levelId; for example,
   * observeTopics(3, 7) lists the topics of subject 3 at level 7 and refreshes them on every
   * change to TopicNew.
   */
  @Override
  public LiveData<List<TopicNew>> observeTopics(final int id, final int levelId) {
    final String _sql = "SELECT * FROM TopicNew WHERE subjectId=? AND levelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Slots are numbered by the order of the placeholders in the SQL: slot 1 is subjectId and slot
    // 2 is levelId.
    _argIndex = 2;
    _statement.bindLong(_argIndex, levelId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"TopicNew"}, false, new Callable<List<TopicNew>>() {
      @Override
      public List<TopicNew> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "mastered");
          final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          // A subject and level pair with no topics yields an empty list, never null.
          final List<TopicNew> _result = new ArrayList<TopicNew>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopicNew _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final boolean _tmpMastered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMastered);
            _tmpMastered = _tmp != 0;
            final boolean _tmpStarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStarted);
            _tmpStarted = _tmp_1 != 0;
            final int _tmpSubjectId;
            _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
            final int _tmpLevelId;
            _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            _item = new TopicNew(_tmpId,_tmpName,_tmpNumber,_tmpVersion,_tmpMastered,_tmpStarted,_tmpSubjectId,_tmpLevelId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released at garbage collection for the same reason as in observeTopic.
        _statement.release();
      }
    });
  }

  @Override
  protected long insert(final TopicNew topicNew) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the written row.
      final long _result = __insertionAdapterOfTopicNew.insertAndReturnId(topicNew);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
