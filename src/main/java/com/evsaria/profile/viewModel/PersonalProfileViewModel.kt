/*
 * Holds an editable personal profile form (first and last name, gender, birth date) and saves it
 * through ProfileRepository. loadProfile replaces the form with the fetched user. Each setter
 * copies the form with one field changed and then calls validateIfNeeded. onFormValid, overridden
 * from FormViewModel, submits the form. Results reach the screen through WrappedLiveData fields
 * exposed as single-event LiveData, and profile images are sent through their own request,
 * separate from the form.
 */
package com.evsaria.profile.viewModel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.encodeToBase64
import app.media.trackEvent
import com.evsaria.R
import com.evsaria.core.util.OnboardingAnalyticsEventTracker
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.profile.model.DateFormat
import com.evsaria.profile.model.Gender
import com.evsaria.profile.model.ImageUpdateRequest
import com.evsaria.profile.model.PersonalProfileForm
import com.evsaria.profile.model.PersonalProfileFormField
import com.evsaria.profile.model.ProfileRequest
import com.evsaria.repository.repo.ProfileRepository
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import org.koin.core.inject

class PersonalProfileViewModel :
    FormViewModel<PersonalProfileFormField, PersonalProfileForm>() {
    private val repository: ProfileRepository by inject()
    private val formLiveData = WrappedLiveData<PersonalProfileForm>()
    private val dateLiveData = WrappedLiveData<String>()
    private val imageUrlLiveData = WrappedLiveData<String>()
    private val birthDateLiveData = WrappedLiveData<DateFormat>()
    private val savedLiveData = WrappedLiveData<Unit>()
    private val analytics: FirebaseAnalytics by inject()
    val sharedPref: SharedPref by inject()
    private val eventTracker: OnboardingAnalyticsEventTracker by inject()

    init {
        // A blank form exists from construction, so setters and prepareBirthDate have something to
        // copy before loadProfile completes.
        this.form = PersonalProfileForm(
            firstName = "", lastName = "", gender = Gender.OTHER, dob = null
        )
    }

    override fun onFormValid() {
        launch(name = "submit") {
            val request =
                ProfileRequest(
                    dob = form.dobText,
                    firstName = form.firstName,
                    gender = form.genderValue,
                    lastName = form.lastName
                )
            // The success message and the saved event are set only after updateProfile returns
            // without throwing.
            repository.updateProfile(request)
            showMessage(R.string.changes_saved)
            savedLiveData.wrappedValue = Unit
        }
    }

    /**
     * Each property access calls asSingleEventLiveData again on the backing wrapper.
     */
    val dateData: LiveData<String> get() = dateLiveData.asSingleEventLiveData()
    val formData: LiveData<PersonalProfileForm> get() = formLiveData.asSingleEventLiveData()
    val imageUrlData: LiveData<String> get() = imageUrlLiveData.asSingleEventLiveData()
    val birthDateData: LiveData<DateFormat> get() = birthDateLiveData.asSingleEventLiveData()
    /** The submitted form was saved on the server. */
    val savedData: LiveData<Unit> get() = savedLiveData.asSingleEventLiveData()
    /**
     * Reads sharedPref.authProvider once, when the property is accessed, and does not follow later
     * changes.
     */
    val storedValue: LiveData<String> get() = MutableLiveData(sharedPref.authProvider).asLiveData()

    fun loadProfile() {
        // On retry, refresh calls loadProfile again, so the whole fetch repeats.
        launch(name = "init", onRetry = { refresh() }) {
            val user = repository.fetchUserProfileData()
            imageUrlLiveData.wrappedValue = user.profilePicture
            // Replaces the whole form, so edits made before the fetch returns are dropped.
            form = PersonalProfileForm.fromUserProfile(user)
            formLiveData.wrappedValue = form
        }
    }

    fun trackProfileUpdate() {
        if (eventTracker.shouldTrack()) {
            analytics.trackEvent(sharedPref, "signup_onboarding_profile_update")
        }
    }

    fun prepareBirthDate() {
        val calendar = Calendar.getInstance()
        // With no dob, the calendar keeps the current date, so the picker starts at today.
        form.dob?.let { calendar.time = it }
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based: January gives 0, so DateFormat carries that same
        // zero-based month.
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val birthDate = DateFormat(year, month, day)
        birthDateLiveData.wrappedValue = birthDate
    }

    fun setBirthDate(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // This calls Calendar.set(year, month, day), and the hour, minute and second keep the
        // current time of day. For example, (1990, 0, 15) gives 15 January 1990.
        calendar[year, month] = day
        form = form.copy(dob = calendar.time)
        dateLiveData.wrappedValue = form.dobDisplay
        validateIfNeeded()
    }

    fun setFemale() {
        form = form.copy(gender = Gender.FEMALE)
        validateIfNeeded()
    }

    fun setFirstName(text: CharSequence?) {
        form = form.copy(firstName = text?.toString() ?: "")
        validateIfNeeded()
    }

    fun setLastName(text: CharSequence?) {
        form = form.copy(lastName = text?.toString() ?: "")
        validateIfNeeded()
    }

    fun setMale() {
        form = form.copy(gender = Gender.MALE)
        validateIfNeeded()
    }

    fun updateProfileImage(uri: Uri?) {
        // A null uri, or a null result from encodeToBase64, shows the image error, and no request
        // is sent.
        val encodedImage = uri?.encodeToBase64(context)
        if (encodedImage == null) {
            showImageError()
            return
        }

        launch(name = "updateProfileImage") {
            val request = ImageUpdateRequest(profilePicture = encodedImage)
            val user = repository.updateProfileImage(request)
            // The shown URL comes from the server's returned user, not from the local uri.
            imageUrlLiveData.wrappedValue = user.profilePicture
            showMessage(R.string.changes_saved)
        }
    }

    /** Loads the profile again, after a failed load. */
    fun refresh() = loadProfile()

    private fun showImageError() = showMessage(R.string.profile_image_could_not_be_read)
}
