/*
 * Base view model for a journey screen, with levelId supplied by a subclass. init asks the
 * repository to fetch the user's progress from firstPage. getStageDetailsLive maps each stage list
 * that the DAO emits for levelId into names with a JourneyProgress. Each stage's state depends
 * only on its own completion and its predecessor's.
 */
package com.evsaria.program.ssp.home.viewmodel

import com.evsaria.program.ssp.db.liveDataByLevelId
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.model.GameStage
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.db.ResultDao
import com.evsaria.program.ssp.home.model.JourneyProgress
import com.evsaria.program.ssp.repository.GameRepository
import org.koin.core.inject

abstract class AbstractJourneyViewModel : BaseViewModel() {

    data class StageDetails(val name: String, val progress: JourneyProgress)

    private val repository: GameRepository by inject()
    private val stageDao: ResultDao by inject()

    /**
     * Read only in getStageDetailsLive, never during construction, so subclass initializers have
     * run by the time it is used.
     */
    protected abstract val levelId: Int

    /**
     * Read once at construction. This relies on repository being declared above, because property
     * initializers run in order.
     */
    private val firstPage: Int = repository.firstPage

    fun getStageDetailsLive(): LiveData<List<StageDetails>> {
        // Each call builds a new mapped LiveData. The mapping runs on the main thread for every
        // list emitted.
        return Transformations.map(stageDao.liveDataByLevelId(levelId)) {
            it.mapToStageDetails()
        }
    }

    fun init() {
        launchRequest { repository.fetchUserProgress(firstPage) }
    }

    private fun List<GameStage>.mapToStageDetails(): List<StageDetails> {
        return mapIndexed { index, stage ->
            val previousStage = if (index == 0) null else this[index - 1]
            StageDetails(stage.stageName, computeProgress(stage, previousStage))
        }
    }

    // A stage stays locked until the stage before it is completed
    private fun computeProgress(current: GameStage, previous: GameStage?): JourneyProgress {
        // Completion is checked before the lock. For example, completed flags [true, false, false]
        // give COMPLETED, UNLOCKED, LOCKED, and [false, true] gives UNLOCKED, COMPLETED.
        return when {
            current.isCompleted -> JourneyProgress.COMPLETED
            previous != null && !previous.isCompleted -> JourneyProgress.LOCKED
            else -> JourneyProgress.UNLOCKED
        }
    }

    /** Fetches the user's progress, whose stages the map then shows (the screen's name for [init]). */
    fun loadStages() = init()
}

private val GameStage.isCompleted: Boolean get() = completed
