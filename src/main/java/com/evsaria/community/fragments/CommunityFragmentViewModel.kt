/*
 * Backs a community feed screen. It keeps one selected community, both in a field and in LiveData,
 * and the paged post list and admin flag are derived from that LiveData. Fetches for recent and
 * older posts and user actions on posts go through the repository, and screens open through
 * openIntent. A looping coroutine and two refresh triggers signal observers when a refresh has
 * happened or is due.
 */
package com.evsaria.community.fragments

import user.User
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.Transformations.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.evsaria.R
import com.evsaria.community.activity.CreatePostActivity
import com.evsaria.community.activity.CreateSharedPostActivity
import com.evsaria.community.activity.PostActivity
import com.evsaria.constant.Constants
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.repository.local.GroupDAO
import com.evsaria.repository.local.MediaDAO
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.CommunityRepository
import com.evsaria.repository.repo.OnBoardingRepository
import app.feed.model.Community
import app.feed.model.Post
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.logTag
import org.koin.core.inject

open class CommunityFragmentViewModel : BaseViewModel() {

    private val dao: MediaDAO by inject()
    private val communityDao: GroupDAO by inject()
    /**
     * Set by setCommunity in init, so it is assigned before any method below reads it.
     */
    private lateinit var community: Community
    private val authRepo: AuthRepository by inject()
    private val repository = CommunityRepository

    private val _community = MutableLiveData<Community>()
    protected val recentPostsTrigger = RefreshTrigger()
    protected val autoRefreshTrigger = RefreshTrigger()
    /**
     * Also used as a guard so that only one older-posts fetch runs at a time.
     */
    protected val _loading = MutableLiveData<Boolean>()

    private val onBoardingRepository = OnBoardingRepository
    private val onboardingEvent = RefreshTrigger()

    init {
        setCommunity(Community.createAllPrograms())
        launch(showLoading = false, showError = false) { repository.fetchUserCommunities() }

        startAutoRefresh()
        if (onBoardingRepository.tryAdvanceStepThree()) {
            onboardingEvent.emit()
        }
    }

    // Emits an auto-refresh event every AUTO_REFRESH_DELAY ms for as long as the view model lives
    private fun startAutoRefresh() {
        viewModelScope.launch {
            // The first emission comes after a full delay, not at start.
            delay(AUTO_REFRESH_DELAY)
            // The loop has no exit of its own. It stops when viewModelScope is cancelled, because
            // delay suspends in a way that can be cancelled.
            while (true) {
                autoRefreshTrigger.emit()
                delay(AUTO_REFRESH_DELAY)
            }
        }
    }

    fun fetchOldPosts() {
        // A call made while an older-posts fetch is running is dropped, not queued.
        if (_loading.value == true) {
            return
        }
        launch(showError = false) {
            val oldestPost: Post? =
                if (community.isAllPrograms()) dao.last else dao.findByChat(community.id)
            // If no local post is found, nothing is fetched and _loading is never set to true.
            oldestPost?.let {
                _loading.value = true
                try {
                    repository.fetchOldPostsInCommunity(community, oldestPost)
                } finally {
                    _loading.value = false
                }
            }
        }
    }

    fun fetchRecentPosts(showLoading: Boolean = true) {
        launch(showLoading = showLoading, showError = false) {
            val latest: Post? =
                if (community.isAllPrograms()) dao.findFirst() else dao.findByUser(community.id)
            // With no local posts there is nothing to page from, so observers are signalled at
            // once.
            if (latest == null) {
                recentPostsTrigger.emit()
                return@launch
            }
            repository.fetchRecentPostsInCommunity(community, latest)
            // Reached only if the fetch returns without throwing.
            recentPostsTrigger.emit()
        }
    }

    fun getCommunities(): LiveData<List<Community>> = map(communityDao.liveAll()) {
        // A null list from the DAO becomes a list holding just the all-programs entry, which
        // always sits at index 0.
        it.orEmpty().toMutableList().apply { add(0, Community.createAllPrograms()) }
    }

