/*
 * Stores and reads NewProgram records in the SQLite table NewProgram through Room, filling in the
 * ProgramDao contract. Writes go through two prepared-statement adapters built in the constructor:
 * an insert-or-replace that binds all thirteen columns, and a delete that binds only id. Each
 * write runs inside a transaction, and saveAll and sync wrap the base class logic in a transaction
 * of their own. Reads come as a blocking list, a paging factory ordered by id, and three LiveData
 * queries (all rows, one row by id, the most recently visited row), each mapping cursor columns by
 * name into the thirteen-argument NewProgram constructor. The badges list is the only field that
 * changes form: one shared GsonConverters instance turns it into JSON text on write and back into
 * a list on read.
 */
package com.evsaria.repository.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;

import com.evsaria.programs.dto.Badge;
import com.evsaria.programs.dto.NewProgram;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Subclasses ProgramDao, so the base class supplies saveAll and sync logic, which this class wraps
 * in transactions, and the abstract queries and writes it implements against the RoomDatabase it
 * is given.
 */
public final class NewProgramDaoImpl extends com.evsaria.repository.local.ProgramDao {
  /**
   * Single handle used for transactions, main-thread checks, cursor queries and the invalidation
   * tracker behind every LiveData and paging source here.
   */
  private final RoomDatabase database;

  /**
   * Used by insert and bulkInsert. Its statement is INSERT OR REPLACE, so writing a program whose
   * id already exists replaces the stored row instead of failing on the key.
   */
  private final androidx.room.EntityInsertionAdapter<NewProgram> insertAdapter;

  /**
   * Used only by deleteAll; rows are matched on id alone.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<NewProgram> deleteAdapter;

  /**
   * Shared by every bind and every row read, so the JSON form written into the badges column is
   * the same form read back from it.
   */
  private final GsonConverters converter = new GsonConverters();

