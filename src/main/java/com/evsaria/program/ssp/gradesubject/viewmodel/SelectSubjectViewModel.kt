/*
 * Supplies the subjects for one grade level to a subject-selection screen. setArgs must be called
 * first: it stores the navigation arguments and starts a subject fetch. levelName and subjects
 * both read args.levelId, so reading them before setArgs throws
 * UninitializedPropertyAccessException on the lateinit field. Results reach the screen through the
 * DAO streams, not through the fetch.
 */
package com.evsaria.program.ssp.gradesubject.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.program.ssp.db.ProgressDao
import com.evsaria.program.ssp.db.SubjectDao
import com.evsaria.program.ssp.gradesubject.fragment.SelectSubjectFragmentArgs
import com.evsaria.program.ssp.repository.GradeSubjectRepository
import app.model.SubjectNew
import org.koin.core.inject

class SelectSubjectViewModel : BaseViewModel() {

    private lateinit var args: SelectSubjectFragmentArgs

    private val repository: GradeSubjectRepository by inject()
    private val subjectDao: SubjectDao by inject()
    private val gradeDao: ProgressDao by inject()
    /**
     * Never reassigned here, so every fetch sends 5 together with the level id from the arguments.
     */
    private var level = 5

    fun setArgs(args: SelectSubjectFragmentArgs) {
        this.args = args
        fetchGradeList()
    }

    private fun fetchGradeList() {
        launch("fetchGradeList") {
            repository.fetchSubject(level, args.levelId)
        }
    }

    /**
     * Built anew on each read. A missing grade row maps to null instead of a name.
     */
    val levelName: LiveData<String?>
        get() = Transformations.map(gradeDao.observeItem(args.levelId)) { grade ->
            grade?.levelName
        }.nonNull()

    /**
     * A null list from the DAO is turned into an empty list, so the mapping always yields a list.
     */
    val subjects: LiveData<List<SubjectNew>>
        get() = Transformations.map(subjectDao.observeSubjects(args.levelId)) { list ->
            list.orEmpty()
        }.nonNull()
}
