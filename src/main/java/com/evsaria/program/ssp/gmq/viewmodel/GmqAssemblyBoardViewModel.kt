/*
 * Starts a weekly fetch and then an all-time fetch of the assembly leaderboard as soon as the
 * model is created, both through launchRequest under one shared queryId. The screen does not read
 * those fetch results directly. It reads leaderboard rows from ThemeDao, either as one observed
 * list or as LiveData pages of 50. Each DAO query takes THRESH_HOLD and a duration key that
 * matches the key passed to the repository fetch.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import androidx.lifecycle.Transformations
import androidx.paging.toLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.db.ThemeDao
import com.evsaria.program.ssp.repository.GmqRepository
import org.koin.core.inject

class GmqAssemblyBoardViewModel constructor() :
    BaseViewModel() {
    private val repository: GmqRepository by inject()
    private val dao: ThemeDao by inject()

    /**
     * Both fetches run on construction, so callers only invoke the fetch methods again to refresh.
     */
    init {
        fetchWeeklyLeaderBoard()
        fetchAllTimeLeaderBoard()
    }

    fun fetchAllTimeLeaderBoard() = launchRequest(queryId = "fetchAssemblyLeaderBoard") {
        repository.fetchProgramAssemblyLeaderBoard("")
    }

    fun fetchWeeklyLeaderBoard() = launchRequest(queryId = "fetchAssemblyLeaderBoard") {
        repository.fetchProgramAssemblyLeaderBoard("week")
    }

    /**
     * The observed list and the paged form take the same arguments, so for one duration they query
     * the same rows.
     */
    fun allTimeLeaderBoard() = dao.observeThemes(THRESH_HOLD, DURATION_ALL_TIME)

    fun weeklyLeaderBoard() = dao.observeThemes(THRESH_HOLD, DURATION_WEEK)

    fun allTimeLeaderBoardPages() = Transformations.map(
        dao.createThemeFactory(THRESH_HOLD, DURATION_ALL_TIME).toLiveData(pageSize = 50)
    ) { it }

    fun weeklyLeaderBoardPages() = Transformations.map(
        dao.createThemeFactory(THRESH_HOLD, DURATION_WEEK).toLiveData(pageSize = 50)
    ) { it }

    companion object {
        /**
         * Passed as the first argument to every ThemeDao query here, so changing it affects the
         * weekly and all-time boards together.
         */
        private const val THRESH_HOLD = 3
        private const val DURATION_ALL_TIME = ""
        private const val DURATION_WEEK = "week"
    }
}
