/*
 * Drives a grade, subject and topic picker, then opens training or battle for the chosen topic.
 * Picking a grade saves it to preferences and starts a repository fetch. Subjects and topics are
 * re-queried through switchMap chains keyed on the selected grade and subject. The first list
 * emitted for each grade or subject preselects its first entry. start must run before onContinue,
 * because it sets the lateinit game type.
 */
package com.evsaria.program.ssp.gradesubject.viewmodel

import com.evsaria.program.ssp.db.liveData
import com.evsaria.program.ssp.db.liveDataByLevel
import com.evsaria.program.ssp.db.liveDataBySubjectAndLevel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.model.Grade
import app.model.SubjectNew
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.db.ProgressDao
import com.evsaria.program.ssp.db.SubjectDao
import com.evsaria.program.ssp.db.TopicNewDao
import com.evsaria.program.ssp.gradesubject.fragment.SelectTopicFragmentDirections
import com.evsaria.program.ssp.model.TopicNew
import com.evsaria.program.ssp.repository.GradeSubjectRepository
import com.evsaria.program.ssp.repository.TrainRepository
import com.evsaria.program.ssp.train.activity.TrainSummaryActivity
import com.evsaria.program.ssp.util.AppPreferences
import org.koin.core.component.inject

class SelectGradeSubjectTopicViewModel : BaseViewModel() {

    private val gradeSubjectRepository: GradeSubjectRepository by inject()
    private val trainRepository: TrainRepository by inject()
    private val progressDao: ProgressDao by inject()
    private val subjectDao: SubjectDao by inject()
    private val topicNewDao: TopicNewDao by inject()
    private val appPreferences: AppPreferences by inject()

    /**
     * Passed to the grade and subject fetches, while trainProgramId goes only to the train topic
     * lookup.
     */
    private val sspProgramId = 5
    private val trainProgramId = 1

    private val directions = SelectTopicFragmentDirections.Companion

    private lateinit var gameType: GameType
    private var lastSelectedGrade = 0

    private val selectedGrade = MutableLiveData<Grade>()
    private val selectedSubject = MutableLiveData<SubjectNew>()

    /**
     * Carry preselected entries to the screen, kept apart from the user's selections above.
     */
    private val subjectState = MutableLiveData<SubjectNew>()
    private val topicState = MutableLiveData<TopicNew>()

    /**
     * Set either by a tap or by the first topic emission, and read by onContinue.
     */
    private var selectedTopic: TopicNew? = null

    fun observeGrades(): LiveData<List<Grade>> {
        return progressDao.liveData().map {
            // Drops every grade whose description is exactly "JSS".
            it.filterNot { it.description == "JSS" }
        }.nonNull()
    }

    fun observeSelectedSubject(): LiveData<SubjectNew> = subjectState.asLiveData()

    fun observeSelectedTopic(): LiveData<TopicNew> = topicState.asLiveData()

    fun observeSubjects(): LiveData<List<SubjectNew>> {
        return selectedGrade.switchMap { grade ->
            // Preselect the first subject only on the first emission for this grade
            var reset = true

            subjectDao.liveDataByLevel(grade.levelId).map { subjects ->
                if (reset) {
                    reset = false
                    // Only updates subjectState, while topics follow selectedSubject, which
                    // changes only through selectSubject.
                    resetSubject(subjects.firstOrNull())
                }

                subjects
            }.nonNull()
        }
    }

    fun observeTopics(): LiveData<List<TopicNew>> {
        // Re-queries topics whenever either the grade or the subject changes, using the subject id
        // together with the grade's level id.
        return selectedGrade.switchMap { grade ->
            selectedSubject.switchMap { subject ->
                // Preselect the first topic only on the first emission for this subject
                var reset = true

                topicNewDao.liveDataBySubjectAndLevel(subject.id, grade.levelId).map { topics ->
                    if (reset) {
                        reset = false
                        resetTopic(topics.firstOrNull())
                    }

                    topics
                }.nonNull()
            }
        }
    }

    fun start(gameType: GameType) {
        this.gameType = gameType

        fetchGradeList()

        // A stored level above zero fetches its subjects now, though selectedGrade stays unset
        // until selectGrade runs.
        if (appPreferences.lastSelectedSspGrade > 0) {
            lastSelectedGrade = appPreferences.lastSelectedSspGrade
            fetchSubjects(lastSelectedGrade)
        }
    }

    fun selectGrade(item: Grade) {
        selectedGrade.value = item

        // Saved so that the next start can fetch this grade's subjects right away.
        appPreferences.lastSelectedSspGrade = item.levelId
        fetchSubjects(item.levelId)
    }

    fun selectSubject(item: SubjectNew) {
        selectedSubject.value = item
    }

    fun onContinue() {
        // Does nothing until a topic is set, and game types other than TRAIN and BATTLE are
        // ignored.
        selectedTopic?.let { topic ->
            when (gameType) {
                GameType.TRAIN -> openTrainSummary(topic)
                GameType.BATTLE -> navigate(directions.toBattleSelectModeAction(topic.id))
                else -> {}
            }
        }
    }

    fun selectTopic(item: TopicNew) {
        selectedTopic = item
    }

    private fun openTrainSummary(topic: TopicNew) {
        // Looks up the train topic under trainProgramId, then builds the intent from it and the
        // task converted from this topic.
        launch {
            val trainTopic = trainRepository.fetchTrainTopic(topic.id, trainProgramId)
            val task = topic.toTask()

            openIntent {
                TrainSummaryActivity.buildIntent(it, trainTopic, task.progress, task)
            }
        }
    }

    private fun resetTopic(topic: TopicNew?) {
        // Also sets selectedTopic so onContinue works without a tap, while a null topic clears it
        // when a subject has no topics.
        selectedTopic = topic
        topicState.value = topic
    }

    private fun resetSubject(subject: SubjectNew?) {
        subjectState.value = subject
    }

    private fun fetchGradeList() {
        launch { gradeSubjectRepository.fetchGradeClass(sspProgramId) }
    }

    private fun fetchSubjects(levelId: Int) {
        launch { gradeSubjectRepository.fetchSubject(sspProgramId, levelId) }
    }

    // The screen's names for the calls above

    val grades: LiveData<List<Grade>> get() = observeGrades()

    /**
     * Like grades, each read calls the matching observe method and so returns a new LiveData
     * chain.
     */
    val subjects: LiveData<List<SubjectNew>> get() = observeSubjects()

    val topics: LiveData<List<TopicNew>> get() = observeTopics()

    /**
     * Delegates to start, so it must run before onConfirmClick.
     */
    fun loadFor(gameType: GameType) = start(gameType)

    fun onGradeSelected(item: Grade) = selectGrade(item)

    fun onSubjectSelected(item: SubjectNew) = selectSubject(item)

    fun onTopicSelected(item: TopicNew) = selectTopic(item)

    fun onConfirmClick() = onContinue()
}
