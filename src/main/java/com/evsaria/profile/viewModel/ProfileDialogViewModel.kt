/*
 * Loads another user's profile and program badges into LiveData that a profile dialog observes,
 * and opens chat rooms or sends friend requests through the messaging repository. Each load first
 * sets a loading Resource on the main thread, then posts the repository result from a coroutine.
 * Sending a friend request reloads the last requested profile before the caller's callback runs.
 */
package com.evsaria.profile.viewModel

import app.profile.ui.ActiveProgramAdapter
import app.profile.ui.BadgeAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.model.Resource
import com.evsaria.core.util.BaseViewModel
import com.evsaria.profile.model.OtherUserProfile
import com.evsaria.profile.model.ProgramBadge
import com.evsaria.repository.repo.MessagingRepository
import com.evsaria.repository.repo.ProfileRepository
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.koin.core.get

class ProfileDialogViewModel : BaseViewModel() {

    /**
     * Never assigned here, so a caller must set it before reading it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activeProgramBadgeAdapter: ActiveProgramAdapter

    lateinit var badgesAdapter: BadgeAdapter

    /**
     * Resolved from Koin on first use, without locking, because of LazyThreadSafetyMode.NONE.
     */
    private val profileRepository by lazy(LazyThreadSafetyMode.NONE) { get<ProfileRepository>() }
    private val messagingRepository = MessagingRepository

    private var badgesData = MutableLiveData<Resource<List<ProgramBadge>>>()

    private var profileData = MutableLiveData<Resource<OtherUserProfile>>()


    private val loadingData = MutableLiveData<Boolean>()

    /**
     * Read-only view of the same object as badgesData, returned by getBadgesLiveData.
     */
    private val badgesLiveData: LiveData<Resource<List<ProgramBadge>>> = badgesData

    private var profileLiveData: LiveData<Resource<OtherUserProfile>> = profileData

    var badges: List<ProgramBadge> = emptyList()


    /**
     * The fetch runs inside the coroutine, and onSuccess is switched to the main thread so it can
     * touch views.
     */
    fun getChatRoom(id: Long, onSuccess: (QiscusChatRoom) -> Unit) {
        execute("getChatRoom") {
            val room = messagingRepository.fetchChatRoom(id)
            withContext(Dispatchers.Main) {
                onSuccess(room)
            }
        }
    }

    /**
     * ------------------------------------------------------------
     * Profile
     * ------------------------------------------------------------
     */


    fun getOtherUserProfile(userId: String) {
        // Set synchronously so observers see loading before the posted result replaces it.
        profileData.value = Resource.loading(null)
        // Remembered so refreshProfile reloads this same user.
        profileUserId = userId
        execute {
            profileData.postValue(profileRepository.getOtherUserProfile(userId))
        }
    }

    fun getBadgesLiveData() = badgesLiveData

    fun getProfileBadges(userId: String) {
        badgesData.value = Resource.loading(null)
        execute {
            badgesData.postValue(profileRepository.getProgramBadge(userId))
        }
    }

    fun getProfileLiveData() = profileLiveData

    fun sendFriendRequest(friendChatId: String, onSuccess: () -> Unit) {
        // If the request throws, the refresh and onSuccess after it are skipped.
        execute("sendFriendRequest") {
            messagingRepository.sendFriendRequest(friendChatId)
            refreshProfile()
            withContext(Dispatchers.Main) { onSuccess() }
        }
    }

    /** The user whose profile was asked for last. */
    private var profileUserId: String? = null

    /** Loads the shown profile again, so a sent friend request shows in its friend status. */
    private fun refreshProfile() {
        // Does nothing until getOtherUserProfile has been called once.
        profileUserId?.let { getOtherUserProfile(it) }
    }

    /** [launch] tagged [tag], without the loading layout. */
    private fun execute(tag: String, block: suspend CoroutineScope.() -> Unit): Job =
        launch(tag = tag, showLoading = false, block = block)
}
