package com.evsaria.program.ssp.db;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database class for the ssp package. It creates the schema at version 49, checks that an
 * existing file still matches that schema, and hands out one lazily built DAO object per DAO type.
 */
public final class SspDatabase_Impl extends SspDatabase {
    /**
     * Every DAO field is volatile so a thread on the unlocked fast path in a getter sees a fully
     * built object once another thread has assigned it. Without volatile, the check outside the
     * lock could see a non-null field before construction has finished.
     */
    private volatile QuizDao badgeDao;

    private volatile ModuleDao battleSubjectDao;

    private volatile ScheduleDao currentUserLeaderBoardDao;

    private volatile SspDao eventLeaderboardDao;

    private volatile GameInfoDao gameInfoDao;

    private volatile SubjectProgressDao gameInfoLevelDao;

    private volatile GmqEventDao gameStageDao;

    private volatile TopicResultDao gradeDao;

    private volatile ThemeDao gmqEventDao;

    private volatile StatsDao learnersSubjectTopicDao;

    private volatile ChallengeDao leaderBoardAssemblyDao;

    private volatile ResultDao notificationDao;

    private volatile ProgressDao tournamentStatusDao;

    private volatile RecentQueryDao recentQueryDao;

    private volatile TopicNewDao rewardAccountBalanceDao;

    private volatile SubjectDao subjectDao;

    private volatile TrainTopicDao battleDao;

    private volatile TournamentRewardDao stageDao;

    private volatile UserProgressLevelDao userProgressLevelDao;

    /**
     * All DAO getters below follow the same pattern: a lock-free read, then a second check inside
     * synchronized(this). The result is one DAO instance per database object, even when several
     * threads ask at once.
     */
    @Override
    public QuizDao getQuizDao() {
        // Fast path with no lock. Once the field is set it is never cleared in this class, so
        // every later call returns here.
        if (this.badgeDao != null)
            return this.badgeDao;
        // The lock is the database object itself, so all getters share one monitor. Two threads
        // building different DAOs still take turns.
        synchronized (this) {
            // Second check under the lock. A thread that waited on the monitor may find the field
            // already filled by the thread ahead of it, and must not replace that instance.
            if (this.badgeDao == null)
                this.badgeDao = new BattleDao(this);
            // Returned from inside the lock, so the caller gets the same object that was just
            // stored.
            return this.badgeDao;
        }
    }

    /**
     * Same double-checked lazy creation as getQuizDao. The object type comes from the constructor
     * call below, not from the field's name.
     */
    @Override
    public ModuleDao getModuleDao() {
        if (this.battleSubjectDao != null)
            return this.battleSubjectDao;
        synchronized (this) {
            if (this.battleSubjectDao == null)
                this.battleSubjectDao = new CurrentUserLeaderBoardAssemblyDaoImpl(this);
            return this.battleSubjectDao;
        }
    }

    /**
     * Same double-checked lazy creation. The stored object is an EventLeaderboardDaoImpl exposed
     * as a ScheduleDao.
     */
    @Override
    public ScheduleDao getScheduleDao() {
        if (this.currentUserLeaderBoardDao != null)
            return this.currentUserLeaderBoardDao;
        synchronized (this) {
            if (this.currentUserLeaderBoardDao == null)
                this.currentUserLeaderBoardDao = new EventLeaderboardDaoImpl(this);
            return this.currentUserLeaderBoardDao;
        }
    }

    /**
     * Same double-checked lazy creation. The stored object is a RoomProgramDao exposed as an
     * SspDao.
     */
    @Override
    public SspDao getSspDao() {
        if (this.eventLeaderboardDao != null)
            return this.eventLeaderboardDao;
        synchronized (this) {
            if (this.eventLeaderboardDao == null)
                this.eventLeaderboardDao = new RoomProgramDao(this);
            return this.eventLeaderboardDao;
        }
    }

    /**
     * Same double-checked lazy creation for GameInfoDao.
     */
    @Override
    public GameInfoDao getGameInfoDao() {
        if (this.gameInfoDao != null)
            return this.gameInfoDao;
        synchronized (this) {
            if (this.gameInfoDao == null)
                this.gameInfoDao = new GameInfoDaoImpl(this);
            return this.gameInfoDao;
        }
    }

    /**
     * Same double-checked lazy creation. The stored object is a GameInfoLevelDao exposed as a
     * SubjectProgressDao.
     */
    @Override
    public SubjectProgressDao getSubjectProgressDao() {
        if (this.gameInfoLevelDao != null)
            return this.gameInfoLevelDao;
        synchronized (this) {
            if (this.gameInfoLevelDao == null)
                this.gameInfoLevelDao = new GameInfoLevelDao(this);
            return this.gameInfoLevelDao;
        }
    }

    /**
     * Same double-checked lazy creation. The stored object is a GameStageDaoImpl exposed as a
     * ResultDao.
     */
    @Override
    public ResultDao getResultDao() {
        if (this.notificationDao != null)
            return this.notificationDao;
        synchronized (this) {
            if (this.notificationDao == null)
                this.notificationDao = new GameStageDaoImpl(this);
            return this.notificationDao;
        }
    }

    /**
     * Same double-checked lazy creation. This getter returns a GmqEventDao, built as
     * GmqEventDaoImpl, despite the getter's name.
     */
    @Override
    public GmqEventDao getProgressDao() {
        if (this.gameStageDao != null)
            return this.gameStageDao;
        synchronized (this) {
            if (this.gameStageDao == null)
                this.gameStageDao = new GmqEventDaoImpl(this);
            return this.gameStageDao;
        }
    }

    /**
     * Same double-checked lazy creation. This getter returns a ProgressDao, built as GradeDao,
     * despite the getter's name.
     */
    @Override
    public ProgressDao getPlanDao() {
        if (this.tournamentStatusDao != null)
            return this.tournamentStatusDao;
        synchronized (this) {
            if (this.tournamentStatusDao == null)
                this.tournamentStatusDao = new GradeDao(this);
            return this.tournamentStatusDao;
        }
    }

    /**
     * Same double-checked lazy creation. This getter returns a ThemeDao, built as
     * LeaderBoardAssemblyDao, despite the getter's name.
     */
    @Override
    public ThemeDao getAnswerDao() {
        if (this.gmqEventDao != null)
            return this.gmqEventDao;
        synchronized (this) {
            if (this.gmqEventDao == null)
                this.gmqEventDao = new LeaderBoardAssemblyDao(this);
            return this.gmqEventDao;
        }
    }

    /**
     * Same double-checked lazy creation. The stored object is a LearnersSubjectTopicDao exposed as
     * a TopicResultDao.
     */
    @Override
    public TopicResultDao getTopicResultDao() {
        if (this.gradeDao != null)
            return this.gradeDao;
        synchronized (this) {
            if (this.gradeDao == null)
                this.gradeDao = new LearnersSubjectTopicDao(this);
            return this.gradeDao;
        }
    }

    /**
     * Same double-checked lazy creation. The stored object is a SubjectTopicDaoImpl exposed as a
     * ChallengeDao.
     */
    @Override
    public ChallengeDao getChallengeDao() {
        if (this.leaderBoardAssemblyDao != null)
            return this.leaderBoardAssemblyDao;
        synchronized (this) {
            if (this.leaderBoardAssemblyDao == null)
                this.leaderBoardAssemblyDao = new SubjectTopicDaoImpl(this);
            return this.leaderBoardAssemblyDao;
        }
    }

    /**
     * Same double-checked lazy creation. The stored object is a TournamentStatusDaoImpl exposed as
     * a StatsDao.
     */
    @Override
    public StatsDao getStatsDao() {
        if (this.learnersSubjectTopicDao != null)
            return this.learnersSubjectTopicDao;
        synchronized (this) {
            if (this.learnersSubjectTopicDao == null)
                this.learnersSubjectTopicDao = new TournamentStatusDaoImpl(this);
            return this.learnersSubjectTopicDao;
        }
    }

    /**
     * Same double-checked lazy creation for RecentQueryDao.
     */
    @Override
    public RecentQueryDao getRecentQueryDao() {
        if (this.recentQueryDao != null)
            return this.recentQueryDao;
        synchronized (this) {
            if (this.recentQueryDao == null)
                this.recentQueryDao = new RecentQueryDaoImpl(this);
            return this.recentQueryDao;
        }
    }

    /**
     * Same double-checked lazy creation for SubjectDao.
     */
    @Override
    public SubjectDao getSubjectDao() {
        if (this.subjectDao != null)
            return this.subjectDao;
        synchronized (this) {
            if (this.subjectDao == null)
                this.subjectDao = new SubjectDaoImpl(this);
            return this.subjectDao;
        }
    }

