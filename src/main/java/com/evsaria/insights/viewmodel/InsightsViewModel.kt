/*
 * Exposes the user from AuthRepository as LiveData; the repository comes from Koin lazily, but the
 * userLiveData initializer resolves it during construction.
 */
package com.evsaria.insights.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.repo.AuthRepository
import user.User
import kotlin.LazyThreadSafetyMode

class InsightsViewModel : BaseViewModel() {
	
	private val authRepoLazy = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AuthRepository>() }
	private val authRepo by authRepoLazy
	
	/**
	 * Identity map, so observers see each user value the repository's LiveData emits, through a
	 * plain LiveData.
	 */
	val userLiveData: LiveData<User> = Transformations.map(authRepo.getUserLiveData()) { it }
}
