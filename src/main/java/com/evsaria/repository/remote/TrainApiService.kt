/*
 * Declares the Retrofit endpoints used while studying a topic and taking evaluation tests. These
 * cover topic content and questions, answer submission, the replay list, disagreement reports,
 * question sharing, and test creation, questions, answers and results, plus learning-session and
 * summary-duration reporting. Most calls return an RxJava Single of Response, so a non-2xx status
 * arrives as a value the caller must inspect. The two suspend calls return their result directly
 * instead of through a Single. Evaluation tests are addressed by a Long id, while topics use an
 * Int.
 */
package com.evsaria.repository.remote

import battle.CreateEvaluationTestReq
import battle.CreateEvaluationTestResp
import battle.DontAgreePostReq
import battle.GetEvaluationTestQuestionsResp
import battle.GetTopicQuestionsResp
import battle.SubmitEvaluationTestAnswerReq
import battle.SubmitEvaluationTestAnswersResp
import battle.SubmitSummaryDurationRequest
import battle.SubmitTopicQuestionAnswersReq
import battle.SubmitTopicQuestionAnswersResp
import battle.ShareQuestionReq
import com.evsaria.core.model.ApiResponse
import com.evsaria.programs.dto.LearningSessionRequest
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.dto.TestResult
import io.reactivex.Single
import network.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TrainApiService {
    /**
     * Both topicId and version go into the path, so topic 12 at version 3 becomes .../topics/12/3.
     * The id parameter binds by its annotation name, not its Kotlin name.
     */
    @GET("v1/learning/{userId}/programs/courses/topics/{topicId}/{version}")
    fun getTopicInfo(
        @Path("userId") userId: String,
        @Path("topicId") id: Int,
        @Path("version") version: Int
    ): Single<Response<BaseResponse<ProgramTopic>>>


    @GET("v1/learning/{userId}/programs/courses/topics/{topicId}/questions")
    fun getTopicQuestions(
        @Path("userId") userId: String,
        @Path("topicId") id: Int
    ): Single<Response<BaseResponse<GetTopicQuestionsResp>>>

    @POST("v1/learning/{userId}/programs/courses/topics/{topicId}/questions/answers")
    fun submitTopicQuestionAnswers(
        @Path("userId") userId: String,
        @Path("topicId") id: Int,
        @Body updateSolvedQuestionsReq: SubmitTopicQuestionAnswersReq
    ): Single<Response<BaseResponse<SubmitTopicQuestionAnswersResp>>>

    /**
     * Adding and removing use the same path, with POST and DELETE. The Void body is null, so the
     * outcome is read from the status code alone.
     */
    @POST("v1/learning/{userId}/replayList/{questionId}")
    fun addQuestionToReplayList(
        @Path("userId") userId: String,
        @Path("questionId") id: Long
    ): Single<Response<Void>>

    @DELETE("v1/learning/{userId}/replayList/{questionId}")
    fun deleteQuestionFromReplayList(
        @Path("userId") userId: String,
        @Path("questionId") id: Long
    ): Single<Response<Void>>

    @POST("v1/learning/{userId}/dontAgree")
    fun postDontAgree(
        @Path("userId") userId: String,
        @Body dontAgreePostReq: DontAgreePostReq
    ): Single<Response<Void>>

    /**
     * The community and friends calls take the same ShareQuestionReq and differ only in their
     * final path segment.
     */
    @POST("v1/learning/{userId}/shareQuestion/community")
    fun shareQuestionWithCommunity(
        @Path("userId") userId: String,
        @Body shareQuestionReq: ShareQuestionReq
    ): Single<Response<Void>>


    @POST("v1/learning/{userId}/shareQuestion/friends")
    fun shareQuestionWithFriend(
        @Path("userId") userId: String,
        @Body shareQuestionReq: ShareQuestionReq
    ): Single<Response<Void>>




    @POST("v1/learning/{userId}/evaluationTests/{evaluationTestId}/answers")
    fun submitEvaluationTestAnswers(
        @Path("userId") userId: String,
        @Path("evaluationTestId") id: Long,
        @Body submitEvaluationTestAnswerReq: SubmitEvaluationTestAnswerReq
    ): Single<Response<BaseResponse<SubmitEvaluationTestAnswersResp>>>

    /**
     * This path starts with "/" and so resolves against the host root, unlike the relative paths
     * above. ApiResponse<Void> can carry no payload other than null.
     */
    @POST("/v1/learning/{userId}/programs/{programId}/learningsession")
    suspend fun sendLearningSessionData(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Body body: LearningSessionRequest
    ): ApiResponse<Void>

    @POST("v1/learning/{userId}/programs/courses/topics/resources/history")
    suspend fun submitSummaryDuration(
        @Path("userId") userId: String,
        @Body request: SubmitSummaryDurationRequest
    )

    @GET("v1/learning/{userId}/evaluationTests/{evaluationTestId}")
    fun getUserEvaluationTestDetails(
        @Path("userId") userId: String,
        @Path("evaluationTestId") id: Long
    ): Single<Response<BaseResponse<TestResult>>>

    @GET("/v1/learning/{userId}/evaluationTests/{evaluationTestId}/questions")
    fun getEvaluationTestQuestions(
        @Path("userId") userId: String,
        @Path("evaluationTestId") evaluationTestId: Long
    ): Single<Response<BaseResponse<GetEvaluationTestQuestionsResp>>>

    /**
     * Retrofit percent-encodes path values, so a userId containing "/" or spaces stays one segment
     * instead of adding path levels.
     */
    @POST("/v1/learning/{userId}/evaluationTests")
    fun createEvaluationTest(
        @Path("userId") userId: String,
        @Body createEvaluationTestReq: CreateEvaluationTestReq
    ): Single<Response<BaseResponse<CreateEvaluationTestResp>>>


}
