/*
 * Stores and reads GmqEvent rows in the SQLite table GmqEvent through Room, mapping each of the 18
 * entity properties to a column and holding the ClickEvent property as a JSON string. The
 * constructor builds two writers that are kept: an INSERT OR REPLACE adapter used by insert and
 * bulkInsert, and a delete-by-id adapter used by deleteAll. Each of those writes runs in its own
 * transaction on the shared database, so a failure part way through rolls the whole batch back.
 * saveAll and sync run base-class logic inside a single transaction. loadAll reads the whole table
 * once on the calling thread, while observeEvents and observeRecentEvents return LiveData that
 * re-query when the table changes, split by the past flag and filtered by type.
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

import com.evsaria.program.ssp.model.ClickEvent;
import com.evsaria.program.ssp.model.GmqEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of the abstract GmqEventDao: it supplies the SQL, parameter binding and
 * cursor reading for each abstract query and write. Every reader and the kept insert adapter must
 * list the same 18 columns, so a schema change has to be made in the SQL strings, the bind indices
 * and all three cursor readers together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GmqEventDaoImpl extends GmqEventDao {
  // Shared by every method here for beginning and ending transactions, running queries and, in the
  // observe methods, registering table-change tracking.
  private final RoomDatabase database;

  // One converter instance serves both directions: writes turn a ClickEvent into the text stored
  // in the clickEvent column, and reads turn that text back into a ClickEvent.
  private final EventJsonConverter __eventJsonConverter = new EventJsonConverter();

  // Used by insert and bulkInsert. Because its SQL is INSERT OR REPLACE, writing an event whose id
  // already exists replaces the stored row rather than failing.
  private final EntityInsertionAdapter<GmqEvent> __insertionAdapterOfGmqEvent;

  // Used by deleteAll. It matches rows on id alone, so the other field values of the events passed
  // in have no effect on what is removed.
  private final EntityDeletionOrUpdateAdapter<GmqEvent> __deletionAdapterOfGmqEvent;

  // Creates the adapters before any method can run, because every write method relies on the kept
  // adapter fields being set.
  public GmqEventDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfGmqEvent = new EntityInsertionAdapter<GmqEvent>(__db) {
      @Override
      public String createQuery() {
        // The 18 placeholders are filled by position, so the column order in this list fixes the
        // bind indices used below: id is 1, __name is 2, and so on up to type at 18.
        return "INSERT OR REPLACE INTO `GmqEvent` (`id`,`__name`,`__countdown`,`__checkinCountdown`,`__description`,`__leaderBoard`,`__logo`,`__winnerName`,`__winnerProfileUrl`,`__eventType`,`clickEvent`,`__badgeGoal`,`__badgeType`,`__userBadge`,`startDate`,`checkInOverDate`,`past`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GmqEvent entity) {
        // The id is bound without a null check because its getter returns a primitive, which
        // cannot be null.
        statement.bindLong(1, entity.getId());
        // Each nullable text field is checked first, so a null value is stored as SQL NULL rather
        // than being handed to bindString.
        if (entity.get__name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.get__name());
        }
        // The countdown getters return boxed Longs, and passing a null one to bindLong would fail
        // while unboxing; the check stores NULL instead.
        if (entity.get__countdown() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.get__countdown());
        }
        if (entity.get__checkinCountdown() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.get__checkinCountdown());
        }
        if (entity.get__description() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.get__description());
        }
        // The nullable Boolean is kept three-way: null is stored as NULL, true as 1 and false as
        // 0. For example, Boolean.FALSE binds 0, and the readers turn 0 back into false rather
        // than null.
        final Integer _tmp;
        if (entity.get__leaderBoard() == null) {
          _tmp = null;
        } else {
          _tmp = entity.get__leaderBoard() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.get__logo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.get__logo());
        }
        if (entity.get__winnerName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.get__winnerName());
        }
        if (entity.get__winnerProfileUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.get__winnerProfileUrl());
        }
        if (entity.get__eventType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.get__eventType());
        }
        // The ClickEvent is serialised to JSON before binding; if the converter yields null, the
        // column is stored as NULL.
        final String _tmp_1 = __eventJsonConverter.clickEventToJson(entity.getClickEvent());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        // The three badge fields are boxed Integers, so each one gets the same null guard before
        // unboxing into bindLong.
        if (entity.get__badgeGoal() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.get__badgeGoal());
        }
        if (entity.get__badgeType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.get__badgeType());
        }
        if (entity.get__userBadge() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.get__userBadge());
        }
        // startDate and checkInOverDate come from primitive getters and are always bound as
        // numbers, never as NULL.
        statement.bindLong(15, entity.getStartDate());
        statement.bindLong(16, entity.getCheckInOverDate());
        // past is stored as 1 for true and 0 for false. observeEvents filters on past=0 and
        // observeRecentEvents on past=1, so this encoding has to stay as it is for those queries
        // to match.
        final int _tmp_2;
        _tmp_2 = entity.getPast() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        // type may be stored as NULL. Both observe queries compare with type=?, and in SQL a NULL
        // never compares equal, so a row with a null type is never returned by either of them.
        if (entity.getType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getType());
        }
      }
    };
    // INSERT OR IGNORE adapter, built but never kept
    new EntityInsertionAdapter<GmqEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `GmqEvent` (`id`,`__name`,`__countdown`,`__checkinCountdown`,`__description`,`__leaderBoard`,`__logo`,`__winnerName`,`__winnerProfileUrl`,`__eventType`,`clickEvent`,`__badgeGoal`,`__badgeType`,`__userBadge`,`startDate`,`checkInOverDate`,`past`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GmqEvent entity) {
        statement.bindLong(1, entity.getId());
        if (entity.get__name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.get__name());
        }
        if (entity.get__countdown() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.get__countdown());
        }
        if (entity.get__checkinCountdown() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.get__checkinCountdown());
        }
        if (entity.get__description() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.get__description());
        }
        final Integer _tmp;
        if (entity.get__leaderBoard() == null) {
          _tmp = null;
        } else {
          _tmp = entity.get__leaderBoard() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.get__logo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.get__logo());
        }
        if (entity.get__winnerName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.get__winnerName());
        }
        if (entity.get__winnerProfileUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.get__winnerProfileUrl());
        }
        if (entity.get__eventType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.get__eventType());
        }
        final String _tmp_1 = __eventJsonConverter.clickEventToJson(entity.getClickEvent());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        if (entity.get__badgeGoal() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.get__badgeGoal());
        }
        if (entity.get__badgeType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.get__badgeType());
        }
        if (entity.get__userBadge() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.get__userBadge());
        }
        statement.bindLong(15, entity.getStartDate());
        statement.bindLong(16, entity.getCheckInOverDate());
        final int _tmp_2;
        _tmp_2 = entity.getPast() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        if (entity.getType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getType());
        }
      }
    };
    // Removal is keyed only on id; passing an event whose id has no row deletes nothing and raises
    // no error.
    this.__deletionAdapterOfGmqEvent = new EntityDeletionOrUpdateAdapter<GmqEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GmqEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GmqEvent entity) {
        // The single placeholder in the WHERE clause takes the entity id, the only value this
        // statement needs.
        statement.bindLong(1, entity.getId());
      }
    };
    // UPDATE adapter, built but never kept
    new EntityDeletionOrUpdateAdapter<GmqEvent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GmqEvent` SET `id` = ?,`__name` = ?,`__countdown` = ?,`__checkinCountdown` = ?,`__description` = ?,`__leaderBoard` = ?,`__logo` = ?,`__winnerName` = ?,`__winnerProfileUrl` = ?,`__eventType` = ?,`clickEvent` = ?,`__badgeGoal` = ?,`__badgeType` = ?,`__userBadge` = ?,`startDate` = ?,`checkInOverDate` = ?,`past` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GmqEvent entity) {
        statement.bindLong(1, entity.getId());
        if (entity.get__name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.get__name());
        }
        if (entity.get__countdown() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.get__countdown());
        }
        if (entity.get__checkinCountdown() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.get__checkinCountdown());
        }
        if (entity.get__description() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.get__description());
        }
        final Integer _tmp;
        if (entity.get__leaderBoard() == null) {
          _tmp = null;
        } else {
          _tmp = entity.get__leaderBoard() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.get__logo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.get__logo());
        }
        if (entity.get__winnerName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.get__winnerName());
        }
        if (entity.get__winnerProfileUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.get__winnerProfileUrl());
        }
        if (entity.get__eventType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.get__eventType());
        }
        final String _tmp_1 = __eventJsonConverter.clickEventToJson(entity.getClickEvent());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        if (entity.get__badgeGoal() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.get__badgeGoal());
        }
        if (entity.get__badgeType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.get__badgeType());
        }
        if (entity.get__userBadge() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.get__userBadge());
        }
        statement.bindLong(15, entity.getStartDate());
        statement.bindLong(16, entity.getCheckInOverDate());
        final int _tmp_2;
        _tmp_2 = entity.getPast() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        if (entity.getType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getType());
        }
        statement.bindLong(19, entity.getId());
      }
    };
  }

  // Returns an empty list: no converter instance has to be supplied from outside, because the JSON
  // converter is created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // insert all events
  @Override
  protected void bulkInsert(final List<? extends GmqEvent> events) {
    // Guards against being called from a thread that is inside a suspending transaction. The whole
    // list is then written in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch. An empty list commits without
    // changing anything.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      __insertionAdapterOfGmqEvent.insert(events);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Runs the base-class saveAll inside one transaction, so every database write it makes through
  // this DAO commits or rolls back together.
  @Override
  protected void saveAll(List<? extends GmqEvent> events) {
    // The transaction opens before the base-class call and closes in finally, so an exception from
    // the base class ends it without marking success, which discards its writes.
    this.database.beginTransaction();
    try {
      super.saveAll(events);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Deletes each event by id within one transaction, so either all matching rows go or, on an
  // exception, none do. The number of rows removed is not returned, so ids with no stored row pass
  // silently.
  @Override
  public void deleteAll(final List<? extends GmqEvent> events) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handleMultiple runs the DELETE once for each element of the list.
      __deletionAdapterOfGmqEvent.handleMultiple(events);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Same transaction wrapper as saveAll, applied to the base-class sync, so its combined writes
  // land as one unit.
  @Override
  public void sync(List<? extends GmqEvent> events) {
    this.database.beginTransaction();
    try {
      super.sync(events);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Reads every row of the table synchronously on the calling thread, with no filter or ordering.
  // An empty table gives an empty list, never null.
  @Override
  protected List<GmqEvent> loadAll() {
    final String _sql = "SELECT * FROM GmqEvent";
    // A pooled query object with zero bound arguments; it is returned to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // The query runs directly against the shared database with no cancellation signal, and the
    // cursor is closed in finally even if reading a row throws.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A renamed or missing column
      // throws here at once instead of reading a wrong column for each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "__name");
      final int _cursorIndexOfCountdown = CursorUtil.getColumnIndexOrThrow(_cursor, "__countdown");
      final int _cursorIndexOfCheckinCountdown = CursorUtil.getColumnIndexOrThrow(_cursor, "__checkinCountdown");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "__description");
      final int _cursorIndexOfLeaderBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "__leaderBoard");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "__logo");
      final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "__winnerName");
      final int _cursorIndexOfWinnerProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "__winnerProfileUrl");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "__eventType");
      final int _cursorIndexOfClickEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "clickEvent");
      final int _cursorIndexOfBadgeGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "__badgeGoal");
      final int _cursorIndexOfBadgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "__badgeType");
      final int _cursorIndexOfUserBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "__userBadge");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfCheckInOverDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInOverDate");
      final int _cursorIndexOfIsPast = CursorUtil.getColumnIndexOrThrow(_cursor, "past");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is presized to the cursor's row count, since one event is added for each row.
      final List<GmqEvent> _result = new ArrayList<GmqEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GmqEvent _item;
        final int _tmpId;
        // The id is read as an int to match the int the entity carries; it was bound as a long,
        // but its value came from that same int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Each nullable column is checked with isNull first, so a stored NULL becomes a Java null
        // rather than a default value such as 0 or an empty string.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpCountdown;
        // A NULL countdown is read back as null, not 0L, which keeps a missing countdown distinct
        // from one that has reached zero.
        if (_cursor.isNull(_cursorIndexOfCountdown)) {
          _tmpCountdown = null;
        } else {
          _tmpCountdown = _cursor.getLong(_cursorIndexOfCountdown);
        }
        final Long _tmpCheckinCountdown;
        if (_cursor.isNull(_cursorIndexOfCheckinCountdown)) {
          _tmpCheckinCountdown = null;
        } else {
          _tmpCheckinCountdown = _cursor.getLong(_cursorIndexOfCheckinCountdown);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Boolean _tmpLeaderBoard;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLeaderBoard)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLeaderBoard);
        }
        // Reverses the three-way encoding used on write: NULL gives null, 0 gives false, and any
        // other number gives true, so a stored 1 or even 2 reads as true.
        _tmpLeaderBoard = _tmp == null ? null : _tmp != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpWinnerName;
        if (_cursor.isNull(_cursorIndexOfWinnerName)) {
          _tmpWinnerName = null;
        } else {
          _tmpWinnerName = _cursor.getString(_cursorIndexOfWinnerName);
        }
        final String _tmpWinnerProfileUrl;
        if (_cursor.isNull(_cursorIndexOfWinnerProfileUrl)) {
          _tmpWinnerProfileUrl = null;
        } else {
          _tmpWinnerProfileUrl = _cursor.getString(_cursorIndexOfWinnerProfileUrl);
        }
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final ClickEvent _tmpClickEvent;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClickEvent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfClickEvent);
        }
        // The JSON text, or null for a NULL column, goes to the converter, which rebuilds the
        // ClickEvent that was serialised on write.
        _tmpClickEvent = __eventJsonConverter.clickEventFromJson(_tmp_1);
        final Integer _tmpBadgeGoal;
        if (_cursor.isNull(_cursorIndexOfBadgeGoal)) {
          _tmpBadgeGoal = null;
        } else {
          _tmpBadgeGoal = _cursor.getInt(_cursorIndexOfBadgeGoal);
        }
        final Integer _tmpBadgeType;
        if (_cursor.isNull(_cursorIndexOfBadgeType)) {
          _tmpBadgeType = null;
        } else {
          _tmpBadgeType = _cursor.getInt(_cursorIndexOfBadgeType);
        }
        final Integer _tmpUserBadge;
        if (_cursor.isNull(_cursorIndexOfUserBadge)) {
          _tmpUserBadge = null;
        } else {
          _tmpUserBadge = _cursor.getInt(_cursorIndexOfUserBadge);
        }
        final long _tmpStartDate;
        // startDate and checkInOverDate map to primitive longs, so they are read without a null
        // check.
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpCheckInOverDate;
        _tmpCheckInOverDate = _cursor.getLong(_cursorIndexOfCheckInOverDate);
        final boolean _tmpIsPast;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPast);
        // past is rebuilt from its stored number: 0 gives false and any other value gives true.
        _tmpIsPast = _tmp_2 != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // The arguments follow the GmqEvent constructor's parameter order. Reordering the
        // constructor parameters without changing this call would put values into the wrong fields
        // whenever the types happen to match.
        _item = new GmqEvent(_tmpId,_tmpName,_tmpCountdown,_tmpCheckinCountdown,_tmpDescription,_tmpLeaderBoard,_tmpLogo,_tmpWinnerName,_tmpWinnerProfileUrl,_tmpEventType,_tmpClickEvent,_tmpBadgeGoal,_tmpBadgeType,_tmpUserBadge,_tmpStartDate,_tmpCheckInOverDate,_tmpIsPast,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps sit in
      // finally so they also run when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData of the events whose past flag is 0 for one type. The type is bound once up
  // front, and the same statement is re-run each time the data refreshes.
  @Override
  public LiveData<List<GmqEvent>> observeEvents(String type) {
    // Newest ids come first: stored ids 3, 7 and 5 are delivered as 7, 5, 3. Only rows with past=0
    // are included; the rows with past=1 are served by observeRecentEvents.
    final String _sql = "SELECT * FROM GmqEvent WHERE past=0 AND type=? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds SQL NULL, and type=NULL never matches, so the LiveData then always holds
    // an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The LiveData tracks the GmqEvent table and re-runs the callable whenever a write to that
    // table is committed, for example after insert, bulkInsert or deleteAll. The false argument
    // marks that the query does not run inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"GmqEvent"}, false, new Callable<List<GmqEvent>>() {
      @Override
      public List<GmqEvent> call() throws Exception {
        // Each run opens a fresh cursor on the same pre-bound statement. The cursor is closed in
        // finally after every run, but the statement stays alive for later runs.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Same column-name lookup and row mapping as loadAll. A change to the column mapping has
          // to be repeated here and in observeRecentEvents.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "__name");
          final int _cursorIndexOfCountdown = CursorUtil.getColumnIndexOrThrow(_cursor, "__countdown");
          final int _cursorIndexOfCheckinCountdown = CursorUtil.getColumnIndexOrThrow(_cursor, "__checkinCountdown");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "__description");
          final int _cursorIndexOfLeaderBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "__leaderBoard");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "__logo");
          final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "__winnerName");
          final int _cursorIndexOfWinnerProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "__winnerProfileUrl");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "__eventType");
          final int _cursorIndexOfClickEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "clickEvent");
          final int _cursorIndexOfBadgeGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "__badgeGoal");
          final int _cursorIndexOfBadgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "__badgeType");
          final int _cursorIndexOfUserBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "__userBadge");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfCheckInOverDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInOverDate");
          final int _cursorIndexOfIsPast = CursorUtil.getColumnIndexOrThrow(_cursor, "past");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<GmqEvent> _result = new ArrayList<GmqEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GmqEvent _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpCountdown;
            if (_cursor.isNull(_cursorIndexOfCountdown)) {
              _tmpCountdown = null;
            } else {
              _tmpCountdown = _cursor.getLong(_cursorIndexOfCountdown);
            }
            final Long _tmpCheckinCountdown;
            if (_cursor.isNull(_cursorIndexOfCheckinCountdown)) {
              _tmpCheckinCountdown = null;
            } else {
              _tmpCheckinCountdown = _cursor.getLong(_cursorIndexOfCheckinCountdown);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpLeaderBoard;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLeaderBoard)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLeaderBoard);
            }
            // Same three-way Boolean decoding as loadAll: NULL gives null, 0 gives false and any
            // other number gives true.
            _tmpLeaderBoard = _tmp == null ? null : _tmp != 0;
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpWinnerName;
            if (_cursor.isNull(_cursorIndexOfWinnerName)) {
              _tmpWinnerName = null;
            } else {
              _tmpWinnerName = _cursor.getString(_cursorIndexOfWinnerName);
            }
            final String _tmpWinnerProfileUrl;
            if (_cursor.isNull(_cursorIndexOfWinnerProfileUrl)) {
              _tmpWinnerProfileUrl = null;
            } else {
              _tmpWinnerProfileUrl = _cursor.getString(_cursorIndexOfWinnerProfileUrl);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final ClickEvent _tmpClickEvent;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClickEvent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfClickEvent);
            }
            // The clickEvent text, which may be null, is decoded by the shared converter as in
            // loadAll.
            _tmpClickEvent = __eventJsonConverter.clickEventFromJson(_tmp_1);
            final Integer _tmpBadgeGoal;
            if (_cursor.isNull(_cursorIndexOfBadgeGoal)) {
              _tmpBadgeGoal = null;
            } else {
              _tmpBadgeGoal = _cursor.getInt(_cursorIndexOfBadgeGoal);
            }
            final Integer _tmpBadgeType;
            if (_cursor.isNull(_cursorIndexOfBadgeType)) {
              _tmpBadgeType = null;
            } else {
              _tmpBadgeType = _cursor.getInt(_cursorIndexOfBadgeType);
            }
            final Integer _tmpUserBadge;
            if (_cursor.isNull(_cursorIndexOfUserBadge)) {
              _tmpUserBadge = null;
            } else {
              _tmpUserBadge = _cursor.getInt(_cursorIndexOfUserBadge);
            }
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpCheckInOverDate;
            _tmpCheckInOverDate = _cursor.getLong(_cursorIndexOfCheckInOverDate);
            final boolean _tmpIsPast;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPast);
            _tmpIsPast = _tmp_2 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Arguments are in GmqEvent constructor order, matching the loadAll reader.
            _item = new GmqEvent(_tmpId,_tmpName,_tmpCountdown,_tmpCheckinCountdown,_tmpDescription,_tmpLeaderBoard,_tmpLogo,_tmpWinnerName,_tmpWinnerProfileUrl,_tmpEventType,_tmpClickEvent,_tmpBadgeGoal,_tmpBadgeType,_tmpUserBadge,_tmpStartDate,_tmpCheckInOverDate,_tmpIsPast,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is needed for every re-query, so it cannot be released after one call;
      // it goes back to the pool only when this callable is finalised.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of the events whose past flag is 1 for one type, refreshed whenever the table
  // changes. It mirrors observeEvents except for the past filter.
  @Override
  public LiveData<List<GmqEvent>> observeRecentEvents(String type) {
    // The query matches past=1 rows, newest id first, so together with observeEvents each row with
    // a non-null type appears in exactly one of the two lists. The extra space before AND does not
    // change the query.
    final String _sql = "SELECT * FROM GmqEvent WHERE past=1  AND type=? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in observeEvents, a null type matches no rows, so the result is then an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Registers table-change tracking on GmqEvent so every committed write to that table makes
    // this list recompute.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"GmqEvent"}, false, new Callable<List<GmqEvent>>() {
      @Override
      public List<GmqEvent> call() throws Exception {
        // Each run opens and closes its own cursor while keeping the shared bound statement for
        // the next run.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "__name");
          final int _cursorIndexOfCountdown = CursorUtil.getColumnIndexOrThrow(_cursor, "__countdown");
          final int _cursorIndexOfCheckinCountdown = CursorUtil.getColumnIndexOrThrow(_cursor, "__checkinCountdown");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "__description");
          final int _cursorIndexOfLeaderBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "__leaderBoard");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "__logo");
          final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "__winnerName");
          final int _cursorIndexOfWinnerProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "__winnerProfileUrl");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "__eventType");
          final int _cursorIndexOfClickEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "clickEvent");
          final int _cursorIndexOfBadgeGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "__badgeGoal");
          final int _cursorIndexOfBadgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "__badgeType");
          final int _cursorIndexOfUserBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "__userBadge");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfCheckInOverDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInOverDate");
          final int _cursorIndexOfIsPast = CursorUtil.getColumnIndexOrThrow(_cursor, "past");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<GmqEvent> _result = new ArrayList<GmqEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GmqEvent _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpCountdown;
            if (_cursor.isNull(_cursorIndexOfCountdown)) {
              _tmpCountdown = null;
            } else {
              _tmpCountdown = _cursor.getLong(_cursorIndexOfCountdown);
            }
            final Long _tmpCheckinCountdown;
            if (_cursor.isNull(_cursorIndexOfCheckinCountdown)) {
              _tmpCheckinCountdown = null;
            } else {
              _tmpCheckinCountdown = _cursor.getLong(_cursorIndexOfCheckinCountdown);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpLeaderBoard;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLeaderBoard)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLeaderBoard);
            }
            // NULL gives null, 0 gives false and any other number gives true, matching the
            // encoding used on write.
            _tmpLeaderBoard = _tmp == null ? null : _tmp != 0;
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpWinnerName;
            if (_cursor.isNull(_cursorIndexOfWinnerName)) {
              _tmpWinnerName = null;
            } else {
              _tmpWinnerName = _cursor.getString(_cursorIndexOfWinnerName);
            }
            final String _tmpWinnerProfileUrl;
            if (_cursor.isNull(_cursorIndexOfWinnerProfileUrl)) {
              _tmpWinnerProfileUrl = null;
            } else {
              _tmpWinnerProfileUrl = _cursor.getString(_cursorIndexOfWinnerProfileUrl);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final ClickEvent _tmpClickEvent;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClickEvent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfClickEvent);
            }
            // The stored JSON, or null, is turned back into a ClickEvent by the shared converter.
            _tmpClickEvent = __eventJsonConverter.clickEventFromJson(_tmp_1);
            final Integer _tmpBadgeGoal;
            if (_cursor.isNull(_cursorIndexOfBadgeGoal)) {
              _tmpBadgeGoal = null;
            } else {
              _tmpBadgeGoal = _cursor.getInt(_cursorIndexOfBadgeGoal);
            }
            final Integer _tmpBadgeType;
            if (_cursor.isNull(_cursorIndexOfBadgeType)) {
              _tmpBadgeType = null;
            } else {
              _tmpBadgeType = _cursor.getInt(_cursorIndexOfBadgeType);
            }
            final Integer _tmpUserBadge;
            if (_cursor.isNull(_cursorIndexOfUserBadge)) {
              _tmpUserBadge = null;
            } else {
              _tmpUserBadge = _cursor.getInt(_cursorIndexOfUserBadge);
            }
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpCheckInOverDate;
            _tmpCheckInOverDate = _cursor.getLong(_cursorIndexOfCheckInOverDate);
            final boolean _tmpIsPast;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPast);
            _tmpIsPast = _tmp_2 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Arguments are in GmqEvent constructor order, matching the other two readers.
            _item = new GmqEvent(_tmpId,_tmpName,_tmpCountdown,_tmpCheckinCountdown,_tmpDescription,_tmpLeaderBoard,_tmpLogo,_tmpWinnerName,_tmpWinnerProfileUrl,_tmpEventType,_tmpClickEvent,_tmpBadgeGoal,_tmpBadgeType,_tmpUserBadge,_tmpStartDate,_tmpCheckInOverDate,_tmpIsPast,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is finalised, because every
      // refresh re-uses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes one event through the INSERT OR REPLACE adapter and returns the row id SQLite reports
  // for that insert. An event with an existing id replaces the old row instead of failing. The
  // transaction ensures that a failure leaves no partial write, and the result is returned only
  // after success has been marked.
  @Override
  protected long insert(final GmqEvent event) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGmqEvent.insertAndReturnId(event);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }
}
