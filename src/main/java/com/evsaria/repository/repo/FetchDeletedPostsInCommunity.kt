/*
 * Removes locally stored posts that the server reports deleted, either for one community or, in
 * the all-programs view, for each community stored locally.
 */
package com.evsaria.repository.repo

import app.feed.model.Community
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun CommunityRepository.fetchDeletedPostsInCommunity(community: Community) {
  // coroutineScope returns only after every launched per-community sync has finished, and a
  // failure in one sync cancels the others.
  coroutineScope {
    if (community.isAllPrograms) {
      communityDao.loadAll().forEach {
        launch { syncDeletedPosts(it) }
      }
    } else {
      apiService.fetchDeletedPosts(community.communityId).data!!.also {
        mediaDao.deleteMediaIds(*it.toLongArray())
      }
    }
  }
}
