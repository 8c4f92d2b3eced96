/*
 * Stores programs' courses, levels, course-level links, topics and per-program info in SQLite
 * through Room, and reads them back as objects, with JSON text columns for nested values. Writes
 * go through insertion adapters that bind each field into an INSERT OR REPLACE and run inside a
 * transaction that rolls back if the insert throws. Reads come in three forms: blocking lookups
 * that must run off the main thread, LiveData queries that Room's invalidation tracker runs again
 * after a watched table is written, and a one-shot RxJava Single. Writes and reads share one
 * RoomDatabase, so a committed insert or delete on a table wakes any live query here that watches
 * that table. Two converter objects turn badges, intro slides, learning resources and invite
 * messages into stored strings and back.
 */
package com.evsaria.repository.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.evsaria.programs.dto.Badges;
import com.evsaria.programs.dto.DataPromoAd;
import com.evsaria.programs.dto.LearningResource;
import com.evsaria.programs.dto.ProgramCourse;
import com.evsaria.programs.dto.ProgramCourseLevel;
import com.evsaria.programs.dto.ProgramInfo;
import com.evsaria.programs.dto.ProgramJsonMapper;
import com.evsaria.programs.dto.ProgramLevel;
import com.evsaria.programs.dto.ProgramTopic;
import com.evsaria.programs.dto.UserInviteMessage;
import com.evsaria.programs.dto.Program;

import io.reactivex.Single;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each field below is created once in the constructor and reused by every call on this object. The
 * insertion adapters and shared statements compile their SQL lazily, on the first acquire, and
 * keep the compiled form for later calls. All of them hold the same database reference, so every
 * transaction and invalidation notice goes through one RoomDatabase instance.
 */
@SuppressWarnings("unchecked")
public final class ProgramDaoImpl implements ProgramRepositoryDAO {
    /**
     * Database that every query, transaction and invalidation notice in this class goes through.
     * The anonymous callables behind the live and Rx queries reach it through the static
     * getDatabase accessor near the end of the class, not through this field directly.
     */
    private final RoomDatabase __db;

    /**
     * Writes one ProgramInfo row per call from insertProgramInfo. Because its SQL is INSERT OR
     * REPLACE, a row that collides on a key or unique constraint is deleted and replaced instead
     * of failing.
     */
    private final EntityInsertionAdapter<ProgramInfo> __insertAdapterOfProgramInfo;

    /**
     * Writes programlevel rows for insertLevel; getProgramLevel reads the same three columns back.
     */
    private final EntityInsertionAdapter<ProgramLevel> __insertAdapterOfProgramLevel;

    /**
     * Writes programcourse rows for insertCourse. The blocking and live course queries read the
     * same nine columns back in the same order.
     */
    private final EntityInsertionAdapter<ProgramCourse> __insertAdapterOfProgramCourse;

    /**
     * Writes programcourselevel link rows for insertCourseLevel; getCourseLevels reads them back
     * by courseId.
     */
    private final EntityInsertionAdapter<ProgramCourseLevel> __insertAdapterOfProgramCourseLevel;

    /**
     * Writes programtopic rows for insertTopic, including the badges and resources columns as JSON
     * text.
     */
    private final EntityInsertionAdapter<ProgramTopic> __insertAdapterOfProgramTopic;

    /**
     * Shared, reusable delete of programcourselevel rows with a given levelId, used only by
     * deleteLevelCourses.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCourseLevelByLevelId;

    /**
     * Shared, reusable delete of one programtopic row by id, used only by deleteTopic.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTopicById;

    /**
     * Turns a UserInviteMessage into the text stored in the adverts column initUserInviteMessage
     * through programToJson, and back through jsonToProgram when getPromoAdsLive reads rows.
     */
    private final GsonConverters __initTypeConverter = new GsonConverters();

    /**
     * Converts badges, intro slides and learning-resource lists to stored strings and back. When a
     * ...ToJson call returns null the matching column is bound as SQL NULL, and a NULL column is
     * passed to the ...FromJson call as null.
     */
    private final ProgramJsonMapper __programTypeConverters = new ProgramJsonMapper();

