/*
 * Stores SubjectNew objects as rows of the SubjectNew table through the Room library and rebuilds
 * them from those rows. Id, version and levelId are stored as integers and icon and name as text.
 * The topics list becomes JSON text through one TopicNewConverter, which also parses it back.
 * Writes use an INSERT OR REPLACE adapter and deletes a DELETE-by-id adapter, each inside a
 * transaction, as are the superclass's saveAll, sync and reassignSubjects. Reads either load every
 * row once, or return LiveData that reruns its query on any SubjectNew change, for subjects
 * filtered by levelId or for one subject by id.
 */
package com.evsaria.program.ssp.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.model.SubjectNew;

import com.evsaria.program.ssp.model.TopicNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubjectDaoImpl extends SubjectDao {
  /**
   * Every statement, cursor and transaction in this DAO runs against this database, and each
   * adapter is built on it too.
   */
  private final RoomDatabase database;

  /**
   * Used by insert and bulkInsert; because its SQL is INSERT OR REPLACE, a conflicting row is
   * replaced instead of raising an error.
   */
  private final androidx.room.EntityInsertionAdapter<SubjectNew> insertionAdapter;

  /**
   * One instance does both directions for the topics column, so a change to its JSON format also
   * changes how rows already stored are read.
   */
  private final TopicNewConverter topicConverter = new TopicNewConverter();

  private final androidx.room.EntityDeletionOrUpdateAdapter<SubjectNew> deletionAdapter;

  public SubjectDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<SubjectNew>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 6 in bind below; a new or moved column
        // means renumbering both.
        return "INSERT OR REPLACE INTO `SubjectNew` (`id`,`icon`,`name`,`topics`,`version`,`levelId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          SubjectNew entity) {
        statement.bindLong(1, entity.getId());
        // A null icon or name is bound as SQL NULL and is read back as null.
        if (entity.getIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIcon());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // A null from toJsonList is bound as SQL NULL; otherwise the topics are stored as one JSON
        // string at index 4.
        final String _tmp = topicConverter.toJsonList(entity.getTopics());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // version and levelId are bound as integers with no null branch; the filtered query in
        // observeSubjects matches on levelId.
        statement.bindLong(5, entity.getVersion());
        statement.bindLong(6, entity.getLevelId());
      }
    };
    // Created but not kept; this DAO never uses it.
    new androidx.room.EntityInsertionAdapter<SubjectNew>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SubjectNew` (`id`,`icon`,`name`,`topics`,`version`,`levelId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          SubjectNew entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIcon());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final String _tmp = topicConverter.toJsonList(entity.getTopics());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getVersion());
        statement.bindLong(6, entity.getLevelId());
      }
    };
    // Kept for deleteAll; the DELETE matches on id alone.
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<SubjectNew>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubjectNew` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          SubjectNew entity) {
        // Only the id is bound, so a SubjectNew with id 3 deletes the row WHERE id = 3, whatever
        // its other fields hold.
        statement.bindLong(1, entity.getId());
      }
    };
    // Created but not kept; this DAO never uses it.
    new androidx.room.EntityDeletionOrUpdateAdapter<SubjectNew>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SubjectNew` SET `id` = ?,`icon` = ?,`name` = ?,`topics` = ?,`version` = ?,`levelId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          SubjectNew entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIcon());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final String _tmp = topicConverter.toJsonList(entity.getTopics());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getVersion());
        statement.bindLong(6, entity.getLevelId());
        // The seventh placeholder is the WHERE id, bound from the same getId as the SET id at
        // index 1.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  /**
   * Returns an empty list, so no converter classes have to be supplied from outside; the one
   * needed is created as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected long insert(final SubjectNew item) {
    // This Room check throws when the blocking call is made inside a suspending transaction,
    // before this method begins its own.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Returns the row id of the row written; under REPLACE, a conflicting row is removed first,
      // so the id is that of the new row.
      final long _result = this.insertionAdapter.insertAndReturnId(item);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  protected void bulkInsert(final List<? extends SubjectNew> subjects) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any item rolls back every item
      // written before it.
      this.insertionAdapter.insert(subjects);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  protected void saveAll(final List<? extends SubjectNew> subjects) {
    this.database.beginTransaction();
    try {
      // Every write made by the superclass saveAll falls inside this transaction, so those writes
      // commit together or not at all.
      super.saveAll(subjects);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends SubjectNew> subjects) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per item. Ids with no row delete nothing and raise no
      // error, and the others are removed in one commit.
      this.deletionAdapter.handleMultiple(subjects);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void sync(final List<? extends SubjectNew> fresh) {
    this.database.beginTransaction();
    try {
      // Every write the superclass sync makes falls inside this transaction, so a failure partway
      // leaves the table unchanged.
      super.sync(fresh);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<SubjectNew> loadAll() {
    final String _sql = "SELECT * FROM SubjectNew";
    // The query has no parameters, so the pooled statement is acquired with zero bind slots.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
      final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfLevelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      // The list is presized to the cursor's row count; an empty table gives an empty list, never
      // null.
      final List<SubjectNew> _result = new ArrayList<SubjectNew>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once in the
      // order SQLite returns them.
      while (_cursor.moveToNext()) {
        final SubjectNew _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<TopicNew> _tmpTopics;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTopics)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTopics);
        }
        // SQL NULL reaches the converter as a null string, so what an absent topics value becomes
        // is decided by fromJsonList.
        _tmpTopics = this.topicConverter.fromJsonList(_tmp);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final int _tmpLevelId;
        _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
        // The constructor arguments follow the column order: id, icon, name, topics, version,
        // levelId.
        _item = new SubjectNew(_tmpId,_tmpIcon,_tmpName,_tmpTopics,_tmpVersion,_tmpLevelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the statement goes back to Room's pool and must not be
      // used again.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SubjectNew>> observeSubjects(final int levelId) {
    final String _sql = "SELECT * FROM SubjectNew WHERE levelId=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, levelId);
    // Any write to the SubjectNew table reruns call() and publishes the full list again. That
    // includes writes that touch other levelIds.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"SubjectNew"}, false, new Callable<List<SubjectNew>>() {
      @Override
      public List<SubjectNew> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLevelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          // A levelId with no subjects publishes an empty list rather than null.
          final List<SubjectNew> _result = new ArrayList<SubjectNew>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubjectNew _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<TopicNew> _tmpTopics;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopics);
            }
            _tmpTopics = topicConverter.fromJsonList(_tmp);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final int _tmpLevelId;
            _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            _item = new SubjectNew(_tmpId,_tmpIcon,_tmpName,_tmpTopics,_tmpVersion,_tmpLevelId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound statement is kept for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every rerun, so it is returned to the pool only when this
        // Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<SubjectNew> reassignSubjects(final List<SubjectNew> subjects, final int levelId) {
    this.database.beginTransaction();
    try {
      // The superclass reassignSubjects runs inside this transaction, and its result is returned
      // only after endTransaction has run in the finally block. The caller therefore gets the list
      // once the writes are committed.
      final List<SubjectNew> _result = super.reassignSubjects(subjects, levelId);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<SubjectNew> observeSubjectById(final int id) {
    final String _sql = "SELECT * FROM SubjectNew WHERE id=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This LiveData also watches the whole SubjectNew table, so a write to any subject reruns the
    // lookup for this id.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"SubjectNew"}, false, new Callable<SubjectNew>() {
      @Override
      public SubjectNew call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLevelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final SubjectNew _result;
          // Only the first row is read; when no subject has this id, including after it is
          // deleted, the observer receives null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<TopicNew> _tmpTopics;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopics);
            }
            _tmpTopics = topicConverter.fromJsonList(_tmp);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final int _tmpLevelId;
            _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            _result = new SubjectNew(_tmpId,_tmpIcon,_tmpName,_tmpTopics,_tmpVersion,_tmpLevelId);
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
        // The statement is shared by every rerun of call(), so it is returned to the pool only
        // when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
