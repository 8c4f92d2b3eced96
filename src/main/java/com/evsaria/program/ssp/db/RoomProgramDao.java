/*
 * Stores and reads game, stage, reward balance and notification rows in SQLite through Room,
 * behind the SspDao interface. Each write binds one entity's getters, in column order, to an
 * INSERT OR REPLACE or DELETE statement and runs it inside its own transaction. List and object
 * fields become JSON text through three converter instances, and reads turn that text back into
 * objects. Reads come in three forms: LiveData that re-runs its query when a watched table
 * changes, one-shot coroutine queries, and a paged source over notifications. All of them share
 * the one database handle, and each pooled query is released after a single run or, for LiveData,
 * when its callable is finalized.
 */
package com.evsaria.program.ssp.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evsaria.programs.dto.Badge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import app.model.Game;
import app.model.GameNotification;
import app.model.GameStage;
import app.model.GameTheme;
import app.model.LastVisitedStage;
import app.model.Notification2;
import app.model.ProgressInfo;
import app.model.RewardAccountBalance;
import app.model.Slide;
import app.model.Stage;
import app.model.StageThemeStage;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class RoomProgramDao implements SspDao {
    /**
     * Database handle that supplies every transaction, shared statement, query executor and
     * invalidation tracker used below.
     */
    private final RoomDatabase __db;

    /**
     * Upserts stage rows for insertStage, and that is the only place it is used.
     */
    private final EntityInsertionAdapter<Stage> __insertionAdapterOfStage;

    /**
     * Turns badge lists to and from JSON text for the badges column of both game and stage rows,
     * so both tables share one badge format.
     */
    private final ProgramInfoConverter __badgeConverter = new ProgramInfoConverter();

    /**
     * Handles the notification, slide, progress, game theme, stage theme and last visited stage
     * columns. Game and stage rows use different theme methods because their theme lists hold
     * different element types.
     */
    private final ContentJsonConverter __converter = new ContentJsonConverter();

    /**
     * Used only for the stages column of game rows, to write GameStage lists and read them back.
     */
    private final ResultConverter __stageConverter = new ResultConverter();

    /**
     * Upserts one balance row per call from insertRewardAccountBalance.
     */
    private final EntityInsertionAdapter<RewardAccountBalance> __insertionAdapterOfRewardAccountBalance;

    /**
     * Upserts notification rows for insertItems. It takes a whole list, so one statement is bound
     * and run once per element.
     */
    private final EntityInsertionAdapter<GameNotification> __insertionAdapterOfGameNotification;

    /**
     * Shared DELETE statement reused by clearItems. SharedSQLiteStatement hands out one compiled
     * statement while it is free and builds a new one only when that statement is busy.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearItems;

    /**
     * Field initializers run before this body, so the converter fields exist before any adapter is
     * built. The adapters reach the converters through RoomProgramDao.this each time they bind,
     * and each SQL string is compiled when its statement is first acquired, not here.
     */
    public RoomProgramDao(RoomDatabase database) {
        this.__db = database;
        // The game insertion adapter is built but never kept.
        new EntityInsertionAdapter<Game>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Game entity) {
                // The null check tests what the converter returns, not the entity field, so the
                // column is NULL only when the converter yields null.
                final String _tmp = RoomProgramDao.this.__badgeConverter.toJsonList(entity.getBadges());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                if (entity.getDescription() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getDescription());
                }
                // id is bound with no null check and is always written as a number, never NULL.
                stmt.bindLong(3, entity.getId());
                if (entity.getLogoUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getLogoUrl());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getName());
                }
                final String _tmp_1 = RoomProgramDao.this.__converter.notificationListToJson(entity.getNotifications());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                // programId is the one numeric game column that may be NULL; observeProgress reads
                // it back as a nullable Integer.
                if (entity.getProgramId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, entity.getProgramId());
                }
                final String _tmp_2 = RoomProgramDao.this.__converter.progressToJson(entity.getProgress());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
                final String _tmp_3 = RoomProgramDao.this.__converter.slideListToJson(entity.getSlides());
                if (_tmp_3 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_3);
                }
                final String _tmp_4 = RoomProgramDao.this.__stageConverter.toJsonList(entity.getStages());
                if (_tmp_4 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_4);
                }
                final String _tmp_5 = RoomProgramDao.this.__converter.themeListToJson(entity.getThemes());
                if (_tmp_5 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_5);
                }
                final String _tmp_6 = RoomProgramDao.this.__converter.modelToJson(entity.getLastVisitedStage());
                if (_tmp_6 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_6);
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing
                // row instead of failing the insert.
                return "INSERT OR REPLACE INTO `game` (`badges`,`description`,`id`,`logoUrl`,`name`,`notifications`,`programId`,`progress`,`slides`,`stages`,`themes`,`lastVisitedStage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfStage = new EntityInsertionAdapter<Stage>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Stage entity) {
                // stageId takes placeholder 1, matching its first place in the column list of the
                // stage INSERT.
                stmt.bindLong(1, entity.getStageId());
                final String _tmp = RoomProgramDao.this.__badgeConverter.toJsonList(entity.getBadges());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (entity.getFeatures() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getFeatures());
                }
                // Stage rows reuse the same notification and slide JSON format as game rows, so a
                // change to those converter methods affects both tables.
                final String _tmp_1 = RoomProgramDao.this.__converter.notificationListToJson(entity.getNotifications());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                final String _tmp_2 = RoomProgramDao.this.__converter.slideListToJson(entity.getSlides());
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
                if (entity.getStageDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getStageDescription());
                }
                if (entity.getStageLogoUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getStageLogoUrl());
                }
                if (entity.getStageName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getStageName());
                }
                if (entity.getStageRank() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getStageRank());
                }
                // stageRankId is written as a number with no null check, unlike stageRank at
                // placeholder 9, which may be NULL.
                stmt.bindLong(10, entity.getStageRankId());
                if (entity.getStageRankLogoUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getStageRankLogoUrl());
                }
                // Stage themes use stageThemeListToJson, and getStage reads them back with
                // stageThemeListFromJson as StageThemeStage elements.
                final String _tmp_3 = RoomProgramDao.this.__converter.stageThemeListToJson(entity.getThemes());
                if (_tmp_3 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_3);
                }
            }

            @Override
            public String createQuery() {
                // Twelve placeholders match the twelve listed columns. Adding a column means
                // extending this list, the bind order and the cursor reads in getStage together.
                return "INSERT OR REPLACE INTO `stage` (`stageId`,`badges`,`features`,`notifications`,`slides`,`stageDescription`,`stageLogoUrl`,`stageName`,`stageRank`,`stageRankId`,`stageRankLogoUrl`,`themes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfRewardAccountBalance = new EntityInsertionAdapter<RewardAccountBalance>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, RewardAccountBalance entity) {
                // A null userId is stored as NULL. The lookups by userId can never find such a
                // row, because SQL "userId = ?" does not match NULL.
                if (entity.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getUserId());
                }
                // The three balances are written with bindLong, but observeAccount and
                // getRewardAccountBalance read them back with getInt.
                stmt.bindLong(2, entity.getActiveBalance());
                stmt.bindLong(3, entity.getInactiveBalance());
                stmt.bindLong(4, entity.getTotalBalance());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `rewardaccount_balance` (`userId`,`activeBalance`,`inactiveBalance`,`totalBalance`) VALUES (?,?,?,?)";
            }
        };
        this.__insertionAdapterOfGameNotification = new EntityInsertionAdapter<GameNotification>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, GameNotification entity) {
                // id, createdAt and stageId are bound with no null checks; the text columns 3 to
                // 6, 8 and 9 may be NULL.
                stmt.bindLong(1, entity.getId());
                stmt.bindLong(2, entity.getCreatedAt());
                if (entity.getEvent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getEvent());
                }
                if (entity.getLogoUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getLogoUrl());
                }
                if (entity.getMessage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getMessage());
                }
                if (entity.getPayload() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getPayload());
                }
                stmt.bindLong(7, entity.getStageId());
                if (entity.getTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getTitle());
                }
                if (entity.getTopic() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getTopic());
                }
            }

            @Override
            public String createQuery() {
                // Nine placeholders in the column order that convertRows in pagedItems reads by
                // name.
                return "INSERT OR REPLACE INTO `notification` (`id`,`createdAt`,`event`,`logoUrl`,`message`,`payload`,`stageId`,`title`,`topic`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfClearItems = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every notification row is removed.
                final String _query = "DELETE FROM notification";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because this DAO builds its converters itself in field initializers
     * instead of having them supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public DataSource.Factory<Integer, GameNotification> pagedItems() {
        // createdAt DESC puts the newest notifications on the first page.
        final String _sql = "SELECT * FROM notification ORDER by createdAt DESC";
        // Acquired once and shared by every data source this factory builds. It is never released
        // here because later sources still need it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, GameNotification>() {
            @Override
            public LimitOffsetDataSource<GameNotification> create() {
                // The arguments are the query, no wrapping transaction, an observer that is
                // registered, and the notification table to watch. That observer is what
                // invalidates the list after insertItems or clearItems.
                return new LimitOffsetDataSource<GameNotification>(__db, _statement, false, true, "notification") {
                    @Override
                    protected List<GameNotification> convertRows(Cursor cursor) {
                        // Column indexes are looked up once per page rather than per row.
                        // getColumnIndexOrThrow fails the page if a column is renamed or missing.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(cursor, "event");
                        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                        final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                        final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(cursor, "stageId");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
                        // Pre-sized to the window's row count, so the list never grows while it is
                        // filled.
                        final List<GameNotification> _result = new ArrayList<GameNotification>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final GameNotification _item;
                            final int _tmpId;
                            // id, createdAt and stageId are read without NULL checks; an Android
                            // cursor returns 0 for a NULL read as a number.
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                            final String _tmpEvent;
                            if (cursor.isNull(_cursorIndexOfEvent)) {
                                _tmpEvent = null;
                            } else {
                                _tmpEvent = cursor.getString(_cursorIndexOfEvent);
                            }
                            final String _tmpLogoUrl;
                            if (cursor.isNull(_cursorIndexOfLogoUrl)) {
                                _tmpLogoUrl = null;
                            } else {
                                _tmpLogoUrl = cursor.getString(_cursorIndexOfLogoUrl);
                            }
                            final String _tmpMessage;
                            if (cursor.isNull(_cursorIndexOfMessage)) {
                                _tmpMessage = null;
                            } else {
                                _tmpMessage = cursor.getString(_cursorIndexOfMessage);
                            }
                            final String _tmpPayload;
                            if (cursor.isNull(_cursorIndexOfPayload)) {
                                _tmpPayload = null;
                            } else {
                                _tmpPayload = cursor.getString(_cursorIndexOfPayload);
                            }
                            final int _tmpStageId;
                            _tmpStageId = cursor.getInt(_cursorIndexOfStageId);
                            final String _tmpTitle;
                            if (cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpTopic;
                            if (cursor.isNull(_cursorIndexOfTopic)) {
                                _tmpTopic = null;
                            } else {
                                _tmpTopic = cursor.getString(_cursorIndexOfTopic);
                            }
                            // Constructor arguments follow the table's column order and must stay
                            // in step with the GameNotification constructor.
                            _item = new GameNotification(_tmpId, _tmpCreatedAt, _tmpEvent, _tmpLogoUrl, _tmpMessage, _tmpPayload, _tmpStageId, _tmpTitle, _tmpTopic);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<Game> observeProgress(int id) {
        final String _sql = "SELECT * FROM game WHERE id = ?";
        // The pooled query is bound once here and reused on every re-run of the callable below, so
        // its argument stays fixed for this LiveData's lifetime.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Only the game table is watched. Changes to stage or notification rows do not refresh
        // this value, even though a game row holds JSON copies of stage and notification data.
        return __db.getInvalidationTracker().createLiveData(new String[] {
                "game" }, false, new Callable<Game>() {
            @Override
            public Game call() throws Exception {
                // Runs on Room's query executor, not the caller's thread. The cursor is closed in
                // the finally block after each run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
                    final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "slides");
                    final int _cursorIndexOfStages = CursorUtil.getColumnIndexOrThrow(_cursor, "stages");
                    final int _cursorIndexOfThemes = CursorUtil.getColumnIndexOrThrow(_cursor, "themes");
                    final int _cursorIndexOfLastVisitedStage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitedStage");
                    final Game _result;
                    // Only the first matching row is read. If there is no row for the id, the
                    // LiveData emits null rather than skipping the update.
                    if (_cursor.moveToFirst()) {
                        final List<Badge> _tmpBadges;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfBadges)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfBadges);
                        }
                        // A NULL column reaches the converter as a null string; the resulting list
                        // depends on ProgramInfoConverter.
                        _tmpBadges = __badgeConverter.fromJsonList(_tmp);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                            _tmpLogoUrl = null;
                        } else {
                            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final List<Notification2> _tmpNotifications;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfNotifications)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfNotifications);
                        }
                        _tmpNotifications = __converter.notificationListFromJson(_tmp_1);
                        final Integer _tmpProgramId;
                        // programId checks for NULL before reading, so a missing value stays null
                        // instead of becoming 0.
                        if (_cursor.isNull(_cursorIndexOfProgramId)) {
                            _tmpProgramId = null;
                        } else {
                            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
                        }
                        final ProgressInfo _tmpProgress;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfProgress);
                        }
                        _tmpProgress = __converter.progressFromJson(_tmp_2);
                        final List<Slide> _tmpSlides;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSlides)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSlides);
                        }
                        _tmpSlides = __converter.slideListFromJson(_tmp_3);
                        final List<GameStage> _tmpStages;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfStages)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStages);
                        }
                        // Stages are read through __stageConverter, the same converter whose
                        // toJsonList writes the game stages column.
                        _tmpStages = __stageConverter.fromJsonList(_tmp_4);
                        final List<GameTheme> _tmpThemes;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfThemes)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfThemes);
                        }
                        _tmpThemes = __converter.themeListFromJson(_tmp_5);
                        final LastVisitedStage _tmpLastVisitedStage;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfLastVisitedStage)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfLastVisitedStage);
                        }
                        _tmpLastVisitedStage = __converter.modelFromJson(_tmp_6);
                        // Argument order matches the column order of the game INSERT and the Game
                        // constructor.
                        _result = new Game(_tmpBadges, _tmpDescription, _tmpId, _tmpLogoUrl, _tmpName, _tmpNotifications, _tmpProgramId, _tmpProgress, _tmpSlides, _tmpStages, _tmpThemes, _tmpLastVisitedStage);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement must stay usable for the next
                    // re-run, so it is released in finalize instead.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertStage(Stage stage) {
        // Room throws here if a suspending transaction is open on this thread, because this
        // blocking write cannot join it.
        __db.assertNotSuspendingTransaction();
        // If a transaction is already open, this call nests inside it, and the outer transaction
        // decides whether anything is committed.
        __db.beginTransaction();
        try {
            __insertionAdapterOfStage.insert(stage);
            // Must run after the insert succeeds. If insert throws, this line is skipped and
            // endTransaction rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs in finally, so the transaction is always closed even when insert throws, and
            // the exception still reaches the caller.
            __db.endTransaction();
        }
    }

    @Override
    public void insertRewardAccountBalance(RewardAccountBalance rewardBalance) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRewardAccountBalance.insert(rewardBalance);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearItems() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released only after it ends,
        // so no other caller can use it while the delete is in progress.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearItems.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction and inside finally, so the shared statement is
            // returned even when the delete throws.
            __preparedStmtOfClearItems.release(_stmt);
        }
    }

    @Override
    public void insertItems(List<GameNotification> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGameNotification.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<RewardAccountBalance> observeAccount(String userId) {
        final String _sql = "SELECT * FROM rewardaccount_balance WHERE userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId is bound as NULL. Because "= NULL" never matches in SQL, this LiveData
        // then always emits null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Only the balance table is watched, so writes from insertRewardAccountBalance trigger a
        // re-query.
        return __db.getInvalidationTracker().createLiveData(new String[] {
                "rewardaccount_balance" }, false, new Callable<RewardAccountBalance>() {
            @Override
            public RewardAccountBalance call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBalance");
                    final int _cursorIndexOfInactiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveBalance");
                    final int _cursorIndexOfTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBalance");
                    final RewardAccountBalance _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final int _tmpActiveBalance;
                        // Balances are read with getInt. A NULL column reads as 0, and only the
                        // first matching row is used.
                        _tmpActiveBalance = _cursor.getInt(_cursorIndexOfActiveBalance);
                        final int _tmpInactiveBalance;
                        _tmpInactiveBalance = _cursor.getInt(_cursorIndexOfInactiveBalance);
                        final int _tmpTotalBalance;
                        _tmpTotalBalance = _cursor.getInt(_cursorIndexOfTotalBalance);
                        _result = new RewardAccountBalance(_tmpUserId, _tmpActiveBalance, _tmpInactiveBalance, _tmpTotalBalance);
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

    @Override
    public Object getRewardAccountBalance(String userId,
                                          Continuation<? super RewardAccountBalance> continuation) {
        final String _sql = "SELECT * FROM rewardaccount_balance WHERE userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Created for coroutine cancellation handling; the query call below passes null as its own
        // signal.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The inTransaction flag is false, so the read runs on Room's query executor without
        // opening a transaction and returns a single snapshot with no later updates.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RewardAccountBalance>() {
            @Override
            public RewardAccountBalance call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBalance");
                    final int _cursorIndexOfInactiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveBalance");
                    final int _cursorIndexOfTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBalance");
                    final RewardAccountBalance _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final int _tmpActiveBalance;
                        _tmpActiveBalance = _cursor.getInt(_cursorIndexOfActiveBalance);
                        final int _tmpInactiveBalance;
                        _tmpInactiveBalance = _cursor.getInt(_cursorIndexOfInactiveBalance);
                        final int _tmpTotalBalance;
                        _tmpTotalBalance = _cursor.getInt(_cursorIndexOfTotalBalance);
                        _result = new RewardAccountBalance(_tmpUserId, _tmpActiveBalance, _tmpInactiveBalance, _tmpTotalBalance);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the LiveData readers, this one-shot query is returned to the pool
                    // right after its only run.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getStage(int stageId, Continuation<? super Stage> continuation) {
        final String _sql = "SELECT * FROM stage WHERE stageId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // stageId is a primitive int, so it is always bound as a number and never as NULL.
        _statement.bindLong(_argIndex, stageId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Stage>() {
            @Override
            public Stage call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
                    final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
                    final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
                    final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
                    final int _cursorIndexOfSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "slides");
                    final int _cursorIndexOfStageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "stageDescription");
                    final int _cursorIndexOfStageLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stageLogoUrl");
                    final int _cursorIndexOfStageName = CursorUtil.getColumnIndexOrThrow(_cursor, "stageName");
                    final int _cursorIndexOfStageRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stageRank");
                    final int _cursorIndexOfStageRankId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageRankId");
                    final int _cursorIndexOfStageRankLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stageRankLogoUrl");
                    final int _cursorIndexOfThemes = CursorUtil.getColumnIndexOrThrow(_cursor, "themes");
                    final Stage _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpStageId;
                        // stageId and stageRankId are read with getInt and no NULL check, so a
                        // NULL in either comes back as 0.
                        _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
                        final List<Badge> _tmpBadges;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfBadges)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfBadges);
                        }
                        _tmpBadges = __badgeConverter.fromJsonList(_tmp);
                        final String _tmpFeatures;
                        if (_cursor.isNull(_cursorIndexOfFeatures)) {
                            _tmpFeatures = null;
                        } else {
                            _tmpFeatures = _cursor.getString(_cursorIndexOfFeatures);
                        }
                        final List<Notification2> _tmpNotifications;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfNotifications)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfNotifications);
                        }
                        _tmpNotifications = __converter.notificationListFromJson(_tmp_1);
                        final List<Slide> _tmpSlides;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSlides)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfSlides);
                        }
                        _tmpSlides = __converter.slideListFromJson(_tmp_2);
                        final String _tmpStageDescription;
                        if (_cursor.isNull(_cursorIndexOfStageDescription)) {
                            _tmpStageDescription = null;
                        } else {
                            _tmpStageDescription = _cursor.getString(_cursorIndexOfStageDescription);
                        }
                        final String _tmpStageLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfStageLogoUrl)) {
                            _tmpStageLogoUrl = null;
                        } else {
                            _tmpStageLogoUrl = _cursor.getString(_cursorIndexOfStageLogoUrl);
                        }
                        final String _tmpStageName;
                        if (_cursor.isNull(_cursorIndexOfStageName)) {
                            _tmpStageName = null;
                        } else {
                            _tmpStageName = _cursor.getString(_cursorIndexOfStageName);
                        }
                        final String _tmpStageRank;
                        if (_cursor.isNull(_cursorIndexOfStageRank)) {
                            _tmpStageRank = null;
                        } else {
                            _tmpStageRank = _cursor.getString(_cursorIndexOfStageRank);
                        }
                        final int _tmpStageRankId;
                        _tmpStageRankId = _cursor.getInt(_cursorIndexOfStageRankId);
                        final String _tmpStageRankLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfStageRankLogoUrl)) {
                            _tmpStageRankLogoUrl = null;
                        } else {
                            _tmpStageRankLogoUrl = _cursor.getString(_cursorIndexOfStageRankLogoUrl);
                        }
                        final List<StageThemeStage> _tmpThemes;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfThemes)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfThemes);
                        }
                        // Themes are read with stageThemeListFromJson to match
                        // stageThemeListToJson in the stage adapter; using the game theme method
                        // would parse the wrong element type.
                        _tmpThemes = __converter.stageThemeListFromJson(_tmp_3);
                        // Argument order follows the stage table's column list and must match the
                        // Stage constructor.
                        _result = new Stage(_tmpStageId, _tmpBadges, _tmpFeatures, _tmpNotifications, _tmpSlides, _tmpStageDescription, _tmpStageLogoUrl, _tmpStageName, _tmpStageRank, _tmpStageRankId, _tmpStageRankLogoUrl, _tmpThemes);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released in finally, after the cursor is closed, so the pooled query goes
                    // back to the pool even when reading or converting throws.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
