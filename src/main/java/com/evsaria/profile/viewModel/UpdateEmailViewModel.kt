/*
 * Specializes the shared update-detail screen for the email address. The stored email seeds the
 * form and decides whether verification is offered. A saved change shows a confirmation and
 * navigates back.
 */
package com.evsaria.profile.viewModel

import com.evsaria.R
import com.evsaria.profile.model.UpdateDetailForm
import com.evsaria.profile.model.UpdateEmailForm
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.ProfileRepository
import com.evsaria.util.SharedPref
import org.koin.core.inject

class UpdateEmailViewModel : UpdateDetailViewModel() {

    private val authRepository: AuthRepository by inject()
    private val profileRepository: ProfileRepository by inject()
    private val sharedPref: SharedPref by inject()

    /**
     * The message and navigation run only after changeEmail returns, so if it throws, both are
     * skipped.
     */
    override suspend fun changeDetail(detail: String) {
        profileRepository.changeEmail(detail)
        showMessage(R.string.changes_saved)
        navigateBack()
    }

    override fun getEmail() = sharedPref.email

    override fun createForm(): UpdateDetailForm = UpdateEmailForm(sharedPref.email)

    override fun isVerificationNeeded() = !sharedPref.isEmailVerified

    override fun onVerifyClicked() {
        // The confirmation and navigation follow only once the verification code has been sent.
        launchRequest("onVerifyClicked") {
            authRepository.sendEmailVerificationCode()
            showMessage(R.string.verification_email_sent)
            navigateBack()
        }
    }
}
