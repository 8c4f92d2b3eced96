/*
 * Stores and reads ChatGroup rows in a Room database and links each group to its members through
 * the ChatGroupAndMemberCrossRef table. Each write runs in a transaction on the shared
 * RoomDatabase. It goes either through an adapter built once in the constructor or through an
 * inherited method wrapped so that all its steps commit or roll back together. Single-row reads
 * map the first matching row into a ChatGroup and return null when no row matches. The LiveData
 * reads re-run their query whenever a table they track changes. The with-members reads make two
 * passes over one cursor: collect the group ids, load the members for those ids in batches of at
 * most 999, then build the result from the first row.
 */
package com.evsaria.repository.local;

import androidx.collection.ArrayMap;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;


import app.group.model.ChatGroup;
import app.group.model.ChatGroupMember;
import app.group.model.ChatGroupWithMembers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements ChatGroupDAO against one RoomDatabase. Every query and statement below runs through
 * __db, and the adapters built in the constructor are reused by every call rather than rebuilt per
 * call.
 */
@SuppressWarnings("unchecked")
public final class ChatGroupDaoImpl extends ChatGroupDAO {
  /**
   * Database shared by every method. It supplies the transactions, the cursors and the
   * invalidation tracker that drives the LiveData results; nested beginTransaction calls on it
   * join the outermost transaction.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and bulkInsert. Its INSERT OR REPLACE means that saving a ChatGroup whose key
   * clashes with a stored row replaces that row instead of throwing.
   */
  private final EntityInsertionAdapter<ChatGroup> __insertionAdapterOfChatGroup;

  /**
   * Deletes by the id column only, so the other fields of the passed ChatGroup don't matter. A
   * group with a null id matches no row, because id = NULL is never true in SQL.
   */
  private final EntityDeletionOrUpdateAdapter<ChatGroup> __deletionAdapterOfChatGroup;

  /**
   * Rewrites every column of the row whose id matches. The same id is bound both as the new value
   * and as the WHERE key, so an update through this adapter can't change a row's id.
   */
  private final EntityDeletionOrUpdateAdapter<ChatGroup> __updateAdapterOfChatGroup;

