/*
 * Drives battle matchmaking for one program: it loads course levels and topics, lists and searches
 * opponents, sends, accepts and declines battle invites, and fetches invite, quiz and user battle
 * status, exposing each outcome as LiveData for the UI. Nearly every network method follows one
 * sequence: post a loading model, subscribe to a BattleRepository or ProgramRepository call, post
 * loading=false, then post the data from a successful body, a message parsed from an error body,
 * or the result of processNetworkError when the stream itself fails. The fields programId,
 * selectedCourseId, selectedTopicId and battleId are read when a request is built, so they must be
 * set before the calls that use them, programId above all, since reading it unset throws. Course
 * and topic lists are not posted from here; they are saved through ProgramRepository and read back
 * through the observe-based getters.
 */
package com.evsaria.programs.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.DataUIModel
import api.GenericUIModel
import battle.BattleQuizResponse
import battle.BattleTopicLevelPlayers
import battle.CompletedBattle
import battle.InvitePlayerReq
import battle.Player2
import battle.ReceivedBattleInvite
import battle.SentBattleInvite
import battle.TopicPlayers
import battle.UserBattleStatus
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.programs.dto.ProgramCourse
import com.evsaria.programs.dto.ProgramLevel
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.ssp.activity.ClassicToolbarViewModel
import com.evsaria.repository.repo.BattleRepository
import com.evsaria.repository.repo.OnBoardingRepository
import com.evsaria.repository.repo.ProgramRepository
import com.evsaria.util.Log
import com.evsaria.util.kotlinutils.getErrorFromErrorBody
import com.evsaria.util.kotlinutils.getMsgFromErrBody
import com.evsaria.util.kotlinutils.processNetworkError
import org.koin.core.inject
import schedulers.SchedulerProvider
import user.User
import kotlin.properties.Delegates

/**
 * BattleRepository arrives through the constructor, while ProgramRepository and SchedulerProvider
 * are resolved lazily by Koin's inject() the first time they are used.
 */
