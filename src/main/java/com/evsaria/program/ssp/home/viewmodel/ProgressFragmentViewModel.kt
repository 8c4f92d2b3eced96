/*
 * Exposes the SSP game's progress as LiveData, mapped from the progress row that the DAO observes
 * for the repository's game id.
 */
package com.evsaria.program.ssp.home.viewmodel

import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.db.SspDao
import com.evsaria.program.ssp.repository.GameRepository
import org.koin.core.inject

class ProgressFragmentViewModel : BaseViewModel() {
    private val gameRepo: GameRepository by inject()
    private val gameDao: SspDao by inject()

    /**
     * A null row maps to null progress; the game id is read only once, when the view model is
     * built.
     */
    private val progressLiveData =
        Transformations.map(gameDao.observeProgress(gameRepo.sspGameId)) { it?.progress }

    fun getProgress() = progressLiveData
}
