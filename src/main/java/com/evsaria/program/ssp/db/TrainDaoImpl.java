/*
 * Writes and reads TrainTopic records in the train_topic table through Room. insertTrainTopic
 * stores a topic with its resources serialized to a string by LearningResourceConverter.
 * getTrainTopic, called from a coroutine, looks up one topic by topicId and turns the stored
 * string back into a list. The same converter instance serves both the write path and the read
 * path.
 */
package com.evsaria.program.ssp.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.LearningResource;
import app.model.StageTrain;
import app.model.TrainSubjects;
import app.model.TrainTopic;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class TrainDaoImpl implements TrainTopicDao {
  private final RoomDatabase __db;

  /**
   * Writes stageId, topicId and the serialized resources, replacing any row that conflicts.
   */
  private final EntityInsertionAdapter<TrainTopic> __insertionAdapterOfTrainTopic;

  private final ContentJsonConverter __contentJsonConverter = new ContentJsonConverter();

  private final SspTypeConverters __sspTypeConverters = new SspTypeConverters();

  /**
   * Shared by insertTrainTopic and getTrainTopic, so both ends of the resources column use one
   * converter.
   */
  private final LearningResourceConverter __learningResourceConverter = new LearningResourceConverter();

  public TrainDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Created but never used.
    new EntityInsertionAdapter<StageTrain>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `train` (`instructions`,`stageId`,`tasks`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StageTrain value) {
        final String _tmp = __contentJsonConverter.itemListToJson(value.getInstructions());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getStageId());
        final String _tmp_1 = __sspTypeConverters.serializeItems(value.getTasks());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    // Created but never used.
    new EntityInsertionAdapter<TrainSubjects>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `train_subjects` (`stageId`,`subjects`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TrainSubjects value) {
        statement.bindLong(1, value.getStageId());
        final String _tmp = __sspTypeConverters.serializeQuestionList(value.getSubjects());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfTrainTopic = new EntityInsertionAdapter<TrainTopic>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `train_topic` (`stageId`,`topicId`,`resources`) VALUES (?,?,?)";
      }

      // A null from serializeResources is stored as SQL NULL, and getTrainTopic later hands that
      // NULL back to deserializeResources as null.
      @Override
      public void bind(SupportSQLiteStatement statement, TrainTopic value) {
        statement.bindLong(1, value.getStageId());
        statement.bindLong(2, value.getTopicId());
        final String _tmp = __learningResourceConverter.serializeResources(value.getResources());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
  }

  /**
   * Returns an empty list; the converters this class uses are created as its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Stores one topic in its own transaction; an existing conflicting row is replaced rather than
   * kept.
   */
  @Override
  public void insertTrainTopic(final TrainTopic topic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainTopic.insert(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes a Continuation, so Kotlin callers see this as a suspending call. CoroutinesRoom.execute
   * runs the callable on Room's query executor and resumes the continuation with its result.
   */
  @Override
  public Object getTrainTopic(final int id, final Continuation<? super TrainTopic> continuation) {
    final String _sql = "SELECT * FROM train_topic WHERE topicId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TrainTopic>() {
      @Override
      public TrainTopic call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor, "resources");
          final TrainTopic _result;
          // Only the first matching row is read, so further rows with the same topicId are
          // ignored. When no row matches, the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpStageId;
            _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
            final int _tmpTopicId;
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfResources)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfResources);
            }
            final List<LearningResource> _tmpResources;
            _tmpResources = __learningResourceConverter.deserializeResources(_tmp);
            _result = new TrainTopic(_tmpStageId,_tmpTopicId,_tmpResources);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This query runs only once, so the statement is released as soon as the cursor is
          // closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
