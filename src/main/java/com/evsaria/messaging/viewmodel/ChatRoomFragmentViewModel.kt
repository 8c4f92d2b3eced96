/*
 * Republishes the auth repository's user LiveData, with the repository resolved through Koin when
 * this view model is built.
 */
package com.evsaria.messaging.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.map
import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.repo.AuthRepository
import user.User
import org.koin.core.inject

class ChatRoomFragmentViewModel : BaseViewModel() {

    private val authRepo: AuthRepository by inject()

    /**
     * Identity map: each user passes through unchanged, and values flow only while the result has
     * an active observer.
     */
    val user: LiveData<User> = map(authRepo.getLiveDataUser()) {
        it
    }
}
