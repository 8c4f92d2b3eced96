/*
 * Holds the home screen's UI state: whether the assistant panel is open, whether the bottom
 * navigation shows, the navigation colour, the theme colour and the user's profile picture.
 * Toggling the assistant flips a local flag, pushes it to the panel LiveData and then derives the
 * navigation colour from it, which keeps these three values in step.
 */
package com.evsaria.program.ssp.home.viewmodel

import com.evsaria.program.ssp.util.extension.notNullValues
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.HexColor
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.util.SharedPref
import org.koin.core.inject

class SspHomeFragmentViewModel : BaseViewModel() {
    private val authRepo: AuthRepository by inject()
    private val sharedPref: SharedPref by inject()

    private val showAssistantFragment = MutableLiveData(false)
    private val navigationColor = WrappedLiveData<Int>()
    private val showBottomNavigation = MutableLiveData<Boolean>()

    /**
     * Both colours are resolved once, when the view model is built.
     */
    private val appBackgroundColor = HexColor(getContext(), R.color.app_background).color
    private val whiteColor = HexColor(getContext(), android.R.color.white).color

    /**
     * Mirrors showAssistantFragment so isAssistantShown can answer synchronously.
     */
    private var assistantShown = false

    fun getThemeColor(): LiveData<Int> {
        // Each call wraps the theme colour as it is at that moment, so later changes are not
        // observed.
        return MutableLiveData(sharedPref.assistant.themeColor).asLiveData()
    }

    fun getShowAssistantFragment(): LiveData<Boolean> {
        return showAssistantFragment.asLiveData()
    }

    fun getBottomNavigationVisibility(): LiveData<Boolean> {
        // The bar shows when navigation was asked visible or the assistant is hidden. For example,
        // visible=false with the assistant open gives false. Nothing is emitted until
        // setShowBottomNavigation is first called, because showBottomNavigation starts with no
        // value.
        return Transformations.switchMap(showBottomNavigation) { navVisible ->
            Transformations.map(showAssistantFragment) { showAssistant ->
                navVisible || !showAssistant
            }
        }
    }

    fun getNavigationColor(): LiveData<Int> = navigationColor.asSingleEventLiveData()

    fun getProfilePicture(): LiveData<String> {
        return Transformations.map(authRepo.getLiveDataUser()) { it.profilePicture }.notNullValues()
    }

    fun isAssistantShown(): Boolean = assistantShown

    fun setShowBottomNavigation(visible: Boolean) {
        showBottomNavigation.value = visible
    }

    fun toggleAssistant() {
        assistantShown = !assistantShown
        showAssistantFragment.value = assistantShown
        updateNavigationColor()
    }

    private fun updateNavigationColor() {
        // White while the assistant is open, the app background colour otherwise.
        val color = if (assistantShown) whiteColor else appBackgroundColor
        navigationColor.setWrappedValue(color)
    }
}

/** The assistant's own drawable, which the app bar's icon shows. */
private val app.learning.LearningAssistant.themeColor: Int get() = drawable
