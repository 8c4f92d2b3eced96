/*
 * Holds activity state for the screen. The badge list comes from the badge store and the profile
 * picture from the user data in the auth repository. Every resume re-requests game info for id 1.
 * Five WrappedLiveData holders (event, welcome, tutorial, message, busy) are written through
 * setters and read through their asSingleEventLiveData views.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.BadgeRepository
import com.evsaria.repository.repo.AuthRepository
import org.koin.core.inject

class GmqActivityViewModel : AbstractGmqClickEventViewModel() {
    private val authRepository: AuthRepository by inject()
    private val badgeDao: BadgeRepository by inject()
    private val gameRepository: GameRepository by inject()

    private val messageText = WrappedLiveData<String>()
    private val busy = WrappedLiveData<Boolean>()

    private val gmqEvent = WrappedLiveData<GmqEvent>()
    private val welcomeShown = WrappedLiveData<Boolean>()
    private val tutorialShown = WrappedLiveData<Boolean>()


    /**
     * observeBadges is called again on every access, so observers should keep the returned
     * instance.
     */
    val badges: LiveData<List<Badge>>
        get() = badgeDao.observeBadges()
    /**
     * Maps each user emission to its profilePicture string; every access creates a new mapped
     * LiveData.
     */
    val profilePicture: LiveData<String>
        get() = Transformations.map(authRepository.userLiveData) { it.profilePicture }


    /**
     * Runs with showLoading and showError set to false, passing the name onResume to launchSafely.
     */
    override fun onResume() {
        launchSafely(name = "onResume", showLoading = false, showError = false) {
            gameRepository.fetchGameInfo(1)
        }
    }


    /**
     * Each getter and setter pair shares one holder: the setter writes through setWrappedValue,
     * and the getter hands out the asSingleEventLiveData view of that holder.
     */
    fun getGmqEvent(): LiveData<GmqEvent> = gmqEvent.asSingleEventLiveData()
    fun setGmqEvent(gmqEvent: GmqEvent) = this.gmqEvent.setWrappedValue(gmqEvent)

    fun getWelcomeShown(): LiveData<Boolean> = welcomeShown.asSingleEventLiveData()
    fun setWelcomeShown(welcomeShown: Boolean) =
        this.welcomeShown.setWrappedValue(welcomeShown)

    fun getTutorialShown(): LiveData<Boolean> = tutorialShown.asSingleEventLiveData()
    fun setTutorialShown(tutorialShown: Boolean) =
        this.tutorialShown.setWrappedValue(tutorialShown)


    fun getMessageText(): LiveData<String> = messageText.asSingleEventLiveData()
    fun setMessageText(value: String) = messageText.setWrappedValue(value)

    fun getBusy(): LiveData<Boolean> = busy.asSingleEventLiveData()
    fun setBusy(busy: Boolean) = this.busy.setWrappedValue(busy)

    companion object
}