    /**
     * Same double-checked lazy creation. The stored object is a TopicNewDao2 exposed as a
     * TopicNewDao.
     */
    @Override
    public TopicNewDao getTopicNewDao() {
        if (this.rewardAccountBalanceDao != null)
            return this.rewardAccountBalanceDao;
        synchronized (this) {
            if (this.rewardAccountBalanceDao == null)
                this.rewardAccountBalanceDao = new TopicNewDao2(this);
            return this.rewardAccountBalanceDao;
        }
    }

    /**
     * Same double-checked lazy creation. The stored object is a TournamentRewardDao2 exposed as a
     * TournamentRewardDao.
     */
    @Override
    public TournamentRewardDao getTournamentRewardDao() {
        if (this.stageDao != null)
            return this.stageDao;
        synchronized (this) {
            if (this.stageDao == null)
                this.stageDao = new TournamentRewardDao2(this);
            return this.stageDao;
        }
    }

    /**
     * Same double-checked lazy creation. The stored object is a TrainDaoImpl exposed as a
     * TrainTopicDao.
     */
    @Override
    public TrainTopicDao getTrainTopicDao() {
        if (this.battleDao != null)
            return this.battleDao;
        synchronized (this) {
            if (this.battleDao == null)
                this.battleDao = new TrainDaoImpl(this);
            return this.battleDao;
        }
    }

    /**
     * Same double-checked lazy creation for UserProgressLevelDao.
     */
    @Override
    public UserProgressLevelDao getUserProgressLevelDao() {
        if (this.userProgressLevelDao != null)
            return this.userProgressLevelDao;
        synchronized (this) {
            if (this.userProgressLevelDao == null)
                this.userProgressLevelDao = new UserProgressLevelDaoImpl(this);
            return this.userProgressLevelDao;
        }
    }

    // Deletes the contents of every table, then checkpoints and compacts the database
    @Override
    public void f() {
        super.c();
        h2.b_2 _db = super.n().f0();
        // The try/finally makes the closing steps run even when one of the DELETE statements
        // throws. In that case the remaining tables are not cleared, but the finally work still
        // happens.
        try {
            super.e();
            // The 28 DELETE statements cover the same tables, in the same order, as the CREATE and
            // DROP lists below. None of the tables declares a foreign key (every foreign-key set
            // in the validator is empty), so the order carries no constraint. A table added to the
            // schema must also be added here, or it survives a clear.
            _db.r("DELETE FROM `Badge`");
            _db.r("DELETE FROM `battle_subject`");
            _db.r("DELETE FROM `CurrentUserLeaderBoardAssembly`");
            _db.r("DELETE FROM `event_leaderboard`");
            _db.r("DELETE FROM `game`");
            _db.r("DELETE FROM `GameInfo`");
            _db.r("DELETE FROM `GameInfoLevel`");
            _db.r("DELETE FROM `notification`");
            _db.r("DELETE FROM `GameStage`");
            _db.r("DELETE FROM `tournament_status`");
            _db.r("DELETE FROM `GmqEvent`");
            _db.r("DELETE FROM `Grade`");
            _db.r("DELETE FROM `LeaderBoardAssembly`");
            _db.r("DELETE FROM `LearnersSubjectTopic`");
            _db.r("DELETE FROM `RecentQuery`");
            _db.r("DELETE FROM `rewardaccount_balance`");
            _db.r("DELETE FROM `stage`");
            _db.r("DELETE FROM `battle`");
            _db.r("DELETE FROM `subject`");
            _db.r("DELETE FROM `SubjectNew`");
            _db.r("DELETE FROM `topic`");
            _db.r("DELETE FROM `TopicNew`");
            _db.r("DELETE FROM `TournamentReward`");
            _db.r("DELETE FROM `topic_questions`");
            _db.r("DELETE FROM `train`");
            _db.r("DELETE FROM `train_subjects`");
            _db.r("DELETE FROM `train_topic`");
            _db.r("DELETE FROM `UserProgressLevel`");
            // Reached only when every DELETE succeeded, so it runs after the last table is emptied
            // and never after a failure part-way through.
            super.C();
        } finally {
            super.j();
            // A FULL WAL checkpoint copies logged pages back into the main database file. The
            // returned cursor is closed right away because only the side effect matters, and an
            // open cursor would hold resources.
            _db.h0("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so it runs after the block has
            // finished and only when this condition is false. VACUUM rebuilds the file so that
            // space freed by the deletes is returned.
            if (!_db.I0())
                _db.r("VACUUM");
        }
    }

    /**
     * The table list passed here must name the same 28 tables as the CREATE statements. A table
     * missing from it is unknown to this object. The two empty maps mean the schema declares no
     * shadow tables and no views.
     */
    @Override
    protected androidx.room.w_2 h() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new androidx.room.w_2(this, shadowTablesMap, viewTables, new String[]{"Badge", "battle_subject", "CurrentUserLeaderBoardAssembly", "event_leaderboard", "game", "GameInfo", "GameInfoLevel", "notification", "GameStage", "tournament_status", "GmqEvent", "Grade", "LeaderBoardAssembly", "LearnersSubjectTopic", "RecentQuery", "rewardaccount_balance", "stage", "battle", "subject", "SubjectNew", "topic", "TopicNew", "TournamentReward", "topic_questions", "train", "train_subjects", "train_topic", "UserProgressLevel" });
    }

