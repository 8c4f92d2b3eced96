/*
 * Runs one topic test. loadTopic fetches the topic and passes its courseId to loadTrainId, which
 * fetches the course and keeps its programId as testIndex. createEvaluationTest sends trainId,
 * testIndex and topicId to create a test and stores the returned testId.
 * getEvaluationTestQuestions, submitTopicTestAnswers and getTestReviewData all send that testId,
 * so they rely on creation having finished. Each of these four test calls posts a loading model
 * and then a result model with a code or error to its own LiveData, while answers gather in a map
 * between question load and submission.
 */
package com.evsaria.programs.ssp.train.viewmodel

import com.evsaria.programs.dto.*
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.programs.dto.ProgramCourse
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.programs.dto.TestResult
import com.evsaria.repository.repo.ProgramRepository
import com.evsaria.repository.repo.TrainRepository
import com.evsaria.util.ErrorResponseParser
import com.evsaria.util.Logger
import com.evsaria.util.kotlinutils.ApiErrors
import com.evsaria.util.kotlinutils.BaseViewModel2
import api.DataUIModel
import api.GenericUIModel
import battle.CreateEvaluationTestReq
import battle.GetEvaluationTestQuestionsResp
import battle.SubmitEvaluationTestAnswerReq
import battle.SubmitEvaluationTestAnswersResp
import battle.UserAnswer
import schedulers.SchedulerProvider

