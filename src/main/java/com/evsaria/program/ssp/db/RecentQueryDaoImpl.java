/*
 * Keeps a history of query texts in the RecentQuery table and exposes the ten newest as LiveData.
 * Writes go through an insert-or-replace adapter, in which an id of 0 is bound as NULL, and a
 * delete-by-id adapter, each wrapped in a transaction. saveAll and sync run the base class's logic
 * inside one transaction. observeRecentQueries builds its query once and lets Room's invalidation
 * tracker rerun it after every change to the table, so observers see updates without polling.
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

import com.evsaria.program.ssp.model.RecentQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentQueryDaoImpl extends RecentQueryDao {
	private final RoomDatabase __db;

	private final EntityInsertionAdapter<RecentQuery> __insertionAdapterOfRecentQuery;

	private final EntityDeletionOrUpdateAdapter<RecentQuery> __deletionAdapterOfRecentQuery;

	public RecentQueryDaoImpl(final RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfRecentQuery = new EntityInsertionAdapter<RecentQuery>(__db) {
			@Override
			public String createQuery() {
				// nullif(?, 0) binds an id of 0 as NULL instead of 0, so a query not yet saved is
				// written without a chosen id. Any other id, such as 5, is written as given and,
				// on a unique-key clash, replaces the stored row.
				return "INSERT OR REPLACE INTO `RecentQuery` (`queryText`,`id`) VALUES (?,nullif(?, 0))";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt,
					final RecentQuery value) {
				// A null queryText is stored as NULL; observeRecentQueries maps it back to null.
				if (value.getQueryText() == null) {
					stmt.bindNull( 1);
				} else {
					stmt.bindString( 1, value
							.getQueryText());
				}
				stmt.bindLong( 2, value.getId());
			}
		};
		new EntityInsertionAdapter<RecentQuery>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR IGNORE INTO `RecentQuery` (`queryText`,`id`) VALUES (?,nullif(?, 0))";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt,
					final RecentQuery value) {
				if (value.getQueryText() == null) {
					stmt.bindNull( 1);
				} else {
					stmt.bindString( 1, value
							.getQueryText());
				}
				stmt.bindLong( 2, value.getId());
			}
		};
		this.__deletionAdapterOfRecentQuery = new EntityDeletionOrUpdateAdapter<RecentQuery>(__db) {
			@Override
			public String createQuery() {
				// Rows are matched on id only; the text of the passed object plays no part.
				return "DELETE FROM `RecentQuery` WHERE `id` = ?";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt,
					final RecentQuery value) {
				stmt.bindLong( 1, value.getId());
			}
		};
		new EntityDeletionOrUpdateAdapter<RecentQuery>(__db) {
			@Override
			public String createQuery() {
				return "UPDATE OR ABORT `RecentQuery` SET `queryText` = ?,`id` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt,
					final RecentQuery value) {
				if (value.getQueryText() == null) {
					stmt.bindNull( 1);
				} else {
					stmt.bindString( 1, value
							.getQueryText());
				}
				stmt.bindLong( 2, value.getId());
				stmt.bindLong( 3, value.getId());
			}
		};
	}

	public static List<Class<?>> getRequiredConverters( ) {
		return Collections.emptyList();
	}

	@Override
	protected void bulkInsert(final List<? extends RecentQuery> list) {
		// Room fails this blocking write if it is called inside a suspending transaction.
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try {
			// All rows share one statement and one transaction, so a failure on any element rolls
			// back the whole list.
			this.__insertionAdapterOfRecentQuery.insert( list);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	protected void saveAll(final List<? extends RecentQuery> list) {
		this.__db.beginTransaction();
		try {
			// The base class's saveAll runs inside this transaction, so all of its writes land
			// together or not at all.
			super.saveAll( list);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	public void deleteAll(final List<? extends RecentQuery> queryList) {
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try {
			// Each element is deleted by its id; an element whose id is not in the table changes
			// nothing.
			this.__deletionAdapterOfRecentQuery.handleMultiple( queryList);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	public void sync(final List<? extends RecentQuery> list) {
		this.__db.beginTransaction();
		try {
			// As with saveAll, the base class's sync commits as a single unit.
			super.sync( list);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	public LiveData<List<RecentQuery>> observeRecentQueries( ) {
		// Ordering by id descending lists the most recently inserted queries first, as long as ids
		// only grow; only the ten newest are kept in view.
		final String _sql = "SELECT * FROM RecentQuery ORDER BY id DESC LIMIT 10";
		// The statement is acquired once and reused by every rerun of the callable below, which is
		// why it is released in finalize and not after the first run.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 0);
		// Naming RecentQuery as the observed table makes the LiveData recompute after any write to
		// it; false means the callable does not run inside a transaction.
		return this.__db.getInvalidationTracker().createLiveData( new String[]{"RecentQuery"},
				false, new Callable<List<RecentQuery>>() {
					@Override
					public List<RecentQuery> call( ) throws Exception {
						final Cursor _cursor = DBUtil.query( RecentQueryDaoImpl.this.__db, _statement, false, null);
						try {
							final int _cursorIndexOfQueryText = CursorUtil.getColumnIndexOrThrow( _cursor, "queryText");
							final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow( _cursor, "id");
							// The list is presized with getCount, and an empty table yields an
							// empty list rather than null.
							final List<RecentQuery> _result = new ArrayList<RecentQuery>( _cursor.getCount());
							while (_cursor.moveToNext()) {
								final RecentQuery _item;
								final String _tmpQueryText;
								if (_cursor.isNull( _cursorIndexOfQueryText)) {
									_tmpQueryText = null;
								} else {
									_tmpQueryText = _cursor.getString( _cursorIndexOfQueryText);
								}
								final int _tmpId;
								_tmpId = _cursor.getInt( _cursorIndexOfId);
								_item = new RecentQuery( _tmpQueryText, _tmpId);
								_result.add( _item);
							}
							return _result;
						} finally {
							_cursor.close();
						}
					}

					@Override
					protected void finalize( ) {
						// Release waits until the callable itself is collected, because the
						// LiveData may call it again after each table change.
						_statement.release();
					}
				});
	}

	@Override
	protected long insert(final RecentQuery query) {
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try {
			// insertAndReturnId yields the SQLite row id of the written row, returned only after
			// the finally block commits.
			final long _result = this.__insertionAdapterOfRecentQuery
					.insertAndReturnId( query);
			this.__db.setTransactionSuccessful();
			return _result;
		} finally {
			this.__db.endTransaction();
		}
	}
}
