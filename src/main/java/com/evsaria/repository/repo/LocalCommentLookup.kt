/*
 * Looks up one comment by id in the local nested-comment store and makes no network request.
 */
package com.evsaria.repository.repo

import app.feed.model.Comment

suspend fun CommunityRepository.localCommentLookup(id: Long): Comment? {
  return nestedCommentDao.findById(id)
}
