/*
 * Maps GetUserTournamentStatusResp objects to rows of the tournament_status table and reads them
 * back. The constructor prepares an insert-or-replace statement whose 22 placeholders are bound in
 * the exact column order of its SQL, and a statement that empties the table. observeStats returns
 * LiveData that Room's invalidation tracker refreshes whenever the table changes, rebuilding the
 * object for one id from the first matching row. The winner is stored as a string made by
 * ContentJsonConverter and turned back into a Player2 by the same converter, so both sides must
 * agree on that format.
 */
package com.evsaria.program.ssp.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import battle.GetUserTournamentStatusResp;
import battle.Player2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TournamentStatusDaoImpl implements StatsDao {
	// The insert binding calls its stateToJson, and observeStats calls its stateFromJson.
	private final ContentJsonConverter __contentJsonConverter = new ContentJsonConverter();

	// observeStats keeps it so its callable can query again each time the LiveData recomputes.
	private final RoomDatabase __db;

	public TournamentStatusDaoImpl(final RoomDatabase __db) {
		this.__db = __db;
		new EntityInsertionAdapter<GetUserTournamentStatusResp>(__db) {
			@Override
			public String createQuery() {
				// Placeholders are positional. Adding or moving a column means updating this list,
				// every bind index below and the constructor call in observeStats.
				return "INSERT OR REPLACE INTO `tournament_status` (`id`,`type`,`__checkInCountDown`,`__checkInEndCountDown`,`checkedIn`,`completed`,`currentRound`,`eligible`,`knockedOut`,`__matchesCompleted`,`__matchesWon`,`__matchesLost`,`noLives`,`percentageCompletion`,`__playersRemaining`,`started`,`__tournamentStartCountDown`,`winner`,`chatroomId`,`channelId`,`name`,`startDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt,
					final GetUserTournamentStatusResp value) {
				// Fields bound without a null check (id, noLives, __tournamentStartCountDown,
				// startDate) are read back as plain int or long in observeStats. The checked ones
				// come back as Integer, Long or String, which can hold null.
				stmt.bindLong( 1, value
						.getId());
				if (value.getType() == null) {
					stmt.bindNull( 2);
				} else {
					stmt.bindString( 2, value
							.getType());
				}
				// A null countdown is stored as NULL, not 0, so observeStats can tell a null
				// countdown from a zero one; the other wrapper fields follow the same pattern.
				if (value
						.get__checkInCountDown() == null) {
					stmt.bindNull( 3);
				} else {
					stmt.bindLong( 3, value
							.get__checkInCountDown());
				}
				if (value
						.get__checkInEndCountDown() == null) {
					stmt.bindNull( 4);
				} else {
					stmt.bindLong( 4, value
							.get__checkInEndCountDown());
				}
				// Each boolean flag becomes 1 or 0; observeStats reads any non-zero value back as
				// true.
				stmt.bindLong( 5, value.getCheckedIn()
						? 1 : 0);
				stmt.bindLong( 6, value.getCompleted()
						? 1 : 0);
				if (value
						.getCurrentRound() == null) {
					stmt.bindNull( 7);
				} else {
					stmt.bindLong( 7, value
							.getCurrentRound());
				}
				stmt.bindLong( 8, value.getEligible()
						? 1 : 0);
				stmt.bindLong( 9, value.getKnockedOut()
						? 1 : 0);
				if (value
						.get__matchesCompleted() == null) {
					stmt.bindNull( 10);
				} else {
					stmt.bindLong( 10, value
							.get__matchesCompleted());
				}
				if (value
						.get__matchesWon() == null) {
					stmt.bindNull( 11);
				} else {
					stmt.bindLong( 11, value
							.get__matchesWon());
				}
				if (value
						.get__matchesLost() == null) {
					stmt.bindNull( 12);
				} else {
					stmt.bindLong( 12, value
							.get__matchesLost());
				}
				stmt.bindLong( 13, value.getNoLives());
				if (value
						.getPercentageCompletion() == null) {
					stmt.bindNull( 14);
				} else {
					stmt.bindLong( 14, value
							.getPercentageCompletion());
				}
				if (value
						.get__playersRemaining() == null) {
					stmt.bindNull( 15);
				} else {
					stmt.bindLong( 15, value
							.get__playersRemaining());
				}
				stmt.bindLong( 16, value.getStarted()
						? 1 : 0);
				stmt.bindLong( 17, value
						.get__tournamentStartCountDown());
				// The winner is stored as the converter's string. A null result goes in as NULL
				// and is handed to stateFromJson as null on reading.
				final String _tmp = __contentJsonConverter
						.stateToJson( value
								.getWinner());
				if (_tmp == null) {
					stmt.bindNull( 18);
				} else {
					stmt.bindString( 18, _tmp);
				}
				// chatroomId is written with bindLong and read back with getLong, so values beyond
				// the int range survive the round trip.
				if (value
						.getChatroomId() == null) {
					stmt.bindNull( 19);
				} else {
					stmt.bindLong( 19, value
							.getChatroomId());
				}
				if (value.getChannelId() == null) {
					stmt.bindNull( 20);
				} else {
					stmt.bindString( 20, value
							.getChannelId());
				}
				if (value.getName() == null) {
					stmt.bindNull( 21);
				} else {
					stmt.bindString( 21, value
							.getName());
				}
				stmt.bindLong( 22, value
						.getStartDate());
			}
		};
		new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM tournament_status";
				return _query;
			}
		};
	}

	public static List<Class<?>> getRequiredConverters( ) {
		return Collections.emptyList();
	}

	// Returns LiveData for the status row with the given id. The observed table is
	// tournament_status as a whole, so a write to any row, not just this id, reruns the query.
	// When no row matches, the LiveData holds null; for example, observeStats(42) yields null
	// until status 42 is saved.
	@Override
	public LiveData<GetUserTournamentStatusResp> observeStats(final int id) {
		final String _sql = "SELECT * FROM tournament_status WHERE id = ?";
		// The pooled statement is acquired once and bound to this id, so every rerun asks for the
		// same row. It is released only in finalize.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 1);
		int _argIndex = 1;
		_statement.bindLong( _argIndex, id);
		return this.__db.getInvalidationTracker().createLiveData( new String[]{"tournament_status"},
				false, new Callable<GetUserTournamentStatusResp>() {
					@Override
					public GetUserTournamentStatusResp call( ) throws Exception {
						// Runs each time the tracker marks the table changed; false skips copying
						// the cursor, and null means no cancellation signal.
						final Cursor _cursor = DBUtil.query( TournamentStatusDaoImpl.this.__db, _statement, false, null);
						try {
							// Columns are located by name on each run, so a missing column throws
							// instead of being misread.
							final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow( _cursor, "id");
							final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow( _cursor, "type");
							final int _cursorIndexOfCheckInCountdown = CursorUtil.getColumnIndexOrThrow( _cursor, "__checkInCountDown");
							final int _cursorIndexOfCheckInEndCountdown = CursorUtil.getColumnIndexOrThrow( _cursor, "__checkInEndCountDown");
							final int _cursorIndexOfCheckedIn = CursorUtil.getColumnIndexOrThrow( _cursor, "checkedIn");
							final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow( _cursor, "completed");
							final int _cursorIndexOfCurrentRound = CursorUtil.getColumnIndexOrThrow( _cursor, "currentRound");
							final int _cursorIndexOfEligible = CursorUtil.getColumnIndexOrThrow( _cursor, "eligible");
							final int _cursorIndexOfKnockedOut = CursorUtil.getColumnIndexOrThrow( _cursor, "knockedOut");
							final int _cursorIndexOfMatchesCompleted = CursorUtil.getColumnIndexOrThrow( _cursor, "__matchesCompleted");
							final int _cursorIndexOfMatchesWon = CursorUtil.getColumnIndexOrThrow( _cursor, "__matchesWon");
							final int _cursorIndexOfMatchesLost = CursorUtil.getColumnIndexOrThrow( _cursor, "__matchesLost");
							final int _cursorIndexOfNoLives = CursorUtil.getColumnIndexOrThrow( _cursor, "noLives");
							final int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow( _cursor, "percentageCompletion");
							final int _cursorIndexOfPlayersRemaining = CursorUtil.getColumnIndexOrThrow( _cursor, "__playersRemaining");
							final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow( _cursor, "started");
							final int _cursorIndexOfTournamentStartCountdown = CursorUtil.getColumnIndexOrThrow( _cursor, "__tournamentStartCountDown");
							final int _cursorIndexOfWinner = CursorUtil.getColumnIndexOrThrow( _cursor, "winner");
							final int _cursorIndexOfChatroomId = CursorUtil.getColumnIndexOrThrow( _cursor, "chatroomId");
							final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow( _cursor, "channelId");
							final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow( _cursor, "name");
							final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow( _cursor, "startDate");
							final GetUserTournamentStatusResp _result;
							// Only the first row is mapped; any further rows returned for the id
							// are ignored.
							if (_cursor.moveToFirst()) {
								final int _tmpTournamentId;
								_tmpTournamentId = _cursor.getInt( _cursorIndexOfTournamentId);
								final String _tmpType;
								if (_cursor.isNull( _cursorIndexOfType)) {
									_tmpType = null;
								} else {
									_tmpType = _cursor.getString( _cursorIndexOfType);
								}
								// Nullable columns are checked with isNull before getInt, because
								// getInt returns a primitive and cannot report null.
								final Integer _tmpCheckInCountdown;
								if (_cursor.isNull( _cursorIndexOfCheckInCountdown)) {
									_tmpCheckInCountdown = null;
								} else {
									_tmpCheckInCountdown = _cursor.getInt( _cursorIndexOfCheckInCountdown);
								}
								final Integer _tmpCheckInEndCountdown;
								if (_cursor.isNull( _cursorIndexOfCheckInEndCountdown)) {
									_tmpCheckInEndCountdown = null;
								} else {
									_tmpCheckInEndCountdown = _cursor.getInt( _cursorIndexOfCheckInEndCountdown);
								}
								final boolean _tmpCheckedIn;
								// Flags stored as 1 or 0; any non-zero value means true.
								_tmpCheckedIn = _cursor.getInt( _cursorIndexOfCheckedIn) != 0;
								final boolean _tmpCompleted;
								_tmpCompleted = _cursor.getInt( _cursorIndexOfCompleted) != 0;
								final Integer _tmpCurrentRound;
								if (_cursor.isNull( _cursorIndexOfCurrentRound)) {
									_tmpCurrentRound = null;
								} else {
									_tmpCurrentRound = _cursor.getInt( _cursorIndexOfCurrentRound);
								}
								final boolean _tmpEligible;
								_tmpEligible = _cursor.getInt( _cursorIndexOfEligible) != 0;
								final boolean _tmpKnockedOut;
								_tmpKnockedOut = _cursor.getInt( _cursorIndexOfKnockedOut) != 0;
								final Integer _tmpMatchesCompleted;
								if (_cursor.isNull( _cursorIndexOfMatchesCompleted)) {
									_tmpMatchesCompleted = null;
								} else {
									_tmpMatchesCompleted = _cursor.getInt( _cursorIndexOfMatchesCompleted);
								}
								final Integer _tmpMatchesWon;
								if (_cursor.isNull( _cursorIndexOfMatchesWon)) {
									_tmpMatchesWon = null;
								} else {
									_tmpMatchesWon = _cursor.getInt( _cursorIndexOfMatchesWon);
								}
								final Integer _tmpMatchesLost;
								if (_cursor.isNull( _cursorIndexOfMatchesLost)) {
									_tmpMatchesLost = null;
								} else {
									_tmpMatchesLost = _cursor.getInt( _cursorIndexOfMatchesLost);
								}
								final int _tmpNoLives;
								_tmpNoLives = _cursor.getInt( _cursorIndexOfNoLives);
								final Integer _tmpPercentageCompletion;
								if (_cursor.isNull( _cursorIndexOfPercentageCompletion)) {
									_tmpPercentageCompletion = null;
								} else {
									_tmpPercentageCompletion = _cursor.getInt( _cursorIndexOfPercentageCompletion);
								}
								final Integer _tmpPlayersRemaining;
								if (_cursor.isNull( _cursorIndexOfPlayersRemaining)) {
									_tmpPlayersRemaining = null;
								} else {
									_tmpPlayersRemaining = _cursor.getInt( _cursorIndexOfPlayersRemaining);
								}
								final boolean _tmpStarted;
								_tmpStarted = _cursor.getInt( _cursorIndexOfStarted) != 0;
								final int _tmpTournamentStartCountdown;
								_tmpTournamentStartCountdown = _cursor.getInt( _cursorIndexOfTournamentStartCountdown);
								final String _tmpWinner_tmp;
								if (_cursor.isNull( _cursorIndexOfWinner)) {
									_tmpWinner_tmp = null;
								} else {
									_tmpWinner_tmp = _cursor.getString( _cursorIndexOfWinner);
								}
								final Player2 _tmpWinner;
								// stateFromJson is called even when the column is NULL, so the
								// converter decides what a missing winner becomes.
								_tmpWinner = __contentJsonConverter.stateFromJson( _tmpWinner_tmp);
								final Long _tmpChatroomId;
								if (_cursor.isNull( _cursorIndexOfChatroomId)) {
									_tmpChatroomId = null;
								} else {
									// The value is read as long to match the 64-bit bind on
									// insert.
									_tmpChatroomId = _cursor.getLong( _cursorIndexOfChatroomId);
								}
								final String _tmpChannelId;
								if (_cursor.isNull( _cursorIndexOfChannelId)) {
									_tmpChannelId = null;
								} else {
									_tmpChannelId = _cursor.getString( _cursorIndexOfChannelId);
								}
								final String _tmpName;
								if (_cursor.isNull( _cursorIndexOfName)) {
									_tmpName = null;
								} else {
									_tmpName = _cursor.getString( _cursorIndexOfName);
								}
								final long _tmpStartDate;
								_tmpStartDate = _cursor.getLong( _cursorIndexOfStartDate);
								// Arguments follow the constructor's parameter order, which
								// matches the insert's column order. Swapping two Integer fields
								// here would still compile but would mix their values up.
								_result = new GetUserTournamentStatusResp( _tmpTournamentId, _tmpType,
										_tmpCheckInCountdown, _tmpCheckInEndCountdown, _tmpCheckedIn,
										_tmpCompleted, _tmpCurrentRound, _tmpEligible, _tmpKnockedOut,
										_tmpMatchesCompleted, _tmpMatchesWon, _tmpMatchesLost, _tmpNoLives,
										_tmpPercentageCompletion, _tmpPlayersRemaining, _tmpStarted,
										_tmpTournamentStartCountdown, _tmpWinner, _tmpChatroomId,
										_tmpChannelId, _tmpName, _tmpStartDate);
							} else {
								_result = null;
							}
							return _result;
						} finally {
							// The cursor is closed after every run, but the statement stays bound
							// for the next run.
							_cursor.close();
						}
					}

					@Override
					protected void finalize( ) {
						// Releasing here, when the callable is collected, returns the statement to
						// the pool only once the LiveData can no longer rerun it.
						_statement.release();
					}
				});
	}
}
