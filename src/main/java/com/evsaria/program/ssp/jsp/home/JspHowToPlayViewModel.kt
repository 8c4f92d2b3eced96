/*
 * Exposes a program's long description as LiveData that follows its stored row. A missing row or a
 * null description becomes an empty string.
 */
package com.evsaria.program.ssp.jsp.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.local.ProgramDao
import org.koin.core.inject

class JspHowToPlayViewModel : BaseViewModel() {
  private val programDao: ProgramDao by inject()

  fun longDescription(
    jspProgramId: Int
  ): LiveData<String> {
    return Transformations.map(programDao.liveData(jspProgramId)) {
      it?.longDescription.orEmpty()
    }
  }
}
