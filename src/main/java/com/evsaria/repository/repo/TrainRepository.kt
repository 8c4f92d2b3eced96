/*
 * Exposes the training features of the app, such as evaluation tests, topic questions, replay
 * lists, sharing and session reporting, by combining the training API, the local program store and
 * the signed-in user. Most remote calls are RxJava Singles that first resolve the current user and
 * then pass its userId to the API, with subscription moved to the io scheduler. Local reads are
 * wrapped in Single.fromCallable so they also run there. Two suspend methods send the access token
 * instead of a userId. The unsuffixed methods near the end forward to the "2" methods, so changes
 * belong in the latter.
 */
package com.evsaria.repository.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.evsaria.R
import com.evsaria.core.model.EvsariaException
import com.evsaria.core.network.ResponseHandler
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.programs.dto.LearningSessionRequest
import com.evsaria.programs.dto.ProgramCourse
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.dto.TestResult
import com.evsaria.repository.local.ProgramRepositoryDAO
import com.evsaria.repository.remote.TrainApiService
import schedulers.SchedulerProvider
import network.BaseResponse
import io.reactivex.Single
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.inject
import retrofit2.Response
import battle.CreateEvaluationTestReq
import battle.CreateEvaluationTestResp
import battle.DontAgreePostReq
import battle.GetEvaluationTestQuestionsResp
import battle.GetTopicQuestionsResp
import battle.ShareQuestionReq
import battle.SubmitEvaluationTestAnswerReq
import battle.SubmitEvaluationTestAnswersResp
import battle.SubmitSummaryDurationRequest
import battle.SubmitTopicQuestionAnswersReq
import battle.SubmitTopicQuestionAnswersResp

/**
 * Collaborators are resolved through Koin's lazy inject delegates, so each is looked up on first
 * use rather than when the repository is built.
 */
open class TrainRepository : BaseRepository() {
    private val trainApiService: TrainApiService by inject()
    private val programDAO: ProgramRepositoryDAO by inject()
    private val provider: SchedulerProvider by inject()
    private val authRepo: AuthRepository by inject()
    private val context: Context by inject()
    private val responseHandler: ResponseHandler by inject()

    /**
     * The token is read again on every call, so each request carries whatever token authRepo holds
     * at that moment.
     */
    private fun getUserToken(): String {
        return authRepo.getAccessToken()
    }

    /**
     * The user lookup and the request run in sequence inside one chain, and neither starts until
     * the Single is subscribed. Because the API result is a Retrofit Response, a non-2xx status
     * arrives as a value that the caller must check. A failed user lookup or a transport failure
     * arrives as an error.
     */
    fun createEvaluationTest2(request: CreateEvaluationTestReq): Single<Response<BaseResponse<CreateEvaluationTestResp>>> =
        authRepo.getUserObservable().flatMap { user ->
            trainApiService.createEvaluationTest(user.userId, request)
        }.subscribeOn(provider.io())

    fun getEvaluationTestQuestions2(evaluationTestId: Long): Single<Response<BaseResponse<GetEvaluationTestQuestionsResp>>> =
        authRepo.getUserObservable().flatMap { user ->
            trainApiService.getEvaluationTestQuestions(user.userId, evaluationTestId)
        }.subscribeOn(provider.io())

    fun submitEvaluationTestAnswers2(evaluationTestId: Long, request: SubmitEvaluationTestAnswerReq): Single<Response<BaseResponse<SubmitEvaluationTestAnswersResp>>> =
        authRepo.getUserObservable().flatMap { user ->
            trainApiService.submitEvaluationTestAnswers(user.userId, evaluationTestId, request)
        }.subscribeOn(provider.io())

    fun getUserEvaluationTestDetails2(evaluationTestId: Long): Single<Response<BaseResponse<TestResult>>> =
        authRepo.getUserObservable().flatMap { user ->
            trainApiService.getUserEvaluationTestDetails(user.userId, evaluationTestId)
        }.subscribeOn(provider.io())


    /**
     * The DAO's LiveData is returned directly and is not moved to a scheduler, unlike
     * getProgramTopic below.
     */
    fun getProgramTopicLiveData(topicId: Int): LiveData<ProgramTopic> {
        return programDAO.getProgramTopicLiveData(topicId)
    }

    /**
     * fromCallable defers the DAO read until subscription and runs it on io. In RxJava 2, a null
     * from the DAO becomes a NullPointerException error rather than an empty result.
     */
    fun getProgramCourse(courseId: Int): Single<ProgramCourse> {
        return Single.fromCallable { programDAO.getProgramCourseById(courseId) }
            .subscribeOn(provider.io())
    }

    fun getProgramTopic(topicId: Int): Single<ProgramTopic> {
        return Single.fromCallable { programDAO.getProgramTopicById(topicId) }
            .subscribeOn(provider.io())
    }

    fun getTopicQuestions2(topicId: Int): Single<Response<BaseResponse<GetTopicQuestionsResp>>> =
        authRepo.getUserObservable().flatMap { user ->
            trainApiService.getTopicQuestions(user.userId, topicId)
        }.subscribeOn(provider.io())

    fun getTopicInfo2(topicId: Int, version: Int): Single<Response<BaseResponse<ProgramTopic>>> =
        authRepo.getUserObservable().flatMap { user ->
            trainApiService.getTopicInfo(user.userId, topicId, version)
        }.subscribeOn(provider.io())