class BattleSelectionViewModel(
    private val battleRepository: BattleRepository) :
    ClassicToolbarViewModel() {

    private val programRepository: ProgramRepository by inject()
    private val schedulerProvider: SchedulerProvider by inject()

    /**
     * Fixed at true, so isMasteryVisible below always reports true.
     */
    private val battleEnabled = true

    /**
     * Carries only loading and error states for updateProgramCourses; the courses themselves are
     * handed to ProgramRepository and never posted here.
     */
    private val courseStatusUI = MutableLiveData<GenericUIModel>()
    /**
     * Same role as courseStatusUI, but for updateProgramTopics.
     */
    private val topicStatusUI = MutableLiveData<GenericUIModel>()
    /**
     * Receives only the loading and error states of searchForPlayers; the search results are
     * posted to topicPlayersStatusUI, so the screen has to observe both to follow one search.
     */
    val topicPlayerSearchStatus = MutableLiveData<GenericUIModel>()

    /**
     * Written by both getBattleTopicLevelPlayers and searchForPlayers, so whichever response
     * arrives last is what the observer shows.
     */
    private val topicPlayersStatusUI = MutableLiveData<DataUIModel<BattleTopicLevelPlayers>>()

    private val userBattleStatus = MutableLiveData<DataUIModel<UserBattleStatus>>()

    /**
     * Refilled by updateLiveProgramLevelsFromDb each time selectedCourseId is assigned.
     */
    private val topicLevels = MutableLiveData<List<ProgramLevel>>()

    private val topicPlayerFilterStatusUI =
        MutableLiveData<DataUIModel<TopicPlayers>>()

    /**
     * Shared by invitePlayerForBattle and getBattleInviteStatus; a model posted here does not say
     * which of the two produced it.
     */
    private val sentBattleInviteStatusUI = MutableLiveData<DataUIModel<SentBattleInvite>>()
    /**
     * This and the next two are set only through the post methods below, which use setValue and
     * therefore must be called on the main thread.
     */
    val receivedBattleInvite = MutableLiveData<ReceivedBattleInvite>()
    val sentBattleInvite = MutableLiveData<SentBattleInvite>()
    val completedBattle = MutableLiveData<CompletedBattle>()

    /**
     * The code in a model posted here is the HTTP status of the response, not a code parsed from
     * the error body.
     */
    val acceptInviteLiveData = MutableLiveData<GenericUIModel>()
    val declineInviteLiveData = MutableLiveData<GenericUIModel>()
    private val battleQuizStatusLiveData = MutableLiveData<DataUIModel<BattleQuizResponse>>()

    /**
     * Reading this before it is assigned throws IllegalStateException; every method that calls the
     * battle or program API reads it, as does getTopicLevelsLiveData.
     */
    override var programId: Int by Delegates.notNull()

    var battleIndex = 0

    /**
     * Holds the most recent player list from getBattleTopicLevelPlayers or searchForPlayers,
     * whichever last succeeded with non-null data.
     */
    private var topicLevelPlayers: BattleTopicLevelPlayers? = null

    /**
     * Assigning a course id stores it and immediately starts a read of that course's levels; for
     * example, setting 5 queries getProgramLevelByCourseId(5) and later puts the result in
     * topicLevels. Assigning the same id again repeats the read.
     */
    var selectedCourseId = 0
        set(courseId) {
            field = courseId
            updateLiveProgramLevelsFromDb()
        }

    /**
     * Plain value with no side effect; invitePlayerForBattle puts it in the invite request and
     * getTopicDetails observes the topic with this id.
     */
    var selectedTopicId = 0
    var selectedPlayer = MutableLiveData<Player2>()
    /**
     * Set by acceptBattleInvite after a successful accept; getBattleQuizStatus requires it to be
     * non-null.
     */
    var battleId: String? = null

    private val onBoardingRepository = OnBoardingRepository
    /**
     * Emitted by refreshProgram when onboarding step one advances; observers reach it through
     * getUserPreferences.
     */
    private val userPreferences = RefreshTrigger()

    init {
        BattleTopicLevelPlayers()
    }

    override val isMasteryVisible: Boolean get() {
        return battleEnabled
    }

    /**
     * These getters return the MutableLiveData itself, so a caller holding one can also write to
     * it.
     */
    fun getCourseStatusUI(): MutableLiveData<GenericUIModel> {
        return courseStatusUI
    }

    fun getTopicStatusUI(): MutableLiveData<GenericUIModel> {
        return topicStatusUI
    }

    fun getBattleQuizStatusData(): MutableLiveData<DataUIModel<BattleQuizResponse>> = battleQuizStatusLiveData

    fun getTopicPlayersStatusUi(): MutableLiveData<DataUIModel<BattleTopicLevelPlayers>> {
        return topicPlayersStatusUI
    }

    fun getBattleStatusUi(): MutableLiveData<DataUIModel<UserBattleStatus>> {
        return userBattleStatus
    }

    fun getTopicPlayerFilterStatusUI(): MutableLiveData<DataUIModel<TopicPlayers>> {
        return topicPlayerFilterStatusUI
    }

    fun getSentBattleInviteStatusUI(): MutableLiveData<DataUIModel<SentBattleInvite>> {
        return sentBattleInviteStatusUI
    }

    /**
     * Each call returns a LiveData bound to the selectedCourseId of that moment, so after the
     * course changes the screen must call this again to follow the new course.
     */
    fun getCourseLiveData(): LiveData<ProgramCourse> {
        return programRepository.observeProgramCourse(selectedCourseId)
    }

    fun getTopicLevelsLiveData(): LiveData<List<ProgramCourse>> {
        return programRepository.observeProgramLevels(programId)
    }

    /**
     * Bound to selectedTopicId at call time, in the same way getCourseLiveData is bound to the
     * course.
     */
    fun getTopicDetails(): LiveData<ProgramTopic> {
        return programRepository.observeCourseTopics(selectedTopicId)
    }

    fun getPlayerStats(): LiveData<User> {
        return programRepository.observeUser()
    }

    fun getUserPreferences(): LiveData<Unit> = userPreferences.asSingleEventLiveData()

    fun getProgramLevels(): MutableLiveData<List<ProgramLevel>> {
        return topicLevels
    }

    /**
     * Reads the levels for the current selectedCourseId on schedulerProvider.io() and assigns them
     * after observeOn(schedulerProvider.ui()); the error callback is empty, so a failed read
     * leaves topicLevels as it was.
     */
    private fun updateLiveProgramLevelsFromDb(){
        disposable {
            Log.d("com.example.log", "get program levels courseId $selectedCourseId")
            programRepository.getProgramLevelByCourseId(selectedCourseId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    Log.d("com.example.log", "get program level viewmodel $it")
                    topicLevels.value = it
                },{})
        }

    }

    /**
     * Posts a loading model, then on completion posts loading=false followed by the outcome; a
     * successful decline carries only the HTTP code, because the response body is not read.
     */
    fun declineBattleInvite(battleId: String) {
        disposable {
            declineInviteLiveData.postValue(GenericUIModel(isLoading = true))

            // Since postValue delivers only the latest value when several are posted before the
            // main thread runs, an observer may never see the interim loading=false model and
            // should act on the final one.
            battleRepository.declineBattleInvite(programId, battleId).subscribe({ response ->
                declineInviteLiveData.postValue(GenericUIModel(isLoading = false))

                when {
                    response.isSuccessful -> {
                        declineInviteLiveData.postValue(
                            GenericUIModel(
                                code = response.code(),
                                isLoading = false
                            )
                        )
                    }

                    // An unsuccessful response without an error body matches no branch, so only
                    // the earlier loading=false model reaches the screen.
                    response.errorBody() != null -> {

                        // The UI receives the parsed error message and the HTTP code.
                        val error = getErrorFromErrorBody(response.errorBody()?.string())

                        declineInviteLiveData.postValue(
                            GenericUIModel(
                                error = error?.message,
                                code = response.code(),
                                isLoading = false
                            )
                        )
                    }
                }
            }, { throwable ->
                declineInviteLiveData.postValue(
                    GenericUIModel(
                        error = processNetworkError(throwable),
                        isLoading = false
                    )
                )

                Log.e("com.example.log", throwable.message, throwable)
            })
        }

    }

    /**
     * No loading model is posted before this request, so checking invite status shows no progress
     * state; only the outcome is posted to sentBattleInviteStatusUI.
     */
    fun getBattleInviteStatus(battleId: String) {
        disposable {
            Log.d("com.example.log", "get battle invite status $battleId")

            battleRepository.getBattleInviteStatus(programId, battleId).subscribe({ response ->
                sentBattleInviteStatusUI.postValue(DataUIModel(isLoading = false))

                when {
                    response.isSuccessful -> {
                        // A successful response with null data posts nothing beyond the
                        // loading=false model above.
                        if (response.body()?.data != null) {
                            sentBattleInviteStatusUI.postValue(
                                DataUIModel(
                                    data = response.body()?.data!!,
                                    code = response.code(),
                                    isLoading = false
                                )
                            )
                        }
                    }

                    response.errorBody() != null -> {
                        val error = getErrorFromErrorBody(response.errorBody()?.string())

                        // The code comes from the parsed error with 400 as fallback: an error body
                        // that parses without a code yields 400, and when getErrorFromErrorBody
                        // returns null the message is null and the code 400.
                        sentBattleInviteStatusUI.postValue(
                            DataUIModel(
                                error = error?.message,
                                code = error?.code?:400,
                                isLoading = false
                            )
                        )
                    }
                }
            }, { throwable ->
                sentBattleInviteStatusUI.postValue(
                    DataUIModel(
                        error = processNetworkError(throwable),
                        isLoading = false
                    )
                )

                Log.e("com.example.log", throwable.message, throwable)
            })
        }
    }

    /**
     * With showProgress false the status is fetched without a loading model; the handling of the
     * response mirrors getBattleInviteStatus, with results posted to battleQuizStatusLiveData.
     */
    fun getBattleQuizStatus(showProgress: Boolean) {
        disposable {
            Log.d("com.example.log", "get battle quiz status $battleId")

            if (showProgress) battleQuizStatusLiveData.postValue(DataUIModel(isLoading = true))

            // battleId!! throws NullPointerException here, before any request is sent, when
            // battleId has not been assigned by acceptBattleInvite or by a caller.
            battleRepository.getBattleQuizStatus(programId, battleId!!).subscribe({ response ->
                battleQuizStatusLiveData.postValue(DataUIModel(isLoading = false))

                when {
                    response.isSuccessful -> {
                        if (response.body()?.data != null) {
                            battleQuizStatusLiveData.postValue(
                                DataUIModel(
                                    data = response.body()?.data!!,
                                    code = response.code(),
                                    isLoading = false
                                )
                            )
                        }
                    }

                    response.errorBody() != null -> {
                        val error = getErrorFromErrorBody(response.errorBody()?.string())

                        battleQuizStatusLiveData.postValue(
                            DataUIModel(
                                error = error?.message,
                                code = error?.code?:400,
                                isLoading = false
                            )
                        )
                    }
                }
            }, { throwable ->
                battleQuizStatusLiveData.postValue(
                    DataUIModel(
                        error = processNetworkError(throwable),
                        isLoading = false
                    )
                )

                Log.e("com.example.log", throwable.message, throwable)
            })
        }
    }

    /**
     * Loads players for selectedCourseId, not for a topic; a successful body is cached in
     * topicLevelPlayers and posted to topicPlayersStatusUI.
     */
    fun getBattleTopicLevelPlayers() {
        disposable {
            topicPlayersStatusUI.postValue(DataUIModel(isLoading = true))
            battleRepository.getBattleTopicLevelPlayers(programId, selectedCourseId).subscribe({ response ->
                topicPlayersStatusUI.postValue(DataUIModel(isLoading = false))

                when {
                    response.isSuccessful -> {
                        if (response.body()?.data != null) {
                            topicLevelPlayers = response.body()?.data!!

                            topicPlayersStatusUI.postValue(
                                DataUIModel(
                                    data = response.body()?.data!!,
                                    code = response.code(),
                                    isLoading = false
                                )
                            )
                        }
                    }

                    response.errorBody() != null -> {
                        val error = getErrorFromErrorBody(response.errorBody()?.string())

                        topicPlayersStatusUI.postValue(
                            DataUIModel(
                                error = error?.message,
                                code = error?.code?:400,
                                isLoading = false
                            )
                        )
                    }
                }
            }, { throwable ->
                topicPlayersStatusUI.postValue(
                    DataUIModel(
                        error = processNetworkError(throwable),
                        isLoading = false
                    )
                )
                Log.e("com.example.log", throwable.message, throwable)
            })
        }
    }

    /**
     * Uses the topic id passed in rather than selectedTopicId; the filter, which may be null, is
     * handed to the repository as given.
     */
    fun getTopicPlayersByFilter(topicId: Int, filter: String?) {
        disposable {
            Log.d("com.example.log", "topic players filter $filter")

            topicPlayerFilterStatusUI.postValue(DataUIModel(isLoading = true))

            battleRepository.getBattleTopicPlayers(programId, topicId, filter).subscribe({ response ->
                topicPlayerFilterStatusUI.postValue(DataUIModel(isLoading = false))

                when {
                    response.isSuccessful -> {
                        if (response.body()?.data != null) {
                            topicPlayerFilterStatusUI.postValue(
                                DataUIModel(
                                    data = response.body()?.data!!,
                                    code = response.code(),
                                    isLoading = false
                                )
                            )
                        }
                    }

                    response.errorBody() != null -> {
                        val error = getErrorFromErrorBody(response.errorBody()?.string())

                        topicPlayerFilterStatusUI.postValue(
                            DataUIModel(
                                error = error?.message,
                                code = error?.code?:400,
                                isLoading = false
                            )
                        )
                    }
                }
            }, { throwable ->
                topicPlayerFilterStatusUI.postValue(
                    DataUIModel(
                        error = processNetworkError(throwable),
                        isLoading = false
                    )
                )
                Log.e("com.example.log", throwable.message, throwable)
            })
        }
    }

    /**
     * Unlike the other methods, this one posts no interim loading=false: each branch, including
     * the else branch for an unsuccessful response without an error body and the error callback,
     * posts exactly one final model, so every outcome ends the loading state.
     */
    fun getUserBattleStatusFromApi(showProgress: Boolean) {
        disposable {
            if (showProgress) userBattleStatus.postValue(DataUIModel(isLoading = true))

            battleRepository.getUserBattleStatus(programId).subscribe({ response ->

                when {
                    response.isSuccessful -> {
                        if (response.body()?.data != null) {
                            userBattleStatus.postValue(
                                DataUIModel(
                                    data = response.body()?.data,
                                    code = response.code(),
                                    isLoading = false
                                )
                            )
                        } else {
                            // A successful response without data ends loading with neither data
                            // nor an error.
                            userBattleStatus.postValue(DataUIModel(isLoading = false))
                        }
                    }

                    response.errorBody() != null -> {
                        val error = getErrorFromErrorBody(response.errorBody()?.string())

                        userBattleStatus.postValue(
                            DataUIModel(
                                error = error?.message,
                                code = error?.code?:400,
                                isLoading = false
                            )
                        )
                    }
                    else -> {
                        userBattleStatus.postValue(DataUIModel(isLoading = false))
                    }
                }
            }, { throwable ->
                userBattleStatus.postValue(
                    DataUIModel(
                        error = processNetworkError(throwable),
                        isLoading = false
                    )
                )

                Log.e("com.example.log", throwable.message, throwable)
            })
        }
    }

    /**
     * The request combines the given player id with selectedCourseId and selectedTopicId, so both
     * must be chosen before inviting; a successful body is posted as a SentBattleInvite to
     * sentBattleInviteStatusUI.
     */
    fun invitePlayerForBattle(playerId: String) {
        disposable {
            Log.d("com.example.log", "invite player for battle $playerId")

            sentBattleInviteStatusUI.postValue(DataUIModel(isLoading = true))

            val invitePlayerReq =
                InvitePlayerReq(courseId = selectedCourseId, playerId = playerId, topicId = selectedTopicId)

            battleRepository.invitePlayerForBattle(programId, invitePlayerReq).subscribe({ response ->
                sentBattleInviteStatusUI.postValue(DataUIModel(isLoading = false))

                when {
                    response.isSuccessful -> {
                        if (response.body()?.data != null) {
                            sentBattleInviteStatusUI.postValue(
                                DataUIModel(
                                    data = response.body()?.data!!,
                                    code = response.code(),
                                    isLoading = false
                                )
                            )
                        }
                    }

                    response.errorBody() != null -> {
                        val error = getErrorFromErrorBody(response.errorBody()?.string())

                        sentBattleInviteStatusUI.postValue(
                            DataUIModel(
                                error = error?.message,
                                code = error?.code?:400,
                                isLoading = false
                            )
                        )
                    }
                }
            }, { throwable ->
                sentBattleInviteStatusUI.postValue(
                    DataUIModel(
                        error = processNetworkError(throwable),
                        isLoading = false
                    )
                )

                Log.e("com.example.log", throwable.message, throwable)
            })
        }
    }

    /**
     * A successful accept stores the id in battleId, which getBattleQuizStatus later sends; a
     * failed accept leaves the previous battleId in place.
     */
    fun acceptBattleInvite(battleId: String) {
        disposable {
            acceptInviteLiveData.postValue(GenericUIModel(isLoading = true))

            battleRepository.acceptBattleInvite(programId, battleId).subscribe({ response ->
                acceptInviteLiveData.postValue(GenericUIModel(isLoading = false))

                when {
                    response.isSuccessful -> {
                        // The qualifier is needed because the parameter of the same name shadows
                        // the property.
                        this.battleId = battleId
                        acceptInviteLiveData.postValue(GenericUIModel(isLoading = false, code = response.code()))
                    }

                    response.errorBody() != null -> {
                        // The parsed error message and the HTTP code are passed on.
                        val error = getErrorFromErrorBody(response.errorBody()?.string())

                        acceptInviteLiveData.postValue(
                            GenericUIModel(
                                error = error?.message,
                                code = response.code(),
                                isLoading = false
                            )
                        )
                    }
                }
            }, { throwable ->
                acceptInviteLiveData.postValue(
                    GenericUIModel(
                        error = processNetworkError(throwable),
                        isLoading = false
                    )
                )

                Log.e("com.example.log", throwable.message, throwable)
            })
        }
    }

    /**
     * Searches by name within selectedCourseId; loading and errors go to topicPlayerSearchStatus,
     * but matching players replace the list in topicLevelPlayers and topicPlayersStatusUI, the
     * same targets that getBattleTopicLevelPlayers writes.
     */
    fun searchForPlayers(term: String) {
        disposable {
            Log.d("com.example.log", "search for players $term")

            topicPlayerSearchStatus.postValue(GenericUIModel(isLoading = true))

            battleRepository.battlePlayerSearchByName(programId, selectedCourseId, term).subscribe({ response ->
                topicPlayerSearchStatus.postValue(GenericUIModel(isLoading = false))
                when {
                    response.isSuccessful -> {
                        if (response.body()?.data != null) {
                            topicLevelPlayers = response.body()?.data!!

                            topicPlayersStatusUI.postValue(
                                DataUIModel(
                                    data = response.body()?.data!!,
                                    code = response.code(),
                                    isLoading = false
                                )
                            )

                        }
                    }

                    response.errorBody() != null -> {
                        val error = getErrorFromErrorBody(response.errorBody()?.string())

                        topicPlayerSearchStatus.postValue(
                            GenericUIModel(
                                error = error?.message,
                                code = error?.code?:400,
                                isLoading = false
                            )
                        )
                    }
                }
            }, { throwable ->
                topicPlayerSearchStatus.postValue(
                    GenericUIModel(
                        error = processNetworkError(throwable),
                        isLoading = false
                    )
                )
                Log.e("com.example.log", throwable.message, throwable)
            })
        }

    }

    /**
     * This and the other post methods below write with setValue and make no request, so calling
     * them off the main thread throws IllegalStateException.
     */
    fun postSentBattleInvite(sentBattleInvite: SentBattleInvite) {
        this.sentBattleInvite.value = sentBattleInvite
    }

    fun postCompletedBattle(completedBattle: CompletedBattle) {
        this.completedBattle.value = completedBattle
    }

    fun postReceivedBattleInvite(receivedBattleInvite: ReceivedBattleInvite) {
        this.receivedBattleInvite.value = receivedBattleInvite
    }

    fun postSelectedPlayer(player: Player2) {
        selectedPlayer.value = player
    }

    /**
     * Only programId is replaced; nothing already loaded is refetched here, so the screen has to
     * call the update and status methods again for the new program.
     */
    fun refreshProgram(newProgramId: Int) {
        programId = newProgramId

        // The event fires only when tryAdvanceStepOne returns true, so a refresh that does not
        // advance onboarding emits nothing.
        if (onBoardingRepository.tryAdvanceStepOne()) {
            userPreferences.emit()
        }
    }

    /**
     * On success the courses are only passed to programRepository.saveProgramCourses, and nothing
     * but loading=false is posted to courseStatusUI.
     */
    fun updateProgramCourses() {
        disposable {
            courseStatusUI.postValue(GenericUIModel(isLoading = true))

            programRepository.getProgramCourses(programId).subscribe({ response ->
                courseStatusUI.postValue(GenericUIModel(isLoading = false))

                when {
                    response.isSuccessful -> {
                        if (response.body()?.data != null) {
                            programRepository.saveProgramCourses(response.body()?.data!!)
                        }
                    }

                    // Unlike the battle methods, the error model here holds a message from
                    // getMsgFromErrBody and no code.
                    response.errorBody() != null -> {
                        val error = getMsgFromErrBody(response.errorBody()?.string())

                        courseStatusUI.postValue(
                            GenericUIModel(
                                error = error,
                                isLoading = false
                            )
                        )
                    }
                }
            }, { throwable ->
                courseStatusUI.postValue(
                    GenericUIModel(
                        error = processNetworkError(throwable),
                        isLoading = false
                    )
                )

                Log.e("com.example.log", throwable.message, throwable)
            })
        }
    }

    /**
     * Fetches topics for programId and selectedCourseId, so the course must be selected first;
     * success saves them through saveProgramTopics, while loading and errors go to topicStatusUI.
     */
    fun updateProgramTopics() {
        disposable {
            topicStatusUI.postValue(GenericUIModel(isLoading = true))

            programRepository.getCourseTopics(programId, selectedCourseId).subscribe({ response ->
                topicStatusUI.postValue(GenericUIModel(isLoading = false))

                when {
                    response.isSuccessful -> {
                        if (response.body()?.data != null) {
                            programRepository.saveProgramTopics(response.body()?.data!!)
                        }
                    }

                    // As in updateProgramCourses, the error model holds only the message and no
                    // code.
                    response.errorBody() != null -> {
                        val error = getMsgFromErrBody(response.errorBody()?.string())

                        topicStatusUI.postValue(
                            GenericUIModel(
                                error = error,
                                isLoading = false
                            )
                        )
                    }
                }
            }, { throwable ->
                topicStatusUI.postValue(
                    GenericUIModel(
                        error = processNetworkError(throwable),
                        isLoading = false
                    )
                )

                Log.e("com.example.log", throwable.message, throwable)
            })
        }
    }
}
