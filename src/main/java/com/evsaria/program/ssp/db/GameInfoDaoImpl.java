/*
 * Stores GameInfo objects as rows of the GameInfo table through the Room library and rebuilds them
 * from those rows. Five converter fields turn the nested values (badges, current level, current
 * stage, game levels, last topic) into JSON text on write, and the same instances parse that text
 * on read. Name is stored as text and isNewUser as 0 or 1. Writes use an INSERT OR REPLACE adapter
 * and deletes use a DELETE-by-id adapter. Each write runs in one database transaction, as do the
 * superclass's saveAll, sync and two-argument insert. Reads build a GameInfo from the first row of
 * a SELECT by id, either once or as LiveData that reruns when the table changes.
 */
package com.evsaria.program.ssp.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.model.GameInfo;
import app.model.GameInfoLevel;
import app.model.GameInfoStage;
import app.model.GameInfoTopic;
import app.model.GameLevel;

import com.evsaria.programs.dto.Badge;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GameInfoDaoImpl extends GameInfoDao {
  /**
   * Every statement, cursor and transaction in this DAO runs against this database, and each
   * adapter is built on it too.
   */
  private final RoomDatabase database;

  /**
   * Used by insert and bulkInsert; because its SQL is INSERT OR REPLACE, a row that conflicts with
   * an existing one replaces it instead of raising an error.
   */
  private final androidx.room.EntityInsertionAdapter<GameInfo> insertionAdapter;

  /**
   * Each converter serves one column and does both directions with the same instance. A change to
   * its text format therefore changes both what new rows hold and how rows already stored are
   * decoded.
   */
  private final ProgramInfoConverter badgeConverter = new ProgramInfoConverter();

  private final ContentJsonConverter levelConverter = new ContentJsonConverter();

  private final RewardConverter stageConverter = new RewardConverter();

  private final TopicConverter gameLevelConverter = new TopicConverter();

  private final ItemListConverter lastTopicConverter = new ItemListConverter();

  /**
   * Used by deleteAll; its SQL matches rows by id only, so every other field of the objects passed
   * in is ignored.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<GameInfo> deletionAdapter;

  public GameInfoDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<GameInfo>(database) {
      @Override
      public String createQuery() {
        // The order of the nine columns here fixes the bind indexes 1 to 9 used in bind below;
        // adding or moving a column means renumbering both together.
        return "INSERT OR REPLACE INTO `GameInfo` (`badges`,`currentLevel`,`currentStage`,`gameLevels`,`id`,`lastTopic`,`name`,`isNewUser`,`programId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          GameInfo entity) {
        // A null returned by the converter is bound as SQL NULL; otherwise the JSON text goes into
        // index 1, the badges column. The four converted columns that follow use the same pattern.
        final String _tmp = badgeConverter.toJsonList(entity.getBadges());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = levelConverter.levelToJson(entity.getCurrentLevel());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = stageConverter.toJson(entity.getCurrentStage());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = gameLevelConverter.toJsonList(entity.getGameLevels());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        // The id and, at index 9, programId are bound as integers with no null branch, unlike the
        // text columns.
        statement.bindLong(5, entity.getId());
        final String _tmp_4 = lastTopicConverter.toJson(entity.getLastTopic());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        final int _tmp_5;
        // True is written as 1 and false as 0; findById and observeById read any non-zero value
        // back as true.
        _tmp_5 = entity.isNewUser() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        statement.bindLong(9, entity.getProgramId());
      }
    };
    // Created but not kept; this DAO never uses it.
    new androidx.room.EntityInsertionAdapter<GameInfo>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `GameInfo` (`badges`,`currentLevel`,`currentStage`,`gameLevels`,`id`,`lastTopic`,`name`,`isNewUser`,`programId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          GameInfo entity) {
        final String _tmp = badgeConverter.toJsonList(entity.getBadges());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = levelConverter.levelToJson(entity.getCurrentLevel());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = stageConverter.toJson(entity.getCurrentStage());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = gameLevelConverter.toJsonList(entity.getGameLevels());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        statement.bindLong(5, entity.getId());
        final String _tmp_4 = lastTopicConverter.toJson(entity.getLastTopic());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        final int _tmp_5;
        _tmp_5 = entity.isNewUser() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        statement.bindLong(9, entity.getProgramId());
      }
    };
    // Kept for deleteAll; the DELETE matches on id alone.
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<GameInfo>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GameInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          GameInfo entity) {
        // Only the id is bound. For example, an entity with id 7 deletes the row WHERE id = 7,
        // whatever its other fields hold.
        statement.bindLong(1, entity.getId());
      }
    };
    // Created but not kept; this DAO never uses it.
    new androidx.room.EntityDeletionOrUpdateAdapter<GameInfo>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GameInfo` SET `badges` = ?,`currentLevel` = ?,`currentStage` = ?,`gameLevels` = ?,`id` = ?,`lastTopic` = ?,`name` = ?,`isNewUser` = ?,`programId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          GameInfo entity) {
        final String _tmp = badgeConverter.toJsonList(entity.getBadges());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = levelConverter.levelToJson(entity.getCurrentLevel());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = stageConverter.toJson(entity.getCurrentStage());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = gameLevelConverter.toJsonList(entity.getGameLevels());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        statement.bindLong(5, entity.getId());
        final String _tmp_4 = lastTopicConverter.toJson(entity.getLastTopic());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        final int _tmp_5;
        _tmp_5 = entity.isNewUser() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        statement.bindLong(9, entity.getProgramId());
        // The tenth placeholder is the WHERE id, bound from the same getId as the SET id at index
        // 5, so the row matched is the one whose id is written back.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  /**
   * Returns an empty list, so no converter classes have to be supplied from outside; the five this
   * DAO needs are created as its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected long insert(final GameInfo item) {
    // This Room check throws when the blocking call is made inside a suspending transaction,
    // before any transaction is begun here.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the row written. Under REPLACE, a conflicting row
      // is removed and the new one inserted, so the returned id belongs to the new row.
      final long _result = this.insertionAdapter.insertAndReturnId(item);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction commits only if setTransactionSuccessful was reached. An exception from a
      // converter or from SQLite skips that call, so endTransaction rolls the insert back.
      this.database.endTransaction();
    }
  }

  @Override
  protected void bulkInsert(final List<? extends GameInfo> items) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list is written in a single transaction. If the third of five items fails, the
      // first two are rolled back as well.
      this.insertionAdapter.insert(items);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  protected void saveAll(final List<? extends GameInfo> items) {
    this.database.beginTransaction();
    try {
      // Every write made by the superclass saveAll falls inside this transaction, so those writes
      // commit together or not at all.
      super.saveAll(items);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends GameInfo> items) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per item. An id with no matching row deletes nothing
      // and raises no error, and the items that do match are still removed in the same commit.
      this.deletionAdapter.handleMultiple(items);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void sync(final List<? extends GameInfo> fresh) {
    this.database.beginTransaction();
    try {
      // Every write the superclass sync makes falls inside this transaction, so a failure partway
      // leaves the table as it was before the call.
      super.sync(fresh);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public GameInfo findById(final int id) {
    final String _sql = "SELECT * FROM GameInfo WHERE id=?";
    // acquire takes a statement with one bind slot from Room's shared pool. It has to be handed
    // back with release once the cursor is closed, which the finally block below does.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.database.assertNotSuspendingTransaction();
    // The query runs on the calling thread. Passing false means the cursor is not copied, so it
    // stays tied to the database and must be closed in the finally block.
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if any of the nine columns is missing from the result,
      // instead of letting a column be read at a wrong index.
      final int _cursorIndexOfBadges = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
      final int _cursorIndexOfCurrentLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentLevel");
      final int _cursorIndexOfCurrentStage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentStage");
      final int _cursorIndexOfGameLevels = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gameLevels");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastTopic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastTopic");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsNewUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNewUser");
      final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final GameInfo _result;
      // Only the first row is read and any further rows are ignored. When no row has this id, the
      // method returns null.
      if (_cursor.moveToFirst()) {
        final List<Badge> _tmpBadges;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBadges)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBadges);
        }
        // Null column text is passed on to the converter, so the resulting value for an absent
        // field is decided by fromJsonList and its siblings.
        _tmpBadges = this.badgeConverter.fromJsonList(_tmp);
        final GameLevel _tmpCurrentLevel;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCurrentLevel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentLevel);
        }
        // As with badges, SQL NULL reaches the converter as a null string, so what an absent level
        // becomes is decided by levelFromJson.
        _tmpCurrentLevel = this.levelConverter.levelFromJson(_tmp_1);
        final GameInfoStage _tmpCurrentStage;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCurrentStage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCurrentStage);
        }
        _tmpCurrentStage = this.stageConverter.fromJson2(_tmp_2);
        final List<GameInfoLevel> _tmpGameLevels;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGameLevels)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGameLevels);
        }
        _tmpGameLevels = this.gameLevelConverter.fromJsonList(_tmp_3);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final GameInfoTopic _tmpLastTopic;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastTopic)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastTopic);
        }
        _tmpLastTopic = this.lastTopicConverter.fromJson2(_tmp_4);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsNewUser;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsNewUser);
        // Any non-zero integer counts as true, matching the 1 or 0 that bind writes.
        _tmpIsNewUser = _tmp_5 != 0;
        final int _tmpProgramId;
        _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
        // The constructor arguments follow the column order: badges, currentLevel, currentStage,
        // gameLevels, id, lastTopic, name, isNewUser, programId.
        _result = new GameInfo(_tmpBadges,_tmpCurrentLevel,_tmpCurrentStage,_tmpGameLevels,_tmpId,_tmpLastTopic,_tmpName,_tmpIsNewUser,_tmpProgramId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the statement goes back to the pool; it must not be used
      // after release.
      _statement.release();
    }
  }

  @Override
  public void insert(final GameInfo info, final kotlin.Unit continuation) {
    // The superclass insert runs inside this transaction, so its lookup and write are committed
    // together or rolled back together.
    this.database.beginTransaction();
    try {
      super.insert(info,continuation);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<GameInfo> observeById(final int id) {
    final String _sql = "SELECT * FROM GameInfo WHERE id=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData watches the GameInfo table, and any write to that table reruns call() and
    // publishes the new result. For example, deleting the row makes the observer receive null. The
    // false argument means the query is not run inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"GameInfo"}, false, new Callable<GameInfo>() {
      @Override
      public GameInfo call() throws Exception {
        // The statement was bound once above, so every rerun queries the same id.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBadges = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final int _cursorIndexOfCurrentLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentLevel");
          final int _cursorIndexOfCurrentStage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentStage");
          final int _cursorIndexOfGameLevels = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gameLevels");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastTopic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastTopic");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsNewUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNewUser");
          final int _cursorIndexOfProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final GameInfo _result;
          // As in findById, only the first row is used, and null is published when no row has this
          // id.
          if (_cursor.moveToFirst()) {
            final List<Badge> _tmpBadges;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBadges)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBadges);
            }
            _tmpBadges = badgeConverter.fromJsonList(_tmp);
            final GameLevel _tmpCurrentLevel;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentLevel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentLevel);
            }
            _tmpCurrentLevel = levelConverter.levelFromJson(_tmp_1);
            final GameInfoStage _tmpCurrentStage;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCurrentStage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentStage);
            }
            _tmpCurrentStage = stageConverter.fromJson2(_tmp_2);
            final List<GameInfoLevel> _tmpGameLevels;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGameLevels)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGameLevels);
            }
            _tmpGameLevels = gameLevelConverter.fromJsonList(_tmp_3);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final GameInfoTopic _tmpLastTopic;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastTopic)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLastTopic);
            }
            _tmpLastTopic = lastTopicConverter.fromJson2(_tmp_4);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsNewUser;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNewUser);
            _tmpIsNewUser = _tmp_5 != 0;
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            _result = new GameInfo(_tmpBadges,_tmpCurrentLevel,_tmpCurrentStage,_tmpGameLevels,_tmpId,_tmpLastTopic,_tmpName,_tmpIsNewUser,_tmpProgramId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays alive because later
          // reruns need it again.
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
