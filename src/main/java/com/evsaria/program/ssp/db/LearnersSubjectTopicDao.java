/*
 * Persists per-topic mastery records. An INSERT OR REPLACE adapter and a DELETE by id adapter,
 * both keyed on the topic id, handle writes inside their own transactions. loadAll and
 * observeTopicResults read the whole table back through readRows. The stored row and SkillMastery
 * hold the same seven values, with mastered kept as an integer flag. observeTopicResults keeps its
 * statement alive for re-runs on table changes and releases it only at finalization.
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

import app.model.SkillMastery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the LearnersSubjectTopic table (TopicResultDao); the id column holds topicId.
 */
public final class LearnersSubjectTopicDao extends TopicResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SkillMastery> __insertionAdapterOfSkillMastery;

  private final EntityDeletionOrUpdateAdapter<SkillMastery> __deletionAdapterOfSkillMastery;

  public LearnersSubjectTopicDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkillMastery = new EntityInsertionAdapter<SkillMastery>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LearnersSubjectTopic` (`id`,`name`,`subject`,`version`,`mastered`,`lastAttemptDate`,`masteryLevel`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SkillMastery entity) {
        // getTopicId fills the id column, so both replace and delete match on the topic id.
        statement.bindLong(1, entity.getTopicId());
        // name, subject and lastAttemptDate are bound with bindString and have no null branch, so
        // these values are expected to be non-null here.
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getSubject());
        statement.bindLong(4, entity.getVersion());
        // true is stored as 1 and false as 0.
        statement.bindLong(5, entity.getMastered() ? 1 : 0);
        statement.bindString(6, entity.getLastAttemptDate());
        statement.bindLong(7, entity.getMasteryLevel());
      }
    };
    this.__deletionAdapterOfSkillMastery = new EntityDeletionOrUpdateAdapter<SkillMastery>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LearnersSubjectTopic` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SkillMastery entity) {
        statement.bindLong(1, entity.getTopicId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(final List<? extends SkillMastery> list) {
    // Either the whole list is stored or, if a row throws, the transaction ends unmarked and
    // nothing is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSkillMastery.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long insert(final SkillMastery item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replaced row.
      final long _result = __insertionAdapterOfSkillMastery.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends SkillMastery> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each record is matched by topic id alone, and its other field values play no part.
      __deletionAdapterOfSkillMastery.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SkillMastery> loadAll() {
    // Released in finally together with the cursor, because this statement is used once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LearnersSubjectTopic", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SkillMastery>> observeTopicResults() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LearnersSubjectTopic", 0);
    // false runs each refresh outside a transaction. The whole table is re-read on every change,
    // and an empty table gives an empty list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"LearnersSubjectTopic"}, false, new Callable<List<SkillMastery>>() {
      @Override
      public List<SkillMastery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readRows(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only here, because every refresh reuses the statement.
        _statement.release();
      }
    });
  }

  private static List<SkillMastery> readRows(final Cursor _cursor) {
    final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
    final int _cursorIndexOfMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "mastered");
    final int _cursorIndexOfLastAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptDate");
    final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "masteryLevel");
    // Indexes are resolved once, so a missing column throws before any row is built.
    final List<SkillMastery> _result = new ArrayList<SkillMastery>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // mastered is decoded with != 0, so a stored 1 or 5 reads as true and only 0 reads as false.
      _result.add(new SkillMastery(_cursor.getInt(_cursorIndexOfTopicId),
          _cursor.getString(_cursorIndexOfName),
          _cursor.getString(_cursorIndexOfSubject),
          _cursor.getInt(_cursorIndexOfVersion),
          _cursor.getInt(_cursorIndexOfMastered) != 0,
          _cursor.getString(_cursorIndexOfLastAttemptDate),
          _cursor.getInt(_cursorIndexOfMasteryLevel)));
    }
    return _result;
  }
}
