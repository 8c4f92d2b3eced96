/*
 * Stores and removes CurrentUserLeaderBoardAssembly rows, each a pair of leaderBoardAssemblyId and
 * id, in a Room database. The constructor builds an insert-or-replace adapter and a delete adapter
 * from the database it is handed. The write methods run those adapters, or the base class's
 * saveAll and sync logic, inside a transaction that commits only when the body finishes without
 * throwing. Deletion matches rows on id alone.
 */
package com.evsaria.program.ssp.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.CurrentUserLeaderBoardAssembly;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrentUserLeaderBoardAssemblyDaoImpl extends ModuleDao {
	// Set once in the constructor; every write runs against it, and each method opens and closes
	// its transaction on it.
	private final RoomDatabase __db;

	private final EntityInsertionAdapter<CurrentUserLeaderBoardAssembly> __insertionAdapterOfCurrentUserLeaderBoardAssembly;

	private final EntityDeletionOrUpdateAdapter<CurrentUserLeaderBoardAssembly> __deletionAdapterOfCurrentUserLeaderBoardAssembly;

	public CurrentUserLeaderBoardAssemblyDaoImpl(final RoomDatabase __db) {
		this.__db = __db;
		// INSERT OR REPLACE means a new row that clashes with a stored row on a unique key
		// replaces that row instead of raising an error, so saving the same assembly twice leaves
		// one row.
		this.__insertionAdapterOfCurrentUserLeaderBoardAssembly = new EntityInsertionAdapter<CurrentUserLeaderBoardAssembly>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `CurrentUserLeaderBoardAssembly` (`leaderBoardAssemblyId`,`id`) VALUES (?,?)";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt,
					final CurrentUserLeaderBoardAssembly value) {
				stmt.bindLong( 1, value
						.getLeaderBoardAssemblyId());
				stmt.bindLong( 2, value
						.getId());
			}
		};
		new EntityInsertionAdapter<CurrentUserLeaderBoardAssembly>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR IGNORE INTO `CurrentUserLeaderBoardAssembly` (`leaderBoardAssemblyId`,`id`) VALUES (?,?)";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt,
					final CurrentUserLeaderBoardAssembly value) {
				stmt.bindLong( 1, value
						.getLeaderBoardAssemblyId());
				stmt.bindLong( 2, value
						.getId());
			}
		};
		// Only the id is bound, so deleting a value removes whatever row has that id even if its
		// leaderBoardAssemblyId differs; a value with no matching row deletes nothing.
		this.__deletionAdapterOfCurrentUserLeaderBoardAssembly = new EntityDeletionOrUpdateAdapter<CurrentUserLeaderBoardAssembly>(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM `CurrentUserLeaderBoardAssembly` WHERE `id` = ?";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt,
					final CurrentUserLeaderBoardAssembly value) {
				stmt.bindLong( 1, value
						.getId());
			}
		};
		new EntityDeletionOrUpdateAdapter<CurrentUserLeaderBoardAssembly>(__db) {
			@Override
			public String createQuery() {
				return "UPDATE OR ABORT `CurrentUserLeaderBoardAssembly` SET `leaderBoardAssemblyId` = ?,`id` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt,
					final CurrentUserLeaderBoardAssembly value) {
				stmt.bindLong( 1, value
						.getLeaderBoardAssemblyId());
				stmt.bindLong( 2, value
						.getId());
				stmt.bindLong( 3, value
						.getId());
			}
		};
	}

	// Both columns are bound with bindLong and need no converter, so the list is empty and
	// immutable.
	public static List<Class<?>> getRequiredConverters( ) {
		return Collections.emptyList();
	}

	@Override
	protected void bulkInsert(
			final List<? extends CurrentUserLeaderBoardAssembly> list) {
		// Room fails this blocking write before any transaction is opened if it is called inside a
		// suspending transaction.
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try {
			// Every element goes through the same replace statement; if one throws,
			// setTransactionSuccessful is skipped and endTransaction rolls back the whole list.
			this.__insertionAdapterOfCurrentUserLeaderBoardAssembly
					.insert( list);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	protected void saveAll(
			final List<? extends CurrentUserLeaderBoardAssembly> list) {
		// Wrapping the base class's saveAll makes every write it issues join this transaction, so
		// they commit or roll back together.
		this.__db.beginTransaction();
		try {
			super.saveAll( list);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	public void deleteAll(
			final List<? extends CurrentUserLeaderBoardAssembly> assemblies) {
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try {
			// handleMultiple runs the delete once per element; an empty list opens and commits an
			// empty transaction.
			this.__deletionAdapterOfCurrentUserLeaderBoardAssembly
					.handleMultiple( assemblies);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	public void sync(
			final List<? extends CurrentUserLeaderBoardAssembly> list) {
		this.__db.beginTransaction();
		try {
			// As with saveAll, whatever the base class's sync writes or deletes lands as one unit.
			super.sync( list);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	protected long insert(
			final CurrentUserLeaderBoardAssembly assembly) {
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try {
			// insertAndReturnId yields the SQLite row id of the written row; the return waits for
			// endTransaction in the finally block to commit.
			final long _result = this.__insertionAdapterOfCurrentUserLeaderBoardAssembly
					.insertAndReturnId( assembly);
			this.__db.setTransactionSuccessful();
			return _result;
		} finally {
			this.__db.endTransaction();
		}
	}
}
