/*
 * Implements the SspDatabase Room database: it hands out one shared data-access object per DAO
 * interface, builds and checks a 28-table SQLite schema, and empties every table on request. Each
 * getter creates its DAO on first use under a lock on the database, caches it in a volatile field,
 * and passes the database itself to the DAO constructor. Opening goes through createOpenHelper,
 * whose delegate creates, drops or validates the tables, stores the open connection and relays
 * lifecycle events to the registered callbacks. The same table list appears in clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema, so adding or
 * renaming a table means changing all five places.
 */
package com.evsaria.program.ssp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final concrete database class. It answers every abstract DAO getter of SspDatabase and fills in
 * RoomDatabase's schema hooks. Fields and getters come in pairs. Each getter writes only its own
 * field and never replaces a value once it is set, so each DAO lives as long as this database
 * object.
 */
public final class SspDatabase_Impl extends SspDatabase {
    /**
     * Cache for getQuizDao; it is null until the first call and then holds a BattleDao for good.
     * It is volatile so that the getter's unlocked null check sees a fully built object once
     * another thread has stored it under the lock. Without volatile, the double-checked pattern
     * could hand out a partly constructed DAO.
     */
    private volatile QuizDao quizDao;

    /**
     * Cache for getModuleDao, filled once with a CurrentUserLeaderBoardAssemblyDaoImpl. It is
     * volatile for the same publication reason as quizDao.
     */
    private volatile ModuleDao moduleDao;

    /**
     * Cache for getScheduleDao, holding an EventLeaderboardDaoImpl after the first call. It is
     * read without a lock on the fast path.
     */
    private volatile ScheduleDao scheduleDao;

    /**
     * Cache for getSspDao, set once to a RoomProgramDao and never cleared by any code here.
     */
    private volatile SspDao sspDao;

    /**
     * Cache for getGameInfoDao, filled with a GameInfoDaoImpl on first demand.
     */
    private volatile GameInfoDao gameInfoDao;

    /**
     * Cache for getSubjectProgressDao. The stored object is a GameInfoLevelDao, reached by callers
     * only through the SubjectProgressDao type.
     */
    private volatile SubjectProgressDao subjectProgressDao;

    /**
     * Cache for getGmqEventDao, written once inside the synchronized block of that getter.
     */
    private volatile GmqEventDao gmqEventDao;

    /**
     * Cache for getTopicResultDao, which holds a LearnersSubjectTopicDao once created.
     */
    private volatile TopicResultDao topicResultDao;

    /**
     * Cache for getThemeDao. It is null until the getter builds a LeaderBoardAssemblyDao.
     */
    private volatile ThemeDao themeDao;

    /**
     * Cache for getStatsDao, later holding a TournamentStatusDaoImpl.
     */
    private volatile StatsDao statsDao;

    /**
     * Cache for getChallengeDao, filled with a SubjectTopicDaoImpl.
     */
    private volatile ChallengeDao challengeDao;

    /**
     * Cache for getResultDao, which holds a GameStageDaoImpl after first use.
     */
    private volatile ResultDao resultDao;

    /**
     * Cache for getProgressDao, set once to a GradeDao.
     */
    private volatile ProgressDao progressDao;

    /**
     * Cache for getRecentQueryDao, filled with a RecentQueryDaoImpl.
     */
    private volatile RecentQueryDao recentQueryDao;

    /**
     * Cache for getTopicNewDao, written once under the database monitor.
     */
    private volatile TopicNewDao topicNewDao;

    /**
     * Cache for getSubjectDao, which holds a SubjectDaoImpl once created.
     */
    private volatile SubjectDao subjectDao;

    /**
     * Cache for getTrainTopicDao. The stored object is a TrainDaoImpl.
     */
    private volatile TrainTopicDao trainTopicDao;

    /**
     * Cache for getTournamentRewardDao, set once by its getter.
     */
    private volatile TournamentRewardDao tournamentRewardDao;

    /**
     * Cache for getUserProgressLevelDao, holding a UserProgressLevelDaoImpl after the first call.
     */
    private volatile UserProgressLevelDao userProgressLevelDao;

    /**
     * Returns the single QuizDao for this database and builds it as a BattleDao on first use. The
     * first null test runs without a lock, so later calls cost one volatile read. The second test
     * inside the lock stops two threads that both saw null from each building a DAO. Example:
     * threads A and B both read null at the first check. A takes the lock and stores a new
     * BattleDao. B then takes the lock, finds the field set and returns A's object.
     */
    @Override
    public QuizDao getQuizDao() {
        // Fast path. Once the field is set it never changes, so no lock is needed to return it.
        if (this.quizDao != null)
            return this.quizDao;
        // Locks on the database object itself. Every DAO getter here uses this same monitor, so
        // DAO creation is serialized across all getters, not just within this one.
        synchronized (this) {
            // Re-check under the lock, because another thread may have filled the field between
            // the unlocked test and taking the monitor.
            if (this.quizDao == null)
                this.quizDao = new BattleDao(this);
            // Reads the field rather than a local, which gives the right object whether this
            // thread or an earlier one created it.
            return this.quizDao;
        }
    }

    /**
     * Builds the ModuleDao lazily as a CurrentUserLeaderBoardAssemblyDaoImpl bound to this
     * database. getRequiredTypeConverters registers that same implementation's converter list
     * under ModuleDao.class, so changing the class here means changing it there too.
     */
    @Override
    public ModuleDao getModuleDao() {
        if (this.moduleDao != null)
            return this.moduleDao;
        synchronized (this) {
            // The inner check keeps a second CurrentUserLeaderBoardAssemblyDaoImpl from being
            // built when two callers race past the first test.
            if (this.moduleDao == null)
                this.moduleDao = new CurrentUserLeaderBoardAssemblyDaoImpl(this);
            return this.moduleDao;
        }
    }

    /**
     * Lazily supplies the ScheduleDao, built as an EventLeaderboardDaoImpl that receives this
     * database. Its converter list is looked up from the same class in getRequiredTypeConverters.
     */
    @Override
    public ScheduleDao getScheduleDao() {
        if (this.scheduleDao != null)
            return this.scheduleDao;
        synchronized (this) {
            // Under the monitor, construction happens at most once per database object.
            if (this.scheduleDao == null)
                this.scheduleDao = new EventLeaderboardDaoImpl(this);
            return this.scheduleDao;
        }
    }

    /**
     * Returns the SspDao, created on first use as a RoomProgramDao. getRequiredTypeConverters
     * pairs SspDao.class with RoomProgramDao's converters, so the two must stay in step.
     */
    @Override
    public SspDao getSspDao() {
        if (this.sspDao != null)
            return this.sspDao;
        synchronized (this) {
            // The constructor gets this database, so the DAO shares its connection, transactions
            // and invalidation tracker.
            if (this.sspDao == null)
                this.sspDao = new RoomProgramDao(this);
            return this.sspDao;
        }
    }

    /**
     * Lazily creates the GameInfoDao as a GameInfoDaoImpl. The matching converter entry is keyed
     * by GameInfoDao.class.
     */
    @Override
    public GameInfoDao getGameInfoDao() {
        if (this.gameInfoDao != null)
            return this.gameInfoDao;
        synchronized (this) {
            // This is the only write to gameInfoDao, and it runs while the lock is held.
            if (this.gameInfoDao == null)
                this.gameInfoDao = new GameInfoDaoImpl(this);
            return this.gameInfoDao;
        }
    }

    /**
     * Supplies the SubjectProgressDao as a GameInfoLevelDao built on first call.
     * getRequiredTypeConverters takes its converter list from GameInfoLevelDao as well.
     */
    @Override
    public SubjectProgressDao getSubjectProgressDao() {
        if (this.subjectProgressDao != null)
            return this.subjectProgressDao;
        synchronized (this) {
            // A second caller arriving while the first is inside finds the field set and skips
            // construction.
            if (this.subjectProgressDao == null)
                this.subjectProgressDao = new GameInfoLevelDao(this);
            return this.subjectProgressDao;
        }
    }

    /**
     * Returns the ResultDao, built once as a GameStageDaoImpl. Its converter entry in
     * getRequiredTypeConverters uses ResultDao.class as the key and GameStageDaoImpl as the
     * source.
     */
    @Override
    public ResultDao getResultDao() {
        if (this.resultDao != null)
            return this.resultDao;
        synchronized (this) {
            // Creation is guarded by both null tests, so only one GameStageDaoImpl exists per
            // database.
            if (this.resultDao == null)
                this.resultDao = new GameStageDaoImpl(this);
            return this.resultDao;
        }
    }

