/*
 * Reads one post by id from the local media store only and makes no network request.
 */
package com.evsaria.repository.repo

import app.feed.model.Post

suspend fun CommunityRepository.fetchPost(id: Long): Post? {
  return mediaDao.findById(id)
}
