/*
 * Supplies grade classes and subjects for a program by giving BaseRepository's genericResponse a
 * DAO read and a network call whose result is written through a DAO. Dependencies are injected
 * lazily through Koin.
 */
package com.evsaria.program.ssp.repository

import com.evsaria.core.util.data.BaseRepository
import com.evsaria.program.ssp.api.GradeSubjectApi
import com.evsaria.program.ssp.db.ProgressDao
import com.evsaria.program.ssp.db.SubjectDao
import com.evsaria.repository.repo.AuthRepository
import app.model.Grade
import app.model.SubjectNew
import org.koin.core.inject

class GradeSubjectRepository : BaseRepository() {
    private val gradeSubjectApi by inject<GradeSubjectApi>()
    private val authRepository by inject<AuthRepository>()
    private val gradeClassDao by inject<ProgressDao>()
    private val subjectDao by inject<SubjectDao>()
    /**
     * Re-read on every access, so each call sends the token AuthRepository currently holds.
     */
    private val accessToken get() = authRepository.accessToken

    /**
     * The local read ignores programId, and the remote result is whatever withProgress returns for
     * the API data and programId.
     */
    suspend fun fetchGradeClass(programId: Int): List<Grade> =
        genericResponse("fetchTrainGradeClass",
            localCall = { gradeClassDao.loadAll() },
            remoteCall = {
                gradeClassDao.withProgress(
                    gradeSubjectApi.fetchGradeClass(
                        accessToken,
                        programId
                    ).data!!, programId
                )
            })

    /**
     * Only the response's topics reach reassignSubjects, along with levelId; a null data field
     * throws at !! before any DAO write.
     */
    suspend fun fetchSubject(programId: Int, levelId: Int): List<SubjectNew> =
        genericResponse("fetchSubject",
            localCall = { subjectDao.loadAll() },
            remoteCall = {
                val response =
                    gradeSubjectApi.fetchSubjectTopic(accessToken, programId, levelId).data!!
                subjectDao.reassignSubjects(response.topics, levelId)
            })

}
