/*
 * Runs one topic's training session. setSelectedTopicId starts the load chain: it reads the stored
 * topic, then loads its course into topicUI and merges server-side mastery, badges and resources
 * back into the stored topic. Answers collect in userAnswers through addUserAnswer, and
 * submitTopicQuestionAnswers sends them as one request and can chain a fresh getTopicQuestions.
 * Question batches come from getTopicQuestions directly, or are prefetched into nextQuestionsBatch
 * and later posted by publishNextBatch. The replay-list, share and don't-agree requests all act on
 * selectedQuestion, so an answer must be recorded before any of them is called.
 */
package com.evsaria.programs.ssp.train.viewmodel

import com.evsaria.R
import com.evsaria.programs.dto.*
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import network.BaseResponse
import battle.DontAgreePostReq
import battle.GetTopicQuestionsResp
import battle.ShareQuestionReq
import battle.SubmitTopicQuestionAnswersReq
import battle.SubmitTopicQuestionAnswersResp
import battle.UserAnswer
import com.evsaria.core.util.ClassLogger
import com.evsaria.core.util.ElapsedTimer
import com.evsaria.programs.dto.Badges
import com.evsaria.programs.dto.ProgramCourse
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.dto.Question
import com.evsaria.repository.repo.ProgramRepository
import com.evsaria.repository.repo.TrainRepository
import com.evsaria.util.Log
import com.evsaria.util.kotlinutils.BaseViewModel2
import com.evsaria.util.kotlinutils.getMsgFromErrBody
import com.evsaria.util.kotlinutils.processNetworkError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import schedulers.SchedulerProvider
import api.DataUIModel
import api.GenericUIModel