    /**
     * Same double-checked lazy creation. This getter returns a GmqEventDao, built as
     * GmqEventDaoImpl.
     */
    @Override
    public GmqEventDao getGmqEventDao() {
        // Unlocked read; a non-null value here is final for the life of the database.
        if (this.gmqEventDao != null)
            return this.gmqEventDao;
        synchronized (this) {
            // The inner test makes the GmqEventDaoImpl constructor run at most once, even with
            // concurrent first calls.
            if (this.gmqEventDao == null)
                this.gmqEventDao = new GmqEventDaoImpl(this);
            return this.gmqEventDao;
        }
    }

    /**
     * Same double-checked lazy creation. This getter returns a ProgressDao, built as GradeDao.
     */
    @Override
    public ProgressDao getProgressDao() {
        // Once published through the volatile field, the GradeDao is returned without locking.
        if (this.progressDao != null)
            return this.progressDao;
        synchronized (this) {
            // GradeDao.getRequiredConverters supplies the list stored under ProgressDao.class, so
            // swapping the class here affects that entry too.
            if (this.progressDao == null)
                this.progressDao = new GradeDao(this);
            return this.progressDao;
        }
    }

    /**
     * Same double-checked lazy creation. This getter returns a ThemeDao, built as
     * LeaderBoardAssemblyDao.
     */
    @Override
    public ThemeDao getThemeDao() {
        // The fast path returns the cached LeaderBoardAssemblyDao without taking the database
        // monitor.
        if (this.themeDao != null)
            return this.themeDao;
        synchronized (this) {
            // Built with this database as its only argument, like every DAO created in this class.
            if (this.themeDao == null)
                this.themeDao = new LeaderBoardAssemblyDao(this);
            return this.themeDao;
        }
    }

    /**
     * Lazily creates the TopicResultDao as a LearnersSubjectTopicDao tied to this database. Its
     * converters are registered under TopicResultDao.class.
     */
    @Override
    public TopicResultDao getTopicResultDao() {
        if (this.topicResultDao != null)
            return this.topicResultDao;
        synchronized (this) {
            // Same guarded single construction as the other getters, here for
            // LearnersSubjectTopicDao.
            if (this.topicResultDao == null)
                this.topicResultDao = new LearnersSubjectTopicDao(this);
            return this.topicResultDao;
        }
    }

    /**
     * Provides the ChallengeDao, built on first use as a SubjectTopicDaoImpl.
     * getRequiredTypeConverters pairs these two classes.
     */
    @Override
    public ChallengeDao getChallengeDao() {
        if (this.challengeDao != null)
            return this.challengeDao;
        synchronized (this) {
            // Only one SubjectTopicDaoImpl is ever stored, because the check and the write both
            // happen under the lock.
            if (this.challengeDao == null)
                this.challengeDao = new SubjectTopicDaoImpl(this);
            return this.challengeDao;
        }
    }

    /**
     * Returns the StatsDao, which is a TournamentStatusDaoImpl created once. Its converter list is
     * registered under StatsDao.class.
     */
    @Override
    public StatsDao getStatsDao() {
        if (this.statsDao != null)
            return this.statsDao;
        synchronized (this) {
            // Construction is deferred until the first call, so an unused DAO is never built.
            if (this.statsDao == null)
                this.statsDao = new TournamentStatusDaoImpl(this);
            return this.statsDao;
        }
    }

    /**
     * Lazily builds the RecentQueryDao as a RecentQueryDaoImpl. Its entry in
     * getRequiredTypeConverters uses the same implementation class.
     */
    @Override
    public RecentQueryDao getRecentQueryDao() {
        if (this.recentQueryDao != null)
            return this.recentQueryDao;
        synchronized (this) {
            // A racing thread that reaches this test after the object was stored returns the
            // existing one.
            if (this.recentQueryDao == null)
                this.recentQueryDao = new RecentQueryDaoImpl(this);
            return this.recentQueryDao;
        }
    }

    /**
     * Supplies the SubjectDao, created once as a SubjectDaoImpl that is handed this database.
     */
    @Override
    public SubjectDao getSubjectDao() {
        if (this.subjectDao != null)
            return this.subjectDao;
        synchronized (this) {
            // The null check under the lock guarantees one instance per database.
            if (this.subjectDao == null)
                this.subjectDao = new SubjectDaoImpl(this);
            return this.subjectDao;
        }
    }

    /**
     * Same double-checked lazy creation. The stored object is a TopicNewDaoImpl exposed as a
     * TopicNewDao.
     */
    @Override
    public TopicNewDao getTopicNewDao() {
        // Returns immediately once the TopicNewDaoImpl has been published.
        if (this.topicNewDao != null)
            return this.topicNewDao;
        synchronized (this) {
            // The second null test covers callers that were blocked on the monitor while another
            // thread built the DAO.
            if (this.topicNewDao == null)
                this.topicNewDao = new TopicNewDaoImpl(this);
            return this.topicNewDao;
        }
    }

    /**
     * Same double-checked lazy creation. The stored object is a TournamentRewardDaoImpl exposed as a
     * TournamentRewardDao.
     */
    @Override
    public TournamentRewardDao getTournamentRewardDao() {
        // The fast path skips the lock after the first successful call.
        if (this.tournamentRewardDao != null)
            return this.tournamentRewardDao;
        synchronized (this) {
            // TournamentRewardDaoImpl also provides the converter list registered for
            // TournamentRewardDao.class.
            if (this.tournamentRewardDao == null)
                this.tournamentRewardDao = new TournamentRewardDaoImpl(this);
            return this.tournamentRewardDao;
        }
    }

    /**
     * Supplies the TrainTopicDao as a TrainDaoImpl built on first use. getRequiredTypeConverters
     * takes that key's converters from TrainDaoImpl.
     */
    @Override
    public TrainTopicDao getTrainTopicDao() {
        if (this.trainTopicDao != null)
            return this.trainTopicDao;
        synchronized (this) {
            // Construction runs once, under the shared database monitor.
            if (this.trainTopicDao == null)
                this.trainTopicDao = new TrainDaoImpl(this);
            return this.trainTopicDao;
        }
    }

    /**
     * Lazily creates the UserProgressLevelDao as a UserProgressLevelDaoImpl. The converter entry
     * pairs the same interface and class.
     */
    @Override
    public UserProgressLevelDao getUserProgressLevelDao() {
        if (this.userProgressLevelDao != null)
            return this.userProgressLevelDao;
        synchronized (this) {
            // This is the last DAO field, filled with the same double-checked pattern as the other
            // eighteen.
            if (this.userProgressLevelDao == null)
                this.userProgressLevelDao = new UserProgressLevelDaoImpl(this);
            return this.userProgressLevelDao;
        }
    }

    // Deletes the contents of every table, then checkpoints and compacts the database
    @Override
    public void clearAllTables() {
        // Fails at once on the main thread unless the builder allowed main-thread queries, since
        // deleting from 28 tables and vacuuming blocks the calling thread.
        super.assertNotMainThread();
        // Getting the writable connection opens the database if needed, and that open may run the
        // create or migration path first.
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Everything up to setTransactionSuccessful runs in one transaction, so either every table
        // is emptied or none is.
        try {
            // Starts the transaction through RoomDatabase rather than directly on _db. This syncs
            // the invalidation tracker first, so observers of the cleared tables can be notified
            // once the transaction ends.
            super.beginTransaction();
            // The deletes follow the same table order used everywhere else in this class. No table
            // declares a foreign key, so the order carries no constraint. DELETE keeps each table
            // and its index, and leaves room_master_table untouched, so the schema still passes
            // validation afterwards.
            _db.execSQL("DELETE FROM `Badge`");
            _db.execSQL("DELETE FROM `battle_subject`");
            _db.execSQL("DELETE FROM `CurrentUserLeaderBoardAssembly`");
            _db.execSQL("DELETE FROM `event_leaderboard`");
            _db.execSQL("DELETE FROM `game`");
            _db.execSQL("DELETE FROM `GameInfo`");
            _db.execSQL("DELETE FROM `GameInfoLevel`");
            _db.execSQL("DELETE FROM `notification`");
            _db.execSQL("DELETE FROM `GameStage`");
            _db.execSQL("DELETE FROM `tournament_status`");
            _db.execSQL("DELETE FROM `GmqEvent`");
            _db.execSQL("DELETE FROM `Grade`");
            _db.execSQL("DELETE FROM `LeaderBoardAssembly`");
            _db.execSQL("DELETE FROM `LearnersSubjectTopic`");
            // RecentQuery uses AUTOINCREMENT, and DELETE does not reset SQLite's sequence for it.
            // If the highest id was 57 before clearing, the next inserted query gets 58, not 1.
            _db.execSQL("DELETE FROM `RecentQuery`");
            _db.execSQL("DELETE FROM `rewardaccount_balance`");
            _db.execSQL("DELETE FROM `stage`");
            _db.execSQL("DELETE FROM `battle`");
            _db.execSQL("DELETE FROM `subject`");
            _db.execSQL("DELETE FROM `SubjectNew`");
            _db.execSQL("DELETE FROM `topic`");
            _db.execSQL("DELETE FROM `TopicNew`");
            _db.execSQL("DELETE FROM `TournamentReward`");
            _db.execSQL("DELETE FROM `topic_questions`");
            _db.execSQL("DELETE FROM `train`");
            _db.execSQL("DELETE FROM `train_subjects`");
            _db.execSQL("DELETE FROM `train_topic`");
            _db.execSQL("DELETE FROM `UserProgressLevel`");
            // This line is reached only when all 28 deletes succeeded. If any of them throws, the
            // flag stays unset and endTransaction rolls every delete back.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete failed, so the transaction is always closed. After a
            // rollback, the checkpoint and vacuum below still run on the unchanged data.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint so the emptied pages reach the main
            // database file before compaction. The returned cursor is closed immediately because
            // only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is not allowed inside a transaction. If the caller had its own transaction
            // open, endTransaction only closed a nested level, and this test skips VACUUM so the
            // file is not shrunk in that case.
            if (!_db.inTransaction())
                _db.execSQL("VACUUM");
        }
    }

