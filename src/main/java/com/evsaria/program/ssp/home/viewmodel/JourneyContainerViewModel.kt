/*
 * Backs a journey screen by exposing the user's progress levels for one game id as LiveData from
 * the DAO, and fetches that progress when init or load is called. The game id is taken from the
 * repository at construction. A separate method logs an analytics event for the journey.
 */
package com.evsaria.program.ssp.home.viewmodel

import com.evsaria.program.ssp.db.liveDataByGameId
import app.media.trackEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.db.UserProgressLevelDao
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import app.model.UserProgressLevel
import org.koin.core.inject

class JourneyContainerViewModel : BaseViewModel() {

    private val repository: GameRepository by inject()
    private val dao: UserProgressLevelDao by inject()
    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()

    /**
     * Evaluated once while the view model is built, so it must stay below the repository
     * declaration it reads.
     */
    private val gameId = repository.firstPage

    fun progressLevels(): LiveData<List<UserProgressLevel>> = Transformations.map(dao.liveDataByGameId(gameId)) { list ->
        list.passList()
    }


    fun init() {
        launchRequest {
            repository.fetchUserProgress(gameId)
        }
    }

    fun logJourneyEvent() {
        firebaseAnalytics.trackEvent(sharedPref, "ssp_home_learning_assistant_journey")
    }

    /**
     * Returns the list as it is, so progressLevels mirrors the DAO stream.
     */
    private fun List<UserProgressLevel>.passList() = this


    /** Fetches the user's progress levels (the screen's name for [init]). */
    fun load() = init()
}
