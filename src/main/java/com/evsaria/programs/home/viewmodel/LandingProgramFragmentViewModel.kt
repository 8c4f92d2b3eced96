/*
 * Starts a program-list fetch when created and exposes two LiveData values. sspProgramOnly follows
 * the programs read live from the dao. refreshTrigger emits whenever triggerRefresh is called.
 * reload runs the fetch on the IO dispatcher and reports any exception's message through
 * showError.
 */
package com.evsaria.programs.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.programs.dto.NewProgram
import com.evsaria.repository.local.ProgramDao
import com.evsaria.repository.repo.ProgramRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.inject

class LandingProgramFragmentViewModel : BaseViewModel() {
    private val dao: ProgramDao by inject()
    private val programRepository: ProgramRepository by inject()

    /**
     * reload only uses the repository injected above, so it is safe here even though reloadTrigger
     * is set up after this block.
     */
    init {
        reload()
    }

    val sspProgramOnly: LiveData<Boolean>
        get() = Transformations.map(dao.getProgramsLive()) { isSingleSspProgram(it) }

    // True when the only program is the SSP program (id 5) and it is not the JSP sub-program (8)
    private fun isSingleSspProgram(programs: List<NewProgram>): Boolean {
        val program = programs.firstOrNull()
        // An empty list gives false. A list of two gives false even when its first program
        // matches.
        return (programs.size == 1) && program != null && program.id == 5 && program.subProgramId != 8
    }

    private val reloadTrigger = RefreshTrigger()
    val refreshTrigger: LiveData<Unit>
        get() = reloadTrigger.asSingleEventLiveData()


    fun reload() {
        // The fetch runs off the main thread and stops when viewModelScope is cancelled, which
        // happens when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            reloadPrograms()
        }
    }

    private suspend fun reloadPrograms() {
        try {
            programRepository.getProgramList()
        } catch (e: Exception) {
            showError(e.message)
        }
    }

    fun triggerRefresh() {
        reloadTrigger.emit()
    }

}
