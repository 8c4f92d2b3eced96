/*
 * Reads and writes event leaderboard rows in the event_leaderboard table. The eventId, event name
 * and date are stored as plain columns. The user position and the winners list are turned into
 * strings by EventJsonConverter on the way in and parsed back by the same converter on the way
 * out, so both directions must agree on its format. insertRecord writes one record inside a
 * transaction; findRecord looks one up by eventId and returns null when none exists.
 */
package com.evsaria.program.ssp.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.EventLeaderBoard;
import app.model.UserPosition;
import app.model.Winner;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventLeaderboardDaoImpl implements ScheduleDao {
	private final RoomDatabase __db;

	private final EntityInsertionAdapter<EventLeaderBoard> __insertionAdapterOfEventLeaderBoard;

	// A single instance serves both the insert binding and findRecord.
	private final EventJsonConverter __eventJsonConverter = new EventJsonConverter();

	public EventLeaderboardDaoImpl(final RoomDatabase __db) {
		this.__db = __db;
		// Insert-or-replace: a record that clashes with a stored row on a unique key overwrites it
		// rather than failing.
		this.__insertionAdapterOfEventLeaderBoard = new EntityInsertionAdapter<EventLeaderBoard>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `event_leaderboard` (`eventId`,`event`,`event_date`,`user_position`,`winners`) VALUES (?,?,?,?,?)";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt,
					final EventLeaderBoard value) {
				stmt.bindLong( 1, value
						.getEventId());
				// Nullable text is bound as SQL NULL, not an empty string, so findRecord's isNull
				// check can hand null back.
				if (value.getEvent() == null) {
					stmt.bindNull( 2);
				} else {
					stmt.bindString( 2, value
							.getEvent());
				}
				if (value.getEventDate() == null) {
					stmt.bindNull( 3);
				} else {
					stmt.bindString( 3, value
							.getEventDate());
				}
				// The converter's string, not the object, is stored; a null string goes in as NULL
				// and reaches userPositionFromJson as null on reading.
				final String _tmp = __eventJsonConverter
						.userPositionToJson( value
								.getUserPosition());
				if (_tmp == null) {
					stmt.bindNull( 4);
				} else {
					stmt.bindString( 4, _tmp);
				}
				final String _tmp_1 = __eventJsonConverter
						.winnersToJson( value
								.getWinners());
				if (_tmp_1 == null) {
					stmt.bindNull( 5);
				} else {
					stmt.bindString( 5, _tmp_1);
				}
			}
		};
	}

	public static List<Class<?>> getRequiredConverters( ) {
		return Collections.emptyList();
	}

	@Override
	public void insertRecord(final EventLeaderBoard eventLeaderBoard) {
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try {
			// If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
			// the write back.
			this.__insertionAdapterOfEventLeaderBoard
					.insert( eventLeaderBoard);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	public EventLeaderBoard findRecord(final int id) {
		final String _sql = "SELECT * FROM event_leaderboard WHERE eventId = ?";
		// RoomSQLiteQuery comes from a shared pool sized by the argument count, here 1; the
		// finally block releases it so it can be reused.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 1);
		int _argIndex = 1;
		_statement.bindLong( _argIndex, id);
		this.__db.assertNotSuspendingTransaction();
		// false asks for no copy of the cursor, and null means no cancellation signal.
		final Cursor _cursor = DBUtil.query( this.__db, _statement, false, null);
		try {
			// Column positions are looked up by name, so reordering table columns does not break
			// the read; a missing column throws instead of reading a wrong value.
			final int _cursorIndexOfEventId = CursorUtil
					.getColumnIndexOrThrow( _cursor, "eventId");
			final int _cursorIndexOfEvent = CursorUtil
					.getColumnIndexOrThrow( _cursor, "event");
			final int _cursorIndexOfEventDate = CursorUtil
					.getColumnIndexOrThrow( _cursor, "event_date");
			final int _cursorIndexOfUserPosition = CursorUtil
					.getColumnIndexOrThrow( _cursor, "user_position");
			final int _cursorIndexOfWinners = CursorUtil
					.getColumnIndexOrThrow( _cursor, "winners");
			final EventLeaderBoard _result;
			// Only the first row is read. For example, findRecord(7) with no row for eventId 7
			// skips this branch and returns null.
			if (_cursor.moveToFirst()) {
				final int _tmpEventId;
				_tmpEventId = _cursor.getInt( _cursorIndexOfEventId);
				final String _tmpEvent;
				if (_cursor.isNull( _cursorIndexOfEvent)) {
					_tmpEvent = null;
				} else {
					_tmpEvent = _cursor.getString( _cursorIndexOfEvent);
				}
				final String _tmpEventDate;
				if (_cursor.isNull( _cursorIndexOfEventDate)) {
					_tmpEventDate = null;
				} else {
					_tmpEventDate = _cursor
							.getString( _cursorIndexOfEventDate);
				}
				final String _tmpUserPosition_tmp;
				if (_cursor.isNull( _cursorIndexOfUserPosition)) {
					_tmpUserPosition_tmp = null;
				} else {
					_tmpUserPosition_tmp = _cursor
							.getString( _cursorIndexOfUserPosition);
				}
				final UserPosition _tmpUserPosition;
				// The converter is called even when the column is NULL, so it decides what a
				// missing position becomes; the same holds for winners below.
				_tmpUserPosition = __eventJsonConverter
						.userPositionFromJson( _tmpUserPosition_tmp);
				final String _tmpWinners_tmp;
				if (_cursor.isNull( _cursorIndexOfWinners)) {
					_tmpWinners_tmp = null;
				} else {
					_tmpWinners_tmp = _cursor
							.getString( _cursorIndexOfWinners);
				}
				final List<Winner> _tmpWinners;
				_tmpWinners = __eventJsonConverter
						.winnersFromJson( _tmpWinners_tmp);
				_result = new EventLeaderBoard( _tmpEventId, _tmpEvent,
						_tmpEventDate, _tmpUserPosition,
						_tmpWinners);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// The cursor is closed and the pooled statement released even when mapping throws.
			_cursor.close();
			_statement.release();
		}
	}
}
