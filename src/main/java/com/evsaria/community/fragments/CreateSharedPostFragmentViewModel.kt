/*
 * Backs a screen that shares an existing post into a community, exposing the post, the current
 * user and the community list as LiveData. It tracks the chosen community id, and on share it
 * calls the repository, then shows a toast and closes the screen.
 */
package com.evsaria.community.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.map
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.local.GroupDAO
import com.evsaria.repository.local.MediaDAO
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.CommunityRepository
import user.User
import app.feed.model.Community
import app.feed.model.Post
import kotlin.properties.Delegates
import org.koin.core.inject

open class CreateSharedPostFragmentViewModel : BaseViewModel() {

    private val communityDao: GroupDAO by inject()
    private val postDao: MediaDAO by inject()
    private val authRepo: AuthRepository by inject()
    private val communityRepository = CommunityRepository

    /**
     * Reading this before initPostAndCommunity sets it throws IllegalStateException, so
     * getPostLiveData and onShareClicked need that call first.
     */
    private var postId: Long by Delegates.notNull()
    var selectedCommunityId: Long? = null
        private set

    // Falls back to the first community when none has been chosen yet
    fun getCommunitiesLiveData(): LiveData<List<Community>> = map(communityDao.liveAll()) {
        val list = it.orEmpty()
        // The first id is only filled in while the selection is still null, so an id given to
        // initPostAndCommunity or picked later survives list updates; an empty list leaves it
        // null.
        if (selectedCommunityId == null) selectedCommunityId = list.firstOrNull()?.id
        list
    }
    fun getPostLiveData(): LiveData<Post> = map(postDao.liveById(postId)) { it }
    fun getUserLiveData(): LiveData<User> = map(authRepo.getUserLiveData()) { it }

    fun initPostAndCommunity(postId: Long, communityId: Long?) {
        this.postId = postId
        this.selectedCommunityId = communityId
    }

    fun setSelectedCommunity(community: Community?) {
        community?.let {
            selectedCommunityId = community.id
        } ?: showError("Sorry, community does not exist")
    }

    fun onShareClicked(text: CharSequence?) {
        // A null id and a negative id give the same error, and nothing is sent.
        selectedCommunityId?.let { communityId ->
            if (communityId < 0) showError("Sorry, user does not belong to any community")
            else launch {
                // The toast and finishScreen run only after sharePost returns, and are skipped if
                // it throws.
                communityRepository.sharePost(postId, communityId, text?.toString())
                notifyPostShared()
                finishScreen()
            }
        } ?: showError("Sorry, user does not belong to any community")
    }

    private fun notifyPostShared() = showToast(R.string.post_shared)
}
