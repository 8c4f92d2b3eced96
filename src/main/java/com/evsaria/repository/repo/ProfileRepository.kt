/*
 * Reads and changes the signed-in user's profile, security questions, program settings and badges,
 * mostly by calling ProfileApiService with the current access token. Most methods run their body
 * through genericResponse2 from BaseRepository. fetchUserProfileData instead switches threads and
 * handles errors itself. updateProfile, updateProfileImage, addPhoneNumber and changeEmail follow
 * their server call with fetchUserProfileData, which also rewrites the stored User and assistant
 * name in SharedPref, so those copies follow the server after a change. The reminder days, daily
 * goals and exams are fixed lists built in code, with no server call.
 */
package com.evsaria.repository.repo

import app.learning.DailyGoal
import app.logging2.AppConfig
import com.evsaria.core.model.Resource
import com.evsaria.core.network.ResponseHandler
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.profile.model.AddPhoneNumberRequest
import com.evsaria.profile.model.ChangeEmailRequest
import com.evsaria.profile.model.ExamInViewRequest
import com.evsaria.profile.model.ImageUpdateRequest
import com.evsaria.profile.model.LearningSettings
import com.evsaria.profile.model.LearningSettingsRequest
import com.evsaria.profile.model.OtherUserProfile
import com.evsaria.profile.model.PasswordRequest
import com.evsaria.profile.model.ProfileRequest
import com.evsaria.profile.model.ProgramBadge
import com.evsaria.profile.model.ReminderDays
import com.evsaria.profile.model.SecretQuestionRequest
import com.evsaria.profile.model.SecretQuestionResponse
import com.evsaria.profile.model.UserProfileData
import com.evsaria.profile.model.UserProgram
import com.evsaria.profile.model.VerifySecurityQuestionRequest
import com.evsaria.profile.model.primaryPhoneNumber
import com.evsaria.repository.remote.ProfileApiService
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Each dependency comes from Koin through by inject(), so it is resolved lazily on first use, and
 * Koin must have it registered before any method here runs.
 */
class ProfileRepository : BaseRepository(), KoinComponent {
    private val authRepository: AuthRepository by inject()
    private val apiService: ProfileApiService by inject()
    private val sharedPref: SharedPref by inject()
    private val responseHandler: ResponseHandler by inject()

    /**
     * The server calls take this value as the user id even though it is the access token; methods
     * with their own userId parameter send the caller's id instead.
     */
    private val accessToken: String
        get() = authRepository.getAccessToken()

    /**
     * Unlike most methods here, this sends the caller's userId, and a null data field becomes a
     * successful empty list rather than an error.
     */
    @Throws(Exception::class)
    suspend fun getProgramBadge(userId: String): Resource<List<ProgramBadge>> = genericResponse2 {
        return@genericResponse2 apiService.getProgramBadges(
            userId
        ).data.successList(responseHandler)
    }

    suspend fun fetchProgramProfileUser(programId: Int): LearningSettings =
        genericResponse2("fetchProgramProfileUser") {
            // The !! turns a response with no data into a NullPointerException inside the block.
            return@genericResponse2 apiService.fetchProgramProfileUser(accessToken, programId).data!!
        }

    /**
     * Built in code with no server call; ids run 1 to 7 starting from Monday, so id 3 is
     * Wednesday.
     */
    suspend fun fetchReminderDays(): List<ReminderDays> = genericResponse2 {
        return@genericResponse2 listOf(
            ReminderDays(1, "Monday"),
            ReminderDays(2, "Tuesday"),
            ReminderDays(3, "Wednesday"),
            ReminderDays(4, "Thursday"),
            ReminderDays(5, "Friday"),
            ReminderDays(6, "Saturday"),
            ReminderDays(7, "Sunday"),
        )
    }

    /**
     * Fixed choices of 15, 30 and 45, with no server call.
     */
    suspend fun fetchLearningGoal(): List<DailyGoal> = genericResponse2 {
        return@genericResponse2 listOf(
            DailyGoal(15),
            DailyGoal(30),
            DailyGoal(45),
        )
    }

    @Throws(Exception::class)
    suspend fun fetchUserProfileData(): UserProfileData {
        try {
            // withContext returns only after the children launched below finish, so the profile
            // comes back after both user-saving calls are done, and a failure in either reaches
            // the catch below.
            return withContext(Dispatchers.IO) {
                val response = apiService.fetchUserProfile(accessToken).data!!


                // The profile is merged onto the User already in SharedPref, so fields the
                // response does not carry keep their stored values.
                val user: User = response.toUser()

                // A missing assistant name is stored as an empty string.
                sharedPref.setAssistantName(response.learningAssistant ?: "")

                // These two calls run concurrently, with no order between saving the user and the
                // log-in-or-register call.
                launch { authRepository.saveUser(user) }
                launch { authRepository.logInOrRegister(user = user) }

                Logger.logVerbose(
                    "${AppConfig.logTag}.${this@ProfileRepository.javaClass.name}",
                    "fetchUserProfileData: success: data: $response"
                )
                response
            }
        } catch (exception: Exception) {
            Logger.logError(
                "${AppConfig.logTag}.${javaClass.name}",
                "fetchUserProfileData",
                exception
            )
            // The new exception takes the handler's wording of the failure as its message and
            // keeps the original as its cause. Callers therefore see one message form whether the
            // network call, the !! above or a launched call failed.
            throw Exception(exception.toResult(responseHandler).message, exception)
        }
    }


