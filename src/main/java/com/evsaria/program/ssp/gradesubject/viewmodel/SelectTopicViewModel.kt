/*
 * Shows the topics of one subject and level and routes a topic tap to training or battle. The
 * fragment must call setArguments first, since the subject, level and game type are read from the
 * fields it fills. Subject name and topic list are exposed as LiveData built from DAO queries. A
 * click either fetches train data and then opens the train summary screen, or navigates to battle
 * mode selection.
 */
package com.evsaria.program.ssp.gradesubject.viewmodel

import com.evsaria.program.ssp.util.extension.notNullValues
import com.evsaria.program.ssp.db.liveDataBySubjectAndLevel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.db.SubjectDao
import com.evsaria.program.ssp.db.TopicNewDao
import com.evsaria.program.ssp.gradesubject.fragment.SelectTopicFragmentArgs
import com.evsaria.program.ssp.gradesubject.fragment.SelectTopicFragmentDirections2
import com.evsaria.program.ssp.model.TopicNew
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.program.ssp.repository.TrainRepository
import com.evsaria.program.ssp.train.activity.TrainSummaryActivity
import app.model.SubjectNew as GradeSubject
import org.koin.core.inject

class SelectTopicViewModel : BaseViewModel() {

    /**
     * Set only by setArguments; getSubjectName, getTopics and onTopicClick read args or gameType,
     * so calling them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var args: SelectTopicFragmentArgs
    private lateinit var gameType: GameType

    private val trainRepository: TrainRepository by inject()
    private val dao: TopicNewDao by inject()
    private val subjectDao: SubjectDao by inject()

    private val level = 1
    private val navigation = SelectTopicFragmentDirections2

    private fun GradeSubject?.toSubjectName(): String? {
        return this?.name
    }

    /**
     * Returns the same list unchanged, so observers get the topics as the DAO loaded them.
     */
    private fun List<TopicNew>.toUi(): List<TopicNew> {
        return this
    }

    fun getSubjectName(): LiveData<String> {
        // Maps each emitted subject to its name, and a missing subject maps to null; the result
        // then passes through notNullValues before it reaches observers.
        return subjectDao.observeSubjectById(args.subjectId).map {
            it.toSubjectName()
        }.notNullValues()
    }

    fun getTopics(): LiveData<List<TopicNew>> {
        // Both subjectId and levelId come from the navigation arguments.
        return dao.liveDataBySubjectAndLevel(args.subjectId, args.levelId).map {
            it.toUi()
        }.nonNull()
    }

    fun setArguments(args: SelectTopicFragmentArgs, gameType: GameType) {
        this.args = args
        this.gameType = gameType
    }

    fun onTopicClick(item: TopicNew) {
        // Only TRAIN and BATTLE react to a click, and any other game type ignores it.
        when (gameType) {
            GameType.TRAIN -> openTrainSummary(item)
            GameType.BATTLE -> navigate(
                navigation.toBattleSelectModeFragment(item.id)
            )
            else -> Unit
        }
    }

    fun onTopicPreview(item: TopicNew) {
        navigate(navigation.openTopicCompletedDialog(item))
    }

    private fun openTrainSummary(item: TopicNew) {
        // Runs in a coroutine, so the summary activity opens only after fetchTrainTopic returns,
        // with the task's own progress passed next to the task.
        launch {
            val trainTopic = trainRepository.fetchTrainTopic(
                topicId = item.id,
                gameId = GameRepository.SSP_GAME_ID
            )
            val task = item.toTask()
            openIntent {
                TrainSummaryActivity.buildIntent(
                    it,
                    data = trainTopic,
                    progress = task.progress,
                    task = task
                )
            }
        }
    }
}
