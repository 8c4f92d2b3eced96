package com.evsaria.program.ssp.api

import com.evsaria.core.model.ApiResponse
import app.model.Grade
import app.model.SubjectTopic
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API interface responsible for class and class's level subject and topic related operation related network calls.
 */
interface GradeSubjectApi {
    /**
     * Returns the subjects and topics for one level. levelId should come from an id that
     * fetchGradeClass returned.
     */
    @GET("/v2/learning/{userId}/programs/{programId}/levels/{levelId}")
    suspend fun fetchSubjectTopic(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Path("levelId") levelId: Int,
    ): ApiResponse<SubjectTopic>

    /**
     * Lists the levels (grades) of a program. Each entry gives the levelId used by
     * fetchSubjectTopic.
     */
    @GET("/v2/learning/{userId}/programs/{programId}/levels")
    suspend fun fetchGradeClass(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<List<Grade>>
}
