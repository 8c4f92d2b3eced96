/*
 * Backs a training screen that holds the chosen program, course and level ids and serves the
 * repository's LiveData for courses, levels and topics. Picking a course reloads its levels from
 * the local store into topicLevels. The update methods fetch from the network, save successful
 * data through the repository, and report loading and error states on the status LiveData.
 * onProgramSelected must run before anything that reads programId.
 */
package com.evsaria.programs.ssp.train.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import schedulers.SchedulerProvider
import api.GenericUIModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.programs.dto.ProgramCourse
import com.evsaria.programs.dto.ProgramLevel
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.ssp.activity.ClassicToolbarViewModel
import com.evsaria.repository.repo.OnBoardingRepository
import com.evsaria.repository.repo.ProgramRepository
import com.evsaria.repository.repo.TrainRepository
import com.evsaria.util.Log
import com.evsaria.util.kotlinutils.getMsgFromErrBody
import com.evsaria.util.kotlinutils.processNetworkError
import kotlin.properties.Delegates

class TrainViewModel(trainRepository: TrainRepository,
                     private val programRepository: ProgramRepository,
                     private val provider: SchedulerProvider) : ClassicToolbarViewModel() {

    /**
     * Reading this before onProgramSelected throws IllegalStateException, so any fetch or observe
     * call that uses it depends on that call order.
     */
    override var programId: Int by Delegates.notNull()
    private var selectedLevelId = 0
    /**
     * Stays 0 until setSelectedCourseId is called, so queries made earlier use course id 0.
     */
    private var selectedCourseId = 0
    private val showToolbar = true
    val courseStatusUI = MutableLiveData<GenericUIModel>()
    val topicStatusUI = MutableLiveData<GenericUIModel>()

    /**
     * Written only by updateLiveProgramLevelsFromDb and exposed through topicLevelsLiveData.
     */
    private val topicLevels = MutableLiveData<List<ProgramLevel>>()
    private val onBoardingRepository = OnBoardingRepository
    /**
     * Fires only on a first run; getTutorialState turns it into single-event LiveData.
     */
    private val tutorialManager = RefreshTrigger()

    private fun updateLiveProgramLevelsFromDb() {
        launch {
            Log.d("com.evsaria.log", "get program levels courseId $selectedCourseId")
            // The query runs on the io scheduler and results arrive on the ui scheduler. If it
            // fails, the empty error handler leaves topicLevels at its last value.
            programRepository.getProgramLevelByCourseId(selectedCourseId)
                    .subscribeOn(provider.io())
                    .observeOn(provider.ui())
                    .subscribe({ programLevels: List<ProgramLevel> ->
                        Log.d("com.evsaria.log", "get program level viewmodel $programLevels")
                        // setValue must run on the main thread, which the observeOn(provider.ui())
                        // above provides.
                        topicLevels.value = programLevels
                    }) { }
        }
    }

    fun onProgramSelected(programId: Int) {
        this.programId = programId
        if (onBoardingRepository.isFirstRun) {
            tutorialManager.emit()
        }
    }

    /**
     * Each call runs a new level query, even when the course id has not changed.
     */
    fun setSelectedCourseId(courseId: Int) {
        selectedCourseId = courseId
        // update from DB
        updateLiveProgramLevelsFromDb()
    }

    fun setSelectedLevelId(levelId: Int) {
        selectedLevelId = levelId
    }

    fun getSelectedLevelId(): Int = selectedLevelId

    override val isStarsVisible: Boolean get() = showToolbar

    // liveData
    val topicLevelsLiveData: MutableLiveData<List<ProgramLevel>>
        get() = topicLevels

    /**
     * Uses the ids passed in, not the selected course and level held here.
     */
    fun getProgramLevels(courseId: Int, levelId: Int): LiveData<List<ProgramTopic>> =
            programRepository.observeLevelTopics(courseId, levelId)

    fun getTutorialState(): LiveData<Unit> = tutorialManager.asSingleEventLiveData()

    /**
     * selectedCourseId is read when this is called, so a later setSelectedCourseId does not change
     * the LiveData already returned.
     */
    fun getSelectedCourse(): LiveData<ProgramCourse> = programRepository.observeProgramCourse(selectedCourseId)

    fun getProgramCourses(): LiveData<List<ProgramCourse>> = programRepository.observeProgramLevels(programId!!.toInt())

    fun updateProgramCourses() {
        launch {
            // postValue is used because this chain has no observeOn and the callbacks may run off
            // the main thread.
            courseStatusUI.postValue(GenericUIModel(isLoading = true))
            programRepository.getProgramCourses(programId)
                    .subscribe({ resp ->
                        courseStatusUI.postValue(GenericUIModel(isLoading = false))
                        // A successful response with a null body or data saves nothing. A failed
                        // response with no error body leaves only the loading=false state. If the
                        // loading=false model and the error model are posted before the main
                        // thread runs, LiveData delivers only the error model.
                        when {
                            // successful result
                            resp.isSuccessful -> resp.body()?.data?.let {
                                programRepository.saveProgramCourses(it)
                            }
                            // has error body?
                            resp.errorBody() != null -> getMsgFromErrBody(resp.errorBody()?.string()).let {
                                courseStatusUI.postValue(GenericUIModel(isLoading = false, error = it))
                            }
                        }
                    }) { err ->
                        courseStatusUI.postValue(GenericUIModel(isLoading = false, error = processNetworkError(err)))
                        // This branch covers failures with no response, so processNetworkError
                        // builds the message instead of an error body.
                        Log.e("com.evsaria.log", err.message, err)
                    }
        }
    }

    fun updateProgramTopics() {
        launch {
            topicStatusUI.postValue(GenericUIModel(isLoading = true))
            // Uses both programId and selectedCourseId, so course 0 is requested if no course was
            // selected.
            programRepository.getCourseTopics(programId, selectedCourseId)
                    .subscribe({ resp ->
                        topicStatusUI.postValue(GenericUIModel(isLoading = false))
                        when {
                            // successful result
                            resp.isSuccessful -> resp.body()?.data?.let {
                                programRepository.saveProgramTopics(it)
                            }
                            // has error body?
                            resp.errorBody() != null -> getMsgFromErrBody(resp.errorBody()?.string()).let {
                                topicStatusUI.postValue(GenericUIModel(isLoading = false, error = it))
                            }
                        }
                    }) { err ->
                        topicStatusUI.postValue(GenericUIModel(isLoading = false, error = processNetworkError(err)))
                        Log.e("com.evsaria.log", err.message, err)
                    }
        }
    }

    /**
     * Reports no loading or error state: unsuccessful responses are ignored and failures are only
     * logged.
     */
    fun getProgramInfo() {
        launch {
            programRepository.getUserProgramInfo(programId)
                    .subscribe({ resp ->
                        when {
                            // successful result
                            resp.isSuccessful -> resp.body()?.data?.let {
                                programRepository.saveProgramInfo(it)
                            }
                        }
                    }) { err ->
                        Log.e("com.evsaria.log", err.message, err)
                    }
        }
    }

    /** Fetches the user's points in this program and stores them for the toolbar. */
    fun loadProgramInfo() = getProgramInfo()
}
