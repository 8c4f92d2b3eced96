/*
 * Loads the user's profile data from the injected ProfileRepository and publishes it as LiveData.
 * Observers read it through getProfileCompletion, and refresh starts each load.
 */
package com.evsaria.profile.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.profile.model.UserProfileData
import com.evsaria.repository.repo.ProfileRepository
import org.koin.core.inject

class DialogProfileCompletionViewModel : BaseViewModel() {

    private val repository: ProfileRepository by inject<ProfileRepository>()

    private val profileCompletion = MutableLiveData<UserProfileData>()

    private fun fetchPercentageCompletion() {
        launch {
            val profileData = repository.fetchUserProfileData()
            profileCompletion.value = profileData
        }
    }

    fun getProfileCompletion(): LiveData<UserProfileData> = profileCompletion.asLiveData()

    /**
     * Nothing loads when the view model is built, so observers get no value until this is called
     * and the fetch finishes.
     */
    fun refresh() {
        fetchPercentageCompletion()
    }
}
