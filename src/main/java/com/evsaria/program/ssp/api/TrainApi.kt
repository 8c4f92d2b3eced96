/*
 * Declares Retrofit calls for training: the stage's train data and subjects, adding a task for a
 * topic, reading a topic, fetching questions, submitting an answer and flagging a question. All
 * are suspend functions. Every one except flagging is scoped to a user and game and returns
 * ApiResponse.
 */
package com.evsaria.program.ssp.api

import com.evsaria.core.model.ApiResponse
import app.model.FlagQuestionRequest
import app.model.StageTrain
import app.model.SubmitAnswerRequest
import app.model.SubmitAnswerResponse
import app.model.Task
import app.model.TopicQuestions
import app.model.TrainSubjects
import app.model.TrainTopic
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TrainApi {
    @GET("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/train")
    suspend fun getTrain(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
    ): ApiResponse<StageTrain>

    /**
     * POST with no body, so the stage and topic in the path make up the whole request.
     */
    @POST("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/train/topic/{topicId}/task")
    suspend fun addTask(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
        @Path("topicId") topicId: Int,
    ): ApiResponse<Task>

    @GET("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/train/subjects")
    suspend fun getTrainSubjects(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
    ): ApiResponse<TrainSubjects>

    /**
     * Topic-level train calls drop stageId from the path.
     */
    @GET("/v1/learning/{userId}/game/{gameId}/train/topic/{topicId}")
    suspend fun getTrainTopic(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("topicId") topicId: Int,
    ): ApiResponse<TrainTopic>

    @POST("/v1/learning/{userId}/game/{gameId}/train/topic/{topicId}/question/answer")
    suspend fun submitAnswer(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("topicId") topicId: Int,
        @Body submitAnswerReq: SubmitAnswerRequest
    ): ApiResponse<SubmitAnswerResponse>

    /**
     * The two getQuestions overloads hit the same route. This one appends noOfQuestions, so 5
     * gives "?noOfQuestions=5", while the other overload sends no count at all.
     */
    @GET("/v1/learning/{userId}/game/{gameId}/train/topic/{topicId}/question")
    suspend fun getQuestions(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("topicId") topicId: Int,
        @Query("noOfQuestions") noOfQuestions: Int
    ): ApiResponse<TopicQuestions>


    @GET("/v1/learning/{userId}/game/{gameId}/train/topic/{topicId}/question")
    suspend fun getQuestions(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("topicId") topicId: Int,
    ): ApiResponse<TopicQuestions>

    /**
     * Scoped only by userId, outside any game. The question details travel in FlagQuestionRequest,
     * and nothing is returned.
     */
    @POST("/v1/learning/{userId}/flagError")
    suspend fun submitFlagQuestion(
        @Path("userId") userId: String,
        @Body flagQuestionReq: FlagQuestionRequest,
    )
}
