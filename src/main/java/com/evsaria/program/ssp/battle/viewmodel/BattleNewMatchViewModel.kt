/*
 * Drives a match-setup flow where the user picks a grade, then a subject, then a topic, and
 * finally emits the chosen topic's id once. Grades come from the progress DAO with JSS entries
 * dropped. Picking a grade posts it and starts a repository fetch of that level's subjects. The
 * subject and topic lists switch on the selections, and the first list loaded for each selection
 * seeds the current subject or topic.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.model.Grade
import app.model.SubjectNew
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.program.ssp.db.ProgressDao
import com.evsaria.program.ssp.db.SubjectDao
import com.evsaria.program.ssp.db.TopicNewDao
import com.evsaria.program.ssp.model.TopicNew
import com.evsaria.program.ssp.repository.GradeSubjectRepository
import org.koin.core.inject

class BattleNewMatchViewModel: BaseViewModel() {
    private val gradeSubjectRepository: GradeSubjectRepository by inject()
    private val gradeDao: ProgressDao by inject()
    private val subjectDao: SubjectDao by inject()
    private val topicDao: TopicNewDao by inject()

    /**
     * Read by confirmTopic; set by the user's pick or by the first topic of a freshly loaded list.
     */
    private var selectedTopic: TopicNew? = null

    val currentTopic = MutableLiveData<TopicNew?>()
    fun getCurrentTopic(): LiveData<TopicNew?> = currentTopic.asLiveData()

    val currentSubject = MutableLiveData<SubjectNew?>()
    fun getCurrentSubject(): LiveData<SubjectNew?> = currentSubject.asLiveData()

    private val topicIdEvent = WrappedLiveData<Int>()
    fun getTopicIdEvent(): LiveData<Int> = topicIdEvent.asSingleEventLiveData()

    /**
     * Passed as the first argument to both repository fetches.
     */
    private val matchSize = 5

    private fun filterOutJss(list: List<Grade>): List<Grade> {
        val filteredList = mutableListOf<Grade>()
        list.forEach {
            if (it.description != "JSS") {
                filteredList.add(it)
            }
        }
        return filteredList
    }

    fun getGrades(): LiveData<List<Grade>> = Transformations.map(gradeDao.observeItems()) { filterOutJss(it.orEmpty()) }.nonNull()

    private val selectedGrade = MutableLiveData<Grade>()
    private val selectedSubject  = MutableLiveData<SubjectNew>()

    fun getSubjectsForSelectedGrade(): LiveData<List<SubjectNew>> = Transformations.switchMap(selectedGrade) {
        // only the first list loaded for a grade resets the current subject
        var reset = true
        // The flag is captured per grade, so a new grade reseeds the subject, but later database
        // updates for the same grade leave the current subject alone.
        Transformations.map(subjectDao.observeSubjects(it.levelId)) {
            if (reset) {
                reset = false
                resetSubject(it?.firstOrNull())
            }
            it
        }.nonNull()
    }


    /**
     * Nothing is emitted until both a grade and a subject have been posted, and a grade change
     * rebuilds the inner subject switch.
     */
    fun getTopicsForSelectedSubject(): LiveData<List<TopicNew>> = Transformations.switchMap(selectedGrade) { grade ->
        Transformations.switchMap(selectedSubject) { subject ->
            // only the first list loaded for a subject resets the current topic
            var reset = true
            Transformations.map(topicDao.observeTopics(subject.id, grade.levelId)) {
                if (reset) {
                    reset = false
                    resetTopic(it?.firstOrNull())
                }
                it
            }.nonNull()
        }
    }


    private fun resetTopic(topic: TopicNew?) {
        selectedTopic = topic
        currentTopic.postValue(topic)
    }

    private fun resetSubject(subject: SubjectNew?) {
        currentSubject.postValue(subject)
    }

    private fun fetchClassList() = execute {
        gradeSubjectRepository.fetchGradeClass(matchSize)
    }

    private fun fetchSubjects(levelId: Int) = execute {
        gradeSubjectRepository.fetchSubject(matchSize, levelId)
    }

    fun loadClasses() = fetchClassList()

    fun selectGrade(item: Grade) {
        // postValue is asynchronous, so the subject list switches after this returns, while the
        // fetch starts at once.
        selectedGrade.postValue(item)
        fetchSubjects(item.levelId)
    }

    fun confirmTopic() {
        // Does nothing if the loaded topic list was empty and no topic was picked.
        selectedTopic?.let {
            prepareForNavigation()
            topicIdEvent.setWrappedValue(it.id)
        }
    }

    fun selectSubject(item: SubjectNew) {
        selectedSubject.postValue(item)
    }

    fun selectTopic(item: TopicNew)   {
        // Not posted to currentTopic, so observers keep showing the last loaded default.
        selectedTopic = item
    }

}
