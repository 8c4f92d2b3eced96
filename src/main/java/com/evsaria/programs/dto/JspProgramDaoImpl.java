/*
 * Stores and reads JspProgram rows in one SQLite table through Room. Writes bind all eighteen
 * columns through an insert-or-replace statement, turning badges and rank into text with the two
 * converter fields, and a delete statement matches rows by id alone. Reads select one row by id
 * and rebuild a JspProgram from the cursor, either once or as LiveData that runs again whenever
 * the table changes. Every write method opens a transaction on the shared database handle, calls
 * setTransactionSuccessful only after its work finishes, and ends the transaction in a finally
 * block, so a throw rolls back everything done inside it.
 */
package com.evsaria.programs.dto;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fills in the abstract queries of JspProgramDao and wraps the base class's own saveAll, sync and
 * insert(item, seasonScore) in transactions, so any writes those base methods make commit or roll
 * back together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JspProgramDaoImpl extends JspProgramDao {
  // Database handle shared by every adapter and query here; all transaction begin and end calls go
  // through it.
  private final RoomDatabase __db;

  // The insert-or-replace adapter kept by this class; bulkInsert and insert(JspProgram) are its
  // only users.
  private final EntityInsertionAdapter<JspProgram> __insertionAdapterOfJspProgram;

  // Badges are stored as one JSON text column, converted on write by programListToJson and on read
  // by jsonToProgramList; both directions must use this same converter instance's format.
  private final com.evsaria.repository.local.GsonConverters __badgeConverter = new com.evsaria.repository.local.GsonConverters();

  // Rank is stored as text through toJson and read back through fromJson2, so the two
  // mappings must stay inverse or rows read back with a different rank.
  private final RankTypeAdapter __rankConverter = new RankTypeAdapter();

  // Delete adapter used by deleteAll; it matches on id only, so the other fields of the passed
  // objects are ignored.
  private final EntityDeletionOrUpdateAdapter<JspProgram> __deletionAdapterOfJspProgram;

  public JspProgramDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJspProgram = new EntityInsertionAdapter<JspProgram>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose id already exists is removed and written again in full.
        // Saving a program with id 7 twice leaves one row for id 7 holding the second values. The
        // column order here fixes bind indexes 1 to 18 in bind below.
        return "INSERT OR REPLACE INTO `JspProgram` (`id`,`badges`,`courseHierarchy`,`currentWeekBattle`,`currentWeekPoints`,`__description`,`gameId`,`lastAttemptDate`,`logo`,`__longDescription`,`minBattle`,`minPoints`,`__name`,`percentageCompleted`,`rank`,`__shortName`,`totalPoints`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JspProgram value) {
        // Index 1 is id; each index below must stay aligned with the column list in createQuery,
        // or values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        // When the converter returns null for the badge list, the column is stored as SQL NULL
        // instead of text.
        final String _tmp = __badgeConverter.programListToJson(value.getBadges());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCourseHierarchy());
        stmt.bindLong(4, value.getCurrentWeekBattle());
        stmt.bindLong(5, value.getCurrentWeekPoints());
        // Android's bindString rejects a null value, so each nullable text column is checked first
        // and bound as NULL.
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getGameId());
        // Bound as a long, but findItem and observeItem read it back with getInt, so a stored
        // value outside the int range does not come back unchanged.
        stmt.bindLong(8, value.getLastAttemptDate());
        if (value.getLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogo());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongDescription());
        }
        stmt.bindLong(11, value.getMinBattle());
        stmt.bindLong(12, value.getMinPoints());
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        stmt.bindLong(14, value.getPercentageCompleted());
        // Rank goes through the same null rule as badges: a null result from toJson becomes SQL
        // NULL.
        final String _tmp_1 = __rankConverter.toJson(value.getRank());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        if (value.getShortName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShortName());
        }
        stmt.bindLong(17, value.getTotalPoints());
        stmt.bindLong(18, value.getVersion());
      }
    };
    // Built but never kept: no method here uses the insert-or-ignore or update adapters.
    new EntityInsertionAdapter<JspProgram>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `JspProgram` (`id`,`badges`,`courseHierarchy`,`currentWeekBattle`,`currentWeekPoints`,`__description`,`gameId`,`lastAttemptDate`,`logo`,`__longDescription`,`minBattle`,`minPoints`,`__name`,`percentageCompleted`,`rank`,`__shortName`,`totalPoints`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JspProgram value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __badgeConverter.programListToJson(value.getBadges());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCourseHierarchy());
        stmt.bindLong(4, value.getCurrentWeekBattle());
        stmt.bindLong(5, value.getCurrentWeekPoints());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getGameId());
        stmt.bindLong(8, value.getLastAttemptDate());
        if (value.getLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogo());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongDescription());
        }
        stmt.bindLong(11, value.getMinBattle());
        stmt.bindLong(12, value.getMinPoints());
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        stmt.bindLong(14, value.getPercentageCompleted());
        final String _tmp_1 = __rankConverter.toJson(value.getRank());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        if (value.getShortName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShortName());
        }
        stmt.bindLong(17, value.getTotalPoints());
        stmt.bindLong(18, value.getVersion());
      }
    };
    this.__deletionAdapterOfJspProgram = new EntityDeletionOrUpdateAdapter<JspProgram>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only; an object whose id matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `JspProgram` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JspProgram value) {
        stmt.bindLong(1, value.getId());
      }
    };
    new EntityDeletionOrUpdateAdapter<JspProgram>(__db) {
      @Override
      public String createQuery() {
        // Nineteen parameters: eighteen SET values, then the id again for the WHERE clause.
        return "UPDATE OR ABORT `JspProgram` SET `id` = ?,`badges` = ?,`courseHierarchy` = ?,`currentWeekBattle` = ?,`currentWeekPoints` = ?,`__description` = ?,`gameId` = ?,`lastAttemptDate` = ?,`logo` = ?,`__longDescription` = ?,`minBattle` = ?,`minPoints` = ?,`__name` = ?,`percentageCompleted` = ?,`rank` = ?,`__shortName` = ?,`totalPoints` = ?,`version` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JspProgram value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __badgeConverter.programListToJson(value.getBadges());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCourseHierarchy());
        stmt.bindLong(4, value.getCurrentWeekBattle());
        stmt.bindLong(5, value.getCurrentWeekPoints());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getGameId());
        stmt.bindLong(8, value.getLastAttemptDate());
        if (value.getLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogo());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongDescription());
        }
        stmt.bindLong(11, value.getMinBattle());
        stmt.bindLong(12, value.getMinPoints());
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        stmt.bindLong(14, value.getPercentageCompleted());
        final String _tmp_1 = __rankConverter.toJson(value.getRank());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        if (value.getShortName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShortName());
        }
        stmt.bindLong(17, value.getTotalPoints());
        stmt.bindLong(18, value.getVersion());
        // The nineteenth parameter is the WHERE key, so the row is found by the object's current
        // id.
        stmt.bindLong(19, value.getId());
      }
    };
  }

  // Both converters are created here as plain fields, so no converter instance has to be supplied
  // to the database from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(List<? extends JspProgram> jspPrograms) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written inside one transaction. If binding the second of three programs
      // throws, setTransactionSuccessful is skipped and endTransaction rolls back the first row
      // too.
      __insertionAdapterOfJspProgram.insert(jspPrograms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveAll(List<? extends JspProgram> jspPrograms) {
    // Unlike bulkInsert, there is no suspending-transaction check here; the base class's saveAll
    // runs with whatever calls it makes all inside this transaction.
    __db.beginTransaction();
    try {
      super.saveAll(jspPrograms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends JspProgram> jspPrograms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by its id in turn; the count of deleted rows that handleMultiple
      // returns is discarded.
      __deletionAdapterOfJspProgram.handleMultiple(jspPrograms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void sync(List<? extends JspProgram> jspPrograms) {
    __db.beginTransaction();
    try {
      // The base class's sync runs inside this transaction, so its reads and writes see one
      // consistent table state and commit together.
      super.sync(jspPrograms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public JspProgram findItem(int id) {
    // Filters on the primary key, so at most one row matches.
    final String _sql = "SELECT * FROM JspProgram WHERE id=?";
    // Takes a pooled statement with one argument slot; it is returned to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor must be closed, which the finally
    // block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading any row; a missing column
      // throws here rather than returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
      final int _cursorIndexOfCourseHierarchy = CursorUtil.getColumnIndexOrThrow(_cursor, "courseHierarchy");
      final int _cursorIndexOfCurrentWeekBattle = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWeekBattle");
      final int _cursorIndexOfCurrentWeekPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWeekPoints");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "__description");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfLastAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptDate");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "__longDescription");
      final int _cursorIndexOfMinBattle = CursorUtil.getColumnIndexOrThrow(_cursor, "minBattle");
      final int _cursorIndexOfMinPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "minPoints");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "__name");
      final int _cursorIndexOfPercentageCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompleted");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "__shortName");
      final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final JspProgram _result;
      // With no matching row, moveToFirst is false and the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final List<Badge> _tmpBadges;
        final String _tmp;
        // A NULL badges column is passed to the converter as null, so the converter decides what
        // list, if any, comes back.
        if (_cursor.isNull(_cursorIndexOfBadges)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBadges);
        }
        _tmpBadges = __badgeConverter.jsonToProgramList(_tmp);
        final int _tmpCourseHierarchy;
        _tmpCourseHierarchy = _cursor.getInt(_cursorIndexOfCourseHierarchy);
        final int _tmpCurrentWeekBattle;
        _tmpCurrentWeekBattle = _cursor.getInt(_cursorIndexOfCurrentWeekBattle);
        final int _tmpCurrentWeekPoints;
        _tmpCurrentWeekPoints = _cursor.getInt(_cursorIndexOfCurrentWeekPoints);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpGameId;
        _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
        final int _tmpLastAttemptDate;
        // Read with getInt although it is written with bindLong, so only values within the int
        // range survive the round trip.
        _tmpLastAttemptDate = _cursor.getInt(_cursorIndexOfLastAttemptDate);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final int _tmpMinBattle;
        _tmpMinBattle = _cursor.getInt(_cursorIndexOfMinBattle);
        final int _tmpMinPoints;
        _tmpMinPoints = _cursor.getInt(_cursorIndexOfMinPoints);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpPercentageCompleted;
        _tmpPercentageCompleted = _cursor.getInt(_cursorIndexOfPercentageCompleted);
        final Rank _tmpRank;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRank);
        }
        // Rank text is turned back with fromJson2, the read side of the toJson call in bind.
        _tmpRank = __rankConverter.fromJson2(_tmp_1);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        final int _tmpTotalPoints;
        _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        // Arguments follow the JspProgram constructor's parameter order; reordering either one
        // silently swaps fields of the same type.
        _result = new JspProgram(_tmpId,_tmpBadges,_tmpCourseHierarchy,_tmpCurrentWeekBattle,_tmpCurrentWeekPoints,_tmpDescription,_tmpGameId,_tmpLastAttemptDate,_tmpLogo,_tmpLongDescription,_tmpMinBattle,_tmpMinPoints,_tmpName,_tmpPercentageCompleted,_tmpRank,_tmpShortName,_tmpTotalPoints,_tmpVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before the statement goes back to the pool, since the statement must not
      // be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(JspProgram item, kotlin.Unit seasonScore) {
    // Wraps the base class's insert(item, seasonScore), so the rows it writes commit or roll back
    // as one unit.
    __db.beginTransaction();
    try {
      super.insert(item, seasonScore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<JspProgram> observeItem(int id) {
    // Binds the id once; the same bound statement is reused every time the LiveData reloads.
    final String _sql = "SELECT * FROM JspProgram WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watches only the JspProgram table with no transaction around the read; any write to that
    // table makes the callable run again and push a new value, including null once the row is
    // gone.
    return __db.getInvalidationTracker().createLiveData(new String[] {"JspProgram"}, false, new Callable<JspProgram>() {
      @Override
      public JspProgram call() throws Exception {
        // Each run opens and closes its own cursor but leaves the statement open, because later
        // reloads still need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final int _cursorIndexOfCourseHierarchy = CursorUtil.getColumnIndexOrThrow(_cursor, "courseHierarchy");
          final int _cursorIndexOfCurrentWeekBattle = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWeekBattle");
          final int _cursorIndexOfCurrentWeekPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWeekPoints");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "__description");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfLastAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptDate");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "__longDescription");
          final int _cursorIndexOfMinBattle = CursorUtil.getColumnIndexOrThrow(_cursor, "minBattle");
          final int _cursorIndexOfMinPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "minPoints");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "__name");
          final int _cursorIndexOfPercentageCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompleted");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "__shortName");
          final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final JspProgram _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<Badge> _tmpBadges;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBadges)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBadges);
            }
            _tmpBadges = __badgeConverter.jsonToProgramList(_tmp);
            final int _tmpCourseHierarchy;
            _tmpCourseHierarchy = _cursor.getInt(_cursorIndexOfCourseHierarchy);
            final int _tmpCurrentWeekBattle;
            _tmpCurrentWeekBattle = _cursor.getInt(_cursorIndexOfCurrentWeekBattle);
            final int _tmpCurrentWeekPoints;
            _tmpCurrentWeekPoints = _cursor.getInt(_cursorIndexOfCurrentWeekPoints);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpGameId;
            _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
            final int _tmpLastAttemptDate;
            _tmpLastAttemptDate = _cursor.getInt(_cursorIndexOfLastAttemptDate);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            final int _tmpMinBattle;
            _tmpMinBattle = _cursor.getInt(_cursorIndexOfMinBattle);
            final int _tmpMinPoints;
            _tmpMinPoints = _cursor.getInt(_cursorIndexOfMinPoints);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPercentageCompleted;
            _tmpPercentageCompleted = _cursor.getInt(_cursorIndexOfPercentageCompleted);
            final Rank _tmpRank;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRank);
            }
            _tmpRank = __rankConverter.fromJson2(_tmp_1);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final int _tmpTotalPoints;
            _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _result = new JspProgram(_tmpId,_tmpBadges,_tmpCourseHierarchy,_tmpCurrentWeekBattle,_tmpCurrentWeekPoints,_tmpDescription,_tmpGameId,_tmpLastAttemptDate,_tmpLogo,_tmpLongDescription,_tmpMinBattle,_tmpMinPoints,_tmpName,_tmpPercentageCompleted,_tmpRank,_tmpShortName,_tmpTotalPoints,_tmpVersion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to the pool only when this callable is garbage collected, so the
      // statement lives as long as the LiveData that holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected long insert(JspProgram jspProgram) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes one row through the replace adapter and returns the SQLite row id of the inserted
      // row.
      long _result = __insertionAdapterOfJspProgram.insertAndReturnId(jspProgram);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block; setTransactionSuccessful has already
      // been called, so endTransaction commits.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
