/*
 * Fetches one JspProgram by id, either from JspProgramDao or from ProgramApi using the current
 * auth token from AuthRepository. A program fetched from ProgramApi is cached through the DAO.
 */
package com.evsaria.program.ssp.repository

import com.evsaria.program.ssp.api.ProgramApi
import com.evsaria.programs.dto.JspProgram
import com.evsaria.programs.dto.JspProgramDao
import com.evsaria.repository.repo.AuthRepository
import org.koin.core.inject

class ProgramRepository : com.evsaria.repository.repo.ProgramRepository() {
    private val programApi by inject<ProgramApi>()
    private val jspProgramDao by inject<JspProgramDao>()
    private val authRepo by inject<AuthRepository>()
    private val authToken get() = authRepo.accessToken

    /**
     * The remote branch inserts the fetched program and then returns that same object; a null data
     * field fails at !! before anything is inserted.
     */
    suspend fun fetchJspProgram(
        jspProgramId: Int
    ): JspProgram =
        genericResponse("fetchJspProgram",
            localCall = { jspProgramDao.findItem(jspProgramId) },
            remoteCall = {
                val program = programApi.fetchJspProgram(
                    authToken, jspProgramId
                ).data!!
                jspProgramDao.insert(program)
                program
            })

}
