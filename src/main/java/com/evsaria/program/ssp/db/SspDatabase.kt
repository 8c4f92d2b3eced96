/*
 * Abstract Room database with nineteen abstract accessors, one for each DAO of this package that
 * callers use.
 */
package com.evsaria.program.ssp.db

import androidx.room.RoomDatabase

abstract class SspDatabase : RoomDatabase() {

    abstract fun getQuizDao(): QuizDao

    abstract fun getModuleDao(): ModuleDao

    abstract fun getScheduleDao(): ScheduleDao

    abstract fun getSspDao(): SspDao

    /**
     * GameInfoDao also writes badges and level rows whenever it stores a game, through the
     * BadgeRepository and SubjectProgressDao it gets from Koin.
     */
    abstract fun getGameInfoDao(): GameInfoDao

    abstract fun getSubjectProgressDao(): SubjectProgressDao

    /**
     * UserProgressLevelDao injects a ResultDao and stores each level's stages through it.
     */
    abstract fun getResultDao(): ResultDao

    abstract fun getGmqEventDao(): GmqEventDao

    abstract fun getProgressDao(): ProgressDao

    abstract fun getThemeDao(): ThemeDao

    abstract fun getTopicResultDao(): TopicResultDao

    abstract fun getChallengeDao(): ChallengeDao

    abstract fun getStatsDao(): StatsDao

    abstract fun getRecentQueryDao(): RecentQueryDao

    /**
     * SubjectDao stores topics through an injected TopicNewDao when it stores subjects.
     */
    abstract fun getSubjectDao(): SubjectDao

    abstract fun getTopicNewDao(): TopicNewDao

    abstract fun getTournamentRewardDao(): TournamentRewardDao

    abstract fun getTrainTopicDao(): TrainTopicDao

    abstract fun getUserProgressLevelDao(): UserProgressLevelDao

}
