/*
 * Prepares insert-or-replace statements for subject and topic rows against the given Room
 * database, plus delete-all statements for both tables. The insert statements bind each entity's
 * fields in the column order written in their SQL. Nullable fields are stored as NULL, booleans as
 * 1 or 0, and topicInfo as the string LearningResourceConverter makes from it.
 */
package com.evsaria.program.ssp.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Subject;
import app.model.Topic;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectTopicDaoImpl implements ChallengeDao {

	// The topic binding uses it to turn topicInfo into text.
	private final LearningResourceConverter __learningResourceConverter = new LearningResourceConverter();

	public SubjectTopicDaoImpl(final RoomDatabase __db) {
		new EntityInsertionAdapter<Subject>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `subject` (`id`,`logoUrl`,`name`) VALUES (?,?,?)";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt,
					final Subject value) {
				// The id is checked for null before bindLong, because unboxing a null wrapper
				// would throw; a missing id is stored as NULL.
				if (value.getId() == null) {
					stmt.bindNull( 1);
				} else {
					stmt.bindLong( 1, value
							.getId());
				}
				if (value.getLogoUrl() == null) {
					stmt.bindNull( 2);
				} else {
					stmt.bindString( 2, value
							.getLogoUrl());
				}
				if (value.getName() == null) {
					stmt.bindNull( 3);
				} else {
					stmt.bindString( 3, value
							.getName());
				}
			}
		};
		new EntityInsertionAdapter<Topic>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `topic` (`id`,`alreadyAdded`,`topicName`,`topicInfo`,`subjectId`,`mastered`) VALUES (?,?,?,?,?,?)";
			}

			@Override
			public void bind(final SupportSQLiteStatement stmt,
					final Topic value) {
				stmt.bindLong( 1, value
						.getId());
				// SQLite has no boolean type, so alreadyAdded here and mastered below are stored
				// as 1 for true and 0 for false.
				stmt.bindLong( 2, value
						.getAlreadyAdded() ? 1 : 0);
				if (value.getTopicName() == null) {
					stmt.bindNull( 3);
				} else {
					stmt.bindString( 3, value
							.getTopicName());
				}
				final String _tmp = __learningResourceConverter
						.serializeTopicInfo( value
								.getTopicInfo());
				if (_tmp == null) {
					stmt.bindNull( 4);
				} else {
					stmt.bindString( 4, _tmp);
				}
				// subjectId is checked for null before unboxing for the same reason as the subject
				// id.
				if (value.getSubjectId() == null) {
					stmt.bindNull( 5);
				} else {
					stmt.bindLong( 5, value
							.getSubjectId());
				}
				stmt.bindLong( 6, value.getMastered()
						? 1 : 0);
			}
		};
		new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM subject";
				return _query;
			}
		};
		new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM topic";
				return _query;
			}
		};
	}

	// No converter classes are reported; the list is empty and immutable.
	public static List<Class<?>> getRequiredConverters( ) {
		return Collections.emptyList();
	}
}
