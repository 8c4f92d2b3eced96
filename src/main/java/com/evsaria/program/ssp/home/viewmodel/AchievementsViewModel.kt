/*
 * Backs an achievements screen with badge and game-info-level LiveData streams read from injected
 * DAOs, and renames four known badge ids to localized strings on each emission. One game id, read
 * from the repository when the view model is built, drives both the init fetch and the level
 * query. The load and get methods only forward to init, badges and gameInfoLevels.
 */
package com.evsaria.program.ssp.home.viewmodel

import com.evsaria.program.ssp.db.liveData
import com.evsaria.program.ssp.db.liveDataByGameId
import app.media.trackEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.db.SubjectProgressDao
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.BadgeRepository
import com.evsaria.ssp.R
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import app.model.GameInfoLevel
import org.koin.core.inject

class AchievementsViewModel : BaseViewModel() {
    private val repository: GameRepository by inject()
    private val badgeDao: BadgeRepository by inject()
    private val gameInfoLevelDao: SubjectProgressDao by inject()
    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()

    /**
     * Read once during construction. It must stay declared after repository, because that injected
     * delegate is not set up until its own declaration runs.
     */
    private val gameId = repository.firstPage

    /**
     * Each call wraps the DAO stream in a new mapped LiveData, so repeated calls give separate
     * streams that each re-run the localization.
     */
    fun badges(): LiveData<List<Badge>> = Transformations.map(badgeDao.observeBadges()) { list -> list.localizeBadges() }

    fun init() {
        launchRequest {
            repository.fetchGameInfo(gameId)
        }
    }

    fun gameInfoLevels(): LiveData<List<GameInfoLevel>> = Transformations.map(gameInfoLevelDao.liveDataByGameId(gameId)) { list ->
        list.passList()
    }

    fun logAssistantEvent() {
        firebaseAnalytics.trackEvent(sharedPref, "ssp_home_learning_assistant_achievement")
    }

    // Known badge ids get a localized name, other badges are kept as they are
    private fun List<Badge>.localizeBadges(): List<Badge> {
        return this.map {
            // For example, a badge with id 2 comes out as a copy named by R.string.diamonds, while
            // a badge with id 5 is returned unchanged.
            val name = when (it.id) {
                1 -> R.string.stars
                2 -> R.string.diamonds
                3 -> R.string.mastery_badges
                4 -> R.string.win_badges
                else -> null
            }

            if (name != null) {
                it.copy(name = getString(name))
            } else it
        }
    }

    /**
     * This is an identity mapping, so the levels LiveData emits exactly what the DAO emits.
     */
    private fun List<GameInfoLevel>.passList() = this

    // The screen's names for the calls above

    fun load() = init()

    fun getBadges(): LiveData<List<Badge>> = badges()

    fun getGameInfoLevels(): LiveData<List<GameInfoLevel>> = gameInfoLevels()
}
