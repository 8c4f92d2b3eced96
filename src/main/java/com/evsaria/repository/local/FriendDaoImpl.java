/*
 * Maps Friend objects to and from the Friend table of a Room database. The constructor prepares
 * the write statements. Each method then either runs one of those statements or runs a SELECT and
 * rebuilds Friend objects column by column from the cursor. Every write is wrapped in
 * beginTransaction/endTransaction, and methods that defer to the FriendDAO parent get the same
 * wrapping, so a failure anywhere in them leaves the table unchanged. Reads come in three forms:
 * one-off lists or single rows that close their cursor and release their query, a LiveData that
 * reruns its query whenever Friend changes, and paging factories whose sources read by
 * LIMIT/OFFSET and invalidate on table changes.
 */
package com.evsaria.repository.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;

import com.evsaria.messaging.dto.Friend;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Supplies the SQL-backed bodies for FriendDAO's query and write methods. Methods the parent
 * implements itself are overridden here only to run them inside a transaction on the same
 * database.
 */
public final class FriendDaoImpl extends FriendDAO {
  /**
   * The one database that every adapter, shared statement, query and transaction in this class is
   * bound to. Because transactions begun here and any begun by the parent's code are on this same
   * object, Android nests them rather than opening separate ones.
   */
  private final RoomDatabase database;

  /**
   * Replacing insert shared by replaceAll, bulkInsert and insert. It compiles its SQL once and
   * then rebinds and re-executes it for each element, so a list of 50 friends runs one statement
   * 50 times.
   */
  private final EntityInsertionAdapter<Friend> insertionAdapter;