    /**
     * Builds the tracker that tells observers when rows change in any listed table. It is created
     * once, and onOpen later attaches it to the live connection.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The map is empty because the schema has no full-text-search tables whose content is
        // stored in another table.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        // The map is empty because no database views are declared, so there is no view name to
        // expand into base tables.
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The 28 names must match the SQL table names exactly, including case and underscores. A
        // table missing from this array could still be written by DAOs, but its observers would
        // never be told of changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"Badge", "battle_subject", "CurrentUserLeaderBoardAssembly", "event_leaderboard", "game", "GameInfo", "GameInfoLevel", "notification", "GameStage", "tournament_status", "GmqEvent", "Grade", "LeaderBoardAssembly", "LearnersSubjectTopic", "RecentQuery", "rewardaccount_balance", "stage", "battle", "subject", "SubjectNew", "topic", "TopicNew", "TournamentReward", "topic_questions", "train", "train_subjects", "train_topic", "UserProgressLevel" });
    }

    /**
     * Builds the helper that opens the database file and sends create, upgrade and open events to
     * the delegate below. RoomOpenHelper chooses which delegate methods run. A fresh file gets
     * createAllTables and then onCreate. An older version gets onPreMigrate, the migrations,
     * onValidateSchema and onPostMigrate, or dropAllTables and createAllTables when destructive
     * fallback applies. A successful open finishes in onOpen.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 49
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(49) {
            // Creates every entity table, the single unique index and the identity table. IF NOT
            // EXISTS makes a second run harmless, but it also leaves an existing table with an
            // older layout unchanged; onValidateSchema is what detects that.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Badge is keyed by integer id. __logoUrl is its only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Badge` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `__logoUrl` TEXT, `total` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // battle_subject holds one row per stageId, and subjects may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `battle_subject` (`stageId` INTEGER NOT NULL, `subjects` TEXT, PRIMARY KEY(`stageId`))");
                // CurrentUserLeaderBoardAssembly is keyed by id, not by leaderBoardAssemblyId, so
                // several rows may carry the same leaderBoardAssemblyId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentUserLeaderBoardAssembly` (`leaderBoardAssemblyId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // event_leaderboard is keyed by eventId. Among its five columns, only
                // user_position may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_leaderboard` (`eventId` INTEGER NOT NULL, `event` TEXT NOT NULL, `event_date` TEXT NOT NULL, `user_position` TEXT, `winners` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
                // game has twelve columns. badges, progress and slides are required TEXT, each
                // stored as a single string value per row. programId is a nullable INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `game` (`badges` TEXT NOT NULL, `description` TEXT, `id` INTEGER NOT NULL, `logoUrl` TEXT, `name` TEXT, `notifications` TEXT, `programId` INTEGER, `progress` TEXT NOT NULL, `slides` TEXT NOT NULL, `stages` TEXT, `themes` TEXT, `lastVisitedStage` TEXT, PRIMARY KEY(`id`))");
                // In GameInfo, every column except lastTopic is NOT NULL. The isNewUser flag is
                // stored as an INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GameInfo` (`badges` TEXT NOT NULL, `currentLevel` TEXT NOT NULL, `currentStage` TEXT NOT NULL, `gameLevels` TEXT NOT NULL, `id` INTEGER NOT NULL, `lastTopic` TEXT, `name` TEXT NOT NULL, `isNewUser` INTEGER NOT NULL, `programId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // GameInfoLevel is keyed by levelId alone, and gameId is not part of the key. The
                // same levelId under two games therefore collides, and the second write has to
                // replace the first or fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GameInfoLevel` (`completedStages` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `levelName` TEXT NOT NULL, `title` TEXT NOT NULL, `totalStages` INTEGER NOT NULL, `gameId` INTEGER NOT NULL, PRIMARY KEY(`levelId`))");
                // Every one of notification's nine columns is NOT NULL. createdAt is stored as an
                // INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `event` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `message` TEXT NOT NULL, `payload` TEXT NOT NULL, `stageId` INTEGER NOT NULL, `title` TEXT NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // GameStage is keyed by stageId. levelId is an ordinary required column with no
                // index.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GameStage` (`stageId` INTEGER NOT NULL, `stageName` TEXT NOT NULL, `rankId` INTEGER NOT NULL, `__rankName` TEXT, `completed` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, PRIMARY KEY(`stageId`))");
                // tournament_status has 22 columns. Most of the __ counters are nullable, but
                // __tournamentStartCountDown and startDate are NOT NULL, so a row cannot be stored
                // without them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tournament_status` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `__checkInCountDown` INTEGER, `__checkInEndCountDown` INTEGER, `checkedIn` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `currentRound` INTEGER, `eligible` INTEGER NOT NULL, `knockedOut` INTEGER NOT NULL, `__matchesCompleted` INTEGER, `__matchesWon` INTEGER, `__matchesLost` INTEGER, `noLives` INTEGER NOT NULL, `percentageCompletion` INTEGER, `__playersRemaining` INTEGER, `started` INTEGER NOT NULL, `__tournamentStartCountDown` INTEGER NOT NULL, `winner` TEXT, `chatroomId` INTEGER, `channelId` TEXT, `name` TEXT, `startDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // GmqEvent has eighteen columns. Only id, startDate, checkInOverDate and past are
                // NOT NULL; everything else may be absent.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GmqEvent` (`id` INTEGER NOT NULL, `__name` TEXT, `__countdown` INTEGER, `__checkinCountdown` INTEGER, `__description` TEXT, `__leaderBoard` INTEGER, `__logo` TEXT, `__winnerName` TEXT, `__winnerProfileUrl` TEXT, `__eventType` TEXT, `clickEvent` TEXT, `__badgeGoal` INTEGER, `__badgeType` INTEGER, `__userBadge` INTEGER, `startDate` INTEGER NOT NULL, `checkInOverDate` INTEGER NOT NULL, `past` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`id`))");
                // Grade is keyed by levelId, and programId and levelName are required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Grade` (`levelId` INTEGER NOT NULL, `levelName` TEXT NOT NULL, `programId` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`levelId`))");
                // In LeaderBoardAssembly, duration is the only required column besides id.
                // position and totalBadges may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LeaderBoardAssembly` (`id` INTEGER NOT NULL, `__firstName` TEXT, `__lastName` TEXT, `position` INTEGER, `__profileUrl` TEXT, `totalBadges` INTEGER, `duration` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // All seven LearnersSubjectTopic columns are NOT NULL, and lastAttemptDate is held
                // as TEXT rather than as a number.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LearnersSubjectTopic` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subject` TEXT NOT NULL, `version` INTEGER NOT NULL, `mastered` INTEGER NOT NULL, `lastAttemptDate` TEXT NOT NULL, `masteryLevel` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // RecentQuery's id uses AUTOINCREMENT, so an id is not handed out again even after
                // its row is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentQuery` (`queryText` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The unique index keeps two rows with the same queryText from coexisting. What a
                // duplicate insert does depends on the conflict clause of the DAO statement. The
                // index name must equal the one onValidateSchema expects.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentQuery_queryText` ON `RecentQuery` (`queryText`)");
                // rewardaccount_balance is keyed by a TEXT userId and holds three required integer
                // balances.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `rewardaccount_balance` (`userId` TEXT NOT NULL, `activeBalance` INTEGER NOT NULL, `inactiveBalance` INTEGER NOT NULL, `totalBalance` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                // The stage table requires badges, notifications, slides, stageRank and
                // stageRankId. Its other descriptive columns may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stage` (`stageId` INTEGER NOT NULL, `badges` TEXT NOT NULL, `features` TEXT, `notifications` TEXT NOT NULL, `slides` TEXT NOT NULL, `stageDescription` TEXT, `stageLogoUrl` TEXT, `stageName` TEXT, `stageRank` TEXT NOT NULL, `stageRankId` INTEGER NOT NULL, `stageRankLogoUrl` TEXT, `themes` TEXT, PRIMARY KEY(`stageId`))");
                // battle is keyed by stageId, like battle_subject and train. No foreign key links
                // these tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `battle` (`stageId` INTEGER NOT NULL, `instructions` TEXT, `zones` TEXT, PRIMARY KEY(`stageId`))");
                // The subject table's id has no NOT NULL, but an INTEGER primary key aliases
                // SQLite's rowid, so inserting a null id assigns a new one. With rows 1 and 5
                // present, a null id normally becomes 6.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `subject` (`id` INTEGER, `logoUrl` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
                // SubjectNew stores its topics as one required TEXT value per row, alongside a
                // required levelId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SubjectNew` (`id` INTEGER NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `topics` TEXT NOT NULL, `version` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // In topic, alreadyAdded and mastered are required integers, while topicName,
                // topicInfo and subjectId may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`id` INTEGER NOT NULL, `alreadyAdded` INTEGER NOT NULL, `topicName` TEXT, `topicInfo` TEXT, `subjectId` INTEGER, `mastered` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // In TopicNew, both subjectId and levelId are required, and all eight columns are
                // NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TopicNew` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `mastered` INTEGER NOT NULL, `started` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // TournamentReward has three required columns keyed by id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TournamentReward` (`id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // topic_questions is keyed by topicId alone, so each topic has at most one row.
                // stageId and sessionId are ordinary columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `topic_questions` (`masteryLevel` INTEGER NOT NULL, `preloadQuestions` INTEGER NOT NULL, `questions` TEXT NOT NULL, `sessionId` INTEGER NOT NULL, `stageId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, PRIMARY KEY(`topicId`))");
                // train is keyed by stageId, and its instructions and tasks are both required
                // TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `train` (`instructions` TEXT NOT NULL, `stageId` INTEGER NOT NULL, `tasks` TEXT NOT NULL, PRIMARY KEY(`stageId`))");
                // Unlike battle_subject, train_subjects declares subjects NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `train_subjects` (`stageId` INTEGER NOT NULL, `subjects` TEXT NOT NULL, PRIMARY KEY(`stageId`))");
                // train_topic is keyed by stageId only, so each stage holds one topicId. Storing a
                // second topic for the same stage collides with the first.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `train_topic` (`stageId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `resources` TEXT NOT NULL, PRIMARY KEY(`stageId`))");
                // UserProgressLevel is keyed by levelId alone, like GameInfoLevel, with gameId as
                // an ordinary column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserProgressLevel` (`available` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `levelName` TEXT NOT NULL, `stages` TEXT NOT NULL, `title` TEXT NOT NULL, `gameId` INTEGER NOT NULL, PRIMARY KEY(`levelId`))");
                // This table holds the identity row that RoomOpenHelper reads on open to decide
                // whether the file matches this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the existing row instead of failing. That matters
                // after dropAllTables, which does not drop room_master_table. The stored string
                // equals the first hash argument passed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4acdcd9f5aa189c6ef18fa94941ee688')");
            }

            // Drops the 28 entity tables in the same order they are created. IF EXISTS lets this
            // run on a file where some tables never existed. SQLite removes the RecentQuery index
            // together with its table.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Badge`");
                _db.execSQL("DROP TABLE IF EXISTS `battle_subject`");
                _db.execSQL("DROP TABLE IF EXISTS `CurrentUserLeaderBoardAssembly`");
                _db.execSQL("DROP TABLE IF EXISTS `event_leaderboard`");
                _db.execSQL("DROP TABLE IF EXISTS `game`");
                _db.execSQL("DROP TABLE IF EXISTS `GameInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `GameInfoLevel`");
                _db.execSQL("DROP TABLE IF EXISTS `notification`");
                _db.execSQL("DROP TABLE IF EXISTS `GameStage`");
                _db.execSQL("DROP TABLE IF EXISTS `tournament_status`");
                _db.execSQL("DROP TABLE IF EXISTS `GmqEvent`");
                _db.execSQL("DROP TABLE IF EXISTS `Grade`");
                _db.execSQL("DROP TABLE IF EXISTS `LeaderBoardAssembly`");
                _db.execSQL("DROP TABLE IF EXISTS `LearnersSubjectTopic`");
                _db.execSQL("DROP TABLE IF EXISTS `RecentQuery`");
                _db.execSQL("DROP TABLE IF EXISTS `rewardaccount_balance`");
                _db.execSQL("DROP TABLE IF EXISTS `stage`");
                _db.execSQL("DROP TABLE IF EXISTS `battle`");
                _db.execSQL("DROP TABLE IF EXISTS `subject`");
                _db.execSQL("DROP TABLE IF EXISTS `SubjectNew`");
                _db.execSQL("DROP TABLE IF EXISTS `topic`");
                _db.execSQL("DROP TABLE IF EXISTS `TopicNew`");
                _db.execSQL("DROP TABLE IF EXISTS `TournamentReward`");
                _db.execSQL("DROP TABLE IF EXISTS `topic_questions`");
                _db.execSQL("DROP TABLE IF EXISTS `train`");
                _db.execSQL("DROP TABLE IF EXISTS `train_subjects`");
                _db.execSQL("DROP TABLE IF EXISTS `train_topic`");
                _db.execSQL("DROP TABLE IF EXISTS `UserProgressLevel`");
                // When the list is null, no entry is called. Each entry is cast to
                // RoomDatabase.Callback and receives the same connection after all the drops have run.
                if (SspDatabase_Impl.this.mCallbacks != null) {
                    int _size = SspDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++)
                        ((RoomDatabase.Callback)SspDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                }
            }

            // This runs only after createAllTables on a new file. It creates no tables itself and
            // just forwards the event.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Same null-guarded walk over the entries. Here each entry's `onCreate` is called with
                // the connection.
                if (SspDatabase_Impl.this.mCallbacks != null) {
                    int _size = SspDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++)
                        ((RoomDatabase.Callback)SspDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored on the database before `internalInitInvalidationTracker` runs and before the entries
                // are notified, so code running in those calls can already reach it.
                SspDatabase_Impl.this.mDatabase = _db;
                // Sets up the tracker's bookkeeping on this connection, so later writes to the
                // listed tables can be detected.
                SspDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (SspDatabase_Impl.this.mCallbacks != null) {
                    int _size = SspDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++)
                        ((RoomDatabase.Callback)SspDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                }
            }

            // Runs before any migration step.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes the triggers Room uses to keep FTS tables in step with their content
                // tables, so migration statements cannot fire them.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks every table against the schema this build expects
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each table is checked the same way. Its expected columns go into a map sized to
                // the column count, with an empty foreign-key set and, for every table but
                // RecentQuery, an empty index set. TableInfo.read loads what the file actually
                // has, and equals decides. The Column arguments are name, SQL type, NOT NULL flag,
                // position in the primary key (1 for the single key column, 0 otherwise) and
                // default value.
                HashMap<String, TableInfo.Column> _columnsBadge = new HashMap<>(4);
                _columnsBadge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBadge.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsBadge.put("__logoUrl", new TableInfo.Column("__logoUrl", "TEXT", false, 0, null, 1));
                _columnsBadge.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysBadge = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesBadge = new HashSet<>(0);
                TableInfo _infoBadge = new TableInfo("Badge", _columnsBadge, _foreignKeysBadge, _indicesBadge);
                TableInfo _existingBadge = TableInfo.read(_db, "Badge");
                // The first mismatch returns at once, so later tables are not examined and the
                // message shows only this table's expected and found layouts. A false result makes
                // the open fail.
                if (!_infoBadge.equals(_existingBadge))
                    return new RoomOpenHelper.ValidationResult(false, "Badge(com.evsaria.programs.dto.Badge).\n Expected:\n" + _infoBadge + "\n Found:\n" + _existingBadge);
                // battle_subject expects two columns. subjects has false for NOT NULL, matching
                // the nullable TEXT in createAllTables, so a file where subjects became NOT NULL
                // fails here.
                HashMap<String, TableInfo.Column> _columnsBattleSubject = new HashMap<>(2);
                _columnsBattleSubject.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 1, null, 1));
                _columnsBattleSubject.put("subjects", new TableInfo.Column("subjects", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysBattleSubject = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesBattleSubject = new HashSet<>(0);
                TableInfo _infoBattleSubject = new TableInfo("battle_subject", _columnsBattleSubject, _foreignKeysBattleSubject, _indicesBattleSubject);
                TableInfo _existingBattleSubject = TableInfo.read(_db, "battle_subject");
                if (!_infoBattleSubject.equals(_existingBattleSubject))
                    return new RoomOpenHelper.ValidationResult(false, "battle_subject(com.evsaria.program.ssp.model.BattleSubject).\n Expected:\n" + _infoBattleSubject + "\n Found:\n" + _existingBattleSubject);
                // CurrentUserLeaderBoardAssembly expects id as key position 1 and
                // leaderBoardAssemblyId as a plain required integer, which is the same split as
                // its CREATE statement.
                HashMap<String, TableInfo.Column> _columnsCurrentUserLeaderBoardAssembly = new HashMap<>(2);
                _columnsCurrentUserLeaderBoardAssembly.put("leaderBoardAssemblyId", new TableInfo.Column("leaderBoardAssemblyId", "INTEGER", true, 0, null, 1));
                _columnsCurrentUserLeaderBoardAssembly.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCurrentUserLeaderBoardAssembly = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCurrentUserLeaderBoardAssembly = new HashSet<>(0);
                TableInfo _infoCurrentUserLeaderBoardAssembly = new TableInfo("CurrentUserLeaderBoardAssembly", _columnsCurrentUserLeaderBoardAssembly, _foreignKeysCurrentUserLeaderBoardAssembly, _indicesCurrentUserLeaderBoardAssembly);
                TableInfo _existingCurrentUserLeaderBoardAssembly = TableInfo.read(_db, "CurrentUserLeaderBoardAssembly");
                if (!_infoCurrentUserLeaderBoardAssembly.equals(_existingCurrentUserLeaderBoardAssembly))
                    return new RoomOpenHelper.ValidationResult(false, "CurrentUserLeaderBoardAssembly(com.evsaria.program.ssp.model.CurrentUserLeaderBoardAssembly).\n Expected:\n" + _infoCurrentUserLeaderBoardAssembly + "\n Found:\n" + _existingCurrentUserLeaderBoardAssembly);
                // event_leaderboard expects five columns, with eventId as key and only
                // user_position nullable. A difference in any of the five fails validation.
                HashMap<String, TableInfo.Column> _columnsEventLeaderboard = new HashMap<>(5);
                _columnsEventLeaderboard.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
                _columnsEventLeaderboard.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
                _columnsEventLeaderboard.put("event_date", new TableInfo.Column("event_date", "TEXT", true, 0, null, 1));
                _columnsEventLeaderboard.put("user_position", new TableInfo.Column("user_position", "TEXT", false, 0, null, 1));
                _columnsEventLeaderboard.put("winners", new TableInfo.Column("winners", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysEventLeaderboard = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesEventLeaderboard = new HashSet<>(0);
                TableInfo _infoEventLeaderboard = new TableInfo("event_leaderboard", _columnsEventLeaderboard, _foreignKeysEventLeaderboard, _indicesEventLeaderboard);
                TableInfo _existingEventLeaderboard = TableInfo.read(_db, "event_leaderboard");
                if (!_infoEventLeaderboard.equals(_existingEventLeaderboard))
                    return new RoomOpenHelper.ValidationResult(false, "event_leaderboard(com.evsaria.program.ssp.model.EventLeaderBoard).\n Expected:\n" + _infoEventLeaderboard + "\n Found:\n" + _existingEventLeaderboard);
                // game is checked against twelve columns. Only badges, id, progress and slides are
                // flagged NOT NULL, matching the create statement.
                HashMap<String, TableInfo.Column> _columnsGame = new HashMap<>(12);
                _columnsGame.put("badges", new TableInfo.Column("badges", "TEXT", true, 0, null, 1));
                _columnsGame.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGame.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
                _columnsGame.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsGame.put("notifications", new TableInfo.Column("notifications", "TEXT", false, 0, null, 1));
                _columnsGame.put("programId", new TableInfo.Column("programId", "INTEGER", false, 0, null, 1));
                _columnsGame.put("progress", new TableInfo.Column("progress", "TEXT", true, 0, null, 1));
                _columnsGame.put("slides", new TableInfo.Column("slides", "TEXT", true, 0, null, 1));
                _columnsGame.put("stages", new TableInfo.Column("stages", "TEXT", false, 0, null, 1));
                _columnsGame.put("themes", new TableInfo.Column("themes", "TEXT", false, 0, null, 1));
                _columnsGame.put("lastVisitedStage", new TableInfo.Column("lastVisitedStage", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGame = new HashSet<>(0);
                TableInfo _infoGame = new TableInfo("game", _columnsGame, _foreignKeysGame, _indicesGame);
                TableInfo _existingGame = TableInfo.read(_db, "game");
                if (!_infoGame.equals(_existingGame))
                    return new RoomOpenHelper.ValidationResult(false, "game(com.evsaria.program.ssp.model.Game).\n Expected:\n" + _infoGame + "\n Found:\n" + _existingGame);
                // GameInfo expects nine columns. lastTopic is the lone nullable entry, and id is
                // at key position 1.
                HashMap<String, TableInfo.Column> _columnsGameInfo = new HashMap<>(9);
                _columnsGameInfo.put("badges", new TableInfo.Column("badges", "TEXT", true, 0, null, 1));
                _columnsGameInfo.put("currentLevel", new TableInfo.Column("currentLevel", "TEXT", true, 0, null, 1));
                _columnsGameInfo.put("currentStage", new TableInfo.Column("currentStage", "TEXT", true, 0, null, 1));
                _columnsGameInfo.put("gameLevels", new TableInfo.Column("gameLevels", "TEXT", true, 0, null, 1));
                _columnsGameInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGameInfo.put("lastTopic", new TableInfo.Column("lastTopic", "TEXT", false, 0, null, 1));
                _columnsGameInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsGameInfo.put("isNewUser", new TableInfo.Column("isNewUser", "INTEGER", true, 0, null, 1));
                _columnsGameInfo.put("programId", new TableInfo.Column("programId", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGameInfo = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGameInfo = new HashSet<>(0);
                TableInfo _infoGameInfo = new TableInfo("GameInfo", _columnsGameInfo, _foreignKeysGameInfo, _indicesGameInfo);
                TableInfo _existingGameInfo = TableInfo.read(_db, "GameInfo");
                if (!_infoGameInfo.equals(_existingGameInfo))
                    return new RoomOpenHelper.ValidationResult(false, "GameInfo(com.evsaria.program.ssp.model.GameInfo).\n Expected:\n" + _infoGameInfo + "\n Found:\n" + _existingGameInfo);
                // GameInfoLevel expects six required columns, with levelId alone in the key. A
                // file that keys by gameId as well would not match.
                HashMap<String, TableInfo.Column> _columnsGameInfoLevel = new HashMap<>(6);
                _columnsGameInfoLevel.put("completedStages", new TableInfo.Column("completedStages", "INTEGER", true, 0, null, 1));
                _columnsGameInfoLevel.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 1, null, 1));
                _columnsGameInfoLevel.put("levelName", new TableInfo.Column("levelName", "TEXT", true, 0, null, 1));
                _columnsGameInfoLevel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsGameInfoLevel.put("totalStages", new TableInfo.Column("totalStages", "INTEGER", true, 0, null, 1));
                _columnsGameInfoLevel.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGameInfoLevel = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGameInfoLevel = new HashSet<>(0);
                TableInfo _infoGameInfoLevel = new TableInfo("GameInfoLevel", _columnsGameInfoLevel, _foreignKeysGameInfoLevel, _indicesGameInfoLevel);
                TableInfo _existingGameInfoLevel = TableInfo.read(_db, "GameInfoLevel");
                if (!_infoGameInfoLevel.equals(_existingGameInfoLevel))
                    return new RoomOpenHelper.ValidationResult(false, "GameInfoLevel(com.evsaria.program.ssp.model.GameInfoLevel).\n Expected:\n" + _infoGameInfoLevel + "\n Found:\n" + _existingGameInfoLevel);
                // notification expects nine columns, all flagged NOT NULL. A nullable column in
                // the stored table would make equals fail.
                HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<>(9);
                _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotification.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
                _columnsNotification.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1));
                _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                _columnsNotification.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
                _columnsNotification.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNotification.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNotification = new HashSet<>(0);
                TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                TableInfo _existingNotification = TableInfo.read(_db, "notification");
                if (!_infoNotification.equals(_existingNotification))
                    return new RoomOpenHelper.ValidationResult(false, "notification(com.evsaria.program.ssp.model.GameNotification).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification);
                // GameStage expects six columns. __rankName is the only nullable one.
                HashMap<String, TableInfo.Column> _columnsGameStage = new HashMap<>(6);
                _columnsGameStage.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 1, null, 1));
                _columnsGameStage.put("stageName", new TableInfo.Column("stageName", "TEXT", true, 0, null, 1));
                _columnsGameStage.put("rankId", new TableInfo.Column("rankId", "INTEGER", true, 0, null, 1));
                _columnsGameStage.put("__rankName", new TableInfo.Column("__rankName", "TEXT", false, 0, null, 1));
                _columnsGameStage.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
                _columnsGameStage.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGameStage = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGameStage = new HashSet<>(0);
                TableInfo _infoGameStage = new TableInfo("GameStage", _columnsGameStage, _foreignKeysGameStage, _indicesGameStage);
                TableInfo _existingGameStage = TableInfo.read(_db, "GameStage");
                if (!_infoGameStage.equals(_existingGameStage))
                    return new RoomOpenHelper.ValidationResult(false, "GameStage(com.evsaria.program.ssp.model.GameStage).\n Expected:\n" + _infoGameStage + "\n Found:\n" + _existingGameStage);
                // tournament_status expects 22 columns, the map capacity matching that count. Its
                // nullable set is the eleven columns without NOT NULL in createAllTables.
                HashMap<String, TableInfo.Column> _columnsTournamentStatus = new HashMap<>(22);
                _columnsTournamentStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTournamentStatus.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsTournamentStatus.put("__checkInCountDown", new TableInfo.Column("__checkInCountDown", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("__checkInEndCountDown", new TableInfo.Column("__checkInEndCountDown", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("checkedIn", new TableInfo.Column("checkedIn", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("currentRound", new TableInfo.Column("currentRound", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("eligible", new TableInfo.Column("eligible", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("knockedOut", new TableInfo.Column("knockedOut", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("__matchesCompleted", new TableInfo.Column("__matchesCompleted", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("__matchesWon", new TableInfo.Column("__matchesWon", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("__matchesLost", new TableInfo.Column("__matchesLost", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("noLives", new TableInfo.Column("noLives", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("percentageCompletion", new TableInfo.Column("percentageCompletion", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("__playersRemaining", new TableInfo.Column("__playersRemaining", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("started", new TableInfo.Column("started", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("__tournamentStartCountDown", new TableInfo.Column("__tournamentStartCountDown", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("winner", new TableInfo.Column("winner", "TEXT", false, 0, null, 1));
                _columnsTournamentStatus.put("chatroomId", new TableInfo.Column("chatroomId", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, 1));
                _columnsTournamentStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsTournamentStatus.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTournamentStatus = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTournamentStatus = new HashSet<>(0);
                TableInfo _infoTournamentStatus = new TableInfo("tournament_status", _columnsTournamentStatus, _foreignKeysTournamentStatus, _indicesTournamentStatus);
                TableInfo _existingTournamentStatus = TableInfo.read(_db, "tournament_status");
                if (!_infoTournamentStatus.equals(_existingTournamentStatus))
                    return new RoomOpenHelper.ValidationResult(false, "tournament_status(com.evsaria.programs.dto.ssp.GetUserTournamentStatusResp).\n Expected:\n" + _infoTournamentStatus + "\n Found:\n" + _existingTournamentStatus);
                // GmqEvent expects eighteen columns. Only id, startDate, checkInOverDate and past
                // are flagged required.
                HashMap<String, TableInfo.Column> _columnsGmqEvent = new HashMap<>(18);
                _columnsGmqEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGmqEvent.put("__name", new TableInfo.Column("__name", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("__countdown", new TableInfo.Column("__countdown", "INTEGER", false, 0, null, 1));
                _columnsGmqEvent.put("__checkinCountdown", new TableInfo.Column("__checkinCountdown", "INTEGER", false, 0, null, 1));
                _columnsGmqEvent.put("__description", new TableInfo.Column("__description", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("__leaderBoard", new TableInfo.Column("__leaderBoard", "INTEGER", false, 0, null, 1));
                _columnsGmqEvent.put("__logo", new TableInfo.Column("__logo", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("__winnerName", new TableInfo.Column("__winnerName", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("__winnerProfileUrl", new TableInfo.Column("__winnerProfileUrl", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("__eventType", new TableInfo.Column("__eventType", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("clickEvent", new TableInfo.Column("clickEvent", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("__badgeGoal", new TableInfo.Column("__badgeGoal", "INTEGER", false, 0, null, 1));
                _columnsGmqEvent.put("__badgeType", new TableInfo.Column("__badgeType", "INTEGER", false, 0, null, 1));
                _columnsGmqEvent.put("__userBadge", new TableInfo.Column("__userBadge", "INTEGER", false, 0, null, 1));
                _columnsGmqEvent.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
                _columnsGmqEvent.put("checkInOverDate", new TableInfo.Column("checkInOverDate", "INTEGER", true, 0, null, 1));
                _columnsGmqEvent.put("past", new TableInfo.Column("past", "INTEGER", true, 0, null, 1));
                _columnsGmqEvent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGmqEvent = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGmqEvent = new HashSet<>(0);
                TableInfo _infoGmqEvent = new TableInfo("GmqEvent", _columnsGmqEvent, _foreignKeysGmqEvent, _indicesGmqEvent);
                TableInfo _existingGmqEvent = TableInfo.read(_db, "GmqEvent");
                if (!_infoGmqEvent.equals(_existingGmqEvent))
                    return new RoomOpenHelper.ValidationResult(false, "GmqEvent(com.evsaria.program.ssp.model.GmqEvent).\n Expected:\n" + _infoGmqEvent + "\n Found:\n" + _existingGmqEvent);
                // Grade expects four columns keyed by levelId. description is the only nullable
                // one.
                HashMap<String, TableInfo.Column> _columnsGrade = new HashMap<>(4);
                _columnsGrade.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 1, null, 1));
                _columnsGrade.put("levelName", new TableInfo.Column("levelName", "TEXT", true, 0, null, 1));
                _columnsGrade.put("programId", new TableInfo.Column("programId", "INTEGER", true, 0, null, 1));
                _columnsGrade.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGrade = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGrade = new HashSet<>(0);
                TableInfo _infoGrade = new TableInfo("Grade", _columnsGrade, _foreignKeysGrade, _indicesGrade);
                TableInfo _existingGrade = TableInfo.read(_db, "Grade");
                if (!_infoGrade.equals(_existingGrade))
                    return new RoomOpenHelper.ValidationResult(false, "Grade(com.evsaria.program.ssp.model.Grade).\n Expected:\n" + _infoGrade + "\n Found:\n" + _existingGrade);
                // LeaderBoardAssembly expects seven columns. id and duration are the only required
                // ones.
                HashMap<String, TableInfo.Column> _columnsLeaderBoardAssembly = new HashMap<>(7);
                _columnsLeaderBoardAssembly.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLeaderBoardAssembly.put("__firstName", new TableInfo.Column("__firstName", "TEXT", false, 0, null, 1));
                _columnsLeaderBoardAssembly.put("__lastName", new TableInfo.Column("__lastName", "TEXT", false, 0, null, 1));
                _columnsLeaderBoardAssembly.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                _columnsLeaderBoardAssembly.put("__profileUrl", new TableInfo.Column("__profileUrl", "TEXT", false, 0, null, 1));
                _columnsLeaderBoardAssembly.put("totalBadges", new TableInfo.Column("totalBadges", "INTEGER", false, 0, null, 1));
                _columnsLeaderBoardAssembly.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLeaderBoardAssembly = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLeaderBoardAssembly = new HashSet<>(0);
                TableInfo _infoLeaderBoardAssembly = new TableInfo("LeaderBoardAssembly", _columnsLeaderBoardAssembly, _foreignKeysLeaderBoardAssembly, _indicesLeaderBoardAssembly);
                TableInfo _existingLeaderBoardAssembly = TableInfo.read(_db, "LeaderBoardAssembly");
                if (!_infoLeaderBoardAssembly.equals(_existingLeaderBoardAssembly))
                    return new RoomOpenHelper.ValidationResult(false, "LeaderBoardAssembly(com.evsaria.program.ssp.model.LeaderBoardAssembly).\n Expected:\n" + _infoLeaderBoardAssembly + "\n Found:\n" + _existingLeaderBoardAssembly);
                // LearnersSubjectTopic expects seven required columns. lastAttemptDate is typed
                // TEXT, so a stored INTEGER column would not match.
                HashMap<String, TableInfo.Column> _columnsLearnersSubjectTopic = new HashMap<>(7);
                _columnsLearnersSubjectTopic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLearnersSubjectTopic.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsLearnersSubjectTopic.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, 1));
                _columnsLearnersSubjectTopic.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                _columnsLearnersSubjectTopic.put("mastered", new TableInfo.Column("mastered", "INTEGER", true, 0, null, 1));
                _columnsLearnersSubjectTopic.put("lastAttemptDate", new TableInfo.Column("lastAttemptDate", "TEXT", true, 0, null, 1));
                _columnsLearnersSubjectTopic.put("masteryLevel", new TableInfo.Column("masteryLevel", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLearnersSubjectTopic = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLearnersSubjectTopic = new HashSet<>(0);
                TableInfo _infoLearnersSubjectTopic = new TableInfo("LearnersSubjectTopic", _columnsLearnersSubjectTopic, _foreignKeysLearnersSubjectTopic, _indicesLearnersSubjectTopic);
                TableInfo _existingLearnersSubjectTopic = TableInfo.read(_db, "LearnersSubjectTopic");
                if (!_infoLearnersSubjectTopic.equals(_existingLearnersSubjectTopic))
                    return new RoomOpenHelper.ValidationResult(false, "LearnersSubjectTopic(com.evsaria.program.ssp.model.LearnersSubjectTopic).\n Expected:\n" + _infoLearnersSubjectTopic + "\n Found:\n" + _existingLearnersSubjectTopic);
                // RecentQuery is the one table whose expected index set is not empty.
                HashMap<String, TableInfo.Column> _columnsRecentQuery = new HashMap<>(2);
                _columnsRecentQuery.put("queryText", new TableInfo.Column("queryText", "TEXT", true, 0, null, 1));
                _columnsRecentQuery.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysRecentQuery = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesRecentQuery = new HashSet<>(1);
                // The expected index is unique and covers only queryText. A file with the index
                // missing, renamed or non-unique fails validation.
                _indicesRecentQuery.add(new TableInfo.Index("index_RecentQuery_queryText", true, Arrays.asList(new String[] { "queryText" })));
                TableInfo _infoRecentQuery = new TableInfo("RecentQuery", _columnsRecentQuery, _foreignKeysRecentQuery, _indicesRecentQuery);
                TableInfo _existingRecentQuery = TableInfo.read(_db, "RecentQuery");
                if (!_infoRecentQuery.equals(_existingRecentQuery))
                    return new RoomOpenHelper.ValidationResult(false, "RecentQuery(com.evsaria.program.ssp.model.RecentQuery).\n Expected:\n" + _infoRecentQuery + "\n Found:\n" + _existingRecentQuery);
                // rewardaccount_balance expects a TEXT key column, userId. The three balance
                // columns are required integers.
                HashMap<String, TableInfo.Column> _columnsRewardaccountBalance = new HashMap<>(4);
                _columnsRewardaccountBalance.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
                _columnsRewardaccountBalance.put("activeBalance", new TableInfo.Column("activeBalance", "INTEGER", true, 0, null, 1));
                _columnsRewardaccountBalance.put("inactiveBalance", new TableInfo.Column("inactiveBalance", "INTEGER", true, 0, null, 1));
                _columnsRewardaccountBalance.put("totalBalance", new TableInfo.Column("totalBalance", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysRewardaccountBalance = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesRewardaccountBalance = new HashSet<>(0);
                TableInfo _infoRewardaccountBalance = new TableInfo("rewardaccount_balance", _columnsRewardaccountBalance, _foreignKeysRewardaccountBalance, _indicesRewardaccountBalance);
                TableInfo _existingRewardaccountBalance = TableInfo.read(_db, "rewardaccount_balance");
                if (!_infoRewardaccountBalance.equals(_existingRewardaccountBalance))
                    return new RoomOpenHelper.ValidationResult(false, "rewardaccount_balance(com.evsaria.program.ssp.model.RewardAccountBalance).\n Expected:\n" + _infoRewardaccountBalance + "\n Found:\n" + _existingRewardaccountBalance);
                // stage expects twelve columns, five of them required besides the key. The flags
                // mirror its CREATE statement.
                HashMap<String, TableInfo.Column> _columnsStage = new HashMap<>(12);
                _columnsStage.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 1, null, 1));
                _columnsStage.put("badges", new TableInfo.Column("badges", "TEXT", true, 0, null, 1));
                _columnsStage.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, 1));
                _columnsStage.put("notifications", new TableInfo.Column("notifications", "TEXT", true, 0, null, 1));
                _columnsStage.put("slides", new TableInfo.Column("slides", "TEXT", true, 0, null, 1));
                _columnsStage.put("stageDescription", new TableInfo.Column("stageDescription", "TEXT", false, 0, null, 1));
                _columnsStage.put("stageLogoUrl", new TableInfo.Column("stageLogoUrl", "TEXT", false, 0, null, 1));
                _columnsStage.put("stageName", new TableInfo.Column("stageName", "TEXT", false, 0, null, 1));
                _columnsStage.put("stageRank", new TableInfo.Column("stageRank", "TEXT", true, 0, null, 1));
                _columnsStage.put("stageRankId", new TableInfo.Column("stageRankId", "INTEGER", true, 0, null, 1));
                _columnsStage.put("stageRankLogoUrl", new TableInfo.Column("stageRankLogoUrl", "TEXT", false, 0, null, 1));
                _columnsStage.put("themes", new TableInfo.Column("themes", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysStage = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesStage = new HashSet<>(0);
                TableInfo _infoStage = new TableInfo("stage", _columnsStage, _foreignKeysStage, _indicesStage);
                TableInfo _existingStage = TableInfo.read(_db, "stage");
                if (!_infoStage.equals(_existingStage))
                    return new RoomOpenHelper.ValidationResult(false, "stage(com.evsaria.program.ssp.model.Stage).\n Expected:\n" + _infoStage + "\n Found:\n" + _existingStage);
                // battle expects three columns, with instructions and zones nullable.
                HashMap<String, TableInfo.Column> _columnsBattle = new HashMap<>(3);
                _columnsBattle.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 1, null, 1));
                _columnsBattle.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, 1));
                _columnsBattle.put("zones", new TableInfo.Column("zones", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysBattle = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesBattle = new HashSet<>(0);
                TableInfo _infoBattle = new TableInfo("battle", _columnsBattle, _foreignKeysBattle, _indicesBattle);
                TableInfo _existingBattle = TableInfo.read(_db, "battle");
                if (!_infoBattle.equals(_existingBattle))
                    return new RoomOpenHelper.ValidationResult(false, "battle(com.evsaria.program.ssp.model.StageBattle).\n Expected:\n" + _infoBattle + "\n Found:\n" + _existingBattle);
                // subject is the only table whose key column is expected with NOT NULL false,
                // which mirrors its declaration without NOT NULL.
                HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<>(3);
                _columnsSubject.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSubject.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
                _columnsSubject.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSubject = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSubject = new HashSet<>(0);
                TableInfo _infoSubject = new TableInfo("subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);
                TableInfo _existingSubject = TableInfo.read(_db, "subject");
                if (!_infoSubject.equals(_existingSubject))
                    return new RoomOpenHelper.ValidationResult(false, "subject(com.evsaria.program.ssp.model.Subject).\n Expected:\n" + _infoSubject + "\n Found:\n" + _existingSubject);
                // SubjectNew expects six required columns keyed by id.
                HashMap<String, TableInfo.Column> _columnsSubjectNew = new HashMap<>(6);
                _columnsSubjectNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSubjectNew.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                _columnsSubjectNew.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsSubjectNew.put("topics", new TableInfo.Column("topics", "TEXT", true, 0, null, 1));
                _columnsSubjectNew.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                _columnsSubjectNew.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSubjectNew = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSubjectNew = new HashSet<>(0);
                TableInfo _infoSubjectNew = new TableInfo("SubjectNew", _columnsSubjectNew, _foreignKeysSubjectNew, _indicesSubjectNew);
                TableInfo _existingSubjectNew = TableInfo.read(_db, "SubjectNew");
                if (!_infoSubjectNew.equals(_existingSubjectNew))
                    return new RoomOpenHelper.ValidationResult(false, "SubjectNew(com.evsaria.program.ssp.model.SubjectNew).\n Expected:\n" + _infoSubjectNew + "\n Found:\n" + _existingSubjectNew);
                // topic expects six columns. alreadyAdded and mastered are required, and subjectId
                // is nullable.
                HashMap<String, TableInfo.Column> _columnsTopic = new HashMap<>(6);
                _columnsTopic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTopic.put("alreadyAdded", new TableInfo.Column("alreadyAdded", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0, null, 1));
                _columnsTopic.put("topicInfo", new TableInfo.Column("topicInfo", "TEXT", false, 0, null, 1));
                _columnsTopic.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", false, 0, null, 1));
                _columnsTopic.put("mastered", new TableInfo.Column("mastered", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTopic = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTopic = new HashSet<>(0);
                TableInfo _infoTopic = new TableInfo("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
                TableInfo _existingTopic = TableInfo.read(_db, "topic");
                if (!_infoTopic.equals(_existingTopic))
                    return new RoomOpenHelper.ValidationResult(false, "topic(com.evsaria.program.ssp.model.Topic).\n Expected:\n" + _infoTopic + "\n Found:\n" + _existingTopic);
                // TopicNew expects eight columns, all required, keyed by id.
                HashMap<String, TableInfo.Column> _columnsTopicNew = new HashMap<>(8);
                _columnsTopicNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTopicNew.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsTopicNew.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
                _columnsTopicNew.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                _columnsTopicNew.put("mastered", new TableInfo.Column("mastered", "INTEGER", true, 0, null, 1));
                _columnsTopicNew.put("started", new TableInfo.Column("started", "INTEGER", true, 0, null, 1));
                _columnsTopicNew.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, 1));
                _columnsTopicNew.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTopicNew = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTopicNew = new HashSet<>(0);
                TableInfo _infoTopicNew = new TableInfo("TopicNew", _columnsTopicNew, _foreignKeysTopicNew, _indicesTopicNew);
                TableInfo _existingTopicNew = TableInfo.read(_db, "TopicNew");
                if (!_infoTopicNew.equals(_existingTopicNew))
                    return new RoomOpenHelper.ValidationResult(false, "TopicNew(com.evsaria.program.ssp.model.TopicNew).\n Expected:\n" + _infoTopicNew + "\n Found:\n" + _existingTopicNew);
                // TournamentReward expects three required columns.
                HashMap<String, TableInfo.Column> _columnsTournamentReward = new HashMap<>(3);
                _columnsTournamentReward.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTournamentReward.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                _columnsTournamentReward.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTournamentReward = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTournamentReward = new HashSet<>(0);
                TableInfo _infoTournamentReward = new TableInfo("TournamentReward", _columnsTournamentReward, _foreignKeysTournamentReward, _indicesTournamentReward);
                TableInfo _existingTournamentReward = TableInfo.read(_db, "TournamentReward");
                if (!_infoTournamentReward.equals(_existingTournamentReward))
                    return new RoomOpenHelper.ValidationResult(false, "TournamentReward(com.evsaria.programs.dto.ssp.TournamentReward).\n Expected:\n" + _infoTournamentReward + "\n Found:\n" + _existingTournamentReward);
                // topic_questions expects topicId at key position 1 and five other required
                // columns.
                HashMap<String, TableInfo.Column> _columnsTopicQuestions = new HashMap<>(6);
                _columnsTopicQuestions.put("masteryLevel", new TableInfo.Column("masteryLevel", "INTEGER", true, 0, null, 1));
                _columnsTopicQuestions.put("preloadQuestions", new TableInfo.Column("preloadQuestions", "INTEGER", true, 0, null, 1));
                _columnsTopicQuestions.put("questions", new TableInfo.Column("questions", "TEXT", true, 0, null, 1));
                _columnsTopicQuestions.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
                _columnsTopicQuestions.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 0, null, 1));
                _columnsTopicQuestions.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTopicQuestions = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTopicQuestions = new HashSet<>(0);
                TableInfo _infoTopicQuestions = new TableInfo("topic_questions", _columnsTopicQuestions, _foreignKeysTopicQuestions, _indicesTopicQuestions);
                TableInfo _existingTopicQuestions = TableInfo.read(_db, "topic_questions");
                if (!_infoTopicQuestions.equals(_existingTopicQuestions))
                    return new RoomOpenHelper.ValidationResult(false, "topic_questions(com.evsaria.program.ssp.model.TopicQuestions).\n Expected:\n" + _infoTopicQuestions + "\n Found:\n" + _existingTopicQuestions);
                // train expects three required columns, with stageId as key even though it is not
                // listed first.
                HashMap<String, TableInfo.Column> _columnsTrain = new HashMap<>(3);
                _columnsTrain.put("instructions", new TableInfo.Column("instructions", "TEXT", true, 0, null, 1));
                _columnsTrain.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 1, null, 1));
                _columnsTrain.put("tasks", new TableInfo.Column("tasks", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTrain = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTrain = new HashSet<>(0);
                TableInfo _infoTrain = new TableInfo("train", _columnsTrain, _foreignKeysTrain, _indicesTrain);
                TableInfo _existingTrain = TableInfo.read(_db, "train");
                if (!_infoTrain.equals(_existingTrain))
                    return new RoomOpenHelper.ValidationResult(false, "train(com.evsaria.program.ssp.model.Train).\n Expected:\n" + _infoTrain + "\n Found:\n" + _existingTrain);
                // train_subjects expects subjects flagged NOT NULL. This is the difference from
                // battle_subject's otherwise identical layout.
                HashMap<String, TableInfo.Column> _columnsTrainSubjects = new HashMap<>(2);
                _columnsTrainSubjects.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 1, null, 1));
                _columnsTrainSubjects.put("subjects", new TableInfo.Column("subjects", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTrainSubjects = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTrainSubjects = new HashSet<>(0);
                TableInfo _infoTrainSubjects = new TableInfo("train_subjects", _columnsTrainSubjects, _foreignKeysTrainSubjects, _indicesTrainSubjects);
                TableInfo _existingTrainSubjects = TableInfo.read(_db, "train_subjects");
                if (!_infoTrainSubjects.equals(_existingTrainSubjects))
                    return new RoomOpenHelper.ValidationResult(false, "train_subjects(com.evsaria.program.ssp.model.TrainSubjects).\n Expected:\n" + _infoTrainSubjects + "\n Found:\n" + _existingTrainSubjects);
                // train_topic expects stageId as the sole key column, with topicId a plain
                // required integer.
                HashMap<String, TableInfo.Column> _columnsTrainTopic = new HashMap<>(3);
                _columnsTrainTopic.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 1, null, 1));
                _columnsTrainTopic.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 0, null, 1));
                _columnsTrainTopic.put("resources", new TableInfo.Column("resources", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTrainTopic = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTrainTopic = new HashSet<>(0);
                TableInfo _infoTrainTopic = new TableInfo("train_topic", _columnsTrainTopic, _foreignKeysTrainTopic, _indicesTrainTopic);
                TableInfo _existingTrainTopic = TableInfo.read(_db, "train_topic");
                if (!_infoTrainTopic.equals(_existingTrainTopic))
                    return new RoomOpenHelper.ValidationResult(false, "train_topic(com.evsaria.program.ssp.model.TrainTopic).\n Expected:\n" + _infoTrainTopic + "\n Found:\n" + _existingTrainTopic);
                // UserProgressLevel expects seven required columns, with levelId alone in the key.
                HashMap<String, TableInfo.Column> _columnsUserProgressLevel = new HashMap<>(7);
                _columnsUserProgressLevel.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, 1));
                _columnsUserProgressLevel.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
                _columnsUserProgressLevel.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 1, null, 1));
                _columnsUserProgressLevel.put("levelName", new TableInfo.Column("levelName", "TEXT", true, 0, null, 1));
                _columnsUserProgressLevel.put("stages", new TableInfo.Column("stages", "TEXT", true, 0, null, 1));
                _columnsUserProgressLevel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsUserProgressLevel.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUserProgressLevel = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUserProgressLevel = new HashSet<>(0);
                TableInfo _infoUserProgressLevel = new TableInfo("UserProgressLevel", _columnsUserProgressLevel, _foreignKeysUserProgressLevel, _indicesUserProgressLevel);
                TableInfo _existingUserProgressLevel = TableInfo.read(_db, "UserProgressLevel");
                if (!_infoUserProgressLevel.equals(_existingUserProgressLevel))
                    return new RoomOpenHelper.ValidationResult(false, "UserProgressLevel(com.evsaria.program.ssp.model.UserProgressLevel).\n Expected:\n" + _infoUserProgressLevel + "\n Found:\n" + _existingUserProgressLevel);
                // Reached only when all 28 tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // No FTS sync triggers exist in this schema, so there is nothing to restore after
            // migrating.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {}
        },"4acdcd9f5aa189c6ef18fa94941ee688", "6e1d3eae59c7e02289941bd3aba80f6a");
        // Wraps the context, file name and callback into the configuration the factory needs. The
        // database file is not opened until a connection is first requested.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // Uses the open-helper factory carried by the database configuration.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Maps each DAO interface to the converter classes its implementation needs. Room checks these
     * at build time against the converters supplied to the builder.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Holds nineteen entries, one per DAO interface. Each is keyed by the interface and filled
        // from the implementation class its getter creates.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(QuizDao.class, BattleDao.getRequiredConverters());
        _typeConvertersMap.put(ModuleDao.class, CurrentUserLeaderBoardAssemblyDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ScheduleDao.class, EventLeaderboardDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SspDao.class, RoomProgramDao.getRequiredConverters());
        _typeConvertersMap.put(GameInfoDao.class, GameInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SubjectProgressDao.class, GameInfoLevelDao.getRequiredConverters());
        _typeConvertersMap.put(ResultDao.class, GameStageDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(GmqEventDao.class, GmqEventDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ProgressDao.class, GradeDao.getRequiredConverters());
        _typeConvertersMap.put(ThemeDao.class, LeaderBoardAssemblyDao.getRequiredConverters());
        _typeConvertersMap.put(TopicResultDao.class, LearnersSubjectTopicDao.getRequiredConverters());
        _typeConvertersMap.put(ChallengeDao.class, SubjectTopicDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(StatsDao.class, TournamentStatusDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(RecentQueryDao.class, RecentQueryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SubjectDao.class, SubjectDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TopicNewDao.class, TopicNewDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TournamentRewardDao.class, TournamentRewardDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TrainTopicDao.class, TrainDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserProgressLevelDao.class, UserProgressLevelDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