  /**
   * One compiled DELETE ... WHERE id = ? that is reused across deleteByChatId calls. Each acquire
   * must be paired with a release so that the next call can take the statement again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  /**
   * Only builds the adapters and statement objects; no SQL runs here. Each statement is compiled
   * when its adapter is first used.
   */
  public ChatGroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Keeps inserts as INSERT OR REPLACE, so a row with a clashing key is replaced instead of
    // raising an error. The binding order in bind() must match the column list in createQuery().
    this.__insertionAdapterOfChatGroup = new EntityInsertionAdapter<ChatGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatGroup` (`roomId`,`id`,`groupChatId`,`groupName`,`dateCreated`,`roomChannelId`,`messageUrl`,`pictureUrl`,`isOwner`,`groupDescription`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroup value) {
        // roomId is a primitive long and is always bound. Each nullable String field below is
        // bound as SQL NULL when it is null, because bindString doesn't accept a null value.
        stmt.bindLong(1, value.getRoomId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getGroupChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupChatId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateCreated());
        }
        if (value.getRoomChannelId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoomChannelId());
        }
        if (value.getMessageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageUrl());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPictureUrl());
        }
        // isOwner is stored as an integer: true becomes 1 and false becomes 0. The readers below
        // turn any nonzero stored value back into true.
        final int _tmp = value.isOwner() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getGroupDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupDescription());
        }
        // status is a primitive int and is bound as it is. countById counts only rows whose status
        // is 1, and getAllLive filters on whatever status value it is given.
        stmt.bindLong(11, value.getStatus());
      }
    };
    // Insert-or-ignore adapter; constructed but not kept
    new EntityInsertionAdapter<ChatGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ChatGroup` (`roomId`,`id`,`groupChatId`,`groupName`,`dateCreated`,`roomChannelId`,`messageUrl`,`pictureUrl`,`isOwner`,`groupDescription`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroup value) {
        stmt.bindLong(1, value.getRoomId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getGroupChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupChatId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateCreated());
        }
        if (value.getRoomChannelId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoomChannelId());
        }
        if (value.getMessageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageUrl());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPictureUrl());
        }
        final int _tmp = value.isOwner() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getGroupDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupDescription());
        }
        stmt.bindLong(11, value.getStatus());
      }
    };
    this.__deletionAdapterOfChatGroup = new EntityDeletionOrUpdateAdapter<ChatGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ChatGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroup value) {
        // A null id binds NULL, so the DELETE matches and removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfChatGroup = new EntityDeletionOrUpdateAdapter<ChatGroup>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, if the new values break a constraint, this statement is undone and
        // an exception propagates out of update(). Its transaction is then never marked
        // successful, and endTransaction rolls it back.
        return "UPDATE OR ABORT `ChatGroup` SET `roomId` = ?,`id` = ?,`groupChatId` = ?,`groupName` = ?,`dateCreated` = ?,`roomChannelId` = ?,`messageUrl` = ?,`pictureUrl` = ?,`isOwner` = ?,`groupDescription` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroup value) {
        stmt.bindLong(1, value.getRoomId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getGroupChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupChatId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateCreated());
        }
        if (value.getRoomChannelId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoomChannelId());
        }
        if (value.getMessageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageUrl());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPictureUrl());
        }
        final int _tmp = value.isOwner() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getGroupDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupDescription());
        }
        stmt.bindLong(11, value.getStatus());
        // Parameter 12 is the WHERE key and reads the same getId() as parameter 2, so the row
        // keeps its id. A null id matches no row, and the update changes nothing without raising
        // an error.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    // Delete-by-status statement; constructed but not kept
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatGroup WHERE status=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatGroup WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid SQLite reports for the written row. The insert runs in its own transaction;
   * if it is called inside an outer transaction, it joins that one instead.
   */
  @Override
  protected long insert(final ChatGroup chatGroup) {
    // Room's guard that rejects a blocking call made from inside a suspending (coroutine)
    // transaction. It runs before beginTransaction so that such a call fails before any lock is
    // taken.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfChatGroup.insertAndReturnId(chatGroup);
      // Reached only if insertAndReturnId returned normally. If it throws, this line is skipped
      // and endTransaction in the finally block rolls the insert back.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals chatGroup's id. A missing row is not an error: the statement
   * simply affects zero rows, and the count it returns is not used.
   */
  @Override
  public void delete(final ChatGroup chatGroup) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfChatGroup.handle(chatGroup);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Changes only an existing row with the same id. Nothing is inserted when no row matches, unlike
   * insert, which replaces or adds a row.
   */
  @Override
  public void update(final ChatGroup chatGroup) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfChatGroup.handle(chatGroup);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Writes every group with the shared INSERT OR REPLACE statement inside one transaction. Either
   * all rows land, or none do if one insert throws. Groups are written in list order, so when two
   * of them clash on a key, the later one is the one kept. An empty list commits a transaction
   * that changes nothing.
   */
  @Override
  protected void bulkInsert(final List<? extends ChatGroup> chatGroups) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfChatGroup.insert(chatGroups);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Runs the inherited saveAll inside one transaction. Every write it makes through this DAO joins
   * that transaction, so they all commit together, or all roll back if it throws part-way.
   */
  @Override
  protected void saveAll(final List<? extends ChatGroup> chatGroups) {
    this.__db.beginTransaction();
    try {
      super.saveAll(chatGroups);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Deletes each group by its id in one transaction. Groups with no matching row or with a null id
   * change nothing, and an exception part-way undoes the deletes already made.
   */
  @Override
  public void deleteAll(final List<? extends ChatGroup> chatGroups) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfChatGroup.handleMultiple(chatGroups);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Wraps the inherited sync so that all the reads and writes it makes see one state of the
   * database and commit as a unit. If it throws, endTransaction undoes everything it wrote.
   */
  @Override
  public void sync(final List<? extends ChatGroup> chatGroups) {
    this.__db.beginTransaction();
    try {
      super.sync(chatGroups);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Counts the rows with roomId = id and status = 1. For example, rows (roomId 5, status 1), (5,
   * 1) and (5, 0) give 2 for id 5, and 0 for any id with no status-1 row. COUNT() without GROUP BY
   * always returns one row, so the 0 fallback only covers an empty cursor.
   */
  @Override
  public int countById(final long id) {
    final String _sql = "SELECT COUNT() FROM ChatGroup WHERE roomId=? AND status=1";
    // Takes a pooled query object with one argument slot. It goes back to the pool in the finally
    // block, after the cursor that reads from it is closed, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    // Runs without a transaction, since it is a single read. The cursor is read at most once and
    // is closed in the finally block even if reading throws.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the rows whose id equals chatId. It takes the raw id, so no ChatGroup instance is
   * needed. A null chatId binds NULL and deletes nothing.
   */
  @Override
  public void deleteByChatId(final String chatId) {
    this.__db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins. The statement is released in the
    // finally block even if the delete throws, so the shared statement isn't left held for the
    // next call.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByChatId.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByChatId.release(_stmt);
    }
  }

  /**
   * Wraps the inherited exists check in a transaction so that every read it makes sees one state
   * of the database. The answer is returned only after the transaction is marked successful.
   */
  @Override
  public boolean exists(final long chatId) {
    this.__db.beginTransaction();
    try {
      boolean _result = super.exists(chatId);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Looks up by the id column: the argument is compared with id, and the first matching row is
   * mapped into a ChatGroup. Returns null when no row matches, which includes every call with a
   * null name.
   */
  @Override
  public ChatGroup findByName(final String name) {
    final String _sql = "SELECT * FROM ChatGroup WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are found by name once, before any row is read, so they still hold if
      // SELECT * returns the columns in another order. A missing column makes CursorUtil throw
      // instead of reading a wrong index.
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupChatId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
      final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUrl");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final ChatGroup _result;
      // Only the first row is read. If several rows share one id, the rest are ignored, and their
      // order depends on SQLite since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpDateCreated;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDateCreated = null;
        } else {
          _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        }
        final String _tmpRoomChannelId;
        if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
          _tmpRoomChannelId = null;
        } else {
          _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
        }
        final String _tmpMessageUrl;
        if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
          _tmpMessageUrl = null;
        } else {
          _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
        }
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final boolean _tmpOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOwner);
        // Any nonzero stored value reads as true. For example, a stored 1 or 2 gives true, and a
        // stored 0 gives false.
        _tmpOwner = _tmp != 0;
        final String _tmpGroupDescription;
        if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
          _tmpGroupDescription = null;
        } else {
          _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // The eleven values are passed in table-column order, which has to match the parameter
        // order of the ChatGroup constructor; swapping two String columns here would compile but
        // mix up the fields.
        _result = new ChatGroup(_tmpRoomId,_tmpGroupId,_tmpGroupChatId,_tmpGroupName,_tmpDateCreated,_tmpRoomChannelId,_tmpMessageUrl,_tmpPictureUrl,_tmpOwner,_tmpGroupDescription,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that runs SELECT ... WHERE status = ? when it is observed, and again each
   * time the ChatGroup table is invalidated. Each run delivers a fresh list, so changes made by
   * any of this DAO's write methods reach the observers.
   */
  @Override
  public LiveData<List<ChatGroup>> getAllLive(final int status) {
    final String _sql = "SELECT * FROM ChatGroup WHERE status=?";
    // The query is acquired and bound once here and then reused by every re-run of call(). The
    // bound status value therefore stays fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    // Tracks only the ChatGroup table. The false argument means each re-run is not treated as a
    // transactional read, which fits a query over a single table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatGroup"}, false, new Callable<List<ChatGroup>>() {
      @Override
      public List<ChatGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupChatId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
          final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUrl");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
          final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Sized to the row count up front. A query that matches nothing returns an empty list,
          // never null.
          final List<ChatGroup> _result = new ArrayList<ChatGroup>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, in cursor
          // order.
          while(_cursor.moveToNext()) {
            final ChatGroup _item;
            final long _tmpRoomId;
            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            }
            final String _tmpRoomChannelId;
            if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
              _tmpRoomChannelId = null;
            } else {
              _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
            }
            final String _tmpMessageUrl;
            if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
              _tmpMessageUrl = null;
            } else {
              _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final boolean _tmpOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOwner);
            _tmpOwner = _tmp != 0;
            final String _tmpGroupDescription;
            if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
              _tmpGroupDescription = null;
            } else {
              _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item = new ChatGroup(_tmpRoomId,_tmpGroupId,_tmpGroupChatId,_tmpGroupName,_tmpDateCreated,_tmpRoomChannelId,_tmpMessageUrl,_tmpPictureUrl,_tmpOwner,_tmpGroupDescription,_tmpStatus);
            _result.add(_item);
          }
          // Rows in _result keep the cursor order; this list is what observers receive for this
          // run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the Callable is garbage-collected. This is needed
      // because call() can run many times, so it can't release the statement after any single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same mapping as findByName, but matches the roomId column with a long. Returns the first
   * matching row, or null when no row has that roomId.
   */
  @Override
  public ChatGroup findById(final long id) {
    final String _sql = "SELECT * FROM ChatGroup WHERE roomId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupChatId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
      final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUrl");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final ChatGroup _result;
      if(_cursor.moveToFirst()) {
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpGroupChatId;
        if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
          _tmpGroupChatId = null;
        } else {
          _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpDateCreated;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDateCreated = null;
        } else {
          _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        }
        final String _tmpRoomChannelId;
        if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
          _tmpRoomChannelId = null;
        } else {
          _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
        }
        final String _tmpMessageUrl;
        if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
          _tmpMessageUrl = null;
        } else {
          _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
        }
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final boolean _tmpOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOwner);
        _tmpOwner = _tmp != 0;
        final String _tmpGroupDescription;
        if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
          _tmpGroupDescription = null;
        } else {
          _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result = new ChatGroup(_tmpRoomId,_tmpGroupId,_tmpGroupChatId,_tmpGroupName,_tmpDateCreated,_tmpRoomChannelId,_tmpMessageUrl,_tmpPictureUrl,_tmpOwner,_tmpGroupDescription,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the group whose id equals roomName together with its members, inside one transaction so
   * that the group row and the member rows come from the same state. Returns null when no group
   * row matches; a matched group with no members gets an empty list.
   */
  @Override
  public ChatGroupWithMembers findMemberByName(final String roomName) {
    final String _sql = "SELECT * FROM ChatGroup WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomName);
    }
    this.__db.assertNotSuspendingTransaction();
    // The transaction opens before the first query and ends in the outer finally block, after the
    // inner finally block has closed the cursor and released the statement.
    this.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
      try {
        final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupChatId");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
        final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
        final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
        final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUrl");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
        final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        // Maps each group id to the list that will receive its members. The same list objects
        // later end up inside the returned ChatGroupWithMembers, so nothing is copied.
        final ArrayMap<String, ArrayList<ChatGroupMember>> _collectionMembers = new ArrayMap<String, ArrayList<ChatGroupMember>>();
        // First pass: one map entry per distinct id. Rows that repeat an id share one list, and
        // that id is queried only once.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // A NULL id gives a null key. The member query then binds NULL for it, which matches no
          // junction row, so that group's list stays empty.
          _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
          ArrayList<ChatGroupMember> _tmpMembersCollection = _collectionMembers.get(_tmpKey);
          if (_tmpMembersCollection == null) {
            _tmpMembersCollection = new ArrayList<ChatGroupMember>();
            _collectionMembers.put(_tmpKey, _tmpMembersCollection);
          }
        }
        // Rewinds to before the first row. The second pass below needs to start from the top after
        // the members are loaded.
        _cursor.moveToPosition(-1);
        // Fills the lists in _collectionMembers in place. It must run before the lists are read
        // below, or every group would come back with no members.
        __fetchRelationshipChatGroupMemberAsappGroupMemberModelChatGroupMember(_collectionMembers);
        final ChatGroupWithMembers _result;
        if(_cursor.moveToFirst()) {
          final ChatGroup _tmpChatGroup;
          // A ChatGroup is built only if at least one column is non-NULL. A row with every column
          // NULL yields a ChatGroupWithMembers that holds a null group.
          if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupChatId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfRoomChannelId) && _cursor.isNull(_cursorIndexOfMessageUrl) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfGroupDescription) && _cursor.isNull(_cursorIndexOfStatus))) {
            final long _tmpRoomId;
            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            }
            final String _tmpRoomChannelId;
            if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
              _tmpRoomChannelId = null;
            } else {
              _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
            }
            final String _tmpMessageUrl;
            if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
              _tmpMessageUrl = null;
            } else {
              _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final boolean _tmpOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOwner);
            _tmpOwner = _tmp != 0;
            final String _tmpGroupDescription;
            if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
              _tmpGroupDescription = null;
            } else {
              _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _tmpChatGroup = new ChatGroup(_tmpRoomId,_tmpGroupId,_tmpGroupChatId,_tmpGroupName,_tmpDateCreated,_tmpRoomChannelId,_tmpMessageUrl,_tmpPictureUrl,_tmpOwner,_tmpGroupDescription,_tmpStatus);
          } else {
            _tmpChatGroup = null;
          }
          // The member list is found again through the row's id. If the map has no list for that
          // id, a fresh empty list is used, so the result never holds a null member list.
          ArrayList<ChatGroupMember> _tmpMembersCollection_1 = null;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
          _tmpMembersCollection_1 = _collectionMembers.get(_tmpKey_1);
          if (_tmpMembersCollection_1 == null) {
            _tmpMembersCollection_1 = new ArrayList<ChatGroupMember>();
          }
          _result = new ChatGroupWithMembers(_tmpChatGroup,_tmpMembersCollection_1);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after the result is fully built. If an
        // exception is thrown earlier, endTransaction() ends it without that mark.
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Runs the same two-pass load as findMemberByName but matches on roomId. The member lists are
   * still keyed by each row's id column, because the junction table links members through id.
   */
  @Override
  public ChatGroupWithMembers findMemberById(final long roomId) {
    final String _sql = "SELECT * FROM ChatGroup WHERE roomId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
      try {
        final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupChatId");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
        final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
        final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
        final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUrl");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
        final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final ArrayMap<String, ArrayList<ChatGroupMember>> _collectionMembers = new ArrayMap<String, ArrayList<ChatGroupMember>>();
        // When several rows share this roomId, all their ids are collected and all their members
        // are loaded, but only the first row's group and members go into the result.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
          ArrayList<ChatGroupMember> _tmpMembersCollection = _collectionMembers.get(_tmpKey);
          if (_tmpMembersCollection == null) {
            _tmpMembersCollection = new ArrayList<ChatGroupMember>();
            _collectionMembers.put(_tmpKey, _tmpMembersCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipChatGroupMemberAsappGroupMemberModelChatGroupMember(_collectionMembers);
        final ChatGroupWithMembers _result;
        if(_cursor.moveToFirst()) {
          final ChatGroup _tmpChatGroup;
          if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupChatId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfRoomChannelId) && _cursor.isNull(_cursorIndexOfMessageUrl) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfGroupDescription) && _cursor.isNull(_cursorIndexOfStatus))) {
            final long _tmpRoomId;
            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            }
            final String _tmpRoomChannelId;
            if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
              _tmpRoomChannelId = null;
            } else {
              _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
            }
            final String _tmpMessageUrl;
            if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
              _tmpMessageUrl = null;
            } else {
              _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final boolean _tmpOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOwner);
            _tmpOwner = _tmp != 0;
            final String _tmpGroupDescription;
            if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
              _tmpGroupDescription = null;
            } else {
              _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _tmpChatGroup = new ChatGroup(_tmpRoomId,_tmpGroupId,_tmpGroupChatId,_tmpGroupName,_tmpDateCreated,_tmpRoomChannelId,_tmpMessageUrl,_tmpPictureUrl,_tmpOwner,_tmpGroupDescription,_tmpStatus);
          } else {
            _tmpChatGroup = null;
          }
          ArrayList<ChatGroupMember> _tmpMembersCollection_1 = null;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
          _tmpMembersCollection_1 = _collectionMembers.get(_tmpKey_1);
          if (_tmpMembersCollection_1 == null) {
            _tmpMembersCollection_1 = new ArrayList<ChatGroupMember>();
          }
          _result = new ChatGroupWithMembers(_tmpChatGroup,_tmpMembersCollection_1);
        } else {
          _result = null;
        }
        // Reached only after the result is fully built, as in findMemberByName.
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Wraps the inherited insertWithMembers in one transaction. Everything it writes commits as a
   * unit, and if it throws, endTransaction rolls all of it back so no group is left without the
   * members it was given.
   */
  @Override
  public void insertWithMembers(final ChatGroup chatGroup, final int status,
      final List<ChatGroupMember> chatGroupMembers) {
    this.__db.beginTransaction();
    try {
      super.insertWithMembers(chatGroup, status, chatGroupMembers);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Runs the inherited assignDefaultIndex for the whole list inside one transaction. The rows it
   * touches therefore change together, or not at all if it throws.
   */
  @Override
  public void assignDefaultIndex(final List<ChatGroup> rooms, final int status) {
    this.__db.beginTransaction();
    try {
      super.assignDefaultIndex(rooms, status);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * LiveData form of findMemberByName. It re-runs whenever ChatGroupAndMemberCrossRef,
   * ChatGroupMember or ChatGroup changes, since a change to any of the three can alter the group
   * or its member list.
   */
  @Override
  public LiveData<ChatGroupWithMembers> liveMemberByName(final String name) {
    final String _sql = "SELECT * FROM ChatGroup WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The true argument marks each re-run as a transactional read, matching the transaction that
    // call() opens around both of its queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatGroupAndMemberCrossRef","ChatGroupMember","ChatGroup"}, true, new Callable<ChatGroupWithMembers>() {
      @Override
      public ChatGroupWithMembers call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupChatId");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
            final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
            final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUrl");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
            final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final ArrayMap<String, ArrayList<ChatGroupMember>> _collectionMembers = new ArrayMap<String, ArrayList<ChatGroupMember>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
              ArrayList<ChatGroupMember> _tmpMembersCollection = _collectionMembers.get(_tmpKey);
              if (_tmpMembersCollection == null) {
                _tmpMembersCollection = new ArrayList<ChatGroupMember>();
                _collectionMembers.put(_tmpKey, _tmpMembersCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipChatGroupMemberAsappGroupMemberModelChatGroupMember(_collectionMembers);
            final ChatGroupWithMembers _result;
            if(_cursor.moveToFirst()) {
              final ChatGroup _tmpChatGroup;
              if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupChatId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfRoomChannelId) && _cursor.isNull(_cursorIndexOfMessageUrl) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfGroupDescription) && _cursor.isNull(_cursorIndexOfStatus))) {
                final long _tmpRoomId;
                _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                  _tmpGroupId = null;
                } else {
                  _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                final String _tmpGroupChatId;
                if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
                  _tmpGroupChatId = null;
                } else {
                  _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
                }
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                  _tmpGroupName = null;
                } else {
                  _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final String _tmpDateCreated;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                  _tmpDateCreated = null;
                } else {
                  _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                }
                final String _tmpRoomChannelId;
                if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
                  _tmpRoomChannelId = null;
                } else {
                  _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
                }
                final String _tmpMessageUrl;
                if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
                  _tmpMessageUrl = null;
                } else {
                  _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
                }
                final String _tmpPictureUrl;
                if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                  _tmpPictureUrl = null;
                } else {
                  _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                }
                final boolean _tmpOwner;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOwner);
                _tmpOwner = _tmp != 0;
                final String _tmpGroupDescription;
                if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
                  _tmpGroupDescription = null;
                } else {
                  _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
                }
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _tmpChatGroup = new ChatGroup(_tmpRoomId,_tmpGroupId,_tmpGroupChatId,_tmpGroupName,_tmpDateCreated,_tmpRoomChannelId,_tmpMessageUrl,_tmpPictureUrl,_tmpOwner,_tmpGroupDescription,_tmpStatus);
              } else {
                _tmpChatGroup = null;
              }
              ArrayList<ChatGroupMember> _tmpMembersCollection_1 = null;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
              _tmpMembersCollection_1 = _collectionMembers.get(_tmpKey_1);
              if (_tmpMembersCollection_1 == null) {
                _tmpMembersCollection_1 = new ArrayList<ChatGroupMember>();
              }
              _result = new ChatGroupWithMembers(_tmpChatGroup,_tmpMembersCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. _statement stays bound for the next re-run and is
            // released in finalize.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the members for every key in _map and appends each member to that key's list. Keys are
   * bound as SQL parameters, so a map with more than 999 keys is split into chunks of 999, which
   * stays within SQLite's default limit on host parameters per statement.
   */
  private void __fetchRelationshipChatGroupMemberAsappGroupMemberModelChatGroupMember(
      final ArrayMap<String, ArrayList<ChatGroupMember>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to bind, and returning here skips a query that could only
    // match nothing.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Chunk map. It holds the same list objects as _map, so when the recursive call fills it,
      // the caller's lists are filled too.
      final ArrayMap<String, ArrayList<ChatGroupMember>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChatGroupMember>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // For example, 2500 keys run the query here for keys 0 to 998 and 999 to 1997; the last
        // 502 are handled after the loop.
        if (_tmpIndex == 999) {
          __fetchRelationshipChatGroupMemberAsappGroupMemberModelChatGroupMember(_tmpInnerMap);
          // Cleared for reuse after each chunk. The lists it pointed to remain reachable through
          // _map.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Queries the final partial chunk. This is skipped when the key count is an exact multiple
      // of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipChatGroupMemberAsappGroupMemberModelChatGroupMember(_tmpInnerMap);
      }
      // The whole map has been handled chunk by chunk, so the single-query path below must not run
      // again for it.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the cross-reference table to ChatGroupMember on chatId and keeps the junction rows
    // whose id is one of the keys. The junction id is selected last so that each member row can be
    // routed to its group's list.
    _stringBuilder.append("SELECT `ChatGroupMember`.`chatId` AS `chatId`,`ChatGroupMember`.`status` AS `status`,`ChatGroupMember`.`memberName` AS `memberName`,`ChatGroupMember`.`owner` AS `owner`,`ChatGroupMember`.`__pictureUrl` AS `__pictureUrl`,`ChatGroupMember`.`admin` AS `admin`,_junction.`id` FROM `ChatGroupAndMemberCrossRef` AS _junction INNER JOIN `ChatGroupMember` ON (_junction.`chatId` = `ChatGroupMember`.`chatId`) WHERE _junction.`id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, comma-separated; for 3 keys the clause ends IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; the IN list is the statement's only source of parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows key-set iteration order. For an IN list the order doesn't matter; only the
    // count must equal _argCount.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Opens no transaction of its own. The with-members readers call this inside theirs, so it
    // reads the same state as their group query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.id is the seventh selected column
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfTmpChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfTmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTmpMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
      final int _cursorIndexOfTmpOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfTmpPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "__pictureUrl");
      final int _cursorIndexOfTmpAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        // The junction id names the group this row belongs to, and it selects which list receives
        // the member.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ChatGroupMember> _tmpRelation = _map.get(_tmpKey);
        // A row whose key has no list in the map is skipped rather than added anywhere.
        if (_tmpRelation != null) {
          final ChatGroupMember _item_1;
          final String _tmpChatId;
          if (_cursor.isNull(_cursorIndexOfTmpChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _cursor.getString(_cursorIndexOfTmpChatId);
          }
          // Unlike ChatGroup's status, a member's status is a nullable Integer, so a NULL stored
          // value stays null instead of becoming a number.
          final Integer _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfTmpStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfTmpStatus);
          }
          final String _tmpMemberName;
          if (_cursor.isNull(_cursorIndexOfTmpMemberName)) {
            _tmpMemberName = null;
          } else {
            _tmpMemberName = _cursor.getString(_cursorIndexOfTmpMemberName);
          }
          final boolean _tmpOwner;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfTmpOwner);
          // owner and admin are stored as integers, and any nonzero value reads as true.
          _tmpOwner = _tmp != 0;
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfTmpPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfTmpPictureUrl);
          }
          final boolean _tmpAdmin;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfTmpAdmin);
          _tmpAdmin = _tmp_1 != 0;
          _item_1 = new ChatGroupMember(_tmpChatId,_tmpStatus,_tmpMemberName,_tmpOwner,_tmpPictureUrl,_tmpAdmin);
          // A member linked to several requested groups produces one row per link. It is therefore
          // added to each of those groups' lists, as a separate object each time.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Always returns an empty list, so this DAO declares no type converter classes for its queries.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
