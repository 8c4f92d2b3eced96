/*
 * Backs a battle notification screen with badge counts and visibility, a paged notification list,
 * and sound and vibration settings. Badge values come from BadgeRepository LiveData for ids 2 and
 * 4, and notifications come from the GameRepository notification factory. The fetch methods ask
 * GameRepository to reload inside the base class's launch, and settings are read from and written
 * to AppPreferences.
 */
package com.evsaria.program.ssp.notificationsettings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.program.ssp.util.sound.MusicManager
import com.evsaria.program.ssp.util.sound.SoundManager
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.BadgeRepository
import app.model.GameNotification
import org.koin.core.inject

class BattleNotificationViewModel : BaseViewModel() {

    private val repository: GameRepository by inject()
    private val badgeDao: BadgeRepository by inject()
    private val gameSettings: AppPreferences by inject()

    private val programCategory: Int = 5
    private val notificationType: Int = 1

    /**
     * A null badge or a total of zero or less hides the badge, and the count helpers map null to
     * 0. With a total of 3, the badge is visible and shows 3.
     */
    private fun hasDiamondBadge(it: Badge?) = it != null && it.total > 0

    private fun hasWinBadge(it: Badge?) = it != null && it.total > 0

    private fun diamondBadgeCount(it: Badge?) = it?.total ?: 0

    private fun winBadgeCount(it: Badge?) = it?.total ?: 0

    /**
     * Stores the flag first, then pauses or resumes both the sound effects and the current music
     * track.
     */
    fun setSoundAndMusicEnabled(isEnabled: Boolean) {
        gameSettings.playSound = isEnabled
        if (isEnabled) {
            SoundManager.resume()
            MusicManager.resumeCurrent()
        } else {
            SoundManager.pause()
            MusicManager.pauseCurrent()
        }
    }

    fun setEffectsEnabled(isEnabled: Boolean) {
        gameSettings.vibrate = isEnabled
    }

    private fun fetchProgramsBadges() {
        launch { repository.fetchProgramsBadges(programCategory) }
    }

    fun fetchNotifications() {
        launch { repository.fetchGameNotifications(notificationType) }
    }

    /**
     * Each getter builds a new LiveData on every read, so a caller should read it once and keep
     * observing that instance.
     */
    val diamondBadgeCount: LiveData<Int> get() = Transformations.map(badgeDao.liveData(2)) { diamondBadgeCount(it) }
    val winBadgeCount: LiveData<Int> get() = Transformations.map(badgeDao.liveData(4)) { winBadgeCount(it) }
    /**
     * Loads pages of 20 items.
     */
    val notificationsPagedList: LiveData<PagedList<GameNotification>> get() = repository.getNotificationFactory().toLiveData(20)
    val diamondBadgeVisible: LiveData<Boolean> get() = Transformations.map(badgeDao.liveData(2)) { hasDiamondBadge(it) }
    val winBadgeVisible: LiveData<Boolean> get() = Transformations.map(badgeDao.liveData(4)) { hasWinBadge(it) }
    val isSoundOn get() = gameSettings.playSound
    val isMusicOn get() = gameSettings.vibrate

    /**
     * Wraps a snapshot of the current sound setting in a new MutableLiveData that does not follow
     * later changes.
     */
    val soundSettingState get() = MutableLiveData(gameSettings.getSoundSetting().value)

    fun refreshBadges() {
        fetchProgramsBadges()
    }
}
