package com.evsaria.community.fragments

import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.repo.FindFriendsRepository
import com.evsaria.util.SharedPref

/**
 * View model of finding friends in the community (nearby users, follows, blocks), on behalf of
 * the signed-in user. No screen shows it yet; the community module provides it.
 */
class FindFriendsViewModel(
    private val repository: FindFriendsRepository,
    private val sharedPref: SharedPref,
) : BaseViewModel() {

    /** The signed-in user the friends are found for. */
    val userId: String get() = sharedPref.user.userId
}
