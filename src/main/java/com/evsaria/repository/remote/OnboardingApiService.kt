/*
 * Reads learning programs, their levels and a level's subject topic, and posts a user's
 * learning-assistant settings and onboarding completion, all as suspend calls. Program and level
 * ids are Ints, and the two update calls return Unit, so a non-2xx status is thrown as
 * HttpException.
 */
package com.evsaria.repository.remote

import com.evsaria.programs.dto.NewProgram
import com.evsaria.core.model.ApiResponse
import app.learning.LearningAssistantRequest
import app.learning.CompletionRequest
import app.learning.ProgramLevel
import app.learning.SubjectTopic
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OnboardingApiService {
    @GET(value = "/v2/learning/{userId}/programs/{programId}/levels")
    suspend fun fetchProgramLevelClass(
        @Path(value = "userId") userId: String, @Path(value = "programId") programId: Int
    ): ApiResponse<List<ProgramLevel>>

    @GET(value = "/v2/learning/{userId}/programs/{programId}/levels/{levelId}")
    suspend fun fetchSubjectTopic(
        @Path(
            value = "userId"
        ) userId: String, @Path(value = "programId") programId: Int, @Path(value = "levelId") levelId: Int
    ): ApiResponse<SubjectTopic>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path
     * rather than the host root, unlike the other paths in this interface.
     */
    @GET(value = "v2/learning/programs")
    suspend fun getPrograms(): ApiResponse<List<NewProgram>>

    @POST(value = "/v1/user/{userId}/profile/learningassistant")
    suspend fun updateLearningAssistant(
        @Path(value = "userId") userId: String,
        @Body request: LearningAssistantRequest
    )

    @POST(value = "/v1/user/{userId}/profile/onboarding")
    suspend fun updateOnboardingStatus(@Path(value = "userId") userId: String, @Body request: CompletionRequest)
}
