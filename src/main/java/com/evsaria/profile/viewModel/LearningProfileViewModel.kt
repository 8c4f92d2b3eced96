/*
 * Fetches the programs the user took part in from the injected ProfileRepository and publishes the
 * list as LiveData. Callers start a load with fetchProgramsUserParticipated, then observe
 * getParticipatedPrograms for the result.
 */
package com.evsaria.profile.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.profile.model.UserProgram
import com.evsaria.repository.repo.ProfileRepository
import org.koin.core.inject

class LearningProfileViewModel : BaseViewModel() {

    private val repository: ProfileRepository by inject<ProfileRepository>()

    private val participatedPrograms = MutableLiveData<List<UserProgram>>()

    fun fetchProgramsUserParticipated() {
        launch {
            val list = repository.fetchProgramsUserParticipated()
            // Each completed fetch replaces the list from the one before.
            participatedPrograms.value = list
        }
    }

    fun getParticipatedPrograms(): LiveData<List<UserProgram>> = participatedPrograms.asLiveData()
}
