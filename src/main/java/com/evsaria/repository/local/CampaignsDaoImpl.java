/*
 * Stores Campaigns records in the Campaigns table and reads them back, either as a one-off list or
 * as LiveData that refreshes when the table changes. Writes use an INSERT OR REPLACE adapter over
 * all eight columns, and deletes use an adapter keyed on campaignId. Every write method runs
 * inside its own transaction, which commits only after setTransactionSuccessful. saveAll and sync
 * run the superclass logic inside such a transaction. Both read paths turn a row into a Campaigns
 * through the same column-by-column mapping, in which the text columns may be null and the two
 * integer columns are read as plain ints.
 */
package com.evsaria.repository.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsaria.home.model.Campaigns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CampaignsDaoImpl extends CampaignDAO {
  private final RoomDatabase __db;

  // Binds eight values in the column order of the INSERT text, so any change to that text must be
  // matched here position by position; OR REPLACE swaps out a row that clashes on a unique key
  // instead of aborting.
  private final EntityInsertionAdapter<Campaigns> __insertionAdapterOfCampaigns;

  // Deletes by campaignId alone, so the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<Campaigns> __deletionAdapterOfCampaigns;

  public CampaignsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCampaigns = new EntityInsertionAdapter<Campaigns>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Campaigns value) {
        // Null text values go through bindNull, since bindString does not take null.
        if (value.getActionEvent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActionEvent());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getButtonText());
        }
        // campaignId and messageLayout go through bindLong with no null branch, unlike the text
        // fields at the other six positions.
        stmt.bindLong(3, value.getCampaignId());
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getMessageBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageBody());
        }
        stmt.bindLong(6, value.getMessageLayout());
        if (value.getMessageTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageTitle());
        }
        if (value.getTriggerEvent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTriggerEvent());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Campaigns` (`actionEvent`,`buttonText`,`campaignId`,`image`,`messageBody`,`messageLayout`,`messageTitle`,`triggerEvent`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // Insert-or-ignore adapter; built but not kept
    new EntityInsertionAdapter<Campaigns>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Campaigns value) {
        if (value.getActionEvent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActionEvent());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getButtonText());
        }
        stmt.bindLong(3, value.getCampaignId());
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getMessageBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageBody());
        }
        stmt.bindLong(6, value.getMessageLayout());
        if (value.getMessageTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageTitle());
        }
        if (value.getTriggerEvent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTriggerEvent());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Campaigns` (`actionEvent`,`buttonText`,`campaignId`,`image`,`messageBody`,`messageLayout`,`messageTitle`,`triggerEvent`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfCampaigns = new EntityDeletionOrUpdateAdapter<Campaigns>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Campaigns value) {
        // Only campaignId is bound, so an entity with just the right id set is enough for the
        // delete to match.
        stmt.bindLong(1, value.getCampaignId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `Campaigns` WHERE `campaignId` = ?";
      }
    };
    // Update adapter; built but not kept
    new EntityDeletionOrUpdateAdapter<Campaigns>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Campaigns value) {
        if (value.getActionEvent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActionEvent());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getButtonText());
        }
        stmt.bindLong(3, value.getCampaignId());
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getMessageBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageBody());
        }
        stmt.bindLong(6, value.getMessageLayout());
        if (value.getMessageTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageTitle());
        }
        if (value.getTriggerEvent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTriggerEvent());
        }
        stmt.bindLong(9, value.getCampaignId());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Campaigns` SET `actionEvent` = ?,`buttonText` = ?,`campaignId` = ?,`image` = ?,`messageBody` = ?,`messageLayout` = ?,`messageTitle` = ?,`triggerEvent` = ? WHERE `campaignId` = ?";
      }
    };
  }

  // An empty list, as every column here is a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void bulkInsert(List<? extends Campaigns> deal) {
    // Room throws here if the thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction; if any row fails, endTransaction rolls back
      // the rows written before it.
      __insertionAdapterOfCampaigns.insert(deal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveAll(List<? extends Campaigns> deal) {
    __db.beginTransaction();
    try {
      // The superclass's work is committed only if it returns normally; a thrown exception skips
      // setTransactionSuccessful and rolls all of it back.
      super.saveAll(deal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends Campaigns> deal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per entity; a campaignId with no matching row deletes nothing and raises
      // no error.
      __deletionAdapterOfCampaigns.handleMultiple(deal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void sync(List<? extends Campaigns> dealList) {
    __db.beginTransaction();
    try {
      // Same transaction pattern as saveAll, applied to the superclass's sync logic.
      super.sync(dealList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Campaigns> loadAll() {
    // No filter and no ORDER BY, so the list follows SQLite's scan order.
    final String _sql = "SELECT * FROM Campaigns";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, and the false flag means the cursor is not copied into
    // memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found by name once, before the loop; a renamed or missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfActionEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "actionEvent");
      final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
      final int _cursorIndexOfMessageLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLayout");
      final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitle");
      final int _cursorIndexOfTriggerEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerEvent");
      // Sized to the row count; with no rows the result is an empty list.
      final List<Campaigns> _result = new ArrayList<Campaigns>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Campaigns _item;
        final String _tmpActionEvent;
        if (_cursor.isNull(_cursorIndexOfActionEvent)) {
          _tmpActionEvent = null;
        } else {
          _tmpActionEvent = _cursor.getString(_cursorIndexOfActionEvent);
        }
        final String _tmpButtonText;
        if (_cursor.isNull(_cursorIndexOfButtonText)) {
          _tmpButtonText = null;
        } else {
          _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
        }
        final int _tmpCampaignId;
        // Integer columns have no isNull check, so a NULL stored there reads as 0 through getInt.
        _tmpCampaignId = _cursor.getInt(_cursorIndexOfCampaignId);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpMessageBody;
        if (_cursor.isNull(_cursorIndexOfMessageBody)) {
          _tmpMessageBody = null;
        } else {
          _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
        }
        final int _tmpMessageLayout;
        _tmpMessageLayout = _cursor.getInt(_cursorIndexOfMessageLayout);
        final String _tmpMessageTitle;
        if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
          _tmpMessageTitle = null;
        } else {
          _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        }
        final String _tmpTriggerEvent;
        if (_cursor.isNull(_cursorIndexOfTriggerEvent)) {
          _tmpTriggerEvent = null;
        } else {
          _tmpTriggerEvent = _cursor.getString(_cursorIndexOfTriggerEvent);
        }
        // Argument order must match the Campaigns constructor: action event, button text, id,
        // image, body, layout, title, trigger event.
        _item = new Campaigns(_tmpActionEvent,_tmpButtonText,_tmpCampaignId,_tmpImage,_tmpMessageBody,_tmpMessageLayout,_tmpMessageTitle,_tmpTriggerEvent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws, so neither one leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected long insert(Campaigns ph) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, not a count of rows.
      long _result = __insertionAdapterOfCampaigns.insertAndReturnId(ph);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Campaigns> getCampaignById(int messageLayout) {
    // Rows are chosen by their messageLayout column being equal to the int argument.
    final String _sql = "SELECT * FROM Campaigns WHERE messageLayout=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, and the same bound statement is reused on every re-run of
    // the query below.
    _statement.bindLong(_argIndex, messageLayout);
    // The LiveData watches the Campaigns table and reruns call() on a background executor whenever
    // that table is invalidated while it has active observers; false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Campaigns"}, false, new Callable<Campaigns>() {
      @Override
      public Campaigns call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookup and row mapping repeat the steps of loadAll, but for a single row.
          final int _cursorIndexOfActionEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "actionEvent");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
          final int _cursorIndexOfMessageLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLayout");
          final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitle");
          final int _cursorIndexOfTriggerEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerEvent");
          final Campaigns _result;
          // Only the first row is mapped; if several rows share a messageLayout, say two with
          // layout 2, which one is returned depends on SQLite's row order, because the query has
          // no ORDER BY.
          if(_cursor.moveToFirst()) {
            final String _tmpActionEvent;
            if (_cursor.isNull(_cursorIndexOfActionEvent)) {
              _tmpActionEvent = null;
            } else {
              _tmpActionEvent = _cursor.getString(_cursorIndexOfActionEvent);
            }
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            final int _tmpCampaignId;
            _tmpCampaignId = _cursor.getInt(_cursorIndexOfCampaignId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpMessageBody;
            if (_cursor.isNull(_cursorIndexOfMessageBody)) {
              _tmpMessageBody = null;
            } else {
              _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
            }
            final int _tmpMessageLayout;
            _tmpMessageLayout = _cursor.getInt(_cursorIndexOfMessageLayout);
            final String _tmpMessageTitle;
            if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
              _tmpMessageTitle = null;
            } else {
              _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
            }
            final String _tmpTriggerEvent;
            if (_cursor.isNull(_cursorIndexOfTriggerEvent)) {
              _tmpTriggerEvent = null;
            } else {
              _tmpTriggerEvent = _cursor.getString(_cursorIndexOfTriggerEvent);
            }
            // The built object becomes the LiveData's new value for its observers.
            _result = new Campaigns(_tmpActionEvent,_tmpButtonText,_tmpCampaignId,_tmpImage,_tmpMessageBody,_tmpMessageLayout,_tmpMessageTitle,_tmpTriggerEvent);
          } else {
            // When no row matches, observers receive null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays bound for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released back to Room's pool only when the garbage collector finalizes this
        // callable.
        _statement.release();
      }
    });
  }
}
