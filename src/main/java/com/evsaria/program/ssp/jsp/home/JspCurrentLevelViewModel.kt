/*
 * Maps the observed program row for an id to its rank, emitting null while no row exists, so the
 * observing fragment must handle a missing rank.
 */
package com.evsaria.program.ssp.jsp.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.repository.ProgramRepository
import com.evsaria.programs.dto.JspProgramDao
import com.evsaria.programs.dto.Rank
import org.koin.core.inject

class JspCurrentLevelViewModel : BaseViewModel() {

    private val programRepository: ProgramRepository by inject()
    private val dao: JspProgramDao by inject()

    fun observeRank(jspProgramId: Int): LiveData<Rank?> = Transformations.map(dao.liveData(jspProgramId)) { it?.rank }
}
