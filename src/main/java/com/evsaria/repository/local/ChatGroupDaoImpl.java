package com.evsaria.repository.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.q_2;
import androidx.room.r_2;
import androidx.room.t0_2;
import androidx.room.y0_2;

import g2.b_2;
import g2.c_2;
import h2.f_2;

import app.group.model.ChatGroup;
import app.group.model.ChatGroupMember;
import app.group.model.ChatGroupWithMembers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ChatGroupDaoImpl extends ChatGroupDAO {
  private final RoomDatabase __db;

  private final r_2<ChatGroup> __insertionAdapterOfChatGroup;

  private final q_2<ChatGroup> __deletionAdapterOfChatGroup;

  private final q_2<ChatGroup> __updateAdapterOfChatGroup;

  private final y0_2 __preparedStmtOfDeleteByChatId;

  public ChatGroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Keeps inserts as INSERT OR REPLACE, so a row with a clashing key is replaced instead of
    // raising an error. The placeholder order here must match the column list in d().
    this.__insertionAdapterOfChatGroup = new r_2<ChatGroup>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `ChatGroup` (`roomId`,`id`,`groupChatId`,`groupName`,`dateCreated`,`roomChannelId`,`messageUrl`,`pictureUrl`,`isOwner`,`groupDescription`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 stmt, ChatGroup value) {
        // roomId and status are primitive values and are always bound. The String fields bind SQL
        // NULL when they are null.
        stmt.W(1, value.getRoomId());
        if (value.getGroupId() == null) {
          stmt.z0(2);
        } else {
          stmt.s(2, value.getGroupId());
        }
        if (value.getGroupChatId() == null) {
          stmt.z0(3);
        } else {
          stmt.s(3, value.getGroupChatId());
        }
        if (value.getGroupName() == null) {
          stmt.z0(4);
        } else {
          stmt.s(4, value.getGroupName());
        }
        if (value.getDateCreated() == null) {
          stmt.z0(5);
        } else {
          stmt.s(5, value.getDateCreated());
        }
        if (value.getRoomChannelId() == null) {
          stmt.z0(6);
        } else {
          stmt.s(6, value.getRoomChannelId());
        }
        if (value.getMessageUrl() == null) {
          stmt.z0(7);
        } else {
          stmt.s(7, value.getMessageUrl());
        }
        if (value.getPictureUrl() == null) {
          stmt.z0(8);
        } else {
          stmt.s(8, value.getPictureUrl());
        }
        // The boolean is stored as 1 or 0 because SQLite has no boolean type.
        final int _tmp = value.isOwner() ? 1 : 0;
        stmt.W(9, _tmp);
        if (value.getGroupDescription() == null) {
          stmt.z0(10);
        } else {
          stmt.s(10, value.getGroupDescription());
        }
        stmt.W(11, value.getStatus());
      }
    };
    // Insert-or-ignore adapter; constructed but not kept
    new r_2<ChatGroup>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `ChatGroup` (`roomId`,`id`,`groupChatId`,`groupName`,`dateCreated`,`roomChannelId`,`messageUrl`,`pictureUrl`,`isOwner`,`groupDescription`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 stmt, ChatGroup value) {
        stmt.W(1, value.getRoomId());
        if (value.getGroupId() == null) {
          stmt.z0(2);
        } else {
          stmt.s(2, value.getGroupId());
        }
        if (value.getGroupChatId() == null) {
          stmt.z0(3);
        } else {
          stmt.s(3, value.getGroupChatId());
        }
        if (value.getGroupName() == null) {
          stmt.z0(4);
        } else {
          stmt.s(4, value.getGroupName());
        }
        if (value.getDateCreated() == null) {
          stmt.z0(5);
        } else {
          stmt.s(5, value.getDateCreated());
        }
        if (value.getRoomChannelId() == null) {
          stmt.z0(6);
        } else {
          stmt.s(6, value.getRoomChannelId());
        }
        if (value.getMessageUrl() == null) {
          stmt.z0(7);
        } else {
          stmt.s(7, value.getMessageUrl());
        }
        if (value.getPictureUrl() == null) {
          stmt.z0(8);
        } else {
          stmt.s(8, value.getPictureUrl());
        }
        final int _tmp = value.isOwner() ? 1 : 0;
        stmt.W(9, _tmp);
        if (value.getGroupDescription() == null) {
          stmt.z0(10);
        } else {
          stmt.s(10, value.getGroupDescription());
        }
        stmt.W(11, value.getStatus());
      }
    };
    // Rows are deleted by the id column. A ChatGroup with a null group id binds NULL, and id =
    // NULL never matches any row.
    this.__deletionAdapterOfChatGroup = new q_2<ChatGroup>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `ChatGroup` WHERE `id` = ?";
      }

      @Override
      public void g(f_2 stmt, ChatGroup value) {
        if (value.getGroupId() == null) {
          stmt.z0(1);
        } else {
          stmt.s(1, value.getGroupId());
        }
      }
    };
    // UPDATE OR ABORT rolls back the statement if a constraint is violated. The WHERE key is bound
    // last, as argument 12, after all eleven SET values.
    this.__updateAdapterOfChatGroup = new q_2<ChatGroup>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `ChatGroup` SET `roomId` = ?,`id` = ?,`groupChatId` = ?,`groupName` = ?,`dateCreated` = ?,`roomChannelId` = ?,`messageUrl` = ?,`pictureUrl` = ?,`isOwner` = ?,`groupDescription` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void g(f_2 stmt, ChatGroup value) {
        stmt.W(1, value.getRoomId());
        if (value.getGroupId() == null) {
          stmt.z0(2);
        } else {
          stmt.s(2, value.getGroupId());
        }
        if (value.getGroupChatId() == null) {
          stmt.z0(3);
        } else {
          stmt.s(3, value.getGroupChatId());
        }
        if (value.getGroupName() == null) {
          stmt.z0(4);
        } else {
          stmt.s(4, value.getGroupName());
        }
        if (value.getDateCreated() == null) {
          stmt.z0(5);
        } else {
          stmt.s(5, value.getDateCreated());
        }
        if (value.getRoomChannelId() == null) {
          stmt.z0(6);
        } else {
          stmt.s(6, value.getRoomChannelId());
        }
        if (value.getMessageUrl() == null) {
          stmt.z0(7);
        } else {
          stmt.s(7, value.getMessageUrl());
        }
        if (value.getPictureUrl() == null) {
          stmt.z0(8);
        } else {
          stmt.s(8, value.getPictureUrl());
        }
        final int _tmp = value.isOwner() ? 1 : 0;
        stmt.W(9, _tmp);
        if (value.getGroupDescription() == null) {
          stmt.z0(10);
        } else {
          stmt.s(10, value.getGroupDescription());
        }
        stmt.W(11, value.getStatus());
        // The row is matched by the entity's current id. Because of that, the group id itself
        // cannot be changed through this update.
        if (value.getGroupId() == null) {
          stmt.z0(12);
        } else {
          stmt.s(12, value.getGroupId());
        }
      }
    };
    // Delete-by-status statement; constructed but not kept
    new y0_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM ChatGroup WHERE status=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId = new y0_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM ChatGroup WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * The inserted row id from the adapter is returned only after the transaction has been marked
   * successful.
   */
  @Override
  protected long insertAndReturnId(final ChatGroup chatGroup) {
    this.__db.d();
    this.__db.e();
    try {
      long _result = this.__insertionAdapterOfChatGroup.j(chatGroup);
      this.__db.C();
      return _result;
    } finally {
      this.__db.j();
    }
  }

  @Override
  public void delete(final ChatGroup chatGroup) {
    this.__db.d();
    this.__db.e();
    try {
      this.__deletionAdapterOfChatGroup.h(chatGroup);
      this.__db.C();
    } finally {
      this.__db.j();
    }
  }

  @Override
  public void update(final ChatGroup chatGroup) {
    this.__db.d();
    this.__db.e();
    try {
      this.__updateAdapterOfChatGroup.h(chatGroup);
      this.__db.C();
    } finally {
      this.__db.j();
    }
  }

  @Override
  protected void bulkInsert(final List<? extends ChatGroup> chatGroups) {
    this.__db.d();
    this.__db.e();
    try {
      this.__insertionAdapterOfChatGroup.h(chatGroups);
      this.__db.C();
    } finally {
      this.__db.j();
    }
  }

  /**
   * The inherited logic is wrapped in a single transaction, so its individual writes commit or
   * fail together.
   */
  @Override
  protected void saveAll(final List<? extends ChatGroup> chatGroups) {
    this.__db.e();
    try {
      super.saveAll(chatGroups);
      this.__db.C();
    } finally {
      this.__db.j();
    }
  }

  @Override
  public void deleteAll(final List<? extends ChatGroup> chatGroups) {
    this.__db.d();
    this.__db.e();
    try {
      this.__deletionAdapterOfChatGroup.i(chatGroups);
      this.__db.C();
    } finally {
      this.__db.j();
    }
  }

  /**
   * The superclass's sync steps run inside one transaction. If any step fails, none of them are
   * kept.
   */
  @Override
  public void sync(final List<? extends ChatGroup> chatGroups) {
    this.__db.e();
    try {
      super.sync(chatGroups);
      this.__db.C();
    } finally {
      this.__db.j();
    }
  }

  @Override
  public int countById(final long id) {
    // The count includes only rows with status 1. Without a row, or with a count of zero, the
    // method returns 0.
    final String _sql = "SELECT COUNT() FROM ChatGroup WHERE roomId=? AND status=1";
    final t0_2 _statement = t0_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.W(_argIndex, id);
    this.__db.d();
    final Cursor _cursor = c_2.c(this.__db, _statement, false, null);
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
      _statement.B();
    }
  }

  /**
   * A null chatId binds NULL and deletes nothing. The compiled statement is handed back in finally
   * so it can be reused.
   */
  @Override
  public void deleteByChatId(final String chatId) {
    this.__db.d();
    final f_2 _stmt = this.__preparedStmtOfDeleteByChatId.a();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.z0(_argIndex);
    } else {
      _stmt.s(_argIndex, chatId);
    }
    this.__db.e();
    try {
      _stmt.x();
      this.__db.C();
    } finally {
      this.__db.j();
      this.__preparedStmtOfDeleteByChatId.f(_stmt);
    }
  }

  /**
   * The inherited check runs inside a transaction so that any reads it makes see a consistent
   * state.
   */
  @Override
  public boolean exists(final long chatId) {
    this.__db.e();
    try {
      boolean _result = super.exists(chatId);
      this.__db.C();
      return _result;
    } finally {
      this.__db.j();
    }
  }

  @Override
  public ChatGroup findByName(final String name) {
    // Despite the method's name, this matches on the id column, not on groupName.
    final String _sql = "SELECT * FROM ChatGroup WHERE id=?";
    final t0_2 _statement = t0_2.h(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.z0(_argIndex);
    } else {
      _statement.s(_argIndex, name);
    }
    this.__db.d();
    final Cursor _cursor = c_2.c(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = b_2.e(_cursor, "roomId");
      final int _cursorIndexOfGroupId = b_2.e(_cursor, "id");
      final int _cursorIndexOfGroupChatId = b_2.e(_cursor, "groupChatId");
      final int _cursorIndexOfGroupName = b_2.e(_cursor, "groupName");
      final int _cursorIndexOfDateCreated = b_2.e(_cursor, "dateCreated");
      final int _cursorIndexOfRoomChannelId = b_2.e(_cursor, "roomChannelId");
      final int _cursorIndexOfMessageUrl = b_2.e(_cursor, "messageUrl");
      final int _cursorIndexOfPictureUrl = b_2.e(_cursor, "pictureUrl");
      final int _cursorIndexOfOwner = b_2.e(_cursor, "isOwner");
      final int _cursorIndexOfGroupDescription = b_2.e(_cursor, "groupDescription");
      final int _cursorIndexOfStatus = b_2.e(_cursor, "status");
      final ChatGroup _result;
      // Only the first matching row is used. The method returns null when nothing matches.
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
      _statement.B();
    }
  }

  @Override
  public LiveData<List<ChatGroup>> getAllLive(final int status) {
    final String _sql = "SELECT * FROM ChatGroup WHERE status=?";
    final t0_2 _statement = t0_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.W(_argIndex, status);
    // Only changes to the ChatGroup table trigger a refresh here. Changes to members do not.
    return __db.m().e(new String[]{"ChatGroup"}, false, new Callable<List<ChatGroup>>() {
      @Override
      public List<ChatGroup> call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = b_2.e(_cursor, "roomId");
          final int _cursorIndexOfGroupId = b_2.e(_cursor, "id");
          final int _cursorIndexOfGroupChatId = b_2.e(_cursor, "groupChatId");
          final int _cursorIndexOfGroupName = b_2.e(_cursor, "groupName");
          final int _cursorIndexOfDateCreated = b_2.e(_cursor, "dateCreated");
          final int _cursorIndexOfRoomChannelId = b_2.e(_cursor, "roomChannelId");
          final int _cursorIndexOfMessageUrl = b_2.e(_cursor, "messageUrl");
          final int _cursorIndexOfPictureUrl = b_2.e(_cursor, "pictureUrl");
          final int _cursorIndexOfOwner = b_2.e(_cursor, "isOwner");
          final int _cursorIndexOfGroupDescription = b_2.e(_cursor, "groupDescription");
          final int _cursorIndexOfStatus = b_2.e(_cursor, "status");
          // The list is presized to the row count. An empty result gives an empty list, not null.
          final List<ChatGroup> _result = new ArrayList<ChatGroup>(_cursor.getCount());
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
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is kept alive across repeated queries and released on finalize, not after
      // each run.
      @Override
      protected void finalize() {
        _statement.B();
      }
    });
  }

  @Override
  public ChatGroup findById(final long id) {
    // This matches on roomId. If several rows share that roomId, only the first one is returned.
    final String _sql = "SELECT * FROM ChatGroup WHERE roomId=?";
    final t0_2 _statement = t0_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.W(_argIndex, id);
    this.__db.d();
    final Cursor _cursor = c_2.c(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = b_2.e(_cursor, "roomId");
      final int _cursorIndexOfGroupId = b_2.e(_cursor, "id");
      final int _cursorIndexOfGroupChatId = b_2.e(_cursor, "groupChatId");
      final int _cursorIndexOfGroupName = b_2.e(_cursor, "groupName");
      final int _cursorIndexOfDateCreated = b_2.e(_cursor, "dateCreated");
      final int _cursorIndexOfRoomChannelId = b_2.e(_cursor, "roomChannelId");
      final int _cursorIndexOfMessageUrl = b_2.e(_cursor, "messageUrl");
      final int _cursorIndexOfPictureUrl = b_2.e(_cursor, "pictureUrl");
      final int _cursorIndexOfOwner = b_2.e(_cursor, "isOwner");
      final int _cursorIndexOfGroupDescription = b_2.e(_cursor, "groupDescription");
      final int _cursorIndexOfStatus = b_2.e(_cursor, "status");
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
      _statement.B();
    }
  }

  @Override
  public ChatGroupWithMembers findMemberByName(final String roomName) {
    final String _sql = "SELECT * FROM ChatGroup WHERE id=?";
    final t0_2 _statement = t0_2.h(_sql, 1);
    int _argIndex = 1;
    if (roomName == null) {
      _statement.z0(_argIndex);
    } else {
      _statement.s(_argIndex, roomName);
    }
    // The group read and the member read run inside one transaction, so both see the same database
    // state.
    this.__db.d();
    this.__db.e();
    try {
      // The true argument is part of the relation-loading path. It is paired with the surrounding
      // transaction.
      final Cursor _cursor = c_2.c(this.__db, _statement, true, null);
      try {
        final int _cursorIndexOfRoomId = b_2.e(_cursor, "roomId");
        final int _cursorIndexOfGroupId = b_2.e(_cursor, "id");
        final int _cursorIndexOfGroupChatId = b_2.e(_cursor, "groupChatId");
        final int _cursorIndexOfGroupName = b_2.e(_cursor, "groupName");
        final int _cursorIndexOfDateCreated = b_2.e(_cursor, "dateCreated");
        final int _cursorIndexOfRoomChannelId = b_2.e(_cursor, "roomChannelId");
        final int _cursorIndexOfMessageUrl = b_2.e(_cursor, "messageUrl");
        final int _cursorIndexOfPictureUrl = b_2.e(_cursor, "pictureUrl");
        final int _cursorIndexOfOwner = b_2.e(_cursor, "isOwner");
        final int _cursorIndexOfGroupDescription = b_2.e(_cursor, "groupDescription");
        final int _cursorIndexOfStatus = b_2.e(_cursor, "status");
        final s.a_2<String, ArrayList<ChatGroupMember>> _collectionMembers = new s.a_2<String, ArrayList<ChatGroupMember>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // One empty list is registered per distinct group id. Duplicate ids share a single list,
          // so their members are not fetched twice.
          _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
          ArrayList<ChatGroupMember> _tmpMembersCollection = _collectionMembers.get(_tmpKey);
          if (_tmpMembersCollection == null) {
            _tmpMembersCollection = new ArrayList<ChatGroupMember>();
            _collectionMembers.put(_tmpKey, _tmpMembersCollection);
          }
        }
        // The first pass over the cursor only gathered keys. Resetting to before the first row
        // lets moveToFirst below read the group itself.
        _cursor.moveToPosition(-1);
        // Members have to be loaded before the result is built, because the result keeps the same
        // list object that this call fills.
        __fetchRelationshipChatGroupMemberAsappGroupMemberModelChatGroupMember(_collectionMembers);
        final ChatGroupWithMembers _result;
        if(_cursor.moveToFirst()) {
          final ChatGroup _tmpChatGroup;
          // A row with every column NULL yields a null group rather than a ChatGroup with default
          // values. The members list is still attached in that case.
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
          // The members list is looked up by the same group-id key that was used while collecting.
          // When a group has no members, a fresh empty list is used, so the list is never null.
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
        // exception is thrown earlier, j() ends it without that mark.
        this.__db.C();
        return _result;
      } finally {
        _cursor.close();
        _statement.B();
      }
    } finally {
      this.__db.j();
    }
  }

  @Override
  public ChatGroupWithMembers findMemberById(final long roomId) {
    // This is the same lookup as findMemberByName but keyed on roomId. Members are still grouped
    // by the id column.
    final String _sql = "SELECT * FROM ChatGroup WHERE roomId=?";
    final t0_2 _statement = t0_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.W(_argIndex, roomId);
    this.__db.d();
    this.__db.e();
    try {
      final Cursor _cursor = c_2.c(this.__db, _statement, true, null);
      try {
        final int _cursorIndexOfRoomId = b_2.e(_cursor, "roomId");
        final int _cursorIndexOfGroupId = b_2.e(_cursor, "id");
        final int _cursorIndexOfGroupChatId = b_2.e(_cursor, "groupChatId");
        final int _cursorIndexOfGroupName = b_2.e(_cursor, "groupName");
        final int _cursorIndexOfDateCreated = b_2.e(_cursor, "dateCreated");
        final int _cursorIndexOfRoomChannelId = b_2.e(_cursor, "roomChannelId");
        final int _cursorIndexOfMessageUrl = b_2.e(_cursor, "messageUrl");
        final int _cursorIndexOfPictureUrl = b_2.e(_cursor, "pictureUrl");
        final int _cursorIndexOfOwner = b_2.e(_cursor, "isOwner");
        final int _cursorIndexOfGroupDescription = b_2.e(_cursor, "groupDescription");
        final int _cursorIndexOfStatus = b_2.e(_cursor, "status");
        final s.a_2<String, ArrayList<ChatGroupMember>> _collectionMembers = new s.a_2<String, ArrayList<ChatGroupMember>>();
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
        this.__db.C();
        return _result;
      } finally {
        _cursor.close();
        _statement.B();
      }
    } finally {
      this.__db.j();
    }
  }

  /**
   * The group insert and the member writes done by the superclass share one transaction.
   */
  @Override
  public void insertWithMembers(final ChatGroup chatGroup, final int status,
      final List<ChatGroupMember> chatGroupMembers) {
    this.__db.e();
    try {
      super.insertWithMembers(chatGroup, status, chatGroupMembers);
      this.__db.C();
    } finally {
      this.__db.j();
    }
  }

  @Override
  public void assignDefaultIndex(final List<ChatGroup> rooms, final int status) {
    this.__db.e();
    try {
      super.assignDefaultIndex(rooms, status);
      this.__db.C();
    } finally {
      this.__db.j();
    }
  }

  @Override
  public LiveData<ChatGroupWithMembers> liveMemberByName(final String name) {
    final String _sql = "SELECT * FROM ChatGroup WHERE id=?";
    final t0_2 _statement = t0_2.h(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.z0(_argIndex);
    } else {
      _statement.s(_argIndex, name);
    }
    // This re-runs whenever any of the three listed tables changes, so edits to members or to the
    // cross-reference table also refresh observers.
    return __db.m().e(new String[]{"ChatGroupAndMemberCrossRef","ChatGroupMember","ChatGroup"}, true, new Callable<ChatGroupWithMembers>() {
      @Override
      public ChatGroupWithMembers call() throws Exception {
        // Each re-run opens its own transaction so the group and its members are read together.
        __db.e();
        try {
          final Cursor _cursor = c_2.c(__db, _statement, true, null);
          try {
            final int _cursorIndexOfRoomId = b_2.e(_cursor, "roomId");
            final int _cursorIndexOfGroupId = b_2.e(_cursor, "id");
            final int _cursorIndexOfGroupChatId = b_2.e(_cursor, "groupChatId");
            final int _cursorIndexOfGroupName = b_2.e(_cursor, "groupName");
            final int _cursorIndexOfDateCreated = b_2.e(_cursor, "dateCreated");
            final int _cursorIndexOfRoomChannelId = b_2.e(_cursor, "roomChannelId");
            final int _cursorIndexOfMessageUrl = b_2.e(_cursor, "messageUrl");
            final int _cursorIndexOfPictureUrl = b_2.e(_cursor, "pictureUrl");
            final int _cursorIndexOfOwner = b_2.e(_cursor, "isOwner");
            final int _cursorIndexOfGroupDescription = b_2.e(_cursor, "groupDescription");
            final int _cursorIndexOfStatus = b_2.e(_cursor, "status");
            final s.a_2<String, ArrayList<ChatGroupMember>> _collectionMembers = new s.a_2<String, ArrayList<ChatGroupMember>>();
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
            __db.C();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.j();
        }
      }

      // The shared statement is released only when the callable is garbage collected. This is
      // because the callable may run many times over the LiveData's lifetime.
      @Override
      protected void finalize() {
        _statement.B();
      }
    });
  }

  /**
   * Loads members for every group key in the map through the ChatGroupAndMemberCrossRef junction
   * and appends each member to the list stored under its key. The caller must have put an empty
   * list under each key beforehand. Rows whose junction id has no entry in the map are dropped.
   */
  private void __fetchRelationshipChatGroupMemberAsappGroupMemberModelChatGroupMember(
      final s.a_2<String, ArrayList<ChatGroupMember>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Each key becomes one bound parameter, so a map bigger than 999 keys is split into chunks of
    // at most 999 and each chunk is fetched on its own. For example, 2500 keys give calls of 999,
    // 999 and 502.
    if (_map.size() > 999) {
      final s.a_2<String, ArrayList<ChatGroupMember>> _tmpInnerMap = new s.a_2<String, ArrayList<ChatGroupMember>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as the outer map, so members added during a
        // chunked call end up in the caller's lists.
        _tmpInnerMap.put(_map.k(_mapIndex), _map.o(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipChatGroupMemberAsappGroupMemberModelChatGroupMember(_tmpInnerMap);
          // The inner map is cleared only after its chunk has been fetched. The lists it pointed
          // to stay attached to the outer map.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // This flushes the final partial chunk. It is skipped when the key count is an exact
      // multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipChatGroupMemberAsappGroupMemberModelChatGroupMember(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = g2.f_2.b();
    _stringBuilder.append("SELECT `ChatGroupMember`.`chatId` AS `chatId`,`ChatGroupMember`.`status` AS `status`,`ChatGroupMember`.`memberName` AS `memberName`,`ChatGroupMember`.`owner` AS `owner`,`ChatGroupMember`.`__pictureUrl` AS `__pictureUrl`,`ChatGroupMember`.`admin` AS `admin`,_junction.`id` FROM `ChatGroupAndMemberCrossRef` AS _junction INNER JOIN `ChatGroupMember` ON (_junction.`chatId` = `ChatGroupMember`.`chatId`) WHERE _junction.`id` IN (");
    final int _inputSize = __mapKeySet.size();
    g2.f_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The number of bound arguments must equal the number of placeholders appended just above,
    // which is one per key.
    final int _argCount = 0 + _inputSize;
    final t0_2 _stmt = t0_2.h(_sql, _argCount);
    int _argIndex = 1;
    // The argument order follows the key set's iteration order. That is fine because IN does not
    // depend on the order of its values.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.z0(_argIndex);
      } else {
        _stmt.s(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = c_2.c(__db, _stmt, false, null);
    try {
      // _junction.id is the seventh selected column
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfTmpChatId = b_2.e(_cursor, "chatId");
      final int _cursorIndexOfTmpStatus = b_2.e(_cursor, "status");
      final int _cursorIndexOfTmpMemberName = b_2.e(_cursor, "memberName");
      final int _cursorIndexOfTmpOwner = b_2.e(_cursor, "owner");
      final int _cursorIndexOfTmpPictureUrl = b_2.e(_cursor, "__pictureUrl");
      final int _cursorIndexOfTmpAdmin = b_2.e(_cursor, "admin");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        // The key is read by position, not by name, because both the member table and the junction
        // expose columns that the name lookup could otherwise confuse.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ChatGroupMember> _tmpRelation = _map.get(_tmpKey);
        // A null here means the junction id did not match any requested key, so the row is
        // ignored.
        if (_tmpRelation != null) {
          final ChatGroupMember _item_1;
          final String _tmpChatId;
          if (_cursor.isNull(_cursorIndexOfTmpChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _cursor.getString(_cursorIndexOfTmpChatId);
          }
          // status is nullable for members, so it is read into an Integer instead of an int.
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
          // owner and admin are stored as integers, and any nonzero value reads as true. A NULL in
          // those columns reads as 0, which gives false.
          _tmp = _cursor.getInt(_cursorIndexOfTmpOwner);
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