  /**
   * Builds the statement adapters once per DAO. The adapters are meant to be used after
   * construction; nothing here touches the database yet.
   */
  public NewProgramDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new androidx.room.EntityInsertionAdapter<NewProgram>(database) {
      @Override
      public String createQuery() {
        // Thirteen placeholders whose order must match the bind indexes below. Adding or moving a
        // column means changing both this list and the bind numbering together.
        return "INSERT OR REPLACE INTO `NewProgram` (`id`,`name`,`version`,`logo`,`description`,`shortName`,`gameId`,`longDescription`,`courseHierarchy`,`percentageCompleted`,`badges`,`lastVisitDate`,`subProgramId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, NewProgram value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getVersion());
        if (value.getLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogo());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortName());
        }
        stmt.bindLong(7, value.getGameId());
        if (value.getLongDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongDescription());
        }
        // courseHierarchy and percentageCompleted are written as plain integers, with no range
        // check here. A percentage of 150 would be stored as 150.
        stmt.bindLong(9, value.getCourseHierarchy());
        stmt.bindLong(10, value.getPercentageCompleted());
        // The badge list becomes one JSON string. If the converter returns null, for example for a
        // null list, the column stores SQL NULL rather than text.
        final String _tmp = converter.programListToJson(value.getBadges());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // lastVisitDate is bound as a long and read back with getLong. This keeps full 64-bit
        // values that getInt would truncate, and it is what getFirstProgramLive sorts on.
        stmt.bindLong(12, value.getLastVisitDate());
        stmt.bindLong(13, value.getSubProgramId());
      }
    };
    // Insert-or-ignore adapter: created but never kept
    new androidx.room.EntityInsertionAdapter<NewProgram>(database) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose id already exists is left untouched and the new values are
        // dropped, unlike the replace statement used by insertAdapter.
        return "INSERT OR IGNORE INTO `NewProgram` (`id`,`name`,`version`,`logo`,`description`,`shortName`,`gameId`,`longDescription`,`courseHierarchy`,`percentageCompleted`,`badges`,`lastVisitDate`,`subProgramId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, NewProgram value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getVersion());
        if (value.getLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogo());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortName());
        }
        stmt.bindLong(7, value.getGameId());
        if (value.getLongDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongDescription());
        }
        stmt.bindLong(9, value.getCourseHierarchy());
        stmt.bindLong(10, value.getPercentageCompleted());
        final String _tmp = converter.programListToJson(value.getBadges());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        stmt.bindLong(12, value.getLastVisitDate());
        stmt.bindLong(13, value.getSubProgramId());
      }
    };
    // Only the id is bound, so every other field of the object passed in has no effect on which
    // row is removed.
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<NewProgram>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NewProgram` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, NewProgram value) {
        // An id with no matching row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: created but never kept
    new androidx.room.EntityDeletionOrUpdateAdapter<NewProgram>(database) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: the first thirteen set the columns and the last selects the row
        // by its current id. OR ABORT makes a constraint violation stop the statement.
        return "UPDATE OR ABORT `NewProgram` SET `id` = ?,`name` = ?,`version` = ?,`logo` = ?,`description` = ?,`shortName` = ?,`gameId` = ?,`longDescription` = ?,`courseHierarchy` = ?,`percentageCompleted` = ?,`badges` = ?,`lastVisitDate` = ?,`subProgramId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, NewProgram value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getVersion());
        if (value.getLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogo());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortName());
        }
        stmt.bindLong(7, value.getGameId());
        if (value.getLongDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongDescription());
        }
        stmt.bindLong(9, value.getCourseHierarchy());
        stmt.bindLong(10, value.getPercentageCompleted());
        final String _tmp = converter.programListToJson(value.getBadges());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        stmt.bindLong(12, value.getLastVisitDate());
        stmt.bindLong(13, value.getSubProgramId());
        // The fourteenth value is the same id as the first, so the WHERE clause finds the row
        // being rewritten and its id stays unchanged.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  /**
   * No Room type converters are listed as required here. The badges conversion is done by the
   * converter field directly inside bind and the row readers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Throws if called on the main thread. All rows go in one transaction, so either the whole list
   * commits or, if any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
   * every row back.
   */
  @Override
  protected void bulkInsert(List<? extends NewProgram> programs) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Runs the same compiled INSERT OR REPLACE once per element. An empty list commits an empty
      // transaction.
      insertAdapter.insert(programs);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Whatever the base implementation writes runs inside this one transaction. Write methods here
   * that begin their own transaction join it, so a failure in any of them rolls back the whole
   * save. Unlike bulkInsert, there is no main-thread check at this level.
   */
  @Override
  protected void saveAll(List<? extends NewProgram> programs) {
    database.beginTransaction();
    try {
      super.saveAll(programs);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Removes each given program by id in one transaction. Programs already missing from the table
   * are skipped silently, and the count of deleted rows that handleMultiple returns is not used.
   */
  @Override
  public void deleteAll(List<? extends NewProgram> programs) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      deleteAdapter.handleMultiple(programs);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Like saveAll, runs the base sync logic as one atomic unit. If it throws part way, none of its
   * changes to NewProgram are kept.
   */
  @Override
  public void sync(List<? extends NewProgram> newPrograms) {
    database.beginTransaction();
    try {
      super.sync(newPrograms);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Blocking read of every row, so it asserts it is off the main thread. An empty table gives an
   * empty list, never null. The order is whatever SQLite returns, since the query has no ORDER BY.
   */
  @Override
  public List<NewProgram> loadAll() {
    final String _sql = "SELECT * FROM NewProgram";
    // A pooled statement with zero bind arguments. It goes back to the pool in the finally block
    // below.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotMainThread();
    // The false argument asks for the cursor as is, with no in-memory copy, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop rather than per row. If a
      // column is missing from the result, getColumnIndexOrThrow fails here, before any row is
      // read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShortName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfGameId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfLongDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfCourseHierarchy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseHierarchy");
      final int _cursorIndexOfPercentageCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompleted");
      final int _cursorIndexOfBadges = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
      final int _cursorIndexOfLastAttemptDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitDate");
      final int _cursorIndexOfSubProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subProgramId");
      // Sized from the cursor's row count so the list does not regrow while rows are added.
      final List<NewProgram> _result = new ArrayList<NewProgram>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewProgram _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Each text column is checked with isNull first, so a SQL NULL becomes a Java null instead
        // of relying on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        final int _tmpGameId;
        _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final int _tmpCourseHierarchy;
        _tmpCourseHierarchy = _cursor.getInt(_cursorIndexOfCourseHierarchy);
        final int _tmpPercentageCompleted;
        _tmpPercentageCompleted = _cursor.getInt(_cursorIndexOfPercentageCompleted);
        final List<Badge> _tmpBadges;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBadges)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBadges);
        }
        // The raw JSON text, or null when the column is NULL, is handed to the converter. What a
        // null or malformed value turns into is up to GsonConverters.
        _tmpBadges = converter.jsonToProgramList(_tmp);
        final long _tmpLastAttemptDate;
        _tmpLastAttemptDate = _cursor.getLong(_cursorIndexOfLastAttemptDate);
        final int _tmpSubProgramId;
        _tmpSubProgramId = _cursor.getInt(_cursorIndexOfSubProgramId);
        // Arguments follow the same thirteen-column order as the insert statement, so a field
        // added to NewProgram needs matching changes in the constructor call, the SQL and each
        // reader.
        _item = new NewProgram(_tmpId,_tmpName,_tmpVersion,_tmpLogo,_tmpDescription,_tmpShortName,_tmpGameId,_tmpLongDescription,_tmpCourseHierarchy,_tmpPercentageCompleted,_tmpBadges,_tmpLastAttemptDate,_tmpSubProgramId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool. Both happen even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives the paging library a factory of data sources over the whole table. Ordering by id keeps
   * rows in a stable order, so limit/offset pages do not overlap or skip rows between loads. One
   * statement is acquired here and shared by every data source the factory creates.
   */
  @Override
  public DataSource.Factory<Integer, NewProgram> getProgramsFactory() {
    final String _sql = "SELECT * FROM NewProgram ORDER BY id";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, NewProgram>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<NewProgram> create() {
        // The data source watches the NewProgram table. A write to it invalidates the current
        // source, and the paging library then calls create() for a fresh one.
        return new androidx.room.paging.LimitOffsetDataSource<NewProgram>(database, _statement, false, true, "NewProgram") {
          @Override
          protected List<NewProgram> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "version");
            final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfShortName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
            final int _cursorIndexOfGameId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
            final int _cursorIndexOfLongDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longDescription");
            final int _cursorIndexOfCourseHierarchy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "courseHierarchy");
            final int _cursorIndexOfPercentageCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "percentageCompleted");
            final int _cursorIndexOfBadges = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badges");
            final int _cursorIndexOfLastAttemptDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastVisitDate");
            final int _cursorIndexOfSubProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subProgramId");
            final List<NewProgram> _result = new ArrayList<NewProgram>(cursor.getCount());
            while (cursor.moveToNext()) {
              final NewProgram _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpVersion;
              _tmpVersion = cursor.getInt(_cursorIndexOfVersion);
              final String _tmpLogo;
              if (cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = cursor.getString(_cursorIndexOfLogo);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpShortName;
              if (cursor.isNull(_cursorIndexOfShortName)) {
                _tmpShortName = null;
              } else {
                _tmpShortName = cursor.getString(_cursorIndexOfShortName);
              }
              final int _tmpGameId;
              _tmpGameId = cursor.getInt(_cursorIndexOfGameId);
              final String _tmpLongDescription;
              if (cursor.isNull(_cursorIndexOfLongDescription)) {
                _tmpLongDescription = null;
              } else {
                _tmpLongDescription = cursor.getString(_cursorIndexOfLongDescription);
              }
              final int _tmpCourseHierarchy;
              _tmpCourseHierarchy = cursor.getInt(_cursorIndexOfCourseHierarchy);
              final int _tmpPercentageCompleted;
              _tmpPercentageCompleted = cursor.getInt(_cursorIndexOfPercentageCompleted);
              final List<Badge> _tmpBadges;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfBadges)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfBadges);
              }
              // Null JSON is passed through to the converter just as in loadAll, so paged items
              // and list items get the same badge value for the same row.
              _tmpBadges = converter.jsonToProgramList(_tmp);
              final long _tmpLastAttemptDate;
              _tmpLastAttemptDate = cursor.getLong(_cursorIndexOfLastAttemptDate);
              final int _tmpSubProgramId;
              _tmpSubProgramId = cursor.getInt(_cursorIndexOfSubProgramId);
              _item = new NewProgram(_tmpId,_tmpName,_tmpVersion,_tmpLogo,_tmpDescription,_tmpShortName,_tmpGameId,_tmpLongDescription,_tmpCourseHierarchy,_tmpPercentageCompleted,_tmpBadges,_tmpLastAttemptDate,_tmpSubProgramId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns LiveData that runs the query off the main thread when observed and again after each
   * invalidation of NewProgram. Any insert, replace or delete through this DAO therefore pushes a
   * fresh full list.
   */
  @Override
  public LiveData<List<NewProgram>> getProgramsLive() {
    final String _sql = "SELECT * FROM NewProgram";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not wrapped in a transaction. The table name array is
    // what ties invalidation to this LiveData.
    return database.getInvalidationTracker().createLiveData(new String[]{"NewProgram"}, false, new Callable<List<NewProgram>>() {
      @Override
      public List<NewProgram> call() throws Exception {
        // Each run reuses the same prepared statement and opens a new cursor, which is closed at
        // the end of that run. The statement itself stays alive for later runs.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfGameId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfLongDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
          final int _cursorIndexOfCourseHierarchy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseHierarchy");
          final int _cursorIndexOfPercentageCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompleted");
          final int _cursorIndexOfBadges = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final int _cursorIndexOfLastAttemptDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitDate");
          final int _cursorIndexOfSubProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subProgramId");
          final List<NewProgram> _result = new ArrayList<NewProgram>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewProgram _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final int _tmpGameId;
            _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            final int _tmpCourseHierarchy;
            _tmpCourseHierarchy = _cursor.getInt(_cursorIndexOfCourseHierarchy);
            final int _tmpPercentageCompleted;
            _tmpPercentageCompleted = _cursor.getInt(_cursorIndexOfPercentageCompleted);
            final List<Badge> _tmpBadges;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBadges)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBadges);
            }
            _tmpBadges = converter.jsonToProgramList(_tmp);
            final long _tmpLastAttemptDate;
            _tmpLastAttemptDate = _cursor.getLong(_cursorIndexOfLastAttemptDate);
            final int _tmpSubProgramId;
            _tmpSubProgramId = _cursor.getInt(_cursorIndexOfSubProgramId);
            _item = new NewProgram(_tmpId,_tmpName,_tmpVersion,_tmpLogo,_tmpDescription,_tmpShortName,_tmpGameId,_tmpLongDescription,_tmpCourseHierarchy,_tmpPercentageCompleted,_tmpBadges,_tmpLastAttemptDate,_tmpSubProgramId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is returned to Room's pool only when this callable is garbage-collected,
      // since it has to outlive every run of the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Binds programId into the first placeholder once, at creation. Every later run of the LiveData
   * therefore reads the same id; a different id needs a new call.
   */
  @Override
  public LiveData<NewProgram> getProgramLive(int programId) {
    final String _sql = "SELECT * FROM NewProgram WHERE id=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes are 1-based, so 1 is the only placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, programId);
    return database.getInvalidationTracker().createLiveData(new String[]{"NewProgram"}, false, new Callable<NewProgram>() {
      @Override
      public NewProgram call() throws Exception {
        // This runs again on any change to NewProgram, not only on changes to the watched row, so
        // observers can get the same value repeated.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfGameId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfLongDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
          final int _cursorIndexOfCourseHierarchy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseHierarchy");
          final int _cursorIndexOfPercentageCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompleted");
          final int _cursorIndexOfBadges = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final int _cursorIndexOfLastAttemptDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitDate");
          final int _cursorIndexOfSubProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subProgramId");
          final NewProgram _result;
          // Only the first row is mapped. When no row has the id, for example after it was
          // deleted, the LiveData emits null, so observers must handle null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final int _tmpGameId;
            _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            final int _tmpCourseHierarchy;
            _tmpCourseHierarchy = _cursor.getInt(_cursorIndexOfCourseHierarchy);
            final int _tmpPercentageCompleted;
            _tmpPercentageCompleted = _cursor.getInt(_cursorIndexOfPercentageCompleted);
            final List<Badge> _tmpBadges;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBadges)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBadges);
            }
            _tmpBadges = converter.jsonToProgramList(_tmp);
            final long _tmpLastAttemptDate;
            _tmpLastAttemptDate = _cursor.getLong(_cursorIndexOfLastAttemptDate);
            final int _tmpSubProgramId;
            _tmpSubProgramId = _cursor.getInt(_cursorIndexOfSubProgramId);
            _result = new NewProgram(_tmpId,_tmpName,_tmpVersion,_tmpLogo,_tmpDescription,_tmpShortName,_tmpGameId,_tmpLongDescription,_tmpCourseHierarchy,_tmpPercentageCompleted,_tmpBadges,_tmpLastAttemptDate,_tmpSubProgramId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound statement once the callable is garbage-collected, as in
      // getProgramsLive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the program with the largest lastVisitDate. For rows with values 100 and 250, the 250
   * row comes first and is the one returned. Rows with equal dates have no defined order between
   * them.
   */
  @Override
  public LiveData<NewProgram> getFirstProgramLive() {
    final String _sql = "SELECT * FROM NewProgram ORDER BY lastVisitDate DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"NewProgram"}, false, new Callable<NewProgram>() {
      @Override
      public NewProgram call() throws Exception {
        // The query has no LIMIT, so every row is sorted, but only the first is turned into a
        // NewProgram.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfGameId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfLongDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
          final int _cursorIndexOfCourseHierarchy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseHierarchy");
          final int _cursorIndexOfPercentageCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompleted");
          final int _cursorIndexOfBadges = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final int _cursorIndexOfLastAttemptDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitDate");
          final int _cursorIndexOfSubProgramId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subProgramId");
          final NewProgram _result;
          // An empty table gives a null emission instead of an exception, and this re-runs after
          // every change to NewProgram.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final int _tmpGameId;
            _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            final int _tmpCourseHierarchy;
            _tmpCourseHierarchy = _cursor.getInt(_cursorIndexOfCourseHierarchy);
            final int _tmpPercentageCompleted;
            _tmpPercentageCompleted = _cursor.getInt(_cursorIndexOfPercentageCompleted);
            final List<Badge> _tmpBadges;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBadges)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBadges);
            }
            _tmpBadges = converter.jsonToProgramList(_tmp);
            final long _tmpLastAttemptDate;
            _tmpLastAttemptDate = _cursor.getLong(_cursorIndexOfLastAttemptDate);
            final int _tmpSubProgramId;
            _tmpSubProgramId = _cursor.getInt(_cursorIndexOfSubProgramId);
            _result = new NewProgram(_tmpId,_tmpName,_tmpVersion,_tmpLogo,_tmpDescription,_tmpShortName,_tmpGameId,_tmpLongDescription,_tmpCourseHierarchy,_tmpPercentageCompleted,_tmpBadges,_tmpLastAttemptDate,_tmpSubProgramId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as the other LiveData queries: the statement lives as long as the
      // callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes one program with the same insert-or-replace rule as bulkInsert, inside its own
   * transaction, and must not run on the main thread.
   */
  @Override
  protected long insert(NewProgram program) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. The value is read before the transaction
      // commits, and it is returned only if endTransaction completes without throwing.
      final long _result = insertAdapter.insertAndReturnId(program);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
