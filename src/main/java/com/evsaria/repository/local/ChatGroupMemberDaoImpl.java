/*
 * Stores pairs of id and chatId strings as rows of the ChatGroupAndMemberCrossRef table. Pairs are
 * written with INSERT OR REPLACE and removed with a DELETE that must match both columns. Every
 * write method opens its own transaction and ends it in a finally block, so a failure rolls back
 * everything done since that transaction began. saveAll and sync run the superclass logic inside
 * such a transaction.
 */
package com.evsaria.repository.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.group.model.ChatGroupAndMemberCrossRef;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatGroupMemberDaoImpl extends ChatGroupLinkDAO {
  private final RoomDatabase __db;

  // With OR REPLACE, a pair that clashes on a unique key replaces the existing row rather than
  // aborting the insert.
  private final EntityInsertionAdapter<ChatGroupAndMemberCrossRef> __insertionAdapterOfChatGroupAndMemberCrossRef;

  // Matches on both id and chatId, so deleting the pair (a, x) leaves (a, y) in place.
  private final EntityDeletionOrUpdateAdapter<ChatGroupAndMemberCrossRef> __deletionAdapterOfChatGroupAndMemberCrossRef;

  public ChatGroupMemberDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatGroupAndMemberCrossRef = new EntityInsertionAdapter<ChatGroupAndMemberCrossRef>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupAndMemberCrossRef value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // Null goes through bindNull because bindString does not take null; position 1 is id and
          // position 2 is chatId, as in the INSERT text.
          stmt.bindString(1, value.getId());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatGroupAndMemberCrossRef` (`id`,`chatId`) VALUES (?,?)";
      }
    };
    // Insert-or-ignore adapter; built but not kept
    new EntityInsertionAdapter<ChatGroupAndMemberCrossRef>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupAndMemberCrossRef value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ChatGroupAndMemberCrossRef` (`id`,`chatId`) VALUES (?,?)";
      }
    };
    this.__deletionAdapterOfChatGroupAndMemberCrossRef = new EntityDeletionOrUpdateAdapter<ChatGroupAndMemberCrossRef>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupAndMemberCrossRef value) {
        // If either value is null, its part of the WHERE test compares with NULL, which is never
        // true, so that entity deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `ChatGroupAndMemberCrossRef` WHERE `id` = ? AND `chatId` = ?";
      }
    };
    // Update adapter; built but not kept
    new EntityDeletionOrUpdateAdapter<ChatGroupAndMemberCrossRef>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupAndMemberCrossRef value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatId());
        }
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ChatGroupAndMemberCrossRef` SET `id` = ?,`chatId` = ? WHERE `id` = ? AND `chatId` = ?";
      }
    };
  }

  // An empty list, because both columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(List<? extends ChatGroupAndMemberCrossRef> deal) {
    // Room throws here if the thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All pairs go in under one transaction, so a failure on any pair rolls back the earlier
      // ones as well.
      __insertionAdapterOfChatGroupAndMemberCrossRef.insert(deal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveAll(List<? extends ChatGroupAndMemberCrossRef> deal) {
    __db.beginTransaction();
    try {
      // The superclass's work commits only if it returns normally.
      super.saveAll(deal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends ChatGroupAndMemberCrossRef> deal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per pair; a pair that is not present deletes nothing and raises no error,
      // and the returned row count is dropped.
      __deletionAdapterOfChatGroupAndMemberCrossRef.handleMultiple(deal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void sync(List<? extends ChatGroupAndMemberCrossRef> dealList) {
    __db.beginTransaction();
    try {
      // Same transaction wrapping as saveAll.
      super.sync(dealList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long insert(ChatGroupAndMemberCrossRef ph) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written pair.
      long _result = __insertionAdapterOfChatGroupAndMemberCrossRef.insertAndReturnId(ph);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ChatGroupAndMemberCrossRef ph) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the single pair matching both columns; the count of removed rows that handle
      // returns is dropped.
      __deletionAdapterOfChatGroupAndMemberCrossRef.handle(ph);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