class TrainTopicTestViewModel(private val repository: TrainRepository,
                              programRepo: ProgramRepository,
                              private val schedulers: SchedulerProvider) : BaseViewModel2() {

    /**
     * Set only by loadTrainId; stays 0 until then, and becomes 0 when the topic has no courseId.
     */
    var trainId: Int = 0
        private set

    /**
     * Holds the loaded course's programId and is sent as the programId field of the create
     * request; it is still 0 if a test is created before the course arrives.
     */
    private var testIndex: Int = 0
    private var topicId: Int = 0
    /**
     * 0 until a test is created with data in the response, and set back to 0 by resetTopicStatus;
     * later calls send whatever value it holds at that moment.
     */
    var testId: Long = 0
        private set
    var currentQuestion: TestQuestion? = null
        set
    private val topicStatusUI = MutableLiveData<GenericUIModel>()
    private val testQuestionsUI = MutableLiveData<DataUIModel<GetEvaluationTestQuestionsResp>>()
    private val submitTestAnswersUI = MutableLiveData<DataUIModel<SubmitEvaluationTestAnswersResp>>()
    private val testReviewUI = MutableLiveData<DataUIModel<TestResult>>()

    var questions: List<TestQuestion> = emptyList()
    /**
     * Keyed by question id, so answering the same question again replaces the earlier answer and
     * only the latest one is submitted.
     */
    private var answers: MutableMap<Long, UserAnswer> = mutableMapOf()

    var evaluationUI: MutableLiveData<ProgramCourse> = MutableLiveData()
        private set

    var reviewQuestions: List<TestQuestion> = emptyList()

    val topicStatusUIData: MutableLiveData<GenericUIModel>
        get() = topicStatusUI
    val testQuestionsUIData: MutableLiveData<DataUIModel<GetEvaluationTestQuestionsResp>>
        get() = testQuestionsUI
    val submitTestAnswersUIData: MutableLiveData<DataUIModel<SubmitEvaluationTestAnswersResp>>
        get() = submitTestAnswersUI
    val testReviewUIData: MutableLiveData<DataUIModel<TestResult>>
        get() = testReviewUI

    /**
     * Asks the repository again on every read with the current topicId, so a read before loadTopic
     * asks for topic 0.
     */
    val topicLiveData: LiveData<ProgramTopic>
        get() = repository.getProgramTopicLiveData(topicId)

    /**
     * Stores the id at once, then loads the course on the io scheduler and delivers it on the ui
     * scheduler; a failure goes to ignoreTrainError, leaving evaluationUI and testIndex unchanged.
     */
    fun loadTrainId(trainId: Int) {
        this.trainId = trainId
        this.addDisposable {
            repository.getProgramCourse(trainId)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({ this.onEvaluationTestLoaded(it) }, { this.ignoreTrainError(it) })
        }
    }

    /**
     * The last UserAnswer argument is false for every answer added here; correctAnswerId is only
     * written to the log and plays no part in the stored answer.
     */
    fun addUserAnswer(question: TestQuestion, answerId: Long, duration: Int) {

        val userAnswer = UserAnswer(answerId, question.id, duration, false)
        this.answers[question.id] = userAnswer
        Logger.logInfo("com.evsaria.log", "addUserAnswer answerId-" + answerId + " correctAnswerId-" + question.correctAnswerId)
    }

    /**
     * Clears the previous questions and answers before the request, so a new test starts empty,
     * and posts an empty model before the loading one.
     */
    fun createEvaluationTest() {

        this.questions = emptyList()
        this.answers = mutableMapOf()
        topicStatusUI.postValue(GenericUIModel())
        this.addDisposable {
            this.topicStatusUI.postValue(GenericUIModel(true))
            val createEvaluationTestReq = CreateEvaluationTestReq(trainId, programId = testIndex, testType = 2, topicId = topicId)
            // No schedulers are applied to this chain, so results are posted with postValue, which
            // LiveData accepts from any thread.
            this.repository.createEvaluationTest2(createEvaluationTestReq)
                    .subscribe({
                        if (it.isSuccessful) {

                            if (it.body()?.data != null) {

                                // A null evaluationTestId becomes 0; if the body has no data at
                                // all, testId keeps its earlier value, yet the non-loading model
                                // is still posted.
                                this.testId = it.body()?.data!!.evaluationTestId ?: 0L
                            }
                            this.topicStatusUI.postValue(GenericUIModel(false))

                        } else if (it.errorBody() != null) {
                            // A result is posted only when an error body exists; an unsuccessful
                            // response without one posts nothing after the loading model.
                            val resp = ErrorResponseParser.parseErrorResponse(it.errorBody()?.string())
                            this.topicStatusUI.postValue(GenericUIModel(false, code = resp?.code
                                    ?: 0, error = resp?.message))
                        }
                    }, {
                        this.topicStatusUI.postValue(GenericUIModel(false, error = ApiErrors.getErrorMessage(it)))
                        Logger.logError("com.evsaria.log", it.message, it)
                    })
        }
    }

    /**
     * Uses value rather than postValue because loadTrainId delivers on the ui scheduler.
     */
    private fun onEvaluationTestLoaded(program: ProgramCourse) {
        testIndex = (program.programId)
        this.evaluationUI.value = program
    }

    fun getEvaluationTestQuestions() {

        this.addDisposable {
            this.testQuestionsUI.postValue(DataUIModel(true))
            this.repository.getEvaluationTestQuestions2(testId)
                    .subscribe({
                        if (it.isSuccessful) {

                            if (it.body()?.data != null) {
                                // Replaces the question list only when the body carries data, with
                                // null questions giving an empty list; otherwise the list emptied
                                // by createEvaluationTest stays.
                                this.questions = it.body()?.data!!.questions ?: emptyList()
                            }
                            this.testQuestionsUI.postValue(DataUIModel(false, code = it.body()?.code!!))

                        } else if (it.errorBody() != null) {
                            val resp = ErrorResponseParser.parseErrorResponse(it.errorBody()?.string())
                            this.testQuestionsUI.postValue(DataUIModel(
                                    false, code = resp?.code ?: 0, error = resp?.message))

                        }
                    }, {
                        this.testQuestionsUI.postValue(DataUIModel(false, error = ApiErrors.getErrorMessage(it)))
                        Logger.logError("com.evsaria.log", it.message, it)
                    })
        }
    }

    private fun onTrainIdLoaded(topic: ProgramTopic) {
        // A topic without a courseId still triggers a course load, for id 0.
        loadTrainId(if (topic.courseId == null) 0 else topic.courseId!!)
    }

    private fun ignoreTrainError(ignored: Throwable) {
        // ignored
    }

    private fun ignoreTopicError(ignored: Throwable) {
        // ignored
    }

    /**
     * Stores topicId before the request, so topicLiveData and later test creation use the new id
     * even if this load fails and is ignored.
     */
    fun loadTopic(topicId: Int) {
        this.topicId = topicId
        this.addDisposable {
            repository.getProgramTopicById(topicId)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({ this.onTrainIdLoaded(it) }, { this.ignoreTopicError(it) })
        }
    }


    fun submitTopicTestAnswers() {
        Logger.logVerbose("com.evsaria.log", "submitTopicTestAnswers size ${answers.size} answers ${answers.values.toList().toString()}")
        // The request copies the answers; the map is only replaced once the submission succeeds,
        // so a failed submission keeps the answers for another attempt.
        val submitEvaluationTestAnswerReq = SubmitEvaluationTestAnswerReq(answers.values.toList(), testId)
        this.addDisposable {
            submitTestAnswersUI.postValue(DataUIModel(true))
            this.repository.submitEvaluationTestAnswers2(testId, submitEvaluationTestAnswerReq)
                    .subscribe({
                        if (it.isSuccessful) {
                            // The answer map is cleared only here, after the server accepts the
                            // submission.
                            answers = mutableMapOf()
                            // Unlike the other calls, the posted model carries the response data
                            // and the HTTP message, with an empty string when there is none.
                            submitTestAnswersUI.postValue(DataUIModel(isLoading = false, data = it.body()?.data, code = it.body()?.code!!, message = it.message()
                                    ?: ""))
                        } else if (it.errorBody() != null) {
                            val resp = ErrorResponseParser.parseErrorResponse(it.errorBody()?.string())
                            submitTestAnswersUI.postValue(DataUIModel(false, error = resp?.message, code = resp?.code ?: 0))
                        }
                    }, {
                        submitTestAnswersUI.postValue(DataUIModel(false, error = ApiErrors.getErrorMessage(it)))
                        Logger.logError("com.evsaria.log", it.message, it)
                    })
        }
    }

    /**
     * Puts topic status back to a neutral empty model and forgets the test id; questions and
     * answers are left as they are.
     */
    fun resetTopicStatus() {
        testId = 0
        topicStatusUI.postValue(GenericUIModel())
    }

    fun getTestReviewData() {
        this.addDisposable {
            // Cleared before the loading model is posted, so observers reacting to loading do not
            // see the previous test's review questions.
            this.reviewQuestions = emptyList()
            testReviewUI.postValue(DataUIModel(true))
            this.repository.getUserEvaluationTestDetails2(testId)
                    .subscribe({
                        if (it.isSuccessful) {

                            if (it.body()?.data != null) {
                                // Review questions come from the test details response, with null
                                // questions giving an empty list.
                                this.reviewQuestions = it.body()?.data!!.questions ?: emptyList()
                            }
                            this.testReviewUI.postValue(DataUIModel(false, code = it.body()?.code!!))

                        } else if (it.errorBody() != null) {
                            val resp = ErrorResponseParser.parseErrorResponse(it.errorBody()?.string())
                            this.testReviewUI.postValue(DataUIModel(isLoading = false, code = resp?.code
                                    ?: 0, error = resp?.message))
                        }
                    }, {
                        this.testReviewUI.postValue(DataUIModel(false, error = ApiErrors.getErrorMessage(it)))
                        Logger.logError("com.evsaria.log", it.message, it)
                    })
        }
    }
}
