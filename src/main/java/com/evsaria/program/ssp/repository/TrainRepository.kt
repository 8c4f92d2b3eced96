/*
 * Wraps the training endpoints of TrainApi and attaches the current user token from AuthRepository
 * to every call. Flag submission, onboarding questions and topic fetches hand lambdas to the
 * inherited genericResponse2 helper. fetchTrainTopic also passes a local database read and stores
 * each fetched topic through TrainTopicDao. fetchTopicQuestions and newSubmitAnswer switch to
 * Dispatchers.IO themselves and turn failures into exceptions carrying the ResponseHandler
 * message. The hasExhaustedTrain preference is shared state: a successful topic-question fetch
 * clears it and a recognised free-plan error sets it.
 */
package com.evsaria.program.ssp.repository

import app.model.FlagQuestionRequest
import app.model.SubmitAnswerRequest
import app.model.SubmitAnswerResponse
import app.model.TopicQuestions
import app.model.TrainTopic
import com.evsaria.core.model.FreePlanExhaustedException
import com.evsaria.core.network.ResponseHandler
import com.evsaria.program.ssp.api.TrainApi
import com.evsaria.program.ssp.db.TrainTopicDao
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.program.ssp.util.extension.isFreePlanError
import com.evsaria.repository.repo.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.inject

class TrainRepository(
    private val api: TrainApi,
    private val responseHandler: ResponseHandler,
    private val db: TrainTopicDao
) : com.evsaria.repository.repo.TrainRepository() {

    private val planState: AppPreferences by inject()
    private val authRepository: AuthRepository by inject()

    /**
     * A getter rather than a stored value, so the token is read from authRepository on every
     * access instead of being captured once when the repository is built.
     */
    private val userToken: String
        get() = authRepository.userToken


    suspend fun submitFlagQuestion(flagQuestionRequest: FlagQuestionRequest) {
        genericResponse2(
            tag = "submitFlagQuestion",
            fetchNetworkData = {
                api.submitFlagQuestion(userToken, flagQuestionRequest)
            }
        )
    }


    suspend fun fetchOnboardingQuestions(
        topicId: Int, gameId: Int, noOfQuestions: Int, retryCount: Int
    ): TopicQuestions {
        return genericResponse2(
            fetchNetworkData = {
                api.getQuestions(userToken, gameId, topicId, noOfQuestions).data!!
            },
            retryCount = retryCount
        )
    }

    suspend fun fetchTopicQuestions(topicId: Int, gameId: Int): TopicQuestions {
        return try {
            withContext(Dispatchers.IO) {
                val response = api.getQuestions(userToken, gameId, topicId)

                // Check if the response code is the trial limit exhausted code (40035)
                if (response.code == 40035) {
                    // This throw sits inside the try, so the catch below receives it and what
                    // finally escapes depends on isFreePlanError for that exception.
                    throw FreePlanExhaustedException()
                }

                // If data is null, this throws a NullPointerException, and the catch turns it into
                // a plain Exception unless isFreePlanError matches it.
                val fetchedQuestions = response.data!!

                // Reset the flag on successful fetch
                planState.hasExhaustedTrain = false

                fetchedQuestions
            }
        } catch (e: Exception) {
            val failureResult = responseHandler.toResult<TopicQuestions>(e)
            val errorMessage = failureResult.message

            // Check for the free plan exhaustion error
            if (e.isFreePlanError(failureResult)) {
                // The flag is set before the exception is thrown, so it is already stored when the
                // caller handles the failure.
                planState.hasExhaustedTrain = true // Set the flag
                throw FreePlanExhaustedException(errorMessage) // Throw custom exception
            }

            // Default exception for other failures
            throw Exception(errorMessage, e)
        }
    }

    suspend fun fetchTrainTopic(topicId: Int, gameId: Int): TrainTopic {

        return genericResponse2(
            tag = "fetchTrainTopic",
            fetchNetworkData = {
                val network = api.getTrainTopic(userToken, gameId, topicId).data!!
                db.insertTrainTopic(network)
                network
            },
            fetchLocalData = { db.getTrainTopic(topicId) }
        )
    }


    suspend fun newSubmitAnswer(
        request: SubmitAnswerRequest, topicId: Int, gameId: Int, retries: Int = 3
    ): SubmitAnswerResponse {

        return try {
            withContext(Dispatchers.IO) {
                val response = api.submitAnswer(userToken, gameId, topicId, request)

                // isFinished is true only when the response code is 20032 and false for any other
                // code; null data throws here and leads to a retry.
                response.data!!.copy(isFinished = response.code == 20032)
            }
        } catch (e: Exception) {
            // With the default retries = 3, the call runs up to four times (3, 2, 1, 0) with no
            // delay, and only the failure at 0 is converted into an Exception.
            if (retries <= 0) {
                val result = responseHandler.toResult<SubmitAnswerResponse>(e)
                throw Exception(result.message, e)
            }

            // Any Exception is retried with the same arguments, whatever caused it.
            newSubmitAnswer(request, topicId, gameId, retries - 1)
        }

    }
}
