/*
 * Backs the profile's security screen: it changes the password, loads the default secret questions
 * and the user's own question, updates that question, and opens the game, help or support screens.
 * Each repository call runs inside launch, and its results are pushed into private MutableLiveData
 * that are exposed through read-only getters. securityQuestion caches the user's question so that
 * getAllSecurityQuestion can emit it again after the list arrives.
 */
package com.evsaria.profile.viewModel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.profile.model.PasswordRequest
import com.evsaria.profile.model.SecretQuestionRequest
import com.evsaria.profile.model.SecretQuestionResponse
import com.evsaria.repository.repo.ProfileRepository
import navigation.GameIntents
import org.koin.core.inject

class SecurityProfileViewModel : BaseViewModel() {

    private val repository: ProfileRepository by inject()

    private val questions = MutableLiveData<List<SecretQuestionResponse>>()
    val questionsLiveData: LiveData<List<SecretQuestionResponse>>
        get() = questions.asLiveData()

    private val question = MutableLiveData<SecretQuestionResponse>()
    val questionLiveData: LiveData<SecretQuestionResponse>
        get() = question.asLiveData()

    /**
     * Null until getUserSecurityQuestion completes; if the list loads first, only the list is
     * emitted.
     */
    private var securityQuestion: SecretQuestionResponse? = null

    fun changePassword(passwordRequest: PasswordRequest) {
        launch {
            repository.changePassword(passwordRequest)
            // The repository call runs first, so onSuccess is never reached if it throws.
            onSuccess()
        }
    }

    fun getAllSecurityQuestion() {
        launch {
            questions.value = repository.fetchDefaultSecurityQuestions()
            // Re-emit the user's current question once the list is loaded
            securityQuestion?.let {
                question.value = it
            }
        }
    }

    fun getUserSecurityQuestion() {
        launch {
            repository.fetchUserSecurityQuestions().let {
                question.value = it
                // Cached as well as emitted, so a later list load can select it again.
                securityQuestion = it
            }
        }
    }

    /** A new junior learner goes on to the junior program (JSP) and leaves the profile. */
    fun proceedWithJuniorGrade() {
        openValidIntent(GameIntents.gameIntent())
        finish()
    }

    /** A new senior (or returning) learner goes on to the senior program (SSP) and leaves the profile. */
    fun proceedWithSeniorGrade() {
        openValidIntent(GameIntents.defaultIntent())
        finish()
    }

    fun openHelpIntent() = openValidIntent(GameIntents.helpIntent())

    fun openSupportIntent() = openValidIntent(GameIntents.supportIntent())

    fun updateUserSecurityQuestion(secretQuestionRequest: SecretQuestionRequest) {
        launch {
            repository.updateUserSecurityQuestion(secretQuestionRequest)
            onSuccess()
        }
    }

    private fun openValidIntent(intent: Intent?) {
        // A null intent shows an error instead, and the proceed methods still call finish
        // afterwards.
        if (intent != null) openIntent { intent } else showError()
    }
}
