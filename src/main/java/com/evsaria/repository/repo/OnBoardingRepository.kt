/*
 * Serves onboarding data: program, level and topic lists come from the remote api, while learning
 * assistants and user types are fixed lists built in memory, and every call runs inside the
 * inherited genericResponse. Authenticated calls read the token from shared preferences at the
 * moment of the call. Five step methods each gate one popup on its own counter in shared
 * preferences and advance that counter only when the popup may be shown, so each popup's cap is
 * tracked separately. isFirstRun reads the training counter that the fifth step advances.
 */
package com.evsaria.repository.repo

import app.learning.CompletionRequest
import app.learning.LearningAssistantRequest
import app.learning.LearningAssistantResponse
import app.learning.UserTypeResponse
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.repository.remote.OnboardingApiService
import com.evsaria.util.SharedPref
import org.koin.core.KoinComponent
import org.koin.core.get

object OnBoardingRepository : BaseRepository(), KoinComponent {

    /**
     * Asked of Koin on each use: this object outlives a Koin started again with a new
     * Application (as tests do), whose api and preferences are the ones to use.
     */
    private val apiService get() = get<OnboardingApiService>()
    private val sharedPref get() = get<SharedPref>()
    /**
     * Looked up on every access rather than stored, so each request sends whatever token the
     * preferences hold at that moment.
     */
    private val token: String get() = sharedPref.token

    /**
     * Built locally with no network call; ids 0 and 1 are the only values returned.
     */
    suspend fun fetchLearningAssistant() = genericResponse {
        listOf(
            LearningAssistantResponse(learningAssistantId = 0, learningAssistantName = "Ann", learningAssistantImage = ""),
            LearningAssistantResponse(learningAssistantId = 1, learningAssistantName = "Dave", learningAssistantImage = "")
        )
    }

    /**
     * Unlike the other api calls, this one sends no token; the !! throws when the response carries
     * no data.
     */
    suspend fun fetchProgram() = genericResponse { apiService.getPrograms().data!! }

    suspend fun fetchProgramLevelClass(programId: Int) = genericResponse {
        apiService.fetchProgramLevelClass(token, programId).data!!
    }

    suspend fun fetchSubjectTopic(programId: Int, levelId: Int) = genericResponse("fetchSubjectTopic") {
        apiService.fetchSubjectTopic(token, programId, levelId).data!!
    }

    /**
     * Fixed list with no network call: ids 0 and 1 only.
     */
    suspend fun fetchUserType() = genericResponse {
        listOf(
            UserTypeResponse(id = 0, userTypeName =  "Learner", userTypeDescription = "I am a high school student", userTypeImage = ""),
            UserTypeResponse(id = 1, userTypeName =  "Parent", userTypeDescription = "I have a child/ward in high school", userTypeImage = "")
        )
    }

    // A prompt is shown only to signed-up users, and at most three times.
    private fun canShowPrompt(count: Int): Boolean {
        return sharedPref.hasSignedUp && count < 3
    }

    /**
     * Check, then increment: with a count of 2 the prompt is allowed and the count becomes 3, and
     * the next call sees 3, returns false and leaves it unchanged, so this method never raises it
     * past 3. Before sign-up the count stays put, keeping all three showings for later.
     */
    fun tryAdvanceStepOne(): Boolean {
        val canShowPrompt = canShowPrompt(sharedPref.onboardingPopupBattleCount)

        if (canShowPrompt) {
            sharedPref.onboardingPopupBattleCount++
        }

        return canShowPrompt
    }

    /**
     * Same gate as step one, on its own counter.
     */
    fun tryAdvanceStepTwo(): Boolean {
        val canShowPrompt = canShowPrompt(sharedPref.onboardingPopupBeginJourneyCount)

        if (canShowPrompt) {
            sharedPref.onboardingPopupBeginJourneyCount++
        }

        return canShowPrompt
    }

    fun tryAdvanceStepThree(): Boolean {
        val canShowPrompt = canShowPrompt(sharedPref.onboardingPopupCommunityCount)

        if (canShowPrompt) {
            sharedPref.onboardingPopupCommunityCount++
        }

        return canShowPrompt
    }

    fun tryAdvanceStepFour(): Boolean {
        val canShowPrompt = canShowPrompt(sharedPref.onboardingPopupMessagingCount)

        if (canShowPrompt) {
            sharedPref.onboardingPopupMessagingCount++
        }

        return canShowPrompt
    }

    /**
     * Advancing this counter from 0 makes isFirstRun false.
     */
    fun tryAdvanceStepFive(): Boolean {
        val canShowPrompt = canShowPrompt(sharedPref.onboardingPopupTrainCount)

        if (canShowPrompt) {
            sharedPref.onboardingPopupTrainCount++
        }

        return canShowPrompt
    }

    /**
     * The api result is dropped and Unit returned, so callers receive no response data.
     */
    suspend fun updateLearningAssistant(learningAssistantRequest: LearningAssistantRequest) {
        genericResponse("updateLearningAssistant") {
            apiService.updateLearningAssistant(token, learningAssistantRequest)
            Unit
        }
    }

    suspend fun updateOnboardingStatus(onboardingStatusRequest: CompletionRequest) {
        genericResponse("updateLearningAssistant") {
            apiService.updateOnboardingStatus(token, onboardingStatusRequest)
            Unit
        }
    }

    /** Whether the learner is on a first run: the training tutorial prompt has not been shown yet. */
    val isFirstRun: Boolean get() = sharedPref.onboardingPopupTrainCount == 0
}
