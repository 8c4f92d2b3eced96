/*
 * Supplies the list of grades to a grade-selection screen. loadGradeList starts a repository fetch
 * inside the base launch helper. grades reads whatever ProgressDao observes, so fetched results
 * reach the screen through the database stream rather than from the fetch call itself.
 */
package com.evsaria.program.ssp.gradesubject.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.program.ssp.db.ProgressDao
import com.evsaria.program.ssp.repository.GradeSubjectRepository
import app.model.Grade
import org.koin.core.inject

class SelectGradeViewModel : BaseViewModel() {

    private val repository: GradeSubjectRepository by inject()
    private val gradeDao: ProgressDao by inject()
    /**
     * Never reassigned in this class, so every fetch passes 5.
     */
    private var level = 5

    fun loadGradeList() {
        fetchGradeList()
    }

    /**
     * Each read of this property builds a new mapped LiveData. A null list from the DAO becomes
     * empty, and only entries whose description is exactly "JSS" are dropped.
     */
    val grades: LiveData<List<Grade>>
        get() = Transformations.map(gradeDao.observeItems()) { list ->
            // remove JSS
            list.orEmpty().filterNot {
                it.description == "JSS"
            }
        }.nonNull()

    private fun fetchGradeList() {
        launch("fetchGradeList") {
            repository.fetchGradeClass(level)
        }
    }
}
