/*
 * Holds LiveData of the statistics that the stats DAO observes for one program, passed through an
 * identity map.
 */
package com.evsaria.program.ssp.home.viewmodel

import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.evsaria.program.ssp.db.StatsDao
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class TournamentFragmentViewModel : ViewModel(), KoinComponent {
    /**
     * Resolved lazily through Koin, which the class can do because it implements KoinComponent.
     */
    private val tournamentDao: StatsDao by inject()

    // 5 is the SSP program id
    private val statusLiveData =
        Transformations.map(tournamentDao.observeStats(5)) { it }
}
