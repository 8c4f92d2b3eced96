/*
 * Exposes the signed-in user from AuthRepository as LiveData and stores an isActivity flag that
 * the caller must set before anything reads it.
 */
package com.evsaria.marketplace.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.repo.AuthRepository
import org.koin.core.component.inject
import kotlin.properties.Delegates

class MarketPlaceViewModel : BaseViewModel() {
    private val authRepository: AuthRepository by inject()

    /**
     * The identity map yields a separate LiveData that mirrors the repository's source while it is
     * observed.
     */
    private val userLiveData = Transformations.map(authRepository.getUserLiveData()) { it }

    fun getUserLiveData() = userLiveData

    fun setIsActivity(isActivity: Boolean) {
        this.isActivity = isActivity
    }

    /**
     * The notNull delegate throws IllegalStateException if this is read before setIsActivity has
     * been called.
     */
    var isActivity: Boolean by Delegates.notNull()
        private set
}
