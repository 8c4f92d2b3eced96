/*
 * Repository around the find-friends API service, with an auth repository pulled lazily from Koin.
 */
package com.evsaria.repository.repo

import schedulers.SchedulerProvider
import com.evsaria.repository.remote.FindFriendsApiService
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import org.koin.core.inject

class FindFriendsRepository(
    private val apiService: FindFriendsApiService,
    provider: SchedulerProvider,
) : KoinComponent {
    /**
     * Resolved on first read, without locking.
     */
    private val authRepository: AuthRepository by inject(mode = LazyThreadSafetyMode.NONE)
}