    /**
     * Builds the open helper. The callback below creates, drops, opens and validates the schema at
     * version 49.
     */
    @Override
    protected h2.c_2 i(androidx.room.o_2 config) {
        // Schema version 49
        androidx.room.s0_2 _openCallback = new androidx.room.s0_2(config, new androidx.room.s0_2.a_2(49) {
            // Runs on a fresh file. Every statement uses IF NOT EXISTS, so running it against an
            // existing table leaves that table as it is instead of failing.
            @Override
            public void a(h2.b_2 _db) {
                // Columns prefixed with two underscores are part of the schema exactly as written.
                // The validator below compares these names literally, so renaming one here without
                // renaming it there fails the open.
                _db.r("CREATE TABLE IF NOT EXISTS `Badge` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `__logoUrl` TEXT, `total` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `battle_subject` (`stageId` INTEGER NOT NULL, `subjects` TEXT, PRIMARY KEY(`stageId`))");
                // The primary key is `id`, not `leaderBoardAssemblyId`, so two rows may share the
                // same leaderBoardAssemblyId.
                _db.r("CREATE TABLE IF NOT EXISTS `CurrentUserLeaderBoardAssembly` (`leaderBoardAssemblyId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `event_leaderboard` (`eventId` INTEGER NOT NULL, `event` TEXT NOT NULL, `event_date` TEXT NOT NULL, `user_position` TEXT, `winners` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
                _db.r("CREATE TABLE IF NOT EXISTS `game` (`badges` TEXT NOT NULL, `description` TEXT, `id` INTEGER NOT NULL, `logoUrl` TEXT, `name` TEXT, `notifications` TEXT, `programId` INTEGER, `progress` TEXT NOT NULL, `slides` TEXT NOT NULL, `stages` TEXT, `themes` TEXT, `lastVisitedStage` TEXT, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `GameInfo` (`badges` TEXT NOT NULL, `currentLevel` TEXT NOT NULL, `currentStage` TEXT NOT NULL, `gameLevels` TEXT NOT NULL, `id` INTEGER NOT NULL, `lastTopic` TEXT, `name` TEXT NOT NULL, `isNewUser` INTEGER NOT NULL, `programId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `GameInfoLevel` (`completedStages` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `levelName` TEXT NOT NULL, `title` TEXT NOT NULL, `totalStages` INTEGER NOT NULL, `gameId` INTEGER NOT NULL, PRIMARY KEY(`levelId`))");
                _db.r("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `event` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `message` TEXT NOT NULL, `payload` TEXT NOT NULL, `stageId` INTEGER NOT NULL, `title` TEXT NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `GameStage` (`stageId` INTEGER NOT NULL, `stageName` TEXT NOT NULL, `rankId` INTEGER NOT NULL, `__rankName` TEXT, `completed` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, PRIMARY KEY(`stageId`))");
                // Several counters here, such as `__checkInCountDown` and `__matchesWon`, are
                // nullable, while `__tournamentStartCountDown` and `startDate` are NOT NULL.
                // Readers must handle NULL in the nullable columns.
                _db.r("CREATE TABLE IF NOT EXISTS `tournament_status` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `__checkInCountDown` INTEGER, `__checkInEndCountDown` INTEGER, `checkedIn` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `currentRound` INTEGER, `eligible` INTEGER NOT NULL, `knockedOut` INTEGER NOT NULL, `__matchesCompleted` INTEGER, `__matchesWon` INTEGER, `__matchesLost` INTEGER, `noLives` INTEGER NOT NULL, `percentageCompletion` INTEGER, `__playersRemaining` INTEGER, `started` INTEGER NOT NULL, `__tournamentStartCountDown` INTEGER NOT NULL, `winner` TEXT, `chatroomId` INTEGER, `channelId` TEXT, `name` TEXT, `startDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `GmqEvent` (`id` INTEGER NOT NULL, `__name` TEXT, `__countdown` INTEGER, `__checkinCountdown` INTEGER, `__description` TEXT, `__leaderBoard` INTEGER, `__logo` TEXT, `__winnerName` TEXT, `__winnerProfileUrl` TEXT, `__eventType` TEXT, `clickEvent` TEXT, `__badgeGoal` INTEGER, `__badgeType` INTEGER, `__userBadge` INTEGER, `startDate` INTEGER NOT NULL, `checkInOverDate` INTEGER NOT NULL, `past` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `Grade` (`levelId` INTEGER NOT NULL, `levelName` TEXT NOT NULL, `programId` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`levelId`))");
                _db.r("CREATE TABLE IF NOT EXISTS `LeaderBoardAssembly` (`id` INTEGER NOT NULL, `__firstName` TEXT, `__lastName` TEXT, `position` INTEGER, `__profileUrl` TEXT, `totalBadges` INTEGER, `duration` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `LearnersSubjectTopic` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subject` TEXT NOT NULL, `version` INTEGER NOT NULL, `mastered` INTEGER NOT NULL, `lastAttemptDate` TEXT NOT NULL, `masteryLevel` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // `id` uses AUTOINCREMENT, so SQLite never reuses an id, even one whose row was
                // deleted.
                _db.r("CREATE TABLE IF NOT EXISTS `RecentQuery` (`queryText` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The unique index allows only one row per `queryText`. A second insert of the
                // same text violates the index, and the outcome depends on the conflict strategy
                // chosen by the DAO.
                _db.r("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentQuery_queryText` ON `RecentQuery` (`queryText`)");
                _db.r("CREATE TABLE IF NOT EXISTS `rewardaccount_balance` (`userId` TEXT NOT NULL, `activeBalance` INTEGER NOT NULL, `inactiveBalance` INTEGER NOT NULL, `totalBalance` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                _db.r("CREATE TABLE IF NOT EXISTS `stage` (`stageId` INTEGER NOT NULL, `badges` TEXT NOT NULL, `features` TEXT, `notifications` TEXT NOT NULL, `slides` TEXT NOT NULL, `stageDescription` TEXT, `stageLogoUrl` TEXT, `stageName` TEXT, `stageRank` TEXT NOT NULL, `stageRankId` INTEGER NOT NULL, `stageRankLogoUrl` TEXT, `themes` TEXT, PRIMARY KEY(`stageId`))");
                _db.r("CREATE TABLE IF NOT EXISTS `battle` (`stageId` INTEGER NOT NULL, `instructions` TEXT, `zones` TEXT, PRIMARY KEY(`stageId`))");
                // `subject.id` is the only primary key in the schema declared without NOT NULL.
                // Because it is an INTEGER single-column primary key, SQLite treats it as the
                // rowid, and an insert with a NULL id receives a newly assigned number.
                _db.r("CREATE TABLE IF NOT EXISTS `subject` (`id` INTEGER, `logoUrl` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `SubjectNew` (`id` INTEGER NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `topics` TEXT NOT NULL, `version` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `topic` (`id` INTEGER NOT NULL, `alreadyAdded` INTEGER NOT NULL, `topicName` TEXT, `topicInfo` TEXT, `subjectId` INTEGER, `mastered` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `TopicNew` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `mastered` INTEGER NOT NULL, `started` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `TournamentReward` (`id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The key is `topicId` alone, so one topic holds at most one stored question set,
                // whatever `stageId` or `sessionId` it has.
                _db.r("CREATE TABLE IF NOT EXISTS `topic_questions` (`masteryLevel` INTEGER NOT NULL, `preloadQuestions` INTEGER NOT NULL, `questions` TEXT NOT NULL, `sessionId` INTEGER NOT NULL, `stageId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, PRIMARY KEY(`topicId`))");
                _db.r("CREATE TABLE IF NOT EXISTS `train` (`instructions` TEXT NOT NULL, `stageId` INTEGER NOT NULL, `tasks` TEXT NOT NULL, PRIMARY KEY(`stageId`))");
                _db.r("CREATE TABLE IF NOT EXISTS `train_subjects` (`stageId` INTEGER NOT NULL, `subjects` TEXT NOT NULL, PRIMARY KEY(`stageId`))");
                // Keyed by `stageId`, so each stage stores a single train topic row. A second row
                // for the same stage collides with the first.
                _db.r("CREATE TABLE IF NOT EXISTS `train_topic` (`stageId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `resources` TEXT NOT NULL, PRIMARY KEY(`stageId`))");
                _db.r("CREATE TABLE IF NOT EXISTS `UserProgressLevel` (`available` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `levelName` TEXT NOT NULL, `stages` TEXT NOT NULL, `title` TEXT NOT NULL, `gameId` INTEGER NOT NULL, PRIMARY KEY(`levelId`))");
                _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash. It must equal the first hash string passed with
                // this callback, or the existing file is not recognised as matching this schema.
                _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4acdcd9f5aa189c6ef18fa94941ee688')");
            }

            // Drops every table named in the CREATE list. IF EXISTS lets this succeed on a file
            // where some tables were never created.
            @Override
            public void b(h2.b_2 _db) {
                _db.r("DROP TABLE IF EXISTS `Badge`");
                _db.r("DROP TABLE IF EXISTS `battle_subject`");
                _db.r("DROP TABLE IF EXISTS `CurrentUserLeaderBoardAssembly`");
                _db.r("DROP TABLE IF EXISTS `event_leaderboard`");
                _db.r("DROP TABLE IF EXISTS `game`");
                _db.r("DROP TABLE IF EXISTS `GameInfo`");
                _db.r("DROP TABLE IF EXISTS `GameInfoLevel`");
                _db.r("DROP TABLE IF EXISTS `notification`");
                _db.r("DROP TABLE IF EXISTS `GameStage`");
                _db.r("DROP TABLE IF EXISTS `tournament_status`");
                _db.r("DROP TABLE IF EXISTS `GmqEvent`");
                _db.r("DROP TABLE IF EXISTS `Grade`");
                _db.r("DROP TABLE IF EXISTS `LeaderBoardAssembly`");
                _db.r("DROP TABLE IF EXISTS `LearnersSubjectTopic`");
                _db.r("DROP TABLE IF EXISTS `RecentQuery`");
                _db.r("DROP TABLE IF EXISTS `rewardaccount_balance`");
                _db.r("DROP TABLE IF EXISTS `stage`");
                _db.r("DROP TABLE IF EXISTS `battle`");
                _db.r("DROP TABLE IF EXISTS `subject`");
                _db.r("DROP TABLE IF EXISTS `SubjectNew`");
                _db.r("DROP TABLE IF EXISTS `topic`");
                _db.r("DROP TABLE IF EXISTS `TopicNew`");
                _db.r("DROP TABLE IF EXISTS `TournamentReward`");
                _db.r("DROP TABLE IF EXISTS `topic_questions`");
                _db.r("DROP TABLE IF EXISTS `train`");
                _db.r("DROP TABLE IF EXISTS `train_subjects`");
                _db.r("DROP TABLE IF EXISTS `train_topic`");
                _db.r("DROP TABLE IF EXISTS `UserProgressLevel`");
                // When the list is null, no entry is called. Each entry is cast to
                // RoomDatabase.b_2 and receives the same connection after all the drops have run.
                if (SspDatabase_Impl.this.h != null) {
                    // The size is read once before the loop, so entries added during the loop are
                    // not visited.
                    int _size = SspDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++)
                        ((RoomDatabase.b_2)SspDatabase_Impl.this.h.get(_i)).b(_db);
                }
            }

            @Override
            protected void c(h2.b_2 _db) {
                // Same null-guarded walk over the entries. Here each entry's `a` is called with
                // the connection.
                if (SspDatabase_Impl.this.h != null) {
                    int _size = SspDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++)
                        ((RoomDatabase.b_2)SspDatabase_Impl.this.h.get(_i)).a(_db);
                }
            }

            @Override
            public void d(h2.b_2 _db) {
                // The connection is stored on the database before `v` runs and before the entries
                // are notified, so code running in those calls can already reach it.
                SspDatabase_Impl.this.a = _db;
                SspDatabase_Impl.this.v(_db);
                if (SspDatabase_Impl.this.h != null) {
                    int _size = SspDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++)
                        ((RoomDatabase.b_2)SspDatabase_Impl.this.h.get(_i)).c(_db);
                }
            }

            @Override
            public void f(h2.b_2 _db) {
                g2.c_2.b(_db);
            }

            // Checks every table against the schema this build expects
            @Override
            protected androidx.room.s0_2.b_2 g(h2.b_2 _db) {
                // When compared with the CREATE statements, the third argument is true exactly for
                // NOT NULL columns, and the fourth is 1 for the primary-key column and 0
                // otherwise. Every column here passes null in the fifth position, matching the
                // CREATE statements, which give no DEFAULT.
                HashMap<String, g2.g_2.a_2> _columnsBadge = new HashMap<>(4);
                _columnsBadge.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsBadge.put("name", new g2.g_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsBadge.put("__logoUrl", new g2.g_2.a_2("__logoUrl", "TEXT", false, 0, null, 1));
                _columnsBadge.put("total", new g2.g_2.a_2("total", "INTEGER", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysBadge = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesBadge = new HashSet<>(0);
                g2.g_2 _infoBadge = new g2.g_2("Badge", _columnsBadge, _foreignKeysBadge, _indicesBadge);
                g2.g_2 _existingBadge = g2.g_2.a(_db, "Badge");
                // The comparison covers columns, foreign keys and indices together. An extra or
                // missing column on the device fails the check.
                if (!_infoBadge.equals(_existingBadge))
                    return new androidx.room.s0_2.b_2(false, "Badge(com.evsaria.programs.dto.Badge).\n Expected:\n" + _infoBadge + "\n Found:\n" + _existingBadge);
                // The map's capacity argument equals the number of columns put into it. For
                // example, 2 here for `stageId` and `subjects`.
                HashMap<String, g2.g_2.a_2> _columnsBattleSubject = new HashMap<>(2);
                _columnsBattleSubject.put("stageId", new g2.g_2.a_2("stageId", "INTEGER", true, 1, null, 1));
                _columnsBattleSubject.put("subjects", new g2.g_2.a_2("subjects", "TEXT", false, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysBattleSubject = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesBattleSubject = new HashSet<>(0);
                g2.g_2 _infoBattleSubject = new g2.g_2("battle_subject", _columnsBattleSubject, _foreignKeysBattleSubject, _indicesBattleSubject);
                g2.g_2 _existingBattleSubject = g2.g_2.a(_db, "battle_subject");
                if (!_infoBattleSubject.equals(_existingBattleSubject))
                    return new androidx.room.s0_2.b_2(false, "battle_subject(com.evsaria.program.ssp.model.BattleSubject).\n Expected:\n" + _infoBattleSubject + "\n Found:\n" + _existingBattleSubject);
                HashMap<String, g2.g_2.a_2> _columnsCurrentUserLeaderBoardAssembly = new HashMap<>(2);
                _columnsCurrentUserLeaderBoardAssembly.put("leaderBoardAssemblyId", new g2.g_2.a_2("leaderBoardAssemblyId", "INTEGER", true, 0, null, 1));
                _columnsCurrentUserLeaderBoardAssembly.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysCurrentUserLeaderBoardAssembly = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesCurrentUserLeaderBoardAssembly = new HashSet<>(0);
                g2.g_2 _infoCurrentUserLeaderBoardAssembly = new g2.g_2("CurrentUserLeaderBoardAssembly", _columnsCurrentUserLeaderBoardAssembly, _foreignKeysCurrentUserLeaderBoardAssembly, _indicesCurrentUserLeaderBoardAssembly);
                g2.g_2 _existingCurrentUserLeaderBoardAssembly = g2.g_2.a(_db, "CurrentUserLeaderBoardAssembly");
                if (!_infoCurrentUserLeaderBoardAssembly.equals(_existingCurrentUserLeaderBoardAssembly))
                    return new androidx.room.s0_2.b_2(false, "CurrentUserLeaderBoardAssembly(com.evsaria.program.ssp.model.CurrentUserLeaderBoardAssembly).\n Expected:\n" + _infoCurrentUserLeaderBoardAssembly + "\n Found:\n" + _existingCurrentUserLeaderBoardAssembly);
                HashMap<String, g2.g_2.a_2> _columnsEventLeaderboard = new HashMap<>(5);
                _columnsEventLeaderboard.put("eventId", new g2.g_2.a_2("eventId", "INTEGER", true, 1, null, 1));
                _columnsEventLeaderboard.put("event", new g2.g_2.a_2("event", "TEXT", true, 0, null, 1));
                _columnsEventLeaderboard.put("event_date", new g2.g_2.a_2("event_date", "TEXT", true, 0, null, 1));
                _columnsEventLeaderboard.put("user_position", new g2.g_2.a_2("user_position", "TEXT", false, 0, null, 1));
                _columnsEventLeaderboard.put("winners", new g2.g_2.a_2("winners", "TEXT", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysEventLeaderboard = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesEventLeaderboard = new HashSet<>(0);
                g2.g_2 _infoEventLeaderboard = new g2.g_2("event_leaderboard", _columnsEventLeaderboard, _foreignKeysEventLeaderboard, _indicesEventLeaderboard);
                g2.g_2 _existingEventLeaderboard = g2.g_2.a(_db, "event_leaderboard");
                if (!_infoEventLeaderboard.equals(_existingEventLeaderboard))
                    return new androidx.room.s0_2.b_2(false, "event_leaderboard(com.evsaria.program.ssp.model.EventLeaderBoard).\n Expected:\n" + _infoEventLeaderboard + "\n Found:\n" + _existingEventLeaderboard);
                HashMap<String, g2.g_2.a_2> _columnsGame = new HashMap<>(12);
                _columnsGame.put("badges", new g2.g_2.a_2("badges", "TEXT", true, 0, null, 1));
                _columnsGame.put("description", new g2.g_2.a_2("description", "TEXT", false, 0, null, 1));
                _columnsGame.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsGame.put("logoUrl", new g2.g_2.a_2("logoUrl", "TEXT", false, 0, null, 1));
                _columnsGame.put("name", new g2.g_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsGame.put("notifications", new g2.g_2.a_2("notifications", "TEXT", false, 0, null, 1));
                _columnsGame.put("programId", new g2.g_2.a_2("programId", "INTEGER", false, 0, null, 1));
                _columnsGame.put("progress", new g2.g_2.a_2("progress", "TEXT", true, 0, null, 1));
                _columnsGame.put("slides", new g2.g_2.a_2("slides", "TEXT", true, 0, null, 1));
                _columnsGame.put("stages", new g2.g_2.a_2("stages", "TEXT", false, 0, null, 1));
                _columnsGame.put("themes", new g2.g_2.a_2("themes", "TEXT", false, 0, null, 1));
                _columnsGame.put("lastVisitedStage", new g2.g_2.a_2("lastVisitedStage", "TEXT", false, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysGame = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesGame = new HashSet<>(0);
                g2.g_2 _infoGame = new g2.g_2("game", _columnsGame, _foreignKeysGame, _indicesGame);
                g2.g_2 _existingGame = g2.g_2.a(_db, "game");
                if (!_infoGame.equals(_existingGame))
                    return new androidx.room.s0_2.b_2(false, "game(com.evsaria.program.ssp.model.Game).\n Expected:\n" + _infoGame + "\n Found:\n" + _existingGame);
                HashMap<String, g2.g_2.a_2> _columnsGameInfo = new HashMap<>(9);
                _columnsGameInfo.put("badges", new g2.g_2.a_2("badges", "TEXT", true, 0, null, 1));
                _columnsGameInfo.put("currentLevel", new g2.g_2.a_2("currentLevel", "TEXT", true, 0, null, 1));
                _columnsGameInfo.put("currentStage", new g2.g_2.a_2("currentStage", "TEXT", true, 0, null, 1));
                _columnsGameInfo.put("gameLevels", new g2.g_2.a_2("gameLevels", "TEXT", true, 0, null, 1));
                _columnsGameInfo.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsGameInfo.put("lastTopic", new g2.g_2.a_2("lastTopic", "TEXT", false, 0, null, 1));
                _columnsGameInfo.put("name", new g2.g_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsGameInfo.put("isNewUser", new g2.g_2.a_2("isNewUser", "INTEGER", true, 0, null, 1));
                _columnsGameInfo.put("programId", new g2.g_2.a_2("programId", "INTEGER", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysGameInfo = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesGameInfo = new HashSet<>(0);
                g2.g_2 _infoGameInfo = new g2.g_2("GameInfo", _columnsGameInfo, _foreignKeysGameInfo, _indicesGameInfo);
                g2.g_2 _existingGameInfo = g2.g_2.a(_db, "GameInfo");
                if (!_infoGameInfo.equals(_existingGameInfo))
                    return new androidx.room.s0_2.b_2(false, "GameInfo(com.evsaria.program.ssp.model.GameInfo).\n Expected:\n" + _infoGameInfo + "\n Found:\n" + _existingGameInfo);
                HashMap<String, g2.g_2.a_2> _columnsGameInfoLevel = new HashMap<>(6);
                _columnsGameInfoLevel.put("completedStages", new g2.g_2.a_2("completedStages", "INTEGER", true, 0, null, 1));
                _columnsGameInfoLevel.put("levelId", new g2.g_2.a_2("levelId", "INTEGER", true, 1, null, 1));
                _columnsGameInfoLevel.put("levelName", new g2.g_2.a_2("levelName", "TEXT", true, 0, null, 1));
                _columnsGameInfoLevel.put("title", new g2.g_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsGameInfoLevel.put("totalStages", new g2.g_2.a_2("totalStages", "INTEGER", true, 0, null, 1));
                _columnsGameInfoLevel.put("gameId", new g2.g_2.a_2("gameId", "INTEGER", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysGameInfoLevel = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesGameInfoLevel = new HashSet<>(0);
                g2.g_2 _infoGameInfoLevel = new g2.g_2("GameInfoLevel", _columnsGameInfoLevel, _foreignKeysGameInfoLevel, _indicesGameInfoLevel);
                g2.g_2 _existingGameInfoLevel = g2.g_2.a(_db, "GameInfoLevel");
                if (!_infoGameInfoLevel.equals(_existingGameInfoLevel))
                    return new androidx.room.s0_2.b_2(false, "GameInfoLevel(com.evsaria.program.ssp.model.GameInfoLevel).\n Expected:\n" + _infoGameInfoLevel + "\n Found:\n" + _existingGameInfoLevel);
                HashMap<String, g2.g_2.a_2> _columnsNotification = new HashMap<>(9);
                _columnsNotification.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsNotification.put("createdAt", new g2.g_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("event", new g2.g_2.a_2("event", "TEXT", true, 0, null, 1));
                _columnsNotification.put("logoUrl", new g2.g_2.a_2("logoUrl", "TEXT", true, 0, null, 1));
                _columnsNotification.put("message", new g2.g_2.a_2("message", "TEXT", true, 0, null, 1));
                _columnsNotification.put("payload", new g2.g_2.a_2("payload", "TEXT", true, 0, null, 1));
                _columnsNotification.put("stageId", new g2.g_2.a_2("stageId", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("title", new g2.g_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsNotification.put("topic", new g2.g_2.a_2("topic", "TEXT", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysNotification = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesNotification = new HashSet<>(0);
                g2.g_2 _infoNotification = new g2.g_2("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                g2.g_2 _existingNotification = g2.g_2.a(_db, "notification");
                if (!_infoNotification.equals(_existingNotification))
                    return new androidx.room.s0_2.b_2(false, "notification(com.evsaria.program.ssp.model.GameNotification).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification);
                HashMap<String, g2.g_2.a_2> _columnsGameStage = new HashMap<>(6);
                _columnsGameStage.put("stageId", new g2.g_2.a_2("stageId", "INTEGER", true, 1, null, 1));
                _columnsGameStage.put("stageName", new g2.g_2.a_2("stageName", "TEXT", true, 0, null, 1));
                _columnsGameStage.put("rankId", new g2.g_2.a_2("rankId", "INTEGER", true, 0, null, 1));
                _columnsGameStage.put("__rankName", new g2.g_2.a_2("__rankName", "TEXT", false, 0, null, 1));
                _columnsGameStage.put("completed", new g2.g_2.a_2("completed", "INTEGER", true, 0, null, 1));
                _columnsGameStage.put("levelId", new g2.g_2.a_2("levelId", "INTEGER", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysGameStage = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesGameStage = new HashSet<>(0);
                g2.g_2 _infoGameStage = new g2.g_2("GameStage", _columnsGameStage, _foreignKeysGameStage, _indicesGameStage);
                g2.g_2 _existingGameStage = g2.g_2.a(_db, "GameStage");
                if (!_infoGameStage.equals(_existingGameStage))
                    return new androidx.room.s0_2.b_2(false, "GameStage(com.evsaria.program.ssp.model.GameStage).\n Expected:\n" + _infoGameStage + "\n Found:\n" + _existingGameStage);
                // Twenty-two columns, matching the 22 in the tournament_status CREATE statement.
                // The nullability flags here must follow that statement column by column.
                HashMap<String, g2.g_2.a_2> _columnsTournamentStatus = new HashMap<>(22);
                _columnsTournamentStatus.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTournamentStatus.put("type", new g2.g_2.a_2("type", "TEXT", true, 0, null, 1));
                _columnsTournamentStatus.put("__checkInCountDown", new g2.g_2.a_2("__checkInCountDown", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("__checkInEndCountDown", new g2.g_2.a_2("__checkInEndCountDown", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("checkedIn", new g2.g_2.a_2("checkedIn", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("completed", new g2.g_2.a_2("completed", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("currentRound", new g2.g_2.a_2("currentRound", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("eligible", new g2.g_2.a_2("eligible", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("knockedOut", new g2.g_2.a_2("knockedOut", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("__matchesCompleted", new g2.g_2.a_2("__matchesCompleted", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("__matchesWon", new g2.g_2.a_2("__matchesWon", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("__matchesLost", new g2.g_2.a_2("__matchesLost", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("noLives", new g2.g_2.a_2("noLives", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("percentageCompletion", new g2.g_2.a_2("percentageCompletion", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("__playersRemaining", new g2.g_2.a_2("__playersRemaining", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("started", new g2.g_2.a_2("started", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("__tournamentStartCountDown", new g2.g_2.a_2("__tournamentStartCountDown", "INTEGER", true, 0, null, 1));
                _columnsTournamentStatus.put("winner", new g2.g_2.a_2("winner", "TEXT", false, 0, null, 1));
                _columnsTournamentStatus.put("chatroomId", new g2.g_2.a_2("chatroomId", "INTEGER", false, 0, null, 1));
                _columnsTournamentStatus.put("channelId", new g2.g_2.a_2("channelId", "TEXT", false, 0, null, 1));
                _columnsTournamentStatus.put("name", new g2.g_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsTournamentStatus.put("startDate", new g2.g_2.a_2("startDate", "INTEGER", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysTournamentStatus = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesTournamentStatus = new HashSet<>(0);
                g2.g_2 _infoTournamentStatus = new g2.g_2("tournament_status", _columnsTournamentStatus, _foreignKeysTournamentStatus, _indicesTournamentStatus);
                g2.g_2 _existingTournamentStatus = g2.g_2.a(_db, "tournament_status");
                if (!_infoTournamentStatus.equals(_existingTournamentStatus))
                    return new androidx.room.s0_2.b_2(false, "tournament_status(com.evsaria.programs.dto.ssp.GetUserTournamentStatusResp).\n Expected:\n" + _infoTournamentStatus + "\n Found:\n" + _existingTournamentStatus);
                HashMap<String, g2.g_2.a_2> _columnsGmqEvent = new HashMap<>(18);
                _columnsGmqEvent.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsGmqEvent.put("__name", new g2.g_2.a_2("__name", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("__countdown", new g2.g_2.a_2("__countdown", "INTEGER", false, 0, null, 1));
                _columnsGmqEvent.put("__checkinCountdown", new g2.g_2.a_2("__checkinCountdown", "INTEGER", false, 0, null, 1));
                _columnsGmqEvent.put("__description", new g2.g_2.a_2("__description", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("__leaderBoard", new g2.g_2.a_2("__leaderBoard", "INTEGER", false, 0, null, 1));
                _columnsGmqEvent.put("__logo", new g2.g_2.a_2("__logo", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("__winnerName", new g2.g_2.a_2("__winnerName", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("__winnerProfileUrl", new g2.g_2.a_2("__winnerProfileUrl", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("__eventType", new g2.g_2.a_2("__eventType", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("clickEvent", new g2.g_2.a_2("clickEvent", "TEXT", false, 0, null, 1));
                _columnsGmqEvent.put("__badgeGoal", new g2.g_2.a_2("__badgeGoal", "INTEGER", false, 0, null, 1));
                _columnsGmqEvent.put("__badgeType", new g2.g_2.a_2("__badgeType", "INTEGER", false, 0, null, 1));
                _columnsGmqEvent.put("__userBadge", new g2.g_2.a_2("__userBadge", "INTEGER", false, 0, null, 1));
                _columnsGmqEvent.put("startDate", new g2.g_2.a_2("startDate", "INTEGER", true, 0, null, 1));
                _columnsGmqEvent.put("checkInOverDate", new g2.g_2.a_2("checkInOverDate", "INTEGER", true, 0, null, 1));
                _columnsGmqEvent.put("past", new g2.g_2.a_2("past", "INTEGER", true, 0, null, 1));
                _columnsGmqEvent.put("type", new g2.g_2.a_2("type", "TEXT", false, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysGmqEvent = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesGmqEvent = new HashSet<>(0);
                g2.g_2 _infoGmqEvent = new g2.g_2("GmqEvent", _columnsGmqEvent, _foreignKeysGmqEvent, _indicesGmqEvent);
                g2.g_2 _existingGmqEvent = g2.g_2.a(_db, "GmqEvent");
                if (!_infoGmqEvent.equals(_existingGmqEvent))
                    return new androidx.room.s0_2.b_2(false, "GmqEvent(com.evsaria.program.ssp.model.GmqEvent).\n Expected:\n" + _infoGmqEvent + "\n Found:\n" + _existingGmqEvent);
                HashMap<String, g2.g_2.a_2> _columnsGrade = new HashMap<>(4);
                _columnsGrade.put("levelId", new g2.g_2.a_2("levelId", "INTEGER", true, 1, null, 1));
                _columnsGrade.put("levelName", new g2.g_2.a_2("levelName", "TEXT", true, 0, null, 1));
                _columnsGrade.put("programId", new g2.g_2.a_2("programId", "INTEGER", true, 0, null, 1));
                _columnsGrade.put("description", new g2.g_2.a_2("description", "TEXT", false, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysGrade = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesGrade = new HashSet<>(0);
                g2.g_2 _infoGrade = new g2.g_2("Grade", _columnsGrade, _foreignKeysGrade, _indicesGrade);
                g2.g_2 _existingGrade = g2.g_2.a(_db, "Grade");
                if (!_infoGrade.equals(_existingGrade))
                    return new androidx.room.s0_2.b_2(false, "Grade(com.evsaria.program.ssp.model.Grade).\n Expected:\n" + _infoGrade + "\n Found:\n" + _existingGrade);
                HashMap<String, g2.g_2.a_2> _columnsLeaderBoardAssembly = new HashMap<>(7);
                _columnsLeaderBoardAssembly.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsLeaderBoardAssembly.put("__firstName", new g2.g_2.a_2("__firstName", "TEXT", false, 0, null, 1));
                _columnsLeaderBoardAssembly.put("__lastName", new g2.g_2.a_2("__lastName", "TEXT", false, 0, null, 1));
                _columnsLeaderBoardAssembly.put("position", new g2.g_2.a_2("position", "INTEGER", false, 0, null, 1));
                _columnsLeaderBoardAssembly.put("__profileUrl", new g2.g_2.a_2("__profileUrl", "TEXT", false, 0, null, 1));
                _columnsLeaderBoardAssembly.put("totalBadges", new g2.g_2.a_2("totalBadges", "INTEGER", false, 0, null, 1));
                _columnsLeaderBoardAssembly.put("duration", new g2.g_2.a_2("duration", "TEXT", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysLeaderBoardAssembly = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesLeaderBoardAssembly = new HashSet<>(0);
                g2.g_2 _infoLeaderBoardAssembly = new g2.g_2("LeaderBoardAssembly", _columnsLeaderBoardAssembly, _foreignKeysLeaderBoardAssembly, _indicesLeaderBoardAssembly);
                g2.g_2 _existingLeaderBoardAssembly = g2.g_2.a(_db, "LeaderBoardAssembly");
                if (!_infoLeaderBoardAssembly.equals(_existingLeaderBoardAssembly))
                    return new androidx.room.s0_2.b_2(false, "LeaderBoardAssembly(com.evsaria.program.ssp.model.LeaderBoardAssembly).\n Expected:\n" + _infoLeaderBoardAssembly + "\n Found:\n" + _existingLeaderBoardAssembly);
                HashMap<String, g2.g_2.a_2> _columnsLearnersSubjectTopic = new HashMap<>(7);
                _columnsLearnersSubjectTopic.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsLearnersSubjectTopic.put("name", new g2.g_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsLearnersSubjectTopic.put("subject", new g2.g_2.a_2("subject", "TEXT", true, 0, null, 1));
                _columnsLearnersSubjectTopic.put("version", new g2.g_2.a_2("version", "INTEGER", true, 0, null, 1));
                _columnsLearnersSubjectTopic.put("mastered", new g2.g_2.a_2("mastered", "INTEGER", true, 0, null, 1));
                _columnsLearnersSubjectTopic.put("lastAttemptDate", new g2.g_2.a_2("lastAttemptDate", "TEXT", true, 0, null, 1));
                _columnsLearnersSubjectTopic.put("masteryLevel", new g2.g_2.a_2("masteryLevel", "INTEGER", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysLearnersSubjectTopic = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesLearnersSubjectTopic = new HashSet<>(0);
                g2.g_2 _infoLearnersSubjectTopic = new g2.g_2("LearnersSubjectTopic", _columnsLearnersSubjectTopic, _foreignKeysLearnersSubjectTopic, _indicesLearnersSubjectTopic);
                g2.g_2 _existingLearnersSubjectTopic = g2.g_2.a(_db, "LearnersSubjectTopic");
                if (!_infoLearnersSubjectTopic.equals(_existingLearnersSubjectTopic))
                    return new androidx.room.s0_2.b_2(false, "LearnersSubjectTopic(com.evsaria.program.ssp.model.LearnersSubjectTopic).\n Expected:\n" + _infoLearnersSubjectTopic + "\n Found:\n" + _existingLearnersSubjectTopic);
                // Unlike the other tables, RecentQuery is checked against one index as well as its
                // columns. The index name and its unique flag must match the CREATE INDEX
                // statement exactly.
                HashMap<String, g2.g_2.a_2> _columnsRecentQuery = new HashMap<>(2);
                _columnsRecentQuery.put("queryText", new g2.g_2.a_2("queryText", "TEXT", true, 0, null, 1));
                // This is flagged NOT NULL and primary key 1, matching `INTEGER PRIMARY KEY
                // AUTOINCREMENT NOT NULL` above.
                _columnsRecentQuery.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysRecentQuery = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesRecentQuery = new HashSet<>(1);
                // The second argument, true, is the unique flag, and the list holds the single
                // indexed column `queryText`.
                _indicesRecentQuery.add(new g2.g_2.d_2("index_RecentQuery_queryText", true, Arrays.asList(new String[] { "queryText" })));
                g2.g_2 _infoRecentQuery = new g2.g_2("RecentQuery", _columnsRecentQuery, _foreignKeysRecentQuery, _indicesRecentQuery);
                g2.g_2 _existingRecentQuery = g2.g_2.a(_db, "RecentQuery");
                if (!_infoRecentQuery.equals(_existingRecentQuery))
                    return new androidx.room.s0_2.b_2(false, "RecentQuery(com.evsaria.program.ssp.model.RecentQuery).\n Expected:\n" + _infoRecentQuery + "\n Found:\n" + _existingRecentQuery);
                HashMap<String, g2.g_2.a_2> _columnsRewardaccountBalance = new HashMap<>(4);
                // This is the only table whose primary key is TEXT rather than INTEGER, so it is
                // not a rowid alias.
                _columnsRewardaccountBalance.put("userId", new g2.g_2.a_2("userId", "TEXT", true, 1, null, 1));
                _columnsRewardaccountBalance.put("activeBalance", new g2.g_2.a_2("activeBalance", "INTEGER", true, 0, null, 1));
                _columnsRewardaccountBalance.put("inactiveBalance", new g2.g_2.a_2("inactiveBalance", "INTEGER", true, 0, null, 1));
                _columnsRewardaccountBalance.put("totalBalance", new g2.g_2.a_2("totalBalance", "INTEGER", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysRewardaccountBalance = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesRewardaccountBalance = new HashSet<>(0);
                g2.g_2 _infoRewardaccountBalance = new g2.g_2("rewardaccount_balance", _columnsRewardaccountBalance, _foreignKeysRewardaccountBalance, _indicesRewardaccountBalance);
                g2.g_2 _existingRewardaccountBalance = g2.g_2.a(_db, "rewardaccount_balance");
                if (!_infoRewardaccountBalance.equals(_existingRewardaccountBalance))
                    return new androidx.room.s0_2.b_2(false, "rewardaccount_balance(com.evsaria.program.ssp.model.RewardAccountBalance).\n Expected:\n" + _infoRewardaccountBalance + "\n Found:\n" + _existingRewardaccountBalance);
                HashMap<String, g2.g_2.a_2> _columnsStage = new HashMap<>(12);
                _columnsStage.put("stageId", new g2.g_2.a_2("stageId", "INTEGER", true, 1, null, 1));
                _columnsStage.put("badges", new g2.g_2.a_2("badges", "TEXT", true, 0, null, 1));
                _columnsStage.put("features", new g2.g_2.a_2("features", "TEXT", false, 0, null, 1));
                _columnsStage.put("notifications", new g2.g_2.a_2("notifications", "TEXT", true, 0, null, 1));
                _columnsStage.put("slides", new g2.g_2.a_2("slides", "TEXT", true, 0, null, 1));
                _columnsStage.put("stageDescription", new g2.g_2.a_2("stageDescription", "TEXT", false, 0, null, 1));
                _columnsStage.put("stageLogoUrl", new g2.g_2.a_2("stageLogoUrl", "TEXT", false, 0, null, 1));
                _columnsStage.put("stageName", new g2.g_2.a_2("stageName", "TEXT", false, 0, null, 1));
                _columnsStage.put("stageRank", new g2.g_2.a_2("stageRank", "TEXT", true, 0, null, 1));
                _columnsStage.put("stageRankId", new g2.g_2.a_2("stageRankId", "INTEGER", true, 0, null, 1));
                _columnsStage.put("stageRankLogoUrl", new g2.g_2.a_2("stageRankLogoUrl", "TEXT", false, 0, null, 1));
                _columnsStage.put("themes", new g2.g_2.a_2("themes", "TEXT", false, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysStage = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesStage = new HashSet<>(0);
                g2.g_2 _infoStage = new g2.g_2("stage", _columnsStage, _foreignKeysStage, _indicesStage);
                g2.g_2 _existingStage = g2.g_2.a(_db, "stage");
                if (!_infoStage.equals(_existingStage))
                    return new androidx.room.s0_2.b_2(false, "stage(com.evsaria.program.ssp.model.Stage).\n Expected:\n" + _infoStage + "\n Found:\n" + _existingStage);
                HashMap<String, g2.g_2.a_2> _columnsBattle = new HashMap<>(3);
                _columnsBattle.put("stageId", new g2.g_2.a_2("stageId", "INTEGER", true, 1, null, 1));
                _columnsBattle.put("instructions", new g2.g_2.a_2("instructions", "TEXT", false, 0, null, 1));
                _columnsBattle.put("zones", new g2.g_2.a_2("zones", "TEXT", false, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysBattle = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesBattle = new HashSet<>(0);
                g2.g_2 _infoBattle = new g2.g_2("battle", _columnsBattle, _foreignKeysBattle, _indicesBattle);
                g2.g_2 _existingBattle = g2.g_2.a(_db, "battle");
                if (!_infoBattle.equals(_existingBattle))
                    return new androidx.room.s0_2.b_2(false, "battle(com.evsaria.program.ssp.model.StageBattle).\n Expected:\n" + _infoBattle + "\n Found:\n" + _existingBattle);
                HashMap<String, g2.g_2.a_2> _columnsSubject = new HashMap<>(3);
                // The third argument is false, matching the nullable `subject.id` in its CREATE
                // statement. Changing one without the other makes every open fail this check.
                _columnsSubject.put("id", new g2.g_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsSubject.put("logoUrl", new g2.g_2.a_2("logoUrl", "TEXT", false, 0, null, 1));
                _columnsSubject.put("name", new g2.g_2.a_2("name", "TEXT", false, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysSubject = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesSubject = new HashSet<>(0);
                g2.g_2 _infoSubject = new g2.g_2("subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);
                g2.g_2 _existingSubject = g2.g_2.a(_db, "subject");
                if (!_infoSubject.equals(_existingSubject))
                    return new androidx.room.s0_2.b_2(false, "subject(com.evsaria.program.ssp.model.Subject).\n Expected:\n" + _infoSubject + "\n Found:\n" + _existingSubject);
                HashMap<String, g2.g_2.a_2> _columnsSubjectNew = new HashMap<>(6);
                _columnsSubjectNew.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsSubjectNew.put("icon", new g2.g_2.a_2("icon", "TEXT", true, 0, null, 1));
                _columnsSubjectNew.put("name", new g2.g_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsSubjectNew.put("topics", new g2.g_2.a_2("topics", "TEXT", true, 0, null, 1));
                _columnsSubjectNew.put("version", new g2.g_2.a_2("version", "INTEGER", true, 0, null, 1));
                _columnsSubjectNew.put("levelId", new g2.g_2.a_2("levelId", "INTEGER", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysSubjectNew = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesSubjectNew = new HashSet<>(0);
                g2.g_2 _infoSubjectNew = new g2.g_2("SubjectNew", _columnsSubjectNew, _foreignKeysSubjectNew, _indicesSubjectNew);
                g2.g_2 _existingSubjectNew = g2.g_2.a(_db, "SubjectNew");
                if (!_infoSubjectNew.equals(_existingSubjectNew))
                    return new androidx.room.s0_2.b_2(false, "SubjectNew(com.evsaria.program.ssp.model.SubjectNew).\n Expected:\n" + _infoSubjectNew + "\n Found:\n" + _existingSubjectNew);
                HashMap<String, g2.g_2.a_2> _columnsTopic = new HashMap<>(6);
                _columnsTopic.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTopic.put("alreadyAdded", new g2.g_2.a_2("alreadyAdded", "INTEGER", true, 0, null, 1));
                _columnsTopic.put("topicName", new g2.g_2.a_2("topicName", "TEXT", false, 0, null, 1));
                _columnsTopic.put("topicInfo", new g2.g_2.a_2("topicInfo", "TEXT", false, 0, null, 1));
                _columnsTopic.put("subjectId", new g2.g_2.a_2("subjectId", "INTEGER", false, 0, null, 1));
                _columnsTopic.put("mastered", new g2.g_2.a_2("mastered", "INTEGER", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysTopic = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesTopic = new HashSet<>(0);
                g2.g_2 _infoTopic = new g2.g_2("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
                g2.g_2 _existingTopic = g2.g_2.a(_db, "topic");
                if (!_infoTopic.equals(_existingTopic))
                    return new androidx.room.s0_2.b_2(false, "topic(com.evsaria.program.ssp.model.Topic).\n Expected:\n" + _infoTopic + "\n Found:\n" + _existingTopic);
                HashMap<String, g2.g_2.a_2> _columnsTopicNew = new HashMap<>(8);
                _columnsTopicNew.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTopicNew.put("name", new g2.g_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsTopicNew.put("number", new g2.g_2.a_2("number", "INTEGER", true, 0, null, 1));
                _columnsTopicNew.put("version", new g2.g_2.a_2("version", "INTEGER", true, 0, null, 1));
                _columnsTopicNew.put("mastered", new g2.g_2.a_2("mastered", "INTEGER", true, 0, null, 1));
                _columnsTopicNew.put("started", new g2.g_2.a_2("started", "INTEGER", true, 0, null, 1));
                _columnsTopicNew.put("subjectId", new g2.g_2.a_2("subjectId", "INTEGER", true, 0, null, 1));
                _columnsTopicNew.put("levelId", new g2.g_2.a_2("levelId", "INTEGER", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysTopicNew = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesTopicNew = new HashSet<>(0);
                g2.g_2 _infoTopicNew = new g2.g_2("TopicNew", _columnsTopicNew, _foreignKeysTopicNew, _indicesTopicNew);
                g2.g_2 _existingTopicNew = g2.g_2.a(_db, "TopicNew");
                if (!_infoTopicNew.equals(_existingTopicNew))
                    return new androidx.room.s0_2.b_2(false, "TopicNew(com.evsaria.program.ssp.model.TopicNew).\n Expected:\n" + _infoTopicNew + "\n Found:\n" + _existingTopicNew);
                HashMap<String, g2.g_2.a_2> _columnsTournamentReward = new HashMap<>(3);
                _columnsTournamentReward.put("id", new g2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTournamentReward.put("count", new g2.g_2.a_2("count", "INTEGER", true, 0, null, 1));
                _columnsTournamentReward.put("name", new g2.g_2.a_2("name", "TEXT", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysTournamentReward = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesTournamentReward = new HashSet<>(0);
                g2.g_2 _infoTournamentReward = new g2.g_2("TournamentReward", _columnsTournamentReward, _foreignKeysTournamentReward, _indicesTournamentReward);
                g2.g_2 _existingTournamentReward = g2.g_2.a(_db, "TournamentReward");
                if (!_infoTournamentReward.equals(_existingTournamentReward))
                    return new androidx.room.s0_2.b_2(false, "TournamentReward(com.evsaria.programs.dto.ssp.TournamentReward).\n Expected:\n" + _infoTournamentReward + "\n Found:\n" + _existingTournamentReward);
                HashMap<String, g2.g_2.a_2> _columnsTopicQuestions = new HashMap<>(6);
                _columnsTopicQuestions.put("masteryLevel", new g2.g_2.a_2("masteryLevel", "INTEGER", true, 0, null, 1));
                _columnsTopicQuestions.put("preloadQuestions", new g2.g_2.a_2("preloadQuestions", "INTEGER", true, 0, null, 1));
                _columnsTopicQuestions.put("questions", new g2.g_2.a_2("questions", "TEXT", true, 0, null, 1));
                _columnsTopicQuestions.put("sessionId", new g2.g_2.a_2("sessionId", "INTEGER", true, 0, null, 1));
                _columnsTopicQuestions.put("stageId", new g2.g_2.a_2("stageId", "INTEGER", true, 0, null, 1));
                // The primary-key marker sits on `topicId`, the last column, matching the key in
                // the topic_questions CREATE statement.
                _columnsTopicQuestions.put("topicId", new g2.g_2.a_2("topicId", "INTEGER", true, 1, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysTopicQuestions = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesTopicQuestions = new HashSet<>(0);
                g2.g_2 _infoTopicQuestions = new g2.g_2("topic_questions", _columnsTopicQuestions, _foreignKeysTopicQuestions, _indicesTopicQuestions);
                g2.g_2 _existingTopicQuestions = g2.g_2.a(_db, "topic_questions");
                if (!_infoTopicQuestions.equals(_existingTopicQuestions))
                    return new androidx.room.s0_2.b_2(false, "topic_questions(com.evsaria.program.ssp.model.TopicQuestions).\n Expected:\n" + _infoTopicQuestions + "\n Found:\n" + _existingTopicQuestions);
                HashMap<String, g2.g_2.a_2> _columnsTrain = new HashMap<>(3);
                _columnsTrain.put("instructions", new g2.g_2.a_2("instructions", "TEXT", true, 0, null, 1));
                // The key marker is on `stageId`, the second column, matching `PRIMARY
                // KEY(stageId)` for train.
                _columnsTrain.put("stageId", new g2.g_2.a_2("stageId", "INTEGER", true, 1, null, 1));
                _columnsTrain.put("tasks", new g2.g_2.a_2("tasks", "TEXT", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysTrain = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesTrain = new HashSet<>(0);
                g2.g_2 _infoTrain = new g2.g_2("train", _columnsTrain, _foreignKeysTrain, _indicesTrain);
                g2.g_2 _existingTrain = g2.g_2.a(_db, "train");
                if (!_infoTrain.equals(_existingTrain))
                    return new androidx.room.s0_2.b_2(false, "train(com.evsaria.program.ssp.model.Train).\n Expected:\n" + _infoTrain + "\n Found:\n" + _existingTrain);
                HashMap<String, g2.g_2.a_2> _columnsTrainSubjects = new HashMap<>(2);
                _columnsTrainSubjects.put("stageId", new g2.g_2.a_2("stageId", "INTEGER", true, 1, null, 1));
                _columnsTrainSubjects.put("subjects", new g2.g_2.a_2("subjects", "TEXT", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysTrainSubjects = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesTrainSubjects = new HashSet<>(0);
                g2.g_2 _infoTrainSubjects = new g2.g_2("train_subjects", _columnsTrainSubjects, _foreignKeysTrainSubjects, _indicesTrainSubjects);
                g2.g_2 _existingTrainSubjects = g2.g_2.a(_db, "train_subjects");
                if (!_infoTrainSubjects.equals(_existingTrainSubjects))
                    return new androidx.room.s0_2.b_2(false, "train_subjects(com.evsaria.program.ssp.model.TrainSubjects).\n Expected:\n" + _infoTrainSubjects + "\n Found:\n" + _existingTrainSubjects);
                HashMap<String, g2.g_2.a_2> _columnsTrainTopic = new HashMap<>(3);
                _columnsTrainTopic.put("stageId", new g2.g_2.a_2("stageId", "INTEGER", true, 1, null, 1));
                _columnsTrainTopic.put("topicId", new g2.g_2.a_2("topicId", "INTEGER", true, 0, null, 1));
                _columnsTrainTopic.put("resources", new g2.g_2.a_2("resources", "TEXT", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysTrainTopic = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesTrainTopic = new HashSet<>(0);
                g2.g_2 _infoTrainTopic = new g2.g_2("train_topic", _columnsTrainTopic, _foreignKeysTrainTopic, _indicesTrainTopic);
                g2.g_2 _existingTrainTopic = g2.g_2.a(_db, "train_topic");
                if (!_infoTrainTopic.equals(_existingTrainTopic))
                    return new androidx.room.s0_2.b_2(false, "train_topic(com.evsaria.program.ssp.model.TrainTopic).\n Expected:\n" + _infoTrainTopic + "\n Found:\n" + _existingTrainTopic);
                HashMap<String, g2.g_2.a_2> _columnsUserProgressLevel = new HashMap<>(7);
                _columnsUserProgressLevel.put("available", new g2.g_2.a_2("available", "INTEGER", true, 0, null, 1));
                _columnsUserProgressLevel.put("completed", new g2.g_2.a_2("completed", "INTEGER", true, 0, null, 1));
                _columnsUserProgressLevel.put("levelId", new g2.g_2.a_2("levelId", "INTEGER", true, 1, null, 1));
                _columnsUserProgressLevel.put("levelName", new g2.g_2.a_2("levelName", "TEXT", true, 0, null, 1));
                _columnsUserProgressLevel.put("stages", new g2.g_2.a_2("stages", "TEXT", true, 0, null, 1));
                _columnsUserProgressLevel.put("title", new g2.g_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsUserProgressLevel.put("gameId", new g2.g_2.a_2("gameId", "INTEGER", true, 0, null, 1));
                HashSet<g2.g_2.b_2> _foreignKeysUserProgressLevel = new HashSet<>(0);
                HashSet<g2.g_2.d_2> _indicesUserProgressLevel = new HashSet<>(0);
                g2.g_2 _infoUserProgressLevel = new g2.g_2("UserProgressLevel", _columnsUserProgressLevel, _foreignKeysUserProgressLevel, _indicesUserProgressLevel);
                g2.g_2 _existingUserProgressLevel = g2.g_2.a(_db, "UserProgressLevel");
                if (!_infoUserProgressLevel.equals(_existingUserProgressLevel))
                    return new androidx.room.s0_2.b_2(false, "UserProgressLevel(com.evsaria.program.ssp.model.UserProgressLevel).\n Expected:\n" + _infoUserProgressLevel + "\n Found:\n" + _existingUserProgressLevel);
                // Success is returned only after all 28 tables have matched.
                return new androidx.room.s0_2.b_2(true, null);
            }

            @Override
            public void e(h2.b_2 _db) {}
        },"4acdcd9f5aa189c6ef18fa94941ee688", "6e1d3eae59c7e02289941bd3aba80f6a");
        // The connection factory is built from the name and context fields of the configuration,
        // with the open callback above attached.
        h2.c_2.b_2 _sqliteConfig = h2.c_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
        return config.a.a(_sqliteConfig);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> p() {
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
        _typeConvertersMap.put(TopicNewDao.class, TopicNewDao2.getRequiredConverters());
        _typeConvertersMap.put(TournamentRewardDao.class, TournamentRewardDao2.getRequiredConverters());
        _typeConvertersMap.put(TrainTopicDao.class, TrainDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserProgressLevelDao.class, UserProgressLevelDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
