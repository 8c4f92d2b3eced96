/*
 * Keeps notification records in a local SQLite table through Room and turns rows back into
 * Notification objects. Writes go through notificationInsertionAdapter, which binds each field as
 * a statement parameter. On the way in, the payload map becomes JSON text and the created date
 * becomes epoch milliseconds. Reads undo the same conversions column by column with the one shared
 * converters field. getNotification answers one lookup at once, while the two list methods return
 * paging factories that load newest-first pages. Each blocking entry point first calls
 * assertNotSuspendingTransaction.
 */
package com.evsaria.repository.local;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;

import com.evsaria.notifications.data.entity.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class NotificationDaoImpl implements NotificationDao {
  /**
   * Database that every query, transaction and adapter in this class runs against.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused by insertNotification, so its compiled statement is
   * shared across inserts instead of being prepared on each call.
   */
  private final androidx.room.EntityInsertionAdapter<Notification> notificationInsertionAdapter;

  /**
   * One converter object serves the insert binder and all three row readers, so text from
   * mapToJson is read back by jsonToStringMap and millis from dateToMillis by millisToDate.
   */
  private final GsonConverters converters = new GsonConverters();

  public NotificationDaoImpl(RoomDatabase database) {
    this.database = database;
    this.notificationInsertionAdapter = new androidx.room.EntityInsertionAdapter<Notification>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that was never saved does not claim key
        // 0; any other id, for example 7, is sent as is. OR REPLACE then deletes a clashing row
        // before inserting, so saving a notification with an existing key overwrites it.
        return "INSERT OR REPLACE INTO `notification` (`id`,`notificationid`,`requesttype`,`event`,`eventparameters`,`message`,`subject`,`payload`,`createddate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Notification entity) {
        // Parameter positions 1 to 9 must follow the column order in the INSERT text above; adding
        // a column means changing both together.
        statement.bindLong(1, entity.getId());
        // Android's bindString rejects null, so each nullable string is bound as SQL NULL instead
        // and comes back as null when read.
        if (entity.getNotificationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotificationId());
        }
        if (entity.getRequestType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRequestType());
        }
        if (entity.getEvent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEvent());
        }
        if (entity.getEventParameters() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEventParameters());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMessage());
        }
        if (entity.getSubject() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubject());
        }
        final String _tmp;
        // The payload map is stored as the converter's JSON string; if the converter returns null
        // the column is set to NULL.
        _tmp = converters.mapToJson(entity.getPayload());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final Long _tmp_1;
        // The date is stored as a Long from the converter, and a null result is written as NULL
        // rather than as 0.
        _tmp_1 = converters.dateToMillis(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
      }
    };
    new androidx.room.EntityDeletionOrUpdateAdapter<Notification>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notification` SET `id` = ?,`notificationid` = ?,`requesttype` = ?,`event` = ?,`eventparameters` = ?,`message` = ?,`subject` = ?,`payload` = ?,`createddate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Notification entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getNotificationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotificationId());
        }
        if (entity.getRequestType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRequestType());
        }
        if (entity.getEvent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEvent());
        }
        if (entity.getEventParameters() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEventParameters());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMessage());
        }
        if (entity.getSubject() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubject());
        }
        final String _tmp;
        _tmp = converters.mapToJson(entity.getPayload());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = converters.dateToMillis(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        statement.bindLong(10, entity.getId());
      }
    };
    new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
  }

  /**
   * Reports an empty list of converter classes; the converters this DAO needs come from its own
   * GsonConverters field.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Looks up a single notification by its notificationid column and returns it, or null when no
   * row matches.
   */
  @Override
  public Notification getNotification(final String notificationId) {
    final String _sql = "SELECT * FROM notification WHERE notificationid = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and in SQL notificationid = NULL is never true, so a null
    // id always yields a null result.
    if (notificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationId);
    }
    // Throws if the calling thread is inside a suspending Room transaction, where a blocking query
    // must not run.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are found by name once per query; a missing column throws here before any
      // row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notificationid");
      final int _cursorIndexOfRequestType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "requesttype");
      final int _cursorIndexOfEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfEventParameters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventparameters");
      final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfPayload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createddate");
      final Notification _result;
      // Only the first row is used; if several rows share a notificationid, SQL sets no order
      // here, so which one is returned is not defined.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int, though the insert binds it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
        }
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final String _tmpEventParameters;
        if (_cursor.isNull(_cursorIndexOfEventParameters)) {
          _tmpEventParameters = null;
        } else {
          _tmpEventParameters = _cursor.getString(_cursorIndexOfEventParameters);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayload);
        }
        final Map<String, String> _tmpPayload;
        // jsonToStringMap receives null when the payload column is NULL, so the entity gets
        // whatever the converter returns for null.
        _tmpPayload = converters.jsonToStringMap(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        // A NULL createddate reaches millisToDate as a null Long rather than 0.
        _tmpCreatedDate = converters.millisToDate(_tmp_1);
        _result = new Notification(_tmpId,_tmpNotificationId,_tmpRequestType,_tmpEvent,_tmpEventParameters,_tmpMessage,_tmpSubject,_tmpPayload,_tmpCreatedDate);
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
   * Inserts or replaces one notification inside its own transaction, so a failed bind or write
   * leaves the table unchanged.
   */
  @Override
  public void insertNotification(final Notification notification) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      notificationInsertionAdapter.insert(notification);
      // Marking success before endTransaction is what makes it commit; an exception from insert
      // skips this line and the insert is rolled back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Despite the name, this filters on the requesttype column. It returns a paging factory of
   * matching notifications, newest first; a null requestType matches no rows.
   */
  @Override
  public DataSource.Factory<Integer, Notification> getNotificationsByUser(final String requestType) {
    // SQLite treats column names without regard to case, so createdDate names the createddate
    // column. In DESC order NULL dates sort after every real date, because SQLite ranks NULL
    // lowest.
    final String _sql = "SELECT * FROM notification WHERE requesttype=? ORDER BY createdDate DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestType);
    }
    // The argument is bound once, here; every data source the factory creates reuses this same
    // statement and parameter.
    return new DataSource.Factory<Integer, Notification>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<Notification> create() {
        // Room's limit/offset data source pages this query and watches the notification table, so
        // a write to that table invalidates the source and the pager asks the factory for a new
        // one.
        return new androidx.room.paging.LimitOffsetDataSource<Notification>(database, _statement, false, true, "notification") {
          @Override
          protected List<Notification> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfNotificationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "notificationid");
            final int _cursorIndexOfRequestType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "requesttype");
            final int _cursorIndexOfEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "event");
            final int _cursorIndexOfEventParameters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "eventparameters");
            final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int _cursorIndexOfPayload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payload");
            final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createddate");
            // Capacity is the number of rows in this page's cursor, so the list never grows while
            // it is filled.
            final List<Notification> _result = new ArrayList<Notification>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row of the page
            // and stops after the last.
            while (cursor.moveToNext()) {
              final Notification _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpNotificationId;
              if (cursor.isNull(_cursorIndexOfNotificationId)) {
                _tmpNotificationId = null;
              } else {
                _tmpNotificationId = cursor.getString(_cursorIndexOfNotificationId);
              }
              final String _tmpRequestType;
              if (cursor.isNull(_cursorIndexOfRequestType)) {
                _tmpRequestType = null;
              } else {
                _tmpRequestType = cursor.getString(_cursorIndexOfRequestType);
              }
              final String _tmpEvent;
              if (cursor.isNull(_cursorIndexOfEvent)) {
                _tmpEvent = null;
              } else {
                _tmpEvent = cursor.getString(_cursorIndexOfEvent);
              }
              final String _tmpEventParameters;
              if (cursor.isNull(_cursorIndexOfEventParameters)) {
                _tmpEventParameters = null;
              } else {
                _tmpEventParameters = cursor.getString(_cursorIndexOfEventParameters);
              }
              final String _tmpMessage;
              if (cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpSubject;
              if (cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfPayload)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfPayload);
              }
              final Map<String, String> _tmpPayload;
              _tmpPayload = converters.jsonToStringMap(_tmp);
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfCreatedDate);
              }
              final Date _tmpCreatedDate;
              _tmpCreatedDate = converters.millisToDate(_tmp_1);
              _item = new Notification(_tmpId,_tmpNotificationId,_tmpRequestType,_tmpEvent,_tmpEventParameters,_tmpMessage,_tmpSubject,_tmpPayload,_tmpCreatedDate);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns a paging factory over every notification regardless of request type, newest
   * createddate first.
   */
  @Override
  public DataSource.Factory<Integer, Notification> getAllNotifications() {
    final String _sql = "SELECT * FROM notification ORDER BY createdDate DESC";
    // The query has no parameters, so nothing is bound; the table name in the data source below
    // still drives invalidation.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Notification>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<Notification> create() {
        return new androidx.room.paging.LimitOffsetDataSource<Notification>(database, _statement, false, true, "notification") {
          @Override
          protected List<Notification> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfNotificationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "notificationid");
            final int _cursorIndexOfRequestType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "requesttype");
            final int _cursorIndexOfEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "event");
            final int _cursorIndexOfEventParameters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "eventparameters");
            final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int _cursorIndexOfPayload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payload");
            final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createddate");
            // Sized from this page's row count, as in the filtered query above.
            final List<Notification> _result = new ArrayList<Notification>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Notification _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpNotificationId;
              if (cursor.isNull(_cursorIndexOfNotificationId)) {
                _tmpNotificationId = null;
              } else {
                _tmpNotificationId = cursor.getString(_cursorIndexOfNotificationId);
              }
              final String _tmpRequestType;
              if (cursor.isNull(_cursorIndexOfRequestType)) {
                _tmpRequestType = null;
              } else {
                _tmpRequestType = cursor.getString(_cursorIndexOfRequestType);
              }
              final String _tmpEvent;
              if (cursor.isNull(_cursorIndexOfEvent)) {
                _tmpEvent = null;
              } else {
                _tmpEvent = cursor.getString(_cursorIndexOfEvent);
              }
              final String _tmpEventParameters;
              if (cursor.isNull(_cursorIndexOfEventParameters)) {
                _tmpEventParameters = null;
              } else {
                _tmpEventParameters = cursor.getString(_cursorIndexOfEventParameters);
              }
              final String _tmpMessage;
              if (cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpSubject;
              if (cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfPayload)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfPayload);
              }
              final Map<String, String> _tmpPayload;
              _tmpPayload = converters.jsonToStringMap(_tmp);
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfCreatedDate);
              }
              final Date _tmpCreatedDate;
              _tmpCreatedDate = converters.millisToDate(_tmp_1);
              _item = new Notification(_tmpId,_tmpNotificationId,_tmpRequestType,_tmpEvent,_tmpEventParameters,_tmpMessage,_tmpSubject,_tmpPayload,_tmpCreatedDate);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