    /**
     * Runs synchronously on the calling thread, since no scheduler or dispatcher is applied here.
     */
    fun saveProgramTopic(programTopic: ProgramTopic) {
        programDAO.insertProgramTopic(programTopic)
    }

    /**
     * The request fixes its third argument at 1 and its platform field at "android", and only the
     * duration, question count and programId vary. The API result is discarded, and failures
     * surface as exceptions from callApi.
     */
    suspend fun sendLearningSessionData(sessionDuration: Long, noOfQuestions: Int, programId: Int) {
        callApi {
            trainApiService.sendLearningSessionData(
                getUserToken(),
                programId,
                LearningSessionRequest(sessionDuration, noOfQuestions, 1, "android")
            )
        }
    }

    /**
     * A Void response has no body, so success can be judged only from the Response status.
     */
    fun deleteQuestionFromReplayList2(questionId: Long): Single<Response<Void>> =
        authRepo.getUserObservable().flatMap { user ->
            trainApiService.deleteQuestionFromReplayList(user.userId, questionId)
        }.subscribeOn(provider.io())

    fun shareQuestionWithCommunity2(request: ShareQuestionReq): Single<Response<Void>> =
        authRepo.getUserObservable().flatMap { user ->
            trainApiService.shareQuestionWithCommunity(user.userId, request)
        }.subscribeOn(provider.io())

    fun shareQuestionWithFriend2(request: ShareQuestionReq): Single<Response<Void>> =
        authRepo.getUserObservable().flatMap { user ->
            trainApiService.shareQuestionWithFriend(user.userId, request)
        }.subscribeOn(provider.io())

    fun addQuestionToReplayList2(questionId: Long): Single<Response<Void>> =
        authRepo.getUserObservable().flatMap { user ->
            trainApiService.addQuestionToReplayList(user.userId, questionId)
        }.subscribeOn(provider.io())

    fun postDontAgree2(request: DontAgreePostReq): Single<Response<Void>> =
        authRepo.getUserObservable().flatMap { user ->
            trainApiService.postDontAgree(user.userId, request)
        }.subscribeOn(provider.io())

    /**
     * Returns the localized success text when the upload completes without throwing. Any other
     * exception becomes a plain Exception whose message comes from responseHandler.
     */
    suspend fun submitSummaryDuration(request: SubmitSummaryDurationRequest): String {
       try {
           // Runs the upload on Dispatchers.IO. The block's last expression, the
           // localized success string, is what the caller receives.
           return withContext(Dispatchers.IO) {
               trainApiService.submitSummaryDuration(
                   getUserToken(),
                   request
               )
               // The API call's result is not inspected, so only an exception prevents this
               // success string from being returned.
               context.getString(R.string.successful)
           }
       } catch (re: EvsariaException) {
           // EvsariaException passes through unchanged, so callers still see its own type and
           // message.
           throw re
       } catch (ce: CancellationException) {
           // Cancellation must be rethrown as is. Letting the generic catch below wrap it would
           // turn a cancelled coroutine into an ordinary failure.
           throw ce
       } catch (e: Exception) {
           // Other failures are rethrown with the handler's readable message
           throw Exception(responseHandler.toResult<String>(e).message, e)
       }
    }

    /**
     * The user is resolved first, as in the other remote calls, and the topicId and answers go to
     * the API together with user.userId.
     */
    fun submitTopicQuestionAnswers2(topicId: Int, request: SubmitTopicQuestionAnswersReq): Single<Response<BaseResponse<SubmitTopicQuestionAnswersResp>>> =
        authRepo.getUserObservable().flatMap { user ->
            trainApiService.submitTopicQuestionAnswers(user.userId, topicId, request)
        }.subscribeOn(provider.io())

    // The names the view models call these requests by.
    fun getTopicQuestions(topicId: Int) = getTopicQuestions2(topicId)

    /**
     * The name differs from its target: topic resources are fetched by getTopicInfo2 with the same
     * topicId and version.
     */
    fun getTopicResources(topicId: Int, version: Int) = getTopicInfo2(topicId, version)

    fun submitTopicQuestionAnswers(topicId: Int, request: SubmitTopicQuestionAnswersReq) =
        submitTopicQuestionAnswers2(topicId, request)

    fun addQuestionToReplayList(questionId: Long) = addQuestionToReplayList2(questionId)

    fun deleteQuestionFromReplayList(questionId: Long) = deleteQuestionFromReplayList2(questionId)

    fun shareQuestionWithCommunity(request: ShareQuestionReq) = shareQuestionWithCommunity2(request)

    fun shareQuestionWithFriend(request: ShareQuestionReq) = shareQuestionWithFriend2(request)

    /**
     * Forwards to postDontAgree2, so both names send the same request.
     */
    fun submitDontAgree(request: DontAgreePostReq) = postDontAgree2(request)

    /**
     * Inherits saveProgramTopic's synchronous DAO insert on the caller's thread.
     */
    fun saveTopicResources(topic: ProgramTopic) = saveProgramTopic(topic)

    /**
     * Returns the deferred io-scheduled read of getProgramTopic, including its error on a missing
     * topic.
     */
    fun getProgramTopicById(topicId: Int) = getProgramTopic(topicId)

    /** A suspend request run on the io dispatcher through genericResponse2; failures are thrown. */
    private suspend fun <T> callApi(call: suspend () -> T): T = genericResponse2("callApi", block = { call() })

    companion object {

    }
}