    suspend fun updateProfile(request: ProfileRequest): UserProfileData =
        genericResponse2("updateProfile") {
            // The update's own reply is discarded; the returned profile is a fresh fetch, which
            // also refreshes the stored User and assistant name.
            apiService.updateProfile(userId = accessToken, body = request)
            return@genericResponse2 fetchUserProfileData()
        }

    suspend fun updateProfileImage(request: ImageUpdateRequest): UserProfileData =
        genericResponse2("updateProfileImage") {
            apiService.updateProfileImage(accessToken, request)
            return@genericResponse2 fetchUserProfileData()
        }


    suspend fun addPhoneNumber(request: AddPhoneNumberRequest): Unit =
        genericResponse2("addPhoneNumber") {
            apiService.addPhoneNumber(accessToken, request)
            // The refetched profile is dropped, since this returns Unit; the call is kept for its
            // refresh of the stored User.
            fetchUserProfileData()
        }

    suspend fun verifySecurityQuestion(answer: String): Unit =
        genericResponse2("verifySecurityQuestion") {
            // The plain answer is wrapped in VerifySecurityQuestionRequest, and the server's reply
            // is not read here.
            apiService.verifySecurityQuestion(
                accessToken,
                VerifySecurityQuestionRequest(answer)
            )
        }

    suspend fun updateUserSecurityQuestion(secretQuestion: SecretQuestionRequest): Unit =
        genericResponse2("updateUserSecurityQuestion") {
            apiService.updateUserSecurityQuestion(accessToken, secretQuestion)
        }

    suspend fun fetchUserSecurityQuestions(): SecretQuestionResponse =
        genericResponse2("fetchUserSecurityQuestions") {
            // The !! turns a reply with no question into a NullPointerException inside the block.
            return@genericResponse2 apiService.fetchUserSecurityQuestions(accessToken).data!!
        }

    suspend fun fetchDefaultSecurityQuestions(): List<SecretQuestionResponse> =
        genericResponse2("fetchDefaultSecurityQuestions") {
            return@genericResponse2 apiService.fetchDefaultSecurityQuestions(accessToken).data!!
        }

    suspend fun fetchProgramsUserParticipated(): List<UserProgram> =
        genericResponse2("fetchProgramsUserParticipated") {
            return@genericResponse2 apiService.fetchProgramsUserParticipated(accessToken).data!!
        }

    suspend fun fetchExamInView(): List<ExamInViewRequest> = genericResponse2 {
        // Fixed list of four exams with ids 1 to 4, with no server call.
        return@genericResponse2 listOf(
            ExamInViewRequest(1, "Central Board of Secondary Education (CBSE) Examination"),
            ExamInViewRequest(2, "Joint Admission and Matriculation Board (JAMB) Examination"),
            ExamInViewRequest(3, "National Examination Council (NECO)"),
            ExamInViewRequest(4, "West African Senior Secondary School Certificate Examination (WASSCE)")
        )
    }

    suspend fun changeEmail(newEmail: String): Unit =
        genericResponse2("changeEmail") {
            apiService.changeEmail(accessToken, ChangeEmailRequest(newEmail))
            // As in addPhoneNumber, the refetch brings the stored User's email in line with the
            // change, and its result is dropped.
            fetchUserProfileData()
        }

    suspend fun changePassword(request: PasswordRequest): Unit =
        genericResponse2("updatePassword") {
            apiService.changePassword(accessToken, request)
        }

    suspend fun updateProgramProfileUser(
        programId: Int,
        programProfileRequest: LearningSettingsRequest
    ): Unit = genericResponse2("updateProgramProfileUser") {
        // The settings are sent for the one programId given, and the reply is not read.
        apiService.updateProgramProfileUser(accessToken, programId, programProfileRequest)
    }

    /**
     * This sends the given userId, not the access token, so it asks for the given user's profile
     * rather than the signed-in one.
     */
    @Throws(Exception::class)
    suspend fun getOtherUserProfile(userId: String): Resource<OtherUserProfile> = genericResponse2 {
        return@genericResponse2 apiService.getOtherUserProfile(userId).data.success(responseHandler)
    }

    /**
     * Only these seven fields are overwritten, on a copy of the stored User. With no primary phone
     * number, the phone number becomes an empty string.
     */
    private fun UserProfileData.toUser(): User =
        sharedPref.user.copy(
            emailVerified = emailVerified,
            firstName = firstName,
            lastName = lastName,
            phoneNumVerified = phoneNumberVerified,
            profilePicture = profilePicture,
            phoneNumber = this.primaryPhoneNumber?.phonenumber ?: "",
            email = email
        )
}

/** Wraps a list the server sent as a success; a missing list is an empty one. */
private fun <T> List<T>?.successList(responseHandler: ResponseHandler): Resource<List<T>> =
    responseHandler.successList(this ?: emptyList())

/** Wraps what the server sent as a success; missing data is an error. */
private fun <T : Any> T?.success(responseHandler: ResponseHandler): Resource<T> =
    this?.let { responseHandler.success(it) }
        ?: responseHandler.toResult(IllegalStateException("The server sent no data"))

/** The failure as the response handler words it. */
private fun Exception.toResult(responseHandler: ResponseHandler): Resource<Any> = responseHandler.toResult(this)

/**
 * This is how fetchUserProfileData stores the assistant name in SharedPref.
 */
private fun SharedPref.setAssistantName(name: String) {
    assistantName = name
}
