/*
 * Persists ChatGroupMember rows in a Room database through statements that are built once in the
 * constructor and reused by each call. Single and bulk inserts share one INSERT OR REPLACE
 * adapter. Updates and list deletes go through adapters keyed on chatId, and deleteByUser uses a
 * shared raw DELETE. Every write runs in its own transaction that commits only once
 * setTransactionSuccessful is reached, so an exception leaves the table unchanged. saveAll and
 * sync wrap the parent class's logic in one transaction so all of its statements commit together.
 */
package com.evsaria.repository.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.group.model.ChatGroupMember;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatGroupMemberDaoImpl2 extends ChatMemberDAO {
  // Database that owns the transactions for every adapter below; each write method begins and ends
  // its transaction here.
  private final RoomDatabase __db;

  // Writes with REPLACE conflict handling, so a row that clashes on a unique or primary key is
  // deleted and the new values take its place instead of the insert failing.
  private final EntityInsertionAdapter<ChatGroupMember> __insertionAdapterOfChatGroupMember;

  private final EntityDeletionOrUpdateAdapter<ChatGroupMember> __deletionAdapterOfChatGroupMember;

  private final EntityDeletionOrUpdateAdapter<ChatGroupMember> __updateAdapterOfChatGroupMember;

  // Compiled DELETE handed out by acquire and returned by release; the two calls must stay paired
  // so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  public ChatGroupMemberDaoImpl2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatGroupMember = new EntityInsertionAdapter<ChatGroupMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatGroupMember` (`chatId`,`status`,`memberName`,`owner`,`__pictureUrl`,`admin`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChatGroupMember value) {
        // Nullable columns get SQL NULL when the getter returns null; binding a null string
        // directly would throw.
        if (value.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChatId());
        }
        if (value.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getStatus());
        }
        if (value.getMemberName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMemberName());
        }
        final int _tmp;
        // owner and admin are stored as integers, 1 for true and 0 for false.
        _tmp = value.getOwner() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (value.get__pictureUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.get__pictureUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.getAdmin() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
      }
    };
    new EntityInsertionAdapter<ChatGroupMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ChatGroupMember` (`chatId`,`status`,`memberName`,`owner`,`__pictureUrl`,`admin`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChatGroupMember value) {
        if (value.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChatId());
        }
        if (value.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getStatus());
        }
        if (value.getMemberName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMemberName());
        }
        final int _tmp;
        _tmp = value.getOwner() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (value.get__pictureUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.get__pictureUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.getAdmin() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
      }
    };
    this.__deletionAdapterOfChatGroupMember = new EntityDeletionOrUpdateAdapter<ChatGroupMember>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ChatGroupMember` WHERE `chatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChatGroupMember value) {
        if (value.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChatId());
        }
      }
    };
    this.__updateAdapterOfChatGroupMember = new EntityDeletionOrUpdateAdapter<ChatGroupMember>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ChatGroupMember` SET `chatId` = ?,`status` = ?,`memberName` = ?,`owner` = ?,`__pictureUrl` = ?,`admin` = ? WHERE `chatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChatGroupMember value) {
        if (value.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChatId());
        }
        if (value.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getStatus());
        }
        if (value.getMemberName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMemberName());
        }
        final int _tmp;
        _tmp = value.getOwner() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (value.get__pictureUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.get__pictureUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.getAdmin() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // chatId is bound twice: in slot 1 as the new value and in slot 7 as the WHERE key, so the
        // key column is rewritten with its own value and the matched row is the one the object
        // names.
        if (value.getChatId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getChatId());
        }
      }
    };
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatGroupMember WHERE chatId = ?";
        return _query;
      }
    };
  }

  @Override
  protected long insert(final ChatGroupMember member) {
    // Throws if a suspending transaction is open, before any transaction is started here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row; under REPLACE a conflicting row is removed
      // first, so the id may differ from the old row's.
      final long _result = __insertionAdapterOfChatGroupMember.insertAndReturnId(member);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void bulkInsert(List<? extends ChatGroupMember> memberList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All members are written under one transaction, so an exception partway through rolls back
      // the whole list; an empty list writes nothing.
      __insertionAdapterOfChatGroupMember.insert(memberList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveAll(List<? extends ChatGroupMember> memberList) {
    __db.beginTransaction();
    try {
      // The parent implementation runs inside this transaction; if it throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every write it made.
      super.saveAll(memberList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ChatGroupMember member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on chatId; if no row has that chatId nothing changes. Under OR ABORT a constraint
      // violation throws before the commit, so the update is rolled back.
      __updateAdapterOfChatGroupMember.handle(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends ChatGroupMember> memberList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each member's chatId is bound to the DELETE in turn, and since the WHERE tests chatId
      // alone, every row with that chatId is removed.
      __deletionAdapterOfChatGroupMember.handleMultiple(memberList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void sync(final List<? extends ChatGroupMember> members) {
    __db.beginTransaction();
    try {
      super.sync(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUser(String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
    int _argIndex = 1;
    // A null chatId binds NULL, and because "chatId = NULL" is never true in SQL, no row is
    // deleted.
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in the finally block, so the statement is returned for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteByUser.release(_stmt);
    }
  }

  // No type converters are declared, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