  /**
   * Keyed delete used by delete and deleteAll(List). Only chatId is bound from the Friend, so the
   * other fields of the passed object have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Friend> deletionAdapter;

  /**
   * Reusable compiled delete-by-chatId statement for deleteByUser. Each acquire() must be paired
   * with a release(), so the cached compiled instance can be lent out again on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  /**
   * Reusable compiled statement for deleteAll(). Its SQL removes only rows whose friendStatus is
   * 3, not the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every adapter and shared statement up front. None of them compiles its SQL until it is
   * first acquired, so constructing the DAO does no database work.
   */
  public FriendDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    // INSERT OR REPLACE means a new Friend that collides with an existing row on a unique key
    // overwrites that row in full instead of failing. All thirteen columns take the new object's
    // values, including NULLs.
    this.insertionAdapter = new EntityInsertionAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions in bind() below. Adding or moving a
        // column means changing this list and bind() together, or values land in the wrong columns
        // without any error.
        return "INSERT OR REPLACE INTO `Friend` (`chatId`,`conversationId`,`dob`,`firstName`,`lastName`,`friendStatus`,`gender`,`location`,`pictureUrl`,`roomChannelId`,`roomId`,`statusMessage`,`isEvsariaHandler`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each placeholder position must match the column list in the insert SQL above it. Position
      // 1 is chatId and position 13 is isEvsariaHandler.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Friend value) {
        // Nullable string fields are bound as SQL NULL through bindNull instead of being passed to bindString
        // with a null value.
        if (value.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChatId());
        }
        if (value.getConversationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getConversationId());
        }
        // dob is stored as the text the Friend holds. No date parsing or formatting happens on the
        // way in or out, so its format is whatever the caller set.
        if (value.getDob() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDob());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLastName());
        }
        // Because friendStatus is a primitive int, it has no null case and is always written as an
        // integer. For example, a status of 2 binds as the number 2 and is read back with getInt.
        statement.bindLong(6, value.getFriendStatus());
        if (value.getGender() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getGender());
        }
        if (value.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLocation());
        }
        if (value.getPictureUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPictureUrl());
        }
        if (value.getRoomChannelId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getRoomChannelId());
        }
        if (value.getRoomId() == null) {
          statement.bindNull(11);
        } else {
          // roomId is a Long, so it is bound through bindLong like the other integer columns, not through
          // bindString.
          statement.bindLong(11, value.getRoomId());
        }
        if (value.getStatusMessage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getStatusMessage());
        }
        // The boolean is stored as 1 or 0, since SQLite has no boolean type. The readers below
        // turn any non-zero stored value back into true.
        final int _tmp = value.isEvsariaHandler() ? 1 : 0;
        statement.bindLong(13, _tmp);
      }
    };
    // Deletes by chatId only. handle() on this adapter reports how many rows went, but delete()
    // discards that count.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Friend` WHERE `chatId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Friend value) {
        // A Friend whose chatId is null binds NULL here. In SQL, `chatId = NULL` is never true, so
        // such an object deletes nothing.
        if (value.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChatId());
        }
      }
    };
    // Insert-or-ignore adapter; constructed but never kept
    new EntityInsertionAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // IGNORE leaves an existing row that collides untouched and skips the new one, where the
        // REPLACE statement held in insertionAdapter overwrites it.
        return "INSERT OR IGNORE INTO `Friend` (`chatId`,`conversationId`,`dob`,`firstName`,`lastName`,`friendStatus`,`gender`,`location`,`pictureUrl`,`roomChannelId`,`roomId`,`statusMessage`,`isEvsariaHandler`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Friend value) {
        if (value.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChatId());
        }
        if (value.getConversationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getConversationId());
        }
        if (value.getDob() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDob());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLastName());
        }
        statement.bindLong(6, value.getFriendStatus());
        if (value.getGender() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getGender());
        }
        if (value.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLocation());
        }
        if (value.getPictureUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPictureUrl());
        }
        if (value.getRoomChannelId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getRoomChannelId());
        }
        if (value.getRoomId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getRoomId());
        }
        if (value.getStatusMessage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getStatusMessage());
        }
        final int _tmp = value.isEvsariaHandler() ? 1 : 0;
        statement.bindLong(13, _tmp);
      }
    };
    // Update adapter; constructed but never kept
    new EntityDeletionOrUpdateAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // Thirteen SET placeholders are followed by a fourteenth for the WHERE key. OR ABORT
        // undoes just this statement's change if it breaks a constraint, for example if a new
        // chatId collides with another row's key.
        return "UPDATE OR ABORT `Friend` SET `chatId` = ?,`conversationId` = ?,`dob` = ?,`firstName` = ?,`lastName` = ?,`friendStatus` = ?,`gender` = ?,`location` = ?,`pictureUrl` = ?,`roomChannelId` = ?,`roomId` = ?,`statusMessage` = ?,`isEvsariaHandler` = ? WHERE `chatId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Friend value) {
        if (value.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChatId());
        }
        if (value.getConversationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getConversationId());
        }
        if (value.getDob() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDob());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLastName());
        }
        statement.bindLong(6, value.getFriendStatus());
        if (value.getGender() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getGender());
        }
        if (value.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLocation());
        }
        if (value.getPictureUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPictureUrl());
        }
        if (value.getRoomChannelId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getRoomChannelId());
        }
        if (value.getRoomId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getRoomId());
        }
        if (value.getStatusMessage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getStatusMessage());
        }
        final int _tmp = value.isEvsariaHandler() ? 1 : 0;
        statement.bindLong(13, _tmp);
        // Position 14 feeds the WHERE clause, so the row that gets updated is the one whose chatId
        // equals the Friend's current chatId. A null chatId updates no row.
        if (value.getChatId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getChatId());
        }
      }
    };
    // Compiled on its first acquire() and reused after each release(). deleteByUser binds a new
    // chatId before every run.
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same condition as the delete adapter's SQL, but run as a standalone statement that takes
        // a raw chatId string instead of a Friend object.
        final String _query = "DELETE FROM Friend WHERE chatId = ?";
        return _query;
      }
    };
    // Follows the same acquire/release contract as the delete-by-user statement, but binds nothing
    // because the condition is fixed in the SQL.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with friendStatus 3 are removed. Rows of any other status, and rows whose
        // status is NULL, stay.
        final String _query = "DELETE FROM Friend WHERE friendStatus=3";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a string, an int, a Long or a 1/0 flag, and
   * none of these needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The whole list goes through the replacing insert between beginTransaction() and
   * setTransactionSuccessful(). endTransaction() sits in finally, so it runs even when the insert
   * throws, and setTransactionSuccessful() is skipped in that case.
   */
  @Override
  protected void replaceAll(final List<Friend> list) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before beginTransaction, so nothing is left open if it throws.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each element is bound and executed on the one compiled replacing insert. An empty list
      // runs no statement and commits an empty transaction. If the third of five elements throws,
      // the first two roll back with it.
      insertionAdapter.insert(list);
      // Reached only after every element has been written. Marking success here is what lets
      // endTransaction commit instead of rolling back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The parent class does the work here. This override only wraps the super call between
   * beginTransaction() and setTransactionSuccessful(), with endTransaction() guaranteed in finally.
   * The same pattern repeats for the other methods that delegate to super.
   */
  @Override
  public void removeBlocked(final List<Friend> list) {
    database.beginTransaction();
    try {
      // Rows changed by the parent here become visible to other connections only when
      // endTransaction commits. An exception discards all of them together.
      super.removeBlocked(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Any call the parent makes back into this DAO from here starts a nested transaction. On
   * Android, an inner transaction that is not marked successful makes this outer endTransaction
   * roll back as well.
   */
  @Override
  public void insertFriend(final Friend friend) {
    database.beginTransaction();
    try {
      super.insertFriend(friend);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertFriend(final List<Friend> list, final boolean ignoreStatus) {
    database.beginTransaction();
    try {
      // The whole list is handled by the parent inside this one transaction. A failure on any
      // element undoes the writes made for the elements before it.
      super.insertFriend(list, ignoreStatus);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateFriends(final List<Friend> list) {
    database.beginTransaction();
    try {
      super.updateFriends(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Observes rows with friendStatus 1 other than the given chatId. A null chatId binds NULL, and
   * since `NOT chatId = NULL` is NULL rather than true, the query then yields an empty list. Rows
   * whose own chatId is NULL are also left out.
   */
  @Override
  public LiveData<List<Friend>> liveDataUsers(final String chatId) {
    final String _sql = "SELECT * FROM Friend WHERE NOT chatId =? AND friendStatus=1";
    // The query is acquired once here and reused by every rerun of the callable. Its bound
    // argument therefore stays the chatId passed on this call for as long as the LiveData lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Room binds NULL rather than skipping the placeholder, so the query always has exactly one
    // argument at position 1.
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // The invalidation tracker watches the Friend table and reruns the callable on a background
    // executor whenever that table changes while the LiveData has active observers. The false
    // argument means each run is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"Friend"}, false, new Callable<List<Friend>>() {
      @Override
      public List<Friend> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal, so the query runs to completion.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row. A column
          // missing from the table makes getColumnIndexOrThrow throw instead of reading the wrong
          // field.
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
          final int _cursorIndexOfIsEvsariaHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvsariaHandler");
          // getCount sizes the list in advance, so the loop that adds one Friend per row never
          // regrows the backing array.
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Friend _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final int _tmpFriendStatus;
            // friendStatus is read straight with getInt and no null check, matching the primitive
            // int in Friend.
            _tmpFriendStatus = _cursor.getInt(_cursorIndexOfFriendStatus);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final String _tmpRoomChannelId;
            if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
              _tmpRoomChannelId = null;
            } else {
              _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
            }
            final Long _tmpRoomId;
            // For a NULL column, getLong returns 0 rather than null. Without this isNull check, a
            // friend with no room would read back as room 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            }
            final String _tmpStatusMessage;
            if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
              _tmpStatusMessage = null;
            } else {
              _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
            }
            final boolean _tmpIsEvsariaHandler;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEvsariaHandler);
            // Any non-zero stored value reads as true, which matches the 1/0 written by the insert
            // adapters.
            _tmpIsEvsariaHandler = _tmp != 0;
            // The constructor arguments follow the same column order as the INSERT list. Swapping
            // two adjacent string fields here would still compile but would silently misplace
            // data.
            _item = new Friend(_tmpChatId,_tmpConversationId,_tmpDob,_tmpFirstName,_tmpLastName,_tmpFriendStatus,_tmpGender,_tmpLocation,_tmpPictureUrl,_tmpRoomChannelId,_tmpRoomId,_tmpStatusMessage,_tmpIsEvsariaHandler);
            _result.add(_item);
          }
          // No matching rows gives an empty list, never null, so observers can use the result
          // without a null check.
          return _result;
        } finally {
          // Closing the cursor in finally frees its window on every run, even when a column lookup
          // throws. The query itself stays acquired for the next run.
          _cursor.close();
        }
      }

      // _statement is shared by every run of call(). It is only released here, once the
      // callable itself is finalized.
      @Override
      protected void finalize() {
        // Because of this, release() runs at a time chosen by the garbage collector, not when the
        // observer goes away.
        _statement.release();
      }
    });
  }

  /**
   * Removes the row whose chatId matches the given Friend, between beginTransaction() and
   * setTransactionSuccessful(), with endTransaction() in finally.
   */
  @Override
  public void delete(final Friend friend) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle() binds only chatId from the Friend. A Friend with no stored match leaves the table
      // unchanged, and the transaction still commits.
      deletionAdapter.handle(friend);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  protected void bulkInsert(final List<? extends Friend> friends) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // For a collision between two elements of the same list, the later element wins, because the
      // elements are written in list order.
      insertionAdapter.insert(friends);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  protected void saveAll(final List<? extends Friend> friends) {
    // Runs the parent's save inside one transaction. If the parent writes through insert or
    // bulkInsert, those calls begin nested transactions that commit only when this one does.
    database.beginTransaction();
    try {
      super.saveAll(friends);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs one keyed delete per element through the deletion adapter inside a single transaction.
   * Elements with a null chatId match nothing.
   */
  @Override
  public void deleteAll(final List<? extends Friend> friends) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the keyed delete once per element, in list order. An exception on one
      // element ends the loop, and the skipped setTransactionSuccessful then undoes the deletions
      // already done.
      deletionAdapter.handleMultiple(friends);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void sync(final List<? extends Friend> items) {
    // Runs the parent's sync under one transaction, so a failure partway through leaves the table
    // as it was before the call.
    database.beginTransaction();
    try {
      super.sync(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  protected List<Friend> loadAll() {
    // Reads every row whatever its friendStatus, with no ORDER BY, so the order is whatever
    // SQLite's table scan gives.
    final String _sql = "SELECT * FROM Friend";
    // The 0 is the placeholder count the pooled query is sized for, matching the SQL, which has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
      final int _cursorIndexOfIsEvsariaHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvsariaHandler");
      // The list is built fully before returning, so the caller gets a detached snapshot that
      // later table changes do not affect.
      final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Friend _item;
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final int _tmpFriendStatus;
        _tmpFriendStatus = _cursor.getInt(_cursorIndexOfFriendStatus);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final String _tmpRoomChannelId;
        if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
          _tmpRoomChannelId = null;
        } else {
          _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
        }
        final Long _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        }
        final String _tmpStatusMessage;
        if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
          _tmpStatusMessage = null;
        } else {
          _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
        }
        final boolean _tmpIsEvsariaHandler;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEvsariaHandler);
        _tmpIsEvsariaHandler = _tmp != 0;
        _item = new Friend(_tmpChatId,_tmpConversationId,_tmpDob,_tmpFirstName,_tmpLastName,_tmpFriendStatus,_tmpGender,_tmpLocation,_tmpPictureUrl,_tmpRoomChannelId,_tmpRoomId,_tmpStatusMessage,_tmpIsEvsariaHandler);
        _result.add(_item);
      }
      // An empty table returns an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      // This query is used only once, so it goes back to Room's pool right after the cursor is
      // closed. The LiveData and paging queries, by contrast, keep theirs for reruns.
      _statement.release();
    }
  }

  /**
   * Pages rows with friendStatus 3, excluding the given chatId. A null chatId pages nothing,
   * because the NOT comparison with NULL is never true.
   */
  @Override
  public DataSource.Factory<Integer, Friend> dataSourceContactEvsariaUser(final String chatId) {
    final String _sql = "SELECT * FROM Friend WHERE NOT chatId =? AND friendStatus=3";
    // The argument is bound once here, and every data source the factory creates reuses this query
    // with it. Paging for a different chatId therefore needs a new factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // A factory is returned because the paging library asks it for a fresh data source each time
    // the previous one is invalidated by a change to the Friend table.
    return new DataSource.Factory<Integer, Friend>() {
      @Override
      public LimitOffsetDataSource<Friend> create() {
        // false: pages are not read inside a transaction. true: the source registers its observer
        // on Friend right away and invalidates itself when that table changes. It wraps the query
        // with a count and LIMIT/OFFSET, so a page of 20 starting at position 40 reads rows 41 to
        // 60.
        return new LimitOffsetDataSource<Friend>(database, _statement, false, true, new String[]{"Friend"}) {
          @Override
          protected List<Friend> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
            final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
            final int _cursorIndexOfIsEvsariaHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvsariaHandler");
            final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Friend _item;
              final String _tmpChatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpChatId = null;
              } else {
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
              }
              final String _tmpConversationId;
              if (_cursor.isNull(_cursorIndexOfConversationId)) {
                _tmpConversationId = null;
              } else {
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              }
              final String _tmpDob;
              if (_cursor.isNull(_cursorIndexOfDob)) {
                _tmpDob = null;
              } else {
                _tmpDob = _cursor.getString(_cursorIndexOfDob);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final int _tmpFriendStatus;
              _tmpFriendStatus = _cursor.getInt(_cursorIndexOfFriendStatus);
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final String _tmpRoomChannelId;
              if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
                _tmpRoomChannelId = null;
              } else {
                _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
              }
              final Long _tmpRoomId;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoomId = null;
              } else {
                _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpStatusMessage;
              if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
                _tmpStatusMessage = null;
              } else {
                _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
              }
              final boolean _tmpIsEvsariaHandler;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsEvsariaHandler);
              _tmpIsEvsariaHandler = _tmp != 0;
              _item = new Friend(_tmpChatId,_tmpConversationId,_tmpDob,_tmpFirstName,_tmpLastName,_tmpFriendStatus,_tmpGender,_tmpLocation,_tmpPictureUrl,_tmpRoomChannelId,_tmpRoomId,_tmpStatusMessage,_tmpIsEvsariaHandler);
              _result.add(_item);
            }
            // A page requested past the end of the data yields an empty list.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages the suggestions: the rows of the two statuses given (the contacts on Evsaria and those
   * sent a request), excluding the given chatId.
   */
  @Override
  public DataSource.Factory<Integer, Friend> dataSourceSuggestions(final String chatId, final int contact, final int sent) {
    // IN (?, ?) takes the two statuses as separate placeholders. For example, with 5 and 7 the
    // query keeps rows whose friendStatus is 5 or 7, and passing the same value twice simply
    // matches that one status.
    final String _sql = "SELECT * FROM Friend WHERE NOT chatId =? AND friendStatus IN (?, ?)";
    // Sized for three placeholders: the excluded chatId, then the two statuses, bound at positions
    // 1, 2 and 3 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // The int arguments are bound with bindLong, which widens them without loss, so they compare
    // equal to the integers stored by the adapters.
    _statement.bindLong(_argIndex, contact);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sent);
    return new DataSource.Factory<Integer, Friend>() {
      @Override
      public LimitOffsetDataSource<Friend> create() {
        return new LimitOffsetDataSource<Friend>(database, _statement, false, true, new String[]{"Friend"}) {
          @Override
          protected List<Friend> convertRows(final Cursor _cursor) {
            // The SQL has no ORDER BY, so how rows are split across pages depends on SQLite's scan
            // order rather than on names or status.
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
            final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
            final int _cursorIndexOfIsEvsariaHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvsariaHandler");
            final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Friend _item;
              final String _tmpChatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpChatId = null;
              } else {
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
              }
              final String _tmpConversationId;
              if (_cursor.isNull(_cursorIndexOfConversationId)) {
                _tmpConversationId = null;
              } else {
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              }
              final String _tmpDob;
              if (_cursor.isNull(_cursorIndexOfDob)) {
                _tmpDob = null;
              } else {
                _tmpDob = _cursor.getString(_cursorIndexOfDob);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final int _tmpFriendStatus;
              _tmpFriendStatus = _cursor.getInt(_cursorIndexOfFriendStatus);
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final String _tmpRoomChannelId;
              if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
                _tmpRoomChannelId = null;
              } else {
                _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
              }
              final Long _tmpRoomId;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoomId = null;
              } else {
                _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpStatusMessage;
              if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
                _tmpStatusMessage = null;
              } else {
                _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
              }
              final boolean _tmpIsEvsariaHandler;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsEvsariaHandler);
              _tmpIsEvsariaHandler = _tmp != 0;
              _item = new Friend(_tmpChatId,_tmpConversationId,_tmpDob,_tmpFirstName,_tmpLastName,_tmpFriendStatus,_tmpGender,_tmpLocation,_tmpPictureUrl,_tmpRoomChannelId,_tmpRoomId,_tmpStatusMessage,_tmpIsEvsariaHandler);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Friend> dataSourceAll() {
    // Takes no filter and pages only rows with friendStatus 2. Unlike the other paging queries, it
    // excludes no chatId.
    final String _sql = "SELECT * FROM Friend WHERE friendStatus=2";
    // There are no placeholders, so a single query object with nothing bound serves every data
    // source and page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Friend>() {
      @Override
      public LimitOffsetDataSource<Friend> create() {
        // Pages come back in table-scan order, since this SQL sets no ORDER BY.
        return new LimitOffsetDataSource<Friend>(database, _statement, false, true, new String[]{"Friend"}) {
          @Override
          protected List<Friend> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
            final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
            final int _cursorIndexOfIsEvsariaHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvsariaHandler");
            final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Friend _item;
              final String _tmpChatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpChatId = null;
              } else {
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
              }
              final String _tmpConversationId;
              if (_cursor.isNull(_cursorIndexOfConversationId)) {
                _tmpConversationId = null;
              } else {
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              }
              final String _tmpDob;
              if (_cursor.isNull(_cursorIndexOfDob)) {
                _tmpDob = null;
              } else {
                _tmpDob = _cursor.getString(_cursorIndexOfDob);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final int _tmpFriendStatus;
              _tmpFriendStatus = _cursor.getInt(_cursorIndexOfFriendStatus);
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final String _tmpRoomChannelId;
              if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
                _tmpRoomChannelId = null;
              } else {
                _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
              }
              final Long _tmpRoomId;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoomId = null;
              } else {
                _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpStatusMessage;
              if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
                _tmpStatusMessage = null;
              } else {
                _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
              }
              final boolean _tmpIsEvsariaHandler;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsEvsariaHandler);
              _tmpIsEvsariaHandler = _tmp != 0;
              _item = new Friend(_tmpChatId,_tmpConversationId,_tmpDob,_tmpFirstName,_tmpLastName,_tmpFriendStatus,_tmpGender,_tmpLocation,_tmpPictureUrl,_tmpRoomChannelId,_tmpRoomId,_tmpStatusMessage,_tmpIsEvsariaHandler);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Friend> dataSourceSearchValidFriends(final String filter,
      final boolean showEvsariaUsers, final String ownChatId) {
    // The name expression joins the trimmed first name, the last name and the first name again, so
    // the filter can match across the join in either order. With firstName ' Ana ' and lastName
    // 'Lee', the text is 'AnaLeeAna', which matches both '%AnaLee%' and '%LeeAna%'. A NULL name
    // part makes the whole expression NULL, so that row never matches. SQLite's LIKE ignores ASCII
    // case by default.
    final String _sql = "SELECT * FROM Friend WHERE (trim(firstName) || trim(lastName) || trim(firstName)) LIKE ? AND NOT chatId =? AND friendStatus=1 AND (isEvsariaHandler=0 OR isEvsariaHandler=?) ORDER BY isEvsariaHandler DESC, firstName COLLATE NOCASE ASC, lastName COLLATE NOCASE ASC";
    // Sized for three placeholders: the filter, the excluded chatId and the handler flag, bound at
    // positions 1, 2 and 3 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The filter is bound exactly as given. No % wildcards are added here, so without them only a
    // name text equal to the filter, ignoring ASCII case, would match. A null filter makes LIKE
    // NULL and returns no rows.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    // ownChatId is excluded from the results. Passing null empties the result, as in the other NOT
    // chatId queries.
    if (ownChatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownChatId);
    }
    _argIndex = 3;
    // With false, the clause becomes `isEvsariaHandler=0 OR isEvsariaHandler=0`, so only
    // non-handlers are kept. With true, both values pass and handlers are included.
    final int _tmp = showEvsariaUsers ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Rows arrive with handlers (isEvsariaHandler 1) before everyone else, then by first name and
    // last name ignoring case. While the table is unchanged, each position therefore maps to the
    // same row from one page load to the next.
    return new DataSource.Factory<Integer, Friend>() {
      @Override
      public LimitOffsetDataSource<Friend> create() {
        return new LimitOffsetDataSource<Friend>(database, _statement, false, true, new String[]{"Friend"}) {
          @Override
          protected List<Friend> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
            final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
            final int _cursorIndexOfIsEvsariaHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvsariaHandler");
            final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Friend _item;
              final String _tmpChatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpChatId = null;
              } else {
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
              }
              final String _tmpConversationId;
              if (_cursor.isNull(_cursorIndexOfConversationId)) {
                _tmpConversationId = null;
              } else {
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              }
              final String _tmpDob;
              if (_cursor.isNull(_cursorIndexOfDob)) {
                _tmpDob = null;
              } else {
                _tmpDob = _cursor.getString(_cursorIndexOfDob);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final int _tmpFriendStatus;
              _tmpFriendStatus = _cursor.getInt(_cursorIndexOfFriendStatus);
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final String _tmpRoomChannelId;
              if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
                _tmpRoomChannelId = null;
              } else {
                _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
              }
              final Long _tmpRoomId;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoomId = null;
              } else {
                _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpStatusMessage;
              if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
                _tmpStatusMessage = null;
              } else {
                _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
              }
              final boolean _tmpIsEvsariaHandler;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsEvsariaHandler);
              _tmpIsEvsariaHandler = _tmp_1 != 0;
              _item = new Friend(_tmpChatId,_tmpConversationId,_tmpDob,_tmpFirstName,_tmpLastName,_tmpFriendStatus,_tmpGender,_tmpLocation,_tmpPictureUrl,_tmpRoomChannelId,_tmpRoomId,_tmpStatusMessage,_tmpIsEvsariaHandler);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Friend> dataSourceValidFriends(final boolean showEvsariaUsers,
      final String chatId) {
    // Applies the same filter as the search query, minus the name match: friendStatus 1, not the
    // given chatId, and handlers only when showEvsariaUsers is true. With DESC, 1 sorts above 0,
    // so handlers come first, and NOCASE makes 'bob' and 'Bob' sort as equal names.
    final String _sql = "SELECT * FROM Friend WHERE NOT chatId =? AND friendStatus=1 AND (isEvsariaHandler=0 OR isEvsariaHandler=?) ORDER BY isEvsariaHandler DESC, firstName COLLATE NOCASE ASC, lastName COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // The flag is bound as 1 or 0 to match how isEvsariaHandler is stored.
    final int _tmp = showEvsariaUsers ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new DataSource.Factory<Integer, Friend>() {
      @Override
      public LimitOffsetDataSource<Friend> create() {
        return new LimitOffsetDataSource<Friend>(database, _statement, false, true, new String[]{"Friend"}) {
          @Override
          protected List<Friend> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
            final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
            final int _cursorIndexOfIsEvsariaHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvsariaHandler");
            final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Friend _item;
              final String _tmpChatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpChatId = null;
              } else {
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
              }
              final String _tmpConversationId;
              if (_cursor.isNull(_cursorIndexOfConversationId)) {
                _tmpConversationId = null;
              } else {
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              }
              final String _tmpDob;
              if (_cursor.isNull(_cursorIndexOfDob)) {
                _tmpDob = null;
              } else {
                _tmpDob = _cursor.getString(_cursorIndexOfDob);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final int _tmpFriendStatus;
              _tmpFriendStatus = _cursor.getInt(_cursorIndexOfFriendStatus);
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
              }
              final String _tmpRoomChannelId;
              if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
                _tmpRoomChannelId = null;
              } else {
                _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
              }
              final Long _tmpRoomId;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoomId = null;
              } else {
                _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
              }
              final String _tmpStatusMessage;
              if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
                _tmpStatusMessage = null;
              } else {
                _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
              }
              final boolean _tmpIsEvsariaHandler;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsEvsariaHandler);
              _tmpIsEvsariaHandler = _tmp_1 != 0;
              _item = new Friend(_tmpChatId,_tmpConversationId,_tmpDob,_tmpFirstName,_tmpLastName,_tmpFriendStatus,_tmpGender,_tmpLocation,_tmpPictureUrl,_tmpRoomChannelId,_tmpRoomId,_tmpStatusMessage,_tmpIsEvsariaHandler);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Deletes by chatId using a statement obtained from __preparedStmtOfDeleteByUser through
   * acquire(). A null userId binds NULL and deletes nothing.
   */
  @Override
  public void deleteByUser(final String userId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is 0 or more, but this
      // method does not pass that count on.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // endTransaction() runs first, and then the statement is passed back to release(). Both are in finally, so they
      // happen even if executeUpdateDelete() throws.
      database.endTransaction();
      __preparedStmtOfDeleteByUser.release(_stmt);
    }
  }

  /**
   * Removes only the friendStatus 3 rows fixed in the shared statement. Since nothing is bound,
   * the same compiled statement is reused exactly as it is.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and handed back in finally, after
    // endTransaction. That way the shared slot is free again even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Room wraps the parent's check in a transaction, so any reads the parent makes through this DAO
   * see one consistent state of the table.
   */
  @Override
  public boolean existsById(final long id) {
    database.beginTransaction();
    try {
      // The result is captured before setTransactionSuccessful, and the return waits for
      // endTransaction in finally. If that final step throws, the caller gets the exception
      // instead of the value.
      final boolean _result = super.existsById(id);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same wrapping as existsById. The room number and chatId are passed through untouched, and how
   * they are compared is up to the parent's code.
   */
  @Override
  public boolean existsInRoom(final long roomId, final String chatId) {
    database.beginTransaction();
    try {
      final boolean _result = super.existsInRoom(roomId, chatId);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the first row with this chatId, or null when there is none. A null argument also gives
   * null, because `chatId = NULL` matches no row.
   */
  @Override
  public Friend findByUser(final String chatId) {
    final String _sql = "SELECT * FROM Friend WHERE chatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
      final int _cursorIndexOfIsEvsariaHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvsariaHandler");
      final Friend _result;
      // moveToFirst is false on an empty cursor, which leads to the null branch below. Only the
      // first row is read, even if more rows match.
      if (_cursor.moveToFirst()) {
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final int _tmpFriendStatus;
        _tmpFriendStatus = _cursor.getInt(_cursorIndexOfFriendStatus);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final String _tmpRoomChannelId;
        if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
          _tmpRoomChannelId = null;
        } else {
          _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
        }
        // roomId stays a boxed Long, so a friend with no room comes back as null rather than 0.
        final Long _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        }
        final String _tmpStatusMessage;
        if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
          _tmpStatusMessage = null;
        } else {
          _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
        }
        final boolean _tmpIsEvsariaHandler;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEvsariaHandler);
        _tmpIsEvsariaHandler = _tmp != 0;
        _result = new Friend(_tmpChatId,_tmpConversationId,_tmpDob,_tmpFirstName,_tmpLastName,_tmpFriendStatus,_tmpGender,_tmpLocation,_tmpPictureUrl,_tmpRoomChannelId,_tmpRoomId,_tmpStatusMessage,_tmpIsEvsariaHandler);
      } else {
        // No row yields null rather than an empty Friend, so callers must check the result before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches on either key: a row with this chatId, or a row in this room. If both keys match
   * different rows, only the one the cursor yields first is returned, and the SQL sets no order to
   * decide which.
   */
  @Override
  protected Friend findByUserAndChat(final String chatId, final long roomId) {
    final String _sql = "SELECT * FROM Friend WHERE chatId=? OR roomId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // roomId is a primitive long, so it always binds a number. With a null chatId, the roomId test
    // is the only way a row can match.
    _statement.bindLong(_argIndex, roomId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
      final int _cursorIndexOfIsEvsariaHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvsariaHandler");
      final Friend _result;
      // Fields are read only from the first matching row. A second row that matches through the
      // other key is never looked at.
      if (_cursor.moveToFirst()) {
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final int _tmpFriendStatus;
        _tmpFriendStatus = _cursor.getInt(_cursorIndexOfFriendStatus);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final String _tmpRoomChannelId;
        if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
          _tmpRoomChannelId = null;
        } else {
          _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
        }
        final Long _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        }
        final String _tmpStatusMessage;
        if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
          _tmpStatusMessage = null;
        } else {
          _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
        }
        final boolean _tmpIsEvsariaHandler;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEvsariaHandler);
        _tmpIsEvsariaHandler = _tmp != 0;
        _result = new Friend(_tmpChatId,_tmpConversationId,_tmpDob,_tmpFirstName,_tmpLastName,_tmpFriendStatus,_tmpGender,_tmpLocation,_tmpPictureUrl,_tmpRoomChannelId,_tmpRoomId,_tmpStatusMessage,_tmpIsEvsariaHandler);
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
   * Looks rows up by roomId, not by chatId, and returns the first row in that room or null.
   */
  @Override
  protected Friend findByChatId(final long roomId) {
    final String _sql = "SELECT * FROM Friend WHERE roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as an integer, so it compares equal to the integers the adapters store for roomId.
    // Rows with a NULL roomId never match.
    _statement.bindLong(_argIndex, roomId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfRoomChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChannelId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
      final int _cursorIndexOfIsEvsariaHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvsariaHandler");
      final Friend _result;
      if (_cursor.moveToFirst()) {
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final int _tmpFriendStatus;
        _tmpFriendStatus = _cursor.getInt(_cursorIndexOfFriendStatus);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final String _tmpRoomChannelId;
        if (_cursor.isNull(_cursorIndexOfRoomChannelId)) {
          _tmpRoomChannelId = null;
        } else {
          _tmpRoomChannelId = _cursor.getString(_cursorIndexOfRoomChannelId);
        }
        final Long _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        }
        final String _tmpStatusMessage;
        if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
          _tmpStatusMessage = null;
        } else {
          _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
        }
        final boolean _tmpIsEvsariaHandler;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEvsariaHandler);
        _tmpIsEvsariaHandler = _tmp != 0;
        _result = new Friend(_tmpChatId,_tmpConversationId,_tmpDob,_tmpFirstName,_tmpLastName,_tmpFriendStatus,_tmpGender,_tmpLocation,_tmpPictureUrl,_tmpRoomChannelId,_tmpRoomId,_tmpStatusMessage,_tmpIsEvsariaHandler);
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
   * Passes the chat room object to the parent inside a transaction. This class reads nothing from
   * the room object itself.
   */
  @Override
  public Friend findByRoom(final QiscusChatRoom qiscusChatRoom) {
    database.beginTransaction();
    try {
      final Friend _result = super.findByRoom(qiscusChatRoom);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Single-row replacing insert that returns the SQLite rowid of the row written. On a key
   * collision the old row is replaced, and the id returned is that of the replacement row.
   */
  @Override
  protected long insert(final Friend item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insertAndReturnId runs the same compiled statement that the list inserts use, then returns
      // the rowid of the row just inserted.
      final long _result = insertionAdapter.insertAndReturnId(item);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