    val isAdmin: LiveData<Boolean>
        get() = switchMap(_community) {
            MutableLiveData(it.isAdmin)
        }

    fun getLoading(): LiveData<Boolean> = _loading

    val onOnboardingEvent: LiveData<Unit>
        get() = onboardingEvent.asSingleEventLiveData()

    val posts: LiveData<PagedList<Post>>
        get() = switchMap(_community) {
            when (it.isAllPrograms()) {
                true -> dao.getAllFactory()
                else -> dao.getFactoryByUser(it.id)
            }.toLiveData(PAGE_SIZE)
        }

    val onAutoRefresh: LiveData<Unit>
        get() = autoRefreshTrigger.asSingleEventLiveData()

    val onRecentPosts: LiveData<Unit>
        get() = recentPostsTrigger.asSingleEventLiveData()

    val user: LiveData<User>
        get() = map(authRepo.getUserLiveData()) { it }

    fun handleNotification(postId: Long, commentId: Long? = null) {
        // The post fetch runs in the background while the screen opens at once. A failed fetch is
        // only logged.
        viewModelScope.launch {
            try {
                repository.fetchPost(postId)
            } catch (e: Exception) {
                DebugLog.logError(logTag(), "showPost: fetchPost:", e)
            }
        }
        openIntent {
            PostActivity.createIntent(it, postId, commentId)
        }
    }

    fun onAddPostClicked() {
        openIntent {
            CreatePostActivity.createIntent(it, community.id)
        }
    }

    fun onBlockClicked(post: Post) {
        launch {
            repository.blockUser(post.postedBy?.userId!!)
            showMessage(R.string.blocked_successfully)
        }
    }

    fun onDeleteClicked(post: Post) {
        launch {
            repository.deletePost(post)
            showMessage(R.string.deleted_successfully)
            // Runs only after the delete and its message succeed. Subclasses override it to react.
            onPostDeleted()
        }
    }

    fun onItemClicked(post: Post) {
        viewModelScope.launch {
            try {
                repository.fetchPost(post.id)
            } catch (e: Exception) {
                DebugLog.logError(logTag(), "onItemClicked: fetchPost:", e)
            }
        }

        openIntent {
            PostActivity.createIntent(it, post.id)
        }
    }

    fun onLikeClicked(post: Post) {
        launch(showError = false) {
            repository.toggleLikePost(post)
        }
    }

    fun onLinkClicked(link: String) {
        launch(tag = "onLinkClicked") {
            // If the link cannot be resolved, nothing opens.
            Constants.resolveLinkFromString(link)?.let { uri -> openIntent { Intent(Intent.ACTION_VIEW, uri) } }
        }
    }

    protected open fun onPostDeleted() {}

    fun onPinPostClicked(post: Post) {
        launch {
            repository.pinPost(post)
            // The message is picked from post.isPinned as read after pinPost returns. If it is
            // true, the unpinned message is shown.
            if (post.isPinned) showMessage(R.string.unpinned_successfully)
            else showMessage(R.string.pinned_successfully)
        }
    }

    fun onReportClicked(post: Post, message: String) {
        launch {
            repository.reportPost(post, message)
            showMessage(R.string.reported_successfully)
        }
    }

    open fun onShareClicked(post: Post) {
        openIntent {
            CreateSharedPostActivity.createIntent(it, post.id, community.id)
        }
    }

    fun setCommunity(community: Community?) {
        // A null community only logs an error, and the previous selection and posts stay in place.
        community?.also {
            _community.value = it
            this.community = it
            // Both fetches read the field that was just set, so they target the new community.
            launch(showError = false) { repository.fetchPostsInCommunity(this@CommunityFragmentViewModel.community) }
            launch(showError = false) { repository.fetchPinnedPosts(this@CommunityFragmentViewModel.community) }
        } ?: DebugLog.logError(logTag(), "setCommunity:", Exception("Community Item is null"))
    }

    companion object {
        private const val PAGE_SIZE = 5
        private const val AUTO_REFRESH_DELAY = 60_000L
    }

}