class TrainTopicViewModel(private val trainRepository: TrainRepository,
                          private val programRepository: ProgramRepository,
                          private val provider: SchedulerProvider) : BaseViewModel2() {
  /**
   * Key for every topic request in this class; it stays 0 until setSelectedTopicId runs.
   */
  private var selectedTopicId: Int = 0
  /**
   * Taken from the stored topic (0 when it has none) and sent with getTopicResources.
   */
  private var topicVersion: Int = 0
  private var courseId: Int = 0
  /**
   * currentBatch and hasNextBatch are only stored and read back here; no request in this class
   * changes them.
   */
  private var currentBatch: Int = 0
  private var hasNextBatch = false
  private var startTimeMillis = 0L
  /**
   * Set by addUserAnswer; the replay-list, share and don't-agree requests send its id.
   */
  private var selectedQuestion: Question? = null
  private var lastAnswerCorrect: Boolean = false
  /**
   * Chooses between delete and add in addOrRemoveQuestionFromReplayList, and a wrong answer sets
   * it to true.
   */
  private var questionAddedToReplayList = false
  /**
   * Prefetched question response. loadNextQuestionsBatch fills it, and getTopicQuestions and
   * publishNextBatch clear it.
   */
  private var nextQuestionsBatch: BaseResponse<GetTopicQuestionsResp>? = null
  /**
   * Answers counted since the last onPause send; every change happens inside synchronized(this)
   * because onPause reads it on an IO coroutine.
   */
  private var answerCount = 0
  private var isActive = true
  private var questions: List<Question> = emptyList()
  /**
   * Keyed by question id, so answering the same question again replaces the earlier answer instead
   * of adding a second one.
   */
  private var userAnswers: MutableMap<Long, UserAnswer> = mutableMapOf()
  private val disposables2 = ElapsedTimer()
  private val topicStatusUI = MutableLiveData<GenericUIModel>()
  private val topicUI = MutableLiveData<ProgramCourse>()
  private val getQuestionStatusUI = MutableLiveData<DataUIModel<GetTopicQuestionsResp>>()
  private val submitAnswerStatusUI = MutableLiveData<DataUIModel<SubmitTopicQuestionAnswersResp>>()
  private val requestStatusUI = MutableLiveData<GenericUIModel>()

  /**
   * Uses value rather than postValue, so it must run on the main thread; loadTopicDetails reaches
   * it through observeOn(provider.ui()).
   */
  private fun postTopicVersion(topicUI: ProgramCourse) {
    this.topicUI.value = topicUI
  }

  private fun onVersionError(throwable: Throwable) = onTopicLoadError(throwable)

  /**
   * Keeps courseId for updateScores, then loads the course on the io scheduler and delivers it on
   * the ui scheduler, either into topicUI or as a topicStatusUI error.
   */
  fun loadTopicDetails(courseId: Int) {
    this.courseId = courseId
    trainRepository.getProgramCourse(courseId)
        .subscribeOn(provider.io())
        .observeOn(provider.ui())
        .subscribe({ postTopicVersion(it) },
            { onVersionError(it) })
  }

  fun setCurrentBatch(batch: Int) {
    currentBatch = batch
  }

  fun setActive(active: Boolean) {
    this.isActive = active
  }

  fun setNextQuestionsBatch(nextQuestionsBatch: BaseResponse<GetTopicQuestionsResp>?) {
    this.nextQuestionsBatch = nextQuestionsBatch
  }

  fun setHasNextBatch(hasNextBatch: Boolean) {
    this.hasNextBatch = hasNextBatch
  }

  /**
   * Toggles the selected question on or off the replay list, with the current flag choosing the
   * request. The flag flips only on a successful response, so a failed call can simply be
   * repeated. selectedQuestion must be set first, or the !! throws before any request is made.
   */
  fun addOrRemoveQuestionFromReplayList() {
    if (questionAddedToReplayList) {
      addDisposable {
        requestStatusUI.postValue(GenericUIModel(isLoading = true))
        // No scheduler is set on this chain, so results arrive on whatever thread the repository
        // emits on; postValue works from any thread.
        trainRepository.deleteQuestionFromReplayList(selectedQuestion?.id!!)
            .subscribe({ response ->
              if (response.isSuccessful) {
                setQuestionAddedToReplayList(false)
                // Only the removal result carries the response code; the add branch below posts a
                // message alone.
                requestStatusUI.postValue(GenericUIModel(isLoading = false, code = response.code(),
                    message = R.string.removed_from_replay_list.toString()))
              } else {
                requestStatusUI.postValue(GenericUIModel(isLoading = false, code = response.code(),
                    message = R.string.request_failed.toString()))
              }
            }, { e ->
              Log.e(TAG, e.message, e)
              requestStatusUI.postValue(GenericUIModel(isLoading = false,
                  message = R.string.request_failed.toString()))
            })
      }
    } else {
      addDisposable {
        requestStatusUI.postValue(GenericUIModel(isLoading = true))
        trainRepository.addQuestionToReplayList(selectedQuestion?.id!!)
            .subscribe({ response ->
              if (response.isSuccessful) {
                setQuestionAddedToReplayList(true)
                requestStatusUI.postValue(GenericUIModel(isLoading = false,
                    message = R.string.added_to_replay_list.toString()))
              } else {
                requestStatusUI.postValue(GenericUIModel(isLoading = false,
                    message = R.string.request_failed.toString()))
              }
            }, { e ->
              Log.e(TAG, e.message, e)
              requestStatusUI.postValue(GenericUIModel(isLoading = false,
                  message = R.string.request_failed.toString()))
            })
      }
    }
  }

  fun setQuestionAddedToReplayList(questionAddedToReplayList: Boolean) {
    this.questionAddedToReplayList = questionAddedToReplayList
  }

  fun setQuestions(questions: List<Question>) {
    this.questions = questions
  }

  fun setStartTimeMillis(startTimeMillis: Long) {
    this.startTimeMillis = startTimeMillis
  }

  /**
   * Entry point of the topic load. Set this before any other topic request, since they all read
   * selectedTopicId. There is no observeOn here, so onProgramTopicLoaded runs on the io scheduler.
   */
  fun setSelectedTopicId(selectedTopicId: Int) {
    this.selectedTopicId = selectedTopicId
    trainRepository.getProgramTopic(selectedTopicId)
        .subscribeOn(provider.io())
        .subscribe({
          onProgramTopicLoaded(it)
        }, { onTopicLoadError(it) })
  }

  private fun onProgramTopicLoaded(topic: ProgramTopic) {
    topicVersion = topic.version ?: 0
    // The stored topic's number is used as the course id; a missing number loads course 0.
    loadTopicDetails(topic.number ?: 0)
    // Runs after topicVersion is set, because getTopicResources sends that version.
    updateProgramTopic()
  }

  /**
   * Can be reached from io threads, hence postValue; the error is turned into UI form by
   * processNetworkError.
   */
  private fun onTopicLoadError(throwable: Throwable) {
    topicStatusUI.postValue(
        GenericUIModel(isLoading = false, error = processNetworkError(throwable)))
    Log.e(TAG, throwable.message, throwable)
  }

  /**
   * Records one answer and grades it at once. Example: correctAnswerId 5 and answerId 7 set
   * lastAnswerCorrect to false and questionAddedToReplayList to true; answerId 5 sets
   * lastAnswerCorrect to true and leaves the replay flag as it was. A question with no
   * correctAnswerId is always graded wrong.
   */
  fun addUserAnswer(question: Question, answerId: Long, duration: Int) {
    this.selectedQuestion = question
    // The caller's third argument is stored as the UserAnswer's duration; question.correctAnswerId
    // is what decides lastAnswerCorrect below.
    val answer = UserAnswer(answerId, question.id, duration, false)
    // Kept for the next submitTopicQuestionAnswers call, which sends every stored answer and
    // starts a new map.
    userAnswers[question.id] = answer
    val correctAnswerId = question.correctAnswerId
    if (correctAnswerId == null || correctAnswerId != answerId) {
      lastAnswerCorrect = false
      questionAddedToReplayList = true
    } else {
      lastAnswerCorrect = true
    }
    // The counter is shared with the IO coroutine in onPause, so the increment is locked on this
    // instance.
    synchronized(this) { ++answerCount }
    Log.i(TAG,
        "addUserAnswer answerId-$answerId correctAnswerId-${question.correctAnswerId} correct answer$lastAnswerCorrect")
  }

  fun getCourseId(): Int {
    return courseId
  }

  /**
   * Posts a loading state, then a success or failure message. The question id may be null if no
   * answer was recorded, and it is sent as is.
   */
  fun shareQuestionWithCommunity(userComment: String) {
    addDisposable {
      requestStatusUI.postValue(GenericUIModel(isLoading = true))
      val request = ShareQuestionReq(questionId = selectedQuestion?.id, userComment = userComment)

      trainRepository.shareQuestionWithCommunity(request)
          .subscribe({ response ->
            if (response.isSuccessful) {
              requestStatusUI.postValue(GenericUIModel(isLoading = false,
                  message = R.string.questn_shared.toString()))
            } else {
              requestStatusUI.postValue(GenericUIModel(isLoading = false,
                  message = R.string.request_failed.toString()))
            }
          }, { e ->
            Log.e(TAG, e.message, e)
            requestStatusUI.postValue(GenericUIModel(isLoading = false,
                message = R.string.request_failed.toString()))
          })
    }
  }

  fun getTopicUI(): MutableLiveData<ProgramCourse> {
    return topicUI
  }

  /**
   * Same flow as the community share, with the friends' chat ids added to the request.
   */
  fun shareQuestionWithFriend(
      userComment: String, friendsChatId: Array<String>) {
    addDisposable {
      requestStatusUI.postValue(GenericUIModel(isLoading = true))
      val request = ShareQuestionReq(friendsChatId, selectedQuestion?.id, userComment)

      trainRepository.shareQuestionWithFriend(request)
          .subscribe({ response ->
            if (response.isSuccessful) {
              requestStatusUI.postValue(GenericUIModel(isLoading = false,
                  message = R.string.questn_shared.toString()))
            } else {
              requestStatusUI.postValue(GenericUIModel(isLoading = false,
                  message = R.string.request_failed.toString()))
            }
          }, { e ->
            Log.e(TAG, e.message, e)
            requestStatusUI.postValue(GenericUIModel(isLoading = false,
                message = R.string.request_failed.toString()))
          })
    }

  }

  fun getCurrentBatch(): Int {
    return currentBatch
  }

  /**
   * Takes a snapshot of the collected answers together with the start time, then resets both
   * before the request starts. Any answers recorded while the request is running therefore go into
   * the next submission. The loading state is posted only when showProgress is true.
   */
  fun submitTopicQuestionAnswers(showProgress: Boolean, loadQuestions: Boolean) {
    Log.d(TAG,
        "submitTopicQuestionAnswers size " + userAnswers.size + " answers " + userAnswers.values
            .toList().toString())
    // The values are copied into a list, so replacing userAnswers below does not change the
    // request.
    val request = SubmitTopicQuestionAnswersReq(userAnswers.values.toList(), selectedTopicId,
        startTimeMillis)
    startTimeMillis = 0L
    userAnswers = mutableMapOf()

    addDisposable {
      if (showProgress) {
        submitAnswerStatusUI.postValue(DataUIModel(isLoading = true))
      }
      trainRepository.submitTopicQuestionAnswers(selectedTopicId, request)
          .subscribe({ response ->
            if (response.isSuccessful) {
              // A successful response must carry a body with a code, or the !! below throws inside
              // the subscriber.
              val submitResp = response.body() as BaseResponse<SubmitTopicQuestionAnswersResp>?
              submitAnswerStatusUI.postValue(
                  DataUIModel(isLoading = false, data = submitResp?.data,
                      code = submitResp?.code!!,
                      message = response.message() ?: ""))
              // 200 is the server's success code; only then the next questions are fetched
              if (submitResp?.code!! == 200 && loadQuestions) {
                getTopicQuestions(true)
              }
            } else if (response.errorBody() != null) {
              // The error body is read once into a string and turned into a message by
              // getMsgFromErrBody.
              val errorMsg = getMsgFromErrBody(response.errorBody()?.string())
              submitAnswerStatusUI.postValue(DataUIModel(isLoading = false, error = errorMsg))
            }
          }, { e ->
            submitAnswerStatusUI.postValue(
                DataUIModel(isLoading = false, error = processNetworkError(e)))
            Log.e(TAG, e.message, e)
          })
    }
  }

  fun isActive(): Boolean {
    return isActive
  }

  /**
   * Writes server-returned points into the stored program info for this course's program, keeping
   * the stored value wherever an argument is null. Example: weeklyPoints 12.0 with totalPoints
   * null sets weekly to 12.0 and leaves total as it was. It relies on courseId from
   * loadTopicDetails, and errors are ignored.
   */
  fun updateScores(weeklyPoints: Double?, totalPoints: Double?) {
    trainRepository.getProgramCourse(courseId)
        .subscribeOn(provider.io())
        .subscribe({ course ->
          if (course != null) {
            val programInfo = programRepository.getProgramInfo(course.programId)
            if (programInfo != null) {
              programInfo.weeklyPoints = weeklyPoints ?: programInfo.weeklyPoints
              programInfo.totalPoints = totalPoints ?: programInfo.totalPoints
              programRepository.saveProgramInfo(programInfo)
            }
          }

        }, { })
  }

  fun getNextQuestionsBatch(): BaseResponse<GetTopicQuestionsResp>? {
    return nextQuestionsBatch
  }

  /**
   * Prefetches the next batch without touching any LiveData. The response is kept only if it was
   * successful and has data, and publishNextBatch shows it later.
   */
  fun loadNextQuestionsBatch() {
    addDisposable {
      trainRepository.getTopicQuestions(selectedTopicId)
          .subscribe({ response ->
            if (response.isSuccessful) {
              val getQuestionsResp = response.body() as BaseResponse<GetTopicQuestionsResp>?
              if (getQuestionsResp?.data != null) {
                nextQuestionsBatch = getQuestionsResp
              }
            }
          }, { e -> Log.e(TAG, e.message, e) })
    }
  }

  fun getHasNextBatch(): Boolean {
    return hasNextBatch
  }

  /**
   * Fetches the topic's resources for the current version and merges the non-null masteryLevel,
   * badges and resources into the freshly read stored topic before saving it. Fields the server
   * leaves null keep their stored values.
   */
  private fun updateProgramTopic() {
    addDisposable {
      topicStatusUI.postValue(GenericUIModel(isLoading = true))
      trainRepository.getTopicResources(selectedTopicId, topicVersion)
          .subscribe({ response ->
            topicStatusUI.postValue(GenericUIModel(isLoading = false))
            if (response.isSuccessful) {
              val topicApiResponse = response.body() as BaseResponse<ProgramTopic>?
              if (topicApiResponse?.data != null) {
                val tempTopic = topicApiResponse.data!!
                // The stored topic is read again here, so the merge starts from its current state
                // rather than from the copy used for the version.
                trainRepository.getProgramTopic(selectedTopicId)
                    .subscribeOn(provider.io())
                    .subscribe({ topic ->
                      if (tempTopic.masteryLevel != null) {
                        topic.masteryLevel = tempTopic.masteryLevel
                      }
                      if (tempTopic.badges != null) {
                        topic.badges = tempTopic.badges
                      }
                      if (tempTopic.resources != null) {
                        topic.resources = tempTopic.resources
                      }
                      trainRepository.saveTopicResources(topic)
                    }, {})
              }
            } else if (response.errorBody() != null) {
              val errorMsg = getMsgFromErrBody(response.errorBody()?.string())
              topicStatusUI.postValue(GenericUIModel(isLoading = false, error = errorMsg))
            }
          }, { e ->
            topicStatusUI.postValue(
                GenericUIModel(isLoading = false, error = processNetworkError(e)))
            Log.e(TAG, e.message, e)
          })
    }
  }

  /**
   * Saves local progress into the stored topic. A mastery of 0 or less and null badges leave the
   * stored values unchanged; for example, mastery 0 with new badges updates only the badges.
   * Errors are ignored.
   */
  fun updateTopicProgress(mastery: Int, badges: Badges?) {
    trainRepository.getProgramTopic(selectedTopicId)
        .subscribeOn(provider.io())
        .subscribe({ topic ->
          if (mastery > 0) {
            topic.masteryLevel = mastery
          }
          if (badges != null) {
            topic.badges = badges
          }
          trainRepository.saveTopicResources(topic)
        }, {})
  }

  fun getQuestionStatusUI(): MutableLiveData<DataUIModel<GetTopicQuestionsResp>> {
    return getQuestionStatusUI
  }

  fun getQuestions(): List<Question> {
    return questions
  }

  fun getRequestStatusUI(): MutableLiveData<GenericUIModel> {
    return requestStatusUI
  }

  fun getSelectedQuestion(): Question? {
    return selectedQuestion
  }

  fun getSubmitAnswerStatusUI(): MutableLiveData<DataUIModel<SubmitTopicQuestionAnswersResp>> {
    return submitAnswerStatusUI
  }

  /**
   * Bound to the selectedTopicId current at call time; called before setSelectedTopicId, it
   * observes topic 0.
   */
  fun getTopicLiveData(): LiveData<ProgramTopic> {
    return trainRepository.getProgramTopicLiveData(selectedTopicId)
  }

  /**
   * Drops any prefetched batch first, so a later publishNextBatch posts nothing until
   * loadNextQuestionsBatch fills it again.
   */
  fun getTopicQuestions(showProgress: Boolean) {
    setNextQuestionsBatch(null)
    addDisposable {
      if (showProgress) {
        getQuestionStatusUI.postValue(DataUIModel(isLoading = true))
      }
      trainRepository.getTopicQuestions(selectedTopicId)
          .subscribe({ response ->
            if (response.isSuccessful) {
              // As in the submit flow, a successful response needs a body with a code for the !!
              // to pass.
              val getQuestionsResp = response.body() as BaseResponse<GetTopicQuestionsResp>?
              getQuestionStatusUI.postValue(
                  DataUIModel(isLoading = false, data = getQuestionsResp?.data,
                      code = getQuestionsResp?.code!!,
                      message = response.message() ?: ""))
            } else if (response.errorBody() != null) {
              val errorMsg = getMsgFromErrBody(response.errorBody()?.string())
              getQuestionStatusUI.postValue(DataUIModel(isLoading = false, error = errorMsg))
            } else {
              // Neither success nor error body: a plain non-loading state is still posted so
              // observers leave the loading state.
              getQuestionStatusUI.postValue(DataUIModel(isLoading = false))
            }
          }, { e ->
            getQuestionStatusUI.postValue(
                DataUIModel(isLoading = false, error = processNetworkError(e)))
            Log.e(TAG, e.message, e)
          })
    }
  }

  fun getTopicStatusUI(): MutableLiveData<GenericUIModel> {
    return topicStatusUI
  }

  fun isLastAnswerCorrect(): Boolean {
    return lastAnswerCorrect
  }

  companion object {
    private const val TAG: String = "com.evsaria.log"
  }

  /**
   * Posts the prefetched batch as if it came from getTopicQuestions and then clears it, so each
   * batch is published at most once. A stored batch without a code makes the !! throw before
   * anything is posted.
   */
  fun publishNextBatch() {
    nextQuestionsBatch?.let {
      val data = it.data
      val code = it.code!!
      val message = it.message
      getQuestionStatusUI.postValue(
          DataUIModel(isLoading = false, data = data, code = code, message = message))
    }
    nextQuestionsBatch = null
  }

  /**
   * Sends the session's time value and answer count. Because it subtracts the sent count instead
   * of zeroing it, answers recorded during the send still count: 5 counted at the snapshot, plus 2
   * more during the send, leaves 2.
   */
  fun onPause() {
    // Runs on GlobalScope, so it outlives this ViewModel. The timer is reset and the sent answers
    // are taken off the counter in finally, whether or not the send succeeds.
    GlobalScope.launch(Dispatchers.IO) {
      val log = ClassLogger(TrainTopicViewModel::class)
      // The snapshot is locked with the same monitor as addUserAnswer's increment, so the value
      // read and the later subtraction match.
      val sentCount = synchronized(this@TrainTopicViewModel) { answerCount }
      try {
        // Whatever the timer reports is sent as the session's elapsed seconds.
        val elapsedSeconds: Long = disposables2.elapsed()
        trainRepository.sendLearningSessionData(elapsedSeconds, sentCount, 8)
      } catch (e: Exception) {
        log.logError("", e, "onPause")
      } finally {
        disposables2.reset()
        synchronized(this@TrainTopicViewModel) { answerCount -= sentCount }
      }

    }
  }

  /**
   * Only calls start on the timer whose value onPause sends and then resets.
   */
  fun clearDisposables() {
    disposables2.start()
  }

  /**
   * Reports disagreement with the selected question. It follows the same loading-then-message
   * pattern as the share calls, and the question id may be null if no answer was recorded.
   */
  fun postDontAgree(dontAgreeType: Int, userComment: String) {
    addDisposable {
      Log.d(TAG, "postDontAgree $dontAgreeType $userComment")
      requestStatusUI.postValue(GenericUIModel(isLoading = true))
      val request = DontAgreePostReq(dontAgreeType, selectedQuestion?.id, userComment)

      trainRepository.submitDontAgree(request)
          .subscribe({ response ->
            if (response.isSuccessful) {
              Log.d(TAG, "dont agree successful ${R.string.dontagree_success}")
              requestStatusUI.postValue(GenericUIModel(isLoading = false,
                  message = R.string.dontagree_success.toString()))
            } else {
              Log.d(TAG,
                  "dont agree failed ${R.string.request_failed}")
              requestStatusUI.postValue(GenericUIModel(isLoading = false,
                  message = R.string.request_failed.toString()))
            }
          }, { e ->
            Log.e(TAG, e.message, e)
            requestStatusUI.postValue(GenericUIModel(isLoading = false,
                message = R.string.request_failed.toString()))
          })
    }
  }

  /** The version of the selected topic, 0 until the topic is loaded. */
  fun getTopicVersion(): Int = topicVersion

  /** Records the answer picked for a question; the position is passed as the answer's duration. */
  fun submitAnswer(question: Question, answerId: Long, position: Int) =
      addUserAnswer(question, answerId, position)
}