    /**
     * Returns Collections.emptyList(), an immutable shared list; adding to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    /**
     * Builds the adapters and delete statements but runs no SQL, since each one compiles its query
     * only on first acquire. The tables named in these queries must exist in the database's schema
     * before the first call, or that compile fails.
     */
    public ProgramDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Built but never stored; this DAO has no insert for programs.
        new EntityInsertionAdapter<Program>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `program` (`id`,`courseHierarchy`,`description`,`gameId`,`introSlides`,`logo`,`longDescription`,`minPersonalLearningPoints`,`minSocialChallenges`,`name`,`shortName`,`statusMessage`,`version`,`noLives`,`percentageCompleted`,`points`,`rank`,`topicMastered`,`badges`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are numbered from 1 in the column order written in createQuery, so
            // index 5 here is introSlides and index 19 is badges. Changing the column list on one
            // side without the other stores values in the wrong columns without any error.
            @Override
            public void bind(SupportSQLiteStatement stmt, Program entity) {
                stmt.bindLong(1, entity.getId());
                if (entity.getCourseHierarchy() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getCourseHierarchy());
                }
                if (entity.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getDescription());
                }
                if (entity.getGameId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getGameId());
                }
                final String _tmp;
                // Intro slides go through the JSON mapper; a null string from it leaves the column
                // NULL rather than storing empty text.
                _tmp = __programTypeConverters.introSlidesToJson(entity.getIntroSlides());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                if (entity.getLogo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getLogo());
                }
                if (entity.getLongDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getLongDescription());
                }
                if (entity.getMinPersonalLearningPoints() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.getMinPersonalLearningPoints());
                }
                if (entity.getMinSocialChallenges() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, entity.getMinSocialChallenges());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getName());
                }
                if (entity.getShortName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getShortName());
                }
                if (entity.getStatusMessage() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getStatusMessage());
                }
                if (entity.getVersion() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, entity.getVersion());
                }
                if (entity.getNoLives() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, entity.getNoLives());
                }
                if (entity.getPercentageCompleted() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, entity.getPercentageCompleted());
                }
                if (entity.getPoints() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, entity.getPoints());
                }
                if (entity.getRank() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getRank());
                }
                if (entity.getTopicMastered() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, entity.getTopicMastered());
                }
                final String _tmp_1;
                _tmp_1 = __programTypeConverters.badgesToJson(entity.getBadges());
                if (_tmp_1 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_1);
                }
            }
        };
        // Only programId is bound without a null check; the other five values bind SQL NULL when
        // their getter returns null, so a partly filled ProgramInfo still inserts.
        this.__insertAdapterOfProgramInfo = new EntityInsertionAdapter<ProgramInfo>(__db) {
            public String createQuery() {
                // OR REPLACE makes a second write for the same key overwrite the first row, so
                // insertProgramInfo acts as an upsert rather than throwing a constraint error.
                return "INSERT OR REPLACE INTO `programinfo` (`programId`,`totalPoints`,`weeklyPoints`,`weeklyChallenges`,`tournamentCountdown`,`tournamentTimeLeft`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProgramInfo entity) {
                stmt.bindLong(1, entity.getProgramId());
                if (entity.getTotalPoints() == null) {
                    stmt.bindNull(2);
                } else {
                    // Points are bound as doubles, so they land in REAL form; getProgramInfo reads
                    // them back with getDouble, keeping fractional values such as 12.5.
                    stmt.bindDouble(2, entity.getTotalPoints());
                }
                if (entity.getWeeklyPoints() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, entity.getWeeklyPoints());
                }
                if (entity.getWeeklyChallenges() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getWeeklyChallenges());
                }
                if (entity.getTournamentCountdown() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.getTournamentCountdown());
                }
                if (entity.getTournamentTimeLeft() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getTournamentTimeLeft());
                }
            }
        };
        // id and programId are bound unconditionally, while a null name becomes SQL NULL;
        // getProgramLevel later reads id and programId as plain ints.
        this.__insertAdapterOfProgramLevel = new EntityInsertionAdapter<ProgramLevel>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `programlevel` (`id`,`name`,`programId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProgramLevel entity) {
                stmt.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getName());
                }
                stmt.bindLong(3, entity.getProgramId());
            }
        };
        // Column order here is the order the read methods expect when they build ProgramCourse;
        // the constructor there takes the same nine values with programId last.
        this.__insertAdapterOfProgramCourse = new EntityInsertionAdapter<ProgramCourse>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `programcourse` (`id`,`badges`,`completedTopics`,`icon`,`masteryLevel`,`name`,`noOfTopics`,`version`,`programId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProgramCourse entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                final String _tmp;
                // Badges are stored as text from the JSON mapper; badgesFromJson in getCourse,
                // getCourseLive and getCoursesLive turns the text back into a Badges object.
                _tmp = __programTypeConverters.badgesToJson(entity.getBadges());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (entity.getCompletedTopics() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getCompletedTopics());
                }
                if (entity.getIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getIcon());
                }
                if (entity.getMasteryLevel() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.getMasteryLevel());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getName());
                }
                if (entity.getNoOfTopics() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, entity.getNoOfTopics());
                }
                if (entity.getVersion() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.getVersion());
                }
                // programId is the column getCoursesLive filters on, so a course written with the
                // wrong programId does not show up in that program's live list.
                stmt.bindLong(9, entity.getProgramId());
            }
        };
        // All three link columns accept NULL; a link with a null courseId never matches the
        // courseId = ? filter in getCourseLevels, because NULL is not equal to any value in SQL.
        this.__insertAdapterOfProgramCourseLevel = new EntityInsertionAdapter<ProgramCourseLevel>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `programcourselevel` (`id`,`courseId`,`levelId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProgramCourseLevel entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                if (entity.getCourseId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getCourseId());
                }
                if (entity.getLevelId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getLevelId());
                }
            }
        };
        // Twelve placeholders in the order id, badges, masteryLevel, mastered, name, orderno,
        // summary, version, lastAttemptDate, courseId, levelId, resources; the topic read methods
        // pass the same values to ProgramTopic in that order.
        this.__insertAdapterOfProgramTopic = new EntityInsertionAdapter<ProgramTopic>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `programtopic` (`id`,`badges`,`masteryLevel`,`mastered`,`name`,`orderno`,`summary`,`version`,`lastAttemptDate`,`courseId`,`levelId`,`resources`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProgramTopic entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                final String _tmp;
                _tmp = __programTypeConverters.badgesToJson(entity.getBadges());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (entity.getMasteryLevel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getMasteryLevel());
                }
                final int _tmp_1;
                // The boolean is stored as 1 or 0; the topic read methods treat any nonzero value
                // as true, so 1 reads back as true and 0 as false.
                _tmp_1 = entity.isMastered() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                if (entity.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getName());
                }
                // getNumber fills the orderno column, which getTopicsLive sorts on and which the
                // topic read methods load back into the number passed to ProgramTopic.
                stmt.bindLong(6, entity.getNumber());
                if (entity.getSummary() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getSummary());
                }
                if (entity.getVersion() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.getVersion());
                }
                if (entity.getLastAttemptDate() == null) {
                    stmt.bindNull(9);
                } else {
                    // lastAttemptDate is stored as the string the entity holds; nothing here
                    // parses or normalises it.
                    stmt.bindString(9, entity.getLastAttemptDate());
                }
                if (entity.getCourseId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.getCourseId());
                }
                if (entity.getLevelId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, entity.getLevelId());
                }
                final String _tmp_2;
                // The resource list is stored as one JSON text value, and
                // learningResourcesFromJson rebuilds the list from it on read.
                _tmp_2 = __programTypeConverters.learningResourcesToJson(entity.getResources());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_2);
                }
            }
        };
        // Built but never stored; this DAO has no insert for adverts.
        new EntityInsertionAdapter<DataPromoAd>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `adverts` (`message`,`status`,`initType`,`initUserInviteMessage`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DataPromoAd entity) {
                if (entity.getMessage() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getMessage());
                }
                stmt.bindLong(2, entity.getStatus());
                if (entity.getInitType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getInitType());
                }
                final String _tmp;
                _tmp = __initTypeConverter.programToJson(entity.getInitUserInviteMessage());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
            }
        };
        // Only the deletes by level id and by topic id are kept; the other statements are built and dropped.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM adverts";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM program";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM programinfo";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM programlevel";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM programlevel WHERE programId = ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM programcourse";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM programcourse WHERE programId = ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM programcourselevel";
                return _query;
            }
        };
        // Kept in a field because deleteLevelCourses binds a level id into its single placeholder
        // on each call.
        this.__preparedStmtOfDeleteCourseLevelByLevelId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM programcourselevel WHERE levelId = ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM programtopic";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM programtopic WHERE courseId = ?";
                return _query;
            }
        };
        // Kept in a field because deleteTopic binds a topic id into its single placeholder on each
        // call.
        this.__preparedStmtOfDeleteTopicById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM programtopic WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Writes one topic on the caller's thread inside its own transaction. If the insert throws,
     * endTransaction runs without the success mark, the write rolls back and the exception reaches
     * the caller. After a commit, getTopicLive and getTopicsLive observers run their queries again
     * because programtopic changed.
     */
    @Override
    public void insertTopic(final ProgramTopic topic) {
        // Room throws IllegalStateException here when called on the main thread, unless the
        // database was built to allow main-thread queries, so callers must use a background
        // thread.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertAdapterOfProgramTopic.insert(topic);
            // The success mark has to be set before endTransaction; without it the finally block
            // ends the transaction with a rollback even when the insert worked.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Live list of a program's courses. The SQL spells the column programid, which still matches
     * programId because SQLite column names are case-insensitive.
     */
    @Override
    public LiveData<List<ProgramCourse>> getCoursesLive(int programId) {
        final String _sql = "SELECT * FROM programcourse WHERE programid = ?";
        // Takes a pooled query with one argument slot and binds the program id once; the binding
        // stays in place for every rerun of the callable below, so the statement is not released
        // at the end of call().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, programId);
        // Only writes to programcourse trigger a rerun; the false flag means the query is not
        // wrapped in a transaction of its own.
        return __db.getInvalidationTracker().createLiveData(new String[]{"programcourse"}, false,
                new Callable<List<ProgramCourse>>() {
                    @Override
                    public List<ProgramCourse> call() throws Exception {
                        // The false argument asks DBUtil not to copy the cursor into memory first,
                        // and null means the query has no cancellation signal.
                        final Cursor _cursor = DBUtil.query(getDatabase(ProgramDaoImpl.this), _statement, false,
                                null);
                        try {
                            // Column indexes are looked up by name on each run;
                            // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                            // missing, so renaming a column in the schema breaks this read at
                            // runtime, not at build time.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
                            final int _cursorIndexOfCompletedTopics = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "completedTopics");
                            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                            final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "masteryLevel");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfNoOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "noOfTopics");
                            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
                            // The list is sized to the row count, and zero matching rows give an
                            // empty list, never null.
                            final List<ProgramCourse> _result = new ArrayList<ProgramCourse>(
                                    _cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ProgramCourse _item;
                                final Integer _tmpId;
                                // Nullable columns are tested with isNull first because getInt
                                // cannot express NULL; a NULL id becomes a null Integer rather
                                // than a number.
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                                }

                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfBadges)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfBadges);
                                }
                                // A NULL badges column passes null into badgesFromJson, so what a
                                // course gets for missing badges is decided by that mapper.
                                final Badges _tmpBadges = __programTypeConverters.badgesFromJson(_tmp);
                                final Integer _tmpCompletedTopics;
                                if (_cursor.isNull(_cursorIndexOfCompletedTopics)) {
                                    _tmpCompletedTopics = null;
                                } else {
                                    _tmpCompletedTopics = _cursor.getInt(_cursorIndexOfCompletedTopics);
                                }
                                final String _tmpIcon;
                                if (_cursor.isNull(_cursorIndexOfIcon)) {
                                    _tmpIcon = null;
                                } else {
                                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                                }
                                final Integer _tmpMasteryLevel;
                                if (_cursor.isNull(_cursorIndexOfMasteryLevel)) {
                                    _tmpMasteryLevel = null;
                                } else {
                                    _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final Integer _tmpNoOfTopics;
                                if (_cursor.isNull(_cursorIndexOfNoOfTopics)) {
                                    _tmpNoOfTopics = null;
                                } else {
                                    _tmpNoOfTopics = _cursor.getInt(_cursorIndexOfNoOfTopics);
                                }
                                final Integer _tmpVersion;
                                if (_cursor.isNull(_cursorIndexOfVersion)) {
                                    _tmpVersion = null;
                                } else {
                                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                                }
                                final int _tmpProgramId;
                                // programId is read straight into an int with no null test,
                                // matching the unconditional bind in the course adapter.
                                _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
                                _item = new ProgramCourse(_tmpId, _tmpBadges, _tmpCompletedTopics, _tmpIcon,
                                        _tmpMasteryLevel, _tmpName, _tmpNoOfTopics, _tmpVersion, _tmpProgramId);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // The cursor is closed on every run, including when mapping a row
                            // throws, so reruns do not leak cursors.
                            _cursor.close();
                        }
                    }

                    // The query is reused on every rerun, so it is only handed back to the pool
                    // when this callable is finalized by the garbage collector, after the LiveData
                    // that holds it is gone.
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    /**
     * Live list of every advert row. The query has no arguments, hence zero slots, and it runs
     * again after any write to the adverts table.
     */
    @Override
    public LiveData<List<DataPromoAd>> getPromoAdsLive() {
        final String _sql = "SELECT * FROM adverts";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"adverts"}, false,
                new Callable<List<DataPromoAd>>() {
                    @Override
                    public List<DataPromoAd> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(getDatabase(ProgramDaoImpl.this), _statement, false,
                                null);
                        try {
                            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                            final int _cursorIndexOfInitType = CursorUtil.getColumnIndexOrThrow(_cursor, "initType");
                            final int _cursorIndexOfInitUserInviteMessage = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "initUserInviteMessage");
                            final List<DataPromoAd> _result = new ArrayList<DataPromoAd>(
                                    _cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final DataPromoAd _item;
                                final String _tmpMessage;
                                if (_cursor.isNull(_cursorIndexOfMessage)) {
                                    _tmpMessage = null;
                                } else {
                                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                                }
                                final int _tmpStatus;
                                // status is read as a plain int with no NULL test, unlike the
                                // three text columns of the row.
                                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                                final String _tmpInitType;
                                if (_cursor.isNull(_cursorIndexOfInitType)) {
                                    _tmpInitType = null;
                                } else {
                                    _tmpInitType = _cursor.getString(_cursorIndexOfInitType);
                                }
                                final UserInviteMessage _tmpInitUserInviteMessage;
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfInitUserInviteMessage)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfInitUserInviteMessage);
                                }
                                // The stored invite text is decoded by the GsonConverters
                                // instance, and a NULL column passes null into jsonToProgram.
                                _tmpInitUserInviteMessage = __initTypeConverter.jsonToProgram(_tmp);
                                _item = new DataPromoAd(_tmpMessage, _tmpStatus, _tmpInitType,
                                        _tmpInitUserInviteMessage);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    /**
     * Live single topic by id. It emits null while no row with that id exists and the row itself
     * once one is written, because a write to programtopic reruns this query.
     */
    @Override
    public LiveData<ProgramTopic> getTopicLive(int topicId) {
        final String _sql = "SELECT * FROM programtopic WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, topicId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"programtopic"}, false,
                new Callable<ProgramTopic>() {
                    @Override
                    public ProgramTopic call() throws Exception {
                        final Cursor _cursor = DBUtil.query(getDatabase(ProgramDaoImpl.this), _statement, false,
                                null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
                            final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "masteryLevel");
                            // mastered has no NULL test; the int is converted to a boolean a few
                            // steps below.
                            final int _cursorIndexOfMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "mastered");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            // The column name is orderno, but its value becomes the number
                            // argument of ProgramTopic.
                            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderno");
                            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
                            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                            final int _cursorIndexOfLastAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "lastAttemptDate");
                            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
                            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
                            final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor, "resources");
                            final ProgramTopic _result;
                            // Only the first row is mapped; with no row, the else branch sets the
                            // result to null.
                            if (_cursor.moveToFirst()) {
                                final Integer _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                                }
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfBadges)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfBadges);
                                }
                                final Badges _tmpBadges = __programTypeConverters.badgesFromJson(_tmp);
                                final Integer _tmpMasteryLevel;
                                if (_cursor.isNull(_cursorIndexOfMasteryLevel)) {
                                    _tmpMasteryLevel = null;
                                } else {
                                    _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
                                }
                                final boolean _tmpMastered;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfMastered);
                                // Any nonzero stored value counts as mastered: 1 gives true and 0
                                // gives false.
                                _tmpMastered = _tmp_1 != 0;
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final int _tmpNumber;
                                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                                final String _tmpSummary;
                                if (_cursor.isNull(_cursorIndexOfSummary)) {
                                    _tmpSummary = null;
                                } else {
                                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                                }
                                final Integer _tmpVersion;
                                if (_cursor.isNull(_cursorIndexOfVersion)) {
                                    _tmpVersion = null;
                                } else {
                                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                                }
                                final String _tmpLastAttemptDate;
                                if (_cursor.isNull(_cursorIndexOfLastAttemptDate)) {
                                    _tmpLastAttemptDate = null;
                                } else {
                                    _tmpLastAttemptDate = _cursor.getString(_cursorIndexOfLastAttemptDate);
                                }
                                final Integer _tmpCourseId;
                                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                                    _tmpCourseId = null;
                                } else {
                                    _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
                                }
                                final Integer _tmpLevelId;
                                if (_cursor.isNull(_cursorIndexOfLevelId)) {
                                    _tmpLevelId = null;
                                } else {
                                    _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
                                }
                                final String _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfResources)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getString(_cursorIndexOfResources);
                                }
                                // The resources text is decoded into a list by the JSON mapper; a
                                // NULL column passes null in.
                                final List<LearningResource> _tmpResources = __programTypeConverters.learningResourcesFromJson(
                                        _tmp_2);
                                _result = new ProgramTopic(_tmpId, _tmpBadges, _tmpMasteryLevel, _tmpMastered,
                                        _tmpName, _tmpNumber, _tmpSummary, _tmpVersion, _tmpLastAttemptDate,
                                        _tmpCourseId, _tmpLevelId, _tmpResources);
                            } else {
                                // A missing topic yields null, which LiveData passes to observers
                                // as a value, so they must handle null.
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    /**
     * Live single course by id. It runs again after any write to programcourse, not only to this
     * row, and it emits null while no course has that id.
     */
    @Override
    public LiveData<ProgramCourse> getCourseLive(int courseId) {
        final String _sql = "SELECT * FROM programcourse WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, courseId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"programcourse"}, false,
                new Callable<ProgramCourse>() {
                    @Override
                    public ProgramCourse call() throws Exception {
                        final Cursor _cursor = DBUtil.query(getDatabase(ProgramDaoImpl.this), _statement, false,
                                null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
                            final int _cursorIndexOfCompletedTopics = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "completedTopics");
                            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                            final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "masteryLevel");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfNoOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "noOfTopics");
                            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
                            final ProgramCourse _result;
                            // If more than one row matched, only the first would be used; with
                            // none, the result is null.
                            if (_cursor.moveToFirst()) {
                                final Integer _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                                }
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfBadges)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfBadges);
                                }
                                final Badges _tmpBadges = __programTypeConverters.badgesFromJson(_tmp);
                                final Integer _tmpCompletedTopics;
                                if (_cursor.isNull(_cursorIndexOfCompletedTopics)) {
                                    _tmpCompletedTopics = null;
                                } else {
                                    _tmpCompletedTopics = _cursor.getInt(_cursorIndexOfCompletedTopics);
                                }
                                final String _tmpIcon;
                                if (_cursor.isNull(_cursorIndexOfIcon)) {
                                    _tmpIcon = null;
                                } else {
                                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                                }
                                final Integer _tmpMasteryLevel;
                                if (_cursor.isNull(_cursorIndexOfMasteryLevel)) {
                                    _tmpMasteryLevel = null;
                                } else {
                                    _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final Integer _tmpNoOfTopics;
                                if (_cursor.isNull(_cursorIndexOfNoOfTopics)) {
                                    _tmpNoOfTopics = null;
                                } else {
                                    _tmpNoOfTopics = _cursor.getInt(_cursorIndexOfNoOfTopics);
                                }
                                final Integer _tmpVersion;
                                if (_cursor.isNull(_cursorIndexOfVersion)) {
                                    _tmpVersion = null;
                                } else {
                                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                                }
                                final int _tmpProgramId;
                                _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
                                _result = new ProgramCourse(_tmpId, _tmpBadges, _tmpCompletedTopics, _tmpIcon,
                                        _tmpMasteryLevel, _tmpName, _tmpNoOfTopics, _tmpVersion, _tmpProgramId);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    /**
     * One-shot list of the level links for a course. Each subscription runs the query once; the
     * Single does not rerun when programcourselevel later changes.
     */
    @Override
    public Single<List<ProgramCourseLevel>> getCourseLevels(int courseId) {
        final String _sql = "SELECT * FROM programcourselevel WHERE courseId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, courseId);
        // The callable builds a fresh list each time and never returns null, so an unmatched
        // courseId produces an empty list rather than an error.
        return RxRoom.createSingle(new Callable<List<ProgramCourseLevel>>() {
            @Override
            public List<ProgramCourseLevel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(getDatabase(ProgramDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
                    final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
                    final List<ProgramCourseLevel> _result = new ArrayList<ProgramCourseLevel>(
                            _cursor.getCount());
                    // Every link column may be NULL, so each one is tested before getInt and kept
                    // as a nullable Integer.
                    while (_cursor.moveToNext()) {
                        final ProgramCourseLevel _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpCourseId;
                        if (_cursor.isNull(_cursorIndexOfCourseId)) {
                            _tmpCourseId = null;
                        } else {
                            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
                        }
                        final Integer _tmpLevelId;
                        if (_cursor.isNull(_cursorIndexOfLevelId)) {
                            _tmpLevelId = null;
                        } else {
                            _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
                        }
                        _item = new ProgramCourseLevel(_tmpId, _tmpCourseId, _tmpLevelId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Released on finalization, as with the live queries, because a Single can be
            // subscribed again and each run reuses the bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup of one level by id; it returns null when no row matches and must not be
     * called on the main thread.
     */
    @Override
    public ProgramLevel getProgramLevel(int levelId) {
        final String _sql = "SELECT * FROM programlevel WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, levelId);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
            final ProgramLevel _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // id and programId are read as plain ints with no NULL test, matching how the
                // level adapter binds them.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpProgramId;
                _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
                _result = new ProgramLevel(_tmpId, _tmpName, _tmpProgramId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the live queries, this statement is used once, so it goes back to the pool
            // right after the cursor is closed.
            _statement.release();
        }
    }

    /**
     * Deletes one topic by id inside a transaction. An id with no row deletes nothing and raises
     * no error. A committed delete makes getTopicLive for that id emit null.
     */
    @Override
    public void deleteTopic(int topicId) {
        __db.assertNotMainThread();
        // acquire hands out the shared compiled statement; the release in the finally block must
        // pair with it, or later acquires get a new statement each time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTopicById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, topicId);
        __db.beginTransaction();
        try {
            // The count of deleted rows returned here is not used, so callers cannot tell whether
            // a row existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTopicById.release(_stmt);
        }
    }

    /**
     * Blocking version of getTopicLive: same query and mapping, but it returns the topic or null
     * once and releases its statement immediately.
     */
    @Override
    public ProgramTopic getTopic(int topicId) {
        final String _sql = "SELECT * FROM programtopic WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, topicId);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
            final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "masteryLevel");
            final int _cursorIndexOfMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "mastered");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderno");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfLastAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptDate");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
            final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor, "resources");
            final ProgramTopic _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBadges)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBadges);
                }
                final Badges _tmpBadges = __programTypeConverters.badgesFromJson(_tmp);
                final Integer _tmpMasteryLevel;
                if (_cursor.isNull(_cursorIndexOfMasteryLevel)) {
                    _tmpMasteryLevel = null;
                } else {
                    _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
                }
                final boolean _tmpMastered;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfMastered);
                // Stored 1 gives true and 0 gives false; any other nonzero value also reads as
                // true.
                _tmpMastered = _tmp_1 != 0;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpNumber;
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                    _tmpSummary = null;
                } else {
                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                final Integer _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                }
                final String _tmpLastAttemptDate;
                if (_cursor.isNull(_cursorIndexOfLastAttemptDate)) {
                    _tmpLastAttemptDate = null;
                } else {
                    _tmpLastAttemptDate = _cursor.getString(_cursorIndexOfLastAttemptDate);
                }
                final Integer _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
                }
                final Integer _tmpLevelId;
                if (_cursor.isNull(_cursorIndexOfLevelId)) {
                    _tmpLevelId = null;
                } else {
                    _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfResources)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfResources);
                }
                final List<LearningResource> _tmpResources = __programTypeConverters.learningResourcesFromJson(
                        _tmp_2);
                _result = new ProgramTopic(_tmpId, _tmpBadges, _tmpMasteryLevel, _tmpMastered, _tmpName,
                        _tmpNumber, _tmpSummary, _tmpVersion, _tmpLastAttemptDate, _tmpCourseId, _tmpLevelId,
                        _tmpResources);
            } else {
                // No row for the id yields null; callers must check before use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes one course-level link in its own transaction; a row that collides on a key is
     * replaced, not duplicated.
     */
    @Override
    public void insertCourseLevel(ProgramCourseLevel programCourseLevel) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertAdapterOfProgramCourseLevel.insert(programCourseLevel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The parameters are levelId then courseId, but the SQL takes courseId first. For example,
     * getTopicsLive(3, 7) binds 7 to slot 1 and 3 to slot 2, giving courseId = 7 AND levelId = 3.
     */
    @Override
    public LiveData<List<ProgramTopic>> getTopicsLive(int levelId, int courseId) {
        // Rows come back in ascending orderno; rows with equal orderno have no set order between
        // them.
        final String _sql = "SELECT * FROM programtopic WHERE courseId = ? AND levelId = ? ORDER BY orderno";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, courseId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, levelId);
        // Any write to programtopic, including an insert for another course or level, reruns this
        // query and emits a new list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"programtopic"}, false,
                new Callable<List<ProgramTopic>>() {
                    @Override
                    public List<ProgramTopic> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(getDatabase(ProgramDaoImpl.this), _statement, false,
                                null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
                            final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "masteryLevel");
                            final int _cursorIndexOfMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "mastered");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderno");
                            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
                            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                            final int _cursorIndexOfLastAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "lastAttemptDate");
                            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
                            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
                            final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "resources");
                            // An empty match gives an empty list, which observers receive as a
                            // value like any other.
                            final List<ProgramTopic> _result = new ArrayList<ProgramTopic>(
                                    _cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ProgramTopic _item;
                                final Integer _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                                }
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfBadges)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfBadges);
                                }
                                final Badges _tmpBadges = __programTypeConverters.badgesFromJson(_tmp);
                                final Integer _tmpMasteryLevel;
                                if (_cursor.isNull(_cursorIndexOfMasteryLevel)) {
                                    _tmpMasteryLevel = null;
                                } else {
                                    _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
                                }
                                final boolean _tmpMastered;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfMastered);
                                _tmpMastered = _tmp_1 != 0;
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final int _tmpNumber;
                                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                                final String _tmpSummary;
                                if (_cursor.isNull(_cursorIndexOfSummary)) {
                                    _tmpSummary = null;
                                } else {
                                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                                }
                                final Integer _tmpVersion;
                                if (_cursor.isNull(_cursorIndexOfVersion)) {
                                    _tmpVersion = null;
                                } else {
                                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                                }
                                final String _tmpLastAttemptDate;
                                if (_cursor.isNull(_cursorIndexOfLastAttemptDate)) {
                                    _tmpLastAttemptDate = null;
                                } else {
                                    _tmpLastAttemptDate = _cursor.getString(_cursorIndexOfLastAttemptDate);
                                }
                                final Integer _tmpCourseId;
                                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                                    _tmpCourseId = null;
                                } else {
                                    _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
                                }
                                final Integer _tmpLevelId;
                                if (_cursor.isNull(_cursorIndexOfLevelId)) {
                                    _tmpLevelId = null;
                                } else {
                                    _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
                                }
                                final String _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfResources)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getString(_cursorIndexOfResources);
                                }
                                final List<LearningResource> _tmpResources = __programTypeConverters.learningResourcesFromJson(
                                        _tmp_2);
                                _item = new ProgramTopic(_tmpId, _tmpBadges, _tmpMasteryLevel, _tmpMastered,
                                        _tmpName, _tmpNumber, _tmpSummary, _tmpVersion, _tmpLastAttemptDate,
                                        _tmpCourseId, _tmpLevelId, _tmpResources);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    /**
     * Writes one level in its own transaction; OR REPLACE overwrites a level that collides on a
     * key.
     */
    @Override
    public void insertLevel(final ProgramLevel level) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertAdapterOfProgramLevel.insert(level);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Blocking lookup of the info row for a program. It returns null when none exists and maps
     * only the first row if several match.
     */
    @Override
    public ProgramInfo getProgramInfo(int programId) {
        final String _sql = "SELECT * FROM programinfo WHERE programId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, programId);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
            final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
            final int _cursorIndexOfWeeklyPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyPoints");
            final int _cursorIndexOfWeeklyChallenges = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "weeklyChallenges");
            final int _cursorIndexOfTournamentCountdown = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "tournamentCountdown");
            final int _cursorIndexOfTournamentTimeLeft = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "tournamentTimeLeft");
            final ProgramInfo _result;
            if (_cursor.moveToFirst()) {
                final int _tmpProgramId;
                _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
                final Double _tmpTotalPoints;
                if (_cursor.isNull(_cursorIndexOfTotalPoints)) {
                    _tmpTotalPoints = null;
                } else {
                    // Points are read as doubles to match the bindDouble calls in the info
                    // adapter; a NULL column stays null.
                    _tmpTotalPoints = _cursor.getDouble(_cursorIndexOfTotalPoints);
                }
                final Double _tmpWeeklyPoints;
                if (_cursor.isNull(_cursorIndexOfWeeklyPoints)) {
                    _tmpWeeklyPoints = null;
                } else {
                    _tmpWeeklyPoints = _cursor.getDouble(_cursorIndexOfWeeklyPoints);
                }
                final Integer _tmpWeeklyChallenges;
                if (_cursor.isNull(_cursorIndexOfWeeklyChallenges)) {
                    _tmpWeeklyChallenges = null;
                } else {
                    _tmpWeeklyChallenges = _cursor.getInt(_cursorIndexOfWeeklyChallenges);
                }
                final Integer _tmpTournamentCountdown;
                if (_cursor.isNull(_cursorIndexOfTournamentCountdown)) {
                    _tmpTournamentCountdown = null;
                } else {
                    _tmpTournamentCountdown = _cursor.getInt(_cursorIndexOfTournamentCountdown);
                }
                final String _tmpTournamentTimeLeft;
                if (_cursor.isNull(_cursorIndexOfTournamentTimeLeft)) {
                    _tmpTournamentTimeLeft = null;
                } else {
                    _tmpTournamentTimeLeft = _cursor.getString(_cursorIndexOfTournamentTimeLeft);
                }
                _result = new ProgramInfo(_tmpProgramId, _tmpTotalPoints, _tmpWeeklyPoints,
                        _tmpWeeklyChallenges, _tmpTournamentCountdown, _tmpTournamentTimeLeft);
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
     * Blocking version of getCourseLive: it returns the course or null once and frees its query in
     * the finally block.
     */
    @Override
    public ProgramCourse getCourse(int courseId) {
        final String _sql = "SELECT * FROM programcourse WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, courseId);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
            final int _cursorIndexOfCompletedTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "completedTopics");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfMasteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "masteryLevel");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNoOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfTopics");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
            final ProgramCourse _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBadges)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBadges);
                }
                final Badges _tmpBadges = __programTypeConverters.badgesFromJson(_tmp);
                final Integer _tmpCompletedTopics;
                if (_cursor.isNull(_cursorIndexOfCompletedTopics)) {
                    _tmpCompletedTopics = null;
                } else {
                    _tmpCompletedTopics = _cursor.getInt(_cursorIndexOfCompletedTopics);
                }
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                final Integer _tmpMasteryLevel;
                if (_cursor.isNull(_cursorIndexOfMasteryLevel)) {
                    _tmpMasteryLevel = null;
                } else {
                    _tmpMasteryLevel = _cursor.getInt(_cursorIndexOfMasteryLevel);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Integer _tmpNoOfTopics;
                if (_cursor.isNull(_cursorIndexOfNoOfTopics)) {
                    _tmpNoOfTopics = null;
                } else {
                    _tmpNoOfTopics = _cursor.getInt(_cursorIndexOfNoOfTopics);
                }
                final Integer _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                }
                final int _tmpProgramId;
                _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
                _result = new ProgramCourse(_tmpId, _tmpBadges, _tmpCompletedTopics, _tmpIcon,
                        _tmpMasteryLevel, _tmpName, _tmpNoOfTopics, _tmpVersion, _tmpProgramId);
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
     * Writes one course in its own transaction; after commit, getCoursesLive and getCourseLive
     * observers run their queries again because programcourse changed.
     */
    @Override
    public void insertCourse(ProgramCourse course) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertAdapterOfProgramCourse.insert(course);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Upserts a program's info row in its own transaction; a second call for the same key replaces
     * the earlier values, including turning fields to NULL that the new object leaves null.
     */
    @Override
    public void insertProgramInfo(ProgramInfo programInfo) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertAdapterOfProgramInfo.insert(programInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Static accessor that takes the instance explicitly and returns its GsonConverters field.
     */
    static GsonConverters getInitTypeConverter(ProgramDaoImpl _this) {
        return _this.__initTypeConverter;
    }

    /**
     * Used by the live and Rx callables to reach the database through the outer instance, passed
     * as ProgramDaoImpl.this.
     */
    static RoomDatabase getDatabase(ProgramDaoImpl _this) {
        return _this.__db;
    }

    /**
     * Static accessor that takes the instance explicitly and returns its JSON mapper field.
     */
    static ProgramJsonMapper getProgramTypeConverters(ProgramDaoImpl _this) {
        return _this.__programTypeConverters;
    }


    /** Deletes the course links of one level; the statement is the one prepared above. */
    @Override
    public void deleteLevelCourses(int levelId) {
        // Like the other writes, this throws on the main thread unless main-thread queries were
        // allowed.
        __db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCourseLevelByLevelId.acquire();
        // The statement has one placeholder, so the level id is bound directly at index 1.
        _stmt.bindLong(1, levelId);
        __db.beginTransaction();
        try {
            // Every link row with this levelId is removed; a level with no links deletes nothing
            // and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in the finally block returns the shared statement even if the delete
            // throws, so the next call can reuse it.
            __preparedStmtOfDeleteCourseLevelByLevelId.release(_stmt);
        }
    }
}
